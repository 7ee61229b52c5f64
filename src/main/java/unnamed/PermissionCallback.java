package unnamed;

import java.util.List;

/**
 * Told of the outcome of a request that needs a permission (picking contacts and the like): the
 * values it produced, or that it was refused or cancelled. Callers report through onResult,
 * onCancel or onClose; implementations override the one method of each outcome under the name
 * they use, and the others pass the call along to it.
 */
public interface PermissionCallback {

    default void onResult(List<String> values) {
        onGranted(values);
    }

    default void onGranted(List<String> values) {
        onSuccess(values);
    }

    default void onSuccess(List<String> values) {
        onNumbersLoaded(values);
    }

    default void onNumbersLoaded(List<String> values) {
    }

    default void onClose() {
        onCancel();
    }

    default void onCancel() {
        onDenied();
    }

    default void onDenied() {
        onFailure();
    }

    default void onFailure() {
        onError();
    }

    default void onError() {
        onNumbersCleared();
    }

    default void onNumbersCleared() {
    }
}

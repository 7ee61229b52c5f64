package unnamed;

/**
 * What a pay dialog calls when the back key closes it. Implementations spell the step onBackKey,
 * onComplete or run; each default hands on to the next, so the one implemented is called.
 */
public interface BackKeyDialog {

    default void dismissDialog() {
        onBackKey();
    }

    default void onBackKey() {
        onComplete();
    }

    default void onComplete() {
        run();
    }

    default void run() {
    }
}

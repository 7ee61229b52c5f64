package unnamed;

import asia.bluepay.client.business.module.main.topup.ui.activity.ContactSetNewActivity;

import java.util.List;

public class ContactPermissionCallback implements PermissionCallback {
    public final ContactSetNewActivity activity;

    public ContactPermissionCallback(ContactSetNewActivity activity) {
        this.activity = activity;
    }

    /**
     * The numbers read from the picked contact are offered to the user to choose from.
     */
    @Override
    public void onResult(List<String> numbers) {
        activity.showSuggestedNumbers(numbers);
    }

    @Override
    public void onCancel() {}
}

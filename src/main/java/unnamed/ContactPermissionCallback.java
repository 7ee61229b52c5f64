package unnamed;

import asia.bluepay.client.business.module.main.topup.ui.activity.ContactSetNewActivity;

import java.util.List;

public class ContactPermissionCallback implements PermissionCallback {
    public final ContactSetNewActivity activity;

    public ContactPermissionCallback(ContactSetNewActivity activity) {
        this.activity = activity;
    }

    /**
     * When permissions are denied, the activity shows suggested numbers instead. Granting needs no
     * action here.
     */
    @Override
    public void onDenied(List<String> deniedPermissions) {
        ContactSetNewActivity.showSuggestedNumbers(activity, deniedPermissions);
    }

    @Override
    public void onGranted() {}
}

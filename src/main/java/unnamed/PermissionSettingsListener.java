package unnamed;

/**
 * The photo permission was refused for good: whether the user goes to the settings or closes the
 * dialog, the screen that needed the photo closes.
 */
public class PermissionSettingsListener implements DialogListener {

    public final ChoosePhotoPermissionSubscriber subscriber;

    public PermissionSettingsListener(ChoosePhotoPermissionSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onConfirm() {
        subscriber.activity.finish();
    }

    @Override
    public void onClose() {
        subscriber.activity.finish();
    }
}

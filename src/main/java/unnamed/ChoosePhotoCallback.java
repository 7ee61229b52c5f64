/*
 * Turns a tap in an action sheet into a photo pick with a 600 by 600 crop for the stored fragment,
 * passing the stored request code along to the launcher.
 */
package unnamed;

import asia.bluepay.wallet.baseactivity.ChoosePhotoActivity;
import asia.bluepay.wallet.kyc.fragment.KYCForeignerFragment;

public final class ChoosePhotoCallback implements ActionSheetDialog.OnItemClickListener {
    public final int action;
    public final Object target;
    public final int requestCode;

    public ChoosePhotoCallback(int action, int requestCode, Object target) {
        this.action = action;
        this.requestCode = requestCode;
        this.target = target;
    }

    @Override
    public final void onItemClick(int position, CharSequence text) {
        // The tapped position and text are ignored; action 0 opens the camera and action 1 the
        // gallery, and target must be a KYCForeignerFragment or the cast throws.
        int mode = this.action;
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            ChoosePhotoActivity.launchGalleryCrop(new ChoosePhotoActivity.ActivityLauncher((KYCForeignerFragment) this.target), 600, 600, this.requestCode);
            return;
        }
        ChoosePhotoActivity.launchCameraCrop(new ChoosePhotoActivity.ActivityLauncher((KYCForeignerFragment) this.target), 600, 600, this.requestCode);
    }
}

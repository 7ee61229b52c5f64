/*
 * Acts on a permission result for a ChoosePhotoActivity. When granted, mediaType 1 opens the image
 * gallery through EasyImage and any other value opens a video picker. When refused, the activity
 * either finishes with a toast or builds a dialog that leads the user to settings. onSubscribe and
 * onComplete do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;

import asia.bluepay.wallet.baseactivity.ChoosePhotoActivity;

import pl.aprilapps.easyphotopicker.EasyImage;

public class ChoosePhotoPermissionSubscriber implements k63 {

    public final ChoosePhotoActivity activity;

    public ChoosePhotoPermissionSubscriber(ChoosePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable2 d) {

    }

    @Override
    public void onNext(Object o) {
        // Each value is cast to PermissionResult, so any other type throws ClassCastException.
        PermissionResult p = (PermissionResult) o;
        if (p.granted) {
            if (activity.mediaType == 1) {
                // EasyImage is configured before openGallery, so picked images go to a Pictures
                // folder in app external storage and are also copied to a public location.
                EasyImage.configuration(activity).setImagesFolderName("Pictures").saveInAppExternalFilesDir().setCopyExistingPicturesToPublicLocation(true);
                try {
                    EasyImage.openGallery(activity, 1);
                } catch (ActivityNotFoundException ex) {
                    // With no gallery app, a toast is shown and the activity closes.
                    ToastUtils.show(ResourceIds4.common_gallery_not_found);
                    activity.finish();
                }
            } else {
                Intent mIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                if (mIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivityForResult(mIntent, 803);
                } else {
                    Intent videoActivityIntent = new Intent(Intent.ACTION_GET_CONTENT);
                    videoActivityIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    videoActivityIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    videoActivityIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    videoActivityIntent.setType("video/*");
                    try {
                        activity.startActivityForResult(videoActivityIntent, 803);
                    } catch (Exception e) {
                        // Any failure to launch the fallback picker also finishes the activity.
                        e.printStackTrace();
                        activity.finish();
                    }
                }
            }
        } else {
            // Oups permission denied
            if (p.shouldShowRequestPermissionRationale) {
                // Refused, but a rationale can still be shown, so the code only toasts and closes.
                ToastUtils.show(ResourceIds4.common_permission_gallery_refused);
                activity.finish();
            } else {
                Activity activity = ChoosePhotoPermissionSubscriber.this.activity;
                DialogListener settingsListener = new PermissionSettingsListener(activity);
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
                builder.setTitle(ResourceIds8.common_permission_photo_failed_title);
                builder.setMessage(ResourceIds8.common_permission_photo_failed_content);
                ConfirmDialog.Params params = builder.params;
                // Both cancel flags are set false on the builder's params before create(), which
                // leaves the Settings and Close buttons as the ways out.
                params.cancelable = false;
                params.canceledOnTouchOutside = false;
                builder.setPositiveButton(ResourceIds8.common_permission_failed_btn_settings, (dialog, which) -> {
                    CommonUtils.onSettingsClick(activity, settingsListener, dialog, which);
                });
                builder.setNegativeButton(ResourceIds8.common_permission_failed_btn_closed, new CloseDialogClickListener(settingsListener));
                builder.create();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // An error only shows the refusal toast, and unlike the refusal path it leaves the
        // activity open.
        ToastUtils.show(ResourceIds4.common_permission_gallery_refused);
    }

    @Override
    public void onComplete() {

    }
}

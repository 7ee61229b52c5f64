/*
 * Handles EasyImage results on behalf of ChoosePhotoActivity. A cancelled camera capture has its
 * leftover file deleted. A picked image becomes a Uri that is either passed to cropping or
 * returned as the activity result. Errors are printed and end the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import asia.bluepay.wallet.baseactivity.ChoosePhotoActivity;
import asia.bluepay.wallet.common.utils.BlueFileProvider;

import java.io.File;

import pl.aprilapps.easyphotopicker.EasyImage;

public class ImagePickCallback implements EasyImage.Callbacks
{
    public final ChoosePhotoActivity activity;

    public ImagePickCallback(final ChoosePhotoActivity activity) {
        this.activity = activity;
    }

    public void onCanceled(final EasyImage.ImageSource imageSource, final int n) {
        if (imageSource == EasyImage.ImageSource.CAMERA) {
            // Only camera cancels leave a file behind. It is deleted if EasyImage still reports
            // one, and the activity finishes for every source.
            final File lastlyTakenButCanceledPhoto = EasyImage.lastlyTakenButCanceledPhoto(this.activity.getApplicationContext());
            if (lastlyTakenButCanceledPhoto != null) {
                lastlyTakenButCanceledPhoto.delete();
            }
        }
        this.activity.finish();
    }

    public void onImagePicked(final File file, final EasyImage.ImageSource imageSource, final int n) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = BlueFileProvider.getFileUri(this.activity.getApplicationContext(), file);
        }
        else {
            uri = Uri.fromFile(file);
        }
        final ChoosePhotoActivity activity = this.activity;
        // With crop set, startCrop takes over and this callback does not finish the activity. If
        // no app handles the crop intent, the uncropped file is returned instead.
        if (activity.crop) {
            try {
                ChoosePhotoActivity.startCrop(activity, uri, activity.outputX, activity.outputY);
            }
            catch (ActivityNotFoundException ex) {
                // Callers of a crop read the result's path, so the file itself is returned.
                final Intent intent = new Intent();
                intent.setData(Uri.fromFile(file));
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
            }
        }
        else {
            // Without cropping, the Uri chosen above is returned with RESULT_OK.
            final Intent intent = new Intent();
            intent.setData(uri);
            this.activity.setResult(Activity.RESULT_OK, intent);
            this.activity.finish();
        }
    }

    /**
     * Errors are only printed; no result is set before finishing.
     */
    public void onImagePickerError(final Exception ex, final EasyImage.ImageSource imageSource, final int n) {
        ex.printStackTrace();
        this.activity.finish();
    }
}

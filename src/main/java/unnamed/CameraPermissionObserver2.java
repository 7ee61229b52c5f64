/*
 * Handles the result of a camera permission request for a ChoosePhotoActivity. A true result opens
 * a capture screen: mediaType 2 starts a still-photo capture through EasyImage, and any other
 * value starts the system video recorder, which writes to a timestamped .mp4 whose URI is saved in
 * the activity's fallbackUri. A false result shows a settings dialog if the permission prompt can
 * no longer appear, and otherwise shows a toast and closes the activity. An error in the stream
 * also shows the refusal toast and closes the activity.
 */
package unnamed;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;

import asia.bluepay.wallet.baseactivity.ChoosePhotoActivity;
import asia.bluepay.wallet.common.utils.BlueFileProvider;

import java.io.File;

import pl.aprilapps.easyphotopicker.EasyImage;

public class CameraPermissionObserver2 implements k63 {

    public final ChoosePhotoActivity activity;

    public CameraPermissionObserver2(ChoosePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        // A failed permission stream is treated like a refusal, so the host activity never stays
        // open without a camera.
        ToastUtils.showRes(CommonStringRes.common_permission_camera_refused);
        this.activity.finish();
    }

    @Override
    public void onNext(Object result) {
        // The emitted value must be a Boolean, because it is cast and unboxed directly.
        boolean aBoolean = (Boolean) result;
        if (aBoolean) {
            if (this.activity.mediaType == 2) {
                // Photos are saved under the app's external Pictures folder, and existing pictures
                // are also copied to a public location.
                EasyImage.configuration(this.activity)
                        .setImagesFolderName(Environment.DIRECTORY_PICTURES)
                        .saveInAppExternalFilesDir()
                        .setCopyExistingPicturesToPublicLocation(true);
                try {
                    EasyImage.openCamera(activity, 2);
                } catch (ActivityNotFoundException e) {
                    // No camera app is installed, so the activity closes and is not left idle.
                    ToastUtils.showRes(CommonStringRes.common_camera_not_found);
                    this.activity.finish();
                }
            } else {
                Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                takeVideoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                takeVideoIntent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, this.activity.videoDuration);
                takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                takeVideoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // The file name comes from the current time, so a capture at 20240101_120000 would
                // be named VIDEO_20240101_120000.mp4 inside the app's external Movies directory.
                File output = new File(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                        StringUtils.newBuilder("VIDEO_")
                                .append(AppHelper.formatCurrentTime("yyyyMMdd_HHmmss"))
                                .append(".mp4")
                                .toString());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this.activity.fallbackUri = BlueFileProvider.getFileUri(this.activity.getApplicationContext(), output);
                } else {
                    this.activity.fallbackUri = Uri.fromFile(output);
                }
                // The same URI is kept in fallbackUri, so the activity can find the recording
                // after the camera app returns.
                takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, this.activity.fallbackUri);
                // resolveActivity is checked before starting, because startActivityForResult with
                // no matching handler would throw; the result comes back to the activity with
                // request code 802.
                if (takeVideoIntent.resolveActivity(this.activity.getPackageManager()) != null) {
                    this.activity.startActivityForResult(takeVideoIntent, 802);
                } else {
                    ToastUtils.showRes(CommonStringRes.common_camera_not_found);
                    this.activity.finish();
                }
            }
        } else {
            // The dialog appears when either the camera or the storage permission can no longer
            // show a rationale, which is the case after the user chose not to be asked again.
            boolean neverAsk = !ActivityCompat.shouldShowRequestPermissionRationale(
                    this.activity, Manifest.permission.CAMERA)
                    || !ActivityCompat.shouldShowRequestPermissionRationale(
                    this.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (neverAsk) {
                CommonUtils.showPermissionDialog(this.activity, new PermissionSettingsListener(this.activity));
            } else {
                ToastUtils.showRes(CommonStringRes.common_permission_camera_refused);
                this.activity.finish();
            }
        }

    }
}

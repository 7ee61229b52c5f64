/*
 * Picks or captures an image or video for a caller and hands back its URI as this activity's
 * result. The static launchers put the mode, crop size, crop flag and video duration into an
 * intent, and ActivityLauncher starts it from either an Activity or a Fragment. onCreate reads
 * those extras, fills in default sizes and asks for the camera or storage permissions the mode
 * needs, passing the outcome to permission subscribers. Results arrive in onActivityResult: 801 is
 * the crop that startCrop starts, 802 and 803 hand a URI straight back, and every other code goes
 * to EasyImage. cameraUri is shared state: startCrop sets it, and case 801 uses it when the crop
 * result carries no data.
 */
package asia.bluepay.wallet.baseactivity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.io.File;

import pl.aprilapps.easyphotopicker.EasyImage;

import unnamed.AppHelper;
import unnamed.CameraPermissionObserver2;
import unnamed.ChoosePhotoPermissionSubscriber;
import unnamed.ImagePickCallback;

public class ChoosePhotoActivity extends BaseWalletActivity {
    /**
     * Mode from the "type" extra, as the launchers set it: 1 gallery, 2 camera, 3 video capture, 4
     * video pick; onCreate uses 1 when the extra is absent.
     */
    public int mediaType;
    /**
     * Crop output size in pixels; onCreate turns any value of 0 or less into 600.
     */
    public int outputX, outputY;
    public boolean crop;
    public int videoDuration;
    /**
     * Where startCrop tells the crop app to write; case 801 returns it when the result intent has
     * no URI.
     */
    public Uri cameraUri;
    /**
     * Case 802 returns this when its result intent has no URI.
     */
    public Uri fallbackUri;

    /**
     * Type 2 with crop on: camera capture, then a crop to outputX by outputY.
     */
    public static void launchCameraCrop(ActivityLauncher activity, int outputX, int outputY, int requestCode) {
        activity.startActivityForResult(buildPickIntent(activity.getContext(), outputX, outputY, 2, true), requestCode);
    }

    public static void launchGalleryCrop(ActivityLauncher activity, int outputX, int outputY, int requestCode) {
        activity.startActivityForResult(buildPickIntent(activity.getContext(), outputX, outputY, 1, true), requestCode);
    }


    public static void launchCamera(ActivityLauncher activity, int requestCode) {
        activity.startActivityForResult(buildPickIntent(activity.getContext(), 0, 0, 2, false), requestCode);
    }

    /**
     * Type 4 without size or crop extras, so onCreate applies its defaults: 600 by 600 and crop
     * true.
     */
    public static void launchVideoPick(ActivityLauncher activity, int requestCode) {
        Intent intent = new Intent(activity.getContext(), ChoosePhotoActivity.class);
        intent.putExtra("type", 4);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Type 3; onCreate reads "video_duration" and uses 10 when it is absent.
     */
    public static void launchVideoCapture(ActivityLauncher activity, int duration, int requestCode) {
        Intent intent = new Intent(activity.getContext(), ChoosePhotoActivity.class);
        intent.putExtra("type", 3);
        intent.putExtra("video_duration", duration);
        activity.startActivityForResult(intent, requestCode);
    }


    public static void launchGallery(ActivityLauncher activity, int requestCode) {
        activity.startActivityForResult(buildPickIntent(activity.getContext(), 0, 0, 1, false), requestCode);
    }

    /**
     * Shared builder for the image launchers, where type 1 is gallery and 2 is camera; a size of 0
     * means onCreate's 600 default.
     */
    public static Intent buildPickIntent(Context context, int outputX, int outputY, int type, boolean crop) {
        Intent intent = new Intent(context, ChoosePhotoActivity.class);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("type", type);
        intent.putExtra("crop", crop);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppHelper.setTransparentStatusBar(this);
        Intent intent = getIntent();
        mediaType = intent.getIntExtra("type", 1);
        outputX = intent.getIntExtra("outputX", 0);
        outputY = intent.getIntExtra("outputY", 0);
        // The true default only matters for the video launchers, since buildPickIntent always puts
        // "crop".
        crop = intent.getBooleanExtra("crop", true);
        videoDuration = intent.getIntExtra("video_duration", 10);
        // Example: launchCamera passes 0 and 0, so the crop size becomes 600 by 600.
        if (outputX <= 0) {
            outputX = 600;
        }
        if (outputY <= 0) {
            outputY = 600;
        }
        // Camera modes need camera and write access; picking modes need only read access. For any
        // other type no permission is requested and nothing else is started here.
        if (mediaType == 2 || mediaType == 3) {
            reqPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new CameraPermissionObserver2(this));
        } else if (mediaType == 1 || mediaType == 4) {
            reqEachPermissions(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new ChoosePhotoPermissionSubscriber(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 801 is the crop result from startCrop; 802 and 803 only hand a URI back to the caller;
        // any other request code is left to EasyImage.
        switch (requestCode) {

            case 801:
                if (resultCode == Activity.RESULT_OK) {
                    // The crop app can return no data because startCrop set EXTRA_OUTPUT; the URI
                    // stored in cameraUri is used then.
                    Uri uri = (data != null) ? data.getData() : null;
                    if (uri == null) {
                        uri = cameraUri;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File file = null;
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                        try {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                                String picturePath = cursor.getString(columnIndex);
                                if (picturePath != null) {
                                    file = new File(picturePath);
                                }
                            }
                        } finally {
                            // The finally block closes the cursor even when getColumnIndexOrThrow
                            // throws.
                            cursor.close();
                        }

                        if (file != null) {
                            uri = Uri.fromFile(file);
                        }

                    }
                    Intent intent = new Intent();
                    intent.setData(uri);
                    setResult(Activity.RESULT_OK, intent);
                }
                // Finishes whether or not the crop succeeded; without setResult the caller
                // receives RESULT_CANCELED.
                finish();
                break;


            case 802:
                if (resultCode == Activity.RESULT_OK) {
                    // The URI in the result wins; fallbackUri is used only when data or its URI is
                    // null.
                    Uri to_return = (data != null && data.getData() != null) ? data.getData() : fallbackUri;
                    Intent intent = new Intent();
                    intent.setData(to_return);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case 803:
                // Only data must be non-null; if its URI is null, the result intent carries null
                // data.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    Intent intent = new Intent();
                    intent.setData(data.getData());
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();

                break;

            default:
                // EasyImage handles its own request codes and reports through an ImagePickCallback
                // built on this activity.
                EasyImage.handleActivityResult(requestCode, resultCode, data, this, new ImagePickCallback(this));
                break;
        }

    }


    /**
     * Lets the launchers start this activity from either an Activity or a Fragment; each
     * constructor sets just one of the two fields.
     */
    public static class ActivityLauncher {
        public Activity activity;
        public Fragment fragment;

        public ActivityLauncher(@NonNull Activity activity) {
            this.activity = activity;
        }

        public ActivityLauncher(@NonNull Fragment fragment) {
            this.fragment = fragment;
        }

        public Context getContext() {
            // A Fragment's getContext() returns null when it is not attached.
            if (fragment != null) return fragment.getContext();
            else return activity;
        }

        public void startActivityForResult(Intent intent, int requestCode) {
            // Starting through the Fragment sends the result to that Fragment's onActivityResult
            // rather than the host Activity's.
            if (activity != null) this.activity.startActivityForResult(intent, requestCode);
            else if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * Starts the system crop action with the aspect ratio equal to the output size, so 600 by 600
     * gives 1:1. With "return-data" false, the image goes to EXTRA_OUTPUT and the result comes
     * back as request 801.
     */
    public static void startCrop(ChoosePhotoActivity choosePhoto, Uri uri, int outX, int outY) {
        File file = null;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", outX);// aspectX aspectY 是宽高的比例
        intent.putExtra("aspectY", outY);
        intent.putExtra("outputX", outX);//outputX outputY 是裁剪图片宽高
        intent.putExtra("outputY", outY);
        intent.putExtra("return-data", false);
        intent.putExtra("scale", true);
        try {
            // A file name from the current time in milliseconds keeps successive crops apart.
            String fileName = System.currentTimeMillis() + ".jpg";
            File cropOutFile = new File(choosePhoto.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator);
            if (!cropOutFile.exists()) {
                cropOutFile.mkdirs();
            }
            // On Q and later a MediaStore row in the public Pictures folder supplies a content
            // URI; earlier versions write a file in the app-specific Pictures directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + File.separator + fileName);
                ContentValues contentValues = new ContentValues(3);
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                Uri saveUri = choosePhoto.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                choosePhoto.cameraUri = saveUri;
            } else {
                file = new File(cropOutFile.getAbsolutePath() + File.separator + fileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, choosePhoto.cameraUri);
        } else if (file != null) {
            Uri saveUri = Uri.fromFile(file);
            choosePhoto.cameraUri = saveUri;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, choosePhoto.cameraUri);//指定裁剪后图片输出的位置
        }
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());// 指定输出图片的格式
        // The crop app needs read access to the source and write access to the output URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//给裁剪图片的app添加临时uri权限
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);//给裁剪图片的app添加临时uri权限
        choosePhoto.startActivityForResult(intent, 801);
    }
}

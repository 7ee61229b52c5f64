// Stand-in for the unpublished EasyImage library: picks a photo from the gallery or the camera as a File.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts a gallery or camera pick, and handleActivityResult later hands the callbacks a file: the
 * camera's own output file, or a copy of the picked gallery item made in the configured folder.
 * The folder settings, the caller's type and the pending camera path are kept in shared
 * preferences between calls, so openGallery or openCamera must run before the matching result is
 * handled.
 */
public final class EasyImage {

    public enum ImageSource {
        GALLERY, CAMERA
    }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    private static final int REQ_GALLERY = 0x3400;
    private static final int REQ_CAMERA = 0x3500;
    private static final String PREFS = "easyimage";
    private static final String KEY_FOLDER = "folder";
    private static final String KEY_APP_DIR = "app_dir";
    private static final String KEY_COPY = "copy_public";
    private static final String KEY_TYPE = "type";
    private static final String KEY_PHOTO = "last_photo";

    private EasyImage() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static Configuration configuration(Context context) {
        return new Configuration(context);
    }

    public static void openGallery(Activity activity, int type) {
        prefs(activity).edit().putInt(KEY_TYPE, type).apply();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQ_GALLERY);
    }

    public static void openCamera(Activity activity, int type) {
        try {
            File photo = newFile(activity);
            prefs(activity).edit().putInt(KEY_TYPE, type).putString(KEY_PHOTO, photo.getAbsolutePath()).apply();
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".shareProvider", photo);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQ_CAMERA);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The photo file of a camera request that was cancelled, or null. */
    public static File lastlyTakenButCanceledPhoto(Context context) {
        String path = prefs(context).getString(KEY_PHOTO, null);
        return path == null ? null : new File(path);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_GALLERY && requestCode != REQ_CAMERA) {
            return;
        }
        ImageSource source = requestCode == REQ_GALLERY ? ImageSource.GALLERY : ImageSource.CAMERA;
        SharedPreferences prefs = prefs(activity);
        int type = prefs.getInt(KEY_TYPE, 0);
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        try {
            File file;
            if (source == ImageSource.CAMERA) {
                file = lastlyTakenButCanceledPhoto(activity);
                prefs.edit().remove(KEY_PHOTO).apply();
                if (file == null || !file.exists()) {
                    throw new IOException("camera photo is missing");
                }
            } else {
                if (data == null || data.getData() == null) {
                    throw new IOException("no image picked");
                }
                file = newFile(activity);
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData());
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) {
                        throw new IOException("cannot open " + data.getData());
                    }
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) > 0) {
                        out.write(buf, 0, n);
                    }
                }
            }
            callbacks.onImagePicked(file, source, type);
        } catch (IOException | SecurityException e) {
            callbacks.onImagePickerError(e, source, type);
        }
    }

    private static File newFile(Context context) throws IOException {
        SharedPreferences prefs = prefs(context);
        String folder = prefs.getString(KEY_FOLDER, "EasyImage");
        File base = prefs.getBoolean(KEY_APP_DIR, false) ? context.getExternalFilesDir(null) : null;
        if (base == null) {
            base = context.getCacheDir();
        }
        File dir = new File(base, folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return File.createTempFile("img_", ".jpg", dir);
    }

    public static final class Configuration {
        private final Context context;

        Configuration(Context context) {
            this.context = context;
        }

        public Configuration setImagesFolderName(String folderName) {
            prefs(context).edit().putString(KEY_FOLDER, folderName).apply();
            return this;
        }

        public Configuration saveInAppExternalFilesDir() {
            prefs(context).edit().putBoolean(KEY_APP_DIR, true).apply();
            return this;
        }

        /** Kept for the callers: picked photos stay in the app's folders here. */
        public Configuration setCopyExistingPicturesToPublicLocation(boolean copy) {
            prefs(context).edit().putBoolean(KEY_COPY, copy).apply();
            return this;
        }
    }
}

package asia.bluepay.client.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.FileNotFoundException;

/**
 * The host's part for the device's media store, as on a device with legacy external storage, which the
 * app's code is written for: a row inserted with its file path (_data) keeps that path, and the row's
 * file is that file. Robolectric's media provider refuses a path given on insert; here the row is made by
 * it and then given the path, and each other call goes to it. Installed by the tests that pick a photo.
 */
public class LegacyMediaProvider extends ContentProvider {
    private final ContentProvider media = ShadowContentResolver.getProvider(MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

    public static void install() {
        Robolectric.setupContentProvider(LegacyMediaProvider.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String path = values.getAsString(MediaStore.MediaColumns.DATA);
        values.remove(MediaStore.MediaColumns.DATA);
        Uri row = media.insert(uri, values);
        if (path != null && row != null) {
            ContentValues data = new ContentValues();
            data.put(MediaStore.MediaColumns.DATA, path);
            media.update(row, data, null, null);
        }
        return row;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return media.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return media.getType(uri);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return media.delete(uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return media.update(uri, values, selection, selectionArgs);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return media.openFile(uri, mode);
    }
}

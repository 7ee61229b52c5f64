package unnamed;

import android.graphics.Bitmap;

/**
 * Downloads a picture and blurs it for a screen's background. Blocks on network I/O.
 */
public class BitmapLoader {

    /** The picture at url blurred with the given radius, or null when it cannot be loaded. */
    public static Bitmap downloadBitmap(String url, int radius) {
        Bitmap bitmap = MainTabManager.downloadBitmap(url);
        if (bitmap == null) {
            return null;
        }
        return AppHelper.fastBlur(bitmap, radius, true);
    }
}

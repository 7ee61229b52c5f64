package unnamed;

import android.util.Base64;

/**
 * Encodes bytes (an image address) as URL-safe Base64 text on one line, so it can travel as a route
 * parameter.
 */
public class ImageEncoder {

    public static final ImageEncoder instance = new ImageEncoder();
    public static final ImageEncoder encoder = instance;

    public String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}

package unnamed;

import android.graphics.Bitmap;

/**
 * A square QR code bitmap of the given side, drawn by ResourceUtil.createQrCodeBitmap.
 */
public final class QrCodeEncoder {
    private QrCodeEncoder() {
    }

    public static Bitmap encode(String content, int size) {
        return ResourceUtil.createQrCodeBitmap(content, size, size, null);
    }

    /** A square QR code with dark modules in foregroundColor on backgroundColor; logo, when given, sits in the centre. */
    public static Bitmap encode(String content, int size, int foregroundColor, int backgroundColor, Bitmap logo) {
        Bitmap plain = ResourceUtil.createQrCodeBitmap(content, size, size, null);
        if (plain == null) {
            return null;
        }
        int[] pixels = new int[size * size];
        plain.getPixels(pixels, 0, size, 0, 0, size, size);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = pixels[i] == 0xff000000 ? foregroundColor : backgroundColor;
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return logo != null ? ResourceUtil.overlayBitmap(bitmap, logo) : bitmap;
    }
}

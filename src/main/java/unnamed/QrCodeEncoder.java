package unnamed;

import android.graphics.Bitmap;

/**
 * A square QR code bitmap of the given side, drawn by ResourceUtil.createQrCodeBitmap (no logo).
 */
public final class QrCodeEncoder {
    private QrCodeEncoder() {
    }

    public static Bitmap encode(String content, int size) {
        return ResourceUtil.createQrCodeBitmap(content, size, size, null);
    }
}

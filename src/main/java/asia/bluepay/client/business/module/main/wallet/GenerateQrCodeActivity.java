package asia.bluepay.client.business.module.main.wallet;

import android.app.Activity;
import android.widget.ImageView;

/**
 * The page that shows a generated QR code and bar code: QrCodeObserver and BarcodeBitmapObserver put
 * their bitmaps into its two images.
 */
public class GenerateQrCodeActivity extends Activity {
    public ImageView qrCodeImage;
    public ImageView barCodeImage;
}

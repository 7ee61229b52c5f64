package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Class used for binding resource file activity_generate_qr_code.xml cast onto relevant activities.
 */

public final class ActivityGenerateQrCodeBinding implements ViewBinding {

    /**
     * ivQrCode and ivBarCode are independent ImageViews; setting an image on one leaves the other
     * unchanged.
     */
    @NonNull
    public ImageView ivQrCode;

    @NonNull
    public ImageView ivBarCode;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}

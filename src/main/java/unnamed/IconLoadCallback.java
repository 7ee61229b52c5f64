package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import asia.bluepay.client.business.module.giftcards.View.BlueImageView;

/**
 * Shows a loaded bitmap in a BlueImageView and hides its placeholder; on error the placeholder
 * stays, as in BlueImageView.loadImage.
 */
public class IconLoadCallback implements ResultCallback3<Bitmap> {
    public final BlueImageView view;

    public IconLoadCallback(BlueImageView view) {
        this.view = view;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        view.icon.setImageBitmap(bitmap);
        view.icon.setVisibility(View.VISIBLE);
        view.bgLayout.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
    }
}

/*
 * Glide request listener that draws the face-to-face QR code once a logo image load finishes. On
 * success the loaded bitmap is passed as the icon argument; on failure the code is drawn with a
 * null icon. Both callbacks render presenter.qrCode into the fragment's qrCodeImage and return
 * true, so Glide does not apply the result to the target itself.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import asia.bluepay.client.business.module.transfer.face2face.Face2FaceFragment;
import asia.bluepay.client.business.module.transfer.face2face.Face2FaceFragmentPresenter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class PresenterImageListener implements RequestListener {
        public final Face2FaceFragmentPresenter presenter;

        public PresenterImageListener(Face2FaceFragmentPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
            // Without a logo, draw the plain QR code
            ImageView qrCodeImage = ((Face2FaceFragment) presenter.view).qrCodeImage;
            // The view's width is passed for both sides, giving a square bitmap.
            qrCodeImage.setImageBitmap(ResourceUtil.createQrCodeBitmap(presenter.qrCode, qrCodeImage.getWidth(), qrCodeImage.getWidth(), null));
            return true;

        }

        @Override
        public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

            // The cast assumes that the request loads a Bitmap.
            Bitmap icon = (Bitmap) resource;

            ImageView qrCodeImage = ((Face2FaceFragment) presenter.view).qrCodeImage;
            qrCodeImage.setImageBitmap(ResourceUtil.createQrCodeBitmap(presenter.qrCode, qrCodeImage.getWidth(), qrCodeImage.getWidth(), icon));
            return true;
        }
    }

/*
 * Glide target that stores a loaded image as the turntable presenter's default reward bitmap once
 * it is ready.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.bluepay.client.business.module.mission.turntable.TurnTableActivityPresenter;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class TurntableBitmapTarget extends SimpleTarget {
    public final TurnTableActivityPresenter presenter;

    public TurntableBitmapTarget(TurnTableActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
        // The resource must be a Bitmap, so the request has to load bitmaps or the cast throws
        // ClassCastException.
        presenter.defaultRewardBitmap = (Bitmap) resource;
    }
}

/*
 * Glide target that, when a bitmap load finishes, stores the bitmap in rewardBitmap on the
 * presenter held by the given TurnTablePrizeCallback.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class BitmapTarget extends SimpleTarget<Bitmap> {

    public final TurnTablePrizeCallback callback;

    public BitmapTarget(TurnTablePrizeCallback turnTablePrizeCallback) {
        this.callback = turnTablePrizeCallback;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // Overwrites any earlier bitmap; nothing is drawn or notified here.
        this.callback.presenter.rewardBitmap = bitmap;
    }
}

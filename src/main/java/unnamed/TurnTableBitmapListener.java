/*
 * Glide listener for the turntable reward image. When loading fails, it decodes the bundled
 * turntable_money_reward drawable into the presenter's defaultRewardBitmap; a successful load is
 * left to Glide.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mission.turntable.TurnTableActivity;
import asia.bluepay.client.business.module.mission.turntable.TurnTableActivityPresenter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * 图片加载异常监听器
 */
public class TurnTableBitmapListener implements RequestListener {
    public final TurnTableActivityPresenter presenter;

    public TurnTableBitmapListener(TurnTableActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // presenter.view must be a TurnTableActivity for its resources. Returning true marks the
        // failure as handled, so Glide skips the target's own onLoadFailed.
        presenter.defaultRewardBitmap = BitmapFactory.decodeResource(((TurnTableActivity) presenter.view).getResources(), R.drawable.turntable_money_reward);
        return true;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        // Returning false lets Glide deliver the resource to the target as usual.
        return false;
    }
}

/*
 * Glide request listener for the turntable reward image. On load failure it decodes the bundled
 * money-reward drawable into presenter.rewardBitmap. It returns true, which tells Glide the
 * failure is handled, so the target's own failure callback is skipped.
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

public class TurnTableImageListener implements RequestListener {

    public final TurnTablePrizeCallback holder;

    public TurnTableImageListener(TurnTablePrizeCallback holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        TurnTableActivityPresenter presenter = holder.presenter;
        // presenter.view must be the TurnTableActivity, since its resources are used for decoding.
        presenter.rewardBitmap = BitmapFactory.decodeResource(((TurnTableActivity) presenter.view).getResources(), R.drawable.turntable_money_reward);
        return true;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        // Returning false lets Glide deliver the loaded resource to the target as usual.
        return false;
    }
}

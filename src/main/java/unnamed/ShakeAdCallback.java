/*
 * Receives the ad list result for the shake screen. When at least one ad is present, it loads the
 * first ad's picture into the activity's result banner without animation and makes the banner
 * clickable with a listener that holds the whole result. Failure and no-data results do nothing
 * here.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;
import asia.bluepay.client.business.module.shake.ShakeActivity;
import asia.bluepay.client.business.module.shake.ShakeActivityPresent;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.bumptech.glide.Glide;

public class ShakeAdCallback extends ApiCallback {
    public final ShakeActivityPresent presenter;

    public ShakeAdCallback(ShakeActivityPresent presenter, Dialog loading) {
        super(loading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        AdWrapperEntity adWrapperEntity = (AdWrapperEntity) result;

        // A null result or an empty ad list returns early, so the banner keeps its previous image
        // and click handler.
        if (adWrapperEntity == null || AppHelper.isEmptyCollection(adWrapperEntity.getAdList()))
            return;

        //直接加载第一个
        Glide.with((FragmentActivity) presenter.view)
                .load(adWrapperEntity.getAdList().get(0).getPicUrl())
                .dontAnimate()
                .into(((ShakeActivity) presenter.view).resultBanner);
        ((ShakeActivity) presenter.view).resultBanner.setOnClickListener(new AdClickListener(this, adWrapperEntity));
    }

    @Override
    public void onFail(String code, String msg) {
    }

    @Override
    public void onNoData(BlueNoDataException e) {
    }
}

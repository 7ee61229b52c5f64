/*
 * Loads the advertisement for the mart payment screen. When the reply holds at least one ad, the
 * activity's ad image is made visible and the first ad's picture is loaded into it with Glide.
 * No-data and failure replies do nothing, so the image keeps whatever visibility it had.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import asia.bluepay.client.business.module.game.bean.AdEntity;
import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;
import asia.bluepay.client.business.module.mart.MartPayActivity;
import asia.bluepay.client.business.module.mart.MartPayActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.bumptech.glide.Glide;

public class MartAdCallback extends DialogObserver {

    public final MartPayActivityPresenter presenter;

    public MartAdCallback(MartPayActivityPresenter martPayActivityPresenter, Dialog dialog) {
        super(dialog);
        this.presenter = martPayActivityPresenter;
    }

    @Override
    public void onSuccess(Object result) {
        AdWrapperEntity ads = (AdWrapperEntity) result;
            if (ads != null && !AppHelper.isEmptyCollection(ads.getAdList())) {
                ((MartPayActivity) this.presenter.callback).adImage.setVisibility(View.VISIBLE);
                Glide.with(((MartPayActivity) this.presenter.callback).getApplicationContext()).load(((AdEntity) ads.getAdList().get(0)).getPicUrl()).into(((MartPayActivity) this.presenter.callback).adImage);
            }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
    }

    @Override
    public void onFail(String code, String msg) {
    }
}

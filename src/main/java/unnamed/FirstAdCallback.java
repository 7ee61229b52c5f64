/*
 * Receives the ad-list response for FirstPresenter and decides between showing an ad and
 * continuing normal startup. Only the first list entry is considered. A null wrapper, a null or
 * empty list, a show flag other than "1", or any error sends control to presenter.init().
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.wallet.common.function.advert.bean.AdEntity;
import asia.bluepay.wallet.common.function.advert.bean.AdWrapperEntity;

public class FirstAdCallback extends ApiCallback<AdWrapperEntity> {
    public final FirstPresenter presenter;

    public FirstAdCallback(FirstPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AdWrapperEntity adWrapperEntity) {
        BlueLog.debug("FirstPresenter", "getAd onSuccess: adWrapperEntity=" + adWrapperEntity, new Object[0]);
        AdEntity adEntity = adWrapperEntity != null
                && adWrapperEntity.getAdList() != null
                && !adWrapperEntity.getAdList().isEmpty()
                ? adWrapperEntity.getAdList().get(0) : null;
        if (adEntity == null || !"1".equals(adEntity.getShowFlag())) {
            presenter.init();
        } else if (!TextUtils.isEmpty(adEntity.getPicUrl())) {
            presenter.callback.showAdView(adEntity);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        presenter.init();
    }
}

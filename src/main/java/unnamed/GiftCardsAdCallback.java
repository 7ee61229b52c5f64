package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.client.business.module.game.bean.AdEntity;
import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;
import asia.bluepay.client.business.module.giftcards.GiftCardsMainActivity;
import asia.bluepay.client.business.module.giftcards.GiftCardsMainActivityPresenter;

/**
 * Loads the first ad of the gift card landing screen into its ad web view, whose client shows the
 * view once the page has loaded; no ad, no data or a failure leave it hidden.
 */
public class GiftCardsAdCallback extends DialogObserver<AdWrapperEntity> {
    public final GiftCardsMainActivityPresenter presenter;

    public GiftCardsAdCallback(GiftCardsMainActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(AdWrapperEntity data) {
        GiftCardsMainActivity activity = (GiftCardsMainActivity) presenter.view;
        if (data == null || AppHelper.isEmptyCollection(data.getAdList()) || activity.adWebView == null) {
            return;
        }
        AdEntity ad = data.getAdList().get(0);
        if (!TextUtils.isEmpty(ad.getUrl())) {
            activity.adWebView.loadUrl(ad.getUrl());
        }
    }
}

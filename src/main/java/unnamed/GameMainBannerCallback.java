/*
 * Handles a banner ad response for the game main screen: on success it builds a
 * GameMainBannerAdapter over the returned ad list and installs it on the activity's banner pager
 * with a narrowing factor of 0.9 and a page margin of -10. The presenter's view is cast both to
 * Context and to GameMainActivity, so it must be that activity. No-data and failure results are
 * ignored.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import asia.bluepay.client.business.module.game.GameMainActivity;
import asia.bluepay.client.business.module.game.GameMainActivityPresenter;
import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;
import asia.bluepay.client.business.module.game.view.CycleGalleryViewPager;
import asia.bluepay.client.business.module.game.view.GameMainBannerAdapter;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class GameMainBannerCallback extends DialogObserver {
    public final GameMainActivityPresenter presenter;

    public GameMainBannerCallback(GameMainActivityPresenter monitor, Dialog loadingDialog) {
        super(loadingDialog);
        this.presenter = monitor;
    }

    @Override
    public void onSuccess(Object obj) {
        AdWrapperEntity adWrapperEntity = (AdWrapperEntity) obj;
        GameMainBannerAdapter cycleBannerAdapter = new GameMainBannerAdapter((Context) this.presenter.view);
        cycleBannerAdapter.ads = adWrapperEntity.getAdList();
        cycleBannerAdapter.notifyDataSetChanged();
        CycleGalleryViewPager cycleGalleryViewPager = ((GameMainActivity) this.presenter.view).bannerViewPager;
        // The pager field may be null, in which case the adapter is built but never attached.
        if (cycleGalleryViewPager != null) {
            cycleGalleryViewPager.setAdapter(cycleBannerAdapter);
            cycleGalleryViewPager.initPager();
            cycleGalleryViewPager.setNarrowFactor(0.9f);
            cycleGalleryViewPager.setPageMargin(-10);
        }
    }

    @Override
    public void onNoData(BlueNoDataException nodata) {
    }

    @Override
    public void onFail(String errCode, String errMsg) {
    }
}

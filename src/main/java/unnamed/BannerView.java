package unnamed;

import asia.bluepay.wallet.common.function.advert.bean.AdEntity;

import java.util.List;

/**
 * A screen with an ad banner: BannerPresenter hands it the loaded ads, or null when loading failed.
 */
public interface BannerView extends LoadingView {
    void updateBanner(List<AdEntity> bannerList);
}

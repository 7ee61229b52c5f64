package unnamed;

import asia.bluepay.client.business.module.game.bean.AdEntity;

/**
 * An ad banner (GuideBannerAdapter) and what it tells about its ads.
 */
public interface AdBanner {

    interface AdListener {
        /** The ad at position was tapped. */
        void onAdClick(int position, AdEntity ad);
    }
}

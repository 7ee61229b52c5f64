package unnamed;

import asia.bluepay.wallet.base.widget.BlueBannerView;
import asia.bluepay.wallet.mart.ui.MartGoodsDetailActivity;

/**
 * Keeps the goods picture indicator ("2/5") in step with the picture on screen.
 */
public class BannerExposureListener implements BlueBannerView.ItemExposureListener {
    public final MartGoodsDetailActivity activity;

    public BannerExposureListener(MartGoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemExposed(String url, int position) {
        activity.indicatorView.setText((position + 1) + "/" + activity.bannerView.getRealCount());
    }
}

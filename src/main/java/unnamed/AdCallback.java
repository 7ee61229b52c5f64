/*
 * Loads ads for the shop-scan order page and, when there is one, shows its picture in the page's
 * ad image.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import asia.bluepay.client.business.module.QRScan.ShopScan.ShopQrScanOrderActivity;
import asia.bluepay.client.business.module.QRScan.ShopScan.ShopQrScanOrderActivityPresenter;
import asia.bluepay.client.business.module.game.bean.AdWrapperEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.bumptech.glide.Glide;

/**
 * Shows the first ad of the shop-scan order page; no ad, no data or a failure leave it hidden.
 */
public class AdCallback extends DialogObserver<AdWrapperEntity> {
    public final ShopQrScanOrderActivityPresenter presenter;

    public AdCallback(ShopQrScanOrderActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(AdWrapperEntity data) {
        // Reads the presenter's attachedView and casts it, so this callback works only with a
        // ShopQrScanOrderActivity.
        ShopQrScanOrderActivity activity = (ShopQrScanOrderActivity) presenter.attachedView;
        // The adImageView null check skips the load if the view is not bound.
        if (data != null && !AppHelper.isEmptyCollection(data.getAdList()) && activity.adImageView != null) {
            activity.adImageView.setVisibility(View.VISIBLE);
            // Glide gets the application context, so the request follows the app's lifecycle
            // rather than the activity's.
            Glide.with(activity.getApplicationContext()).load(data.getAdList().get(0).getPicUrl()).into(activity.adImageView);
        }
    }

    /**
     * Empty overrides, so no data and failure leave the ad view untouched.
     */
    @Override
    public void onNoData(BlueNoDataException e) {
    }

    @Override
    public void onFail(String code, String msg) {
    }
}

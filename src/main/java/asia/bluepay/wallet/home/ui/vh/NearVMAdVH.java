/*
 * Binds one waterfall ad cell from a GoodsListBean by loading its picture into adImage. A tap
 * routes to the ad URL when one is present. A click event is logged on every tap, even when the
 * URL is empty, and trackAdExposure logs a view event for the bound ad.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.home.bean.HomeNearVmResp;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.IdRes9;
import unnamed.PageRouter;

public class NearVMAdVH extends BaseMultipleTypeVH {

    public ImageView adImage;

    public NearVMAdVH(View itemView) {
        super(itemView);
        adImage = itemView.findViewById(IdRes9.image);
    }

    @Override
    public void bind(final Object object, boolean isLast, int position) {
        // object must be a non-null GoodsListBean, because getPic is called on it without a check.
        final HomeNearVmResp.DataBean.GoodsListBean item = (HomeNearVmResp.DataBean.GoodsListBean) object;
        this.item = item;
        this.position = position;
        AppHelper.loadPlaceholderImage(adImage, item.getPic(), null,
                null);
        itemView.setOnClickListener(v -> {
            String url = item.getUrl();
            if (!TextUtils.isEmpty(url)) {
                PageRouter.route(getContext(), url);
            }
            // The click logs getAdapterPosition() + 1, as exposure does. The same
            // cell reports the same position in the two events.
            Analytics.getInstance().logEvent("page_home", "event_click_waterfall_ad", new String[]{item.getId(), String.valueOf(getAdapterPosition() + 1)});
        });
    }

    /**
     * Does nothing until a bind has set item, and reads the current adapter position at call time.
     */
    public void trackAdExposure() {
        HomeNearVmResp.DataBean.GoodsListBean item = (HomeNearVmResp.DataBean.GoodsListBean) this.item;
        if (item != null) {
            Analytics.getInstance().logViewEvent("event_view_waterfall_ad", new String[]{item.getId(), String.valueOf(getAdapterPosition() + 1)});
        }
    }
}

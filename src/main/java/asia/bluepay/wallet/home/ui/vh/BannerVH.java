/*
 * Shows the home page's ad banners in a BlueBannerView. bind hides the floor when there are no ad
 * items; otherwise it feeds the items' picture URLs to the banner and starts auto-play, and
 * onViewDetached stops it. The click and exposure listeners look the item up by banner position in
 * whatever HomeAdData is currently bound, so they act on the latest bind. A click logs an event
 * and routes on the item's skip URL. An exposure logs one view event per position between binds,
 * tracked in exposedPositions.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import asia.bluepay.wallet.base.widget.BlueBannerView;
import asia.bluepay.wallet.home.bean.HomeAdData;
import asia.bluepay.wallet.home.bean.HomeAdItem;

import java.util.ArrayList;
import java.util.HashSet;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.DensityUtils;
import unnamed.IdRes9;
import unnamed.PageRouter;

/**
 * Top ad section
 */
public class BannerVH extends BaseHomeVH {

    /**
     * Positions already reported as exposed. The set is cleared at the start of every bind, so a
     * rebind logs each banner again.
     */
    public HashSet<Integer> exposedPositions = new HashSet<>();

    public BlueBannerView bannerView;

    public Context context;
    public BannerVH(View view) {
        super(view);

        context = view.getContext();

        bannerView = view.findViewById(IdRes9.banner_view);
    }

    @Override
    public void bind(Object item, boolean gridMode, int pos) {
        HomeAdData adData = (HomeAdData) item;
        super.bind(adData, gridMode, pos);

        exposedPositions.clear();

        // super.bind has already stored the item. Listeners left from an earlier bind therefore
        // find the null or empty list and do nothing.
        if (adData == null || adData.getHomeAdItemList() == null || adData.getHomeAdItemList().isEmpty()) {
            setHidden();
            return;
        }

        applyDefaultSize();

        // A click is ignored unless the position lies within 0..size-1 of the list that is bound
        // at click time.
        bannerView.setOnItemClickListener((imageUrl, position) -> {

            // Click event
            if (this.item == null || ((HomeAdData)this.item).getHomeAdItemList() == null || ((HomeAdData)this.item).getHomeAdItemList().isEmpty()
                    || position < 0 || position > ((HomeAdData)this.item).getHomeAdItemList().size() - 1) {
                return;
            }


            HomeAdItem adItem = ((HomeAdData) this.item).getHomeAdItemList().get(position);

            // Positions are 0-based here but logged 1-based, so the third banner is reported as
            // "3".
            Analytics.getStatisticsService().logEventWithArgs("page_home",
                    "event_click_new_banner", new String[]{adItem.getId(), String.valueOf(position + 1)});

            String type = adItem.getUrlType();

            String url = adItem.getSkipUrl();
            // Nothing happens when the skip URL is empty. Url type "5" goes through PageRouter and
            // "7" through AppHelper.openUrl; any other type first checks the URL for keywords.
            if (!TextUtils.isEmpty(url)) {
                if ("5".equals(type)) {
                    PageRouter.route(context, url);

                } else if ("7".equals(type)) {
                    AppHelper.openUrl(url);

                } else {

                    // "home" and "refill" map to fixed routes and route only when checkLogin
                    // returns true. Any other URL is handed to PageRouter unchanged.
                    switch (url) {
                        // 特殊处理
                        case "home": {
                            if (Analytics.getLoginService().checkLogin()) {
                                PageRouter.route(context, "/topup/prepaid");
                            }
                        }
                        break;

                        case "refill":
                            if (Analytics.getLoginService().checkLogin()) {
                                PageRouter.route(context, "/wallet/recharge");
                            }
                            break;

                        default:
                            PageRouter.route(context, url);
                            break;
                    }
                }
            }
        });

        bannerView.setOnItemExposureListener((imageUrl, position) -> {

            // Expose event
            if (!exposedPositions.contains(position)) {
                exposedPositions.add(position);

                // The size check keeps a position outside the current list from being looked up,
                // for example an exposure that arrives after a rebind with fewer items.
                if (this.item != null && ((HomeAdData)this.item).getHomeAdItemList() != null && ((HomeAdData)this.item).getHomeAdItemList().size() > position) {
                    HomeAdItem adItem = ((HomeAdData)this.item).getHomeAdItemList().get(position);
                    Analytics.getStatisticsService().logPageEvent("event_view_new_banner",
                            new String[]{adItem.getId(), String.valueOf(position + 1)});
                }
            }
        });

        // The banner receives only picture URLs, in list order, so banner position i maps back to
        // list index i in both listeners.
        ArrayList<String> banners = new ArrayList<>();
        for (HomeAdItem ad : adData.getHomeAdItemList()) {
            banners.add(ad.getPicUrl());
        }
        bannerView.setData(banners);

        bannerView.startAutoPlay();
    }

    @Override
    public int getDefaultHeight() {
        // Height is the banner width scaled by 110/344, plus one 16dp margin. With a 1080px screen
        // and a 48px margin the width is 984, and the height is 48 + 984*110/344 = 48 + 314 = 362
        // after integer division.
        int w = DensityUtils.getScreenWidth(context);
        int margin = DensityUtils.dpToPx(context, 16.0F);
        w = w - margin * 2;
        return margin + w * 110 / 344;
    }

    @Override
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onViewDetached() {
        // Pairs with startAutoPlay in bind; auto-play resumes on the next bind.
        if (bannerView != null) {
            bannerView.stopAutoPlay();
        }
    }
}

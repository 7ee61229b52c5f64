/*
 * Builds the header row of the mart goods list: a banner carousel and a countdown row, with the
 * banner's page indicator moved to the bottom-left corner. The adapter assigns event on each bind.
 * A banner tap uses that event to find the tapped banner by position, open its URL and log the
 * click.
 */
package asia.bluepay.wallet.mart.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.BlueBannerView;
import asia.bluepay.wallet.base.widget.FlipCountDownView;
import asia.bluepay.wallet.mart.bean.MartBanner;
import asia.bluepay.wallet.mart.bean.MartEvent;

import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.PageRouter;

public class MartTopHolder extends RecyclerView.ViewHolder {

    public BlueBannerView bannerView;
    public FlipCountDownView countDownView;
    public View countDownLayout;
    public MartEvent event;

    public MartTopHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(LayoutResources.mart_recycler_item_top, parent, false));
        bannerView = itemView.findViewById(IdResources.banner_view);
        countDownView = itemView.findViewById(IdResources.count_down);
        countDownLayout = itemView.findViewById(IdResources.ll_count_down);

        int marginLeft = DensityUtils.dp2px(parent.getContext(), 12.0F);
        int marginBottom = DensityUtils.dp2px(parent.getContext(), 8.0F);
        // The indicator's layout params must be FrameLayout.LayoutParams, or this cast throws.
        // Gravity becomes left-bottom with a 12dp left margin and an 8dp bottom margin, and the
        // top and right margins are cleared.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bannerView.indicatorLayout.getLayoutParams();
        params.gravity = Gravity.LEFT | Gravity.BOTTOM;
        params.leftMargin = marginLeft;
        params.topMargin = 0;
        params.rightMargin = 0;
        params.bottomMargin = marginBottom;
        bannerView.indicatorLayout.setLayoutParams(params);
        bannerView.setOnItemExposureListener(new BlueBannerView.ItemExposureListener() {
            @Override
            public void onItemExposed(String url, int position) {

            }
        });
        bannerView.setOnItemClickListener(new BlueBannerView.ItemClickListener() {
            @Override
            public void onItemClick(String url, int position) {
                // The position is checked against the current event's banners, because the
                // carousel position indexes that list; the adapter builds the URL list in the same
                // order. A banner with an empty URL still logs the click but opens nothing.
                if (event != null && event.getEventBanners() != null
                        && position >= 0 && position < event.getEventBanners().size()) {
                    final MartBanner martBanner = event.getEventBanners().get(position);
                    if (!TextUtils.isEmpty(martBanner.getUrl())) {
                        PageRouter.route(itemView.getContext(), martBanner.getUrl());
                    }
                    Analytics.getInstance().logEvent("page_mart", "event_click_mart_banner",
                            new String[]{martBanner.getId()});
                }
            }
        });
    }
}

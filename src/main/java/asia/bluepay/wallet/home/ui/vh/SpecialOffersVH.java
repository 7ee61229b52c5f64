/*
 * Binds a four-slot special-offers ad block. bind places ads into the four images by their
 * sequence value "1" to "4", loading each picture with a click handler or resetting the slot, and
 * always hides the more link. onViewAttached logs one view event per ad by its list position, and
 * onAdClick logs the click and then opens the ad's target through either AppHelper or PageRouter.
 * View events number ads by list order while clicks number them by slot, so the two differ when
 * the list is not in sequence order.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.wallet.home.bean.HomeAdData;
import asia.bluepay.wallet.home.bean.HomeAdItem;

import java.util.ArrayList;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.HomeIds;
import unnamed.PageRouter;

public class SpecialOffersVH extends BaseHomeVH {

    public TextView moreLink;
    public ImageView product1Image;
    public ImageView product2Image;
    public ImageView product3Image;
    public ImageView product4Image;

    public SpecialOffersVH(View itemView) {
        super(itemView);
        moreLink = itemView.findViewById(HomeIds.tv_special_more);
        product1Image = itemView.findViewById(HomeIds.iv_special_offer_product1);
        product2Image = itemView.findViewById(HomeIds.iv_special_offer_product2);
        product3Image = itemView.findViewById(HomeIds.iv_special_offer_product3);
        product4Image = itemView.findViewById(HomeIds.iv_special_offer_product4);
    }

    @Override
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDefaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void bind(Object data, boolean inHint, int position) {
        HomeAdData adData = (HomeAdData) data;
        super.bind(adData, inHint, position);
        if (adData == null
                || adData.getHomeAdItemList() == null
                || adData.getHomeAdItemList().isEmpty()) {
            setHidden();
            return;
        }

        applyDefaultSize();

        ArrayList<HomeAdItem> items = adData.getHomeAdItemList();
        HomeAdItem item1 = null;
        HomeAdItem item2 = null;
        HomeAdItem item3 = null;
        HomeAdItem item4 = null;
        // A later ad with the same sequence replaces an earlier one, and ads with any other
        // sequence value are ignored.
        for (int i = 0; i < items.size(); i++) {
            HomeAdItem item = items.get(i);
            if ("1".equals(item.getSequence())) {
                item1 = item;
            } else if ("2".equals(item.getSequence())) {
                item2 = item;
            } else if ("3".equals(item.getSequence())) {
                item3 = item;
            } else if ("4".equals(item.getSequence())) {
                item4 = item;
            }
        }

        // A slot with no ad or no picture URL gets its listener cleared and the loader called
        // without a URL, so a reused holder does not keep the previous ad's click action.
        if (item1 != null && !TextUtils.isEmpty(item1.getPicUrl())) {
            // An effectively final copy is needed for the lambda, since item1 is reassigned above.
            HomeAdItem finalItem = item1;
            product1Image.setOnClickListener(v -> onAdClick(finalItem, 1));
            AppHelper.loadPlaceholderImage(product1Image, item1.getPicUrl(), null, null);
        } else {
            product1Image.setOnClickListener(null);
            AppHelper.loadPlaceholderImage(product1Image, "", null, null);
        }
        if (item2 != null && !TextUtils.isEmpty(item2.getPicUrl())) {
            HomeAdItem finalItem = item2;
            product2Image.setOnClickListener(v -> onAdClick(finalItem, 2));
            AppHelper.loadPlaceholderImage(product2Image, item2.getPicUrl(), null, null);
        } else {
            AppHelper.loadPlaceholderImage(product2Image, "", null, null);
            product2Image.setOnClickListener(null);
        }
        if (item3 != null && !TextUtils.isEmpty(item3.getPicUrl())) {
            HomeAdItem finalItem = item3;
            product3Image.setOnClickListener(v -> onAdClick(finalItem, 3));
            AppHelper.loadPlaceholderImage(product3Image, item3.getPicUrl(), null, null);
        } else {
            product3Image.setOnClickListener(null);
            AppHelper.loadPlaceholderImage(product3Image, "", null, null);
        }
        if (item4 != null && !TextUtils.isEmpty(item4.getPicUrl())) {
            HomeAdItem finalItem = item4;
            product4Image.setOnClickListener(v -> onAdClick(finalItem, 4));
            AppHelper.loadPlaceholderImage(product4Image, item4.getPicUrl(), null, null);
        } else {
            product4Image.setOnClickListener(null);
            AppHelper.loadPlaceholderImage(product4Image, "", null, null);
        }

        // Hidden on every bind, with no listener set.
        moreLink.setVisibility(View.GONE);
    }

    @Override
    public void onViewAttached() {
        // Logs from index 3 down to 0, so at most the first four ads are reported, each with its
        // id and 1-based list position, position 4 first; any exception, such as a wrong item type
        // or a null ad, is caught and printed.
        try {
            if (item != null) {
                ArrayList<HomeAdItem> items = ((HomeAdData) item).getHomeAdItemList();
                if (items == null) {
                    return;
                }
                if (items.size() > 3) {
                    HomeAdItem item = items.get(3);
                    Analytics.getInstance().logEvent("event_view_ad", new String[] {item.getId(), String.valueOf(4)});
                }
                if (items.size() > 2) {
                    HomeAdItem item = items.get(2);
                    Analytics.getInstance().logEvent("event_view_ad", new String[] {item.getId(), String.valueOf(3)});
                }
                if (items.size() > 1) {
                    HomeAdItem item = items.get(1);
                    Analytics.getInstance().logEvent("event_view_ad", new String[] {item.getId(), String.valueOf(2)});
                }
                if (items.size() > 0) {
                    HomeAdItem item = items.get(0);
                    Analytics.getInstance().logEvent("event_view_ad", new String[] {item.getId(), String.valueOf(1)});
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onAdClick(HomeAdItem item, int position) {
        // The click is logged before the checks, so clicks without a type or target URL are still
        // counted.
        Analytics.getInstance().logPageEvent("page_home", "event_click_ad", new String[]{item.getId(), String.valueOf(position)});
        String urlType = item.getUrlType();
        if (TextUtils.isEmpty(urlType)) {
            return;
        }
        String skipUrl = item.getSkipUrl();
        if (TextUtils.isEmpty(skipUrl)) {
            return;
        }
        // Type "7" opens through AppHelper.openUrl; every other non-empty type is routed through
        // PageRouter.
        if (urlType.equals("7")) {
            AppHelper.openUrl(skipUrl);
        } else {
            PageRouter.route(getContext(), skipUrl);
        }
    }

}

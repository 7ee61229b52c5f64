/*
 * Renders one vending-machine goods cell and reports taps and exposure to analytics. The
 * constructor finds the widgets and takes a NestedViewModel from the fragment tagged "home" when
 * the context is a FragmentActivity. It also reads the cached "first_guide" flag once. bind stores
 * the goods bean in item, then fills the image, name, prices, label and sold-out mark, greying the
 * prices when stock is exactly zero. While the guide flag is false, the cell at position 0 can
 * publish its view to the view model's footer LiveData so a guide can point at it.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.home.bean.HomeNearVmResp;
import asia.bluepay.wallet.home.model.bean.NestedViewModel;

import unnamed.AppHelper;
import unnamed.AppContextHolder;
import unnamed.Analytics;
import unnamed.CacheUtils;
import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.ImageOptions2;
import unnamed.IdRes9;
import unnamed.StringResourceIds7;

/**
 * Binds one goods cell inside a vending-machine page. The page index given at construction is
 * sent as the label when the goods are opened.
 */
public class NearVMGoodsVH extends BaseMultipleTypeVH {
    public TextView titleView;
    public ImageView goodsImage;
    public TextView nowPrice;
    public TextView oldPrice;
    public TextView currencyText;
    public ImageView labelImage;
    public ImageView soldOutImage;
    public View recommendView;
    public int pageIndex;
    public NestedViewModel viewModel;
    /**
     * Read once in the constructor, so later changes to the cached flag are not seen by this
     * holder.
     */
    public boolean firstGuide;

    public NearVMGoodsVH(View itemView, int pageIndex) {
        super(itemView);
        this.titleView = itemView.findViewById(IdRes9.title);
        this.goodsImage = itemView.findViewById(IdRes9.iv_product_icon);
        this.nowPrice = itemView.findViewById(IdRes9.tv_product_now_price);
        this.oldPrice = itemView.findViewById(IdRes9.tv_product_old_price);
        this.currencyText = itemView.findViewById(IdRes9.tv_currency);
        this.labelImage = itemView.findViewById(IdRes9.iv_product_label);
        this.soldOutImage = itemView.findViewById(IdRes9.iv_sold_out);
        this.recommendView = itemView.findViewById(IdRes9.tv_recommend);
        this.pageIndex = pageIndex;
        // viewModel is still null in a fresh holder. The lookup needs a FragmentActivity context
        // and a fragment tagged "home"; otherwise viewModel stays null and the guide step in bind
        // is skipped.
        if (viewModel == null && getContext() != null && getContext() instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            Fragment fragment = manager.findFragmentByTag("home");
            if (fragment != null) {
                viewModel = ViewModelProviders.of(fragment).get(NestedViewModel.class);
            }
        }

        firstGuide = CacheUtils.getBoolean("first_guide", false);
    }

    @Override
    public void bind(Object data, boolean first, int position) {
        // Any other item type passed in by the adapter throws ClassCastException here.
        final HomeNearVmResp.DataBean.GoodsListBean bean = (HomeNearVmResp.DataBean.GoodsListBean) data;
        item = bean;
        this.position = position;

        // The listener captures this bean, so every rebind replaces it. Taps on cells with zero or
        // negative stock do nothing.
        itemView.setOnClickListener((v) -> {
            if (bean.getStockCount() <= 0) {
                return;
            }
            String label = String.valueOf(pageIndex);
            Analytics.getCommodityService().openCommodity("9", String.valueOf(bean.getCommodityId()), bean.getCommodityType(), label, 3, null, null);
            // The second argument is the one-based adapter position; for example, adapter position
            // 2 is logged as "3".
            Analytics.getStatisticsService().logEventWithArgs("page_home", "event_click_vm_goods",
                    new String[]{String.valueOf(bean.getCommodityId()), String.valueOf(getAdapterPosition() + 1)});
        });

        ImageOptions2 options = new ImageOptions2();
        // A 4 dp corner radius converted to pixels for the current screen.
        int margin = DensityUtils.dp2px(AppContextHolder.getAppContext(), 4f);
        options.centerCrop = true;
        options.cornerRadius = margin;
        options.showPlaceholder = true;
        options.circleCrop = false;
        options.noSlideAnim = true;
        options.skipCache = false;
        AppHelper.loadPlaceholderImage(goodsImage, bean.getImgUrl(), null, options);
        titleView.setText(bean.getCommodityName());
        recommendView.setVisibility(bean.getRecommend() == 1 ? View.VISIBLE : View.GONE);

        String currentPrice = bean.getCurrentPrice();
        if (!TextUtils.isEmpty(currentPrice)) {
            nowPrice.setText(CommonUtils.formatAmount(currentPrice));
            nowPrice.setVisibility(View.VISIBLE);
        } else {
            nowPrice.setVisibility(View.GONE);
        }
        currencyText.setText(CommonUtils.getCurrencyName(getContext()));
        // Only exactly zero greys the texts; a negative stock keeps the active colour even though
        // its taps are ignored.
        if (bean.getStockCount() == 0) {
            currencyText.setTextColor(Color.parseColor("#ff969799"));
            nowPrice.setTextColor(Color.parseColor("#ff969799"));
        } else {
            currencyText.setTextColor(Color.parseColor("#fff9230d"));
            nowPrice.setTextColor(Color.parseColor("#fff9230d"));
        }

        String originPrice = bean.getOriginPrice();
        // The struck-through old price appears only when compareAmounts reports that the two
        // amounts differ. It is prefixed with the currency name through the home_mart_price
        // format.
        if (CommonUtils.compareAmounts(originPrice, currentPrice) != 0) {
            String originText = String.format(getContext().getResources()
                            .getString(StringResourceIds7.home_mart_price),
                    CommonUtils.getCurrencyName(getContext()),
                    CommonUtils.formatAmount(originPrice));
            oldPrice.setText(originText);
            AppHelper.setStrikeThrough(oldPrice);
            oldPrice.setVisibility(View.VISIBLE);
        } else {
            oldPrice.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getLabel())) {
            labelImage.setVisibility(View.VISIBLE);
            AppHelper.loadImageWithTransforms(getContext(), labelImage, bean.getLabel(), null, null);
        } else {
            labelImage.setVisibility(View.GONE);
        }
        // Uses the same exact-zero test as the price colours.
        soldOutImage.setVisibility(bean.getStockCount() == 0 ? View.VISIBLE : View.GONE);

        if (!firstGuide) {
            // 第一次进入首页需要引导
            if (position == 0 && viewModel != null && viewModel.getFooterView().getValue() == null) {
                // Only position 0 may fill the footer, and only while it is still empty. A first
                // cell with no stock writes null, which leaves the footer free for a later bind to
                // claim.
                viewModel.getFooterView().setValue(bean.getStockCount() > 0 ? itemView : null);
            }
        }

    }

    /**
     * Logs the commodity id and one-based adapter position of the bean saved by bind; if no bean
     * has been saved, nothing is logged.
     */
    public void reportExposure() {
        HomeNearVmResp.DataBean.GoodsListBean bean = (HomeNearVmResp.DataBean.GoodsListBean) item;
        if (bean != null) {
            Analytics.getStatisticsService().logPageEvent("event_view_vm_goods",
                    new String[]{String.valueOf(bean.getCommodityId()), String.valueOf(getAdapterPosition() + 1)});
        }
    }
}

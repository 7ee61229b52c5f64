/*
 * Binds one product cell in a category's group-buy feed from a GroupProduct: the picture, three
 * label images, the name, the group price, the original price, the minimum number of participants,
 * a sales-count text and an optional voucher tag. Tapping the cell routes to the product's skip
 * URL and logs a feed click. trackExposure logs a view for the same cell and has to be called by
 * the list owner.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.annotation.SuppressLint;
import android.view.View;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.home.bean.GroupProductListResp;
import asia.bluepay.wallet.home.databinding.HomeItemCategoryGroupProductBinding;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.CommonUtils;
import unnamed.DensityUtils;
import unnamed.ImageOptions2;
import unnamed.PageRouter;
import unnamed.StringResourceIds7;

public class GroupProductListVH extends BaseMultipleTypeVH {

    public HomeItemCategoryGroupProductBinding binding;
    /**
     * Category id given at construction and sent as the first field of both the click event and
     * the view event.
     */
    public long categoryId;

    public GroupProductListVH(HomeItemCategoryGroupProductBinding binding, long cateId) {
        super(binding.rootView);
        this.binding = binding;
        this.categoryId = cateId;
        //给item 上的商品原价换上中划线
        AppHelper.setStrikeThrough(binding.tvProductOldPrice);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(Object object, boolean isLast, final int position) {
        final GroupProductListResp.GroupProduct bean = (GroupProductListResp.GroupProduct) object;
        // item and position are set here directly; trackExposure reads item back.
        item = bean;
        this.position = position;
        // 4dp 圆角
        ImageOptions2 options = new ImageOptions2();
        // Only the left-hand corners are rounded, so the picture's right edge stays square.
        options.roundCorners = true;
        options.cornerRadius = DensityUtils.dpToPx(getContext(), 4);
        options.roundTopLeft = true;
        options.roundTopRight = false;
        options.roundBottomLeft = true;
        options.roundBottomRight = false;
        AppHelper.loadImageWithTransforms(itemView.getContext(), binding.ivProductPic, bean.getProductPic(), null,
                options);
        AppHelper.loadImageWithTransforms(itemView.getContext(), binding.ivProductLabel1, bean.getLabelAttachment(), null,
                null);
        AppHelper.loadImageWithTransforms(itemView.getContext(), binding.ivProductLabel2, bean.getUpImgUrl(), null,
                null);
        AppHelper.loadImageWithTransforms(itemView.getContext(), binding.ivProductLabel3, bean.getDownImgUrl(), null,
                null);
        // 商品名称
        binding.tvProductName.setText(bean.getProductName());
        // 货币单位
        binding.tvProductPriceCurrency.setText(CommonUtils.getCurrencyName(itemView.getContext()));
        // 团购价
        binding.tvProductNowPrice.setText(CommonUtils.formatAmount(bean.getGroupBuyPrice()));
        // 原价
        if (CommonUtils.compareAmounts(bean.getGroupBuyPrice(), bean.getSourcePrice()) == 0) {
            binding.tvProductOldPrice.setVisibility(View.GONE);
        } else {
            binding.tvProductOldPrice.setVisibility(View.VISIBLE);
            binding.tvProductOldPrice.setText(CommonUtils.getCurrencyName(getContext()) + CommonUtils.formatAmount(bean.getSourcePrice()));
        }
        // 参团人数
        String txt = itemView.getContext().getString(StringResourceIds7.home_group_people_num, bean.getMinRequiredPersons());
        binding.tvPeopleNumber.setText(txt);
        // 销售量
        String salesNum;
        long num = bean.getSalesNum();
        // Counts of 10 or less, including zero, show the new-product text instead of a number.
        if (num <= 10) {
            salesNum = itemView.getContext().getString(StringResourceIds7.home_group_new_product);
        } else if (num < 1000) {
            salesNum = itemView.getContext().getString(StringResourceIds7.home_group_sales_num, String.valueOf(bean.getSalesNum()));
        } else if (num < 1000_000) {
            // Integer division truncates before the decimal step. For example, 1290 becomes 12,
            // then 1.2, then "1,2". 5000 becomes 50, then 5.0, and the trailing ".0" is dropped to
            // give "5".
            num = num / 100;
            //1000-999999 的销量按千显示，如 1200 显示为 1,2
            double doubleNum = num;
            doubleNum /= 10;
            String numStr = String.valueOf(doubleNum);
            if (numStr.endsWith(".0")) {
                numStr = numStr.substring(0, numStr.length() - 2);
            }
            numStr = numStr.replace('.', ',');
            numStr = itemView.getContext().getString(StringResourceIds7.home_group_thousand, numStr);
            salesNum = itemView.getContext().getString(StringResourceIds7.home_group_sales_num, numStr);
        } else {
            // Counts are capped so the text never exceeds 999,9 million: 999,900,000 / 100,000 =
            // 9999, then 999.9, shown as "999,9". For 2,340,000 the steps give 23, then 2.3, then
            // "2,3".
            if (num > 999_900_000) {
                num = 999_900_000;
            }
            num = num / 1000_00;
            double doubleNum = num;
            doubleNum /= 10;
            String numStr = String.valueOf(doubleNum);
            if (numStr.endsWith(".0")) {
                numStr = numStr.substring(0, numStr.length() - 2);
            }
            numStr = numStr.replace('.', ',');
            numStr = itemView.getContext().getString(StringResourceIds7.home_group_million, numStr);
            salesNum = itemView.getContext().getString(StringResourceIds7.home_group_sales_num, numStr);
        }

        binding.tvProductSalesNum.setText(salesNum);
        // Voucher 代金券
        String tag = null;
        if (bean.getVoucherList() != null && bean.getVoucherList().size() > 0) {
            GroupProductListResp.VoucherBean voucherBean = bean.getVoucherList().get(0);
            if (voucherBean.getVoucherType() == 4) {
                tag = String.format("%s %s", CommonUtils.getCurrencyName(getContext()), CommonUtils.formatAmount(voucherBean.getVoucherValue()));
            } else if (voucherBean.getVoucherType() == 11) {
                tag = String.format("%s%% OFF", voucherBean.getVoucherValue());
            }
            if (tag != null) {
                binding.tvSaleTag.setText(tag);
                binding.flTagContent.setVisibility(View.VISIBLE);
            } else {
                binding.flTagContent.setVisibility(View.GONE);
            }
        } else {
            binding.flTagContent.setVisibility(View.GONE);
        }

        // position is captured from this bind, so the click logs the bind-time index plus one
        // together with bean.getId(), whereas trackExposure logs getCommodityId().
        itemView.setOnClickListener(v -> {
            PageRouter.route(v.getContext(), bean.getSkipUrl());
            Analytics.getInstance().logEvent("page_home", "event_c_home_feed", new String[]{String.valueOf(categoryId), String.valueOf(position + 1),
                    String.valueOf(bean.getId())});
        });
    }

    /**
     * Logs a view with the category, the holder's current adapter position plus one and the
     * commodity id. Nothing is logged before a bind has set item.
     */
    public void trackExposure() {
        GroupProductListResp.GroupProduct product = (GroupProductListResp.GroupProduct) item;
        if (product != null) {
            Analytics.getInstance().logViewEvent("event_v_home_feed", new String[]{String.valueOf(categoryId), String.valueOf(getAdapterPosition() + 1),
                    String.valueOf(product.getCommodityId())});
        }
    }
}

/*
 * Fills the food store detail screen from the detail response. It stores payment and store data on
 * the presenter reached through the holder, writes the address, name, average price, hours and
 * remarks, and builds the horizontal voucher and discount lists. It then loads the virtual map. A
 * null response or null data leaves the screen untouched, and the no-data and failure callbacks do
 * nothing.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.activity.FoodDetailActivity;
import asia.bluepay.client.business.module.food.adapter.FoodDetailDiscountBannerAdapter;
import asia.bluepay.client.business.module.food.adapter.FoodDetailVoucherBannerAdapter;
import asia.bluepay.client.business.module.food.bean.FoodDetailResponse;
import asia.bluepay.client.business.module.food.presenter.FoodDetailActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.List;

public class FoodDetailCallback extends ApiCallback {
    public final FoodDetailPresenterHolder presenter;

    public FoodDetailCallback(FoodDetailPresenterHolder holder, Dialog progressDialog) {
        super(progressDialog);
        this.presenter = holder;
    }

    @Override
    public void onSuccess(Object obj) {
        FoodDetailResponse response = (FoodDetailResponse) obj;
        if (response != null && response.getData() != null) {
            FoodDetailResponse.FoodDetaiEntity foodDetaiEntity = response.getData();
            FoodDetailActivityPresenter detailPresenter = this.presenter.detailPresenter;
            // payParams is set before the pay button is enabled, so the button only becomes active
            // once this response's code URL is stored.
            detailPresenter.payParams = foodDetaiEntity.getCodeUrl();
            FoodDetailActivity activity = (FoodDetailActivity) detailPresenter.view;
            activity.btn_pay.setEnabled(true);
            // merchantName is never null after this line, because it is reused below for the store
            // name text.
            detailPresenter.merchantName = AppHelper.nullToEmpty(foodDetaiEntity.getStoreName());
            detailPresenter.phone = foodDetaiEntity.getStoreMsisdn();
            SpannableStringBuilder address = new SpannableStringBuilder();
            address.append(AppHelper.nullToEmpty(foodDetaiEntity.getDetailedAddress()));
            // The distance is appended after the address only when it is non-empty. For example,
            // "1.2km" becomes "(1.2km)", with a DistanceClickSpan over the whole text that hands
            // taps to the presenter.
            String distance = foodDetaiEntity.getDistance();
            if (!TextUtils.isEmpty(distance)) {
                String distanceText = StringUtils.join("(", distance, ")");
                SpannableString distanceSpan = new SpannableString(distanceText);
                distanceSpan.setSpan(new DistanceClickSpan(detailPresenter), 0, distanceText.length(), 33);
                address.append(distanceSpan);
            }
            activity.tv_address.setText(address);
            activity.tv_store_name.setText(detailPresenter.merchantName);
            // The average price follows the localized per-person label. A null price leaves only
            // the label.
            activity.tv_money.setText(activity.getString(R.string.food_ren_jun) + AppHelper.nullToEmpty(foodDetaiEntity.getAvgPrice()));
            activity.tv_time.setText(AppHelper.nullToEmpty(foodDetaiEntity.getBusinessTime()));
            String remarks = AppHelper.nullToEmpty(foodDetaiEntity.getRemarks());
            Rect rect = new Rect();
            // Comparing the one-line text width with twice the view width estimates the line
            // count. For example, remarks 900px wide in a 400px view exceed 800 and are collapsed.
            // If the view is not laid out yet, its width is 0, so any non-empty remarks are
            // collapsed.
            activity.tv_tips.getPaint().getTextBounds(remarks, 0, remarks.length(), rect);
            // Collapse the remarks to two lines when they need more than that
            if (rect.width() > activity.tv_tips.getWidth() * 2) {
                activity.tv_more.setVisibility(View.VISIBLE);
                // The false tag is stored with the see-more label as the collapsed state.
                activity.tv_more.setTag(Boolean.valueOf(false));
                activity.tv_more.setText(activity.getString(R.string.food_detail_see_more));
                activity.tv_tips.setMaxLines(2);
            } else {
                // INVISIBLE rather than GONE keeps the see-more view's space in the layout.
                activity.tv_more.setVisibility(View.INVISIBLE);
                activity.tv_tips.setMaxLines(Integer.MAX_VALUE);
            }
            activity.tv_tips.setText(remarks);
            List<FoodDetailResponse.FoodDetailVoucherEntity> voucherArray = foodDetaiEntity.getVoucherArray();
            // An empty voucher list hides both the title and the banner. Otherwise a horizontal
            // list is built.
            if (AppHelper.isEmpty(voucherArray)) {
                activity.tv_voucher_title.setVisibility(View.GONE);
                activity.banner_voucher.setVisibility(View.GONE);
            } else {
                activity.tv_voucher_title.setVisibility(View.VISIBLE);
                activity.banner_voucher.setVisibility(View.VISIBLE);
                LinearLayoutManager voucherLayoutManager = new LinearLayoutManager(activity);
                voucherLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                activity.banner_voucher.setLayoutManager(voucherLayoutManager);
                // The adapter receives the presenter's coordinates as strings, the storeId as
                // shopId, the merchantId as shopName, and the presenter as the listener for
                // voucher taps.
                FoodDetailVoucherBannerAdapter voucherAdapter = new FoodDetailVoucherBannerAdapter(activity,
                        Double.toString(detailPresenter.latitude), Double.toString(detailPresenter.longitude));
                voucherAdapter.vouchers = voucherArray;
                voucherAdapter.notifyDataSetChanged();
                voucherAdapter.shopId = detailPresenter.storeId;
                voucherAdapter.shopName = detailPresenter.merchantId;
                voucherAdapter.voucherListener = detailPresenter;
                activity.banner_voucher.setAdapter(voucherAdapter);
            }
            List<FoodDetailResponse.FoodDetaiEntity.ActivityArrayBean> activityArray = foodDetaiEntity.getActivityArray();
            // Discount activities follow the same pattern: they are hidden when the list is empty,
            // and otherwise shown in a horizontal list whose taps go to the presenter.
            if (AppHelper.isEmpty(activityArray)) {
                activity.tv_discount_title.setVisibility(View.GONE);
                activity.banner_discount.setVisibility(View.GONE);
            } else {
                activity.tv_discount_title.setVisibility(View.VISIBLE);
                activity.banner_discount.setVisibility(View.VISIBLE);
                LinearLayoutManager discountLayoutManager = new LinearLayoutManager(activity);
                discountLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                activity.banner_discount.setLayoutManager(discountLayoutManager);
                FoodDetailDiscountBannerAdapter discountAdapter = new FoodDetailDiscountBannerAdapter(activity);
                discountAdapter.bannerListener = detailPresenter;
                discountAdapter.banners = activityArray;
                discountAdapter.notifyDataSetChanged();
                activity.banner_discount.setAdapter(discountAdapter);
            }
            // The map URL is replaced with this response's URL before load is called, so load uses
            // this store's map.
            VirtualMapHelper virtualMap = detailPresenter.virtualMap;
            virtualMap.url = foodDetaiEntity.getVirtualMapUrl();
            virtualMap.load();
        }
    }

    @Override
    public void onNoData(BlueNoDataException bizException) {
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
    }
}

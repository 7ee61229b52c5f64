/*
 * Shows the detail screen for one voucher that start() hands in as a parcelable extra, fetches its
 * current detail from the gateway coupon service, and lets the user buy it. initView reads the
 * extra, wires the listeners and then runs the first loadCouponDetail. A response with at least
 * one coupon fills the views through bindCoupon, while an empty list or an error shows a no-data
 * view that retries on tap. The buy button posts the coupon id and leaves the outcome to
 * BuyObserver. Leaving the screen, by the bar arrow or by the system back key, logs an analytics
 * event under this page name.
 */
package asia.bluepay.client.business.module.voucher.bigc;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.RatioImageView;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.client.business.module.voucher.bigc.bean.BigcDetailResp;
import asia.bluepay.client.business.module.voucher.bigc.bean.BigcListResp;
import asia.bluepay.client.databinding.ActivityBigcBuyBinding;
import asia.bluepay.wallet.baseactivity.BaseBindingWalletActivity;
import asia.bluepay.wallet.baseactivity.databinding.LayoutCommonNoDataBinding;

import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppHelper;
import unnamed.BuyObserver;
import unnamed.Analytics;
import unnamed.ConfirmDialog;
import unnamed.CouponService;
import unnamed.DialogObserver;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;

public class BigCBuyActivity extends BaseBindingWalletActivity<ActivityBigcBuyBinding> {

    /**
     * Page name shared by every analytics event logged here and returned from getAFPageName.
     */
    public static final String AF_PAGE_NAME = "page_bigc-coupon_Details";

    /**
     * List entry from the "data" extra, null until initView reads it; its id and type_id key the
     * detail query and the purchase, and its last value is compared with fresh detail in
     * bindCoupon.
     */
    public BigcListResp.CouponListBean coupon;

    /**
     * When true, onResume refetches the detail each time the screen returns to the foreground; it
     * starts false.
     */
    public boolean needReload = false;

    // Binds the inflated layout, failing with the id of the first missing view.
    @Override
    public ActivityBigcBuyBinding createViewBinding(@NonNull LayoutInflater inflater) {
        // Views are looked up in order and the first null one names missingId without checking the
        // rest; with both logo and price absent, the message names "logo".
        View root = getLayoutInflater().inflate(R.layout.activity_bigc_buy, null, false);
        Button buy = (Button) root.findViewById(R.id.buy);
        String missingId;
        if (buy != null) {
            LinearLayout content = (LinearLayout) root.findViewById(R.id.content);
            if (content != null) {
                TextView deadLine = (TextView) root.findViewById(R.id.dead_line);
                if (deadLine != null) {
                    SceneVoucherSelectTipBarView voucherSelectBar = (SceneVoucherSelectTipBarView) root.findViewById(R.id.gsvbv_bottom_voucher_select_bar);
                    if (voucherSelectBar != null) {
                        ImageView logo = (ImageView) root.findViewById(R.id.logo);
                        if (logo != null) {
                            TextView offset = (TextView) root.findViewById(R.id.offset);
                            if (offset != null) {
                                TextView price = (TextView) root.findViewById(R.id.price);
                                if (price != null) {
                                    RatioImageView remarkImg = (RatioImageView) root.findViewById(R.id.remark_img);
                                    if (remarkImg != null) {
                                        View noDataView = root.findViewById(R.id.view_no_data);
                                        if (noDataView != null) {
                                            // The no-data area is an included layout, so it gets
                                            // its own binding object nested in the screen binding.
                                            LayoutCommonNoDataBinding viewNoData = LayoutCommonNoDataBinding.bind(noDataView);
                                            return new ActivityBigcBuyBinding((FrameLayout) root, buy, content, deadLine,
                                                    voucherSelectBar, logo, offset, price, remarkImg, viewNoData);
                                        }
                                        missingId = "viewNoData";
                                    } else {
                                        missingId = "remarkImg";
                                    }
                                } else {
                                    missingId = "price";
                                }
                            } else {
                                missingId = "offset";
                            }
                        } else {
                            missingId = "logo";
                        }
                    } else {
                        missingId = "gsvbvBottomVoucherSelectBar";
                    }
                } else {
                    missingId = "deadLine";
                }
            } else {
                missingId = "content";
            }
        } else {
            missingId = "buy";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void preInit() {
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
    }

    /**
     * Shows the loading dialog, which DialogObserver is given, then queries one coupon by id and
     * type_id with fixed type_coupon "2", offset "0" and limit "0" plus the current language.
     */
    public final void loadCouponDetail() {
        showLoading();
        String id = coupon.getId();
        String type_id = coupon.getType_id();
        CouponService couponService = ServiceClientFactory.getGatewayService(CouponService.class);
        HashMap<String, String> couponMap = StringUtils.mapOf(
                "type_coupon", "2"

                , "offset", "0"
        );
        couponMap.put("limit", "0");
        couponMap.put("lang", LanguageUtils.getCurrentLanguage());
        // nullToEmpty keeps null ids out of the map, sending empty strings instead.
        couponMap.put("id", AppHelper.nullToEmpty(id));
        couponMap.put("type_id", AppHelper.nullToEmpty(type_id));

        // The request runs on Schedulers.b and its callbacks come back on the main thread, so they
        // can touch views directly.
        couponService.getCouponDetail(
                couponMap
        ).subscribeOn(Schedulers.b)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver(getLoadingDialog()) {
                    @Override
                    public void onData(Object datas) {
                        BigcDetailResp data = (BigcDetailResp) datas;
                        List<BigcDetailResp.CouponListBean> couponList = data.getCouponList();
                        // Only the first returned coupon is shown; an empty list shows the
                        // tap-to-retry no-data view in place of content.
                        if (AppHelper.sizeOf(couponList) > 0) {
                            bindCoupon(couponList.get(0));
                        } else {
                            BigCBuyActivity.this.binding.viewNoData.viewNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors also fall back to the retry view, so the screen never stays blank
                        // after a failed load.
                        BigCBuyActivity.this.binding.viewNoData.viewNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public boolean shouldShowToast() {
                        // Returns false so this observer asks for no toast; the no-data view is
                        // the feedback for failures.
                        return false;
                    }
                });
    }

    @Override
    public void initView() {
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.e_coupon);
        getActionBarView().setBackListener(view -> {
            // Logs the same event as onBackPressed so both ways of leaving are counted alike.
            Analytics.getInstance().logEvent(AF_PAGE_NAME, "view_bigcDetails_back", null);

            finish();
        });
        // Sends only the coupon id; the loading dialog and the response go to BuyObserver, which
        // also receives this activity. The analytics event is logged right after subscribing,
        // before the purchase completes.
        binding.buy.setOnClickListener(view -> {
            String id = coupon.getId();
            CouponService couponService = ServiceClientFactory.getGatewayService(CouponService.class);

            HashMap<String, String> params = new LinkedHashMap<>();
            params.put("id", AppHelper.nullToEmpty(id));
            couponService.buyCoupon(
                    params
            ).subscribeOn(Schedulers.b)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new BuyObserver(BigCBuyActivity.this, getLoadingDialog()));

            Analytics.getInstance().logEvent(AF_PAGE_NAME, "view_bigcDetails_Details", null);

        });
        // Tapping the no-data view repeats the same detail request.
        binding.viewNoData.viewNoData.setOnClickListener(view -> {
            loadCouponDetail();
        });

        // Starting 859:781 shape for the remark image; bindCoupon may replace it through setRatio
        // from pic_wh.
        binding.remarkImg.setRatioSize(859, 781);

        // The extra has to be read before loadCouponDetail, which reads coupon's id and type_id.
        coupon = getIntent().getParcelableExtra("data");
        loadCouponDetail();
    }

    @Override
    public void onBackPressed() {
        Analytics.getInstance().logEvent(AF_PAGE_NAME, "view_bigcDetails_back", null);

        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needReload) {
            loadCouponDetail();
        }
    }

    /**
     * Builds a one-button dialog whose OK closes the screen; AlertParams fields not set here keep
     * their defaults and are copied onto the dialog, and a key listener is attached only if one is
     * present.
     */
    public void showSoldOutDialog() {
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams();
        params.context = BigCBuyActivity.this;
        params.message = getResources().getString(R.string.bigc_sold_out_dlg);

        DialogInterface.OnClickListener confirmListener = (dialog, which) -> {
            finish();
        };

        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = confirmListener;

        ConfirmDialog create = new ConfirmDialog(params.context);
        create.setCancelable(params.cancelable);
        create.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        create.setOnCancelListener(params.onCancelListener);
        create.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        if (onKeyListener != null) {
            create.setOnKeyListener(onKeyListener);
        }
        create.alertParams = params;
        create.show();
    }

    /**
     * The parameter shadows the field: coupon is the fresh detail and this.coupon the list entry
     * it was opened from.
     */
    public void bindCoupon(BigcDetailResp.CouponListBean coupon) {
        // Notify listeners when the remaining stock differs from the list entry.
        if (!TextUtils.equals(coupon.getLast(), "" + this.coupon.last)) {
            EventBus.getDefault().post(new VoucherChangedEvent());
        }

        binding.viewNoData.viewNoData.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
        binding.offset.setText(getString(R.string.bigc_buy_offset, coupon.getPrice()));
        binding.price.setText(getString(R.string.bigc_buy_price, coupon.getSale_price()));
        binding.deadLine.setText(getString(R.string.bigc_detail_deadline, coupon.getValid_time_end()));
        if (!("50".equals(coupon.getPrice()))) {
            String pic_wh = coupon.getPic_wh();
            try {
                // pic_wh is parsed as one float ratio, for example "1.1" gives 1.1; a null or
                // non-numeric value is caught, leaving the ratio unchanged and the image unloaded,
                // since Glide runs after the parse.
                float ratio = Float.parseFloat(pic_wh);
                binding.remarkImg.setRatio(ratio);

                Glide.with(getApplicationContext())
                        .load(coupon.getRemark_pic())
                        .into(binding.remarkImg)
                ;
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
        }

        // Only a last of exactly "0" disables buying and shows sold-out; any other value, null
        // included, enables the button.
        if (!("0".equals(coupon.getLast()))) {
            binding.buy.setEnabled(true);
            binding.buy.setText(R.string.bigc_buy);
        } else {
            binding.buy.setEnabled(false);
            binding.buy.setText(R.string.bigc_sold_out);
        }
    }

    /**
     * Puts the coupon under the "data" key that initView reads back.
     */
    public static void start(Context context, BigcListResp.CouponListBean coupon) {
        Intent i = new Intent(context, BigCBuyActivity.class);
        i.putExtra("data", coupon);
        context.startActivity(i);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * Marker posted on the default EventBus when stock in the detail differs from the list entry;
     * it carries no fields.
     */
    public static class VoucherChangedEvent {
    }
}

/*
 * Shows one mart goods item, found by its goodsId extra. onCreate binds the views, hides the
 * content, injects the route extras and requests the detail. The mapped result goes to
 * GoodsDetailCallback together with this activity. The static bindDetail fills banner, price,
 * stock, countdown, tags, rules, description and status from a detail, or shows the empty view for
 * null. onClick starts payment with a pay type that depends on the loaded detail's martType.
 */
package asia.bluepay.wallet.mart.ui;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import asia.bluepay.wallet.base.widget.BlueBannerView;
import asia.bluepay.wallet.base.widget.FlipCountDownView;
import asia.bluepay.wallet.base.widget.flowlayout.TagFlowLayout;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.common.widget.BlueEmptyView;
import asia.bluepay.wallet.mart.bean.MartGoodsDetail;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.ApiFactory;
import unnamed.AppHelper;
import unnamed.BannerExposureListener;
import unnamed.CommonUtils;
import unnamed.CountDownFinishListener;
import unnamed.DescriptionClickListener;
import unnamed.DrawableResources;
import unnamed.GoodsDetailCallback;
import unnamed.GoodsInfo;
import unnamed.GoodsNameTagCallback;
import unnamed.GoodsTagAdapter;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.MartApi;
import unnamed.MartGoodsRuleListener;
import unnamed.StringResources;
import unnamed.ToastUtils;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

/**
 * ARouter opens this activity under this path. The generated injector copies the goodsId and
 * fromType extras into the fields below.
 */
@Route(path = "/mart/goods/detail")
public class MartGoodsDetailActivity extends BaseWalletActivity implements View.OnClickListener {

    /**
     * Used by both the detail request and startPay. It is only filled by the inject call in
     * onCreate.
     */
    @Autowired(name = "goodsId")
    public String goodsId;
    @Autowired(name = "fromType")
    public String fromType;

    /**
     * Null until bindDetail stores a result. onClick handles the null case.
     */
    public MartGoodsDetail goodsDetail;

    public ScrollView scrollView;
    public BlueBannerView bannerView;
    public TextView indicatorView;
    public TextView statusView;
    public TextView currencyView;
    public TextView priceView;
    public TextView originalPriceView;

    public ImageView goodsTagImage;
    public ProgressBar stockProgress;
    public TextView stockView;
    public FlipCountDownView countDownView;
    public TextView countDownLabel;
    public TextView goodsNameView;

    public TagFlowLayout tagLayout;
    public View divider1, divider2;
    public View ruleLayout;
    public TextView ruleDetailView;

    public View descriptionLayout;
    public TextView descriptionView;

    public TextView buyButton;
    public BlueEmptyView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapInBaseLayout = false;
        setContentView(LayoutResources.mart_activity_goods_detail);
        scrollView = findViewById(IdResources.scroll_view);
        bannerView = findViewById(IdResources.banner_view);
        indicatorView = findViewById(IdResources.tv_indicator);

        statusView = findViewById(IdResources.tv_goods_status);
        currencyView = findViewById(IdResources.tv_currency);
        priceView = findViewById(IdResources.tv_price);
        originalPriceView = findViewById(IdResources.tv_original_price);
        // The strike-through flag is ORed into the existing flags so other paint flags survive and
        // the original price shows crossed out.
        originalPriceView.setPaintFlags(originalPriceView.getPaintFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);

        goodsTagImage = findViewById(IdResources.iv_goods_tag);
        stockProgress = findViewById(IdResources.pb_stock);
        stockView = findViewById(IdResources.tv_stock);
        countDownView = findViewById(IdResources.count_down);
        countDownLabel = findViewById(IdResources.tv_count_down);

        goodsNameView = findViewById(IdResources.tv_goods_name);

        tagLayout = findViewById(IdResources.flow_layout);
        divider1 = findViewById(IdResources.divider1);
        divider2 = findViewById(IdResources.divider2);
        ruleLayout = findViewById(IdResources.ll_rule);
        ruleDetailView = findViewById(IdResources.tv_rule_detail);

        descriptionLayout = findViewById(IdResources.ll_description);
        descriptionView = findViewById(IdResources.tv_description);

        buyButton = findViewById(IdResources.tv_buy);
        emptyView = findViewById(IdResources.empty_view);

        buyButton.setOnClickListener(this);
        findViewById(IdResources.iv_back).setOnClickListener(this);

        // The banner does not auto-play. Item exposures and the countdown's finish go to listeners
        // holding this activity.
        bannerView.setAutoPlayEnable(false);
        bannerView.setOnItemExposureListener(new BannerExposureListener(MartGoodsDetailActivity.this));
        countDownView.setOnCountDownListener(new CountDownFinishListener(MartGoodsDetailActivity.this));

        // All content and the buy button stay hidden until a detail is bound.
        scrollView.setVisibility(View.GONE);
        buyButton.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);

        // Must run before getGoodsDetail(goodsId), because goodsId is only set here.
        ARouter.getInstance().inject(MartGoodsDetailActivity.this);
        showLoading();
        // CommonUtils.getGoodsDetail maps the response on the computation scheduler, and the
        // result is delivered on the main thread. bindToLifecycle ties the subscription to the
        // activity's lifecycle.
        ApiFactory.getGatewayService(MartApi.class).getGoodsDetail(goodsId)
                .map(CommonUtils::getGoodsDetail).subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(bindToLifecycle())
                .subscribe(new GoodsDetailCallback(MartGoodsDetailActivity.this, getLoadingDialog()));
    }

    /**
     * Static and given the activity explicitly, so it can be called from outside the instance. It
     * stores the detail even when it is null.
     */
    public static void bindDetail(MartGoodsDetailActivity activity, MartGoodsDetail goodsDetail) {
        activity.goodsDetail = goodsDetail;
        if (goodsDetail != null) {
            activity.scrollView.setVisibility(View.VISIBLE);
            activity.buyButton.setVisibility(View.VISIBLE);
            activity.emptyView.setVisibility(View.GONE);

            // The main picture goes first, followed by any slave pictures. The indicator is hidden
            // when there are no images.
            ArrayList<String> bannerImages = new ArrayList<>();
            if (!TextUtils.isEmpty(goodsDetail.getGoodsPic())) {
                bannerImages.add(goodsDetail.getGoodsPic());
            }
            if (goodsDetail.getSlavePic() != null) {
                bannerImages.addAll(goodsDetail.getSlavePic());
            }
            activity.bannerView.setData(bannerImages);
            if (bannerImages.isEmpty()) {
                activity.indicatorView.setVisibility(View.GONE);
            } else {
                activity.indicatorView.setVisibility(View.VISIBLE);
            }

            activity.goodsNameView.setText(goodsDetail.getGoodsName());
            // The name tag is only loaded when martType is 1 and a tag URL exists. The bitmap
            // arrives asynchronously through GoodsNameTagCallback.
            if (goodsDetail.getMartType() == 1
                    && !TextUtils.isEmpty(goodsDetail.getGoodsNameTag())) {
                AppHelper.loadBitmap(activity, goodsDetail.getGoodsNameTag(),
                        new GoodsNameTagCallback(activity, goodsDetail));
            }

            String currency = CommonUtils.getCurrencyName(activity.getApplicationContext());
            activity.currencyView.setText(currency);
            activity.priceView.setText(CommonUtils.formatAmount(goodsDetail.getGoodsPrice()));

            // There is a discount when the price compares below the original price. For example,
            // 80 against 100 gives a negative result, so the original is shown struck through with
            // the currency through mart_price. Equal prices hide it.
            boolean hasDiscount = CommonUtils.compareAmounts(goodsDetail.getGoodsPrice(),
                    goodsDetail.getGoodsOriginalPrice()) < 0;
            if (hasDiscount) {
                activity.originalPriceView.setVisibility(View.VISIBLE);
                String originalPrice = CommonUtils.formatAmount(goodsDetail.getGoodsOriginalPrice());
                activity.originalPriceView.setText(activity.getString(StringResources.mart_price,
                        currency, originalPrice));
            } else {
                activity.originalPriceView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(goodsDetail.getGoodsTagUrl())) {
                activity.goodsTagImage.setVisibility(View.VISIBLE);
                AppHelper.loadImageWithTransforms(activity, activity.goodsTagImage,
                        goodsDetail.getGoodsTagUrl(), null, null);
            } else {
                activity.goodsTagImage.setVisibility(View.GONE);
            }

            // lastTime is a millisecond string turned into whole seconds. For example, "90500"
            // becomes 90. An unparsable or missing value leaves 0.
            int lastTimeSec = 0;
            try {
                lastTimeSec = (int) (Long.parseLong(goodsDetail.getLastTime()) / 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The countdown runs only when lastTimeFlag is 1. Otherwise it is hidden and stopped.
            if (goodsDetail.getLastTimeFlag() == 1) {
                activity.countDownView.setVisibility(View.VISIBLE);
                activity.countDownLabel.setVisibility(View.VISIBLE);
                activity.countDownView.startCountDown(lastTimeSec);
            } else {
                activity.countDownView.setVisibility(View.GONE);
                activity.countDownLabel.setVisibility(View.GONE);
                activity.countDownView.stopCountDown();
            }

            // The bar's maximum is sold plus remaining stock and its progress is the sold count.
            // For example, 30 sold and 70 left fills it 30 of 100.
            activity.stockProgress.setMax(goodsDetail.getSaleNum() + goodsDetail.getLastNum());
            activity.stockProgress.setProgress(goodsDetail.getSaleNum());
            // With stock left, the text shows the sold count. Otherwise it shows sold out.
            if (goodsDetail.getLastNum() > 0) {
                activity.stockView.setText(activity.getString(StringResources.mart_sold_out_num,
                        goodsDetail.getSaleNum()));
            } else {
                activity.stockView.setText(StringResources.mart_sold_out);
            }

            if (goodsDetail.getGoodsTag() != null && !goodsDetail.getGoodsTag().isEmpty()) {
                activity.tagLayout.setVisibility(View.VISIBLE);
                activity.tagLayout.setAdapter(new GoodsTagAdapter(activity, goodsDetail.getGoodsTag()));
            } else {
                activity.tagLayout.setVisibility(View.GONE);
            }

            // divider1 appears when either section exists. divider2 appears only when both exist,
            // to separate them.
            boolean hasDescription = !TextUtils.isEmpty(goodsDetail.getGoodsDetail());
            boolean hasRule = goodsDetail.getGoodsRule() != null && !goodsDetail.getGoodsRule().isEmpty();
            activity.divider1.setVisibility(hasDescription || hasRule ? View.VISIBLE : View.GONE);
            activity.divider2.setVisibility(hasDescription && hasRule ? View.VISIBLE : View.GONE);
            if (hasRule) {
                activity.ruleLayout.setVisibility(View.VISIBLE);

                // Rule names are joined with the mart_rules_name_separator string and none is
                // added after the last. For example, rules A, B and C give A, separator, B,
                // separator, C.
                StringBuilder ruleNames = new StringBuilder();
                for (int i = 0; i < goodsDetail.getGoodsRule().size(); i++) {
                    MartGoodsDetail.MartGoodsRule rule = goodsDetail.getGoodsRule().get(i);
                    ruleNames.append(rule.getRuleName());

                    if (i < goodsDetail.getGoodsRule().size() - 1) {
                        ruleNames.append(activity.getString(StringResources.mart_rules_name_separator));
                    }
                }
                activity.ruleDetailView.setText(ruleNames.toString());
                activity.ruleLayout.setOnClickListener(new MartGoodsRuleListener(activity, goodsDetail));
            } else {
                activity.ruleLayout.setVisibility(View.GONE);
            }

            if (hasDescription) {
                activity.descriptionLayout.setVisibility(View.VISIBLE);
                activity.descriptionView.setText(goodsDetail.getGoodsDetail());
                activity.descriptionLayout.setOnClickListener(new DescriptionClickListener(activity, goodsDetail));
            } else {
                activity.descriptionLayout.setVisibility(View.GONE);
            }

            boolean soldOut = goodsDetail.getLastNum() <= 0;
            // Ended requires a countdown (flag 1) with no seconds left. It takes precedence over
            // sold out in the status text. Both cases set the disabled button background, but
            // onClick still handles the tap.
            boolean ended = goodsDetail.getLastTimeFlag() == 1 && lastTimeSec <= 0;
            if (ended) {
                activity.statusView.setVisibility(View.VISIBLE);
                activity.statusView.setText(StringResources.mart_has_ended);
                activity.buyButton.setBackgroundResource(DrawableResources.common_bg_blue_btn_disable);
            } else if (soldOut) {
                activity.statusView.setVisibility(View.VISIBLE);
                activity.statusView.setText(StringResources.mart_sold_out);
                activity.buyButton.setBackgroundResource(DrawableResources.common_bg_blue_btn_disable);
            } else {
                activity.statusView.setVisibility(View.GONE);
                activity.buyButton.setBackgroundResource(DrawableResources.common_bg_blue_btn_selector);
            }

            // When sold out, a GoodsInfo carrying the goods id is posted on the default EventBus.
            if (soldOut) {
                GoodsInfo info = new GoodsInfo();
                info.goodsId = goodsDetail.getGoodsId();
                EventBus.getDefault().post(info);
            }

        } else {
            // A null detail hides the content and buy button and shows the empty view.
            activity.scrollView.setVisibility(View.GONE);
            activity.buyButton.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the activity is destroyed.
        countDownView.stopCountDown();
    }

    @Override
    public String getAFPageName() {
        return "page_mart_details";
    }

    @Override
    public String[] getViewInfo() {
        // The view info is an empty first element followed by fromType.
        return new String[]{"", fromType};
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == IdResources.tv_buy) {
            // The sold-out toast only appears once a detail is loaded. With no detail, payment
            // proceeds as non-VIP.
            if (goodsDetail != null && goodsDetail.getLastNum() <= 0) {
                ToastUtils.show(StringResources.mart_sold_out_toast);
            } else {
                boolean isVip = goodsDetail != null ? goodsDetail.getMartType() == 1 : false;
                // martType 1 gives pay type "12", and any other type or a missing detail gives
                // "7".
                String payType = isVip ? "12" : "7";
                Analytics.getPayService().startPay(payType, goodsId, null, null, 0, fromType, null);
                Analytics.getTracker().trackEvent("page_mart_details", "event_click_mart_details_pay",
                        new String[]{String.valueOf(goodsId)});
            }
        } else if (v.getId() == IdResources.iv_back) {
            onBackPressed();
        }
    }
}

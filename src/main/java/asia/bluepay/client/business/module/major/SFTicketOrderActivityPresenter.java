/*
 * Drives the order confirmation screen for an unpaid movie ticket order. onCreate registers the
 * presenter on the default EventBus and reads the order from the launch extras. onCreateView then
 * fills the bound views from that order, starts the payment countdown, and wires throttled click
 * streams for paying, the price detail panel and choosing a coupon. Each network call runs on the
 * computation scheduler, delivers on the main thread, is tied to the activity's destroy event and
 * passes its result to a callback object that holds this presenter. Coupon choices and seat
 * reloads arrive as EventBus events handled on the main thread, and onDestroy unregisters the
 * presenter.
 */
package asia.bluepay.client.business.module.major;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectParamEntity;
import asia.bluepay.client.business.module.major.bean.SFUnPayOrderEntity;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppContextHolder;
import unnamed.Analytics;
import unnamed.CacheUtils;
import unnamed.CancelCallback;
import unnamed.ApiFactory;
import unnamed.CinemaSeatCallback;
import unnamed.EventBusMovieIsSelectVoucher;
import unnamed.ErrorReporter;
import unnamed.SeatInfoReloadEvent;
import unnamed.TicketCountdownTimer;
import unnamed.WalletUtils;
import unnamed.TicketPaymentCallback;
import unnamed.Schedulers;
import unnamed.LanguageUtils;
import unnamed.SfApi;
import unnamed.SeatSelectInfoCallback;
import unnamed.TicketOrderCouponCallback;
import unnamed.MainThreadScheduler;
import unnamed.SeatPriceAdapter;
import unnamed.GsonHelper;
import unnamed.ResourceUtil;
import unnamed.StringUtils;

public class SFTicketOrderActivityPresenter extends BeamBasePresenter<SFTicketOrderActivity> {
    /**
     * Card number of the coupon in use. It stays empty when no coupon is checked, and it is
     * replaced by the checked coupon in onCreateView and by each voucher selection event.
     */
    public String selectedCardNo = "";
    public SFUnPayOrderEntity unPayOrder;
    /**
     * Built once in onCreateView and reused by toggleSeatsDetail for every opening and closing of
     * the seat price panel.
     */
    public TranslateAnimation showAnimation;
    public TranslateAnimation hideAnimation;
    /**
     * Whether the seat price panel is open; toggleSeatsDetail flips it before choosing which
     * animation to run.
     */
    public boolean detailShowing = false;
    /**
     * Created lazily on the first toggle, so the price detail list is built only once.
     */
    public SeatPriceAdapter seatDetailAdapter;

    public int couponCount; //可用优惠券数量

    /**
     * Value of the FROM_ACT extra, or an empty string when that extra is absent.
     */
    public String fromAct ;


    @Override
    public void onCreate(@NonNull SFTicketOrderActivity activity, Bundle saveInstanceState) {
        // The guard stops a repeated onCreate on the same presenter from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Without extras there is no order to show, so the screen closes at once.
        if (view.getIntent().getExtras() == null) {
            view.finish();
            return;
        }
        unPayOrder = view.getIntent().getExtras().getParcelable("intent_parcelable_unpay_order");
        fromAct =  view.getIntent().getExtras().getString("FROM_ACT","");
        // A missing order also closes the screen, and onCreateView checks the same field and skips
        // all setup.
        if (unPayOrder == null) {
            view.finish();
        }
    }

    @Override
    public void onCreateView(@NonNull SFTicketOrderActivity activity) {
        this.view = activity;
        // Matches the finish in onCreate: with no order, no view is filled and no listener is
        // attached.
        if (unPayOrder == null) {
            return;
        }
        StringUtils.imageLoader()
                .load(unPayOrder.movieImg)
                .placeholder(R.drawable.sf_ticket_theme_default_ad)
                .into(view.ivThemeImg);

        view.tvTheaterName.setText(unPayOrder.cinemaName);
        view.tvAreaName.setText(unPayOrder.region);
        view.tvHallNo.setText(unPayOrder.theatre);
        view.tvSubtotalMoney.setText(StringUtils.newBuilder("฿ ").append(WalletUtils.formatNumber(WalletUtils.formatAmount(unPayOrder.totalPayPrice), false)).toString());

        view.tvThemeName.setText(unPayOrder.movieName);
        view.tvThemeTime.setText(unPayOrder.time);
        view.tvThemeSeats.setText(unPayOrder.seat);

        view.btnPay.setEnabled(true);

        // The promotion line is shown only when the order carries a message; otherwise it is
        // removed from the layout.
        if (!TextUtils.isEmpty(unPayOrder.activityMsg)) {
            //活动提示
            view.tvActivityMsg.setVisibility(View.VISIBLE);
            view.tvActivityMsg.setText(unPayOrder.activityMsg);
        } else {
            view.tvActivityMsg.setVisibility(View.GONE);
        }

        StringUtils.setPriceText(unPayOrder.originPrice, false, StringUtils.newBuilder("฿ "), view.tvOriginalPrice);

        StringUtils.setPriceText(unPayOrder.total_discount_price, false, StringUtils.newBuilder("-฿ "), view.tvDiscountPricePay);


        // Each coupon marked checked sets selectedCardNo and both labels, so if several coupons
        // are checked the last one in the list wins. Card type "5" shows a fixed resource string
        // instead of a minus amount in baht.
        if (unPayOrder.coupon != null && unPayOrder.coupon.size() != 0) {
            couponCount = unPayOrder.coupon.size();
            view.layoutCoupon.setVisibility(View.VISIBLE);
            view.layoutDetailCoupon.setVisibility(View.VISIBLE);
            for (SFUnPayOrderEntity.Coupon item : unPayOrder.coupon) {
                if (item.isChecked()) {
                    selectedCardNo = item.getCardNo();
                    view.tvCouponName.setText(item.getCardName());
                    if ("5".equals(item.cardType)) {
                        view.tvDetailCoupon.setText(view.getString(R.string.sf_gang_movie_coupon_one_thb));
                    } else {
                        view.tvDetailCoupon.setText(StringUtils.newBuilder("-฿ ").append(WalletUtils.formatNumber(WalletUtils.formatAmount(String.valueOf(item.getAmount())), false)).toString());
                    }
                }
            }
        } else {
            view.layoutCoupon.setVisibility(View.GONE);
        }

        // remainderTime holds seconds as text. A value that fails to parse, null included, cancels
        // the order instead of starting the timer. For example, "900" gives a countdown of 900000
        // ms that ticks every 1000 ms.
        Integer remainSeconds = null;
        try {
            remainSeconds = Integer.valueOf(unPayOrder.remainderTime);
        } catch (Exception e) {
            cancelOrder();
        }
        if (remainSeconds != null) {
            new TicketCountdownTimer(SFTicketOrderActivityPresenter.this, remainSeconds * 1000, 1000).start();
        }

        //点击bottom 确定购买
        ErrorReporter.clicks(view.btnPay)
                .throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    Analytics.getTracker().trackEvent(view.getAFPageName(), "view_Confirm Order _ booking1", null);
                    // throttleFirst passes the first tap and drops any further taps for two
                    // seconds, so a double tap sends one payOrder request. The request carries the
                    // order id, api "3", empty req0 to req2 and the app language.
                    Map<String, Object> iteam = StringUtils.mapOf("api", "3",
                            "order_id", unPayOrder.orderId);
                    iteam.put("req0", "");
                    iteam.put("req1", "");
                    iteam.put("req2", "");
                    iteam.put("lang",LanguageUtils.getLanguage2(AppContextHolder.getAppContext()));
                    ApiFactory.getGatewayService(SfApi.class)
                            .payOrder(iteam)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(MainThreadScheduler.mainThread())
                            .compose(view.bindToDestroyEvent())
                            .subscribe(new TicketPaymentCallback(this, view.getLoadingDialog()));
                });

        //点击 详情计算栏无效区域 模糊区域
        ErrorReporter.clicks(view.layoutShowSeatsDetail)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> { toggleSeatsDetail(); });

        //模糊区域响应点击
        ErrorReporter.clicks(view.background)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> { toggleSeatsDetail(); });


        //点击可用优惠券跳转到优惠券选择界面
        ErrorReporter.clicks(view.layoutCoupon)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The whole coupon list is passed as a Serializable extra. The user's choice
                    // comes back through the EventBusMovieIsSelectVoucher handler, not through an
                    // activity result.
                    Intent intent = new Intent(view, SFVoucherChooseActivity.class);
                    intent.putExtra("VoucherList", (Serializable) unPayOrder.coupon);
                    startActivity(intent);
                });

        //动画
        showAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        // Moves the panel up from one of its own heights below its place into place, over 500 ms.
        showAnimation.setDuration(500);

        // The reverse slide: from in place down by one of its own heights, also over 500 ms.
        hideAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        hideAnimation.setDuration(500);
        view.loadPublicNotice();
    }


    //选择优惠券后测试优惠券接口
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMovieIsSelectVoucher confirmEvent) {
        SFUnPayOrderEntity.Coupon coupon = confirmEvent.coupon;
        selectedCardNo = coupon.getCardNo();
        // An empty card number means the user chose no coupon. The label then falls back to the
        // number of available coupons, and the discount row is hidden.
        if (TextUtils.isEmpty(coupon.getCardNo())) {
            //不显示优惠券金额的项目
            view.tvCouponName.setText(String.format(view.getString(R.string.voucher_available_num), StringUtils.concat(new StringBuilder(), couponCount, "")));
            view.layoutDetailCoupon.setVisibility(View.GONE);
        } else { //选了优惠券
            view.layoutDetailCoupon.setVisibility(View.VISIBLE);
            view.tvCouponName.setText(coupon.getCardName());
            if ("5".equals(coupon.cardType)) {
                view.tvDetailCoupon.setText(view.getString(R.string.sf_gang_movie_coupon_one_thb));
            } else {
                view.tvDetailCoupon.setText(StringUtils.newBuilder("-฿ ").append(WalletUtils.formatNumber(WalletUtils.formatAmount(String.valueOf(coupon.getAmount())), false)).toString());
            }
        }

        // The order is repriced on the server with the chosen coupon's id, card number and type,
        // and TicketOrderCouponCallback handles the reply. This request is sent for every
        // selection, including the choice of no coupon.
        String orderId = this.unPayOrder.orderId;
        String CouponId = coupon.getId();
        String cardNo = coupon.getCardNo();
        String cardType = coupon.getCardType();
        Map<String, Object> paras = StringUtils.mapOf("api", "3",
                "order_id", orderId);
        paras.put("coupon_id", CouponId);
        paras.put("cardNo", cardNo);
        paras.put("cardType", cardType);
        paras.put("req0", "");
        paras.put("req1", "");
        paras.put("req2", "");
        paras.put("lang",LanguageUtils.getLanguage2(AppContextHolder.getAppContext()));

        // 远程获取订单信息
        ApiFactory.getGatewayService(SfApi.class)
                .updateOrder(paras)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(view.bindToDestroyEvent())

                .subscribe(new TicketOrderCouponCallback(this, view.getLoadingDialog()));

    }

    /**
     * Called from both the subtotal bar and the dimmed background, so a tap on either one opens a
     * closed panel or closes an open one.
     */
    public final void toggleSeatsDetail() {
        Analytics.getTracker().trackEvent(view.getAFPageName(), "view_Confirm Order _subtotal1", null);
        //第一次打开，初始化适配器
        if (seatDetailAdapter == null) {
            // The adapter is built from the order's price_detail the first time the panel opens.
            seatDetailAdapter = new SeatPriceAdapter(view, unPayOrder.price_detail);
            view.lvSeats.setAdapter(seatDetailAdapter);
        }
        detailShowing = !detailShowing;
        // Opening shows the panel and the dimmed background with the pull-down icon. Closing hides
        // both and puts the pull-up icon back.
        if (detailShowing) {
            view.ivDetailIsShowing.setImageResource(R.drawable.pull_down_icon);
            view.layoutSeatsDetail.setVisibility(View.VISIBLE);
            view.layoutSeatsDetail.startAnimation(showAnimation);
            view.background.setVisibility(View.VISIBLE);
        } else {
            view.ivDetailIsShowing.setImageResource(R.drawable.pull_up_icon);
            view.layoutSeatsDetail.setVisibility(View.GONE);
            view.layoutSeatsDetail.startAnimation(hideAnimation);
            view.background.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        Analytics.getDefault().release();
        // Unregistering stops voucher and seat reload events from reaching a presenter whose view
        // has been destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * 重新查询影院信息
     */
    public static void refreshCinemaInfo(SFTicketOrderActivityPresenter presenter) {

        // This method is static and takes the presenter as an argument. It queries the cinema seat
        // data again by the order's sid and cinema code, and CinemaSeatCallback receives the
        // result.
        presenter.setLoading(true);

        SFUnPayOrderEntity unPayOrder = presenter.unPayOrder;

        // 下单时再接口查询一遍
        ResourceUtil.getCinemaSeatBeanByCode(unPayOrder.sid, unPayOrder.getCinema_code())
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(presenter.view.bindToDestroyEvent())
                .subscribe(new CinemaSeatCallback(presenter, presenter.view.getLoadingDialog()));
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        Analytics.getTracker().trackEvent("page_major_ Confirm Order1", "view_Confirm Order _back1", null);

        setLoading(true);

        // Cancels with the argument "2" and three empty arguments, and CancelCallback receives the
        // result. onCreateView also calls this when remainderTime cannot be read.
        ResourceUtil.cancelSfMajorOrder(unPayOrder.orderId,"2","","","")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(view.bindToDestroyEvent())
                .subscribe(new CancelCallback(this, view.getLoadingDialog()));

    }

    /**
     * 获取座位对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeatInfoReloadEvent event) {

        setLoading(true);

        // The chosen seats and the session parameters both come from the cache, stored under two
        // keys; the session parameters are stored as JSON.
        String seatResult = CacheUtils.getString2("ticket_type_seat_info", "");

        String pageParam = CacheUtils.getString2("ticket_type_theme_info", "");
        SFSeatSelectParamEntity seatSelectParam = GsonHelper.getGson().fromJson(pageParam, SFSeatSelectParamEntity.class);

        // Gson returns null for empty input, so a missing entry under either key sends the user
        // back to the main page and closes this screen. Otherwise the seat selection is looked up
        // again by session id and passed to SeatSelectInfoCallback.
        if (TextUtils.isEmpty(seatResult) || seatSelectParam == null) {
            ResourceUtil.openMajorSfMainAndFinish(view);
            return;
        }

        //获取座位对象
        ResourceUtil.getMajorSeatSelectInfo(seatSelectParam.getSid(), seatResult, "", "", "")
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(view.bindToDestroyEvent())
                .subscribe(new SeatSelectInfoCallback(SFTicketOrderActivityPresenter.this,
                        view.getLoadingDialog(), seatSelectParam));

    }

}

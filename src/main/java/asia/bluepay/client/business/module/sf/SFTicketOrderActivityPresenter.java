/*
 * Drives the order confirmation screen for a cinema ticket order. onCreate reads the unpaid order
 * from the launching intent. attachView fills the activity's views from it, starts a countdown
 * from its remaining time, and wires throttled clicks for paying, toggling the price detail panel
 * and opening the voucher chooser. Coupon and ticket-type choices arrive as EventBus events
 * handled on the main thread, and each one sends a request whose result goes to a callback object.
 * Every request runs on the computation scheduler, is observed on the main thread and is bound to
 * the view's destroy event. onDestroy cancels the countdown and unregisters from EventBus.
 */
package asia.bluepay.client.business.module.sf;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectParamEntity;
import asia.bluepay.client.business.module.sf.bean.SFUnPayOrderEntity;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringUtils;
import unnamed.ErrorReporter;
import unnamed.WalletUtils;
import unnamed.SchedulerProvider;
import unnamed.LanguageUtils;
import unnamed.CouponSelectedEvent;
import unnamed.TicketOrderCancelCallback;
import unnamed.SFTicketCountDownTimer;
import unnamed.SFTicketPayCallback;
import unnamed.ConfirmTicketTypeEvent;
import unnamed.AppContextHolder;
import unnamed.MainThreadScheduler;
import unnamed.SeatSelectCallback5;
import unnamed.SeatSelectCallback6;
import unnamed.SfApiService;
import unnamed.CacheUtils;
import unnamed.Analytics;
import unnamed.TicketOrderPriceCallback;
import unnamed.PriceDetailAdapter;
import unnamed.GsonHelper;
import unnamed.ResourceUtil;
import unnamed.ServiceClientFactory;

/**
 * 确认订单界面presenter
 */

public class SFTicketOrderActivityPresenter extends BeamBasePresenter<SFTicketOrderActivity> {

    /**
     * Created lazily by toggleSeatDetail from the order's price_detail and then reused on later
     * toggles.
     */
    public PriceDetailAdapter              priceDetailAdapter;
    /**
     * Both animations are built in attachView, so toggleSeatDetail relies on attachView having run
     * first.
     */
    public TranslateAnimation              showDetailAnimation;
    public TranslateAnimation              hideDetailAnimation;
    /**
     * True while the price detail panel is open; toggleSeatDetail flips it on each call.
     */
    public boolean                         isDetailShowing;
    //上个页面的数据
    public SFUnPayOrderEntity              unPayOrder;
    /**
     * Read from the FROM_ACT extra, and "" when that extra is absent.
     */
    public String                          from;
    //券选择页要选择的券
    public String                          couponCardNo = "";
    /**
     * Number of coupons on the order, set only when the list is non-empty. After a coupon is
     * deselected it is shown as the count of available vouchers.
     */
    public int                           couponCount;
    /**
     * Stays null when attachView cannot parse a remaining time, which is why onDestroy checks it
     * before cancelling.
     */
    private SFTicketCountDownTimer       countdownTimer;
    /**
     * 请求影院座位数据
     */
    public static void requestOrderInfo(SFTicketOrderActivityPresenter presenter) {
        //显示loading
        presenter.showLoading(true);

        // Static, so the presenter is passed in explicitly. The seats are looked up by the order's
        // sid and cinema code, and SeatSelectCallback5 receives the presenter and the view's
        // loading dialog. Both unPayOrder and view must already be set.
        ResourceUtil.getCinemaSeatBean(presenter.unPayOrder.sid,presenter.unPayOrder.getCinema_code())
                .subscribeOn(SchedulerProvider.computationScheduler).observeOn(MainThreadScheduler.get())
                .compose(presenter.view.bindToDestroyEvent())
                .subscribe(new SeatSelectCallback5(presenter,presenter.view.getLoadingDialog()));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(){
        // Logs the back event with an "ok" value, then asks the server to cancel the current order
        // id. The loading indicator is left for the callback to handle.
        Analytics.getEventLogger().logEvent("page_sf_ Confirm Order1","view_confirm_back",new String[]{"ok"});
        showLoading(true);
        ResourceUtil.cancelSfOrder(unPayOrder.orderId,"2","","","")
                .subscribeOn(SchedulerProvider.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(view.bindToDestroyEvent())
                .subscribe(new TicketOrderCancelCallback(this, null));
    }

    /**
     * Runs on the main thread because it writes to views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CouponSelectedEvent event) {
        //选中优惠券，就更新订单信息
        SFUnPayOrderEntity.Coupon coupon = event.coupon;
        couponCardNo = coupon.getCardNo();
        // An empty card number means no coupon was chosen. The name then shows the available count
        // (for example, couponCount 3 fills the format with "3"), and the coupon row in the detail
        // panel is hidden.
        if(TextUtils.isEmpty(coupon.getCardNo())) {
            view.tvCouponName.setText(String.format(view.getString(R.string.voucher_available_num), couponCount +""));
            view.layoutDetailCoupon.setVisibility(View.GONE);
        } else {
            view.layoutDetailCoupon.setVisibility(View.VISIBLE);
            view.tvCouponName.setText(coupon.getCardName());
            // Card type "5" shows a fixed string resource instead of an amount. Any other type
            // shows the amount as a negative baht value, passed through formatAmount and then
            // formatNumber.
            if ("5".equals(coupon.cardType)){
                view.tvDetailCoupon.setText(view.getString(R.string.sf_gang_movie_coupon_one_thb));
            }else{
                view.tvDetailCoupon.setText("-฿ " + WalletUtils.formatNumber(WalletUtils.formatAmount(coupon.getAmount() + ""), false));

            }
        }

        // The update is sent even when the coupon was cleared, so an empty card number also
        // reaches the server. The priced result goes to TicketOrderPriceCallback.
        HashMap<String, Object> map = StringUtils.mapOf(
                "api", "3",
                "order_id", unPayOrder.orderId);
        map.put("coupon_id", coupon.getId());
        map.put("cardNo", coupon.getCardNo());
        map.put("cardType", coupon.getCardType());
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        // The language code is taken from the application context, not from the activity.
        map.put("lang", LanguageUtils.getLanguage2(AppContextHolder.getContext()));
        ServiceClientFactory.getGatewayService(SfApiService.class).updateOrderCoupon(map)
                .subscribeOn(SchedulerProvider.computationScheduler).observeOn(MainThreadScheduler.get()).compose(view.bindToDestroyEvent())
                .subscribe(new TicketOrderPriceCallback(this, view.getLoadingDialog()));

    }

    public final void toggleSeatDetail(){
        // The adapter is built on first use from price_detail as it is at that moment.
        if(priceDetailAdapter == null) {
            priceDetailAdapter = new PriceDetailAdapter(view, unPayOrder.price_detail);
            view.lvSeats.setAdapter(priceDetailAdapter);
        }

        // Assignment inside the condition: the flag is flipped first and the branch follows the
        // new value, so a closed panel (false) becomes true and opens.
        if(isDetailShowing = !isDetailShowing){
            view.ivDetailIsShowing.setImageResource(R.drawable.pull_down_icon);
            view.layoutSeatsDetail.setVisibility(View.VISIBLE);
            view.layoutSeatsDetail.startAnimation(showDetailAnimation);
            view.background.setVisibility(View.VISIBLE);
        } else {
            view.ivDetailIsShowing.setImageResource(R.drawable.pull_up_icon);
            // On close, the slide-out animation is started and the panel is set to GONE in the
            // same call.
            view.layoutSeatsDetail.startAnimation(hideDetailAnimation);
            view.layoutSeatsDetail.setVisibility(View.GONE);
            view.background.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(@NonNull SFTicketOrderActivity activity, Bundle savedState) {
        // EventBus refuses to register the same subscriber twice, so registration is guarded.
        if(!EventBus.getDefault().isRegistered(this)){
            //注册eventbus
            EventBus.getDefault().register(this);
        }

        // Without extras there is no order to show, so the screen closes and the reads below are
        // skipped.
        if(view.getIntent().getExtras() == null){
            view.finish();
            return;
        }
        unPayOrder = view.getIntent().getExtras().getParcelable("intent_parcelable_unpay_order");
        from = view.getIntent().getExtras().getString("FROM_ACT","");
        // A missing order parcel also closes the screen; no further work follows in this method.
        if (unPayOrder ==null) {
            view.finish();
        }



    }

    @Override
    public void attachView(@NonNull SFTicketOrderActivity ticketOrderActivity) {
        // Assumes unPayOrder was stored by onCreate; every field read below dereferences it
        // without a null check.
        this.view = ticketOrderActivity;
        //初始化界面元素
        SFTicketOrderActivity activity = ticketOrderActivity;
        StringUtils.getImageLoader().load(unPayOrder.movieImg).placeholder(R.drawable.sf_ticket_theme_default_ad).into(view.ivThemeImg);
        view.tvTheaterName.setText(unPayOrder.cinemaName);
        view.tvAreaName.setText(unPayOrder.region);
        view.tvHallNo.setText(unPayOrder.theatre);
        view.tvSubtotalMoney.setText("฿ " + WalletUtils.formatNumber(WalletUtils.formatAmount(unPayOrder.totalPayPrice),false));
        view.tvThemeName.setText(unPayOrder.movieName);
        view.tvThemeTime.setText(unPayOrder.time);
        view.tvThemeSeats.setText(unPayOrder.seat);
        view.btnPay.setEnabled(true);

        //活动提示
        view.tvActivityMsg.setText(unPayOrder.activityMsg);

        view.tvOriginalPrice.setText("฿ " + WalletUtils.formatNumber(WalletUtils.formatAmount(unPayOrder.originPrice),false));
        view.tvDiscountPricePay.setText("-฿ " + WalletUtils.formatNumber(WalletUtils.formatAmount(unPayOrder.total_discount_price),false));
        // With no coupons the coupon row is hidden and couponCount is not touched.
        if (unPayOrder.coupon == null||unPayOrder.coupon.size()==0) {
            view.layoutCoupon.setVisibility(View.GONE);
        }else{
            couponCount = unPayOrder.coupon.size();
            view.layoutCoupon.setVisibility(View.VISIBLE);
            view.layoutDetailCoupon.setVisibility(View.VISIBLE);
            // Each checked coupon overwrites the card number and texts, so if several are checked
            // the last one in the list is shown. If none is checked, the detail row is still made
            // visible.
            for(SFUnPayOrderEntity.Coupon coupon:unPayOrder.coupon) {
                if(coupon.isChecked()) {
                    couponCardNo = coupon.getCardNo();
                    view.tvCouponName.setText(coupon.getCardName());
                    if ("5".equals(coupon.cardType)){
                        view.tvDetailCoupon.setText(view.getString(R.string.sf_gang_movie_coupon_one_thb));
                    }else{
                        view.tvDetailCoupon.setText("-฿ " + WalletUtils.formatNumber(WalletUtils.formatAmount(coupon.getAmount() + ""), false));

                    }
                }
            }
        }

        //倒计时
        Integer time = null;
        // remainderTime is a count of seconds held as a string. A null or non-numeric value makes
        // Integer.valueOf throw, which cancels the order and leaves no countdown.
        try {
            time = Integer.valueOf(unPayOrder.remainderTime);
        } catch (Exception e) {
            cancelOrder();
        }
        if (time != null) {
            // For example, "90" becomes a 90000 ms timer ticking every 1000 ms. The product is
            // computed in int arithmetic.
            countdownTimer = new SFTicketCountDownTimer(this, time * 1000, 1000);
            countdownTimer.start();
        }

        //设置立即支付的点击事件处理
        ErrorReporter.clicks(view.btnPay).throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    // throttleFirst lets the first tap through and drops further taps for 2
                    // seconds, so a quick double tap sends one pay request. The request carries
                    // only the order id, empty req fields and the language; the coupon is set on
                    // the order separately through updateOrderCoupon.
                    HashMap<String, Object> map = StringUtils.mapOf(
                            "api", "3",
                            "order_id", unPayOrder.orderId);
                    map.put("req0", "");
                    map.put("req1", "");
                    map.put("req2", "");
                    map.put("lang", LanguageUtils.getLanguage2(AppContextHolder.getContext()));
                    ServiceClientFactory.getGatewayService(SfApiService.class).payOrder(map)
                            .subscribeOn(SchedulerProvider.computationScheduler).observeOn(MainThreadScheduler.get()).compose(view.bindToDestroyEvent())
                            .subscribe(new SFTicketPayCallback(this, view.getLoadingDialog()));
                });
        //详情展开和收起
        ErrorReporter.clicks(view.layoutShowSeatsDetail).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    toggleSeatDetail();
                });

        // The dimmed background also toggles the panel, so tapping outside the open panel closes
        // it.
        ErrorReporter.clicks(view.background).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    toggleSeatDetail();
                });

        ErrorReporter.clicks(view.layoutCoupon).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(v -> {
                    Intent intent = new Intent(view, SFVoucherChooseActivity.class);
                    // The cast needs the runtime list type to be Serializable; otherwise the tap
                    // throws ClassCastException.
                    intent.putExtra("VoucherList", (Serializable) unPayOrder.coupon);
                    startActivity(intent);
                });

        //电影详情展开
        showDetailAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1,
                Animation.RELATIVE_TO_SELF, 0);
        // Starts one own height below its resting place and slides up to it over 500 ms.
        showDetailAnimation.setDuration(500);

        // Mirror of the show animation: slides from its resting place down by one own height, also
        // over 500 ms.
        hideDetailAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1);
        hideDetailAnimation.setDuration(500);

        //刷新界面信息

        activity.loadPublicNotice();
    }


    @Override
    public void onDestroy() {
        // Releases the page logger, then stops the countdown so it cannot tick after the screen is
        // gone.
        Analytics.getPageLogger().release();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 接收确认影票类型的事件,根据缓存的选座信息请求选座
     * @param event 确认影票类型事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ConfirmTicketTypeEvent event) {
        showLoading(true);
        // Both values are read from CacheUtils under fixed keys. Gson returns null for an empty
        // JSON string, so an empty cache reaches the first branch below.
        String seatInfo = CacheUtils.getString("ticket_type_seat_info","");
        String  jsonParam = CacheUtils.getString("ticket_type_theme_info","");
        SFSeatSelectParamEntity param = GsonHelper.getGson().fromJson(jsonParam,SFSeatSelectParamEntity.class);
        if(TextUtils.isEmpty(seatInfo) || param == null) {
            // Without cached seat data, the main SF screen is opened and this one finishes.
            ResourceUtil.openSfMainAndFinish(view);
        } else {
            // Requests the seat selection again with the cached sid and seat string, and hands the
            // parsed param to SeatSelectCallback6.
            ResourceUtil.getSeatSelectInfo(param.getSid(),seatInfo,"","","").subscribeOn(SchedulerProvider.computationScheduler)
                    .observeOn(MainThreadScheduler.get()).compose(view.bindToDestroyEvent())
                    .subscribe(new SeatSelectCallback6(this,view.getLoadingDialog(),param));
        }
    }
}

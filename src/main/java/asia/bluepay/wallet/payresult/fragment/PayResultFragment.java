/*
 * Shows the outcome of a payment, picking the success, processing or failure layout from the
 * status argument and then refining it when the presenter answers through the PayResultView
 * callbacks. onCreate reads the Bundle arguments and the action-bar host, createViewBinding builds
 * the binding that later methods cast from the shared binding field, and initView lays out the
 * first state and calls the presenter with the channel or order id. onQueryPayResultCompleted
 * chooses one of three templates by payment channel and animates the price when it differs from
 * the original price. It then hands off to handlePostResultActions, which shows pop-ups, the shake
 * flow or a bind prompt. The shake flow shares the handler, sensor, listener, vibrator and sound
 * fields between the sensor callback, the default container's click and the lifecycle methods.
 * Leaving goes through onBackPressed, which records analytics and an SMS reminder choice before
 * exitToNextPage routes on and finishes the activity.
 */
package asia.bluepay.wallet.payresult.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.baseactivity.mvp.BaseBindingMvpFragment;
import asia.bluepay.wallet.common.function.advert.bean.AdEntity;
import asia.bluepay.wallet.common.function.advert.bean.AdWrapperEntity;
import asia.bluepay.wallet.payresult.bean.PayResultMsgEntity;
import asia.bluepay.wallet.payresult.bean.PayResultProgress;
import asia.bluepay.wallet.payresult.bean.ShakeResultBean;
import asia.bluepay.wallet.payresult.databinding.PayresultFragmentPayResultBinding;
import asia.bluepay.wallet.payresult.view.BoomNumberView;
import asia.bluepay.wallet.payresult.view.HandShakeSurfaceView;
import asia.bluepay.wallet.payresult.view.HandShakerView;
import asia.bluepay.wallet.payresult.view.PayResultFailedView;
import asia.bluepay.wallet.payresult.view.PayResultOneView;
import asia.bluepay.wallet.payresult.view.PayResultThreeView;
import asia.bluepay.wallet.payresult.view.PayResultTwoView;
import asia.bluepay.wallet.payresult.view.RandomTextView;
import asia.bluepay.wallet.service.dana.IDanaService;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ShakeCallback;
import unnamed.ShakeSensorListener;
import unnamed.SoundPlayer;
import unnamed.PageRouter;
import unnamed.AppHelper;
import unnamed.SharePopupWindow;
import unnamed.StringUtils;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.ColorRes4;
import unnamed.DrawableRes3;
import unnamed.HandShakerAnimatorListener;
import unnamed.IdRes3;
import unnamed.LayoutRes5;
import unnamed.SoundRes;
import unnamed.ActionBarHost;
import unnamed.ResourceIds5;
import unnamed.ImageSlideDialog;
import unnamed.DataCallback;
import unnamed.BlueLog;
import unnamed.Analytics;
import unnamed.AppConfig;
import unnamed.CommentDialog;
import unnamed.PayResultView;
import unnamed.PayResultView2;
import unnamed.ShakePayResultPresenter;
import unnamed.GsonHelper;
import unnamed.UserConfig;
import unnamed.WalletUtils;

/**
 * 支付结果
 */
public class PayResultFragment extends BaseBindingMvpFragment implements PayResultView, View.OnClickListener {
    /**
     * 状态
     */
    public String status;
    /**
     * 显示内容
     */
    public String content;
    /**
     * 订单号
     */
    public String shoppingId;
    /**
     * 充值渠道
     */
    public String paymentChannel;
    /**
     * 支付金额
     */
    public String payPrice;
    /**
     * 原价
     */
    public String originPrice;
    /**
     * 充值号码
     */
    public String topUpMsisdn;
    /**
     * 关闭链接
     */
    public String closeLink;
    /**
     * 是否Bill支付
     */
    public boolean billPayment;
    /**
     * 标题栏宿主
     */
    public ActionBarHost payResultHost;
    /**
     * 页面统计参数
     */
    public String[] pageParams;
    /**
     * billPayment的服务费
     */
    public String serviceCharge;
    /**
     * 结果数据
     */
    public PayResultMsgEntity resultEntity;

    /**
     * 取出参数
     *
     * @param bundle Bundle
     */
    public void readArguments(@NonNull Bundle bundle) {
        // Each key is read with getString, so a key that is not in the Bundle leaves its field
        // null; only billPayment has a default, false. onCreate calls this before initView runs,
        // so the status check there sees these values: "0" and "2" pick their own branches, and
        // any other value, null included, falls to the failure layout.
        status = bundle.getString("pay_result_status");
        content = bundle.getString("pay_result_content");
        shoppingId = bundle.getString("pay_result_shopping_id");
        paymentChannel = bundle.getString("pay_result_payment_channel");
        payPrice = bundle.getString("pay_result_pay_price");
        originPrice = bundle.getString("pay_result_origin_price");
        topUpMsisdn = bundle.getString("pay_result_top_up_msisdn");
        closeLink = bundle.getString("pay_result_close_link");
        billPayment = bundle.getBoolean("pay_result_bill_payment", false);
        serviceCharge = bundle.getString("pay_result_service_charge");
    }

    /**
     * 创建对象
     *
     * @param bundle Bundle
     */
    public static PayResultFragment newFragment(@NonNull Bundle bundle) {
        // The Bundle is only stored here and is read later in onCreate, so a fragment that the
        // system rebuilds from its saved arguments goes through the same reading path as a new
        // one.
        PayResultFragment fragment = new PayResultFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public DataCallback createPresenter() {
        // Everywhere else the fragment casts presenter to PayResultView2 before calling it, so the
        // object returned here has to support that cast or those calls throw ClassCastException.
        return new ShakePayResultPresenter();
    }

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false so that the parent does not take the view yet; the root
        // is cast to ScrollView when the binding is built, so the layout's top-level element has
        // to be a ScrollView.
        View root = inflater.inflate(LayoutRes5.payresult_fragment_pay_result, parent, false);
        // 绑定布局中的各个视图，缺少任一视图时抛出异常
        String missingId;
        // Labelled block: each lookup that finds nothing stores the field name and breaks out to
        // the throw below, while a complete pass returns the binding from inside the block, so the
        // throw is reached only on a lookup failure. For example, if tv_delivery_tips is not
        // found, missingId becomes "tvDeliveryTips" and the exception message ends with that name;
        // views are checked in this order, so only the first one not found is reported.
        missingId:
        {
            ImageView ivPayResultActivity = (ImageView) root.findViewById(IdRes3.iv_pay_result_activity);
            if (ivPayResultActivity == null) {
                missingId = "ivPayResultActivity";
                break missingId;
            }
            ImageView ivPayResultIcon = (ImageView) root.findViewById(IdRes3.iv_pay_result_icon);
            if (ivPayResultIcon == null) {
                missingId = "ivPayResultIcon";
                break missingId;
            }
            ImageView ivShakingAnim = (ImageView) root.findViewById(IdRes3.iv_shaking_anim);
            if (ivShakingAnim == null) {
                missingId = "ivShakingAnim";
                break missingId;
            }
            LinearLayout llDeliveryPhoneHelp = (LinearLayout) root.findViewById(IdRes3.ll_delivery_phone_help);
            if (llDeliveryPhoneHelp == null) {
                missingId = "llDeliveryPhoneHelp";
                break missingId;
            }
            LinearLayout llNumPriceWithoutAnim = (LinearLayout) root.findViewById(IdRes3.ll_num_price_without_anim);
            if (llNumPriceWithoutAnim == null) {
                missingId = "llNumPriceWithoutAnim";
                break missingId;
            }
            LinearLayout llPayResultActivity = (LinearLayout) root.findViewById(IdRes3.ll_pay_result_activity);
            if (llPayResultActivity == null) {
                missingId = "llPayResultActivity";
                break missingId;
            }
            LinearLayout llPayResultRoot = (LinearLayout) root.findViewById(IdRes3.ll_pay_result_root);
            if (llPayResultRoot == null) {
                missingId = "llPayResultRoot";
                break missingId;
            }
            LinearLayout llResultTop = (LinearLayout) root.findViewById(IdRes3.ll_result_top);
            if (llResultTop == null) {
                missingId = "llResultTop";
                break missingId;
            }
            PayResultFailedView payResultTemplateFailed = (PayResultFailedView) root.findViewById(IdRes3.pay_result_template_failed);
            if (payResultTemplateFailed == null) {
                missingId = "payResultTemplateFailed";
                break missingId;
            }
            PayResultOneView payResultTemplateOne = (PayResultOneView) root.findViewById(IdRes3.pay_result_template_one);
            if (payResultTemplateOne == null) {
                missingId = "payResultTemplateOne";
                break missingId;
            }
            PayResultThreeView payResultTemplateThree = (PayResultThreeView) root.findViewById(IdRes3.pay_result_template_three);
            if (payResultTemplateThree == null) {
                missingId = "payResultTemplateThree";
                break missingId;
            }
            PayResultTwoView payResultTemplateTwo = (PayResultTwoView) root.findViewById(IdRes3.pay_result_template_two);
            if (payResultTemplateTwo == null) {
                missingId = "payResultTemplateTwo";
                break missingId;
            }
            RelativeLayout rlShakingContainer = (RelativeLayout) root.findViewById(IdRes3.rl_shaking_container);
            if (rlShakingContainer == null) {
                missingId = "rlShakingContainer";
                break missingId;
            }
            RelativeLayout rlShakingContainerAnim = (RelativeLayout) root.findViewById(IdRes3.rl_shaking_container_anim);
            if (rlShakingContainerAnim == null) {
                missingId = "rlShakingContainerAnim";
                break missingId;
            }
            LinearLayout rlShakingContainerDefault = (LinearLayout) root.findViewById(IdRes3.rl_shaking_container_default);
            if (rlShakingContainerDefault == null) {
                missingId = "rlShakingContainerDefault";
                break missingId;
            }
            // Kept as a plain View with no cast, so any widget type under this id is accepted.
            View shakingContainerHeader = root.findViewById(IdRes3.shaking_container_header);
            if (shakingContainerHeader == null) {
                missingId = "shakingContainerHeader";
                break missingId;
            }
            ScrollView svContainer = (ScrollView) root.findViewById(IdRes3.sv_container);
            if (svContainer == null) {
                missingId = "svContainer";
                break missingId;
            }
            TextView tvDeliveryPhoneCall = (TextView) root.findViewById(IdRes3.tv_delivery_phone_call);
            if (tvDeliveryPhoneCall == null) {
                missingId = "tvDeliveryPhoneCall";
                break missingId;
            }
            TextView tvDeliveryTips = (TextView) root.findViewById(IdRes3.tv_delivery_tips);
            if (tvDeliveryTips == null) {
                missingId = "tvDeliveryTips";
                break missingId;
            }
            TextView tvPayResultPriceCurrency = (TextView) root.findViewById(IdRes3.tv_pay_result_price_currency);
            if (tvPayResultPriceCurrency == null) {
                missingId = "tvPayResultPriceCurrency";
                break missingId;
            }
            TypefaceTextView tvPayResultPriceReal = (TypefaceTextView) root.findViewById(IdRes3.tv_pay_result_price_real);
            if (tvPayResultPriceReal == null) {
                missingId = "tvPayResultPriceReal";
                break missingId;
            }
            BoomNumberView tvPayResultPriceRealBoom = (BoomNumberView) root.findViewById(IdRes3.tv_pay_result_price_real_boom);
            if (tvPayResultPriceRealBoom == null) {
                missingId = "tvPayResultPriceRealBoom";
                break missingId;
            }
            TextView tvPayResultTitle = (TextView) root.findViewById(IdRes3.tv_pay_result_title);
            if (tvPayResultTitle == null) {
                missingId = "tvPayResultTitle";
                break missingId;
            }
            // A ViewStub is only looked up here, not inflated.
            ViewStub viewStubVoucherReceive = (ViewStub) root.findViewById(IdRes3.view_stub_voucher_receive);
            if (viewStubVoucherReceive == null) {
                missingId = "viewStubVoucherReceive";
                break missingId;
            }
            // The arguments have to follow the order of the binding constructor's parameters,
            // because several are of the same type and a swap would still compile.
            return new PayresultFragmentPayResultBinding((ScrollView) root,
                    ivPayResultActivity, ivPayResultIcon, ivShakingAnim, llDeliveryPhoneHelp, llNumPriceWithoutAnim,
                    llPayResultActivity, llPayResultRoot, llResultTop, payResultTemplateFailed, payResultTemplateOne,
                    payResultTemplateThree, payResultTemplateTwo, rlShakingContainer, rlShakingContainerAnim,
                    rlShakingContainerDefault, shakingContainerHeader, svContainer, tvDeliveryPhoneCall, tvDeliveryTips,
                    tvPayResultPriceCurrency, tvPayResultPriceReal, tvPayResultPriceRealBoom, tvPayResultTitle,
                    viewStubVoucherReceive);
        }
        // Reached only through a break above, so missingId is always assigned when it is used
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void initView() {
        // The base class keeps the binding as a generic ViewBinding; it is the object built in
        // createViewBinding, so this cast is expected to hold.
        PayresultFragmentPayResultBinding binding = (PayresultFragmentPayResultBinding) this.binding;
        if (payResultHost != null) {
            // The close action runs onBackPressed, so leaving through the action bar takes the
            // same analytics, SMS reminder and routing path as the back key. It is added only when
            // onCreate found an ActionBarHost activity.
            payResultHost.getActionBarView().addAction(
                    0,
                    getNonNullContext().getResources().getString(ResourceIds5.payresult_close_test),
                    ContextCompat.getColor(getNonNullContext(), ColorRes4.common_blue),
                    v -> onBackPressed()
            );
        }
        // The currency label is set before the status branch, so all three states show it.
        binding.tvPayResultPriceCurrency.setText(CommonUtils.getCurrencyName(getNonNullContext()));
        // The status string is compared from the constant side, so a null status does not throw
        // and lands in the failure branch.
        if ("0".equals(status)) {//支付成功
            if (payResultHost != null) {
                payResultHost.getActionBarView().setTitle(ResourceIds5.payresult_pay_comp_result_success);
            }
            if (!billPayment) {//正常支付
                binding.ivPayResultIcon.setImageResource(DrawableRes3.payresult_successful);
                binding.tvPayResultTitle.setText(ResourceIds5.payresult_pay_comp_result_success_title);
            } else {//Bill支付
                // A bill payment that succeeds gets its own icon and title, and the title is also
                // shrunk to size 14 with an explicit colour instead of the layout's defaults.
                binding.ivPayResultIcon.setImageResource(DrawableRes3.payresult_payresult_timeout);
                binding.tvPayResultTitle.setText(ResourceIds5.payresult_billpayment_result_success_title);
                binding.tvPayResultTitle.setTextSize(14);
                binding.tvPayResultTitle.setTextColor(-14238341);
            }
            // The help-line row is hidden only on success; the processing and failure branches
            // both show it.
            binding.llDeliveryPhoneHelp.setVisibility(View.GONE);
        } else if ("2".equals(status)) {    //支付处理中
            // Processing and failure show the result root at once; on success it stays as the
            // layout leaves it until the empty-order-id path below or onQueryPayResultCompleted
            // makes it visible.
            binding.llPayResultRoot.setVisibility(View.VISIBLE);
            ((PayResultView2) presenter).showOrderStatus(paymentChannel);
            binding.ivPayResultIcon.setImageResource(DrawableRes3.payresult_payment_processing);
            // The paid amount is shown as static text only when payPrice has content; a null or
            // empty price hides the whole amount row.
            if (!TextUtils.isEmpty(payPrice)) {
                binding.tvPayResultPriceReal.setText(CommonUtils.formatAmount(payPrice));
                binding.llNumPriceWithoutAnim.setVisibility(View.VISIBLE);
            } else {
                binding.llNumPriceWithoutAnim.setVisibility(View.GONE);
            }
            binding.tvPayResultTitle.setTextColor(-16755215);
            binding.tvDeliveryTips.setVisibility(View.VISIBLE);
            binding.llDeliveryPhoneHelp.setVisibility(View.VISIBLE);
            // setFillViewport stretches the scroll view's child to the viewport height even when
            // the content is shorter.
            binding.svContainer.setFillViewport(true);
        } else {
            //支付失败
            binding.llPayResultRoot.setVisibility(View.VISIBLE);
            // The failure template shows the content argument, which may be null when the Bundle
            // had no such key.
            binding.payResultTemplateFailed.setVisibility(View.VISIBLE);
            binding.payResultTemplateFailed.setVisibility(View.VISIBLE);
            binding.payResultTemplateFailed.setData(content);
            if (payResultHost != null) {
                payResultHost.getActionBarView().setTitle(ResourceIds5.payresult_pay_comp_result_failed);
            }
            binding.ivPayResultIcon.setImageResource(DrawableRes3.payresult_payment_failure);
            binding.tvPayResultTitle.setText(ResourceIds5.payresult_pay_comp_result_failed_title);
            binding.tvPayResultTitle.setTextColor(-14736855);
            binding.llDeliveryPhoneHelp.setVisibility(View.VISIBLE);
            // The failure layout gets the same call-centre text that setProcessingDefaultText
            // uses, built from the app type.
            binding.tvDeliveryPhoneCall.setText(buildCallCenterText());
        }
        // Both click listeners are set in every state, and onClick tells the two views apart by
        // id.
        binding.tvDeliveryPhoneCall.setOnClickListener(this);
        binding.rlShakingContainerDefault.setOnClickListener(this);

        // Second pass for success only: the presenter is asked for the order result by shopping
        // id, and the top-up check below may follow.
        if ("0".equals(status)) {
            if (!TextUtils.isEmpty(shoppingId)) {
                ((PayResultView2) presenter).showMessage(shoppingId);
                // For channel "2" with a top-up number, the presenter is called with "1" when that
                // number differs from the logged-in user's. A null user number never equals a
                // non-empty top-up number, so it also counts as a mismatch. onBackPressed repeats
                // this test and sends "2" or "3" instead.
                if ("2".equals(paymentChannel) && !TextUtils.isEmpty(topUpMsisdn)) {
                    String msisdn = UserConfig.getInstance().getMsisdn();
                    if (!topUpMsisdn.equals(msisdn)) {
                        ((PayResultView2) presenter).showPayProcessing(shoppingId, "1");
                    }
                }

            } else {
                // With no order id nothing is requested, so the result root is made visible here
                // rather than after a query result.
                binding.llPayResultRoot.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 服务电话构造
     */
    public final String buildCallCenterText() {
        // App type 2 picks the _in number and any other value picks the _th number; the chosen
        // number is then put into the payresult_call_center format string.
        final String numberStr = getString(
                (AppConfig.currentAppType == 2) ?
                        ResourceIds5.payresult_call_number_in :
                        ResourceIds5.payresult_call_number_th);
        return getString(ResourceIds5.payresult_call_center, numberStr);
    }

    public void exitToNextPage() {
        // A detached fragment returns without routing, because the final step needs an activity to
        // finish.
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // A non-empty closeLink, whether from the arguments or copied from the query result, wins
        // over every channel-based route below.
        if (!TextUtils.isEmpty(closeLink)) {
            ARouter.getInstance().build("/main/activity")
                    .withString("jumpUrl", closeLink)
                    .navigation();
        } else {
            // Channels "65" and "69" are tested on the paymentChannel field, while "21" and "43"
            // are tested on resultEntity's own channel. The latter two therefore apply only after
            // onQueryPayResultCompleted has stored an entity; before that, such payments take the
            // final default route.
            if ("65".equals(paymentChannel)) {
                String url = "/voucher/main";
                StringUtils.navigateTo(url);
            } else if ("69".equals(paymentChannel)) {
                String url = "/voucher/main";
                StringUtils.navigateTo(url);
            } else if (resultEntity != null && "21".equals(resultEntity.getPaymentChannel())){
                // Channel "21" opens the main activity with targetTab 0 instead of a jump URL.
                ARouter.getInstance().build("/main/activity")
                        .withInt("targetTab", 0)
                        .navigation();
            }
            else if (resultEntity != null && "43".equals(resultEntity.getPaymentChannel())){
                // Channel "43" opens the main activity with a fixed list path as jumpUrl.
                ARouter.getInstance().build("/main/activity")
                        .withString("jumpUrl", "/pickupcode/list")
                        .navigation();
            }
            else {
                String url = "/main/activity";
                StringUtils.navigateTo(url);
            }
        }
        // The activity is finished after whichever route was chosen, so this page never stays
        // under the next one.
        activity.finish();
    }

    /**
     * 摇一摇
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set only by showShakeContainer and never cleared, so once the shake UI has appeared, every
     * onStart registers the sensor again.
     */
    public boolean shakeRequested = false;
    /**
     * onStop and the overlay's onClose both null the manager and the listener, which makes
     * registerShakeSensor rebuild them on the next call; shakeSensor itself is kept.
     */
    public SensorManager sensorManager;
    public Sensor shakeSensor;
    public ShakeSensorListener shakeListener;

    /**
     * 震动
     */
    public Vibrator vibrator;
    /**
     * 音乐
     */
    public SoundPlayer soundPlayer;

    public final void registerShakeSensor() {
        // The manager and accelerometer are fetched again whenever either is null; this is the
        // normal case after onStop, which clears only the manager.
        if (sensorManager == null || shakeSensor == null) {
            sensorManager = (SensorManager) getNonNullContext()
                    .getSystemService(Context.SENSOR_SERVICE);
            shakeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        }
        if (shakeListener == null) {
            // A new listener is created only when there is none, and it is wired to shakeCallback
            // so every detected shake ends in onShakeTriggered.
            shakeListener = new ShakeSensorListener();
            shakeListener.listener = shakeCallback;
        }
        if (shakeListener != null) {
            // Registered at the SENSOR_DELAY_UI rate; pairs with the unregister calls in
            // onShakeTriggered, onClick, onClose and onStop.
            sensorManager.registerListener(shakeListener, shakeSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /**
     * Posting to the main-looper handler makes onShakeTriggered run on the main thread whatever
     * thread calls the callback. Because the post goes through the same handler,
     * removeCallbacksAndMessages can also drop a shake that is still queued.
     */
    public ShakeCallback shakeCallback = () -> handler.post(PayResultFragment.this::onShakeTriggered);

    public final void onShakeTriggered() {
        // The binding is read from the shared field; this runs from a handler post, and
        // onDestroyView removes pending posts, so a queued shake does not reach a destroyed view.
        PayresultFragmentPayResultBinding binding = (PayresultFragmentPayResultBinding) this.binding;
        /**
         * 清楚消息回调
         */
        handler.removeCallbacksAndMessages(null);
        if (shakeListener != null && sensorManager != null) {
            // Unregistered at once so that one physical shake triggers a single pass; the sensor
            // is not re-registered until showShakeContainer runs again or onStart sees
            // shakeRequested.
            sensorManager.unregisterListener(shakeListener);
        }
        if (vibrator == null) {
            vibrator = (Vibrator) getNonNullContext().getSystemService(Context.VIBRATOR_SERVICE);
        }
        // Vibrates for 500 ms on every trigger, whichever branch follows.
        vibrator.vibrate(500);
        // While the overlay is up, only the delayed presenter call with the order id is queued.
        // Otherwise the container swap and animation run only if the default container is still
        // visible, so a second trigger after the swap queues no call and only vibrates and plays
        // sound.
        if (shakeResultPending) {
            handler.postDelayed(() -> ((PayResultView2) presenter).showPayFailure(shoppingId), 1500);
        } else if (binding.rlShakingContainerDefault.getVisibility() == View.VISIBLE) {
            binding.rlShakingContainer.setVisibility(View.VISIBLE);
            binding.rlShakingContainerDefault.setVisibility(View.GONE);
            binding.rlShakingContainerAnim.setVisibility(View.VISIBLE);
            // Rocks the icon between -30 and +30 degrees around its own centre, reversing every
            // 500 ms forever with linear timing.
            RotateAnimation mRotateAnimation = new RotateAnimation(-30f, 30f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            mRotateAnimation.setRepeatMode(Animation.REVERSE);
            mRotateAnimation.setRepeatCount(Animation.INFINITE);
            mRotateAnimation.setDuration(500);
            mRotateAnimation.setInterpolator(new LinearInterpolator());
            // Attaching the animation to the view and then starting it begins the rocking at once
            // rather than on the next layout pass.
            binding.ivShakingAnim.setAnimation(mRotateAnimation);
            mRotateAnimation.start();
            // The presenter call comes 1500 ms later, which leaves the rocking animation time to
            // play first.
            handler.postDelayed(() -> ((PayResultView2) presenter).showPayFailure(shoppingId), 1500);
        }
        if (null == soundPlayer) {
            getNonNullContext();
            // Created lazily on first use and kept in the field, so later triggers reuse it;
            // onDestroyView releases it.
            soundPlayer = new SoundPlayer();
        }
        // The start sound is loaded through load2 on every trigger, including repeated shakes
        // while the overlay is pending.
        soundPlayer.load2(SoundRes.payresult_shake_music_start);
    }

    /**
     * 是否已经请求摇一摇
     */
    public boolean shakeResultPending = false;

    public void showHandShakeOverlay() {
        // Set before the overlay is built, so shakes or container taps from now on take the short
        // branch in onShakeTriggered and onClick that only queues the delayed presenter call.
        shakeResultPending = true;
        if (handShakerView == null) {
            // The overlay view and its listener are created once; later calls reuse the same
            // instance and only re-attach it.
            handShakerView = new HandShakerView(getActivity());
            handShakerView.setIconListener(new HandShakerView.IconListener() {
                @Override
                public void onHandClick() {
                    // A tap on the hand stands for a shake: the overlay goes and the result is asked.
                    if (handShakerView.getParent() != null) {
                        ((ViewGroup) handShakerView.getParent()).removeView(handShakerView);
                    }
                    ((PayResultView2) presenter).showPayFailure(shoppingId);
                }

                @Override
                public void onClose() {
                    // Clearing the flag sends later shakes back to the container branch;
                    // shakeRequested stays true, so the next onStart registers the sensor again.
                    shakeResultPending = false;
                    if (handShakerView.getParent() != null) {
                        ((ViewGroup) handShakerView.getParent()).removeView(handShakerView);
                    }
                    // Unregistered before the fields are cleared, which would lose the reference.
                    if (shakeListener != null && sensorManager != null) {
                        sensorManager.unregisterListener(shakeListener);
                    }
                    shakeListener = null;
                    sensorManager = null;
                }
            });
        }
        // The overlay fills its parent in both directions.
        handShakerView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        // Exceptions from attaching the view or posting the animation are printed and swallowed,
        // so a failure here leaves the result page usable.
        try {
            // The overlay is added to the decor content only when the host is a
            // BaseWalletActivity; with any other host it is never attached.
            if (getActivity() instanceof BaseWalletActivity) {
                ViewGroup decorView = (ViewGroup) ((BaseWalletActivity) getActivity()).getDecorContentView();
                decorView.addView(handShakerView);
            }
            // 视图布局完成后开始上下浮动动画
            handShakerView.post(() -> {
                // Running inside post delays this work until the view has been laid out, so the
                // measured width and height read below are real sizes rather than zero.
                HandShakerView view = handShakerView;
                Log.e("TT", "startUpDownAnim");
                // The one-time setup is guarded by initialized, so showing the overlay again
                // neither moves the surface a second time nor resizes the halo.
                if (!view.initialized) {
                    view.viewWidth = view.getMeasuredWidth();
                    view.viewHeight = view.getMeasuredHeight();
                    SurfaceView surface = view.surfaceView;
                    if (surface != null && !view.offsetApplied) {
                        // Raises the surface by a quarter of its own height and records that
                        // position as startY; for example, a height of 400 gives y = -100.
                        surface.setY(-surface.getHeight() / 4.0f);
                        view.offsetApplied = true;
                        view.startY = view.surfaceView.getY();
                    }
                    ImageView halo = view.haloView;
                    if (halo != null) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) halo.getLayoutParams();
                        // The halo's height is set to the overlay's measured width, which makes it
                        // as tall as the overlay is wide.
                        layoutParams.height = view.viewWidth;
                        view.haloView.setLayoutParams(layoutParams);
                    }
                    view.initialized = true;
                }
                HandShakeSurfaceView surfaceView = view.surfaceView;
                if (surfaceView != null) {
                    // A Thread can be started only once, so the render thread is started only
                    // while it is still in the NEW state.
                    Thread drawThread = surfaceView.renderThread;
                    // surfaceCreated starts the thread; it is started here only if not yet, as a
                    // Thread can be started only once.
                    if (drawThread != null && drawThread.getState() == Thread.State.NEW) {
                        drawThread.start();
                    }
                    AtomicBoolean running = surfaceView.drawing;
                    if (running != null) {
                        // Sets the shared drawing flag so the render thread draws.
                        running.set(true);
                    }
                }
                ArrayList<Animator> animators = new ArrayList<>();
                // The surface fades in from 0 to 1 over 500 ms, and HandShakerAnimatorListener is
                // told about this animation's events.
                ObjectAnimator surfaceAlpha = ObjectAnimator.ofFloat(view.surfaceView, "alpha", 0.0f, 1.0f);
                surfaceAlpha.setDuration(500);
                surfaceAlpha.addListener(new HandShakerAnimatorListener(view));
                animators.add(surfaceAlpha);
                float startY = view.startY;
                // The surface bobs from startY up 90 px and back over 1000 ms; for example, startY
                // -100 goes to -190 and returns to -100.
                ObjectAnimator surfaceUpDown = ObjectAnimator.ofFloat(view.surfaceView, "translationY",
                        startY, startY - 90.0f, startY);
                surfaceUpDown.setDuration(1000);
                animators.add(surfaceUpDown);
                // The halo rises 90 px and returns over the same 1000 ms, so it moves in step with
                // the surface.
                ObjectAnimator haloUpDown = ObjectAnimator.ofFloat(view.haloView, "translationY", 0.0f, -90.0f, 0.0f);
                haloUpDown.setDuration(1000);
                animators.add(haloUpDown);
                // A repeat count of -1 is ValueAnimator.INFINITE and repeat mode 1 is RESTART, so
                // the halo turns a full circle every 5000 ms without end.
                ObjectAnimator haloRotation = ObjectAnimator.ofFloat(view.haloView, "rotation", 0.0f, 360.0f);
                haloRotation.setDuration(5000);
                haloRotation.setRepeatCount(-1);
                haloRotation.setInterpolator(view.interpolator);
                haloRotation.setRepeatMode(1);
                animators.add(haloRotation);
                // The halo pulses from alpha 1 to 0.3 and back every 2000 ms, also repeating
                // without end.
                ObjectAnimator haloAlpha = ObjectAnimator.ofFloat(view.haloView, "alpha", 1.0f, 0.3f, 1.0f);
                haloAlpha.setDuration(2000);
                haloAlpha.setRepeatCount(-1);
                haloAlpha.setInterpolator(view.interpolator);
                haloAlpha.setRepeatMode(1);
                animators.add(haloAlpha);
                // All five animators are handed to the view's shared animatorSet and started
                // together.
                view.animatorSet.playTogether(animators);
                view.animatorSet.start();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean onBackPressed() {

        // When the view has been destroyed, this returns false and neither tracks nor navigates.
        if (this.binding == null || ((PayresultFragmentPayResultBinding) this.binding).svContainer == null) {
            return false;
        }
        PayresultFragmentPayResultBinding binding = (PayresultFragmentPayResultBinding) this.binding;
        // The close click is logged with the order id before the page-close event.
        Analytics.getInstance().trackEvent("page_pay_result", "event_click_close", new String[]{shoppingId});

        // Status "0" maps to "success" and "1" to "fail"; any other status, "2" included, is
        // reported as an empty string.
        String page_close_status = "";
        if ("0".equals(status)) {
            page_close_status = "success";
        } else if ("1".equals(status)) {
            page_close_status = "fail";
        }

        Analytics.getInstance().trackEvent("page_pay_result", "view_finish", new String[]{page_close_status});
        // 充值号码不是当前用户时，提交短信提醒选项
        if ("2".equals(paymentChannel) && !TextUtils.isEmpty(topUpMsisdn)) {
            String msisdn = UserConfig.getInstance().getMsisdn();
            if (!topUpMsisdn.equals(msisdn)) {
                // The reminder type is 2 when the box is unchecked and 3 when checked, and it is
                // sent as the string "2" or "3". The checkbox is read from template two whichever
                // template is on screen.
                int remindType = 2;
                if (binding.payResultTemplateTwo.getCheckRemindSms().isChecked()) {
                    remindType = 3;
                }
                ((PayResultView2) presenter).showPayProcessing(shoppingId, remindType + "");
            }
        }
        exitToNextPage();
        // Returns true after routing, since exitToNextPage has already finished the activity.
        return true;
    }

    @Override
    public void onClick(View view) {
        PayresultFragmentPayResultBinding binding = (PayresultFragmentPayResultBinding) this.binding;
        int id = view.getId();
        // The dialled number depends on app type like buildCallCenterText does, but the non-2 case
        // reads payresult_about_call_center_num_th. Errors from placing the call are printed, so
        // the tap cannot crash the page.
        if (id == IdRes3.tv_delivery_phone_call) { //客服电话
            final String number = getString(
                    (AppConfig.currentAppType == 2) ?
                            ResourceIds5.payresult_call_number_in :
                            ResourceIds5.payresult_about_call_center_num_th);
            try {
                Analytics.callPhone(number);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == IdRes3.rl_shaking_container_default) {
            /**
             * 清楚消息回调
             */
            handler.removeCallbacksAndMessages(null);
            // Tapping the default shake container runs the same steps as onShakeTriggered, so a
            // tap works as a substitute for shaking the device.
            if (shakeListener != null && sensorManager != null) {
                sensorManager.unregisterListener(shakeListener);
            }
            if (vibrator == null) {
                vibrator = (Vibrator) getNonNullContext().getSystemService(Context.VIBRATOR_SERVICE);
            }
            vibrator.vibrate(500);
            // While the overlay is pending, a tap only queues the delayed presenter call with the
            // order id.
            if (shakeResultPending) {
                handler.postDelayed(() -> ((PayResultView2) presenter).showPayFailure(shoppingId), 1500);
            } else if (binding.rlShakingContainerDefault.getVisibility() == View.VISIBLE) {
                // The first tap swaps to the animated container; once the default view is gone,
                // further taps cannot reach this listener.
                binding.rlShakingContainer.setVisibility(View.VISIBLE);
                binding.rlShakingContainerDefault.setVisibility(View.GONE);
                binding.rlShakingContainerAnim.setVisibility(View.VISIBLE);
                RotateAnimation mRotateAnimation = new RotateAnimation(-30f, 30f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                mRotateAnimation.setRepeatMode(Animation.REVERSE);
                mRotateAnimation.setRepeatCount(Animation.INFINITE);
                mRotateAnimation.setDuration(500);
                mRotateAnimation.setInterpolator(new LinearInterpolator());
                binding.ivShakingAnim.setAnimation(mRotateAnimation);
                mRotateAnimation.start();
                // The delayed call gives the 500 ms rocking animation time to play before the
                // presenter is asked.
                handler.postDelayed(() -> ((PayResultView2) presenter).showPayFailure(shoppingId), 1500);
            }
            if (null == soundPlayer) {
                getNonNullContext();
                // Shares the lazily created player with the shake path and showShakeContainer.
                soundPlayer = new SoundPlayer();
            }
            soundPlayer.load2(SoundRes.payresult_shake_music_start);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The arguments are read after super.onCreate so every field is set before initView runs.
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            readArguments(arguments);
        }
        // Both the host and pageParams stay null unless the activity implements ActionBarHost;
        // analytics then receives null page parameters.
        if (getActivity() instanceof ActionBarHost) {
            payResultHost = (ActionBarHost) getActivity();
            pageParams = payResultHost.getTitles();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending delayed presenter calls and queued shakes are dropped, so none of them touches
        // the binding after the view is gone.
        handler.removeCallbacksAndMessages(null);
        if (soundPlayer != null) {
            // The shake player is released here; the price-scroll player belongs to BoomNumberView
            // and is not released by this method.
            soundPlayer.release2();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing that onResume starts, using the same name and parameters.
        Analytics.getInstance().onPageEnd("page_pay_result", pageParams);
    }

    @Override
    public void onQueryPayResultCompleted(PayResultMsgEntity resultEntity) {
        PayresultFragmentPayResultBinding binding = (PayresultFragmentPayResultBinding) this.binding;

        // An early redirect happens when closeActivity is non-empty and either autoJump is "1" or
        // the URL starts with "/groupBuy/resultDetail". For example, autoJump "0" with
        // "/groupBuy/resultDetail?id=9" redirects, while autoJump "0" with "/other" does not. The
        // redirect returns before the result root is shown or any template is filled.
        if (resultEntity != null) {
            String activityUrl = resultEntity.getCloseActivity();
            String autoJump = resultEntity.getAutoJump();
            if (!TextUtils.isEmpty(activityUrl) && ("1".equals(autoJump) ? true : activityUrl.startsWith("/groupBuy/resultDetail"))) {
                ARouter.getInstance().build("/main/activity")
                        .withString("jumpUrl", resultEntity.getCloseActivity())
                        .navigation();
                return;
            }
        }
        // The result root is shown even for a null entity, and the method stops right after; in
        // that case handlePostResultActions never runs.
        binding.llPayResultRoot.setVisibility(View.VISIBLE);
        if (resultEntity == null) {
            return;
        }
        boolean isShowTemplate = false;
        // closeLink and paymentChannel are filled from the entity only when the arguments left
        // them empty, so values passed in the arguments always win.
        if (TextUtils.isEmpty(this.closeLink)) {
            this.closeLink = resultEntity.getCloseActivity();
        }

        if (TextUtils.isEmpty(paymentChannel)) {
            paymentChannel = resultEntity.getPaymentChannel();
        }
        // Stored so exitToNextPage can route by the entity's own channel.
        this.resultEntity = resultEntity;
        int templateType = 1;
        /**
         * 根据支付渠道选择模板
         */
        String payChannel = resultEntity.getPaymentChannel();
        // The template is chosen from the entity's channel, not the paymentChannel field. The 16
        // channels listed first give template 2, the next 7 give template 3, and any other value,
        // null included, keeps template 1.
        if ("1".equals(payChannel) || "2".equals(payChannel) || "3".equals(payChannel) || "6".equals(payChannel)
                || "7".equals(payChannel) || "18".equals(payChannel) || "19".equals(payChannel) || "20".equals(payChannel)
                || "22".equals(payChannel) || "33".equals(payChannel) || "35".equals(payChannel) || "42".equals(payChannel)
                || "40".equals(payChannel) || "43".equals(payChannel) || "44".equals(payChannel) || "71".equals(payChannel)) {
            templateType = 2;
        } else if ("10".equals(payChannel) || "11".equals(payChannel) || "12".equals(payChannel) || "16".equals(payChannel)
                || "17".equals(payChannel) || "15".equals(payChannel) || "29".equals(payChannel)) {
            templateType = 3;
        }
        // A non-empty progress title or progress list promotes template 1 to template 2 but leaves
        // template 3 unchanged. For example, channel "5" with two progress entries ends up in
        // template 2.
        if (resultEntity != null && ((resultEntity.getProgressTitle() != null && resultEntity.getProgressTitle().length() > 0) ||
                (resultEntity.getProgress() != null && resultEntity.getProgress().size() > 0))) {

            isShowTemplate = true;
        }
        if (templateType == 1 && isShowTemplate) {
            templateType = 2;
        }

        switch (templateType) {
            case 1:
                binding.payResultTemplateOne.setVisibility(View.VISIBLE);
                binding.payResultTemplateOne.setData(resultEntity);
                break;
            case 3:
                // Template three hides the shared top block and has its child views filled
                // directly here instead of through a setData call.
                binding.llResultTop.setVisibility(View.GONE);
                binding.payResultTemplateThree.setVisibility(View.VISIBLE);
                PayResultThreeView templateThree = binding.payResultTemplateThree;
                String price = this.payPrice;
                String charge = this.serviceCharge;
                templateThree.data = resultEntity;
                if (!AppHelper.isEmpty(resultEntity.getProgress())) {
                    // Only the first two progress entries are shown; the loop walks longer lists
                    // but sets text only at index 0 and 1.
                    for (int index = 0; index < resultEntity.getProgress().size(); index++) {
                        if (index == 0) {
                            templateThree.successText.setText(((PayResultProgress) resultEntity.getProgress().get(index)).getVal());
                        }
                        if (index == 1) {
                            templateThree.secondText.setText(((PayResultProgress) resultEntity.getProgress().get(index)).getVal());
                        }
                    }
                }
                // The pay type is shown after its title, separated by one space, and only when it
                // is non-empty.
                if (!TextUtils.isEmpty(resultEntity.getPayType())) {
                    templateThree.payTypeText.setText(templateThree.context.getString(ResourceIds5.payresult_pay_result_pay_type_title)
                            + " " + resultEntity.getPayType());
                }
                if (!TextUtils.isEmpty(price)) {
                    String amountText;
                    // App type 1 formats the price through WalletUtils and uses the _th currency.
                    // With a service charge it builds two lines; for example, price "100" and
                    // charge "5" give a received-amount line for the formatted 100, then a
                    // newline, then a fee line ending in "5" and the currency. The charge itself
                    // is appended unformatted. Other app types show the raw price with the _in
                    // currency.
                    if (AppConfig.currentAppType == 1) {
                        StringBuilder builder = new StringBuilder();
                        if (TextUtils.isEmpty(charge)) {
                            builder.append(templateThree.context.getString(ResourceIds5.payresult_pay_result_amount_title));
                            builder.append(" ");
                            builder.append(WalletUtils.formatAmount(price, false, true));
                            builder.append(" ");
                            builder.append(templateThree.context.getString(ResourceIds5.payresult_currency_th));
                        } else {
                            builder.append(templateThree.context.getString(ResourceIds5.payresult_bills_detail_wallet_received_amount));
                            builder.append(": ");
                            builder.append(WalletUtils.formatAmount(price, false, true));
                            builder.append(" ");
                            builder.append(templateThree.context.getString(ResourceIds5.payresult_currency_th));
                            builder.append("\n");
                            builder.append(templateThree.context.getString(ResourceIds5.payresult_bills_detail_wallet_service_fee));
                            builder.append(": ");
                            builder.append(charge);
                            builder.append(" ");
                            builder.append(templateThree.context.getString(ResourceIds5.payresult_currency_th));
                        }
                        amountText = builder.toString();
                    } else {
                        amountText = templateThree.context.getString(ResourceIds5.payresult_pay_result_amount_title) + " " + price + " "
                                + templateThree.context.getString(ResourceIds5.payresult_currency_in);
                    }
                    templateThree.payPriceText.setText(amountText);
                }
                // The tip row becomes visible only when there is tip text; otherwise it keeps the
                // layout's visibility.
                if (!TextUtils.isEmpty(resultEntity.getTip())) {
                    templateThree.tipsText.setVisibility(View.VISIBLE);
                    templateThree.tipsText.setText(resultEntity.getTip());
                }
                // The detail row is shown with its title when the detail progress has an activity
                // link.
                if (!TextUtils.isEmpty(resultEntity.getDetailProgress().getActivity())) {
                    templateThree.goPageLayout.setVisibility(View.VISIBLE);
                    templateThree.detailText.setText(resultEntity.getDetailProgress().getDetailTitle());
                }
                break;
            case 2:
            default:
                // The shopping id is passed before setData, so it is already set when the template
                // fills itself.
                binding.payResultTemplateTwo.setShoppingId(shoppingId);
                binding.payResultTemplateTwo.setVisibility(View.VISIBLE);
                binding.payResultTemplateTwo.setData(resultEntity);
                break;
        }
        // Without a pay price, both the animated and the static amount views are hidden.
        if (TextUtils.isEmpty(this.payPrice)) {
            binding.tvPayResultPriceRealBoom.setVisibility(View.GONE);
            binding.llNumPriceWithoutAnim.setVisibility(View.GONE);
        } else {
            // The price scrolls only when originPrice is present and compareAmounts reports the
            // two amounts as different; otherwise the pay price is shown as static text.
            if (!TextUtils.isEmpty(this.originPrice) && CommonUtils.compareAmounts(this.payPrice, this.originPrice) != 0) {
                //价格有变化，播放数字滚动动画
                binding.tvPayResultPriceRealBoom.setVisibility(View.VISIBLE);
                binding.llNumPriceWithoutAnim.setVisibility(View.GONE);
                BoomNumberView boomNumberView = binding.tvPayResultPriceRealBoom;
                String fromNumber = this.originPrice;
                String toNumber = this.payPrice;
                boomNumberView.originNumber = fromNumber;
                String fromDecimal = WalletUtils.formatAmount(fromNumber, false, true);
                String toDecimal = WalletUtils.formatAmount(toNumber, false, true);
                // 拆分整数部分与小数部分
                int fromDot = fromDecimal.indexOf(".");
                String padding = "";
                String fromInteger;
                if (fromDot > 0) {
                    fromInteger = fromDecimal.substring(0, fromDot);
                    fromDecimal = fromDecimal.substring(fromDot + 1);
                } else {
                    fromInteger = "";
                }
                int toDot = toDecimal.indexOf(".");
                String toInteger;
                if (toDot > 0) {
                    toInteger = toDecimal.substring(0, toDot);
                    toDecimal = toDecimal.substring(toDot + 1);
                } else {
                    toInteger = "";
                }
                // 整数部分位数不同时用空格补齐
                int lengthDiff = fromInteger.length() - toInteger.length();
                boomNumberView.lengthDiff = lengthDiff;
                if (lengthDiff > 0) {
                    for (int index = 0; index < boomNumberView.lengthDiff; index++) {
                        padding = StringUtils.concat(padding, " ");
                    }
                    toInteger = StringUtils.concat(padding, toInteger);
                } else if (lengthDiff < 0) {
                    for (int index = 0; index < -boomNumberView.lengthDiff; index++) {
                        padding = StringUtils.concat(padding, " ");
                    }
                    fromInteger = StringUtils.concat(padding, fromInteger);
                }
                BlueLog.log("BoomNumberView", "startBoomAnim()", new Object[0]);
                // The scroll sound player lives on BoomNumberView and is created lazily on first
                // use.
                if (boomNumberView.soundPlayer == null) {
                    boomNumberView.getContext();
                    boomNumberView.soundPlayer = new SoundPlayer();
                }
                SoundPlayer boomSound = boomNumberView.soundPlayer;
                if (boomSound != null) {
                    // The scroll sound is loaded first, then the integer and decimal parts are
                    // animated separately, each from its start string to its target string.
                    boomSound.load2(SoundRes.payresult_pay_music_num_scroll);
                    RandomTextView integerPartView = boomNumberView.integerPartView;
                    if (integerPartView != null) {
                        integerPartView.animateNumber(fromInteger, toInteger, 1, 0);
                    }
                    RandomTextView decimalPartView = boomNumberView.decimalPartView;
                    if (decimalPartView != null) {
                        decimalPartView.animateNumber(fromDecimal, toDecimal, 1, 2);
                    }
                }
            } else {
                //无动画
                binding.tvPayResultPriceRealBoom.setVisibility(View.GONE);
                // Static path: the animated view is hidden and the pay price is shown through
                // CommonUtils.formatAmount.
                binding.llNumPriceWithoutAnim.setVisibility(View.VISIBLE);
                binding.tvPayResultPriceReal.setText(CommonUtils.formatAmount(payPrice));
            }
        }

        // Reached only for a non-null entity that did not trigger the early redirect.
        handlePostResultActions(resultEntity);
    }

    @Override
    public void onRequestMsmStatusSuccess(boolean sendSms) {
        PayresultFragmentPayResultBinding binding = (PayresultFragmentPayResultBinding) this.binding;
        // Shows the SMS reminder row in template two and sets the checkbox from the response;
        // onBackPressed later reads that checkbox to choose reminder type 2 or 3.
        binding.payResultTemplateTwo.getLayout_send_sms().setVisibility(View.VISIBLE);
        binding.payResultTemplateTwo.getCheckRemindSms().setChecked(sendSms);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the page timing that onPause ends and logs a page view, both with the host's page
        // parameters.
        Analytics.getInstance().onPageStart("page_pay_result", pageParams);
        Analytics.getInstance().onPageView("page_pay_result", pageParams);
    }

    @Override
    public void onShakeResult(ShakeResultBean shakeResultBean) {
        // A non-null result is sent as JSON under shake_result_entity with flag "1"; a null result
        // sends only flag "2". Both cases open "/wallet/shake".
        HashMap<String, String> params = new HashMap<>();
        if (shakeResultBean != null) {
            params.put("shake_result_entity", GsonHelper.getGson().toJson(shakeResultBean));
            params.put("param_shake_result", "1");
        } else {
            params.put("param_shake_result", "2");
        }

        StringUtils.navigateWithParams("/wallet/shake", "ui", params);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sensor is re-registered only once the shake UI has been requested, so ordinary
        // result pages never listen to the accelerometer.
        if (shakeRequested) {
            registerShakeSensor();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Unregistering before the fields are nulled keeps the reference needed to unregister; the
        // next registerShakeSensor call then builds a fresh manager and listener.
        if (shakeListener != null && sensorManager != null) {
            sensorManager.unregisterListener(shakeListener);
        }

        shakeListener = null;
        sensorManager = null;
    }

    @Override
    public void setProcessingDefaultText() {
        PayresultFragmentPayResultBinding binding = (PayresultFragmentPayResultBinding) this.binding;
        // Default processing texts come from resources; setProcessingText is the server-text
        // counterpart.
        if (payResultHost != null) {
            payResultHost.getActionBarView().setTitle(ResourceIds5.payresult_pay_comp_result_processing);
        }
        binding.tvPayResultTitle.setText(ResourceIds5.payresult_pay_comp_result_process_title);
        binding.tvDeliveryTips.setText(ResourceIds5.payresult_pay_delivery_info);
        binding.tvDeliveryPhoneCall.setText(buildCallCenterText());
    }

    @Override
    public void setProcessingText(String actionTitle, String resultTitle,
                                  String deliveryTips, String deliveryPhone) {
        PayresultFragmentPayResultBinding binding = (PayresultFragmentPayResultBinding) this.binding;
        if (payResultHost != null) {
            payResultHost.getActionBarView().setTitle(actionTitle);
        }
        binding.tvPayResultTitle.setText(resultTitle);

        binding.tvDeliveryTips.setText(deliveryTips);
        // A non-empty, digits-only value is put into the call-centre format string, so "1500"
        // becomes a full sentence, while text such as "Call 1500" or an empty value is shown
        // unchanged.
        if (!TextUtils.isEmpty(deliveryPhone) && TextUtils.isDigitsOnly(deliveryPhone)) {
            deliveryPhone = getString(ResourceIds5.payresult_call_center, deliveryPhone);
        }
        binding.tvDeliveryPhoneCall.setText(deliveryPhone);
    }

    @Override
    public void showBanner(AdWrapperEntity data) {
        // Returns when there is no wrapper, no ad list or an empty list; otherwise only the first
        // ad is used.
        if (data == null || data.getAdList() == null || data.getAdList().isEmpty()) {
            return;
        }
        PayresultFragmentPayResultBinding binding = (PayresultFragmentPayResultBinding) this.binding;
        AdEntity adEntity = (AdEntity) data.getAdList().get(0);
        binding.llPayResultActivity.setVisibility(View.VISIBLE);
        AppHelper.loadImageWithTransforms(getContext(), binding.ivPayResultActivity, adEntity.getPicUrl(), null, null);
        // Tapping the banner routes to the ad's URL through PageRouter.
        binding.ivPayResultActivity.setOnClickListener(v -> PageRouter.route(getNonNullContext(), adEntity.getUrl()));
    }

    @Override
    public void showCommentDialog() {
        // Returns without a dialog when detached; the dialog gets a listener that overrides
        // nothing.
        if (getActivity() == null) {
            return;
        }
        CommentDialog dialog = new CommentDialog(getActivity());
        dialog.listener = new CommentDialog.CommentDialogListener() {
        };
        dialog.show();
    }

    public HandShakerView handShakerView;

    public void handlePostResultActions(PayResultMsgEntity resultData) {
        // isShowActive is true when the ad type is empty. The presenter's showError receives the
        // ad type only when the shake flag is not "1", the ad type is non-empty and the channel
        // field is neither "36" nor "37". For example, shake flag "0", ad type "3" and channel
        // "10" make the call.
        boolean isShowShake = "1".equals(resultData.getShakeFlag());
        boolean isShowBindDana = "1".equals(resultData.getDanaBindFlag());
        boolean isShowActive = TextUtils.isEmpty(resultData.getActivityAdType());
        if (!isShowShake && !isShowActive && (!"36".equals(paymentChannel) && !"37".equals(paymentChannel))) {
            ((PayResultView2) presenter).showError(resultData.getActivityAdType());
        }

        List<PayResultMsgEntity.PopUpActivityBean> popUpActivityBeans = resultData.getPopUpActivityList();
        // Only one follow-up runs, in this order of priority: pop-up list, then shake, then the
        // bind prompt, and otherwise the presenter's hideLoading.
        if (popUpActivityBeans != null && popUpActivityBeans.size() > 0) {
            showPopUpActivities(popUpActivityBeans);
        } else if (isShowShake) {
            // 是否显示摇一摇
            boolean showShakeFlag = CommonUtils.compareAmounts(payPrice, originPrice) == 0;
            showShakeContainer(showShakeFlag);
            // The shake container is shown and the sensor registered before the overlay, so
            // shakeResultPending becomes true only after the container is already visible.
            showHandShakeOverlay();
        } else if (isShowBindDana) {
            // The bind prompt has a positive button that opens the page of the service looked up
            // by route and a cancel button with no action.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(getActivity());
            builder.setMessage(ResourceIds5.payresult_dana_bind_tip);
            builder.setPositiveButton(ResourceIds5.payresult_bind, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The click may come after the fragment has detached, so the activity is
                    // checked again inside the callback.
                    if (getActivity() == null) {
                        return;
                    }

                    IDanaService danaService = (IDanaService) Analytics.getService("/dana/service");
                    danaService.openDanaPage(getActivity());
                }
            });
            builder.setNegativeButton(ResourceIds5.payresult_cancel, null);
            builder.create();
        } else {
            ((PayResultView2) presenter).hideLoading();
        }
    }

    public void showPopUpActivities(List<PayResultMsgEntity.PopUpActivityBean> popUpActivityBeans) {
        // With exactly one pop-up, route and ad clicks close the dialog; with several, the dialog
        // stays open, except that a share click always closes it.
        boolean isDimissAfterClick = popUpActivityBeans != null && popUpActivityBeans.size() == 1;
        ImageSlideDialog<PayResultMsgEntity.PopUpActivityBean> slideDialog = new ImageSlideDialog<>(getNonNullContext());
        slideDialog.setImages(popUpActivityBeans);
        slideDialog.width = 310.0f;
        slideDialog.ratio = 364.0f;
        slideDialog.listener = new ImageSlideDialog.OnItemClickListener() {
            @Override
            public void onItemClick(ImageView imageView, Object data, int pos) {
                PayResultMsgEntity.PopUpActivityBean item = (PayResultMsgEntity.PopUpActivityBean) data;
                // Every click is logged with the item's activity type, with null turned into an
                // empty string, and its id.
                Analytics.getInstance().trackEvent("page_result_pop", "event_c_result_pop", new String[]{AppHelper.nullToEmpty(item.getActivityType()), item.getId()});
                // Show type "1" with an ad bean follows the code's own split: URL type "7" opens
                // an outside link and any other non-empty type goes through PageRouter. An empty
                // URL type does nothing, not even a dismiss.
                if ("1".equals(item.getShowType()) && item.getAdBean() != null) {
                    PayResultMsgEntity.PopUpActivityBean.AdBeanBean bean = item.getAdBean();
                    if (!TextUtils.isEmpty(bean.getUrlType())) {
                        //跳转外链
                        if ("7".equals(bean.getUrlType())) {
                            AppHelper.openUrl(bean.getUrl());
                        } else { //进入原生页面或H5
                            PageRouter.route(getContext(), bean.getUrl());
                        }
                        if (isDimissAfterClick) {
                            slideDialog.dismiss();
                        }
                    }
                } else if (item.getActivityBean() != null && item.getActivityBean().getPopupInfo() != null) {
                    // Pop-up info type 1 shares and type 2 routes to the activity page; any other
                    // type does nothing.
                    PayResultMsgEntity.PopUpActivityBean.ActivityBean.PopupInfoBean bean = item.getActivityBean().getPopupInfo();
                    int type = bean.getType();
                    if (type == 1) { //分享
                        Analytics.getInstance().trackEvent("page_pay_result", "event_click_lucky_popup_share", new String[]{"2"});
                        PayResultFragment.shareLuckyPopup(PayResultFragment.this, item.getActivityBean().getShareInfo());
                        slideDialog.dismiss();
                    } else if (type == 2) { //跳H5页面
                        PageRouter.route(getContext(), bean.getActivity());
                        if (isDimissAfterClick) {
                            slideDialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onItemBind(Object data, int pos) {
                PayResultMsgEntity.PopUpActivityBean item = (PayResultMsgEntity.PopUpActivityBean) data;
                // Each item logs a page view when it is bound, with the same parameters as its
                // click event.
                Analytics.getInstance().onPageView("page_result_pop", new String[]{AppHelper.nullToEmpty(item.getActivityType()), item.getId()});
            }
        };
        slideDialog.show();
    }

    public static void shareLuckyPopup(PayResultFragment fragment,
                                       PayResultMsgEntity.PopUpActivityBean.ActivityBean.ShareInfoBean shareInfoBean) {
        // Returns without any event when there is no share info or the fragment has detached.
        if (shareInfoBean == null || fragment.getActivity() == null) {
            return;
        }
        SharePopupWindow.SharePopupBuilder shareBuilder = new SharePopupWindow.SharePopupBuilder(fragment.getActivity());
        shareBuilder.setTitle(shareInfoBean.getTitle());
        shareBuilder.setContent(shareInfoBean.getContent());
        shareBuilder.setUrl(shareInfoBean.getUrl());
        shareBuilder.setImageUrl(shareInfoBean.getImgUrl());
        shareBuilder.source = "page_pay_result";
        // The builder gets the fragment's loading dialog and is shown at the bottom of the screen,
        // and then the share event is logged.
        shareBuilder.hideOption();
        shareBuilder.dialog = fragment.getLoadingDialog();
        shareBuilder.build().showAtBottom();
        Analytics.getInstance().trackEvent("page_random_popup", "event_click_random_popup_share", null);
    }

    public void showShakeContainer(boolean playShakeMusicFlag) {
        PayresultFragmentPayResultBinding binding = (PayresultFragmentPayResultBinding) this.binding;
        // shakeRequested is set first so later onStart calls restore the sensor. The default
        // container is shown and the animated one hidden, ready for the swap in onShakeTriggered
        // or onClick.
        shakeRequested = true;
        registerShakeSensor();
        binding.rlShakingContainer.setVisibility(View.VISIBLE);
        binding.rlShakingContainerDefault.setVisibility(View.VISIBLE);
        binding.rlShakingContainerAnim.setVisibility(View.GONE);
        // The start music plays here only when asked, and it reuses the same lazily created player
        // as the shake triggers.
        if (playShakeMusicFlag) {
            if (null == soundPlayer) {
                getNonNullContext();
                soundPlayer = new SoundPlayer();
            }
            soundPlayer.load2(SoundRes.payresult_shake_music_start);
        }
    }
}

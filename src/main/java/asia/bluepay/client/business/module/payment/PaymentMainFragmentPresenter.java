/*
 * Runs a payment-code screen: it shows a QR code and a barcode for the current payment code, keeps
 * that code fresh and watches for the payment to finish. When the view is created it raises window
 * brightness, reads a card number argument, fetches the usable pay types and a usage note, and
 * registers a connectivity receiver. A successful pay-type response binds the first type and
 * starts requestPaymentCode on a one-minute interval. Each code that arrives is drawn into the
 * image views and starts startStatusPolling, whose observer can call navigateToPayResult. The
 * bankBdId, cardNo and paymentCode fields are shared between these requests, and four animator
 * fields gate the enlarge and shrink animations through isAnimating.
 */
package asia.bluepay.client.business.module.payment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.casher.SearchPayTypeInfo;
import asia.bluepay.client.business.module.casher.UsefulType;
import asia.bluepay.client.business.module.payment.bean.PaymentCodeEntity;
import asia.bluepay.client.business.module.payment.bean.PaymentPayStatusEntity;
import asia.bluepay.client.business.module.payment.bean.PaymentPayTypeEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.base.utils.DeviceInfoUtil;
import asia.bluepay.wallet.base.utils.ImsCardInfo;
import asia.bluepay.wallet.payresult.bean.PayResultEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BasePresenter;
import unnamed.BlueLog;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import unnamed.DialogObserver;
import unnamed.ExpEaseInterpolator;
import unnamed.GsonHelper;
import unnamed.IpAddressHelper;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.MatchTest;
import unnamed.MovieTicketUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import unnamed.PayStatusObserver;
import unnamed.PaymentAnimListener;
import unnamed.PaymentAnimListener2;
import unnamed.PaymentApi;
import unnamed.PaymentFinishCallback;
import unnamed.PaymentTypeSelectListener;
import unnamed.QrCodeEncoder;
import unnamed.Schedulers;
import unnamed.SelectPayTypeDialog;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.ThrowingFunction;
import unnamed.UseNoteObserver;
import unnamed.UserConfig;
import unnamed.ViewUtils;

@SuppressWarnings("Duplicates")
public class PaymentMainFragmentPresenter extends BasePresenter implements View.OnClickListener {

    /**
     * Bundle key that onViewCreated reads into cardNo.
     */
    public static final String INTENT_CARD_NO = "INTENT_CARD_NO";
    /**
     * Last barcode enlarge animator; isAnimating checks it so taps are ignored while it runs.
     */
    public Animator barCodeAnimator;
    public String cardNo;
    /**
     * Set by bindPayType from the chosen pay type and sent as bank_bd_id with every code request,
     * so a new choice takes effect on the next request.
     */
    public String bankBdId;
    public ValueAnimator zoomOutAnimator;
    public ValueAnimator qrCodeAnimator;
    public ValueAnimator layoutAnimator;
    /**
     * Latest code returned by createCode; the image callbacks, the barcode text and the reconnect
     * handler in NetBoradCastReceiver all read this field.
     */
    public String paymentCode;
    /**
     * Screen width in pixels; the enlarge animations use it to compute where the enlarged code
     * ends up.
     */
    public int screenWidth;
    /**
     * System brightness on the 0 to 255 scale, read in onViewCreated; it stays 0 when the setting
     * cannot be read.
     */
    public int originalBrightness;
    public String webUrl;

    /**
     * Registered in onViewCreated and unregistered in onDestroy.
     */
    public NetBoradCastReceiver netReceiver;
    /**
     * Replaced by each pay-type response and may become null, which is why the change-pay-type
     * click checks for null before use.
     */
    public List<UsefulType> payTypes = new ArrayList<>();

    /**
     * Converts a 0 to 255 level into the window's 0 to 1 brightness and never dims below the level
     * saved at start: a value under originalBrightness returns with no change. For example, 204
     * with an original of 150 gives 204 / 255 = 0.8, while an original of 230 leaves the window
     * untouched.
     */
    public void setScreenBrightness(int value) {
        if (value < originalBrightness) {
            return;
        }
        WindowManager.LayoutParams params = ((PaymentMainFragment) view).getActivity().getWindow().getAttributes();
        // A value of 0 or less gives -1, which on Android means the window follows the system
        // brightness; this case is reached only when originalBrightness is 0 or less.
        float brightness = value <= 0 ? -1f : value / 255f;
        params.screenBrightness = brightness;
        ((PaymentMainFragment) view).getActivity().getWindow().setAttributes(params);
    }

    @Override
    public void onDestroy() {
        // Any failure is caught and printed, for example the IllegalArgumentException Android
        // throws for a receiver that is not registered.
        try {
            ((PaymentMainFragment) view).getActivity().unregisterReceiver(netReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The barcode does not enlarge straight away. The user first confirms a dialog, and
            // the listener checks the overlay and the animators again because either may have
            // changed while the dialog was open.
            case asia.bluepay.client.R.id.layout_bar_code: {
                FragmentActivity activity = ((PaymentMainFragment) view).getActivity();
                // The dialog is built from a Params object that is copied onto it field by field.
                // Only a positive button is set, and the dialog cannot be cancelled, so the
                // positive button is the only way to close it.
                ConfirmDialog.Params params = new ConfirmDialog.Params(null);
                params.context = activity;
                params.message = params.context.getResources().getString(asia.bluepay.client.R.string.payment_code_dialog_tip);
                DialogInterface.OnClickListener listener = (dialog, which) -> {
                    if (((PaymentMainFragment) view).binding.layoutAnimCode.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    if (isAnimating()) {
                        return;
                    }
                    showAnimBarCodeView();
                };
                params.positiveText = params.context.getResources().getString(asia.bluepay.client.R.string.payment_code_dialog_btn);
                params.positiveListener = listener;
                params.cancelable = false;
                params.canceledOnTouchOutside = false;
                ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
                confirmDialog.setCancelable(params.cancelable);
                confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                confirmDialog.setOnCancelListener(params.onCancelListener);
                confirmDialog.setOnDismissListener(params.onDismissListener);
                DialogInterface.OnKeyListener keyListener = params.onKeyListener;
                // The key listener is applied only when one is set, while the cancel and dismiss
                // listeners are passed on as they are.
                if (keyListener != null) {
                    confirmDialog.setOnKeyListener(keyListener);
                }
                confirmDialog.params = params;
                confirmDialog.show();
                break;
            }
            // The QR code enlarges without a dialog. The tap is ignored when the overlay is
            // already showing or any animation is running.
            case asia.bluepay.client.R.id.iv_qr_code: {
                if (((PaymentMainFragment) view).binding.layoutAnimCode.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (isAnimating()) {
                    return;
                }
                showAnimQrCodeView();
                break;
            }
            case R.id.layout_anim_code: {
                // Tapping the overlay while an animation runs does nothing, so an enlarge and a
                // shrink never run on the same views at once.
                if (isAnimating()) {
                    return;
                }
                //判断设置二维码动画是否已经设置
                if (((PaymentMainFragment) view).binding.ivAnimQrCode.getVisibility() == View.VISIBLE) {
                    // The QR copy shrinks with an animation that clears the overlay when it ends.
                    // The barcode branch below instead resets visibility, alpha and scale at once
                    // and makes the content clickable again.
                    zoomOutQrCode();
                } else {
                    ((PaymentMainFragment) view).binding.content.setClickable(true);
                    ((PaymentMainFragment) view).binding.layoutAnimCode.setVisibility(View.GONE);
                    ((PaymentMainFragment) view).binding.layoutAnimBarCode.setVisibility(View.GONE);
                    ((PaymentMainFragment) view).binding.layoutAnimCode.setAlpha(1);
                    ((PaymentMainFragment) view).binding.content.setAlpha(1);
                    ((PaymentMainFragment) view).binding.layoutAnimBarCode.setScaleX(1f);
                    ((PaymentMainFragment) view).binding.layoutAnimBarCode.setScaleY(1f);
                }
                break;
            }
            case R.id.layout_change_pay_type: {
                // The selection dialog opens only when at least one pay type has arrived;
                // PaymentTypeSelectListener handles the user's choice.
                if (payTypes != null && payTypes.size() != 0) {
                    SearchPayTypeInfo info = new SearchPayTypeInfo();
                    info.setUseful(payTypes);
                    SelectPayTypeDialog dialog = new SelectPayTypeDialog(((PaymentMainFragment) view).getActivity());
                    dialog.buildView();
                    // The "12" argument is passed to bindPayTypes unchanged.
                    dialog.bindPayTypes(info, "12");
                    dialog.addCardLayout.setVisibility(View.GONE);
                    dialog.itemListener = new PaymentTypeSelectListener(this, dialog);
                    dialog.show();
                }
                break;
            }
            case R.id.btn_try_again: {
                // Retry repeats the whole startup chain: pay types first, and after them the
                // per-minute code requests.
                requestPayTypes();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Sends checkPayType with empty parameters. A non-empty result shows the change-pay-type
     * button, binds the first type and starts code requests. An empty list returns and leaves the
     * layout as it is, while no-data and failure show the warning and hide the code area.
     */
    public final void requestPayTypes() {
        PaymentApi api = ServiceClientFactory.getGatewayService(PaymentApi.class);
        HashMap<String, Object> params = new LinkedHashMap<>();

        Observable<PaymentPayTypeEntity> obs = api.checkPayType(params);

        // bindToLifecycle comes before observeOn, so the request is disposed with the fragment's
        // lifecycle and no callback reaches a view that is gone.
        obs.subscribeOn(Schedulers.computationScheduler)
                .compose(((PaymentMainFragment) view).bindToLifecycle())

                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new DialogObserver<PaymentPayTypeEntity>(null) {
                    @Override
                    public void onData(@NonNull PaymentPayTypeEntity data) {
                        // Assigned before the empty check, so payTypes can hold null or an empty
                        // list after this call.
                        payTypes = data.getData();
                        if (payTypes == null || payTypes.size() == 0) {
                            return;
                        }
                        ((PaymentMainFragment) view).binding.layoutChangePayType.setVisibility(View.VISIBLE);
                        ((PaymentMainFragment) view).binding.layoutChangePayType.setClickable(true);
                        // The first entry is bound before requesting a code, so bankBdId is
                        // already set when the first request builds its parameters.
                        bindPayType(PaymentMainFragmentPresenter.this, payTypes.get(0));
                        // interval(0, 1, MINUTES) emits at 0, 1, 2 and later minutes, so the first
                        // code is requested at once and a new one every minute after that.
                        requestPaymentCode(Observable.interval(0L, 1L, TimeUnit.MINUTES));
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        ((PaymentMainFragment) view).binding.layoutWarning.setVisibility(View.VISIBLE);
                        ((PaymentMainFragment) view).binding.layoutCode.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ((PaymentMainFragment) view).binding.layoutWarning.setVisibility(View.VISIBLE);
                        ((PaymentMainFragment) view).binding.layoutCode.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Returns true if any of the four animators exists and is still running; a null animator
     * counts as not running.
     */
    public final boolean isAnimating() {
        if (zoomOutAnimator != null && zoomOutAnimator.isRunning()) {
            return true;
        }
        if (qrCodeAnimator != null && qrCodeAnimator.isRunning()) {
            return true;
        }
        if (barCodeAnimator != null && barCodeAnimator.isRunning()) {
            return true;
        }
        if (layoutAnimator != null && layoutAnimator.isRunning()) {
            return true;
        }
        return false;
    }

    /**
     * Reverses showAnimQrCodeView over 500 ms. Scale goes 1.2 to 1.0, overlay alpha goes 1 to 0,
     * and the copy's translationY returns to the small QR's window Y.
     */
    public final void zoomOutQrCode() {
        int[] startLocation = new int[2];
        ((PaymentMainFragment) view).binding.ivQrCode.getLocationInWindow(startLocation);
        PropertyValuesHolder s = PropertyValuesHolder.ofFloat("scale", 1.2f, 1.0f);
        // The status bar height is subtracted the same way showAnimQrCodeView does it, so the copy
        // lands back where the enlarge started.
        PropertyValuesHolder t = PropertyValuesHolder.ofFloat("ty", ((PaymentMainFragment) view).binding.ivAnimQrCode.getTranslationY()
                , ((startLocation[1] - DensityUtils.getStatusBarHeight(((PaymentMainFragment) view).getContext()))));
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1, 0);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(s, alpha, t).setDuration(500);
        animator.setInterpolator(new ExpEaseInterpolator());
        animator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue("scale");
            ((PaymentMainFragment) view).binding.ivAnimQrCode.setScaleX(scale);
            ((PaymentMainFragment) view).binding.ivAnimQrCode.setScaleY(scale);
            float alpha1 = (float) animation.getAnimatedValue("alpha");
            ((PaymentMainFragment) view).binding.layoutAnimCode.setAlpha(alpha1);
            float ty = (float) animation.getAnimatedValue("ty");
            ((PaymentMainFragment) view).binding.ivAnimQrCode.setTranslationY(ty);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((PaymentMainFragment) view).binding.content.setClickable(true);
                ((PaymentMainFragment) view).binding.layoutAnimCode.setVisibility(View.GONE);
                ((PaymentMainFragment) view).binding.ivAnimQrCode.setVisibility(View.GONE);
                ((PaymentMainFragment) view).binding.layoutAnimCode.setAlpha(1);
                // On end the overlay and copy are hidden and the overlay alpha goes back to 1, so
                // the next enlarge begins from a clean state.
                BlueLog.debug("zoomInQrView end");
            }
        });
        // Stored before start so isAnimating blocks clicks for the full 500 ms.
        zoomOutAnimator = animator;
        animator.start();
    }

    @Override
    public void onViewCreated(@NonNull Object o, Bundle savedInstanceState) {
        PaymentMainFragment fragment = (PaymentMainFragment) o;
        // Screen width is cached once here for the animation targets.
        screenWidth = DensityUtils.getScreenWidth(((PaymentMainFragment) view).getContext());
        // save original brightness
        originalBrightness = 0;
        ContentResolver contentResolver = ((PaymentMainFragment) view).getActivity().getContentResolver();
        try {
            // Reads the system brightness before this screen changes the window. A missing setting
            // is ignored and originalBrightness stays 0.
            originalBrightness = Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
        }
        // set brightness for this activity
        setScreenBrightness(204);
        Bundle bundle = (((PaymentMainFragment) view).getArguments());
        if (bundle != null) {
            // A missing bundle or key leaves cardNo null, and the code request then sends an empty
            // string.
            cardNo = bundle.getString(INTENT_CARD_NO);
        }
        // Starts the pay-type request, which in turn starts the code requests.
        requestPayTypes();

        PaymentApi api = ServiceClientFactory.getGatewayService(PaymentApi.class);
        HashMap<String, Object> params = new LinkedHashMap<>();
        // The usage note is requested in the current language, and UseNoteObserver handles the
        // result.
        params.put("lang", LanguageUtils.getCurrentLanguage());
        api.getUseNote(params).subscribeOn(Schedulers.computationScheduler)
                .compose(((PaymentMainFragment) view).bindToLifecycle())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new UseNoteObserver(this, null));
        // Network changes are watched so status polling can restart once a connection is available
        // again.
        netReceiver = new NetBoradCastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ((PaymentMainFragment) view).getActivity().registerReceiver(netReceiver, filter);
    }

    public void openUsageGuide(int id, CharSequence label) {
        // Opens the web page at webUrl with the usage-guide title; the id and label arguments are
        // not read.
        ARouter.getInstance().build("/web/WebActivity")
                .withString("url_key", webUrl)
                .withString("pageTitle", ((PaymentMainFragment) view).getString(R.string.payment_setting_direction_for_use))
                .navigation();
    }

    public void refreshPaymentCode(int id, CharSequence label) {
        // Observable.just emits once, so this makes exactly one createCode request, unlike the
        // per-minute interval that requestPayTypes uses.
        requestPaymentCode(Observable.just(1));
    }

    public void showStopUseDialog(int id, CharSequence label) {
        // Asks the user to confirm. Yes sends getPaymentChangeStatus(false) and passes the result
        // to PaymentFinishCallback, and cancel does nothing else.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(((PaymentMainFragment) view).getActivity());
        builder.setMessage(R.string.payment_stop_use_tip);
        builder.setPositiveButton(R.string.yes, (dialog, which) ->
                MovieTicketUtils.getPaymentChangeStatus(false).subscribeOn(Schedulers.computationScheduler)
                .compose(((PaymentMainFragment) view).bindToLifecycle())

                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new PaymentFinishCallback(this, null)));
        builder.setNegativeButton(R.string.cancel, null);
        ConfirmDialog.Params params = builder.params;
        // Cancel and outside-touch flags are set on the builder's params before create, so the
        // dialog can only be closed with its buttons.
        params.cancelable = false;
        params.canceledOnTouchOutside = false;
        builder.create();
    }

    /**
     * Every element of obs is turned into one createCode request on the computation scheduler.
     * bankBdId and cardNo are read again on each element, so a pay type chosen between ticks
     * applies to the next request.
     */
    public final void requestPaymentCode(Observable obs) {
        obs.subscribeOn(Schedulers.computationScheduler)
                .flatMap((ThrowingFunction<Object, Object>) o -> {
                    Context ctx = ((PaymentMainFragment) view).getContext();
                    String bankBdId = this.bankBdId;
                    String cardNo = this.cardNo;
                    PaymentApi api = ServiceClientFactory.getGatewayService(PaymentApi.class);
                    HashMap<String, Object> params = new LinkedHashMap<>();
                    String networkStr = "";
                    // Only types 1 to 4 map to a label; any other value sends an empty
                    // netEnvironment.
                    int netType = IpAddressHelper.getNetworkType(ctx);
                    if (netType == 1) {
                        networkStr = "wifi";
                    } else if (netType == 2) {
                        networkStr = "2G";
                    } else if (netType == 3) {
                        networkStr = "3G";
                    } else if (netType == 4) {
                        networkStr = "4G";
                    }
                    ImsCardInfo imsCardInfo = DeviceInfoUtil.getImsCardInfo(ctx);
                    params.put("netEnvironment", networkStr);
                    params.put("imei", imsCardInfo.imei);
                    params.put("imsi", imsCardInfo.imsi);
                    params.put("msisdn", UserConfig.getInstance().getMsisdn());
                    params.put("currency", "THB");
                    params.put("userName", UserConfig.Holder.instance.getUserBlueId());
                    params.put("bank_bd_id", bankBdId);
                    // A null or empty card number is sent as an empty string.
                    params.put("cardNo", TextUtils.isEmpty(cardNo) ? "" : cardNo);
                    params.put("api", "2");
                    // The same imei value is sent a second time under the AdvertisingID key.
                    params.put("AdvertisingID", imsCardInfo.imei);
                    return api.createCode(params);
                }).compose(((PaymentMainFragment) view).bindToLifecycle())

                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new DialogObserver<PaymentCodeEntity>(null) {
                    @Override
                    public void onData(@NonNull PaymentCodeEntity data) {
                        // A response without data returns without changing the layout, so the
                        // previous code stays on screen.
                        if (data.getData() == null) {
                            return;
                        }
                        ((PaymentMainFragment) view).binding.layoutWarning.setVisibility(View.GONE);
                        ((PaymentMainFragment) view).binding.layoutCode.setVisibility(View.VISIBLE);
                        ((PaymentMainFragment) view).binding.tvTip.setVisibility(View.VISIBLE);
                        ((PaymentMainFragment) view).binding.tvLabelCodeTitle.setVisibility(View.VISIBLE);
                        // Stored in the field before polling and image drawing, because the layout
                        // callbacks and the reconnect handler read the field and not a local copy.
                        paymentCode = data.getData().getPaymentCode();
                        String localPaymentCode = paymentCode;
                        // Each new code starts its own polling stream, whose first check runs 10
                        // seconds later.
                        startStatusPolling(PaymentMainFragmentPresenter.this, 10, localPaymentCode);
                        // The bitmaps are encoded only after the views have a size, so the QR
                        // matches the view's width. Both the small QR and its enlarged copy get
                        // the same image.
                        ViewUtils.notifyOnLayout(((PaymentMainFragment) view).binding.ivQrCode, (width, height) -> {
                            ((PaymentMainFragment) view).binding.ivQrCode.setImageBitmap(QrCodeEncoder.encode(paymentCode, width));
                            ((PaymentMainFragment) view).binding.ivAnimQrCode.setImageBitmap(QrCodeEncoder.encode(paymentCode, width));
                        });
                        ViewUtils.notifyOnLayout(((PaymentMainFragment) view).binding.ivBarCode, (width, height) -> {
                            Bitmap bitmap = MovieTicketUtils.createBarcodeWithText(((PaymentMainFragment) view).getContext(), paymentCode, width, height, false);
                            ((PaymentMainFragment) view).binding.ivBarCode.setImageBitmap(bitmap);
                            Bitmap animBarcode = MovieTicketUtils.createBarcodeWithText(((PaymentMainFragment) view).getContext(), paymentCode,
                                    width, height, false);
                            ((PaymentMainFragment) view).binding.ivAnimBarCode.setImageBitmap(animBarcode);
                        });
                        // Only the first five characters are shown in the tip, so "1234567890"
                        // shows "12345". A code of five or fewer characters leaves tvBarCode's
                        // text unchanged.
                        if (!TextUtils.isEmpty(paymentCode) && paymentCode.length() > 5) {
                            String barCodeText = paymentCode.substring(0, 5);
                            ((PaymentMainFragment) view).binding.tvBarCode.setText(String.format(((PaymentMainFragment) view).getString(R.string.payment_view_code_tip), barCodeText));
                        }
                        ((PaymentMainFragment) view).binding.tvAnimBarCode.setText(paymentCode);
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        ((PaymentMainFragment) view).binding.layoutWarning.setVisibility(View.VISIBLE);
                        ((PaymentMainFragment) view).binding.layoutCode.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        ((PaymentMainFragment) view).binding.layoutWarning.setVisibility(View.VISIBLE);
                        ((PaymentMainFragment) view).binding.layoutCode.setVisibility(View.GONE);
                        // For these three response codes the error text is replaced with the
                        // not-enabled message and the tip is hidden; other codes keep the default
                        // warning.
                        if ("BC500".equals(code) || "BC612".equals(code) || "BC601".equals(code)) {
                            ((PaymentMainFragment) view).binding.tvErrorTip.setText(R.string.payment_not_enable);
                            ((PaymentMainFragment) view).binding.tvTip.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        // With no network the same source is subscribed again; for the minute
                        // interval that means an immediate new request and a fresh one-minute
                        // cycle.
                        requestPaymentCode(obs);
                    }
                });
    }

    public static void startStatusPolling(PaymentMainFragmentPresenter presenter, int delay, String paymentCode) {
        // The first status check runs after delay seconds and then every 10 seconds. A delay of 10
        // checks at 10, 20, 30 seconds and later, while 0 checks at once.
        Observable.interval(delay, 10L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computationScheduler)
                .flatMap((ThrowingFunction) ((ThrowingFunction<Long, ObservableSource>) aLong -> {
                    PaymentApi api = ServiceClientFactory.getGatewayService(PaymentApi.class);
                    HashMap<String, Object> params = new LinkedHashMap<>();
                    params.put("paymentCode", paymentCode);
                    return api.checkPayStatus(params);
                })).takeUntil((MatchTest<PaymentPayStatusEntity>) entity -> {
                    PaymentPayStatusEntity.PaymentPayStatusData d = entity.getData();
                    return d != null && (d.isSuccessed() || d.isFailed());
                })
                .compose(((PaymentMainFragment) presenter.view).<PaymentPayStatusEntity>bindToLifecycle())

                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new PayStatusObserver(presenter, null, paymentCode));
    }

    /**
     * Jump to pay result page
     */
    public final synchronized void navigateToPayResult(String paymentStatus, String paymentCode, String
            shopId, String payTotal, String actualTotal) {
        // Builds the extras map for the result page. The payment channel "36" and the
        // skip-delivery flag "1" are fixed values. Because the method is synchronized, concurrent
        // calls from several polling streams run one at a time.
        HashMap<String, Object> ui = new HashMap<>();
        ui.put("pay_result_status", paymentStatus);
        PayResultEntity resultEntity = new PayResultEntity();
        resultEntity.payPrice = actualTotal;
        resultEntity.originPrice = payTotal;
        // Both prices travel as a JSON string of PayResultEntity rather than as separate extras.
        ui.put("pay_result_data", GsonHelper.getGson().toJson(resultEntity));
        ui.put("pay_result_content", paymentCode);
        ui.put("pay_result_payment_channel", "36");
        ui.put("pay_result_shopping_id", shopId);
        ui.put("pay_result_skip_delivery", "1");
        ARouter.getInstance().build("/payresult/PayResultActivity")
                .withSerializable("ui", ui)
                .navigation();
        ((PaymentMainFragment) view).getActivity().finish();
    }

    public static void bindPayType(PaymentMainFragmentPresenter presenter, UsefulType type) {
        // Sets the bank id used by later code requests before updating the label and icon.
        presenter.bankBdId = type.bank_bd_id;
        // The "-1" type loads its icon from type.icon and shows its name with an empty second
        // format argument.
        if ("-1".equals(presenter.bankBdId)) {
            StringUtils.glide().load(type.icon)
                    .dontAnimate()
                    .placeholder(asia.bluepay.client.R.color.activity_bg)
                    .into(((PaymentMainFragment) presenter.view).binding.bankIcon);
            ((PaymentMainFragment) presenter.view).binding.tvBank.setText(String.format(((PaymentMainFragment) presenter.view).getString(asia.bluepay.client.R.string.payment_bank_card_info), type.name, ""));
        } else {
            // Four fixed names map to bundled icons; any other name keeps the default bank icon.
            int bankIcon = asia.bluepay.client.R.drawable.default_bank_icon;
            if ("bbl".equals(type.name)) {
                bankIcon = R.drawable.bank_bbl_icon;
            } else if ("scb".equals(type.name)) {
                bankIcon = R.drawable.bank_scb_icon;
            } else if ("ktb".equals(type.name)) {
                bankIcon = R.drawable.bank_ktb_icon;
            } else if ("kbank".equals(type.name)) {
                bankIcon = R.drawable.bank_kbank_icon;
            }
            ((PaymentMainFragment) presenter.view).binding.bankIcon.setImageResource(bankIcon);
            String cardNo = "";
            // Takes the last four characters of type.other, so "1234567890" gives "7890" and the
            // label arguments become "(name" and "7890)". Values of four or fewer characters give
            // "(name" and ")".
            if (!TextUtils.isEmpty(type.other) && type.other.length() > 4) {
                cardNo = type.other.substring(type.other.length() - 4);
            }
            ((PaymentMainFragment) presenter.view).binding.tvBank.setText(String.format(((PaymentMainFragment) presenter.view).getString(R.string.payment_bank_card_info),
                    StringUtils.builder("(").append(type.name).toString(),
                    StringUtils.concat(cardNo, ")")));
        }
    }


    private void showAnimBarCodeView() {
        //初始化起始位置
        int[] barCodeLocation = new int[2];
        ((PaymentMainFragment) view).binding.ivBarCode.getLocationInWindow(barCodeLocation);
        ((PaymentMainFragment) view).binding.layoutAnimBarCode.setTranslationX(0);
        // The copy starts over the small barcode: the window Y minus the status bar height and
        // minus the tip height above the barcode.
        int translateY = barCodeLocation[1] - DensityUtils.getStatusBarHeight(((PaymentMainFragment) view).getContext()) - ((PaymentMainFragment) view).binding.tvAnimBarCodeTip.getHeight();
        ((PaymentMainFragment) view).binding.layoutAnimBarCode.setTranslationY(translateY);
        PropertyValuesHolder t = PropertyValuesHolder.ofFloat("alpha", 0, 1);

        // Over 500 ms the barcode copy scales 1 to 1.8, rotates 0 to 90 degrees and fades the
        // overlay in from 0 to 1.
        PropertyValuesHolder s = PropertyValuesHolder.ofFloat("scale", 1f, 1.8f);
        PropertyValuesHolder r = PropertyValuesHolder.ofFloat("r", 0, 90);
        // The end Y is (screenWidth - barcode width) / 2 + 100 in integer arithmetic; with 1080
        // and 800 that is 140 + 100 = 240.
        PropertyValuesHolder ty = PropertyValuesHolder.ofFloat("ty", translateY, (screenWidth - ((PaymentMainFragment) view).binding.ivBarCode.getWidth()) / 2 + 100);
        Animator animator = ValueAnimator.ofPropertyValuesHolder(s, ty, t, r).setDuration(500);
        ((ValueAnimator) animator).setInterpolator(new ExpEaseInterpolator());
        ((ValueAnimator) animator).addUpdateListener(this::updateBarCodeAnimation);
        // PaymentAnimListener receives this animator's start, end and cancel events.
        animator.addListener(new PaymentAnimListener(this));
        barCodeAnimator = animator;
        animator.start();
    }

    /**
     * Per-frame update for the barcode enlarge. Scale, rotation and translationY go to the barcode
     * copy, while alpha goes to the whole overlay.
     */
    public void updateBarCodeAnimation(ValueAnimator animation) {
        float scale = (float) animation.getAnimatedValue("scale");
        ((PaymentMainFragment) view).binding.layoutAnimBarCode.setScaleX(scale);
        ((PaymentMainFragment) view).binding.layoutAnimBarCode.setScaleY(scale);
        ((PaymentMainFragment) view).binding.layoutAnimBarCode.setRotation((float) animation.getAnimatedValue("r"));
        float alpha = (float) animation.getAnimatedValue("alpha");
        ((PaymentMainFragment) view).binding.layoutAnimCode.setAlpha(alpha);
        float ty = (float) animation.getAnimatedValue("ty");
        ((PaymentMainFragment) view).binding.layoutAnimBarCode.setTranslationY(ty);
    }

    private void showAnimQrCodeView() {
        int[] startLocation = new int[2];
        ((PaymentMainFragment) view).binding.ivQrCode.getLocationInWindow(startLocation);
        ((PaymentMainFragment) view).binding.ivAnimQrCode.setTranslationX(startLocation[0]);
        //需要减去状态栏高度
        int translateY = startLocation[1] - DensityUtils.getStatusBarHeight(((PaymentMainFragment) view).getContext());
        ((PaymentMainFragment) view).binding.ivAnimQrCode.setTranslationY(translateY);
        PropertyValuesHolder t = PropertyValuesHolder.ofFloat("alpha", 0, 1);
        PropertyValuesHolder s = PropertyValuesHolder.ofFloat("scale", 1.0f, 1.2f);
        // The end Y is (screenWidth - QR height) / 2 in integer arithmetic; with 1080 and 600 that
        // is 240.
        PropertyValuesHolder ty = PropertyValuesHolder.ofFloat("ty", translateY, (screenWidth - ((PaymentMainFragment) view).binding.ivQrCode.getHeight()) / 2);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(s, ty, t).setDuration(500);
        animator.setInterpolator(new ExpEaseInterpolator());
        animator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue("scale");
            ((PaymentMainFragment) view).binding.ivAnimQrCode.setScaleX(scale);
            ((PaymentMainFragment) view).binding.ivAnimQrCode.setScaleY(scale);
            float alpha = (float) animation.getAnimatedValue("alpha");
            ((PaymentMainFragment) view).binding.layoutAnimCode.setAlpha(alpha);
            float ty1 = (float) animation.getAnimatedValue("ty");
            ((PaymentMainFragment) view).binding.ivAnimQrCode.setTranslationY(ty1);
        });
        // PaymentAnimListener2 receives this animator's events, and the animator is stored so
        // isAnimating blocks clicks while it runs.
        animator.addListener(new PaymentAnimListener2(this));
        qrCodeAnimator = animator;
        animator.start();
    }

    /**
     * Hides the overlay and restores content alpha, then cancels. On Android, cancelling a running
     * animator calls its listeners' onAnimationCancel and then onAnimationEnd, so those run after
     * these resets.
     */
    public final void cancelAnimation(Animator animator) {
        ((PaymentMainFragment) view).binding.layoutAnimCode.setVisibility(View.GONE);
        ((PaymentMainFragment) view).binding.content.setAlpha(1);
        animator.cancel();
    }

    /**
     * Restarts status polling when connectivity returns. The fields keep the last
     * ConnectivityManager and NetworkInfo it looked up.
     */
    public class NetBoradCastReceiver extends BroadcastReceiver {
        public ConnectivityManager connectivityManager;
        public NetworkInfo networkInfo;


        @Override
        public void onReceive(Context context, Intent intent) {

            String action ;

            // Broadcasts that arrive after the activity is gone or finishing are ignored.
            final Activity curActivity = ((PaymentMainFragment) view).getActivity();
            if (null == curActivity || curActivity.isFinishing()) {
                return;
            } else {
                action = intent.getAction();
            }
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                connectivityManager = (ConnectivityManager) curActivity
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = connectivityManager.getActiveNetworkInfo();
                // Only an available active network triggers a restart; a disconnect broadcast does
                // nothing.
                if (networkInfo != null && networkInfo.isAvailable()) {
                    // Polling needs a code, so nothing starts before the first createCode
                    // succeeds; the new stream checks at once with delay 0.
                    if(!TextUtils.isEmpty(paymentCode)) {
                        startStatusPolling(PaymentMainFragmentPresenter.this, 0, paymentCode);
                    }
                }
            }
        }
    }
}

/*
 * Shows the counter payment code as text, a barcode and a QR code, and lets the user save the
 * codes once both images are ready. Each image is drawn on a background scheduler only after its
 * view has been laid out, because the bitmap size is taken from the view's size. At the same time,
 * the gateway is polled every 20 seconds with the code. As soon as it reports success or failure,
 * the generic pay result page opens and this activity finishes. The static helpers give the
 * anonymous observers access to the binding and the private flow.
 */
package asia.bluepay.client.business.module.casher.tesco;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.casher.tesco.bean.CounterResultEntity;
import asia.bluepay.client.databinding.ActCounterRefillResultBinding;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.BaseBindingWalletActivity;
import asia.bluepay.wallet.payresult.bean.PayResultEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import unnamed.AppSchedulers;
import unnamed.CounterPaymentApi;
import unnamed.BlueLog;
import unnamed.DialogObserver;
import unnamed.GsonHelper;
import unnamed.MainThreadScheduler;
import unnamed.MatchTest;
import unnamed.MovieTicketUtils;
import unnamed.Observable2;
import unnamed.ObservableSource2;
import unnamed.Observer2;
import unnamed.QrCodeSaveObserver;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ThrowingFunction;

public class CounterRefillResultActivity extends BaseBindingWalletActivity {
    /**
     * code is both the text that is shown and the content of the barcode and QR code, and it is
     * also the value sent when polling.
     */
    public String code;
    public String expireTime;
    /**
     * Each flag is set only after its bitmap has been placed in the view; saving requires both
     * flags to be true.
     */
    public boolean barCodeLoaded;
    public boolean qrLoaded;

    /**
     * expireTime is stored under "etime" and shown as-is in the uptime text.
     */
    public static void start(Context ctx, String code, String expireTime) {
        Intent intent = new Intent(ctx, CounterRefillResultActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("etime", expireTime);
        ctx.startActivity(intent);
    }

    @Override
    public String getAFPageName() {
        return null;
    }

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        // The layout is inflated by hand, and each required view is checked in turn so a missing
        // ID is named in the exception.
        View rootView = inflater.inflate(R.layout.act_counter_refill_result, null, false);
        ImageView barCodeImg = (ImageView) rootView.findViewById(R.id.bar_code_img);
        String missingId;
        if (barCodeImg != null) {
            TextView code = (TextView) rootView.findViewById(R.id.code);
            if (code != null) {
                LinearLayout codeLayout = (LinearLayout) rootView.findViewById(R.id.code_layout);
                if (codeLayout != null) {
                    ImageView qrCodeImg = (ImageView) rootView.findViewById(R.id.qr_code_img);
                    if (qrCodeImg != null) {
                        TextView save = (TextView) rootView.findViewById(R.id.save);
                        if (save != null) {
                            TextView uptime = (TextView) rootView.findViewById(R.id.uptime);
                            if (uptime != null) {
                                return new ActCounterRefillResultBinding((ScrollView)rootView, barCodeImg, code, codeLayout, qrCodeImg, save, uptime);
                            }
                            missingId = "uptime";
                        } else {
                            missingId = "save";
                        }
                    } else {
                        missingId = "qrCodeImg";
                    }
                } else {
                    missingId = "codeLayout";
                }
            } else {
                missingId = "code";
            }
        } else {
            missingId = "barCodeImg";
        }

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void preInit() {
        this.setStatusBarColor(this.getResources().getColor(R.color.common_status_bar_white_color));
    }

    /**
     * This must run after layout, because the view's width and height set the bitmap size. Before
     * layout both are 0, which would give an empty or invalid barcode.
     */
    public final void loadBarCode() {
        BlueLog.debug(StringUtils.builder("mcode=").append(this.code).toString(), new Object[0]);
        int od = -35;
        BlueLog.debug(new StringBuilder().append("r=").append(od).toString(), new Object[0]);
        // just emits the code once. map turns it into a Bitmap on the single scheduler, and the
        // result is delivered on the main thread.
        Observable2.just(this.code).map((ThrowingFunction<String, Bitmap>) code -> {
            Bitmap bmp = MovieTicketUtils.createBarCode(this.getApplicationContext(),
                    code,
                    ((ActCounterRefillResultBinding) this.binding).barCodeImg.getWidth(),
                    ((ActCounterRefillResultBinding) this.binding).barCodeImg.getHeight(),
                    false);
            BlueLog.debug(StringUtils.builder("bw=").append(((ActCounterRefillResultBinding) binding).barCodeImg.getWidth()).append(",bh=")
                    .append(((ActCounterRefillResultBinding) binding).barCodeImg.getHeight()).append(",bmw=")
                    .append(bmp.getWidth()).append(",bmh=").append(bmp.getHeight()).toString(), new Object[0]);
            return bmp;
        }).subscribeOn(AppSchedulers.singleScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new Observer2() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        Bitmap bitmap = (Bitmap) o;
                        ((ActCounterRefillResultBinding) barCodeBinding(CounterRefillResultActivity.this)).barCodeImg.setImageBitmap(bitmap);
                        CounterRefillResultActivity.this.barCodeLoaded = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error is only logged and barCodeLoaded stays false, so
                        // the save button does nothing.
                        BlueLog.error("", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * This has the same layout-size rule as loadBarCode, applied to the QR image view.
     */
    public final void loadQrCode() {
        Observable2.just(this.code).map((ThrowingFunction<String, Bitmap>) code -> {
            Bitmap bmp = MovieTicketUtils.createQrCode(
                    code,
                    ((ActCounterRefillResultBinding) binding).qrCodeImg.getWidth(),
                    ((ActCounterRefillResultBinding) binding).qrCodeImg.getHeight(),
                    null);
            BlueLog.debug(StringUtils.builder("---bw=").append(((ActCounterRefillResultBinding) binding).qrCodeImg.getWidth()).append(",bh=")
                    .append(((ActCounterRefillResultBinding) binding).qrCodeImg.getHeight()).append(",bmw=")
                    .append(bmp.getWidth()).append(",bmh=").append(bmp.getHeight()).toString(), new Object[0]);
            return bmp;
        }).subscribeOn(AppSchedulers.singleScheduler).observeOn(MainThreadScheduler.get()).subscribe(new Observer2() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Object o) {
                Bitmap bitmap = (Bitmap) o;
                ((ActCounterRefillResultBinding) qrCodeBinding(CounterRefillResultActivity.this)).qrCodeImg.setImageBitmap(bitmap);
                CounterRefillResultActivity.this.qrLoaded = true;
            }

            // Errors are ignored here, so qrLoaded stays false and saving stays disabled.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * The Intent extras are read before anything uses code: the text, both image loads and the
     * poll.
     */
    @Override
    public void initView() {
        this.getActionBarView().setStyle(1);
        this.setActionBarTitle(R.string.counter_refill_result);
        this.code = this.getIntent().getStringExtra("code");
        this.expireTime = this.getIntent().getStringExtra("etime");
        ((ActCounterRefillResultBinding) this.binding).codeLayout.setDrawingCacheEnabled(true);
        ((ActCounterRefillResultBinding) this.binding).code.setText(this.code);
        Calendar c = Calendar.getInstance();
        c.add(5, 3);
        ((ActCounterRefillResultBinding) this.binding).uptime.setText(this.getString(R.string.code_uptime, this.expireTime));
        ((ActCounterRefillResultBinding) this.binding).save.setOnClickListener((v) -> {
            // The storage permission is requested only once both images are ready, and the save is
            // done by QrCodeSaveObserver after the permission result.
            if (this.qrLoaded && this.barCodeLoaded) {
                this.reqPermissions("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new QrCodeSaveObserver(this));
            }

        });
        ((ActCounterRefillResultBinding) this.binding).barCodeImg.post(this::loadBarCode);
        ((ActCounterRefillResultBinding) this.binding).qrCodeImg.post(this::loadQrCode);
        this.pollPayResult(this.code);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The first query is sent 20s after subscribing and then one every 20s; each tick starts a new
     * status request. The filter drops any response whose data is null or still pending, so only a
     * success or a failure reaches the observer. bindToLifecycle ends the polling when the
     * activity's lifecycle ends.
     */
    public final void pollPayResult(final String tno) {
        Observable2.interval(20L, 20L, TimeUnit.SECONDS)
                .subscribeOn(AppSchedulers.computationScheduler)
                .flatMap((ThrowingFunction)((ThrowingFunction<Long, ObservableSource2>) tick -> {
                    CounterPaymentApi api = ServiceClientFactory.getGatewayService(CounterPaymentApi.class);
                    HashMap<String, String> params = new LinkedHashMap<>();
                    params.put("barcode", tno);
                    return api.queryCounterPayStatus(params);
                })).filter((MatchTest<CounterResultEntity>) entity -> {
            CounterResultEntity.DataEntity data = entity.getData();
            return data != null && (data.isSuccessed() || data.isFailed());
        }).compose(this.bindToLifecycle())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver(null) {
                    @Override
                    public void onData(Object o) {
                        CounterResultEntity.DataEntity entity = ((CounterResultEntity) o).getData();
                        if (entity != null) {
                            // A success opens the result page with status "0" and the success
                            // text; a failure opens it with status "1" and empty content. In both
                            // cases the product ID is passed as the order ID and the price as the
                            // fee.
                            boolean paid = entity.isSuccessed();
                            navigateToPayResult(CounterRefillResultActivity.this,
                                    paid ? "0" : "1",
                                    paid ? getString(R.string.billpayment_pay_success_content) : "",
                                    entity.getProductId(),
                                    entity.getPrice());
                        }

                    }

                    @Override
                    public void onNoData(BlueNoDataException error) {
                        // When there is no data, a fresh interval chain is subscribed, so the next
                        // query again waits a full 20s.
                        pollResult(CounterRefillResultActivity.this, tno);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // A request failure is shown as a failed payment with the server message
                        // and empty order ID and fee.
                        navigateToPayResult(CounterRefillResultActivity.this,
                                "1",
                                msg,
                                "",
                                "");
                    }
                });
    }

    /**
     * The result page reads its settings from the "ui" map. The one fee fills the pay, net and
     * original prices, so the result shows no discount. Only a success ("0") adds the
     * skip-delivery flag. The activity finishes after navigating, so Back does not return to the
     * code screen.
     */
    public final synchronized void openPayResultPage(String status, String content, String orderId, String fee) {
        HashMap uiMap = new HashMap<>();
        uiMap.put("pay_result_status", status);
        PayResultEntity sc = new PayResultEntity();
        sc.payPrice = fee;
        sc.netPrice = fee;
        sc.originPrice = fee;
        uiMap.put("pay_result_data", GsonHelper.getGson().toJson(sc));
        uiMap.put("pay_result_content", content);
        uiMap.put("pay_result_shopping_id", orderId);
        if ("0".equals(status)) {
            uiMap.put("pay_result_skip_delivery", "1");
        }

        ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", uiMap).navigation();
        this.finish();
    }

    /**
     * All three accessors return the same binding; the anonymous observers above use them to reach
     * it.
     */
    public static ViewBinding barCodeBinding(CounterRefillResultActivity activity) {
        return activity.binding;
    }

    public static ViewBinding qrCodeBinding(CounterRefillResultActivity activity) {
        return activity.binding;
    }

    public static ViewBinding getBinding(CounterRefillResultActivity activity) {
        return activity.binding;
    }

    public static void pollResult(CounterRefillResultActivity activity, String tno) {
        activity.pollPayResult(tno);
    }

    public static void navigateToPayResult(CounterRefillResultActivity activity, String status, String content, String orderId, String fee) {
        activity.openPayResultPage(status, content, orderId, fee);
    }

    /**
     * Returns null when the public Pictures directory is not available. Otherwise the name uses
     * whole seconds, for example 12345678 ms becomes 12345 and gives
     * "examplepay-refill-12345.jpg". Two saves within the same second therefore get the same path.
     */
    public static String buildImagePath(CounterRefillResultActivity result) {
        String imagePath = null;
        File saveDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (saveDir != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("examplepay-refill-");
            sb.append(System.currentTimeMillis() / 1000L).append(".jpg");
            imagePath = (new File(saveDir, sb.toString())).getAbsolutePath();
        }

        return imagePath;
    }
}

/*
 * Camera barcode scanner screen built on a ZBarView, which also decodes a code from a picture
 * chosen in the gallery. A decoded text makes the phone vibrate and opens ScanQueryActivity with
 * the bill-payment service id taken from the launching Intent. onCreate wires throttled click
 * streams for switching to the QR screen, opening the payment main page, typing a code by hand,
 * picking a gallery image, toggling the torch and leaving. The camera starts in onResume and stops
 * in onPause, and onDestroy cuts the view's references back to this activity. mFlashState is
 * shared between the torch button and setTorch, so the button always flips the last requested
 * state.
 */
package asia.bluepay.wallet.scan;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import asia.bluepay.codescan.core.CameraPreview;
import asia.bluepay.codescan.core.ScanCodeView;
import asia.bluepay.codescan.zbar.ZBarView;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import pl.aprilapps.easyphotopicker.EasyImage;

import unnamed.Functions;
import unnamed.PageRouter;
import unnamed.IpAddressHelper;
import unnamed.Observable2;
import unnamed.ErrorReporter;
import unnamed.AppDrawableIds;
import unnamed.AppIds;
import unnamed.AppLayoutIds;
import unnamed.Schedulers;
import unnamed.EditTextDialogBuilder;
import unnamed.AppResourceIds2;
import unnamed.Observer2;
import unnamed.ToastUtils;
import unnamed.MainThreadScheduler;
import unnamed.BlueLog;
import unnamed.Analytics;
import io.reactivex.disposables.Disposable;
import unnamed.ImageCodeDecoder;
import unnamed.ThrowingFunction;

public class BarCodeScanActivity
        extends BaseWalletActivity
        implements ScanCodeView.Delegate {

    /**
     * Intent extra key read once in onCreate; its value goes to ScanQueryActivity on both the
     * scanned and the typed path.
     */
    public static final String EXTRA_BILL_PAYMENT_SERVICE_ID = "bp_service_id";
    public ZBarView            zbarView;
    /**
     * Last torch state requested through setTorch. It is updated even when the camera is not
     * previewing, so it can differ from the real hardware state.
     */
    public boolean             mFlashState                   = false;
    public ImageView           mInputBarCodeView;
    public ImageView           mFlashView;
    public ImageView           mGalleryView;
    public ImageView           mBackView;
    public LinearLayout        mLlQrCode;
    public View                mViewScanBox;
    public LinearLayout        mLlPayment;
    // 账单缴费的 serviceId，为空时隐藏手动输入入口
    public String              mServiceId                    = null;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // The scan box is shown again for every returned result, whatever the request code, before
        // EasyImage inspects the result.
        super.onActivityResult(requestCode, resultCode, data);
        zbarView.showScanBox();
        // EasyImage reports through the callbacks below: a picked file, a picker error or a
        // cancel.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this,
                                       new EasyImage.Callbacks() {
                                           // The image path is decoded on the computation
                                           // scheduler and the result is delivered on the main
                                           // thread. A thrown error or an empty text goes to
                                           // scanFailed; anything else goes to handleResult.
                                           @Override
                                           public void onImagePicked(File imageFile,
                                                                     EasyImage.ImageSource source,
                                                                     int type) {
                                               // 分析图片二维码
                                               Observable2.just(imageFile
                                                                       .getAbsolutePath())
                                                                 .subscribeOn(Schedulers.computationScheduler)
                                                                 .map((ThrowingFunction<String, String>) ImageCodeDecoder::decode)
                                                                 .observeOn(
                                                                         MainThreadScheduler
                                                                                 .mainThread())
                                                                 .subscribe(new Observer2<String>() {
                                                                     @Override
                                                                     public void onComplete() {
                                                                     }

                                                                     @Override
                                                                     public void onError(
                                                                             final Throwable e) {
                                                                         e.printStackTrace();
                                                                         scanFailed();
                                                                     }

                                                                     @Override
                                                                     public void onNext(
                                                                             final String result) {
                                                                         // TextUtils.isEmpty is true for both null and "", so
                                                                         // a picture with no readable code counts as a
                                                                         // failure.
                                                                         if (TextUtils
                                                                                     .isEmpty(result)) {
                                                                             scanFailed();
                                                                         } else {
                                                                             // handleResult is called directly rather than
                                                                             // through onScanSuccess, so this gallery path does
                                                                             // not run setTorch(false).
                                                                             handleResult(result);
                                                                         }
                                                                     }

                                                                     @Override
                                                                     public void onSubscribe(
                                                                             final Disposable d) {
                                                                     }
                                                                 });
                                           }

                                           // Only a toast is shown; the camera scan already
                                           // resumed through showScanBox above.
                                           @Override
                                           public void onImagePickerError(Exception e,
                                                                          EasyImage.ImageSource source,
                                                                          int type) {
                                               e.printStackTrace();
                                               ToastUtils
                                                       .show(AppResourceIds2.scan_gallery_pic_failed);
                                           }

                                           // Nothing more is needed on cancel, because showScanBox
                                           // already ran at the top of onActivityResult.
                                           @Override
                                           public void onCanceled(EasyImage.ImageSource source,
                                                                  int type) {
                                           }
                                       });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Read before the views are set up, because the visibility of the manual-entry icon below
        // depends on it.
        mServiceId = intent.getStringExtra(EXTRA_BILL_PAYMENT_SERVICE_ID);
        wrapInBaseLayout = false;
        // 全面屏
        setFullScreen();
        setContentView(AppLayoutIds.scan_activity_bar_scan);
        zbarView = (ZBarView) findViewById(AppIds.zbv_bar_code);
        // Must run after zbarView is looked up, since setScanRectWidth dereferences it.
        setScanRectWidth();
        zbarView.setDelegate(this);
        mInputBarCodeView = (ImageView) findViewById(AppIds.iv_input_bar_code);
        // A missing or empty service id uses GONE, so the icon takes no layout space and the
        // manual-entry path below cannot be reached.
        mInputBarCodeView.setVisibility(TextUtils.isEmpty(mServiceId) ? View.GONE : View.VISIBLE);
        mFlashView = (ImageView) findViewById(AppIds.iv_flash);
        mGalleryView = (ImageView) findViewById(AppIds.iv_gallery);
        mBackView = (ImageView) findViewById(AppIds.iv_qr_code_back);
        mLlQrCode = (LinearLayout) findViewById(AppIds.ll_qr_code);
        mViewScanBox = findViewById(AppIds.view_scan_box);
        mLlPayment = (LinearLayout) findViewById(AppIds.ll_payment);

        // The network check only warns; the screen still opens and scanning still works offline.
        if (!IpAddressHelper.isNetworkConnected(this)) {
            ToastUtils.show(AppResourceIds2.net_network_disconnected);
        }
        // 到二维码
        ErrorReporter.clicks(mViewScanBox)
                                   .throttleFirst(2000, TimeUnit.MILLISECONDS)
                                   .subscribe(ignored -> {
                                       // throttleFirst(2000 ms) lets the first tap through and
                                       // drops further taps for two seconds. The event is tagged
                                       // "1" here, while the QR screen sends "2" for the same
                                       // event.
                                       Analytics.tracker().trackEvent(getAFPageName(), "event_click_scan_code", new String[]{"1"});
                                       Analytics.scanNavigator().openQrCodeScan(this);

                                       // This screen is finished once the QR screen is launched,
                                       // so Back from there does not return here.
                                       finish();
                                   }, Functions.errorConsumer);
        // Same handler as the scan-box view: the same event, the QR screen, then finish.
        ErrorReporter.clicks(mLlQrCode)
                                   .throttleFirst(2000, TimeUnit.MILLISECONDS)
                                   .subscribe(ignored -> {
                                       Analytics.tracker().trackEvent(getAFPageName(), "event_click_scan_code", new String[]{"1"});
                                       Analytics.scanNavigator().openQrCodeScan(this);

                                       finish();
                                   }, Functions.errorConsumer);

        // 到扫码主页
        ErrorReporter.clicks(mLlPayment)
                     .throttleFirst(2000, TimeUnit.MILLISECONDS)
                     .subscribe(ignored -> {
                         // The event is tracked before routing here, while the QR screen routes
                         // first; both orders finish the activity afterwards.
                         Analytics.tracker().trackEvent(getAFPageName(), "event_click_scan_pay", null);

                         PageRouter.route(this, "/payment/main");
                         finish();
                     }, Functions.errorConsumer);
        ErrorReporter.clicks(mInputBarCodeView)
                     .throttleFirst(1000, TimeUnit.MILLISECONDS)
                     .subscribe(ignored -> {
                         // A new dialog is built on every accepted tap, with a one-second throttle
                         // between taps.
                         final EditTextDialogBuilder inputDialog = new EditTextDialogBuilder(this);
                         inputDialog.setTitle(AppResourceIds2.scan_bill_payment_input_title);
                         inputDialog.setHint(AppResourceIds2.scan_bill_payment_input_hint);
                         inputDialog.builder.setPositiveButton(AppResourceIds2.scan_confirm, (dialog, which) -> {
                             final String inputText = inputDialog.getText();
                             // An empty entry only shows a tip; the dialog's buttons decide
                             // whether it closes.
                             if (TextUtils.isEmpty(inputText)) {
                                 ToastUtils.show(AppResourceIds2.scan_bill_payment_input_empty_tip);
                             } else {
                                 // Typed codes pass false as the last argument, while scanned
                                 // codes in handleResult pass true.
                                 ScanQueryActivity.startQueryWithService(this, inputText, mServiceId, false);
                             }
                         });
                         inputDialog.builder.setNegativeButton(AppResourceIds2.scan_close, null);
                         inputDialog.create();
                     }, Functions.errorConsumer);

        // 打开相册,读取相册二维码信息
        ErrorReporter.clicks(mGalleryView)
                     .throttleFirst(1000, TimeUnit.MILLISECONDS)
                     .subscribe(ignored -> {
                         try {
                             // A configuration failure is only logged, and the gallery is still
                             // opened on the next step.
                             EasyImage.configuration(this)
                                       .setImagesFolderName("BlueScan")
                                       .saveInAppExternalFilesDir()
                                       .setCopyExistingPicturesToPublicLocation(true);
                         } catch (Exception e2) {
                             e2.printStackTrace();
                         }
                         try {
                             // 4078 is the request code the picker result returns with. A device
                             // with no gallery app just logs the exception.
                             EasyImage.openGallery(this, 4078);
                         } catch (ActivityNotFoundException ex) {
                             ex.printStackTrace();
                         }
                         // The album event is tracked even when opening the gallery failed.
                         Analytics.tracker().trackEvent(getAFPageName(), "event_click_scan_album", null);
                     }, Functions.errorConsumer);
        // 控制手电筒开关
        ErrorReporter.clicks(mFlashView)
                     .throttleFirst(300, TimeUnit.MILLISECONDS)
                     .subscribe(ignored -> {
                         // Flips the stored state rather than querying the hardware; the 300 ms
                         // throttle stops double toggles from a quick double tap.
                         setTorch(!mFlashState);
                         Analytics.tracker().trackEvent(getAFPageName(), "event_click_scan_torch", null);
                     }, Functions.errorConsumer);
        ErrorReporter.clicks(mBackView)
                     .throttleFirst(1000, TimeUnit.MILLISECONDS)
                     .subscribe(ignored -> finish(), Functions.errorConsumer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The camera is stopped first, then the view's handler, delegate and autofocus task are
        // cleared, so no late camera callback can reach this destroyed activity.
        zbarView.stopCamera();
        // 释放扫码控件持有的引用
        zbarView.handler = null;
        zbarView.delegate = null;
        zbarView.autoFocusRunnable = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // stopScan runs before stopCamera. setTorch(false) then resets mFlashState and the icon,
        // so the first tap after resuming turns the torch on. Any exception is only logged.
        try {
            zbarView.stopScan();
            zbarView.stopCamera();
            setTorch(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any failure while starting is reported as a missing camera permission, whatever its real
        // cause.
        try {
            zbarView.startCamera();
            zbarView.showScanBox();
            zbarView.startScan();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(AppResourceIds2.scan_no_camera_permission);
        }
    }

    /**
     * Logs and vibrates for 300 ms even when the result is empty; only a non-empty result starts
     * the query.
     */
    public final void handleResult(String result) {
        BlueLog.info("BarCodeScanActivity", "scan success result=" + result);
        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(300);
        if (!TextUtils.isEmpty(result)) {
            ScanQueryActivity.startQueryWithService(this, result, mServiceId, true);
        }
    }

    /**
     * Shows a toast, then stops and restarts the scan so the camera begins decoding again; errors
     * from the view are only logged.
     */
    private void scanFailed() {
        BlueLog.info("BarCodeScanActivity", "scan failure");
        ToastUtils.show(AppResourceIds2.scan_unknown_code);
        try {
            zbarView.stopScan();
            zbarView.startScan();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    @Override
    public String getAFPageName() {
        // The same page name as the QR screen; getViewInfo's "barcode" tells the two screens
        // apart.
        return "page_scan";
    }

    @Override
    public String[] getViewInfo() {
        return new String[]{"barcode"};
    }

    /**
     * 设置扫描框宽度
     */
    private void setScanRectWidth() {
        // The rectangle width is the full display width in pixels, e.g. 1080 on a 1080-pixel-wide
        // screen.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        zbarView.getScanBoxView().setRectWidth(dm.widthPixels);
    }

    @Override
    public void onOpenCameraError() {
        // Without a camera the screen has no use, so it closes after the toast.
        ToastUtils.show(AppResourceIds2.scan_no_camera_permission);
        finish();
    }

    /**
     * Called by the ZBarView delegate for camera results. The torch is turned off before the query
     * screen opens.
     */
    @Override
    public void onScanSuccess(String result) {
        // 关闭手电筒
        setTorch(false);
        handleResult(result);
    }

    /**
     * 设置手电筒开关
     */
    public final void setTorch(boolean switchState) {
        // The state is stored before the hardware call, so the flag and icon change even when no
        // preview is running.
        mFlashState = switchState;
        if (switchState) {
            CameraPreview cameraPreview = zbarView.cameraPreview;
            // The flash controller is called only while the preview is running; otherwise only the
            // state and the icon change.
            if (cameraPreview.isPreviewing()) {
                cameraPreview.flashController.setTorch(cameraPreview.camera, true);
            }
            // While the torch is on, the button shows scan_ic_light_close; while it is off, it
            // shows scan_ic_light_open.
            mFlashView.setImageResource(AppDrawableIds.scan_ic_light_close);
        } else {
            CameraPreview cameraPreview = zbarView.cameraPreview;
            if (cameraPreview.isPreviewing()) {
                cameraPreview.flashController.setTorch(cameraPreview.camera, false);
            }
            mFlashView.setImageResource(AppDrawableIds.scan_ic_light_open);
        }
    }
}

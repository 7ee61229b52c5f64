/*
 * Camera QR-code scanner screen built on a ScanCodeView, which also decodes a code from a picture
 * chosen in the gallery. The "from" Intent extra sets sourceType and splits the flow. With
 * FROM_WEB, the bottom buttons are hidden and a decoded text is handed back to the caller.
 * Otherwise, a decoded text makes the phone vibrate and opens ScanQueryActivity. Camera and
 * gallery results both reach onScanSuccess, which turns the torch off before either branch. The
 * lifecycle mirrors the barcode screen: the camera starts in onResume, stops in onPause and is
 * released in onDestroy. onResume also reports a page view each time.
 */
package asia.bluepay.wallet.scan;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.codescan.core.CameraPreview;
import asia.bluepay.codescan.core.ScanCodeView;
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
import unnamed.AppResourceIds2;
import unnamed.Observer2;
import unnamed.ToastUtils;
import unnamed.MainThreadScheduler;
import unnamed.BlueLog;
import unnamed.Analytics;
import unnamed.AppConfig;
import io.reactivex.disposables.Disposable;
import unnamed.ImageCodeDecoder;
import unnamed.ThrowingFunction;

public class QRCodeScanActivity
        extends BaseWalletActivity
        implements ScanCodeView.Delegate {

    /**
     * Values of the "from" extra; FROM_DEFAULT is also the fallback when the extra is absent.
     */
    public static final int                 FROM_DEFAULT = 1;
    public static final int                 FROM_WEB     = 2;
    public               ScanCodeView       scanCodeView;
    public               View               mLlBottomBtns;
    public               ImageView          mFlashView;
    public               ImageView          mGalleryView;
    public               ImageView          mBackView;
    public               LinearLayout       mLlBarCode;
    public               View               mViewScanBox;
    public               LinearLayout       mLlPayment;
    public               TextView           mTvScanQr;
    public               ImageView          mIvBluePay;
    public               ImageView          mIvQris;
    public               TextView           mTvSupport;
    /**
     * Holds FROM_DEFAULT until the end of onCreate, where it is replaced by the Intent extra;
     * onScanSuccess reads it to choose its branch.
     */
    public               int                sourceType   = FROM_DEFAULT;
    /**
     * Last torch state requested through setTorch; the flash button flips it.
     */
    public               boolean            mFlashState  = false;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scan box is shown again for every returned result, before EasyImage inspects it.
        scanCodeView.showScanBox();
        EasyImage.handleActivityResult(requestCode, resultCode, data, this,
                                       new EasyImage.Callbacks() {
                                           // The image path is decoded on the computation
                                           // scheduler and the result is handled on the main
                                           // thread. An error or empty text goes to scanFailed;
                                           // otherwise onScanSuccess runs, which turns the torch
                                           // off first.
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
                                                                         // a picture without a readable code counts as a
                                                                         // failure.
                                                                         if (TextUtils
                                                                                     .isEmpty(result)) {
                                                                             scanFailed();
                                                                         } else {
                                                                             onScanSuccess(result);
                                                                         }
                                                                     }

                                                                     @Override
                                                                     public void onSubscribe(
                                                                             final Disposable d) {
                                                                     }
                                                                 });
                                           }

                                           @Override
                                           public void onImagePickerError(Exception e,
                                                                          EasyImage.ImageSource source,
                                                                          int type) {
                                               // Only a toast is shown; scanning already resumed
                                               // through showScanBox above.
                                               e.printStackTrace();
                                               ToastUtils
                                                       .show(AppResourceIds2.scan_gallery_pic_failed);
                                           }

                                           @Override
                                           public void onCanceled(EasyImage.ImageSource source,
                                                                  int type) {
                                           }
                                       });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapInBaseLayout = false;
        // 全面屏
        setFullScreen();
        setContentView(AppLayoutIds.scan_activity_qr_scan);
        // The view is cast to ScanCodeView, and setTorch later relies on its cameraPreview.
        scanCodeView = (ScanCodeView) findViewById(AppIds.zxv_qr_code);
        scanCodeView.setDelegate(this);
        mLlBottomBtns = findViewById(AppIds.bottom_btns);
        mFlashView = (ImageView) findViewById(AppIds.iv_flash);
        mGalleryView = (ImageView) findViewById(AppIds.iv_gallery);
        mBackView = (ImageView) findViewById(AppIds.iv_qr_code_back);
        mLlBarCode = (LinearLayout) findViewById(AppIds.ll_bar_code);
        mViewScanBox = findViewById(AppIds.view_scan_box);
        mLlPayment = (LinearLayout) findViewById(AppIds.ll_payment);
        mTvScanQr = (TextView) findViewById(AppIds.tv_scan_qr);
        mIvBluePay = (ImageView) findViewById(AppIds.iv_blue_pay);
        mIvQris = (ImageView) findViewById(AppIds.iv_qris);
        mTvSupport = (TextView) findViewById(AppIds.tv_support);

        // The four QRIS-related views are shown only when AppConfig.currentAppType equals 2.
        // Otherwise they are GONE and take no space.
        int visibility = AppConfig.currentAppType == 2 ? View.VISIBLE :View.GONE;
        mTvScanQr.setVisibility(visibility);
        mIvBluePay.setVisibility(visibility);
        mIvQris.setVisibility(visibility);
        mTvSupport.setVisibility(visibility);

        // The network check only warns; the screen still opens.
        if (!IpAddressHelper.isNetworkConnected(this)) {
            ToastUtils.show(AppResourceIds2.net_network_disconnected);
        }
        // 到条形码
        ErrorReporter.clicks(mViewScanBox)
                                   .throttleFirst(2000, TimeUnit.MILLISECONDS)
                                   .subscribe(ignored -> {
                                       // The event is tagged "2" here, while the barcode screen
                                       // sends "1". throttleFirst(2000 ms) drops repeat taps for
                                       // two seconds after the first.
                                       Analytics.tracker().trackEvent(getAFPageName(), "event_click_scan_code", new String[]{"2"});

                                       Analytics.scanNavigator().openBarCodeScan(this);
                                       // Finishing after launching the barcode screen keeps the
                                       // two scanner screens from stacking.
                                       finish();
                                   }, Functions.errorConsumer);
        // Same handler as the scan-box view: the same event, the barcode screen, then finish.
        ErrorReporter.clicks(mLlBarCode)
                                   .throttleFirst(2000, TimeUnit.MILLISECONDS)
                                   .subscribe(ignored -> {
                                       Analytics.tracker().trackEvent(getAFPageName(), "event_click_scan_code", new String[]{"2"});

                                       Analytics.scanNavigator().openBarCodeScan(this);
                                       finish();
                                   }, Functions.errorConsumer);
        // 到扫码主页
        ErrorReporter.clicks(mLlPayment)
                     .throttleFirst(2000, TimeUnit.MILLISECONDS)
                     .subscribe(ignored -> {
                         // Routes first and tracks second; the activity finishes either way.
                         PageRouter.route(this, "/payment/main");
                         Analytics.tracker().trackEvent(getAFPageName(), "event_click_scan_pay", null);
                         finish();
                     }, Functions.errorConsumer);
        // 打开相册,读取相册二维码信息
        ErrorReporter.clicks(mGalleryView)
                     .throttleFirst(1000, TimeUnit.MILLISECONDS)
                     .subscribe(ignored -> {
                         try {
                             // A configuration failure is only logged; the gallery is still
                             // opened.
                             EasyImage.configuration(this)
                                       .setImagesFolderName("BlueScan")
                                       .saveInAppExternalFilesDir()
                                       .setCopyExistingPicturesToPublicLocation(true);
                         } catch (Exception e2) {
                             e2.printStackTrace();
                         }
                         try {
                             // 4078 is the request code the picker result returns with. A missing
                             // gallery app only logs the exception.
                             EasyImage.openGallery(this, 4078);
                         } catch (ActivityNotFoundException ex) {
                             ex.printStackTrace();
                         }
                         // The album event is tracked even if the gallery failed to open.
                         Analytics.tracker().trackEvent(getAFPageName(), "event_click_scan_album", null);
                     }, Functions.errorConsumer);
        // 控制手电筒开关
        ErrorReporter.clicks(mFlashView)
                     .throttleFirst(300, TimeUnit.MILLISECONDS)
                     .subscribe(ignored -> {
                         // Flips the stored state rather than the hardware state; the 300 ms
                         // throttle absorbs double taps.
                         setTorch(!mFlashState);
                         Analytics.tracker().trackEvent(getAFPageName(), "event_click_scan_torch", null);
                     }, Functions.errorConsumer);
        ErrorReporter.clicks(mBackView)
                     // 禁止 1 秒内重复点击
                     .throttleFirst(1000, TimeUnit.MILLISECONDS)
                     .subscribe(ignored -> {
                         finish();
                     }, Functions.errorConsumer);
        // Read after the click streams are wired. An absent "from" extra gives FROM_DEFAULT, and
        // only FROM_WEB hides bottom_btns.
        Intent intent = getIntent();
        if (intent != null) {
            sourceType = intent.getIntExtra("from", FROM_DEFAULT);
            mLlBottomBtns.setVisibility(sourceType == FROM_WEB ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The camera is stopped before the view's handler, delegate and autofocus task are
        // cleared, so no late callback reaches this destroyed activity.
        scanCodeView.stopCamera();
        // 释放扫码控件持有的引用
        scanCodeView.handler = null;
        scanCodeView.delegate = null;
        scanCodeView.autoFocusRunnable = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // setTorch(false) resets mFlashState and the icon after the camera stops, so the next tap
        // after resuming turns the torch on. Exceptions are only logged.
        try {
            scanCodeView.stopScan();
            scanCodeView.stopCamera();
            setTorch(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any start failure is reported as a missing camera permission.
            scanCodeView.startCamera();
            scanCodeView.showScanBox();
            scanCodeView.startScan();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(AppResourceIds2.scan_no_camera_permission);
        }
        // Runs after the try block, so the page view is reported on every resume, even when the
        // camera failed to start.
        Analytics.tracker().pageResume(getAFPageName(), getViewInfo());
    }

    @Override
    public String getAFPageName() {
        return "page_scan";
    }

    @Override
    public String[] getViewInfo() {
        return new String[]{"QR"};
    }

    /**
     * For example, createIntent(ctx, FROM_WEB) sets "from" to 2, which hides the bottom buttons
     * and returns the scan as a result. The caller must start the activity for a result to receive
     * it.
     */
    public static Intent createIntent(Context context, int from) {
        Intent intent = new Intent(context, QRCodeScanActivity.class);
        intent.putExtra("from", from);
        return intent;
    }

    /**
     * Logs and vibrates for 300 ms even when the text is empty; only a non-empty text opens the
     * query, with no service id.
     */
    public final void handleResult(String result) {
        BlueLog.info("QrScanActivity", "result: " + result);

        ((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(300);

        if (!TextUtils.isEmpty(result)) {
            ScanQueryActivity.startQuery(this, result);
        }
    }

    /**
     * Shows a toast, then stops and restarts the scan so camera decoding resumes; errors are only
     * logged.
     */
    private void scanFailed() {
        ToastUtils.show(AppResourceIds2.scan_unknown_code);
        try {
            scanCodeView.stopScan();
            scanCodeView.startScan();
        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    @Override
    public void onOpenCameraError() {
        // The screen is useless without a camera, so it closes after the toast.
        ToastUtils.show(AppResourceIds2.scan_no_camera_permission);
        finish();
    }

    /**
     * For FROM_WEB callers, the raw text is returned under EXTRA_TEXT with RESULT_OK, with no
     * vibration or query. Camera and gallery results both reach this branch.
     */
    @Override
    public void onScanSuccess(String result) {
        // The torch goes off before both branches, so it is never left on when the screen finishes
        // or the query opens.
        setTorch(false);
        if (sourceType == FROM_WEB) {
            Intent intent = new Intent();
            intent.putExtra(Intent.EXTRA_TEXT, result);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            handleResult(result);
        }
    }

    /**
     * The state is stored first. The flash controller is called only while the preview runs, but
     * the icon always follows the state: scan_ic_light_close when on, scan_ic_light_open when off.
     */
    public final void setTorch(boolean switchState) {
        mFlashState = switchState;
        if (switchState) {
            CameraPreview cameraPreview = scanCodeView.cameraPreview;
            if (cameraPreview.isPreviewing()) {
                cameraPreview.flashController.setTorch(cameraPreview.camera, true);
            }
            mFlashView.setImageResource(AppDrawableIds.scan_ic_light_close);
        } else {
            CameraPreview cameraPreview = scanCodeView.cameraPreview;
            if (cameraPreview.isPreviewing()) {
                cameraPreview.flashController.setTorch(cameraPreview.camera, false);
            }
            mFlashView.setImageResource(AppDrawableIds.scan_ic_light_open);
        }
    }
}

package asia.bluepay.codescan.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Camera scanner: shows the camera picture with a scan box, and while scanning hands each preview
 * frame to decode() on a background task; the first text found goes to the delegate. The camera is
 * a device (see CameraPreview): onPreviewFrame is where a frame, real or handed in, enters.
 */
@SuppressWarnings("deprecation")
public abstract class ScanCodeView extends RelativeLayout implements Camera.PreviewCallback {
    /** Told the decoded text, or that no camera could be opened. */
    public interface Delegate {
        void onScanSuccess(String result);

        void onOpenCameraError();
    }

    public Camera camera;
    public CameraPreview cameraPreview;
    public ScanBoxView scanBoxView;
    public Delegate delegate;
    public Handler handler;
    public Runnable autoFocusRunnable;
    public boolean spotAble;
    private int runningTasks;

    public ScanCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        handler = new Handler(Looper.getMainLooper());
        cameraPreview = new CameraPreview(context);
        scanBoxView = new ScanBoxView(context);
        addView(cameraPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        autoFocusRunnable = new Runnable() {
            @Override
            public void run() {
                if (camera != null && spotAble && cameraPreview.isPreviewing()) {
                    try {
                        camera.autoFocus(null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    /** Decodes one NV21 frame; null when no code is in it. */
    public abstract String decode(byte[] data, int width, int height, boolean isRetry);

    /** How many frames may be decoded at once. */
    public int getMaxTaskCnt() {
        return 1;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void showScanBox() {
        scanBoxView.setVisibility(View.VISIBLE);
    }

    public void hiddenScanBox() {
        scanBoxView.setVisibility(View.GONE);
    }

    public void startCamera() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
        } catch (Exception e) {
            camera = null;
        }
        if (camera == null) {
            if (delegate != null) {
                delegate.onOpenCameraError();
            }
            return;
        }
        cameraPreview.setCamera(camera);
    }

    public void stopCamera() {
        stopScan();
        if (camera != null) {
            cameraPreview.stopCameraPreview();
            cameraPreview.setCamera(null);
            camera.release();
            camera = null;
        }
    }

    public void startScan() {
        spotAble = true;
        if (camera != null) {
            camera.setOneShotPreviewCallback(this);
            if (handler != null) {
                handler.postDelayed(autoFocusRunnable, 500);
            }
        }
    }

    public void stopScan() {
        spotAble = false;
        if (handler != null && autoFocusRunnable != null) {
            handler.removeCallbacks(autoFocusRunnable);
        }
        if (camera != null) {
            try {
                camera.setOneShotPreviewCallback(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        if (!spotAble || data == null || runningTasks >= getMaxTaskCnt()) {
            return;
        }
        Camera.Size size = camera == null ? null : camera.getParameters().getPreviewSize();
        if (size == null) {
            return;
        }
        onFrame(data, size.width, size.height);
    }

    /** Decodes one NV21 frame of the given size off the main thread and reports the first hit. */
    public void onFrame(final byte[] data, final int width, final int height) {
        runningTasks++;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final String result = decode(data, width, height, false);
                Handler mainHandler = handler;
                if (mainHandler == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        runningTasks--;
                        if (!spotAble) {
                            return;
                        }
                        if (!TextUtils.isEmpty(result)) {
                            spotAble = false;
                            if (delegate != null) {
                                delegate.onScanSuccess(result);
                            }
                        } else if (ScanCodeView.this.camera != null) {
                            ScanCodeView.this.camera.setOneShotPreviewCallback(ScanCodeView.this);
                        }
                    }
                });
            }
        });
    }
}

package asia.bluepay.codescan.core;

import android.content.Context;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.PreviewFrameDecoder;

/**
 * Camera scanner: shows the camera picture with a scan box, and while scanning hands each preview
 * frame to decode() on a background task (PreviewFrameDecoder); the first text found goes to the delegate. The camera is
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
    public boolean scanning;
    /** The frames being decoded (PreviewFrameDecoder takes itself out when done). */
    public final List<PreviewFrameDecoder> decodeTasks = new ArrayList<>();
    /** Asks the camera for the next frame after one that held no code. */
    public final Runnable retryDecodeRunnable = new Runnable() {
        @Override
        public void run() {
            if (camera != null) {
                camera.setOneShotPreviewCallback(ScanCodeView.this);
            }
        }
    };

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
                if (camera != null && scanning && cameraPreview.isPreviewing()) {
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
        scanning = true;
        if (camera != null) {
            camera.setOneShotPreviewCallback(this);
            if (handler != null) {
                handler.postDelayed(autoFocusRunnable, 500);
            }
        }
    }

    public void stopScan() {
        scanning = false;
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
        if (!scanning || data == null || decodeTasks.size() >= getMaxTaskCnt()) {
            return;
        }
        PreviewFrameDecoder task = new PreviewFrameDecoder(camera, data, new DecodeCallback(this));
        decodeTasks.add(task);
        AsyncTask.THREAD_POOL_EXECUTOR.execute(task);
    }

    /** Hands a frame of a PreviewFrameDecoder to the view's decode; it holds the view weakly. */
    public static class DecodeCallback implements PreviewFrameDecoder.ScanCallback {
        public final WeakReference<ScanCodeView> viewRef;

        public DecodeCallback(ScanCodeView view) {
            viewRef = new WeakReference<>(view);
        }

        public String decode(byte[] data, int width, int height, boolean isRetry) {
            ScanCodeView view = viewRef.get();
            return view == null ? null : view.decode(data, width, height, isRetry);
        }
    }
}

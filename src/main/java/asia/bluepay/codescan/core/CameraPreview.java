/*
 * Keeps the camera's preview on this view's surface. A preview starts once a camera is set and the
 * surface exists, whichever comes second, restarts when the surface changes, and stops when the
 * surface is destroyed. Camera errors are printed and swallowed, so callers get no exception and
 * must check isPreviewing.
 */
package asia.bluepay.codescan.core;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * The camera picture behind the scan box. The camera is a device: on a machine without one,
 * Camera.open() gives whatever the host hands out (Robolectric's shadow camera), and frames reach
 * ScanCodeView through its preview callback.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    /** Switches the torch through the camera's flash mode. */
    public static class FlashController {
        /**
         * A null camera is ignored; otherwise the current parameters are read, only the flash mode
         * is changed, and all of them are written back.
         */
        public void setTorch(Camera camera, boolean on) {
            if (camera == null) {
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        }
    }

    public Camera camera;
    public final FlashController flashController = new FlashController();
    private boolean previewing;
    private boolean surfaceCreated;

    public CameraPreview(Context context) {
        super(context);
        // Registers for surface callbacks; until surfaceCreated arrives, setCamera only stores the
        // camera.
        getHolder().addCallback(this);
    }

    public void setCamera(Camera camera) {
        this.camera = camera;
        // If the surface already exists the preview starts now, otherwise surfaceCreated starts
        // it. Passing null only clears the field and does not stop a running preview.
        if (camera != null && surfaceCreated) {
            startCameraPreview();
        }
    }

    public boolean isPreviewing() {
        return camera != null && previewing;
    }

    public void startCameraPreview() {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
            // Set only after startPreview returns; if either call throws, previewing keeps its
            // earlier value.
            previewing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopCameraPreview() {
        if (camera == null) {
            return;
        }
        try {
            // Cleared first, so isPreviewing reports false even if a later call throws.
            previewing = false;
            camera.cancelAutoFocus();
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceCreated = true;
        startCameraPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The old preview is stopped before the new surface size applies; startCameraPreview then
        // binds the holder again and restarts it.
        if (camera != null) {
            try {
                previewing = false;
                camera.stopPreview();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        startCameraPreview();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceCreated = false;
        stopCameraPreview();
    }
}

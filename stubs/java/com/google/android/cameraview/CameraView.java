// Stand-in for the unpublished CameraView sample library: no camera device here; an open view hands on the image file named by the system property cameraview.picture (a plain grey picture without one).
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * No camera device is opened here. start and stop only set the opened flag and call each callback
 * before returning, setFacing and setFlash only store the value, and takePicture hands over its
 * bytes on the calling thread.
 */
public class CameraView extends FrameLayout {

    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;
    public static final int FLASH_OFF = 0;
    public static final int FLASH_ON = 1;
    public static final int FLASH_TORCH = 2;
    public static final int FLASH_AUTO = 3;
    public static final int FLASH_RED_EYE = 4;

    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    /** The picture size that the caller asks for. */
    public static final class PictureSize {
        public int width;
        public int height;

        public void set(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public final PictureSize pictureSize = new PictureSize();
    private final List<Callback> callbacks = new ArrayList<>();
    private int facing = FACING_BACK;
    private int flash = FLASH_AUTO;
    private boolean opened;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        opened = true;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraOpened(this);
        }
    }

    public void stop() {
        opened = false;
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onCameraClosed(this);
        }
    }

    public boolean isCameraOpened() {
        return opened;
    }

    /** Takes a picture when the camera is open: the bytes of the cameraview.picture file, or a grey JPEG of the asked size. */
    public void takePicture() {
        // A picture asked for while closed is dropped without any callback.
        if (!opened) {
            return;
        }
        byte[] data;
        String file = System.getProperty("cameraview.picture");
        try {
            if (file != null) {
                data = Files.readAllBytes(Paths.get(file));
            } else {
                // Without the property, width and height fall back separately: each is 640 or 480
                // unless pictureSize gives a positive value.
                Bitmap bitmap = Bitmap.createBitmap(pictureSize.width > 0 ? pictureSize.width : 640, pictureSize.height > 0 ? pictureSize.height : 480, Bitmap.Config.ARGB_8888);
                bitmap.eraseColor(0xff808080);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                data = out.toByteArray();
            }
        } catch (IOException e) {
            // A missing or unreadable file named by the property ends in this exception rather
            // than a callback.
            throw new IllegalStateException("cannot read " + file, e);
        }
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onPictureTaken(this, data);
        }
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public void removeCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public int getFacing() {
        return facing;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int getFlash() {
        return flash;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }
}

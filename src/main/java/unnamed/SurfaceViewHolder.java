/*
 * Puts a SurfaceView inside the given parent and tracks its surface size through a SurfaceHolder
 * callback. Each change records the new width and height, and the base callback is notified unless
 * the view is mid-layout. On destroy the size is reset to zero, which makes isSurfaceReady() false
 * until the next change.
 */
package unnamed;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

public class SurfaceViewHolder extends SurfaceHolderBase {

    public final SurfaceView surfaceView;

    public SurfaceViewHolder(Context context, ViewGroup parent) {
        // With a non-null parent, View.inflate attaches the layout and returns the parent itself,
        // so the lookup below searches the whole parent.
        View containerView = View.inflate(context, LayoutIds.surface_view, parent);
        surfaceView = (SurfaceView) containerView.findViewById(ViewIds.surface_view);

        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder h) {
                // Do nothing.
            }

            @Override
            public void surfaceChanged(SurfaceHolder h, int format, int width, int height) {
                surfaceWidth = width;
                surfaceHeight = height;
                // The size is stored even during a layout pass; only the notification is skipped
                // then.
                if (!ViewCompat.isInLayout(surfaceView)) {
                    callback.onSurfaceChanged();
                }
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder h) {
                // Zeroing both sizes is what makes isSurfaceReady() report false after the surface
                // is destroyed.
                surfaceWidth = 0;
                surfaceHeight = 0;
            }
        });
    }

    @Override
    public Class<?> getTargetClass() {
        return SurfaceHolder.class;
    }

    @Override
    public Surface getSurface2() {
        return surfaceView.getHolder().getSurface();
    }

    @Override
    public SurfaceHolder getSurfaceHolder() {
        return surfaceView.getHolder();
    }

    @Override
    public View getView() {
        return surfaceView;
    }

    @Override
    public boolean isSurfaceReady() {
        // True only after surfaceChanged has reported a non-zero size and no destroy has followed;
        // a 0 width or height on its own reads as not ready.
        return surfaceWidth != 0 && surfaceHeight != 0;
    }

    @Override
    public void onStatusChanged(int mode) {
        // Do nothing.
    }
}

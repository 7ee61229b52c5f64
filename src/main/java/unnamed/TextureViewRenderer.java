/*
 * Serves a TextureView as the preview surface. The constructor inflates the view into the parent
 * and listens for its SurfaceTexture. When the texture becomes available or is resized, the
 * listener records the size, rebuilds the rotation transform and notifies callback; when it is
 * destroyed, the listener sets the size to zero. Surfaces and buffer sizes come from the current
 * SurfaceTexture, so it must be available first. setRotation stores a display rotation and
 * rebuilds the transform from the last recorded size.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

/**
 * A preview surface backed by a TextureView.
 */
@TargetApi(14)
public class TextureViewRenderer extends SurfaceHolderBase {
    public final TextureView textureView;

    public TextureViewRenderer(Context context, ViewGroup parent) {
        // With a parent given, View.inflate attaches the layout and returns the parent, so
        // findViewById searches the whole parent.
        textureView = (TextureView) View.inflate(context, Layouts.texture_view, parent).findViewById(Ids.texture_view);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                // The size is stored before updateTransform, which reads it; callback must already
                // be set.
                surfaceWidth = width;
                surfaceHeight = height;
                updateTransform();
                callback.onSurfaceChanged();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                surfaceWidth = width;
                surfaceHeight = height;
                updateTransform();
                callback.onSurfaceChanged();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                surfaceWidth = 0;
                surfaceHeight = 0;
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {}
        });
    }

    @Override
    @TargetApi(15)
    public void setSize(final int width, final int height) {
        // Fails when no SurfaceTexture exists yet; check isAvailable first.
        textureView.getSurfaceTexture().setDefaultBufferSize(width, height);
    }

    @Override
    public Class getSurfaceTextureClass() {
        return SurfaceTexture.class;
    }

    @Override
    public Surface createSurface() {
        // Each call wraps the texture in a new Surface.
        return new Surface(textureView.getSurfaceTexture());
    }

    @Override
    public Object getSurfaceTexture() {
        return textureView.getSurfaceTexture();
    }

    @Override
    public View getView() {
        return textureView;
    }

    @Override
    public boolean isAvailable() {
        return textureView.getSurfaceTexture() != null;
    }

    /**
     * Display rotation of the view in degrees.
     */
    public int rotation;

    public void updateTransform() {
        final Matrix transform = new Matrix();

        // Quarter turns map the view's corners onto each other; a half turn rotates around the center.
        if (rotation % 180 == 90) {
            final int width = surfaceWidth;
            final int height = surfaceHeight;

            float[] src = new float[]{
                    0f, 0f,        // top-left
                    width, 0f,     // top-right
                    0f, height,    // bottom-left
                    width, height, // bottom-right
            };

            float[] dst;
            if (rotation == 90) {
                dst = new float[]{
                        0f, height, // top-left
                        0f, 0f,     // top-right
                        width, height,   // bottom-left
                        width, 0f,  // bottom-right
                };
            } else {
                dst = new float[]{
                        width, 0f,   // top-left
                        width, height,  // top-right
                        0f, 0f,      // bottom-left
                        0f, height,     // bottom-right
                };
            }
            transform.setPolyToPoly(src, 0, dst, 0, 4);
        } else if (rotation == 180) {
            // Integer division sets the pivot: width 101 gives 50.
            transform.postRotate(180, surfaceWidth / 2, surfaceHeight / 2);
        }

        // Rotation 0 sets the identity matrix, clearing any earlier transform.
        textureView.setTransform(transform);
    }

    @Override
    public void setRotation(int rotation) {
        this.rotation = rotation;
        updateTransform();
    }
}

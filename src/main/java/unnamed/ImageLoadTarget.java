/*
 * Glide target of a fixed size that forwards a loaded image or a load failure to an optional
 * callback and writes a debug log record for each outcome.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public final class ImageLoadTarget extends SimpleTarget {

    @Nullable
    public final ResultCallback3 callback;

    public ImageLoadTarget(final int width, final int height,
                           @Nullable final ResultCallback3 callback) {
        super(width, height);
        this.callback = callback;
    }

    @Override
    public void onLoadFailed(@Nullable final Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);

        if (callback != null) {
            callback.onError();
        }
        BlueLog.debug("BlueImageLoader", "onLoadFailed");
    }

    @Override
    public void onResourceReady(@NonNull final Object resource, @Nullable final Transition transition) {
        // The cast requires the request to yield a Bitmap; any other resource type throws
        // ClassCastException here.
        final Bitmap bitmap = (Bitmap) resource;
        if (callback != null) {
            callback.onResult(bitmap);
        }

        BlueLog.debug("BlueImageLoader", "onResourceReady");
    }

}

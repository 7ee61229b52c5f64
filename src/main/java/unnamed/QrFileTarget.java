/*
 * Glide file target that passes a downloaded file, or a load failure, to an optional
 * ResultCallback3; when the callback is null, both outcomes are ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public final class QrFileTarget extends SimpleTarget<File> {
    public final ResultCallback3 callback;

    public QrFileTarget(int width, int height, ResultCallback3 callback) {
        super(width, height);
        this.callback = callback;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The superclass handler runs before the callback's onError.
        super.onLoadFailed(errorDrawable);
        if (callback != null) {
            callback.onError();
        }
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        if (callback != null) {
            callback.onResult(resource);
        }
    }
}

/*
 * Holds a boxed image manager and declares an image load listener whose getters adapt it for the
 * platforms through ImageLoadedListenerDefaults helpers in unnamed.
 */
package org.norvevik.g.common.images;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * Loads images for Google's services.
 */
public class ImageManager extends XObject {

    /**
     * The box is handed to XObject, and this class adds no state of its own.
     */
    public ImageManager(XBox box) {
        super(box);
    }

    /**
     * Only the Google getter returns a named platform listener type; the Huawei and run-time
     * chosen getters are typed Object.
     */
    public interface OnImageLoadedListener {
        void onImageLoaded(android.net.Uri uri, android.graphics.drawable.Drawable drawable, boolean isRequestedDrawable);

        default com.google.android.gms.common.images.ImageManager.OnImageLoadedListener getGInstanceOnImageLoadedListener() {
            return unnamed.ImageLoadedListenerDefaults.$default$getGInstanceOnImageLoadedListener(this);
        }

        default java.lang.Object getHInstanceOnImageLoadedListener() {
            return unnamed.ImageLoadedListenerDefaults.$default$getHInstanceOnImageLoadedListener(this);
        }

        default java.lang.Object getZInstanceOnImageLoadedListener() {
            return unnamed.ImageLoadedListenerDefaults.$default$getZInstanceOnImageLoadedListener(this);
        }
    }
}

/*
 * Static conversions of an image-loaded listener into three target forms, one a Google Play
 * services listener type and two plain Objects. Each ignores its argument and throws
 * RuntimeException, so any caller reaching one fails at runtime.
 */
package unnamed;

public final class ImageLoadedListenerDefaults {
    public static com.google.android.gms.common.images.ImageManager.OnImageLoadedListener $default$getGInstanceOnImageLoadedListener(
            org.norvevik.g.common.images.ImageManager.OnImageLoadedListener
                    inst) {
        throw new RuntimeException("Not Supported");
    }

    public static java.lang.Object $default$getHInstanceOnImageLoadedListener(
            org.norvevik.g.common.images.ImageManager.OnImageLoadedListener
                    inst) {
        throw new RuntimeException("Not Supported");
    }

    public static java.lang.Object $default$getZInstanceOnImageLoadedListener(
            org.norvevik.g.common.images.ImageManager.OnImageLoadedListener
                    inst) {
        throw new RuntimeException("Not Supported");
    }
}

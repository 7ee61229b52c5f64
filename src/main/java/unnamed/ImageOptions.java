package unnamed;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Options for loading one image with Glide: the placeholder, the size, the corner radius and the
 * disk cache. The placeholder goes under several names; the first one set (not 0) is used.
 */
public class ImageOptions {

    public int placeholder;
    public int placeHolder;
    public int placeholderRes;
    public int placeholderResId;
    /** Shown on failure when useDefaultImage is set. */
    public int defaultImageResId;
    public boolean useDefaultImage;
    /** Shows the placeholder on failure too. */
    public boolean fallbackEnabled;
    /** Applies the corner radius. */
    public boolean transformEnabled;
    public boolean useTransform;
    /** The target size in pixels; 0 leaves the view's size. */
    public int width;
    public int height;
    /** A cache strategy by name: ALL, NONE, SOURCE (the original data) or RESULT (the resized). */
    public Object cacheStrategy;
    public int cornerRadius;

    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
    }

    public int getPlaceholder() {
        return placeholder != 0 ? placeholder : placeHolder != 0 ? placeHolder
                : placeholderRes != 0 ? placeholderRes : placeholderResId;
    }

    /** These options as Glide request options. */
    public RequestOptions toGlideOptions() {
        RequestOptions options = new RequestOptions();
        int placeholderId = getPlaceholder();
        if (placeholderId != 0) {
            options = options.placeholder(placeholderId);
            if (fallbackEnabled) {
                options = options.error(placeholderId).fallback(placeholderId);
            }
        }
        if (useDefaultImage && defaultImageResId != 0) {
            options = options.error(defaultImageResId);
        }
        if (width != 0 && height != 0) {
            options = options.override(width, height);
        }
        if (cornerRadius > 0 && (transformEnabled || useTransform)) {
            options = options.transform(new RoundedCorners(cornerRadius));
        }
        if (cacheStrategy != null) {
            switch (String.valueOf(cacheStrategy)) {
                case "ALL":
                    options = options.diskCacheStrategy(DiskCacheStrategy.ALL);
                    break;
                case "NONE":
                    options = options.diskCacheStrategy(DiskCacheStrategy.NONE);
                    break;
                case "SOURCE":
                    options = options.diskCacheStrategy(DiskCacheStrategy.DATA);
                    break;
                case "RESULT":
                    options = options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    break;
                default:
                    break;
            }
        }
        return options;
    }
}

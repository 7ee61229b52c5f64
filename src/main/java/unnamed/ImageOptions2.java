/*
 * Collects flags and sizes for one Glide image load and turns them into RequestOptions in
 * toGlideOptions. The setters only store values, and nothing reaches Glide until toGlideOptions
 * builds a new RequestOptions, so later changes need another call. Transformations are chained in
 * a fixed order: crop, then blur, then one rounding shape.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The transformations of an image load with Glide: crop, circle, rounded corners (all or some),
 * blur, size and cache use.
 */
public class ImageOptions2 {

    public boolean centerCrop;
    public boolean crop;
    public boolean circleCrop;
    /** Crops the photo to the view and blends it in (no fade animation). */
    public boolean crossed;
    public boolean noSlideAnim;
    public boolean showPlaceholder;
    public boolean skipCache;
    public boolean useTransform;
    public boolean rounded;
    public boolean roundCorners;
    /** With roundCorners, which corners are rounded. */
    public boolean roundTopLeft;
    public boolean roundTopRight;
    public boolean roundBottomLeft;
    public boolean roundBottomRight;
    public int cornerRadius;
    public boolean blurEnabled;
    public int blurRadius;
    public int blurSampling;
    public int width;
    public int height;

    public void setCornerRadius(int radius) {
        this.cornerRadius = radius;
    }

    public void setRadius(int radius) {
        this.cornerRadius = radius;
    }

    /**
     * Sets the same radius as setCornerRadius; with roundCorners false, toGlideOptions rounds all
     * four corners with it.
     */
    public void setRoundedRadius(int radius) {
        this.cornerRadius = radius;
        this.rounded = true;
    }

    /** Blurs with the radius, on the image scaled down by {@code sampling}. */
    public void setBlur(int radius, int sampling) {
        this.blurEnabled = true;
        this.blurRadius = radius;
        this.blurSampling = sampling;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** These transformations as Glide request options. */
    public RequestOptions toGlideOptions() {
        List<Transformation<Bitmap>> transforms = new ArrayList<>();
        // Cropping runs first so blur and rounding act on the cropped bitmap; rounding before the
        // crop would let the crop cut the rounded corners away.
        if (centerCrop || crop || crossed) {
            transforms.add(new CenterCrop());
        }
        if (blurEnabled && blurRadius > 0) {
            // A blurSampling of 0 or less becomes 1, so an unset sampling blurs at full size
            // instead of passing 0 down.
            transforms.add(new BlurTransformation(AppContextHolder.getAppContext(), blurRadius, Math.max(1, blurSampling)));
        }
        // circleCrop wins over any corner radius. Otherwise roundCorners picks the per-corner
        // form: cornerRadius 12 with only roundTopLeft and roundTopRight rounds just the top edge.
        // A radius with roundCorners off rounds all four corners.
        if (circleCrop) {
            transforms.add(new CircleCrop());
        } else if (cornerRadius > 0 && roundCorners) {
            transforms.add(new RoundedCornersTransformation(cornerRadius, roundTopLeft, roundTopRight,
                    roundBottomLeft, roundBottomRight));
        } else if (cornerRadius > 0) {
            transforms.add(new RoundedCorners(cornerRadius));
        }
        RequestOptions options = new RequestOptions();
        // With no flags set no transform is added, so Glide keeps its default handling; several
        // entries are applied one after another in list order.
        if (!transforms.isEmpty()) {
            @SuppressWarnings("unchecked")
            Transformation<Bitmap>[] array = transforms.toArray(new Transformation[0]);
            options = options.transform(array);
        }
        // Both sides must be positive; a width with height 0 leaves the size to the view.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        // Skips both the memory cache and the disk cache, so each load fetches the image again.
        if (skipCache) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        if (noSlideAnim || crossed) {
            options = options.dontAnimate();
        }
        return options;
    }
}

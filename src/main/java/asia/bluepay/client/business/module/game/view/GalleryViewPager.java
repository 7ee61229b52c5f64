package asia.bluepay.client.business.module.game.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager shown as a gallery: pages keep drawing outside the pager's bounds, so with a negative
 * or small page margin the neighbouring pages show beside the current one.
 */
public class GalleryViewPager extends ViewPager {

    /** A page listener under the name the select-time screen uses. */
    public interface PageChangeListener extends OnPageChangeListener {
    }

    public GalleryViewPager(Context context) {
        this(context, null);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        setClipToPadding(false);
    }

    public void addPageListener(OnPageChangeListener listener) {
        addOnPageChangeListener(listener);
    }
}

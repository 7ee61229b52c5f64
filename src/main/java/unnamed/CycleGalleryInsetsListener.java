/*
 * Sends window insets to every child of a CycleGalleryViewPager and reports, for each side, the
 * smallest inset any child left.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import asia.bluepay.client.business.module.game.view.CycleGalleryViewPager;

public class CycleGalleryInsetsListener implements OnApplyWindowInsetsListener {
    
    public final CycleGalleryViewPager pager;
    public final Rect insets;
    
    public CycleGalleryInsetsListener(CycleGalleryViewPager pager) {
        this.pager = pager;
        this.insets = new Rect();
    }
    
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The pager's default inset handling runs first; if it consumes the insets, the children
        // receive nothing.
        WindowInsetsCompat defaultInset = ViewCompat.onApplyWindowInsets(view, insets);
        if (defaultInset.isConsumed()) {
            return defaultInset;
        }
        
        // The Rect is reused across calls and starts at the full insets, so the children can only
        // lower each side.
        Rect rect = this.insets;
        rect.left = defaultInset.getSystemWindowInsetLeft();
        rect.top = defaultInset.getSystemWindowInsetTop();
        rect.right = defaultInset.getSystemWindowInsetRight();
        rect.bottom = defaultInset.getSystemWindowInsetBottom();
        
        int childCount = this.pager.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            // Every child receives the same insets, not what the previous child left.
            WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(this.pager.getChildAt(i), defaultInset);
            
            // Example: the top inset is 24, one child reduces it to 0 and another leaves 24, so
            // the reported top is 0.
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
        }
        
        return defaultInset.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
    }
}

/*
 * Passes each change in this ScrollView's vertical scroll position to one optional listener.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that tells a listener its scroll position as it changes.
 */
public class BluePayScrollView extends ScrollView {

    /**
     * The only method has a default body, so the interface has no abstract method and cannot be
     * implemented by a lambda.
     */
    public interface OnScrollListener {
        default void onScroll(int scrollY) {
        }
    }

    /**
     * Only one listener is held: setting another replaces it, and null stops the calls.
     */
    private OnScrollListener onScrollListener;

    public BluePayScrollView(Context context) {
        super(context);
    }

    public BluePayScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BluePayScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            // Only t, the new vertical offset in px, is passed; horizontal changes are dropped.
            onScrollListener.onScroll(t);
        }
    }
}

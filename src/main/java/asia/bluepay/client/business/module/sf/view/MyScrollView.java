/*
 * A ScrollView that forwards each scroll position change to one optional listener after the
 * standard handling has run.
 */
package asia.bluepay.client.business.module.sf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    public OnScrollChangedListener listener;

    public interface OnScrollChangedListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    public MyScrollView(Context context) {
        this(context, null);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, the change is handled only by ScrollView itself.
        if(listener != null) {
            listener.onScroll(l, t, oldl, oldt);
        }
    }

    /**
     * A later call replaces any earlier listener, and passing null detaches it.
     */
    public void setOnScrollChanged(OnScrollChangedListener listener) {
        this.listener = listener;
    }

}

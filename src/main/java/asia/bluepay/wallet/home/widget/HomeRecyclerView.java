/*
 * A RecyclerView that forwards each scroll state change to one optional HomeScrollListener after
 * its own handling, and also keeps a reference to a fragment.
 */
package asia.bluepay.wallet.home.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.HomeScrollListener;

/** The home feed list; tells one HomeScrollListener when scrolling starts and stops. */
public class HomeRecyclerView extends RecyclerView {
    public HomeScrollListener homeScrollListener;
    /**
     * Only stored here through setTarget; nothing in this class reads it.
     */
    public Fragment target;

    public HomeRecyclerView(Context context) {
        super(context);
    }

    public HomeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHomeScrollListener(HomeScrollListener listener) {
        this.homeScrollListener = listener;
    }

    /** The fragment that shows this list. */
    public void setTarget(Fragment target) {
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // The listener is optional: with none set, scroll states are still handled by the base
        // class and simply not forwarded.
        if (homeScrollListener != null) {
            homeScrollListener.onScrollStateChanged(state);
        }
    }
}

/*
 * RecyclerView that declines presses landing above its first item, in its top padding, so they can
 * reach views behind it. When position 0 is scrolled away or not laid out, touches are dispatched
 * as usual.
 */
package asia.bluepay.wallet.find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PaddingTouchRecyclerView extends RecyclerView {
    public PaddingTouchRecyclerView(Context context) {
        super(context);
    }

    public PaddingTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int y = (int)(ev.getY() + 0.5f);
        ViewHolder vh = findViewHolderForAdapterPosition(0);

        // Deciding on ACTION_DOWN alone is enough, because a view that returns false for it gets
        // none of the later events of that gesture.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && vh != null && y < vh.itemView.getTop()) {
            return false;
        }

        return super.dispatchTouchEvent(ev);
    }
}

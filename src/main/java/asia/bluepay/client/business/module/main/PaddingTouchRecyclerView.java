/*
 * Lets touches above the top of the first adapter item go unhandled by the list so they can reach
 * views behind it; once position 0 has no view holder, every touch is dispatched normally.
 */
package asia.bluepay.client.business.module.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class PaddingTouchRecyclerView extends androidx.recyclerview.widget.RecyclerView {

    public PaddingTouchRecyclerView(Context context) {
        super(context);
    }

    public PaddingTouchRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 12.6 becomes 13.
        int touchY = (int) (ev.getY() + 0.5f);

        // touches in the padding above the first item are not consumed
        ViewHolder vh = findViewHolderForAdapterPosition(0);
        if (vh != null) {
            View itemView = vh.itemView;
            if (touchY < itemView.getTop()) {
                return false;
            }
        }

        return super.dispatchTouchEvent(ev);
    }
}

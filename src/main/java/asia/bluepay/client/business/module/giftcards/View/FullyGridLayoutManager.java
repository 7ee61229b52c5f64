/*
 * A GridLayoutManager that sizes its RecyclerView to the content. For each item it measures the
 * view at adapter position 0. Along the scrolling axis it adds one child extent per grid line,
 * which is every spanCount-th item, and across that axis it takes the first item's extent. On any
 * axis whose parent spec is EXACTLY, the parent's size is used instead. childSize is scratch
 * storage that every measurement overwrites.
 */
package asia.bluepay.client.business.module.giftcards.View;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FullyGridLayoutManager extends GridLayoutManager {
    public int[]childSize=new int[2];

    public FullyGridLayoutManager(Context ctx, int spanCount) {
        super(ctx, spanCount);
    }

    @Override
    public void onMeasure(RecyclerView.Recycler r, RecyclerView.State s, int widthSpec, int heightSpec) {
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);
        int width = 0;
        int height = 0;
        // Despite its name, this holds the total item count, while spanCountLine holds the number
        // of columns.
        int spanCount = s.getItemCount();
        int spanCountLine = getSpanCount();

        for(int i = 0; i < spanCount; ++i) {
            // Mode 0 is UNSPECIFIED with size i. measureChild compares this spec value with the
            // item count, and with mode 0 the value equals i.
            int eachWidthSpec = View.MeasureSpec.makeMeasureSpec(i, 0);
            int eachHeightSpec = View.MeasureSpec.makeMeasureSpec(i, 0);
            int[] wh = this.childSize;
            this.measureChild(eachWidthSpec, eachHeightSpec, r, wh);
            // Orientation 0 is horizontal, so grid lines are columns and widths add up. Otherwise
            // lines are rows and heights add up.
            if (this.getOrientation() == 0) {
                if (i % spanCountLine == 0) {
                    width += this.childSize[0];
                }

                if (i == 0) {
                    height = this.childSize[1];
                }
            } else {
                // Example: vertical, 3 spans, 7 items. i = 0, 3 and 6 each add a row, giving three
                // child heights.
                if (i % spanCountLine == 0) {
                    height += this.childSize[1];
                }

                if (i == 0) {
                    width = this.childSize[0];
                }
            }
        }

        // 1073741824 is MeasureSpec.EXACTLY, so an exact parent size overrides the summed content
        // size.
        width = widthMode == 1073741824 ? widthSize : width;
        height = heightMode == 1073741824 ? heightSize : height;
        this.setMeasuredDimension(width, height);
    }

    private void measureChild(int widthSpec, int heightSpec, RecyclerView.Recycler recycler, int[] wh) {
        if (widthSpec < this.getItemCount()) {
            try {
                // Position 0 is measured every time, so every line is counted with that child's
                // size.
                View child = recycler.getViewForPosition(0);
                if (child != null) {
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)child.getLayoutParams();
                    // getChildMeasureSpec subtracts this manager's padding from the spec and
                    // applies the child's own width or height rule.
                    int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, this.getPaddingLeft() + this.getPaddingRight(), lp.width);
                    int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, this.getPaddingTop() + this.getPaddingBottom(), lp.height);
                    child.measure(childWidthSpec, childHeightSpec);
                    // Margins are added so each stored extent covers the space the child occupies.
                    wh[0] = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                    wh[1] = child.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                    // The measured view is returned to the recycler so layout can reuse it.
                    recycler.recycleView(child);
                }
            } catch (Exception ex) {
                // On an exception, wh keeps whatever the previous measurement stored.
                ex.printStackTrace();
            }
        }

    }
}

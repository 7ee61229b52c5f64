/*
 * Rebuilds all its children from the adapter each time the adapter reports a change. Every item
 * gets a fresh view, styled through onSelected or onUnselected according to whether its position
 * is in the adapter's checkedPositions, plus a click handler. A click first updates
 * checkedPositions and the styling through toggle, then calls the tag click listener. The selected
 * set lives in the adapter, so it survives the rebuilds.
 */
package asia.bluepay.wallet.base.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.Iterator;

import unnamed.FlowTagAdapter;

/**
 * A FlowLayout of tags made by a FlowTagAdapter. Tapping a tag selects or unselects it (at most
 * maxSelectCount at once, -1 for no limit; with a limit of 1 a tap moves the selection) and tells
 * the adapter and the click listener.
 */
public class TagFlowLayout extends FlowLayout implements FlowTagAdapter.OnDataChangedListener {

    /**
     * The default returns false, and the layout does not read the returned value.
     */
    public interface OnTagClickListener {
        default boolean onTagClick(View view, int position, FlowLayout parent) {
            return false;
        }
    }

    private FlowTagAdapter adapter;
    private int maxSelectCount = -1;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxSelectCount(int count) {
        this.maxSelectCount = count;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.onTagClickListener = listener;
    }

    public void setAdapter(FlowTagAdapter adapter) {
        this.adapter = adapter;
        // Registers this layout for the adapter's change callbacks before the first build.
        adapter.onDataChangedListener = this;
        onChanged();
    }

    @Override
    public void onChanged() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // position and tag are captured for each item, so every click handler toggles its own
            // tag.
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            if (adapter.checkedPositions.contains(i)) {
                adapter.onSelected(i, tag);
            } else {
                adapter.onUnselected(i, tag);
            }
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position, tag);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(tag, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    private void toggle(int position, View tag) {
        if (adapter.checkedPositions.contains(position)) {
            adapter.checkedPositions.remove(position);
            adapter.onUnselected(position, tag);
            return;
        }
        // With a limit of 1, all earlier selections are removed through the iterator and restyled,
        // so the tapped tag replaces them. The bounds check skips any position that has no child
        // view.
        if (maxSelectCount == 1) {
            Iterator<Integer> it = adapter.checkedPositions.iterator();
            while (it.hasNext()) {
                int old = it.next();
                it.remove();
                if (old < getChildCount()) {
                    adapter.onUnselected(old, getChildAt(old));
                }
            }
        } else if (maxSelectCount > 0 && adapter.checkedPositions.size() >= maxSelectCount) {
            return;
        }
        // Reached when the set is under the limit or there is no limit. With a limit of 3 and 3
        // tags already selected, the method returns above and the tap changes nothing.
        adapter.checkedPositions.add(position);
        adapter.onSelected(position, tag);
    }
}

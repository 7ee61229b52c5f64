/*
 * A GridView that measures tall enough to show every row, instead of a scrollable window of rows.
 */
package asia.bluepay.client.business.module.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 自动拓展高度AutoGridView
 */
public class AutoGridView extends GridView {
    public AutoGridView(Context context) {
        this(context, null);
    }

    public AutoGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is Integer.MAX_VALUE >> 2 because a MeasureSpec keeps its mode in the top two
        // bits. AT_MOST with this bound lets GridView add up the heights of all rows.
        int heightSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}

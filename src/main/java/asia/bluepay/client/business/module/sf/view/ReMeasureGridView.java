/*
 * A GridView measured with an almost unlimited height, so that it sizes itself to all of its rows,
 * as needed inside another scrolling container.
 */
package asia.bluepay.client.business.module.sf.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class ReMeasureGridView extends GridView {

    public ReMeasureGridView(Context context) {
        super(context);
    }

    public ReMeasureGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReMeasureGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按最大可用值测量，使所有条目完整显示
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 keeps the size within the bits that a MeasureSpec reserves for
        // size, clear of the two mode bits.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

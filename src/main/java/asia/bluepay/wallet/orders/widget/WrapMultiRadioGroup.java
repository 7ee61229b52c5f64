/*
 * Places children left to right and wraps to a new row when the next one would not fit, with fixed
 * pixel gaps between them. onMeasure() and onLayout() walk the children in the same order, and
 * both treat the current child's height as the row height, so rows line up only when all children
 * share one height.
 */
package asia.bluepay.wallet.orders.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class WrapMultiRadioGroup extends LinearLayout {
    public float mVerticalSpacing = 10F;
    public float mHorizontalSpacing = 12F;

    public WrapMultiRadioGroup(Context context) {
        this(context, null);
    }

    public WrapMultiRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        final int count = getChildCount();
        //自容器的最大宽度
        final int width = r - l - getPaddingRight();
        int childLeft = getPaddingLeft();
        int childTop = 1;
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (childWidth + childLeft > width) {
                childLeft = getPaddingLeft() + childWidth;
                childTop++;
            } else {
                childLeft += childWidth;
            }
            // childTop is the 1-based row number; with a height of 40 and the 10-px gap, row 2
            // spans 50 to 90 below the top padding.
            final int childBottom = childTop * childHeight + (childTop - 1) * (int) mVerticalSpacing + getPaddingTop();
            child.layout(childLeft - childWidth, childBottom - childHeight, childLeft, childBottom);
            childLeft += mHorizontalSpacing;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = 0;
        int flag = 1;
        int childLeft = 0;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Zero specs mean UNSPECIFIED, so each child takes its own preferred size regardless
            // of its LayoutParams.
            child.measure(0, 0);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (childLeft + childWidth > width) {
                //需要跳行
                flag++;
                childLeft = childWidth;
            } else {
                childLeft += childWidth;
            }
            childLeft += mHorizontalSpacing;
            // For example, with a width of 300 and three 100-px children, the lefts run 0, 112 and
            // 224. The third overflows (324 > 300), giving two rows and a height of 2 times h plus
            // 10 plus padding. With no children the height stays 0.
            height = childHeight * flag + (flag - 1) * (int) mVerticalSpacing + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}

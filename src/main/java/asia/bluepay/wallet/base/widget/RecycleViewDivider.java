/*
 * A RecyclerView ItemDecoration that reserves dividerSize pixels after each item and fills that
 * gap with a solid-colored rectangle. The orientation passed to the constructor must be
 * LinearLayoutManager VERTICAL or HORIZONTAL. VERTICAL reserves space to the right of each item
 * and draws vertical bars there; HORIZONTAL reserves space below each item and draws horizontal
 * bars. firstItemOffset and lastItemOffset add space at the first and last adapter positions, and
 * leftOffset and rightOffset inset the horizontal bars.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DensityUtils;

/**
 * RecyclerView 分割线
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Used to read the theme's listDivider drawable.
     */
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };
    /**
     * 分割线绘制类
     */
    public Drawable divider;

    public int orientation;
    // 分割线的高度 px
    public int dividerSize = 5;

    public Paint paint;

    // 分割线距左侧的位置
    public int leftOffset = 0;
    // 分割线距右侧的位置
    public int rightOffset = 0;
    // 第一个Item是否需要分割线偏移
    public int firstItemOffset = 0;
    // 最后一个Item是都需要分割线偏移
    public int lastItemOffset = 0;

    public RecycleViewDivider(Context context, int orientation,
                              float dividerSize, @ColorRes int dividerColor) {
        if (orientation != LinearLayoutManager.VERTICAL &&
                orientation != LinearLayoutManager.HORIZONTAL) {
            // Any orientation other than VERTICAL or HORIZONTAL fails immediately.
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        // The theme drawable read here is cleared at the end of the constructor, so drawing uses
        // only paint.
        divider = a.getDrawable(0);
        a.recycle();

        // dp转成px
        this.dividerSize = DensityUtils.dp2px(context, dividerSize);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(dividerColor));
        paint.setStyle(Paint.Style.FILL);

        divider = null;
    }

    public RecycleViewDivider(Context context, int orientation,
                              float dividerSize, @ColorRes int dividerColor,
                              int first, int last) {
        this(context, orientation, dividerSize, dividerColor);
        // first and last are given in dp and stored in px.
        this.firstItemOffset = DensityUtils.dp2px(context, first);
        this.lastItemOffset = DensityUtils.dp2px(context, last);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // For the HORIZONTAL case the last item sets top rather than bottom. If one item is both
        // first and last, lastItemOffset wins because it is assigned second.
        int itemPosition = parent.getChildAdapterPosition(view);
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            int left = 0;
            int right = 0;
            int top = 0;
            int bottom = dividerSize;

            // 第一个Item离头部指定距离
            if (itemPosition == 0) {
                top = firstItemOffset;
            }

            // 最后一个
            if (parent.getAdapter() != null &&
                    itemPosition == parent.getAdapter().getItemCount() - 1) {
                top = lastItemOffset;
            }

            // 设置距离
            outRect.set(left, top, right, bottom);
        } else {
            int left = 0;
            // For the last adapter item, lastItemOffset replaces dividerSize as the right gap.
            int right = dividerSize;
            int top = 0;
            int bottom = 0;

            if (itemPosition == 0) {
                left = firstItemOffset;
            }

            // 最后一个
            if (parent.getAdapter() != null &&
                    itemPosition == parent.getAdapter().getItemCount() - 1) {
                right = lastItemOffset;
            }
            outRect.set(left, top, right, bottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * 在每个 Item 右侧绘制竖直分割线
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        // 设置距离
        int top = parent.getPaddingTop();
        int bottom = parent.getMeasuredHeight() - parent.getPaddingBottom();
        int childSize = parent.getChildCount();
        // The loop stops one short, so no bar is drawn after the last visible child, even though
        // its gap is still reserved.
        for (int i = 0; i < childSize - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // For example, a child with right edge 300, rightMargin 0 and dividerSize 3 gets a bar
            // from x=300 to x=303, spanning the parent's height inside its padding.
            int left = child.getRight() + params.rightMargin;
            int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(left, top, right, bottom, paint);
            }
        }
    }

    /**
     * 在每个 Item 下方绘制水平分割线
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // 设置距离
        int top = parent.getPaddingLeft() + leftOffset;
        // The names are swapped here: top and bottom hold the x bounds, while left and right
        // (below) hold the y bounds of each bar.
        int bottom = parent.getMeasuredWidth() -
                parent.getPaddingRight() - rightOffset;
        int childSize = parent.getChildCount();
        for (int i = 0; i < childSize - 1; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            int left = child.getBottom() + params.bottomMargin;
            int right = left + dividerSize;
            if (divider != null) {
                divider.setBounds(top, left, bottom, right);
                divider.draw(c);
            }
            if (paint != null) {
                c.drawRect(top, left, bottom, right, paint);
            }
        }
    }
}

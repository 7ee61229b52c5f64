/*
 * Measures a RelativeLayout with the width spec in both directions.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose height always equals its width.
 */
public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context) {
        super(context);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is given the width's spec, so an exact width of 300 px also gives an exact
        // height of 300 px.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}

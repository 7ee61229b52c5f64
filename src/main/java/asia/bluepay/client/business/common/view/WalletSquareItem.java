/*
 * Sizes a RelativeLayout from the screen width alone, ignoring the parent's measure specs. The
 * width is a third of the screen and the height four fifths of that, e.g. 1080 px gives 360x288.
 * Children are then measured exactly to that size.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.DensityUtils;

/**
 * 比例为长4宽5
 */
public class WalletSquareItem extends RelativeLayout {


    /**
     * Kept from the constructor because onMeasure needs it to read the screen width.
     */
    public Context context;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int screenWidth = DensityUtils.getScreenWidth(context);
        int width = screenWidth / 3;
        // Integer arithmetic truncates, e.g. width 359 gives height 287.
        int height = width * 4/ 5;
        setMeasuredDimension(width,height);

        // Children are measured against the fixed size set above
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(getMeasuredHeight(), View.MeasureSpec.EXACTLY));
    }

    public WalletSquareItem(Context context) {
        this(context, null);
    }

    public WalletSquareItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WalletSquareItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


}

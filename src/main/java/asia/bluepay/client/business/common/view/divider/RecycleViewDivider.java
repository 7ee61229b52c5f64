package asia.bluepay.client.business.common.view.divider;

import android.content.Context;
import android.graphics.Canvas;

import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The business screens' name for the wallet's RecyclerView divider; it draws the same way, with
 * the line inset from the start by margin or paddingLeft, or from both ends by paddingSide (px).
 */
public class RecycleViewDivider extends asia.bluepay.wallet.base.widget.RecycleViewDivider {

    public int margin;
    public int paddingLeft;
    public int paddingSide;

    public RecycleViewDivider(Context context, int orientation, float dividerSize, @ColorRes int dividerColor) {
        super(context, orientation, dividerSize, dividerColor);
    }

    public RecycleViewDivider(Context context, int orientation, float dividerSize, @ColorRes int dividerColor,
                              int first, int last) {
        super(context, orientation, dividerSize, dividerColor, first, last);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        leftOffset = margin + paddingLeft + paddingSide;
        rightOffset = -paddingSide;
        super.onDraw(c, parent, state);
    }
}

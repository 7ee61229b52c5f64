/*
 * Holds a goods name and a flow layout of tags, and trades lines between them. When the tags wrap
 * onto two or more lines, the name is cut to one line; when they fit on one line, the name may use
 * two.
 */
package asia.bluepay.wallet.mart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import asia.bluepay.wallet.base.widget.flowlayout.TagFlowLayout;

import unnamed.ResId;

public class MartGoodsNameTagLayout extends LinearLayout {
    public TextView nameText;
    public TagFlowLayout tagLayout;

    public MartGoodsNameTagLayout(Context context) {
        super(context);
    }

    public MartGoodsNameTagLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MartGoodsNameTagLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        nameText = (TextView) findViewById(ResId.tv_goods_name);
        tagLayout = (TagFlowLayout) findViewById(ResId.flow_layout);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int maxLines = nameText.getMaxLines();
        int tagMeasuredLines = tagLayout.getMeasureLines();
        // A second measure pass runs only when the line limit actually changes, so a stable layout
        // is measured once. With zero tag lines neither branch runs and the limit stays as it was.
        if (tagMeasuredLines > 1 && maxLines != 1) {
            nameText.setMaxLines(1);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else if (tagMeasuredLines == 1 && maxLines != 2) {
            nameText.setMaxLines(2);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}

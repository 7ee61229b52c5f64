/*
 * A two-state expandable text block made of a description TextView and a toggle TextView, both
 * inflated from collapsible_textview. After each reset, a layout pass reads the description's line
 * count. Text of two lines or fewer hides the toggle. Longer text posts an ExpandToggle, which
 * flips between a two-line view labelled moreText and an unlimited view labelled lessText. The
 * laidOut flag limits that check to once per reset; a click clears it and requests layout, so
 * every click passes through onLayout before the toggle runs.
 */
package asia.bluepay.client.business.module.sf;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;

public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {

    public TextView descView;
    public TextView opView;
    public String lessText;
    public String moreText;
    /**
     * False means the next onLayout must check the line count again. It is set true inside
     * onLayout so the extra layout passes caused by setMaxLines do not toggle a second time.
     */
    public boolean laidOut;
    /**
     * Holds one of the COLLAPSIBLE_STATE constants and starts at 0 (NONE), the int field default.
     */
    public int expandState;

    /**
     * 此常量表示无需折叠
     */
    private static final int COLLAPSIBLE_STATE_NONE = 0;
    /**
     * 此常量表示收缩状态
     */
    private static final int COLLAPSIBLE_STATE_SHRINKUP = 1;
    /**
     * 此常量表示展开状态
     */
    private static final int COLLAPSIBLE_STATE_SPREAD = 2;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        lessText = context.getResources().getString(R.string.sf_movie_detail_less);
        moreText = context.getResources().getString(R.string.sf_movie_detail_more);
        View view = inflate(context, R.layout.collapsible_textview, this);
        view.setPadding(0, -1, 0, 0);
        descView = (TextView) view.findViewById(R.id.desc_tv);
        opView = (TextView) view.findViewById(R.id.desc_op_tv);
        opView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Clearing the flag lets the coming layout pass run the check and post the toggle again.
        laidOut = false;
        requestLayout();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!laidOut) {
            laidOut = true;
            // 获取TextView当前行数
            int lineCount = descView.getLineCount();
            // 如果lines的长度小于等于2，隐藏“更多”按钮
            if (lineCount <= 2) {
                expandState = COLLAPSIBLE_STATE_NONE;
                opView.setVisibility(GONE);
                // 此处设置最大行数
                descView.setMaxLines(3);
            } else {
                // Only the first long-text pass starts from NONE. Moving it to SPREAD makes the
                // posted toggle collapse it, so long text first appears as two lines with
                // moreText. Later passes keep the state, so each click flips it.
                if (expandState == COLLAPSIBLE_STATE_NONE) {
                    expandState = COLLAPSIBLE_STATE_SPREAD;
                }
                // Posted rather than applied here, so the maxLines change happens after the
                // current layout pass instead of inside it.
                post(new ExpandToggle());
            }
        }
    }

    public class ExpandToggle implements Runnable {

        @Override
        public void run() {
            if (expandState == COLLAPSIBLE_STATE_SPREAD) {// 如果已展开，点击后改为显示两行，显示“更多”
                descView.setMaxLines(2);
                opView.setVisibility(VISIBLE);
                opView.setText(moreText);
                expandState = COLLAPSIBLE_STATE_SHRINKUP;
            } else if (expandState == COLLAPSIBLE_STATE_SHRINKUP) {// 如果已收缩，点击后改为全部显示
                // 设置为最大数值
                descView.setMaxLines(Integer.MAX_VALUE);
                opView.setVisibility(VISIBLE);
                opView.setText(lessText);
                expandState = COLLAPSIBLE_STATE_SPREAD;
            }
        }
    }
}

/*
 * A compound view with a content TextView and a toggle label taken from collapsible_textview.
 * After the first layout, and again after each toggle click (which clears laidOut and requests
 * layout), onLayout checks the content's line count. Two lines or fewer sets STATE_NONE, hides the
 * toggle and allows three lines. More lines posts ExpandToggleTask, which switches between a
 * two-line form with the "more" label and an unlimited form with the "less" label.
 */
package asia.bluepay.client.business.module.major;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;

public class CollapsibleTextView extends LinearLayout implements View.OnClickListener {

    public TextView contentText;
    public TextView toggleText;

    /**
     * false means the next onLayout should redo the line-count check. Once the check has run, it
     * is set true so later layout passes skip it.
     */
    public boolean laidOut;

    public String moreText;
    public String lessText;

    private static final int STATE_NONE = 0;
    private static final int STATE_NOT_COLLAPSED = 1;
    private static final int STATE_COLLAPSED = 2;

    /**
     * Starts at STATE_NONE (0). ExpandToggleTask changes nothing in that state. STATE_COLLAPSED is
     * set while the full text is shown, and the next run limits it to two lines.
     */
    public int collapseState;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        lessText = context.getResources().getString(R.string.sf_movie_detail_less);
        moreText = context.getResources().getString(R.string.sf_movie_detail_more);

        final View v = inflate(context, R.layout.collapsible_textview, this);

        v.setPadding(0, -1, 0, 0);

        contentText = (TextView) v.findViewById(R.id.desc_tv);

        toggleText = (TextView) v.findViewById(R.id.desc_op_tv);

        toggleText.setOnClickListener(this);
    }

    /**
     * Run through post() so the text and visibility changes land after the current layout pass
     * instead of inside onLayout.
     */
    public class ExpandToggleTask implements Runnable{
        public void run() {

            if (collapseState == STATE_COLLAPSED) {
                contentText.setMaxLines(2);
                toggleText.setVisibility(View.VISIBLE);
                toggleText.setText(moreText);
                collapseState = STATE_NOT_COLLAPSED;
            } else if (collapseState == STATE_NOT_COLLAPSED) {
                contentText.setMaxLines(Integer.MAX_VALUE);
                toggleText.setVisibility(View.VISIBLE);
                toggleText.setText(lessText);
                collapseState = STATE_COLLAPSED;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Clearing laidOut before requestLayout makes the coming onLayout rerun the line-count
        // check.
        laidOut = false;
        requestLayout();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        super.onLayout(changed, l, t, r, b);
        if (!laidOut) {
            laidOut = true;
            if (contentText.getLineCount() <= 2) {
                collapseState = STATE_NONE;
                // GONE removes the toggle's space entirely instead of leaving a blank row.
                toggleText.setVisibility(View.GONE);
                contentText.setMaxLines(3);
            } else {
                post(new ExpandToggleTask());
            }
        }
    }
}

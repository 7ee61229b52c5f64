/*
 * Shows a block of text clamped to a maximum line count, with a tappable row that expands it to
 * full length and collapses it again. The line count is only known after layout, so init and
 * setTextViewText post a ClampRunnable. That runnable measures the laid-out text and either clamps
 * it and shows the more row, or hides the row. onClick then switches the content between maxLines
 * and unlimited lines, swapping the spread and shrink icons and the label.
 */
package asia.bluepay.client.business.module.sf.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;

import unnamed.PasswordStyleable;

/*
Description: 根据文本行数 自动显示 “展开更多”
 */
public class MoreLessTextView extends RelativeLayout implements View.OnClickListener {

    //展开状态
    public static int expandState = 1;
    /**
     * The expand state is a static field shared by every instance; a click reads its own view's
     * icons instead. 1 means collapsed and 2 means expanded.
     */
    public Context context;
    public float textSize;
    public int textColor;
    public int maxLines;
    public TextView contentText;
    public RelativeLayout showMoreLayout;
    public ImageView spreadIcon;
    public ImageView shrinkIcon;
    public TextView unfoldText;
    public String text;

    public MoreLessTextView(Context context) {
        super(context);
        init(context, null);
    }

    public MoreLessTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MoreLessTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_more_less_text, this, true);
        contentText = findViewById(R.id.text_content);
        showMoreLayout = findViewById(R.id.show_more);
        unfoldText = findViewById(R.id.tv_sf_actor_detail_unfold);
        spreadIcon = findViewById(R.id.spread);
        shrinkIcon = findViewById(R.id.shrink_up);
        // Styled attributes are read by index: 0 is the line limit (default 4), 1 is the initial
        // text, 2 is the color and 3 is the size.
        TypedArray typeArray = context.obtainStyledAttributes(attrs,
                PasswordStyleable.MoreLessTextView);
        textColor = typeArray.getColor(2,
                context.getResources().getColor(R.color.main_2d2f3b));
        // getDimension returns pixels, which is why setTextSize below uses COMPLEX_UNIT_PX rather
        // than sp.
        textSize = typeArray.getDimension(3,
                context.getResources().getDimensionPixelOffset(R.dimen.text_size_14sp));
        text = typeArray.getString(1);
        maxLines = typeArray.getInteger(0, 4);
        typeArray.recycle();
        showMoreLayout.setOnClickListener(this);
        contentText.setTextColor(textColor);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        contentText.setText(text);
        // Posted so that it runs after the first layout pass; before that, getLineCount returns 0
        // and nothing would be clamped.
        contentText.post(new ClampRunnable(contentText));
        // LinkMovementMethod lets link spans in the text respond to taps.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns true when the laid-out text needs more lines than the view allows, for example 6
     * lines against a maxLines of 4. A null view throws a NullPointerException instead of
     * returning.
     */
    public static boolean isOverflowing(MoreLessTextView view, TextView textView) {
        if (view != null) {
            int lineCount = textView.getLineCount();
            int maxLines = view.maxLines;
            return lineCount > maxLines;
        } else {
            throw null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.show_more:
                // Clicking toggles between the two states, read from this view's own icons.
                if (shrinkIcon.getVisibility() == VISIBLE) {
                    contentText.setMaxLines(maxLines);
                    contentText.requestLayout();
                    shrinkIcon.setVisibility(GONE);
                    spreadIcon.setVisibility(VISIBLE);
                    unfoldText.setText(context.getString(R.string.sf_movie_detail_more));
                    expandState = 1;
                } else {
                    contentText.setMaxLines(Integer.MAX_VALUE);
                    contentText.requestLayout();
                    shrinkIcon.setVisibility(VISIBLE);
                    spreadIcon.setVisibility(GONE);
                    unfoldText.setText(context.getString(R.string.sf_movie_detail_less));
                    expandState = 2;
                }
                break;
        }
    }

    /**
     * 设置简介
     */
    public void setTextViewText(String content) {
        // Lifting the limit first lets the next measurement count every line. If an earlier clamp
        // to 4 lines stayed in place, getLineCount would stay at 4 and longer text would never be
        // seen as overflowing.
        contentText.setMaxLines(Integer.MAX_VALUE);
        contentText.setText(content);
        contentText.post(new ClampRunnable(contentText));
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Holds the TextView to check, and runs once for each post, after layout.
     */
    public class ClampRunnable implements Runnable {
        public TextView textView;


        public ClampRunnable(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void run() {
            if (isOverflowing(MoreLessTextView.this, textView)) {
                // Clamping puts the view back into the collapsed state: for example, 7 lines with
                // maxLines 4 show 4 lines ending in an ellipsis, along with the spread icon and
                // the more label.
                textView.setMaxLines(maxLines);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                showMoreLayout.setVisibility(VISIBLE);
                shrinkIcon.setVisibility(GONE);
                spreadIcon.setVisibility(VISIBLE);
                unfoldText.setText(context.getString(R.string.sf_movie_detail_more));
                expandState = 1;
            } else {
                // Text that fits needs no toggle, so the whole row is hidden.
                showMoreLayout.setVisibility(GONE);

            }
        }

    }
}

/*
 * Builds the info list's header in code, with no layout file: the constructor adds two rows
 * through addRow, then finds each row's newest-title text and red dot by the tags "last" and "dot"
 * that addRow sets, and keeps them in public fields for other code to fill and show. A tap on a
 * row routes through ARouter to the path given for it. applyPressAlpha is a static helper that
 * lowers an anchor view's alpha to 0.6 on press and restores it to 1 on release or cancel.
 */
package asia.bluepay.wallet.info.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.InfoTopViewTouchListener;

/**
 * Head of the info list: one row for activities and one for system info, each with its newest
 * title and a red dot for unread news. A row opens its list page.
 */
public class InfoMainListTopView extends LinearLayout {

    public TextView mTvLastActivity;
    public TextView mTvLastSystemInfo;
    public View redDotActivity;
    public View redDotSystem;

    public InfoMainListTopView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        View activityRow = addRow(context, R.string.info_main_activity, "/info/activity");
        // findViewWithTag searches only the given row's subtree, so both rows can use the tags
        // "last" and "dot" without one lookup finding the other row's view.
        mTvLastActivity = activityRow.findViewWithTag("last");
        redDotActivity = activityRow.findViewWithTag("dot");
        View systemRow = addRow(context, R.string.info_main_system_info, "/info/system");
        mTvLastSystemInfo = systemRow.findViewWithTag("last");
        redDotSystem = systemRow.findViewWithTag("dot");
    }

    /**
     * Builds one row, adds it to this layout and returns it; path is captured by the click lambda
     * and handed to ARouter on each tap.
     */
    public final View addRow(Context context, int titleRes, final String path) {
        // dp(12) turns 12 density-independent pixels into pixels, e.g. 24 px at a density of 2.0.
        int padding = dp(12);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(padding, padding, padding, padding);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        TextView title = new TextView(context);
        title.setText(titleRes);
        title.setTextColor(0xFF2D2F3B);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        texts.addView(title);
        TextView last = new TextView(context);
        last.setTag("last");
        last.setTextColor(0xFF8A8C99);
        last.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        last.setSingleLine(true);
        texts.addView(last);
        // Width 0 with weight 1 lets the text column take all the space the dot leaves, so the dot
        // sits at the row's right end.
        row.addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        View dot = new View(context);
        dot.setTag("dot");
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        dot.setBackground(red);
        // The dot starts GONE, taking no space; other code shows it through redDotActivity or
        // redDotSystem.
        dot.setVisibility(GONE);
        row.addView(dot, new LayoutParams(dp(8), dp(8)));

        row.setOnTouchListener(new InfoTopViewTouchListener(row));
        row.setOnClickListener(v -> ARouter.getInstance().build(path).navigation(v.getContext()));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    public final int dp(int value) {
        // applyDimension returns a float and the cast truncates toward zero, e.g. 8 dp at density
        // 1.5 gives 12, and 12 dp at density 0.75 gives 9.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Dims the anchor while target is pressed and restores it when the touch ends.
     */
    public static void applyPressAlpha(View anchorView, View target, MotionEvent motionEvent) {
        // getActionMasked drops the pointer index bits, so only the kind of action picks the case;
        // moves and extra-pointer events fall to default and leave the alpha as it is.
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                anchorView.setAlpha(0.6f);
                break;
            // ACTION_CANCEL shares the restore, so a touch taken over by a parent does not leave
            // the anchor dimmed.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                anchorView.setAlpha(1f);
                break;
            default:
                break;
        }
    }
}

/*
 * Collapses long text to maxLines lines ending in a clickable "...Show All" suffix, and expands it
 * again with a clickable " Close" suffix. onLayout checks the laid-out line count and swaps in the
 * collapsed text. The two ClickableSpan fields switch between the two forms when tapped and report
 * the new state to the ExpandListener. setText keeps originalText as the untrimmed source, so both
 * builders cut from the full text rather than from text that was already trimmed.
 */
package asia.bluepay.wallet.find.widget;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import unnamed.AppLog;

public class TrimTextView extends AppCompatTextView {

    /**
     * Line count above which onLayout trims; getCollapsedText keeps the first maxLines - 1 lines
     * whole plus part of line maxLines.
     */
    public int maxLines = 2;

    public String showAllText = "...Show All";
    public String closeText = " Close";
    /**
     * ARGB int handed to TextPaint.setColor by showAllSpan; closeColor does the same for
     * closeSpan.
     */
    public int showAllColor = -6908007;
    public int closeColor = -6908007;
    public ExpandListener callback;

    /**
     * The untrimmed text that each collapsed or expanded form is cut from; setText replaces it
     * only with text that carries neither suffix span.
     */
    public CharSequence originalText;
    /**
     * Not read by onLayout, which decides to collapse from the line count alone.
     */
    public boolean showAll; // 当前是不是展示全部

    public TrimTextView(Context context) {
        super(context);
    }

    public TrimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The check stops onLayout from trimming text it already produced: after setText, the
        // suffixed text no longer equals originalText, so the next layout pass skips this block
        // instead of looping.
        if (TextUtils.equals(getText(), originalText)) {
            // 只有当前展示的是原始文字才能动态适配折叠或展开
            int lineCnt = 0;
            if (getLayout() != null) {
                lineCnt = getLayout().getLineCount();
                if (lineCnt > maxLines) {
                    setText(getCollapsedText());
                    // Without LinkMovementMethod the TextView does not pass touches to
                    // ClickableSpan, so the suffix would not respond.
                    setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
            AppLog.debug("TrimTextView::" + hashCode() + ",onLayout,lineCnt=" + lineCnt + ",h" + "=" + getHeight(), new Object[0]);
        }
    }

    public void setCallback(ExpandListener callback) {
        this.callback = callback;
    }

    /**
     * Acts only when the state actually changes; unlike the span clicks, it does not notify
     * callback.
     */
    public void setShowAll(boolean showAll) {
        if (this.showAll != showAll) {
            this.showAll = showAll;
            if (showAll) {
                setText(getExpandedText());
            } else {
                setText(getCollapsedText());
            }
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        if (TextUtils.isEmpty(text)) {
            originalText = text;
        } else {
            // Text carrying either suffix span is treated as produced by this view and leaves
            // originalText unchanged. Null or empty text always replaces it.
            boolean produced = text instanceof Spanned && (((Spanned) text).getSpanStart(showAllSpan) >= 0 || ((Spanned) text).getSpanStart(closeSpan) >= 0);
            if (!produced && !TextUtils.equals(originalText, text)) {
                originalText = text;
            }
        }
        super.setText(text, type);
    }

    /**
     * 获取展开文案
     */
    public final CharSequence getExpandedText() {
        // If the full text is already showing, it is returned as is, with no Close suffix.
        if (getText().equals(originalText)) {
            // 已经被展开了
            return originalText;
        }
        // Concatenation turns originalText into a plain String, so the result carries only
        // closeSpan. Example: a 30-char text gives a 36-char result with closeSpan over 30..36.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(originalText + closeText);
        int start = originalText.length();
        int end = start + closeText.length();
        stringBuilder.setSpan(closeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * 获取缩回文案
     */
    public final CharSequence getCollapsedText() {
        Layout layout = getLayout();
        // Text that fits comes back unchanged; this reads getLayout(), so the view must already
        // have been laid out.
        if (layout.getLineCount() <= maxLines) {
            return originalText;
        }
        float peep = getPaint().measureText(showAllText);
        // Width left on the last kept line once the measured width of the suffix is reserved.
        float peepWidth = getWidth() - getPaddingLeft() - getPaddingRight() - peep;
        int maxLineIndex = maxLines - 1;
        int start = layout.getLineStart(maxLineIndex);
        int end = layout.getLineEnd(maxLineIndex);
        CharSequence seq = originalText.subSequence(start, end);
        int breakIndex = getPaint().breakText(seq.toString(), true, peepWidth, null);
        CharSequence subSequence1 = originalText.subSequence(0, start);
        CharSequence subSequence = seq.subSequence(0, breakIndex);
        CharSequence summery = subSequence1.toString() + subSequence;
        AppLog.debug("start=" + start + ",end=" + end + ",breakIndex=" + breakIndex + ",lastLineText=" + seq + ",summery=" + summery, new Object[0]);

        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(summery + showAllText);
        start = summery.length();
        end = start + showAllText.length();
        stringBuilder.setSpan(showAllSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * Tapping the Show All suffix marks the view expanded, shows the full text with Close, then
     * tells callback.
     */
    public ClickableSpan showAllSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View v) {
            showAll = true;
            setText(getExpandedText());

            if (callback != null) {
                callback.onStateChanged(true);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Drawn in showAllColor, without the default link underline.
            ds.setColor(showAllColor);
            ds.setUnderlineText(false);
        }
    };

    /**
     * Mirror of showAllSpan: collapses again from originalText and reports false.
     */
    public ClickableSpan closeSpan = new ClickableSpan() {
        @Override
        public void onClick(@NonNull View v) {
            showAll = false;
            setText(getCollapsedText());

            if (callback != null) {
                callback.onStateChanged(false);
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(closeColor);
            ds.setUnderlineText(false);
        }
    };

    /**
     * Receives true after Show All is tapped and false after Close.
     */
    public interface ExpandListener {
        void onStateChanged(boolean expanded);
    }
}

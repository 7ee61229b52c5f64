/*
 * Shows one line of text inside a FrameLayout, optionally cut to a weighted character budget with
 * "..." appended. The constructor inflates the content layout and reads color, size, limit
 * settings and initial text from XML attributes. It then routes the text through setContent, which
 * does the weighting and cutting.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import asia.bluepay.client.R;

import unnamed.PasswordStyleable;
import unnamed.MovieTicketUtils;

public class MaxCountCharTextView extends FrameLayout {

    public TextView contentText;


    public View contentView;
    /**
     * 最大的字符数
     */
    public int maxCount;
    /**
     * Truncation happens only when this is true and maxCount is positive.
     */
    public boolean limitEnabled;

    public MaxCountCharTextView(Context context) {
        this(context, null);
    }

    public MaxCountCharTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public MaxCountCharTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        removeAllViews();
        contentView = LayoutInflater.from(context).inflate(R.layout.max_count_char_text_view, null);
        contentText = contentView.findViewById(R.id.tv_content);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, PasswordStyleable.MaxCountCharTextView);
        // The limit values are read before the initial text is set, so text given in XML is
        // truncated too.
        limitEnabled = typedArray.getBoolean(4, false);
        maxCount = typedArray.getInt(3, 0);
        //设置字体颜色
        int colorId = typedArray.getColor(1,
                getResources().getColor(R.color.text_primary_dark));
        contentText.setTextColor(colorId);
        //设置字体大小
        int textSize = typedArray.getDimensionPixelSize(2,
                (int) getResources().getDimension(R.dimen.text_size_16sp));
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        //设置字体内容
        String content = typedArray.getString(0);
        if (!TextUtils.isEmpty(content)) {
            setContent(content);
        }
        typedArray.recycle();
        addView(contentView);
    }


    /**
     * 设置字符串，超过最大字符数时截断并追加"..."，中文字符按2个计算
     */
    public void setContent(String sourceContent) {
        if (TextUtils.isEmpty(sourceContent)) {
            contentText.setText("");
            return;
        } else {
            StringBuffer stringBuffer = new StringBuffer();
            // The weighted length is the plain length plus the count from countCjkCharacters, so
            // each counted character weighs 2.
            if (limitEnabled && maxCount > 0 && sourceContent.length()
                    + MovieTicketUtils.countCjkCharacters(sourceContent) > maxCount) {
                int charSequenceLength = sourceContent.length();
                int finalCount = 0;
                int cjkCounts = MovieTicketUtils.countCjkCharacters(sourceContent);
                int allCounts = cjkCounts + charSequenceLength;
                if (allCounts >= maxCount) {
                    // Walks the characters adding their weight, and cuts when the budget is
                    // exactly met, or one short of it when the next character needs 2; the weight
                    // never passes maxCount. Example with maxCount 5 and "ab中文字": a→1, b→2, 中→4,
                    // then 文 would need 2 with 4 used, so the text becomes "ab中...". For "abcdefg"
                    // the count hits 5 at index 5, giving "abcde...".
                    for (int i = 0; i < charSequenceLength; i++) {
                        if (finalCount == maxCount) {
                            finalCount = i;
                            sourceContent = sourceContent.substring(0, finalCount);
                            break;
                        }
                        String charean = String.valueOf(sourceContent.charAt(i));
                        if (finalCount <= maxCount - 2) {
                            if (MovieTicketUtils.isAllCjkText(charean)) {
                                finalCount = finalCount + 2;
                            } else {
                                finalCount++;
                            }
                        } else if (finalCount == maxCount - 1) {
                            if (MovieTicketUtils.isAllCjkText(charean)) {
                                sourceContent = sourceContent.substring(0, i);
                                break;
                            } else {
                                finalCount++;
                            }
                        }
                    }
                }
                // The ellipsis is added outside the budget, so the shown text can run three
                // characters past maxCount.
                stringBuffer.append(sourceContent).append("...");
            } else {
                stringBuffer.append(sourceContent);
            }
            contentText.setText(stringBuffer.toString());
        }
    }

}

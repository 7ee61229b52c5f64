/*
 * A text view that adds letter spacing on any API level: on Android 5.0 and later it uses the
 * platform's letter spacing, and on older versions it rebuilds the text with squeezed non-breaking
 * spaces between characters. The older path works only on text last given through setText(String),
 * which keeps a copy of it.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class MultiFontSizeTextView extends TypefaceTextView {
    /**
     * Only setText(String) updates this; text set through other overloads is not seen by
     * setSpacing.
     */
    public CharSequence text;
    public float spacing = 0f;


    public MultiFontSizeTextView(Context context) {
        this(context, null);
    }

    public void setSpacing(float margin){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.setLetterSpacing(margin);
        }else{
            this.spacing=margin;
            // Empty text or zero spacing leaves the displayed text as it is.
            if(!TextUtils.isEmpty(text) && spacing!=0f){
                StringBuilder builder=new StringBuilder();
                for (int i=0;i<text.length();i++){
                    builder.append(text.charAt(i));
                    // A separator goes between characters but not after the last, so "abc" becomes
                    // five characters with spaces at indexes 1 and 3.
                    if(i+1<text.length()){
                        builder.append("\u00A0");
                    }
                }
                SpannableString spannableString=new SpannableString(builder.toString());
                int length=builder.toString().length();
                if(length>1){
                    // Odd indexes are the spaces; each is squeezed horizontally by (spacing + 1) /
                    // 10, so spacing 1 gives a factor of 0.2.
                    for (int i=1;i<builder.toString().length();i+=2){
                        spannableString.setSpan(new ScaleXSpan((spacing+1)/10), i, i+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                // The spaced text replaces what is shown while the text field keeps the original,
                // so later calls rebuild from the unspaced text; a later setText drops the
                // spacing.
                super.setText(spannableString, TextView.BufferType.SPANNABLE);
            }
        }

    }

    public void setSpacingV21(float margin){
        // Does nothing before Android 5.0, unlike setSpacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            super.setLetterSpacing(margin);
        }
    }

    public MultiFontSizeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiFontSizeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text) {
        super.setText(text);
        this.text=text;
    }


}

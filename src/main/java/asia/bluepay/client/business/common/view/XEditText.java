package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.XEditTextFocusListener;

/**
 * An edit text with a focus style: while it has focus it shows focusLeftDrawable and focusHint
 * (when set and focusStyleEnabled); losing focus while empty brings back its own drawable and hint.
 * XEditTextFocusListener switches the styles.
 */
public class XEditText extends AppCompatEditText {
    public boolean focused;
    public boolean focusStyleEnabled;
    public boolean focusStyleShown;
    public Drawable focusLeftDrawable;
    public CharSequence focusHint;
    public int inputLength;
    private Drawable defaultLeftDrawable;
    private CharSequence defaultHint;

    public XEditText(Context context) {
        this(context, null);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        defaultLeftDrawable = getCompoundDrawables()[0];
        defaultHint = getHint();
        setOnFocusChangeListener(new XEditTextFocusListener(this));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                inputLength = s.length();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Gives the focus drawable its own size, as setCompoundDrawables draws only bounded drawables. */
    public static void refreshDrawables(XEditText editText) {
        Drawable drawable = editText.focusLeftDrawable;
        if (drawable != null && drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    /** Puts back the left drawable and hint that the field had before the focus style. */
    public void restoreDefaultStyle() {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(defaultLeftDrawable, drawables[1], drawables[2], drawables[3]);
        setHint(defaultHint);
        focusStyleShown = false;
    }
}

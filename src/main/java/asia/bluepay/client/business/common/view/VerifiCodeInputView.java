/*
 * Builds a four-box code entry from an inflated layout. Each box is found by the resource name
 * iv_input_verify_code_1 to _4 and limited to one character. All four boxes share one text watcher
 * and one key listener, both given this view. The code is delivered to completeListener through
 * onCodeComplete.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;

import unnamed.VerifyCodeWatcher;
import unnamed.VerifiCodeBackspaceListener;

public class VerifiCodeInputView extends RelativeLayout {
    public Context context;
    /**
     * Slot i holds the box whose id ends in i+1, so array order follows the layout ids.
     */
    public EditText[] codeInputs = new EditText[4];
    public OnCompleteListener2 completeListener;
    public void setOnCompleteListener(OnCompleteListener2 completeListener) {
        this.completeListener = completeListener;
    }


    public interface  OnCompleteListener2 {
        void onCodeComplete(String code);
    }

    public VerifiCodeInputView(Context context) {
        this(context, null);
    }

    public VerifiCodeInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifiCodeInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fails at once on a null context, before inflating or resolving ids.
        if (context == null) {
            throw new NullPointerException("Param illegal, context is null");
        }
        this.context = context;
        VerifyCodeWatcher codeWatcher = new VerifyCodeWatcher(this);
        VerifiCodeBackspaceListener backspaceListener = new VerifiCodeBackspaceListener(this);
        // With attachToRoot true, the layout's views become children of this view.
        View view = LayoutInflater.from(this.context).inflate(R.layout.verify_code_view_layout, this, true);
        for (int i = 0; i < 4; i++) {
            // Looked up by name at runtime; a missing id resolves to 0, and the lookup then
            // returns null.
            EditText codeInput = view.findViewById(this.context.getResources().getIdentifier("iv_input_verify_code_"+(i+1), "id", this.context.getPackageName()));
            codeInput.setOnKeyListener(backspaceListener);
            // Each box accepts at most one character.
            codeInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            codeInput.addTextChangedListener(codeWatcher);
            codeInputs[i] = codeInput;
        }
    }
}

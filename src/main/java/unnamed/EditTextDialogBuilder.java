/*
 * Collects a hint, a title, a length limit and an initial text. create then inflates an edit-text
 * layout, applies them and hands the view to a ConfirmDialog.Builder as its content view.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

public class EditTextDialogBuilder {

    public Context context;
    public ConfirmDialog.Builder builder;
    public ConfirmDialog dialog;

    public CharSequence hint;
    public EditText editText;
    public int maxLength;
    public String text;

    public EditTextDialogBuilder(Context context) {
        this.context = context;
        this.builder = new ConfirmDialog.Builder(context);
    }

    /**
     * The hint is only stored here and applied in create, so it must be set beforehand.
     */
    public EditTextDialogBuilder setHint(int hintId) {
        this.hint = context.getString(hintId);
        return this;
    }

    public EditTextDialogBuilder setTitle(int titleId) {
        String title = context.getString(titleId);
        builder.params.title = title;
        return this;
    }

    public String getText() {
        // Returns an empty string until create has inflated the EditText.
        if (editText != null) {
            return editText.getText().toString();
        }
        return "";
    }

    public Dialog create() {

        View view = LayoutInflater.from(context).inflate(BaseLayout.base_dialog_edit_text, null);
        editText = view.findViewById(BaseViewId.edit_text);
        editText.setHint(hint);

        // maxLength and text are public fields set directly. Zero or less means no limit, and null
        // or empty text leaves the field blank.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
        }

        builder.params.contentView = view;
        dialog = builder.create();

        return dialog;
    }

}

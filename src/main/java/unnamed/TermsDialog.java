/*
 * Passes its simple class name and the BaseDialog style to BaseDialogBuilder. Both init hooks are
 * empty, so this class never sets its view fields, and onClick dismisses the dialog for whatever
 * view it is registered on.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import asia.bluepay.client.R;

/**
 * Shows a voucher's terms of use; the close icon dismisses it.
 */
public class TermsDialog extends BaseDialogBuilder<TermsDialog> implements View.OnClickListener {
    public TextView messageView;
    public ImageView closeView;
    public ScrollView scrollView;

    public TermsDialog(Context context) {
        super(context, TermsDialog.class.getSimpleName(), R.style.BaseDialog);
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}

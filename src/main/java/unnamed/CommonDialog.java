package unnamed;

import android.content.Context;

/**
 * ConfirmDialog under the name some screens use (CommonDialog.Builder, CommonDialog.Params).
 */
public class CommonDialog extends ConfirmDialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, Params params) {
        super(context, params);
    }
}

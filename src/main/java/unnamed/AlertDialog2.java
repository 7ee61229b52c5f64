/*
 * Subclass of ConfirmDialog whose builders produce AlertDialog2 instances.
 */
package unnamed;

import android.content.Context;

/**
 * ConfirmDialog under the name some screens use; its builders make an AlertDialog2.
 */
public class AlertDialog2 extends ConfirmDialog {

    public AlertDialog2(Context context) {
        super(context);
    }

    public AlertDialog2(Context context, Params params) {
        super(context, params);
    }

    public static class AsiaBuildTool extends ConfirmDialog.Builder {
        public AsiaBuildTool(Context context) {
            super(context);
        }

        @Override
        public AlertDialog2 create() {
            return (AlertDialog2) super.create();
        }

        @Override
        public ConfirmDialog newDialog(Context context) {
            return new AlertDialog2(context);
        }
    }

    /**
     * Adds nothing to AsiaBuildTool.
     */
    public static class AlertDialogBuilder extends AsiaBuildTool {
        public AlertDialogBuilder(Context context) {
            super(context);
        }
    }
}

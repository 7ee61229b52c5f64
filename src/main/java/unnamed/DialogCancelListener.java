/*
 * Action sheet item listener that cancels its dialog on any item click; the position and text are
 * ignored.
 */
package unnamed;

public final class DialogCancelListener implements ActionSheetDialog.OnItemClickListener {
    private final ActionSheetDialog dialog;

    @Override
    public final void onItemClick(int position, CharSequence text) {
        dialog.cancel();
    }

    public DialogCancelListener(ActionSheetDialog dialog) {
        this.dialog = dialog;
    }
}

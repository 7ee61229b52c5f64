/*
 * Handles a tap on the popcorn purchase screen's notes control. It logs an analytics event, then
 * fills a ConfirmDialog builder with the notes title, the notes text and an OK button, and shows
 * the dialog. The builder's fields are set directly and then copied onto the dialog by hand before
 * show().
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

/**
 * SF Buy Popcorn 界面 Notes 点击事件监听器
 */
public class BuyPopcornNotesClickListener implements View.OnClickListener {
    public final BaseWalletActivity activity;

    public BuyPopcornNotesClickListener(BaseWalletActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // The page name comes from the hosting activity, so the same listener logs under whichever
        // wallet page created it.
        Analytics.getInstance().logEvent(activity.getAFPageName(), "page_popcorn_question", null);

        String title = activity.getString(R.string.popcorn_buy_notes);
        String message = activity.getString(R.string.popcorn_buy_notes_content);
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
        builder.context = activity;
        builder.title = title;
        builder.message = message;

        // Tapping OK logs a second event under the same page name as the question event.
        DialogInterface.OnClickListener listener = (dialogInterface, which) -> {
            Analytics.getInstance().logEvent(activity.getAFPageName(), "view_popcorn_confirm_notes", null);
        };
        builder.positiveText = builder.context.getResources().getString(R.string.ok);
        builder.positiveListener = listener;

        // Only title, message and the positive button were set above, so the cancel, dismiss and
        // key settings copied here are the builder's own defaults.
        ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
        // The key listener is only applied when one is present.
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        dialog.builder = builder;
        dialog.show();
    }
}

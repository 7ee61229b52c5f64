/*
 * Builds the update dialog's view in code in onCreate: a white, rounded vertical panel holding a
 * close mark, the title, the message and a blue rounded confirm button. All spacing comes from one
 * 16dp padding. The public fields are read only when onCreate builds the views, so they must be
 * set before the dialog is first shown. Changes made to them after that do not reach the views.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The new-version dialog (UpdateManager): a title, the release note, the download button and a
 * close mark. Each button runs its listener; the listeners close the dialog themselves.
 */
public class VersionUpdateDialog extends Dialog {
    public String title;
    public String message;
    public String confirmText;
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;

    public VersionUpdateDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        // Every spacing derives from this value. With pad = 48px (16dp at 3x density), the panel
        // corners are 24px, the message gets 24px above and 48px below, and the button corner
        // radius is 48px.
        int pad = DensityUtils.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(pad / 2f);
        root.setBackground(bg);

        TextView close = new TextView(context);
        close.setText("\u00d7");
        close.setTextColor(Color.DKGRAY);
        close.setGravity(Gravity.END);
        // Without a cancel listener the close mark just dismisses the dialog; with one, that
        // listener has to dismiss the dialog itself.
        close.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick(v);
            } else {
                dismiss();
            }
        });
        root.addView(close);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(18);
        root.addView(titleView);

        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setPadding(0, pad / 2, 0, pad);
        root.addView(messageView);

        TextView confirm = new TextView(context);
        confirm.setText(confirmText);
        confirm.setTextColor(Color.WHITE);
        confirm.setGravity(Gravity.CENTER);
        confirm.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable buttonBg = new GradientDrawable();
        buttonBg.setColor(0xFF1E6FFF);
        buttonBg.setCornerRadius(pad);
        confirm.setBackground(buttonBg);
        // With a null confirmListener the button does nothing and the dialog stays open.
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
        });
        root.addView(confirm);
        setContentView(root);
    }
}

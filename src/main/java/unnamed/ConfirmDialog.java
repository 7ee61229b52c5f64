/*
 * Builds a centered alert dialog from a Params bag: an optional title, either a custom view or a
 * message, and up to three buttons whose backgrounds depend on how many are present. Params can
 * arrive through the constructor, through the builder or alertParams fields, or from
 * Builder.create, which assigns an AlertParams and shows the dialog. onCreate reads whichever is
 * set, so one of them must be in place before show. Each button dismisses the dialog first and
 * then calls its listener with the matching DialogInterface button constant.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConfirmDialog extends SafeDialog {

    public Params params;
    // Screens that build the dialog by hand hand their params in under these names.
    public Params builder;
    public Params alertParams;

    public ConfirmDialog(Context context) {
        super(context, Style.BaseDialog_Alert);
    }

    public ConfirmDialog(Context context, Params params) {
        this(context);
        this.params = params;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Params from the constructor or from create win; builder is tried before alertParams, and
        // if all three are null the next field read throws NullPointerException.
        if (params == null) {
            params = builder != null ? builder : alertParams;
        }
        // contentView is only consulted when customView is unset, so when both are given
        // customView is used.
        if (params.customView == null) {
            params.customView = params.contentView;
        }
        setContentView(LayoutRes9.base_dialog_alert);

        //标题栏
        TextView titleText = findViewById(IdRes7.tv_title);
        // A null or empty title hides the title view entirely rather than leaving a blank line.
        if (!TextUtils.isEmpty(params.title)) {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(params.title);
        } else {
            titleText.setVisibility(View.GONE);
        }

        //content
        ViewGroup contentGroup = findViewById(IdRes7.fl_content);
        TextView messageText = findViewById(IdRes7.tv_message);
        // A custom view replaces the message completely, so the message text and its padding and
        // height rules below are skipped.
        if (params.customView != null) {
            contentGroup.addView(params.customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            messageText.setVisibility(View.GONE);
        } else {
            // Without a title, the message gets the base_alert_top_padding dimension as its top
            // padding, keeping its left, right and bottom padding.
            if (TextUtils.isEmpty(params.title)) {
                int topPadding = params.context.getResources().getDimensionPixelSize(Dimen.base_alert_top_padding);
                messageText.setPadding(messageText.getPaddingLeft(), topPadding, messageText.getPaddingRight(), messageText.getPaddingBottom());
            }

            // With neither a custom view nor a message, the content area is collapsed to a fixed
            // height equal to that same dimension; the cast requires fl_content to sit in a
            // LinearLayout.
            if (TextUtils.isEmpty(params.message)) {
                messageText.setVisibility(View.GONE);
                LinearLayout.LayoutParams contentLayoutParams = (LinearLayout.LayoutParams) contentGroup.getLayoutParams();
                contentLayoutParams.height = params.context.getResources().getDimensionPixelSize(Dimen.base_alert_top_padding);
                contentGroup.setLayoutParams(contentLayoutParams);
            } else {
                messageText.setVisibility(View.VISIBLE);
                messageText.setText(params.message);
            }
        }
        View divider = findViewById(IdRes7.divider);
        View buttonLayout = findViewById(IdRes7.ll_button);

        //buttons
        TextView negativeText = findViewById(IdRes7.btn_negative);
        TextView neutralText = findViewById(IdRes7.btn_neutral);
        TextView positiveText = findViewById(IdRes7.btn_positive);

        // A button counts as present only when its text is non-empty; a listener or color on its
        // own does not show it.
        final boolean hasPositive = !TextUtils.isEmpty(params.positiveText);
        final boolean hasNegative = !TextUtils.isEmpty(params.negativeText);
        final boolean hasNeutral = !TextUtils.isEmpty(params.neutralText);

        if (hasPositive || hasNegative || hasNeutral) {
            divider.setVisibility(View.VISIBLE);
            buttonLayout.setVisibility(View.VISIBLE);

            //positive
            positiveText.setVisibility(hasPositive ? View.VISIBLE : View.GONE);
            if (hasPositive) {
                positiveText.setText(params.positiveText);
                // A color of 0 stands for unset and falls back to 0xff0055f1, so a fully
                // transparent color, which is also 0, can't be requested this way.
                positiveText.setTextColor(params.positiveColor == 0 ? 0xff0055f1 : params.positiveColor);
                // The background follows position. Positive uses the right-hand selector when
                // another button exists and the single selector otherwise. For example, positive
                // plus negative gives right and left selectors.
                if (hasNegative || hasNeutral) {
                    //如果有多个Button
                    positiveText.setBackgroundResource(ResourceIds.base_alert_right_btn_selector);
                } else {
                    //只有单个button
                    positiveText.setBackgroundResource(ResourceIds.base_alert_single_btn_selector);
                }
                positiveText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismiss runs before the listener, so the dialog closes even when no
                        // listener is set.
                        dismiss();
                        if (params.positiveListener != null) {
                            params.positiveListener.onClick(ConfirmDialog.this, DialogInterface.BUTTON_POSITIVE);
                        }
                    }
                });
            }

            //negative
            negativeText.setVisibility(hasNegative ? View.VISIBLE : View.GONE);
            if (hasNegative) {
                negativeText.setText(params.negativeText);
                negativeText.setTextColor(params.negativeColor == 0 ? 0xff0055f1 : params.negativeColor);
                if (hasPositive || hasNeutral) {
                    //如果有多个Button
                    negativeText.setBackgroundResource(ResourceIds.base_alert_left_btn_selector);
                } else {
                    //只有单个button
                    negativeText.setBackgroundResource(ResourceIds.base_alert_single_btn_selector);
                }
                negativeText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                        if (params.negativeListener != null) {
                            params.negativeListener.onClick(ConfirmDialog.this, DialogInterface.BUTTON_NEGATIVE);
                        }
                    }
                });
            }

            //neutral
            neutralText.setVisibility(hasNeutral ? View.VISIBLE : View.GONE);
            if (hasNeutral) {
                // Neutral is the middle button and is only allowed with both others; positive plus
                // neutral without negative throws IllegalArgumentException from onCreate.
                if (hasPositive && hasNegative) {
                    neutralText.setText(params.neutralText);
                    neutralText.setTextColor(params.neutralColor == 0 ? 0xff0055f1 : params.neutralColor);
                    neutralText.setBackgroundResource(ResourceIds.base_alert_middle_btn_selector);
                    neutralText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dismiss();
                            if (params.neutralListener != null) {
                                params.neutralListener.onClick(ConfirmDialog.this, DialogInterface.BUTTON_NEUTRAL);
                            }
                        }
                    });
                } else {
                    throw new IllegalArgumentException("NeutralButton must be use with PositiveButton and NegativeButtonText");
                }
            }
        } else {
            divider.setVisibility(View.GONE);
            buttonLayout.setVisibility(View.GONE);
        }

        // Sizes the window once the content is set: centered, 80% of the display width and
        // wrapping its content in height. For example, a 1080 px wide display gives 864 px.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowParams = window.getAttributes();
            windowParams.gravity = Gravity.CENTER;
            windowParams.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.8f);
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowParams);
        }
    }

    /**
     * Fluent builder. Some screens also fill its own fields and hand the builder to the dialog as
     * its params (ConfirmDialog.builder).
     */
    public static class Builder extends Params {
        /**
         * The setters write here, and create passes this object, not the Builder, to the dialog;
         * the Builder's own inherited fields are not read on that path.
         */
        public AlertParams params;

        public Builder() {
            // Leaves context null in both the builder and its AlertParams, so the resource-based
            // setters and create need the context constructor instead.
            this(null);
        }

        public Builder(Context context) {
            this.context = context;
            params = new AlertParams();
            params.context = context;
        }

        public ConfirmDialog.Builder setMessage(int messageId) {
            // Resource ids are resolved at once through the context, so the text is fixed when the
            // setter is called.
            params.message = params.context.getResources().getString(messageId);
            return this;
        }

        public ConfirmDialog.Builder setTitle(int titleId) {
            params.title = params.context.getResources().getString(titleId);
            return this;
        }

        public ConfirmDialog.Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            params.negativeText = params.context.getResources().getString(textId);
            params.negativeListener = listener;
            return this;
        }

        public ConfirmDialog.Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            params.positiveText = params.context.getResources().getString(textId);
            params.positiveListener = listener;
            return this;
        }

        /**
         * Also shows the dialog, so onCreate runs with params already assigned. Unless changed,
         * the dialog is cancelable, cancels on outside touch and has no cancel or dismiss
         * listener.
         */
        public ConfirmDialog create() {
            ConfirmDialog dialog = newDialog(params.context);
            dialog.setCancelable(params.cancelable);
            dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            dialog.setOnCancelListener(params.cancelListener);
            dialog.setOnDismissListener(params.dismissListener);
            // The key listener is installed only when set, whereas the cancel and dismiss
            // listeners are passed on even when null.
            if (params.keyListener != null) {
                dialog.setOnKeyListener(params.keyListener);
            }
            dialog.params = params;
            dialog.show();

            return dialog;
        }

        /**
         * Same as create: each call builds and shows a new dialog.
         */
        public ConfirmDialog show() {
            return create();
        }

        /**
         * The dialog that create() fills and shows; builders of subclasses make their own type.
         */
        public ConfirmDialog newDialog(Context context) {
            return new ConfirmDialog(context);
        }
    }

    /**
     * Plain mutable settings read by onCreate; null or empty text means the matching element is
     * hidden.
     */
    public static class Params {

        public Context context;
        public CharSequence title;
        public CharSequence message;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public CharSequence neutralText;
        public View customView;
        // Another name for customView.
        public View contentView;
        public int positiveColor = 0;
        public int negativeColor = 0;
        public int neutralColor = 0;
        public DialogInterface.OnClickListener positiveListener;
        public DialogInterface.OnClickListener negativeListener;
        public DialogInterface.OnClickListener neutralListener;
        /**
         * Both default to true, so a fresh Params gives a dialog that the back key and an outside
         * tap can cancel.
         */
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        public OnCancelListener cancelListener;
        public DialogInterface.OnDismissListener dismissListener;
        public DialogInterface.OnKeyListener keyListener;
        // The same three listeners under the names the hand-built dialogs read.
        public OnCancelListener onCancelListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public DialogInterface.OnKeyListener onKeyListener;

        public Params() {
        }

        public Params(Context context) {
            this.context = context;
        }
    }

    // Other names for Params.
    public static class AlertParams extends Params {
        public AlertParams() {
        }

        public AlertParams(Context context) {
            super(context);
        }
    }

    /**
     * Carries only the Params fields plus a context constructor; it has no setters or create of
     * its own.
     */
    public static class AlertBuilder extends Params {
        public AlertBuilder(Context context) {
            super(context);
        }
    }
}

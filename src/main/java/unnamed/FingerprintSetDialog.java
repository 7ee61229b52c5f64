/*
 * Centered, non-cancelable dialog that offers to turn on fingerprint payment. The constructor
 * inflates the layout and wires the open and cancel areas to this dialog's onClick, and onCreate
 * installs that view and sizes the window. Cancel just closes the dialog. Open routes to the
 * payment password check, marked as coming from fingerprint setup and bound for SafeSetUpActivity,
 * then closes.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.payresult.view.FingerprintAgreementView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class FingerprintSetDialog extends SafeDialog implements View.OnClickListener {

    public View contentView;
    public TextView openTextView;
    public View openLayout;
    public FingerprintAgreementView fingerprintAgreementView;

    public FingerprintSetDialog(@NonNull Context context) {
        super(context, StyleRes3.BaseDialog);
        // Inflated with no parent, so the window size set in onCreate, not the layout's root
        // params, decides the dialog's size.
        contentView = LayoutInflater.from(context).inflate(LayoutRes5.payresult_view_fingerprint_set_dialog, null);
        openLayout = contentView.findViewById(IdRes3.ll_dialog_open);
        openTextView = contentView.findViewById(IdRes3.tv_dialog_open);
        fingerprintAgreementView = contentView.findViewById(IdRes3.fav_dialog_agree);
        View cancelLayout = contentView.findViewById(IdRes3.ll_dialog_cancel);
        cancelLayout.setOnClickListener(FingerprintSetDialog.this);
        openLayout.setOnClickListener(FingerprintSetDialog.this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == IdRes3.ll_dialog_cancel) {
            dismiss();
        } else if (id == IdRes3.ll_dialog_open) {
            Postcard postcard = ARouter.getInstance()
                    .build("/pwd/payPwdVerify")
                    .withString("VERIFY_PWD_TO_WHERE", "SafeSetUpActivity")
                    .withString("VERIFY_PWD_FROM_WHERE", "from_fingerprint");
            postcard.navigation();
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams windowLayoutParams = window.getAttributes();
            windowLayoutParams.gravity = Gravity.CENTER;
            // Width is 80% of the screen width, truncated: a 1080 px wide screen gives 864 px, and
            // the height follows the content.
            windowLayoutParams.width = (int) (DensityUtils.getScreenWidth(getContext()) * 0.8);
            windowLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(windowLayoutParams);
        }
        // With both flags off, the back key and taps outside leave the dialog open, so the user
        // has to pick one of the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}

/*
 * Dialog confirming that an AA pay request should be sent by SMS. It sizes its background to 85
 * percent of the screen width, and a click on the send button notifies the listener, asks the
 * choose-person screen's presenter to send AA pay to its selected numbers, logs a tracking event
 * and closes.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivity;
import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivityPresenter;

public class SmsSendDialog extends BaseDialog<SmsSendDialog> implements View.OnClickListener {
    public Listener listener;

    public SmsSendDialog(Context context) {
        super(context, SmsSendDialog.class.getSimpleName(), R.style.BaseDialog);
    }

    @Override
    public void initViews() {
        LinearLayout ll_all = contentView.findViewById(R.id.ll_aapay_send_sms_bg);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_all.getLayoutParams();
        // For example a 1080-pixel-wide screen gives a 918-pixel-wide dialog background.
        layoutParams.width = (int) ((DensityUtils.getScreenWidth(context)) * 0.85);
        ll_all.setLayoutParams(layoutParams);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View v) {
        // Clicks on other views do nothing; with no listener the send button only dismisses the
        // dialog.
        if (v.getId() == R.id.tv_aapay_send_sms_btn) {
            if (listener != null) {
                // The dialog is shown by the choose-person screen; the AA pay request is sent to
                // the numbers selected there.
                listener.onConfirmSendBtnClicked(this);
                // The cast requires the dialog to have been created with an
                // AApayChoosePersonActivity as its context.
                AApayChoosePersonActivityPresenter presenter = ((AApayChoosePersonActivity) context).getPresenter();
                presenter.sendAAPay(presenter.getSelectedMsisdns());
                Analytics.getInstance().trackEvent("aa_pay_message", "view_aa_pay_sentmessage", null);
            }
            dismiss();
        }
    }

    public interface Listener {
        void onCancelBtnClicked(SmsSendDialog dialog);

        void onConfirmSendBtnClicked(SmsSendDialog dialog);
    }
}

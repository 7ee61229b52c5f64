/*
 * Callback for a request made by the choose-person presenter, with one branch per outcome. On data
 * it sets the presenter loading and sends a follow-up request with code "55", handled by an
 * AAPayTypeCallback that receives the presenter's aapayType. On no data it logs an analytics event
 * and shows a centred SMS dialog over the activity. On failure it toasts the server message. Every
 * branch reaches the activity by casting presenter.view to AApayChoosePersonActivity.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivity;
import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivityPresenter;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class ChoosePersonCallback extends ApiCallback<ResponseBaseEntity> {

  public final AApayChoosePersonActivityPresenter presenter;

  public ChoosePersonCallback(AApayChoosePersonActivityPresenter presenter, Dialog runningDialog) {
    super(runningDialog);

    this.presenter = presenter;
  }

  @Override
  public void onData(ResponseBaseEntity data) {
    AApayChoosePersonActivityPresenter presenter = this.presenter;
    // aapayType is read before the follow-up request so that the next callback gets the value
    // current at this point.
    String aapayType = presenter.aapayType;
    presenter.setLoading(true);
    // The request is composed with the activity's bindToLifecycle transformer before subscribing,
    // and the new callback reuses the activity's loading dialog.
    GeneralUtils.request(ApiClient.getInstance().getApi().request("55"))
        .compose(((AApayChoosePersonActivity) presenter.view).bindToLifecycle())
        .subscribe(new AAPayTypeCallback(presenter, ((AApayChoosePersonActivity) presenter.view).getLoadingDialog(), "", aapayType));
  }

  @Override
  public void onNoNet(BlueNoNetException e) {

  }

  @Override
  public void onNoData(BlueNoDataException e) {
    Analytics.getInstance().logEvent("aa_pay_message", "view_aa_pay_message", null);
    // The dialog is only shown while the activity exists and is not finishing, because showing it
    // over a closing window would fail.
    if (((AApayChoosePersonActivity) presenter.view) != null && !((AApayChoosePersonActivity) presenter.view).isFinishing()) {
      // isDestroyed exists only from API 17 (JELLY_BEAN_MR1), so older devices rely on the
      // isFinishing check alone.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 || !((AApayChoosePersonActivity) presenter.view).isDestroyed()) {
        // Inflate the SMS dialog content and show it centred
        SmsSendDialog dialog = new SmsSendDialog(((AApayChoosePersonActivity) presenter.view));
        dialog.contentView = LayoutInflater.from(dialog.context).inflate(R.layout.dialog_aapay_send_sms_dialog, null);
        // The send button routes its clicks to the dialog object itself, which is the
        // OnClickListener.
        dialog.contentView.findViewById(R.id.tv_aapay_send_sms_btn).setOnClickListener(dialog);
        WindowManager.LayoutParams attributes = dialog.dialog.getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        dialog.configure(dialog, true, true, attributes);
        // Cancel dismisses the dialog.
        dialog.listener = new SmsSendDialog.Listener() {
          @Override
          public void onCancelBtnClicked(SmsSendDialog smsSendDialog) {
            smsSendDialog.dismiss();
          }

          @Override
          public void onConfirmSendBtnClicked(SmsSendDialog smsSendDialog) {

          }
        };
        dialog.show();

      }
    }
  }

  @Override
  public void onFail(String rspCode, String msg) {
    // Only msg is shown; rspCode is not used. The application context keeps the toast independent
    // of the activity window.
    Toast.makeText(((AApayChoosePersonActivity) this.presenter.view).getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
  }
}

/*
 * Handles the confirm tap on the invitation-code screen. An empty code shows a confirm dialog and
 * stops; otherwise the code is logged to analytics and sent to the gateway's promotion-code check.
 * The request runs on the computation scheduler and is delivered on the main thread to a
 * PromoCodeObserver, which is given this presenter and the activity's loading dialog.
 * showResultDialog builds the outcome dialog and keeps it in the dialog field. The view field is
 * cast to InvitationCodeInputActivity throughout, so setView must receive that activity first.
 */
package asia.bluepay.client.business.module.invitation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import asia.bluepay.client.R;

import java.util.LinkedHashMap;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.ConfirmDialog;
import unnamed.InvitationApi;
import unnamed.PromoCodeObserver;
import unnamed.ServiceClientFactory;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class InvitationCodeInputActivityPresenter extends BasePresenter implements View.OnClickListener{
    /**
     * Holds the latest dialog built by showResultDialog and is replaced each time a new one is
     * built; the confirm button's listener dismisses through this field.
     */
    public AlertDialog dialog;

    @Override
    public void setView(@NonNull Object view) {
        // The cast makes a wrong view type fail here in setView rather than at the first click.
        this.view = ((InvitationCodeInputActivity) view);
    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is handled; a click from any other view does nothing.
        if(view.getId() == R.id.btn_invitation_code_confirm) {
            if(((InvitationCodeInputActivity) this.view).inputCode != null) {
                final String promoCode = ((InvitationCodeInputActivity) this.view).inputCode.getText().toString();
                if (promoCode != null) {
                    // A code of only spaces is not empty, so it skips this branch and is sent as
                    // typed.
                    if (TextUtils.isEmpty(promoCode)) {
                        Resources res = ((InvitationCodeInputActivity) this.view).getResources();
                        String tips = res.getString(R.string.invi_code_can_not_empty);
                        Context context = (Context) this.view;
                        // The builder is created with null and its fields are assigned directly;
                        // only context, message and negative text are set, and the negative button
                        // has no listener.
                        ConfirmDialog.Builder dialogBuilder = new ConfirmDialog.Builder(null);
                        dialogBuilder.context = context;
                        dialogBuilder.message = tips;
                        dialogBuilder.negativeText = context.getResources().getString(R.string.ok);
                        dialogBuilder.negativeListener = null;
                        // Build the dialog from the builder's settings
                        ConfirmDialog confirmDialog = new ConfirmDialog(dialogBuilder.context, null);
                        // Cancel and dismiss settings come from the builder's defaults, since none
                        // of them were assigned above.
                        confirmDialog.setCancelable(dialogBuilder.cancelable);
                        confirmDialog.setCanceledOnTouchOutside(dialogBuilder.canceledOnTouchOutside);
                        confirmDialog.setOnCancelListener(dialogBuilder.onCancelListener);
                        confirmDialog.setOnDismissListener(dialogBuilder.onDismissListener);
                        DialogInterface.OnKeyListener keyListener = dialogBuilder.onKeyListener;
                        // A key listener is applied only when the builder has one, while the
                        // cancel and dismiss listeners are set even when null.
                        if (keyListener != null) {
                            confirmDialog.setOnKeyListener(keyListener);
                        }
                        confirmDialog.builder = dialogBuilder;
                        confirmDialog.show();
                        // Returning here keeps an empty code from being logged or sent to the
                        // server.
                        return;
                    }
                    Analytics.getInstance().logEvent("page_invite", "view_code_dialog_ok", new String[]{promoCode});

                    // Loading state is switched on before the request, and the activity's loading
                    // dialog goes to the observer along with this presenter.
                    showLoadingState(true);
                    // The parameters are the entered code under promoCode and api fixed at the
                    // string "4"; LinkedHashMap keeps them in insertion order.
                    LinkedHashMap<String, Object> param = new LinkedHashMap<>();
                    param.put("promoCode", promoCode);
                    param.put("api", "4");
                    ServiceClientFactory.getGatewayService(InvitationApi.class).checkPromotionCode(param)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(MainThreadScheduler.get())
                            .subscribe(new PromoCodeObserver(this, ((InvitationCodeInputActivity) this.view).getLoadingDialog()));
                }
            }
        }
    }

    /**
     * Picks the layout by status: 1 inflates the success layout and puts the code into the success
     * text, 3 the error layout, and 2 or any other value the fail layout. For example, status 7
     * falls to default and shows the fail layout.
     */
    public static void showResultDialog(InvitationCodeInputActivityPresenter presenter, int status, String promoCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder((Context) presenter.view, R.style.BaseDialog_Alert);
        View v;
        switch (status) {
            case 1:
                v = LayoutInflater.from((Context) presenter.view).inflate(R.layout.layout_dialog_invitation_code_input_result_success, null);
                TextView tvCode = v.findViewById(R.id.tv_invitation_code_associated);
                tvCode.setText(String.format(presenter.getContext2().getString(R.string.invi_code_input_result_success), promoCode));
                break;
            case 3:
                v = LayoutInflater.from((Context) presenter.view).inflate(R.layout.layout_dialog_invitation_code_input_result_error, null);
                break;
            case 2:
            default:
                v = LayoutInflater.from((Context) presenter.view).inflate(R.layout.layout_dialog_invitation_code_input_result_fail, null);
                break;
        }
        // The lambda below reads presenter.dialog at click time, so it dismisses whatever dialog
        // the field holds when the button is tapped.
        presenter.dialog = builder.setView(v).create();
        // Every result layout must contain this button id, or findViewById returns null and this
        // line throws.
        v.findViewById(R.id.btn_invi_code_result_confirm).setOnClickListener(clicked -> presenter.dialog.dismiss());

        WindowManager.LayoutParams params;
        Window window = presenter.dialog.getWindow();
        Display d = ((InvitationCodeInputActivity) presenter.view).getWindowManager().getDefaultDisplay();
        params = window.getAttributes();
        // Width is 65% of the display width, e.g. 1080 px gives (int) 702.0 = 702 px; the height
        // attribute is left unchanged.
        params.width = (int) (d.getWidth() * 0.65);
        window.setAttributes(params);

        presenter.dialog.show();
    }

}

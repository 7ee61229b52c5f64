/*
 * Dialog shown after a send succeeds. initViews sets the gift-card background to 77% of the screen
 * width. Tapping OK logs an analytics event and opens the money packet main screen through the
 * listener's presenter view, then always dismisses. The listener must be a
 * MoneyPacketContactsCallback2, because it is cast to one.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketMainActivity;
import asia.bluepay.client.router.AppEvent;

public class SendSuccessDialog extends BaseDialogBuilder<SendSuccessDialog> implements View.OnClickListener{
    public OnSendSuccessListener listener;
    public SendSuccessDialog(Context context) {
        super(context,SendSuccessDialog.class.getSimpleName(), R.style.BaseDialog);
    }

    @Override
    public void initViews() {
        LinearLayout llGiftCards =(LinearLayout) contentView.findViewById(R.id.ll_gift_cards_bg);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llGiftCards.getLayoutParams();
        // Example: a 1080 px screen gives (int) 831.6 = 831 px.
        layoutParams.width = (int) (DensityUtils.getScreenWidth(context) * 0.77);
        llGiftCards.setLayoutParams(layoutParams);
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_money_packet_send_success_ok:
                // Without a listener, OK only dismisses.
                if(listener != null){
                    Analytics.getInstance()
                            .trackEvent(
                                    "View_Sendsuccess",
                                    "Sure",
                                    null
                            );
                    AppEvent.startActivity(
                            (Context) ((MoneyPacketContactsCallback2)listener).presenter.view,
                            MoneyPacketMainActivity.class
                    );
                }
                dismiss();
                break;
        }
    }

    /**
     * Has no methods; implementations are identified by cast.
     */
    public interface OnSendSuccessListener{
    }

}

/*
 * Dialog that sizes its gift-card background to the screen width and closes on the send-failed OK
 * button. initViews sets the layout width to 77 percent of the screen width, truncated to an int.
 * For example, a 1080-pixel-wide screen gives 831. onClick handles only the OK id.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;

public class GiftCardDialog extends BaseDialog<GiftCardDialog> implements View.OnClickListener {
    public interface OnActionListener {
    }

    public OnActionListener listener;
    public TextView titleText;

    public GiftCardDialog(Context context) {
        super(context, GiftCardDialog.class.getSimpleName(), R.style.BaseDialog);
    }

    @Override
    public void initViews() {
        LinearLayout layout = contentView.findViewById(R.id.ll_gift_cards_bg);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        final double deviceWidth = DensityUtils.getScreenWidth(context);
        layoutParams.width = (int) (deviceWidth * 0.77);
        layout.setLayoutParams(layoutParams);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_money_packet_send_failed_ok:
                // The tracking event fires only when a listener is set, but the dialog is
                // dismissed either way.
                if (listener != null) {
                    Analytics.eventTracker().track("View_SendFailed", "Sure1", null);
                }
                dismiss();
                break;
        }
    }
}

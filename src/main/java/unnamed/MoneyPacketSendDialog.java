/*
 * Shows a centered confirmation dialog for sending a money packet. Its cancel and send buttons
 * each log an analytics event, notify an optional SendDialogListener and then dismiss the dialog.
 * buildView inflates the layout, looks up the views and wires the buttons, so it must run before
 * showSingleImage or initViews use those views. showSingleImage shows the single-recipient area,
 * hides the scrolling multi-recipient area and loads one avatar, decoded from the url string when
 * possible and otherwise fetched with Glide.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.AutoLinearLayout;

public class MoneyPacketSendDialog extends BaseDialog<MoneyPacketSendDialog> implements View.OnClickListener {
    /**
     * May be null; both button handlers then skip the analytics event and the callback but still
     * dismiss the dialog.
     */
    public SendDialogListener listener;
    public LinearLayout singleLayout;
    public HorizontalScrollView manyScrollView;
    public CircleImageView iconView;
    public TextView nameView;
    public AutoLinearLayout manyLayout;

    public MoneyPacketSendDialog(Context context) {
        super(context, MoneyPacketSendDialog.class.getSimpleName(), R.style.BaseDialog);
    }

    public MoneyPacketSendDialog showSingleImage(String url) {
        singleLayout.setVisibility(View.VISIBLE);
        manyScrollView.setVisibility(View.GONE);
        loadImage(iconView, url);
        return this;
    }

    @Override
    public void initViews() {
        LinearLayout rlBg = (LinearLayout) contentView.findViewById(R.id.ll_gift_cards_bg);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rlBg.getLayoutParams();
        // The panel width is 77% of the screen width, cut down to a whole pixel, so a 1080 px
        // screen gives 831; the cast requires the panel's parent to use RelativeLayout params.
        params.width = (int) (DensityUtils.getScreenWidth(context) * 0.77);
        rlBg.setLayoutParams(params);
    }

    @Override
    public void initListeners() {

    }

    public MoneyPacketSendDialog buildView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_money_packet_send_dialog, null);

        iconView = (CircleImageView) contentView.findViewById(R.id.iv_money_packet_dialog_icon);
        singleLayout = (LinearLayout) contentView.findViewById(R.id.ll_money_packet_single);
        manyScrollView = (HorizontalScrollView) contentView.findViewById(R.id.hsv_money_packet_many);
        manyLayout = (AutoLinearLayout) contentView.findViewById(R.id.ll_money_packet_many);
        nameView = (TextView) contentView.findViewById(R.id.tv_money_packet_dialog_name);

        RelativeLayout cancelBtn = (RelativeLayout) contentView.findViewById(R.id.rl_money_packet_send_cancel);
        RelativeLayout okBtn = (RelativeLayout) contentView.findViewById(R.id.rl_money_packet_send_send);
        cancelBtn.setOnClickListener(this);
        okBtn.setOnClickListener(this);


        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;

        configure(this, false, false, params);

        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_money_packet_send_cancel:
                if (listener != null) {
                    Analytics.getInstance().trackEvent("View_SureAgain", "Cancel2", null);
                    listener.onCancel();
                }
                // dismiss runs after the listener returns and even when no listener is set, so
                // either button always closes the dialog.
                dismiss();
                break;
            case R.id.rl_money_packet_send_send:
                if (listener != null) {
                    Analytics.getInstance().trackEvent("View_SureAgain", "Send2", null);
                    listener.onSend();
                }
                dismiss();
                break;
        }
    }

    public final void loadImage(ImageView iconView, String url) {
        // The url may carry the image inline; fall back to loading it remotely
        Bitmap bitmap = AppHelper.decodeBase64Bitmap(url);

        if (bitmap == null) {
            // Glide is given the application context, so the load is not tied to the dialog's
            // context, and skipMemoryCache(true) keeps the in-memory cache out of it; the
            // placeholder shows until the image arrives.
            Glide.with(context.getApplicationContext())
                    .load(url)
                    .placeholder(R.drawable.user_default_icon)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .into(iconView);
        }else {
            iconView.setImageBitmap(bitmap);
        }

    }

    public interface SendDialogListener {
        void onCancel();

        void onSend();
    }
}

package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import asia.bluepay.wallet.payresult.bean.PayResultMsgEntity;
import asia.bluepay.wallet.payresult.databinding.PayresultPayresultActDlgBinding;

/**
 * The promotion dialog of the pay result page (actFlag "1"): the activity picture, a button that
 * opens actUrl, and a close icon. dialog stays null when there is no screen or no picture.
 */
public class PayResultDialog {

    public Dialog dialog;

    public PayResultDialog(Activity activity, PayResultMsgEntity entity) {
        if (activity == null || activity.isFinishing() || entity == null || TextUtils.isEmpty(entity.getActPic())) {
            return;
        }
        PayresultPayresultActDlgBinding binding = PayresultPayresultActDlgBinding.inflate(LayoutInflater.from(activity));
        dialog = new Dialog(activity, StyleRes3.BaseDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        StringUtils.getImageLoader().load(entity.getActPic()).into(binding.image);
        if (TextUtils.isEmpty(entity.getActButton())) {
            binding.btn.setVisibility(android.view.View.GONE);
        } else {
            binding.btn.setText(entity.getActButton());
        }
        // The picture and the button both lead to the activity page.
        android.view.View.OnClickListener open = v -> {
            dialog.dismiss();
            PageRouter.route(activity, entity.getActUrl());
        };
        binding.image.setOnClickListener(open);
        binding.btn.setOnClickListener(open);
        binding.ivClose.setOnClickListener(v -> dialog.dismiss());
    }
}

/*
 * Drives the group share screen. It reads the order id, image URL, group id, remaining time and
 * remaining member count from the launching intent, starts a countdown, and fetches share content
 * from the gateway. All three share buttons depend on the fetched shareInfo, so while it is null a
 * tap fetches again instead of sharing. Once shareInfo is present, tapping a share button clears
 * showExitConfirm, and handleBack reads that flag to choose between a confirmation dialog and
 * finishing at once. The countdown is cancelled when the view is destroyed.
 */
package asia.bluepay.client.business.module.sf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFGroupShareEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.HashMap;

import unnamed.AlertDialog2;
import unnamed.ApiCallback;
import unnamed.ApiFactory;
import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.NoOpDialogClickListener;
import unnamed.FacebookShareHelper;
import unnamed.GeneralUtils;
import unnamed.GroupCountDownTimer;
import unnamed.LanguageUtils;
import unnamed.ViewUtils;
import unnamed.QrCodeEncoder;
import unnamed.SendSmsDialog;
import unnamed.SfApiService;
import unnamed.ShareCallback;
import unnamed.WalletJsBridge;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class SFGroupShareActivityPresenter extends BeamBasePresenter implements View.OnClickListener {

    public String orderId = "";
    public String imgUrl = "";
    public String tuanId = "";
    /**
     * Remaining member count taken from the intent and formatted into the tips text.
     */
    public String restNum;
    /**
     * End time as epoch seconds in text form, used to size the countdown.
     */
    public String restTime;

    /**
     * Null until loadShareInfo succeeds. onClick will not share until it is set.
     */
    public SFGroupShareEntity shareInfo;

    private GroupCountDownTimer timer;

    /**
     * While true, back shows a confirmation dialog. It becomes false once the user taps a share
     * button with share data loaded.
     */
    public boolean showExitConfirm = true;

    @Override
    public void onCreateView(@NonNull Object view) {
        attachedView = (SFGroupShareActivity) view;
        Bundle extras = ((SFGroupShareActivity) view).getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("intent_string_order_id", "");
            imgUrl = extras.getString("intent_string_img_url", "");
            tuanId = extras.getString("intent_string_tuan_id", "");
            restTime = extras.getString("intent_string_tuan_rest_time", "");
            restNum = extras.getString("intent_string_tuan_rest_num", "");
        }
        if (!TextUtils.isEmpty(restTime)) {
            // Converts the end time in epoch seconds into seconds remaining. Example: an end time
            // 90 seconds from now gives 90, so the timer runs for 90000 ms and ticks every 1000
            // ms.
            long remainTime = Long.parseLong(restTime) - System.currentTimeMillis() / 1000;
            timer = new GroupCountDownTimer(this, remainTime * 1000, 1000);
            timer.start();
        }
        ((SFGroupShareActivity) attachedView).restMemberView.setText(String.format(((SFGroupShareActivity) attachedView).getString(R.string.sf_gang_share_tips), restNum));
        loadShareInfo();
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDestroyView() {
        // Cancelling and clearing the timer stops further ticks from reaching a destroyed view.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps in quick succession are ignored.
        if (ViewUtils.isFastClick()) return;
        // Without share data, the tap only retries the fetch and the user has to tap again once it
        // arrives.
        if (shareInfo == null) {
            loadShareInfo();
            return;
        } else {
            showExitConfirm = false;
        }

        switch (v.getId()) {
            case R.id.btn_sms:
                String smsContent = shareInfo.getPhone().getContent();
                SendSmsDialog sendSmsDialog = new SendSmsDialog(((SFGroupShareActivity) attachedView));
                sendSmsDialog.smsBody = smsContent;
                // Picking a contact in the SMS dialog is handed to the JS bridge selector together
                // with the dialog and the tapped view.
                sendSmsDialog.contactClickListener = view -> {
                    WalletJsBridge.showSelectorDialog(((SFGroupShareActivity) attachedView), sendSmsDialog, view);
                };
                sendSmsDialog.init().show();
                Analytics.getInstance().logEvent(((SFGroupShareActivity) attachedView).getAFPageName(), "view_groupshare_phone", null);
                break;
            case R.id.btn_fb:
                Analytics.getInstance().logEvent(((SFGroupShareActivity) attachedView).getAFPageName(), "view_groupshare_FB", null);
                SFGroupShareEntity.ShareBean shareFB = shareInfo.getFb();
                // Only a successful share gives feedback, a toast. Cancel and error are ignored.
                ShareCallback callback = new ShareCallback() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(((SFGroupShareActivity) attachedView).getApplicationContext(), ((SFGroupShareActivity) attachedView).getString(R.string.sf_gang_share_success), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(Exception e) {

                    }
                };
                // Shares the Facebook content, title and link together with the product image
                // taken from the intent.
                FacebookShareHelper.getInstance().share(((SFGroupShareActivity) attachedView), shareFB.getContent(), shareFB.getTitle(), imgUrl, shareFB.getUrl(), callback);
                break;
            case R.id.btn_scan:
                String qrUrl = shareInfo.getQrcode().getUrl();
                AlertDialog.Builder qrDialog = new AlertDialog.Builder(((SFGroupShareActivity) attachedView), R.style.BaseDialog_Alert);
                View codeView = LayoutInflater.from(((SFGroupShareActivity) attachedView)).inflate(R.layout.layout_code_share, null);
                qrDialog.setView(codeView);
                ImageView img = codeView.findViewById(R.id.iv_code);
                // The QR bitmap is encoded only after the image view is laid out, so its measured
                // width can be used as the bitmap size.
                ViewUtils.notifyOnLayout(img, (w, h) -> {
                    Bitmap qrBitmap = QrCodeEncoder.encode(qrUrl, w);
                    img.setImageBitmap(qrBitmap);
                });
                qrDialog.show();
                Analytics.getInstance().logEvent(((SFGroupShareActivity) attachedView).getAFPageName(), "view_groupshare_scan", null);
                break;
        }
    }

    public final void loadShareInfo() {
        // Requests share data only when at least one of the order id or group id is present. Both
        // are sent, along with the current language.
        if (!TextUtils.isEmpty(orderId) || !TextUtils.isEmpty(tuanId)) {
            HashMap<String, Object> params = GeneralUtils.hashMapOf("tuanId", tuanId, "orderId", orderId);
            params.put("lang", LanguageUtils.getCurrentLanguage());
            ApiFactory.getGatewayService(SfApiService.class)
                    .getGroupShare(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(((SFGroupShareActivity) attachedView).bindToDestroyEvent())
                    .subscribe(new ApiCallback(((SFGroupShareActivity) attachedView).getLoadingDialog()) {
                        @Override
                        public void onData(Object data) {
                            // Only stores the result. Nothing on screen changes until the user
                            // taps a share button.
                            shareInfo = (SFGroupShareEntity) data;
                        }

                        @Override
                        public void onNoData(BlueNoDataException e) {
                            Toast.makeText(((SFGroupShareActivity) attachedView).getApplicationContext(),
                                    R.string.BC524, Toast.LENGTH_SHORT).show();

                        }

                        @Override
                        public void onFail(String errorCode, String errorMsg) {
                            Toast.makeText(((SFGroupShareActivity) attachedView).getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * With confirmation on, the positive button keeps the user on the screen through a no-op
     * listener, and the negative button closes it.
     */
    public void handleBack() {
        if (showExitConfirm) {
            AlertDialog2.AlertDialogBuilder dialogBuilder = new AlertDialog2.AlertDialogBuilder(((SFGroupShareActivity) attachedView));
            dialogBuilder.setMessage(
                    R.string.sf_gang_share_dialog
            );
            dialogBuilder.setPositiveButton(
                    R.string.sf_group_share_invite_friend, NoOpDialogClickListener.INSTANCE
            );

            dialogBuilder.setNegativeButton(
                    R.string.pay_limit_dialog_cancel, (dialog, which) -> {
                        ((SFGroupShareActivity) attachedView).finish();
                    }
            );

            dialogBuilder.create();
        } else {
            ((SFGroupShareActivity) attachedView).finish();
        }
    }
}

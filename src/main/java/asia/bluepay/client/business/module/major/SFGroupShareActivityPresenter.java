/*
 * Presenter for the group share screen. It reads the order id, image URL, group id, end time and
 * remaining member count from the intent extras, starts a countdown timer, fills the
 * remaining-member text and fetches share content from the gateway. Share-button clicks use that
 * content once it has arrived; before then a click only re-requests it. The confirmExit flag links
 * onClick to handleBack: back asks for confirmation until a share button has been used, and after
 * that it leaves directly.
 */
package asia.bluepay.client.business.module.major;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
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
import asia.bluepay.client.business.module.major.bean.SFGroupShareEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.HashMap;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.ConfirmDialog;
import unnamed.DialogObserver;
import unnamed.FacebookShareHelper;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.QrCodeEncoder;
import unnamed.RestTimer;
import unnamed.SendSmsDialog;
import unnamed.SfApi;
import unnamed.ShareCallback;
import unnamed.WalletJsBridge;
import unnamed.StringUtils;
import unnamed.ApiFactory;
import unnamed.ViewUtils;
import unnamed.Schedulers;

public class SFGroupShareActivityPresenter extends BeamBasePresenter<SFGroupShareActivity> implements View.OnClickListener {

    /**
     * Defaults to empty so the emptiness check in loadShareInfo still works when the intent has no
     * extras.
     */
    public String orderId = "";
    public String imgUrl = "";
    /**
     * Stays null when there are no extras; TextUtils.isEmpty treats null as empty, so no timer
     * starts then.
     */
    public String restTime;
    public String restNum;
    public String tuanId = "";
    /**
     * Null until the share request succeeds; onClick checks it before reading any share content.
     */
    public SFGroupShareEntity shareInfo;
    /**
     * Cleared by the first share-button click, after which back finishes without the dialog.
     */
    public boolean confirmExit = true;

    @Override
    public void onAttachView(@NonNull SFGroupShareActivity view) {
        SFGroupShareActivity activity = (SFGroupShareActivity) view;
        attachedView = activity;
        //获取传递的值
        Bundle extras = activity.getIntent().getExtras();
        if (extras != null) {
            orderId = extras.getString("intent_string_order_id", "");
            imgUrl = extras.getString("intent_string_img_url", "");
            tuanId = extras.getString("intent_string_tuan_id", "");
            restTime = extras.getString("intent_string_tuan_rest_time", "");
            restNum = extras.getString("intent_string_tuan_rest_num", "");
        }
        if (!TextUtils.isEmpty(restTime)) {
            // restTime is an end time in seconds; count down the remaining milliseconds
            long time = Long.parseLong(restTime) - System.currentTimeMillis() / 1000;
            RestTimer timer = new RestTimer(this, time * 1000, 1000);
            timer.start();
        }
        ((SFGroupShareActivity) attachedView).restMemberText.setText(String.format(((SFGroupShareActivity) attachedView).getString(R.string.sf_gang_share_tips), restNum));
        loadShareInfo();
    }

    /**
     * With confirmExit set, builds a dialog whose positive button only dismisses it so the user
     * stays to invite, and whose negative button finishes the activity. Otherwise it finishes at
     * once.
     */
    public void handleBack() {
        if (confirmExit) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) attachedView);
            builder.setMessage(R.string.sf_gang_share_dialog);
            builder.setPositiveButton(R.string.sf_group_share_invite_friend, (dialog, which) -> dialog.dismiss());
            builder.setNegativeButton(R.string.pay_limit_dialog_cancel, (dialog, which) -> ((SFGroupShareActivity) attachedView).finish());
            builder.create();
        } else {
            ((SFGroupShareActivity) attachedView).finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Drops rapid repeat taps, so one tap cannot open two dialogs or share flows.
        if (ViewUtils.isFastClick()) {
            return;
        }
        // If the share content is not loaded yet, the tap only triggers a new request; the user
        // must tap again after it arrives.
        if (shareInfo == null) {
            loadShareInfo();
            return;
        }
        // Cleared before the id check, so any click that reaches this point counts as a share.
        confirmExit = false;
        int id = v.getId();
        if (id == R.id.btn_sms) {
            // Local name shadows the field; the SMS body is the phone share text.
            String shareInfo = this.shareInfo.getPhone().getContent();
            SendSmsDialog smsDialog = new SendSmsDialog((Context) attachedView);
            smsDialog.smsBody = shareInfo;
            // Tapping the contact icon opens a contact selector that works with this SMS dialog.
            smsDialog.contactClickListener = contactIcon -> {
                WalletJsBridge.showSelectorDialog((Activity) attachedView, smsDialog, contactIcon);
            };
            smsDialog.init().show();
            Analytics.getInstance().trackEvent(((SFGroupShareActivity) attachedView).getAFPageName(), "view_groupshare_phone", null);
        } else if (id == R.id.btn_fb) {
            Analytics.getInstance().trackEvent(((SFGroupShareActivity) attachedView).getAFPageName(), "view_groupshare_FB", null);
            SFGroupShareEntity.ShareBean shareBean = this.shareInfo.getFb();
            // Title, text and link come from the Facebook share bean, but the image is the URL
            // passed in the intent. Only success gives feedback; cancel and error are silent.
            FacebookShareHelper.getInstance().share((Activity) attachedView,
                    shareBean.getContent(), shareBean.getTitle(), imgUrl, shareBean.getUrl(), new ShareCallback() {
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
                    });

        } else if (id == R.id.btn_scan) {
            String shareInfo = this.shareInfo.getQrcode().getUrl();
            // Shows the QR code for the share URL in a dialog built from layout_code_share.
            AlertDialog.Builder builder = new AlertDialog.Builder((Context) attachedView, R.style.BaseDialog_Alert);
            View shareView = LayoutInflater.from((Context) attachedView).inflate(R.layout.layout_code_share, null);
            builder.setView(shareView);
            ImageView codeImage = shareView.findViewById(R.id.iv_code);
            // Encoding waits until the image view is laid out, so the bitmap is made at the view's
            // measured width.
            ViewUtils.notifyOnLayout(codeImage, (width, height) -> {
                Bitmap bitmap = QrCodeEncoder.encode(shareInfo, width);
                codeImage.setImageBitmap(bitmap);
            });
            builder.show();
            Analytics.getInstance().trackEvent(((SFGroupShareActivity) attachedView).getAFPageName(), "view_groupshare_scan", null);
        }
    }

    /**
     * 获取拼团分享信息
     */
    public final void loadShareInfo() {
        // With neither id there is nothing to ask for; shareInfo then stays null and every share
        // tap comes back here and does nothing.
        if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(tuanId)) {
            return;
        }

        // Sends the group id, order id and current language as request parameters.
        HashMap map = StringUtils.buildParams("tuanId", tuanId, "orderId", orderId);
        map.put("lang", LanguageUtils.getCurrentLanguage());
        ApiFactory.getGatewayService(SfApi.class)
                .getGroupShare(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SFGroupShareActivity) attachedView).bindToDestroyEvent())
                .subscribe(new DialogObserver(((SFGroupShareActivity) attachedView).getLoadingDialog()) {
                    @Override
                    public void onData(Object data) {
                        SFGroupShareEntity shareEntity = (SFGroupShareEntity) data;
                        // Only stores the content; the screen does not change, and the buttons use
                        // it on their next click.
                        SFGroupShareActivityPresenter.this.shareInfo = shareEntity;
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        // An empty result leaves shareInfo null and shows a fixed message.
                        Toast.makeText(((SFGroupShareActivity) attachedView).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        // Shows the server's message text.
                        Toast.makeText(((SFGroupShareActivity) attachedView).getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
                    }

                });
    }

    @Override
    public void onResult(int requestCode, int resultCode, Intent data) {}

    @Override
    public void onDestroyView() {}
}

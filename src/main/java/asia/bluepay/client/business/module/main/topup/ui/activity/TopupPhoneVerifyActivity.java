/*
 * Verifies ownership of a phone number by OTP before a postpaid bill inquiry. onCreate reads the
 * number injected by ARouter, sends the first code at once and starts a 60-second resend
 * countdown. Exactly four typed characters enable confirm, which sends the number and code to
 * verifyOtp, and OtpVerifyObserver handles the outcome. Each successful send raises resendCount,
 * and from the third success on a resend waits 180 seconds instead of 60. The screen is opened by
 * PostpaidTopupActivity, which treats a returned result with data as a verified number.
 */
package asia.bluepay.client.business.module.main.topup.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.base.widget.CountdownButton;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.ApiFactory;
import unnamed.ApiService;
import unnamed.DialogObserver;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.OtpVerifyObserver;
import unnamed.RxSchedulers;
import unnamed.StringUtils;

/**
 * 购买号码验证
 */
@Route(path = "/topup/postpaid/phoneVerify")
public class TopupPhoneVerifyActivity extends BaseWalletActivity {

    public TextView tipText;
    public EditText verifyCodeInput;
    public CountdownButton resendButton;
    public Button confirmButton;

    /** 手机号码 */
    @Autowired(name = "topup_phone_verify")
    public String phoneNumber;

    /** 记录发送OTP验证码成功的次数 */
    public int resendCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before phoneNumber is used in the tip text below; otherwise the text would show
        // null.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_topup_phone_verify);
        getActionBarView().setTitle(R.string.phone_spare_page_title);

        tipText = findViewById(R.id.tv_topup_phone_verify_dsp);
        String tipStr = getString(R.string.change_phone_sms_sent_tip, phoneNumber) + ". "
                + getString(R.string.please_note_that_check);
        tipText.setText(tipStr);
        verifyCodeInput = findViewById(R.id.et_input_verify_code);
        resendButton = findViewById(R.id.cdb_phone_code_verify);
        // Disabled text colour given as an ARGB int.
        resendButton.setTextColorResDisable(0xff969799);
        confirmButton = findViewById(R.id.btn_phone_confirm);
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String verifyCode = verifyCodeInput.getText().toString();
                // Confirm sends only a code of exactly four characters; otherwise it disables
                // itself and does nothing.
                if (!TextUtils.isEmpty(verifyCode) && verifyCode.length() == 4) {
                    showLoading();

                    String phone = phoneNumber;
                    Map<String, Object> params = new LinkedHashMap<>();
                    // Same type value as the send request; the api value is 4 here and 3 in
                    // sendVerifyCode.
                    params.put("type", 2);
                    params.put("msisdn", phone);
                    params.put("code", verifyCode);
                    params.put("secret", "YOUR_OTP_SECRET");
                    params.put("api", 4);
                    params.put("lang", LanguageUtils.getCurrentLanguage());
                    // Runs on the IO scheduler, delivers on the main thread, and is bound to this
                    // activity's destroy event.
                    ApiFactory.getGatewayService(ApiService.class)
                            .verifyOtp(params)
                            .subscribeOn(RxSchedulers.IO)
                            .observeOn(MainThreadScheduler.get())
                            .compose(TopupPhoneVerifyActivity.this.bindToDestroyEvent())
                            .subscribe(new OtpVerifyObserver(TopupPhoneVerifyActivity.this, TopupPhoneVerifyActivity.this.getLoadingDialog()));
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        });
        verifyCodeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps confirm enabled only at exactly four characters, so deleting or adding a
                // character disables it again.
                if (s.length() == 4) {
                    confirmButton.setEnabled(true);
                } else {
                    confirmButton.setEnabled(false);
                }
            }
        });
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: after three successful sends resendCount is 3, so the next wait is 180
                // seconds; before that it is 60.
                if (resendCount >= 3) {
                    resendButton.setCountdown(180);
                } else {
                    resendButton.setCountdown(60);
                }
                resendButton.setTimeUnit(1);
                resendButton.startCountdown();
                // Stays disabled until the countdown listener sees the remaining time reach zero.
                resendButton.setEnabled(false);

                sendVerifyCode(); // 发送OTP验证码
            }
        });
        // The first countdown matches the first send below, so the resend button is locked for 60
        // seconds after the screen opens.
        resendButton.setCountdown(60);
        resendButton.setTimeUnit(1);
        resendButton.startCountdown();
        resendButton.setEnabled(false);
        resendButton.setOnCountingDownListener(new CountdownButton.OnCountingDownListener() {
            @Override
            public void onCountingDown(long remaining, long total) {
                if (remaining <= 0) {
                    resendButton.setEnabled(true);
                }
            }
        });

        // Sends the first code immediately; when it succeeds, resendCount becomes 1.
        sendVerifyCode(); // 发送OTP验证码
    }

    /**
     * 发送OTP验证码
     */
    public final void sendVerifyCode() {
        // The loading dialog shown here is handed to DialogObserver with the request.
        showLoading();
        Map<String, Object> params = StringUtils.paramsOf("msisdn", phoneNumber);
        params.put("type", 2);
        params.put("secret", "YOUR_OTP_SECRET");
        params.put("api", 3);
        params.put("lang", LanguageUtils.getCurrentLanguage());
        ApiFactory.getGatewayService(ApiService.class)
                .sendOtp(params)
                .subscribeOn(RxSchedulers.IO)
                .observeOn(MainThreadScheduler.get())
                .compose(bindToDestroyEvent())
                .subscribe(new DialogObserver(getLoadingDialog()) {
                    @Override
                    public void onData(Object data) {
                        JsonObject result = (JsonObject) data;
                        // Only successful sends are counted, so failed sends never lengthen the
                        // next wait.
                        resendCount++;
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        Toast.makeText(TopupPhoneVerifyActivity.this,
                                R.string.change_phone_other_fail_tip,
                                Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        // With no network, the countdown is reset and the button re-enabled so the
                        // user can retry at once; the other failure paths leave the countdown
                        // running.
                        resendButton.reset();
                        resendButton.setEnabled(true);
                        Toast.makeText(TopupPhoneVerifyActivity.this,
                                R.string.change_phone_other_fail_tip,
                                Toast.LENGTH_SHORT)
                                .show();
                    }

                    @Override
                    public void onFail(String statusCode, String statusMsg) {
                        // One specific status code gets its own failure message; every other code
                        // shows the general one.
                        if ("BC407".equals(statusCode)) {
                            Toast.makeText(TopupPhoneVerifyActivity.this,
                                    R.string.change_phone_send_sms_fail,
                                    Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            Toast.makeText(TopupPhoneVerifyActivity.this,
                                    R.string.change_phone_other_fail_tip,
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    }
                });
    }


}

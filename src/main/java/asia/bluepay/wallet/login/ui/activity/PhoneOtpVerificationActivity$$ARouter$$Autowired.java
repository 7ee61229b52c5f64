/*
 * Copies intent extras into the matching fields of a PhoneOtpVerificationActivity when ARouter
 * injection runs, after first fetching the serialization service. The boolean, int and long extras
 * fall back to the field's current value when absent, so the activity's field initializers act as
 * defaults. The two String extras have no fallback and become null when missing.
 */
package asia.bluepay.wallet.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneOtpVerificationActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PhoneOtpVerificationActivity substitute = (PhoneOtpVerificationActivity)target;
    substitute.phoneNumber = substitute.getIntent().getStringExtra("otpPhoneNumber");
    substitute.finishOnly = substitute.getIntent().getBooleanExtra("loginFinishOnly", substitute.finishOnly);
    substitute.forceSetPwd = substitute.getIntent().getBooleanExtra("otpForceSetPwd", substitute.forceSetPwd);
    substitute.remainSecond = substitute.getIntent().getIntExtra("otpRemainSecond", substitute.remainSecond);
    substitute.firstSendTime = substitute.getIntent().getLongExtra("otpFirstSendTime", substitute.firstSendTime);
    substitute.newUserFlag = substitute.getIntent().getStringExtra("isNewUser");
  }
}

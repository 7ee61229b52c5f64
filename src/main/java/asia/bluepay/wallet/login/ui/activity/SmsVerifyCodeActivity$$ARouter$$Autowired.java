/*
 * Copies the activity's routed values out of its launch Intent when ARouter injection runs. The
 * phone number becomes null when its extra is absent, while the boolean and int extras fall back
 * to the field's current value.
 */
package asia.bluepay.wallet.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SmsVerifyCodeActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SmsVerifyCodeActivity substitute = (SmsVerifyCodeActivity)target;
    substitute.phoneNumber = substitute.getIntent().getStringExtra("smsCodePhoneNumber");
    // Passing the field as the default keeps its existing value when the caller sent no such
    // extra.
    substitute.closeAccount = substitute.getIntent().getBooleanExtra("smsCodeCloseAccount", substitute.closeAccount);
    substitute.otpRemainSecond = substitute.getIntent().getIntExtra("smsCodeOtpRemainSecond", substitute.otpRemainSecond);
  }
}

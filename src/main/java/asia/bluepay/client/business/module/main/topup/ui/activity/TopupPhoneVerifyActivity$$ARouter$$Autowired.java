/*
 * ARouter injection helper for TopupPhoneVerifyActivity. inject copies the intent extra
 * "topup_phone_verify" into phoneNumber, matching the @Autowired name, and also looks up the
 * serialization service.
 */
package asia.bluepay.client.business.module.main.topup.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopupPhoneVerifyActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TopupPhoneVerifyActivity substitute = (TopupPhoneVerifyActivity)target;
    substitute.phoneNumber = substitute.getIntent().getStringExtra("topup_phone_verify");
  }
}

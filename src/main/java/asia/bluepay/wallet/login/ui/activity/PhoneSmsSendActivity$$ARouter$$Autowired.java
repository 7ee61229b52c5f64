/*
 * Copies the two boolean intent extras of PhoneSmsSendActivity into its fields when ARouter
 * injection runs on that activity. Each extra falls back to the field's current value, so a
 * missing extra keeps the false default.
 */
package asia.bluepay.wallet.login.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PhoneSmsSendActivity$$ARouter$$Autowired implements ISyringe {
    public SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        PhoneSmsSendActivity targetExtra = (PhoneSmsSendActivity) target;
        targetExtra.sessionTimeout = targetExtra.getIntent().getBooleanExtra("is_session_timeout", targetExtra.sessionTimeout);
        targetExtra.loginFinishOnly = targetExtra.getIntent().getBooleanExtra("loginFinishOnly", targetExtra.loginFinishOnly);
    }
}

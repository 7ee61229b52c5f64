/*
 * Injects route arguments into GroupBuyAddressSelectAct through ARouter. It fetches the
 * SerializationService, then copies the "from" intent extra into the target's from field.
 */
package asia.bluepay.wallet.orders;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupBuyAddressSelectAct$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupBuyAddressSelectAct substitute = (GroupBuyAddressSelectAct)target;
    // The target must be a GroupBuyAddressSelectAct, and getStringExtra yields null when the
    // intent has no "from" extra.
    substitute.from = substitute.getIntent().getStringExtra("from");
  }
}

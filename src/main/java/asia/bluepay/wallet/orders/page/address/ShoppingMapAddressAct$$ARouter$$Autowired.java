/*
 * Copies the three string extras "groupId", "useSelectedAddressId" and "selectedAddressId" from
 * the target activity's launching Intent into its fields of the same names. The lookup is by key
 * only, so any extra that is absent leaves its field null.
 */
package asia.bluepay.wallet.orders.page.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShoppingMapAddressAct$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on every inject call, although no field injected here
    // uses it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShoppingMapAddressAct substitute = (ShoppingMapAddressAct)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.useSelectedAddressId = substitute.getIntent().getStringExtra("useSelectedAddressId");
    substitute.selectedAddressId = substitute.getIntent().getStringExtra("selectedAddressId");
  }
}

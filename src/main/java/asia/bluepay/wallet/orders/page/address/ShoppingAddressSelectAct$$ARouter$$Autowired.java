/*
 * Injector that ARouter runs for ShoppingAddressSelectAct: it copies the resultAddressTag,
 * resultAddressIdTag, resultSubAddress and groupId string extras from the launching intent into
 * the activity's fields. The first three are the extra keys under which the activity later returns
 * its result, and groupId is passed on to the address query. Any absent extra sets its field to
 * null.
 */
package asia.bluepay.wallet.orders.page.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShoppingAddressSelectAct$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShoppingAddressSelectAct substitute = (ShoppingAddressSelectAct)target;
    substitute.addressTag = substitute.getIntent().getStringExtra("resultAddressTag");
    substitute.addressIdTag = substitute.getIntent().getStringExtra("resultAddressIdTag");
    substitute.subAddressTag = substitute.getIntent().getStringExtra("resultSubAddress");
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
  }
}

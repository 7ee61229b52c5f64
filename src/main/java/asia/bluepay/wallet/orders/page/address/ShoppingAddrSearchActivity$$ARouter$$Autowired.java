/*
 * Injector that ARouter runs for ShoppingAddrSearchActivity: it copies the three addressSearch_
 * string extras from the activity's launching intent into its longitude, latitude and shopping
 * fields. It has to run before those fields are read, so onCreate calls ARouter inject first. An
 * absent extra sets its field to null.
 */
package asia.bluepay.wallet.orders.page.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShoppingAddrSearchActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShoppingAddrSearchActivity substitute = (ShoppingAddrSearchActivity)target;
    substitute.longitude = substitute.getIntent().getStringExtra("addressSearch_longitude");
    substitute.latitude = substitute.getIntent().getStringExtra("addressSearch_latitude");
    substitute.shopping = substitute.getIntent().getStringExtra("addressSearch_shopping");
  }
}

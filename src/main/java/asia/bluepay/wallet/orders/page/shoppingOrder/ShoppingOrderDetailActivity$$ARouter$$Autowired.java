/*
 * Fills the @Autowired fields of ShoppingOrderDetailActivity from its launching intent when
 * ARouter.getInstance().inject is called with that activity.
 */
package asia.bluepay.wallet.orders.page.shoppingOrder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShoppingOrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShoppingOrderDetailActivity substitute = (ShoppingOrderDetailActivity)target;
    // Copies the "orderID" string extra into orderId; it becomes null when the intent carries no
    // such extra.
    substitute.orderId = substitute.getIntent().getStringExtra("orderID");
    substitute.getIntent().getStringExtra("pageFrom");
  }
}

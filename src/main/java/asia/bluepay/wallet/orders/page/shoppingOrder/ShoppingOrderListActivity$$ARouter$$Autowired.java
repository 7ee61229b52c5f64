/*
 * Fills the activity's two route fields from its current intent. Each inject call first looks up
 * the router's SerializationService, then copies the string extras "ItemOrderId" and "OrderStatus"
 * into itemOrderId and orderStatus. A missing extra leaves its field null.
 */
package asia.bluepay.wallet.orders.page.shoppingOrder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShoppingOrderListActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShoppingOrderListActivity substitute = (ShoppingOrderListActivity)target;
    substitute.itemOrderId = substitute.getIntent().getStringExtra("ItemOrderId");
    substitute.orderStatus = substitute.getIntent().getStringExtra("OrderStatus");
  }
}

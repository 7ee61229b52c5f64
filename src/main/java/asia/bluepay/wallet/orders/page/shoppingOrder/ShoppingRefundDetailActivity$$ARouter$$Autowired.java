/*
 * Fills ShoppingRefundDetailActivity's route parameters from its launching Intent when ARouter
 * injects it: inject() fetches the SerializationService, then copies the "refundID", "refundFrom"
 * and "refundOrderStatus" string extras into the matching fields.
 */
package asia.bluepay.wallet.orders.page.shoppingOrder;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShoppingRefundDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShoppingRefundDetailActivity substitute = (ShoppingRefundDetailActivity)target;
    // An extra that is absent from the Intent leaves its field null.
    substitute.refundId = substitute.getIntent().getStringExtra("refundID");
    substitute.refundFrom = substitute.getIntent().getStringExtra("refundFrom");
    substitute.refundOrderStatus = substitute.getIntent().getStringExtra("refundOrderStatus");
  }
}

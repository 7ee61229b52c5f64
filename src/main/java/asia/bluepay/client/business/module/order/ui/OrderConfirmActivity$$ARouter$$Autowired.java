/*
 * Fills OrderConfirmActivity's fields from the string extras of its launch intent: "id", "type",
 * "fromType", "userLevel" and "packageId". getStringExtra gives null for any extra that is absent,
 * so those fields stay null. The SerializationService is looked up first, and the target must be
 * an OrderConfirmActivity or the cast fails.
 */
package asia.bluepay.client.business.module.order.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderConfirmActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmActivity substitute = (OrderConfirmActivity)target;
    substitute.productId = substitute.getIntent().getStringExtra("id");
    substitute.paymentChannel = substitute.getIntent().getStringExtra("type");
    substitute.fromType = substitute.getIntent().getStringExtra("fromType");
    substitute.userLevel = substitute.getIntent().getStringExtra("userLevel");
    substitute.packageId = substitute.getIntent().getStringExtra("packageId");
  }
}

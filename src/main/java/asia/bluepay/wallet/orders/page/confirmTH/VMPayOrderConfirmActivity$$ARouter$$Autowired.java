/*
 * Copies the launch Intent's extras into the activity's fields when ARouter injects it, using the
 * key names from the @Autowired annotations, so fromType lands in mPageFrom. String extras that
 * are absent become null, while scenType falls back to its current value. The serialization
 * service is looked up before any field is set.
 */
package asia.bluepay.wallet.orders.page.confirmTH;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VMPayOrderConfirmActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VMPayOrderConfirmActivity substitute = (VMPayOrderConfirmActivity)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.commodityType = substitute.getIntent().getStringExtra("commodityType");
    substitute.vmId = substitute.getIntent().getStringExtra("vmId");
    substitute.scenType = substitute.getIntent().getIntExtra("scenType", substitute.scenType);
    substitute.useCoupon = substitute.getIntent().getStringExtra("useCoupon");
    substitute.mPageFrom = substitute.getIntent().getStringExtra("fromType");
  }
}

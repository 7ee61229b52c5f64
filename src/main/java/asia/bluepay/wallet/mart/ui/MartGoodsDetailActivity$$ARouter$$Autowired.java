/*
 * Fills MartGoodsDetailActivity's goodsId and fromType fields from the string intent extras of the
 * same names. It also looks up ARouter's serialization service when inject runs.
 */
package asia.bluepay.wallet.mart.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MartGoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MartGoodsDetailActivity substitute = (MartGoodsDetailActivity)target;
    substitute.goodsId = substitute.getIntent().getStringExtra("goodsId");
    substitute.fromType = substitute.getIntent().getStringExtra("fromType");
  }
}

/*
 * Copies the launch intent's extras into the matching public fields of a
 * ShoppingReceiptInfoListAct when ARouter's inject is called on it, which that activity does in
 * onCreate. Each field is read under its own extra key. The two strings become null when their
 * extra is absent.
 */
package asia.bluepay.wallet.orders.page.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShoppingReceiptInfoListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShoppingReceiptInfoListAct substitute = (ShoppingReceiptInfoListAct)target;
    substitute.selectedAddressId = substitute.getIntent().getStringExtra("selectedAddressInfoID");
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    // For the boolean and int extras the field's current value is the default, so a missing extra
    // leaves false or 0 in place.
    substitute.canNotDeleteAddress = substitute.getIntent().getBooleanExtra("canNotDeleteAddress", substitute.canNotDeleteAddress);
    substitute.fromPayNow = substitute.getIntent().getBooleanExtra("fromPayNow", substitute.fromPayNow);
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);
    substitute.isCanSelect = substitute.getIntent().getBooleanExtra("isCanSelect", substitute.isCanSelect);
  }
}

/*
 * Copies the launch extras of a ShoppingReceiptInfoAct intent into that activity's fields, using
 * the same keys its start methods write. String extras replace the field outright, so an absent
 * key leaves null, even over the "" default of selectedAddressTagId. Int and boolean extras pass
 * the field's current value as the fallback, so an absent key keeps the value the field already
 * has.
 */
package asia.bluepay.wallet.orders.page.address;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShoppingReceiptInfoAct$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a ShoppingReceiptInfoAct; any other object makes this cast throw
    // ClassCastException before any field is set.
    ShoppingReceiptInfoAct substitute = (ShoppingReceiptInfoAct)target;
    substitute.userName = substitute.getIntent().getStringExtra("userName");
    substitute.userPhone = substitute.getIntent().getStringExtra("userPhone");
    substitute.selectedAddressInfoId = substitute.getIntent().getStringExtra("selectedAddressInfoId");
    substitute.selectedAddressId = substitute.getIntent().getStringExtra("selectedAddressId");
    substitute.selectedAddress = substitute.getIntent().getStringExtra("selectedAddress");
    substitute.selectedSubAddress = substitute.getIntent().getStringExtra("selectedSubAddress");
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.selectedAddressTagId = substitute.getIntent().getStringExtra("selectedAddressTagId");
    // For example, startForGroup puts no requestCode, so the field keeps its initial 0.
    substitute.requestCode = substitute.getIntent().getIntExtra("requestCode", substitute.requestCode);
    substitute.isDefaultAddressTag = substitute.getIntent().getBooleanExtra("isDefaultAddressTag", substitute.isDefaultAddressTag);
    substitute.isEditTag = substitute.getIntent().getBooleanExtra("isEditTag", substitute.isEditTag);
    substitute.showDeleteFucTag = substitute.getIntent().getBooleanExtra("showDeleteFucTag", substitute.showDeleteFucTag);
    substitute.getIntent().getStringExtra("routerUrl");
    substitute.fromPayNow = substitute.getIntent().getBooleanExtra("fromPayNow", substitute.fromPayNow);
    substitute.fromType = substitute.getIntent().getIntExtra("fromType", substitute.fromType);

  }
}

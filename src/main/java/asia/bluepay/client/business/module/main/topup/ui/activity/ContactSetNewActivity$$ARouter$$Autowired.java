/*
 * Fills ContactSetNewActivity's mContactItem from the launching intent's "contact_item_data"
 * parcelable extra when ARouter injection runs on that activity; its initView calls this first,
 * before it reads mContactItem.
 */
package asia.bluepay.client.business.module.main.topup.ui.activity;

import asia.bluepay.client.business.module.main.topup.bean.ContactNewItem;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ContactSetNewActivity$$ARouter$$Autowired implements ISyringe {
  public SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ContactSetNewActivity substitute = (ContactSetNewActivity)target;
    substitute.mContactItem = (ContactNewItem) substitute.getIntent().getParcelableExtra("contact_item_data");
  }
}

/*
 * ARouter injector for PickupCodeDetailActivity: inject casts the target and copies the Parcelable
 * extra stored under "pickupcode_detail_msg" into mPickupCodeMsg.
 */
package asia.bluepay.wallet.pickupcode.ui.activity

import asia.bluepay.wallet.pickupcode.bean.PickupCodeListBean

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

public class `PickupCodeDetailActivity$$ARouter$$Autowired` : ISyringe {
  @JvmField
  var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as PickupCodeDetailActivity
    // A missing extra yields null, and a target of any other type makes the cast throw
    // ClassCastException.
    substitute.mPickupCodeMsg = substitute.intent.getParcelableExtra<PickupCodeListBean.PickupCodeMsg>("pickupcode_detail_msg")
  }
}

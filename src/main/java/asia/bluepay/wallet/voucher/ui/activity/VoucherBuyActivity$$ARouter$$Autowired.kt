/*
 * When ARouter calls inject, this first fetches the serialization service from ARouter, then
 * copies intent extras into a VoucherBuyActivity's fields. The argument must be a
 * VoucherBuyActivity, or the cast throws.
 */
package asia.bluepay.wallet.voucher.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VoucherBuyActivity$$ARouter$$Autowired` : ISyringe {
    @JvmField
    var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as VoucherBuyActivity
        // A missing "tab" extra leaves mTab at its current value, while a missing string extra
        // sets the field to null.
        target.mTab = target.intent.getIntExtra("tab", target.mTab)
        target.fromType = target.intent.getStringExtra("fromType")
        target.pageType = target.intent.getStringExtra("pageType")
        target.extraParam = target.intent.getStringExtra("extraParam")
    }
}

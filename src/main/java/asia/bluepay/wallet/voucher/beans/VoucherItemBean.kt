/*
 * Holds one voucher's display, price, rule and availability fields. The first eight string fields,
 * id through time, start with a fixed non-null default. Every other string field starts null.
 * @Keep stops code shrinking from removing or renaming the class and its fields.
 */
package asia.bluepay.wallet.voucher.beans

import androidx.annotation.Keep

@Keep
class VoucherItemBean {

    var id = "123"
    var name = "123"
    var typeIcon = "123"
    var money = "123"
    var type = "123"
    var subType = "123"

    var skuId = "123"
    var time = "123"
    var androidUrl: String? = null
    var originPrice: String?= null
    var skuPic: String? = null
    var couponPic: String? = null
    var backgroundPic: String? = null
    var lowerLimit: String? = null
    var lowerLimitDesc: String? = null
    var couponDesc: String? = null
    var ruleDetail: String? = null
    var status: String? = null
    var discountType: String? = null
    var discountMoney: String? = null
    var typeName: String? = null
    var color: String? = null
    /** 优惠券限领数量 */
    var limitAmount: Int = 0
    /** 每个用户剩余的数量 */
    var userRemaindAmount: Int = 0

    var isCanGet = false
    /**是否是今日特价*/
    var todayOnly :Int = 0

    /**
     * These type codes are strings, not numbers, so they have to be compared with string equality
     * against a string field such as type.
     */
    companion object {
        const val VOUCHER_TYPE_DEDUCT_OLD = "3"
        const val VOUCHER_TYPE_DEDUCT = "4"
        const val VOUCHER_TYPE_DISCOUNT = "11"
    }
}

/*
 * Mutable response model for voucher activities: a response holds a list of acts, and each act
 * holds a list of goods. Number fields default to 0 and lists to null. @Keep stops code shrinking
 * from renaming or removing these classes and their fields.
 */
package asia.bluepay.wallet.voucher.beans

import androidx.annotation.Keep

@Keep
class VoucherActivityResp {
    var existAct = 0
    var id = 0
    var acts: List<ActsBean>? = null

    @Keep
    class ActsBean {
        var actId = 0
        var actUserBuyFlag = 0
        var actUserRemainBuyNum = 0
        var reverseTime = 0
        var status = 0
        var startTime: String? = null// 活动开始时间
        var endTime: String? = null
        var selected = 0

        var goods: List<GoodsBean>? = null

        @Keep
        class GoodsBean {
            var type = 0
            var voucherType: String? = null
            var productId: String? = null
            var voucherName: String? = null
            var voucherExplain: String? = null
            var num = 0
            var nowNum = 0
            var userBuyFlag = 0
            var androidUrl: String? = null
            var lowerLimitDesc: String? = null
            var voucherLimit = 0
            var voucherColor: String? = null
            var voucherValue = 0 //券值

            var soldOutFlag = 0
            var userRemainBuyNum = 0 //可购买次数
            var voucherTitle: String? = null
            var voucherDetail: String? = null

            /**
             * The check gives 2 when both counts are positive. For example, remain 2 with stock 5
             * gives 2. It gives 3 when the first test passes but a count is not positive: remain 0
             * with limit 0 passes through 0 <= 0 and gives 3. It gives 1 otherwise: remain 0 with
             * limit 1 gives 1.
             */
            val functionStatus: Int get() {
                return if ((userRemainBuyNum != 0 && nowNum != 0) || voucherLimit <= userRemainBuyNum) {
                    if (nowNum > 0 && userRemainBuyNum > 0) {
                        2
                    } else {
                        3
                    }
                } else {
                    1
                }
            }
        }
    }
}

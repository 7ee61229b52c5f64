/*
 * Response model for starting a voucher purchase: a status, a message and a container holding a
 * list of BuyVoucher items. BuyVoucher maps several JSON keys to differently named fields. It can
 * be copied with clone or passed between components as a Parcelable. The parcel constructor and
 * writeToParcel move the same fields in the same order, and both must change together.
 */
package asia.bluepay.wallet.voucher.beans

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class VoucherBuyInitRespEntity {
    var status: String? = null
    var data: BuyVoucherContainer? = null
    var walletStatusMsg: String? = null

    /**
     * As an inner class, each container needs an instance of the outer class to exist.
     */
    @Keep
    inner class BuyVoucherContainer {
        var buyList: List<BuyVoucher>? = null
    }

    /**
     * Holds the quantity the user chose. It is not written to a parcel, so it resets to 0 after a
     * round trip.
     */
    @Keep
    open class BaseBuyVoucher {
        /**
         * 选择购买的数量
         */
        var numSelected = 0
    }

    @Keep
    class BuyVoucher : BaseBuyVoucher, Cloneable, Parcelable {
        var typeIcon: String? = null

        /**
         * Reads must match writeToParcel field for field. Any mismatch shifts every later value,
         * for example a string read where an int was written. typeIcon, numSelected, discountType,
         * lowerLimitDesc, sendCard, backgroundPic and discountMoney are not carried, so they keep
         * their defaults.
         */
        constructor(parcel: Parcel) : super() {
            rule = parcel.readString()
            ruleBuyNumber = parcel.readInt()
            ruleSendNumber = parcel.readInt()
            color = parcel.readString()
            type = parcel.readString()
            sellPrice = parcel.readString()
            originPrice = parcel.readString()
            pic = parcel.readString()
            ruleMaxNumCanBuy = parcel.readInt()
            haveBuyNum = parcel.readInt()
            time = parcel.readString()
            range = parcel.readString()
            // A null list written with writeStringList reads back as null.
            ruleDetail = parcel.createStringArrayList()
            name = parcel.readString()
            buyId = parcel.readString()
            sendId = parcel.readString()
            goodsStatus = parcel.readString()
            // The flag travels as one byte: 1 for true, 0 for false. Any nonzero byte reads back
            // as true.
            isFree = parcel.readByte() != 0.toByte()
            amount = parcel.readInt()
        }

        var rule: String? = null

        @SerializedName("buyNumber")
        var ruleBuyNumber = 0

        @SerializedName("sendNumber")
        var ruleSendNumber = 0

        var color: String? = null

        var type: String? = null

        var pic: String? = null

        @SerializedName("allCount")
        var ruleMaxNumCanBuy = 0

        @SerializedName("buyCount")
        var haveBuyNum = 0

        var ruleDetail: MutableList<String>? = null

        var name: String? = null

        var buyId: String? = null

        var sendId: String? = null

        @SerializedName("status")
        var goodsStatus: String? = GoodsStatusEnable

        var discountType = 0

        var amount = 0
        var time: String? = null
        var range: String? = null
        var lowerLimitDesc: String? = null
        var sendCard: BuyVoucher? = null
        var originPrice: String? = null
        var sellPrice: String? = null

        var isFree = false
        var backgroundPic: String? = null
        var discountMoney: String? = null

        /**
         * Object.clone copies the fields shallowly, so the copy shares ruleDetail and sendCard
         * with the original.
         */
        public override fun clone(): BuyVoucher {
            val clone = try {
                super.clone() as BuyVoucher
            } catch (e: CloneNotSupportedException) {
                e.printStackTrace()
                null
            }
            return clone!!
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(rule)
            dest.writeInt(ruleBuyNumber)
            dest.writeInt(ruleSendNumber)
            dest.writeString(color)
            dest.writeString(type)
            dest.writeString(sellPrice)
            dest.writeString(originPrice)
            dest.writeString(pic)
            dest.writeInt(ruleMaxNumCanBuy)
            dest.writeInt(haveBuyNum)
            dest.writeString(time)
            dest.writeString(range)
            dest.writeStringList(ruleDetail)
            dest.writeString(name)
            dest.writeString(buyId)
            dest.writeString(sendId)
            dest.writeString(goodsStatus)
            dest.writeByte(if (isFree) 1.toByte() else 0.toByte())
            dest.writeInt(amount)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            const val GoodsStatusDisable = "1"
            const val GoodsStatusEnable = "2"
            @JvmField
            val CREATOR: Parcelable.Creator<BuyVoucher?> = object : Parcelable.Creator<BuyVoucher?> {
                override fun createFromParcel(parcel: Parcel): BuyVoucher {
                    return BuyVoucher(parcel)
                }

                // The array starts with all null slots, which is why the element type is nullable.
                override fun newArray(size: Int): Array<BuyVoucher?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}

/*
 * A Parcelable address holder that carries postal code, street, province, district, subdistrict
 * and the geo and amphur ids as nullable strings. The no-arg constructor leaves every field null.
 * The Parcel constructor rebuilds the fields by reading them back in the exact order writeToParcel
 * wrote them.
 */
package asia.bluepay.wallet.kyc.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class KYCAddressInfo() : Parcelable {

    var postalCode : String? = null
    var streetAddress : String? = null
    var provinceId : String? = null
    var province : String? = null
    var district : String? = null
    var subdistrict : String? = null
    var geoId : String? = null
    var amphurId : String? = null

    /**
     * Reads must match writeToParcel field for field. A field added to one side but not the other
     * shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        postalCode = parcel.readString()
        streetAddress = parcel.readString()
        provinceId = parcel.readString()
        province = parcel.readString()
        district = parcel.readString()
        subdistrict = parcel.readString()
        geoId = parcel.readString()
        amphurId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(postalCode)
        parcel.writeString(streetAddress)
        parcel.writeString(provinceId)
        parcel.writeString(province)
        parcel.writeString(district)
        parcel.writeString(subdistrict)
        parcel.writeString(geoId)
        parcel.writeString(amphurId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR field, which is why the companion carries that name.
     */
    companion object CREATOR : Parcelable.Creator<KYCAddressInfo> {
        override fun createFromParcel(parcel: Parcel): KYCAddressInfo {
            return KYCAddressInfo(parcel)
        }

        /**
         * The returned array holds only nulls until the framework fills it.
         */
        override fun newArray(size: Int): Array<KYCAddressInfo?> {
            return arrayOfNulls(size)
        }
    }


}

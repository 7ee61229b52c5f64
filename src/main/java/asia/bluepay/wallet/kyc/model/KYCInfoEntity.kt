/*
 * Holds one person's identity-verification record as mutable nullable fields, so one object can be
 * filled by Gson from JSON and passed between Android components as a Parcelable. Gson maps JSON
 * keys through the SerializedName annotations, and fields without one use their own property names
 * as keys. writeToParcel and the Parcel constructor walk the same fields in one fixed order, and
 * CREATOR is how the platform reaches that constructor when unparceling.
 */
package asia.bluepay.wallet.kyc.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, which Gson builds by reflection;
 * the empty primary constructor gives Gson a blank instance to fill.
 */
@Keep
class KYCInfoEntity() : Parcelable {

    /**
     * Bound to the JSON key front_card, not to the property name, so renaming the property does
     * not change the wire format.
     */
    @SerializedName("front_card")
    var citizenId: String? = null

    @SerializedName("behind_card")
    var codeBehindCard: String? = null

    @SerializedName("name_th")
    var thaiName: String? = null

    @SerializedName("sirname_th")
    var thaiSirName: String? = null

    @SerializedName("name_en")
    var enName: String? = null

    @SerializedName("sirname_en")
    var enSirName: String? = null

    @SerializedName("sex")
    var gender: String? = null

    @SerializedName("birthday")
    var birthDay: String? = null

    @SerializedName("career")
    var career: String? = null

    @SerializedName("postalCode")
    var postalCode: String? = null

    @SerializedName("province")
    var province: String? = null

    @SerializedName("district")
    var district: String? = null

    @SerializedName("subdistrict")
    var subdistrict: String? = null

    @SerializedName("provinceId")
    var provinceId: String? = null

    @SerializedName("geoId")
    var geoId: String? = null

    @SerializedName("amphurId")
    var amphurId: String? = null

    @SerializedName("streetAddress")
    var streetAddress: String? = null

    /**
     * Sent as a list of strings; it is parcelled with writeStringList and comes back as a new
     * ArrayList, or null if it was null.
     */
    @SerializedName("rejectReason")
    var rejectReason: List<String>? = null

    @SerializedName("rejectReason2")
    var rejectReason2: KYCRejectReason? = null

    //ต่างชาติ
    @SerializedName("foreigner")
    var foreigner: String? = null

    @SerializedName("issuanceCountry")
    var issuanceCountry: String? = null

    @SerializedName("expiryDate")
    var expiryDate: String? = null


    @SerializedName("kyc_status")
    var kycStatus: String? = null

    /**
     * From here to work_permit_photo there is no SerializedName, so Gson uses each exact property
     * name as the JSON key, for example idCardPostalCode or img_id_card_front.
     */
    var idCardPostalCode: String? = null

    var idCardProvince: String? = null

    var idCardDistrict: String? = null

    var idCardSubdistrict: String? = null

    var idCardStreetAddress: String? = null

    var idCardProvinceId: String? = null

    var idCardGeoId: String? = null

    var idCardAmphurId: String? = null

    //Sign form
    var signatured: String? = null

    var img_id_card_front: String? = null
    var img_id_card_behind: String? = null
    var work_permit_photo: String? = null


    /**
     * Zero declares that the parcelled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores no field names, so the Parcel constructor must read back every value in
     * exactly this order and with matching types. A new field has to be added at the same position
     * in both methods. Null strings, a null list and a null rejectReason2 are written as null
     * markers and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(citizenId)
        parcel.writeString(codeBehindCard)
        parcel.writeString(thaiName)
        parcel.writeString(thaiSirName)
        parcel.writeString(enName)
        parcel.writeString(enSirName)
        parcel.writeString(gender)
        parcel.writeString(birthDay)
        parcel.writeString(career)
        parcel.writeString(postalCode)
        parcel.writeString(province)
        parcel.writeString(district)
        parcel.writeString(subdistrict)
        parcel.writeString(provinceId)
        parcel.writeString(geoId)
        parcel.writeString(amphurId)
        parcel.writeString(streetAddress)
        parcel.writeStringList(rejectReason)
        // writeParcelable also records the class name, which readParcelable resolves with the
        // class loader passed in the constructor.
        parcel.writeParcelable(rejectReason2, flags)
        parcel.writeString(foreigner)
        parcel.writeString(issuanceCountry)
        parcel.writeString(expiryDate)
        parcel.writeString(kycStatus)
        parcel.writeString(idCardPostalCode)
        parcel.writeString(idCardProvince)
        parcel.writeString(idCardDistrict)
        parcel.writeString(idCardSubdistrict)
        parcel.writeString(idCardStreetAddress)
        parcel.writeString(idCardProvinceId)
        parcel.writeString(idCardGeoId)
        parcel.writeString(idCardAmphurId)
        parcel.writeString(signatured)
        parcel.writeString(img_id_card_front)
        parcel.writeString(img_id_card_behind)
        parcel.writeString(work_permit_photo)
    }

    /**
     * Called by ParcelCreator; it delegates to the empty constructor so every field starts null,
     * then overwrites each one in write order.
     */
    constructor(parcel: Parcel) : this() {
        citizenId = parcel.readString()
        codeBehindCard = parcel.readString()
        thaiName = parcel.readString()
        thaiSirName = parcel.readString()
        enName = parcel.readString()
        enSirName = parcel.readString()
        gender = parcel.readString()
        birthDay = parcel.readString()
        career = parcel.readString()
        postalCode = parcel.readString()
        province = parcel.readString()
        district = parcel.readString()
        subdistrict = parcel.readString()
        provinceId = parcel.readString()
        geoId = parcel.readString()
        amphurId = parcel.readString()
        streetAddress = parcel.readString()
        rejectReason = parcel.createStringArrayList()
        rejectReason2 = parcel.readParcelable(KYCRejectReason::class.java.classLoader)
        foreigner = parcel.readString()
        issuanceCountry = parcel.readString()
        expiryDate = parcel.readString()
        kycStatus = parcel.readString()
        idCardPostalCode = parcel.readString()
        idCardProvince = parcel.readString()
        idCardDistrict = parcel.readString()
        idCardSubdistrict = parcel.readString()
        idCardStreetAddress = parcel.readString()
        idCardProvinceId = parcel.readString()
        idCardGeoId = parcel.readString()
        idCardAmphurId = parcel.readString()
        signatured = parcel.readString()
        img_id_card_front = parcel.readString()
        img_id_card_behind = parcel.readString()
        work_permit_photo = parcel.readString()
    }

    /**
     * Lets the Android framework rebuild instances from a Parcel, and build typed arrays of them,
     * without reflection on the constructor.
     */
    class ParcelCreator : Parcelable.Creator<KYCInfoEntity> {
        override fun createFromParcel(parcel: Parcel): KYCInfoEntity {
            return KYCInfoEntity(parcel)
        }

        /**
         * Returns an array of the requested length filled with nulls, for example size 3 gives
         * three null slots.
         */
        override fun newArray(size: Int): Array<KYCInfoEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * JvmField turns CREATOR into a public static field on KYCInfoEntity itself, which is
         * where the Parcelable machinery looks it up by name.
         */
        @JvmField
        val CREATOR: ParcelCreator = ParcelCreator()
    }
}

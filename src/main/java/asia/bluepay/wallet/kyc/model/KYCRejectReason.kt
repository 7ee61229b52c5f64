/*
 * Carries sixteen nullable arrays of nullable strings, one per identity field such as nationality,
 * photo or passportId, and can be passed between Android components as a Parcelable. Because the
 * properties are arrays, equals and hashCode are written by hand to compare contents rather than
 * references. isEmpty checks whether any field holds at least one entry. The Parcel constructor
 * and writeToParcel must list the fields in the same order, and any new field has to be added to
 * all five of those hand-written members.
 */
package asia.bluepay.wallet.kyc.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class KYCRejectReason(
        val nationality: Array<String?>?,
        val name: Array<String?>?,
        val birthday: Array<String?>?,
        val photo: Array<String?>?,
        val cardId: Array<String?>?,
        val laserId: Array<String?>?,
        val idAddress: Array<String?>?,
        val occupation: Array<String?>?,
        val currentAddress: Array<String?>?,
        val signature: Array<String?>?,
        val passportId: Array<String?>?,
        val mrzId: Array<String?>?,
        val expiryDate: Array<String?>?,
        val issuingCountry: Array<String?>?,
        val postcode: Array<String?>?,
        val workPermitPhoto: Array<String?>?
) : Parcelable {

    /**
     * Reads the arrays back in exactly the order writeToParcel wrote them; swapping two lines on
     * one side only would silently put, say, name data into birthday. createStringArray returns
     * null for an array written as null, so null fields stay null after the round trip.
     */
    constructor(parcel: Parcel) : this(
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray(),
            parcel.createStringArray()
    ) {
    }

    /**
     * Overrides the data class default, which would compare the array properties by reference;
     * here two distinct arrays both holding ["A", null] are equal because contentEquals compares
     * them element by element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KYCRejectReason) return false

        // Every field pair is checked the same way: both null matches, exactly one null fails,
        // otherwise the contents decide. So a null array and an empty array are not equal.
        if (nationality != null) {
            if (other.nationality == null || !nationality.contentEquals(other.nationality))
                return false
        } else if (other.nationality != null) return false
        if (name != null) {
            if (other.name == null || !name.contentEquals(other.name))
                return false
        } else if (other.name != null) return false
        if (birthday != null) {
            if (other.birthday == null || !birthday.contentEquals(other.birthday))
                return false
        } else if (other.birthday != null) return false
        if (photo != null) {
            if (other.photo == null || !photo.contentEquals(other.photo))
                return false
        } else if (other.photo != null) return false
        if (cardId != null) {
            if (other.cardId == null || !cardId.contentEquals(other.cardId))
                return false
        } else if (other.cardId != null) return false
        if (laserId != null) {
            if (other.laserId == null || !laserId.contentEquals(other.laserId))
                return false
        } else if (other.laserId != null) return false
        if (idAddress != null) {
            if (other.idAddress == null || !idAddress.contentEquals(other.idAddress))
                return false
        } else if (other.idAddress != null) return false
        if (occupation != null) {
            if (other.occupation == null || !occupation.contentEquals(other.occupation))
                return false
        } else if (other.occupation != null) return false
        if (currentAddress != null) {
            if (other.currentAddress == null || !currentAddress.contentEquals(other.currentAddress))
                return false
        } else if (other.currentAddress != null) return false
        if (signature != null) {
            if (other.signature == null || !signature.contentEquals(other.signature))
                return false
        } else if (other.signature != null) return false
        if (passportId != null) {
            if (other.passportId == null || !passportId.contentEquals(other.passportId))
                return false
        } else if (other.passportId != null) return false
        if (mrzId != null) {
            if (other.mrzId == null || !mrzId.contentEquals(other.mrzId))
                return false
        } else if (other.mrzId != null) return false
        if (expiryDate != null) {
            if (other.expiryDate == null || !expiryDate.contentEquals(other.expiryDate))
                return false
        } else if (other.expiryDate != null) return false
        if (issuingCountry != null) {
            if (other.issuingCountry == null || !issuingCountry.contentEquals(other.issuingCountry))
                return false
        } else if (other.issuingCountry != null) return false
        if (postcode != null) {
            if (other.postcode == null || !postcode.contentEquals(other.postcode))
                return false
        } else if (other.postcode != null) return false
        if (workPermitPhoto != null) {
            if (other.workPermitPhoto == null || !workPermitPhoto.contentEquals(other.workPermitPhoto))
                return false
        } else if (other.workPermitPhoto != null) return false

        // Reached only when all sixteen fields matched.
        return true
    }

    /**
     * Folds each array's contentHashCode into the result with multiplier 31, using 0 for null, so
     * instances that equals treats as equal always hash alike, as HashMap and HashSet require.
     */
    override fun hashCode(): Int {
        var result = nationality?.contentHashCode() ?: 0
        result = 31 * result + (name?.contentHashCode() ?: 0)
        result = 31 * result + (birthday?.contentHashCode() ?: 0)
        result = 31 * result + (photo?.contentHashCode() ?: 0)
        result = 31 * result + (cardId?.contentHashCode() ?: 0)
        result = 31 * result + (laserId?.contentHashCode() ?: 0)
        result = 31 * result + (idAddress?.contentHashCode() ?: 0)
        result = 31 * result + (occupation?.contentHashCode() ?: 0)
        result = 31 * result + (currentAddress?.contentHashCode() ?: 0)
        result = 31 * result + (signature?.contentHashCode() ?: 0)
        result = 31 * result + (passportId?.contentHashCode() ?: 0)
        result = 31 * result + (mrzId?.contentHashCode() ?: 0)
        result = 31 * result + (expiryDate?.contentHashCode() ?: 0)
        result = 31 * result + (issuingCountry?.contentHashCode() ?: 0)
        result = 31 * result + (postcode?.contentHashCode() ?: 0)
        result = 31 * result + (workPermitPhoto?.contentHashCode() ?: 0)
        return result
    }

    /**
     * True only when every field is null or has length zero; an array holding just a null or blank
     * string, such as arrayOf(null), has length 1 and makes this return false.
     */
    fun isEmpty(): Boolean {
        return (nationality.isNullOrEmpty()
                && name.isNullOrEmpty()
                && birthday.isNullOrEmpty()
                && photo.isNullOrEmpty()
                && cardId.isNullOrEmpty()
                && laserId.isNullOrEmpty()
                && idAddress.isNullOrEmpty()
                && occupation.isNullOrEmpty()
                && currentAddress.isNullOrEmpty()
                && signature.isNullOrEmpty()
                && passportId.isNullOrEmpty()
                && mrzId.isNullOrEmpty()
                && expiryDate.isNullOrEmpty()
                && issuingCountry.isNullOrEmpty()
                && postcode.isNullOrEmpty()
                && workPermitPhoto.isNullOrEmpty())
    }


    /**
     * Writes the fields in declaration order, which the Parcel constructor reads back in the same
     * sequence; flags is not read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(nationality)
        parcel.writeStringArray(name)
        parcel.writeStringArray(birthday)
        parcel.writeStringArray(photo)
        parcel.writeStringArray(cardId)
        parcel.writeStringArray(laserId)
        parcel.writeStringArray(idAddress)
        parcel.writeStringArray(occupation)
        parcel.writeStringArray(currentAddress)
        parcel.writeStringArray(signature)
        parcel.writeStringArray(passportId)
        parcel.writeStringArray(mrzId)
        parcel.writeStringArray(expiryDate)
        parcel.writeStringArray(issuingCountry)
        parcel.writeStringArray(postcode)
        parcel.writeStringArray(workPermitPhoto)
    }

    /**
     * 0 means none of the contents are file descriptors needing special handling.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<KYCRejectReason> {
        override fun createFromParcel(parcel: Parcel): KYCRejectReason {
            return KYCRejectReason(parcel)
        }

        /**
         * Returns an all-null array of the requested size, which the framework fills when
         * unparcelling a typed array.
         */
        override fun newArray(size: Int): Array<KYCRejectReason?> {
            return arrayOfNulls(size)
        }
    }
}

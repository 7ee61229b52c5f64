/*
 * The LinkedHashMap keeps insertion order, so entries reach submitKycInfo in the order written.
 * The citizen ID and back-card code are normalised inline, while every other entity field goes
 * through StringUtils.nonNullString.
 */
package unnamed

import asia.bluepay.wallet.kyc.model.KYCInfoEntity
import com.google.gson.JsonObject

/**
 * Builds the flat string map for the KYC submit call and returns the gateway's submitKycInfo
 * request, for flatMap to run.
 */
object KycRequestMapper : ThrowingFunction<KYCInfoEntity, Observable2<JsonObject>> {

    override fun apply(kycInfo: KYCInfoEntity): Observable2<JsonObject> {
        val params = LinkedHashMap<String, String>()
        val citizenId = kycInfo.citizenId
        // Only spaces are stripped, so "1 2345 67890 12 3" becomes "1234567890123"; a null ID
        // gives an empty string.
        params["front_card"] = citizenId?.replace(" ".toRegex(), "") ?: ""
        val behindCar = kycInfo.codeBehindCard
        // The code is upper-cased before spaces are removed, so "me1 2345678 90" becomes
        // "ME1234567890"; null gives an empty string.
        params["behind_card"] = behindCar?.toUpperCase()?.replace(" ".toRegex(), "") ?: ""
        params["name_th"] = StringUtils.nonNullString(kycInfo.thaiName)
        params["sirname_th"] = StringUtils.nonNullString(kycInfo.thaiSirName)
        params["name_en"] = StringUtils.nonNullString(kycInfo.enName)
        params["sirname_en"] = StringUtils.nonNullString(kycInfo.enSirName)
        params["birthday"] = StringUtils.nonNullString(kycInfo.birthDay)
        params["career"] = StringUtils.nonNullString(kycInfo.career)
        // This entry is a fixed constant, sent the same on every call.
        params["api"] = "3"
        params["postalCode"] = StringUtils.nonNullString(kycInfo.postalCode)
        params["province"] = StringUtils.nonNullString(kycInfo.province)
        params["district"] = StringUtils.nonNullString(kycInfo.district)
        params["subdistrict"] = StringUtils.nonNullString(kycInfo.subdistrict)
        params["streetAddress"] = StringUtils.nonNullString(kycInfo.streetAddress)
        params["provinceId"] = StringUtils.nonNullString(kycInfo.provinceId)
        params["geoId"] = StringUtils.nonNullString(kycInfo.geoId)
        params["amphurId"] = StringUtils.nonNullString(kycInfo.amphurId)
        // The idCard-prefixed keys repeat the address keys above key for key, taking the entity's
        // matching idCard fields.
        params["idCardPostalCode"] = StringUtils.nonNullString(kycInfo.idCardPostalCode)
        params["idCardProvince"] = StringUtils.nonNullString(kycInfo.idCardProvince)
        params["idCardDistrict"] = StringUtils.nonNullString(kycInfo.idCardDistrict)
        params["idCardSubdistrict"] = StringUtils.nonNullString(kycInfo.idCardSubdistrict)
        params["idCardStreetAddress"] = StringUtils.nonNullString(kycInfo.idCardStreetAddress)
        params["idCardProvinceId"] = StringUtils.nonNullString(kycInfo.idCardProvinceId)
        params["idCardGeoId"] = StringUtils.nonNullString(kycInfo.idCardGeoId)
        params["idCardAmphurId"] = StringUtils.nonNullString(kycInfo.idCardAmphurId)
        params["signatured"] = StringUtils.nonNullString(kycInfo.signatured)
        params["img_id_card_front"] = StringUtils.nonNullString(kycInfo.img_id_card_front)
        params["img_id_card_behind"] = StringUtils.nonNullString(kycInfo.img_id_card_behind)
        params["work_permit_photo"] = StringUtils.nonNullString(kycInfo.work_permit_photo)
        params["foreigner"] = StringUtils.nonNullString(kycInfo.foreigner)
        params["issuanceCountry"] = StringUtils.nonNullString(kycInfo.issuanceCountry)
        params["expiryDate"] = StringUtils.nonNullString(kycInfo.expiryDate)
        // req0 to req2 are always sent as empty strings.
        params["req0"] = ""
        params["req1"] = ""
        params["req2"] = ""
        // The gateway service is fetched from ApiFactory on every apply call.
        return ApiFactory.getGatewayService(AddressApi::class.java).submitKycInfo(params)
    }

}

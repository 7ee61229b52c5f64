/*
 * Holds the local file paths for the front and back ID images, the signature and the employee
 * card.
 */
package asia.bluepay.wallet.kyc.model

import androidx.annotation.Keep

@Keep
data class KYCImageUploadEntity
constructor(
        var frontImageLocalPath: String?,
        var backImageLocalPath: String?,
        var signLocalPath: String?
) {
    //员工卡
    var employeeCardLocalPath : String? = null

    // employeeCardLocalPath is declared in the body, not the primary constructor, so the data
    // class's equals, hashCode, toString and copy ignore it, and copy() drops it.
    constructor(
            frontImageLocalPath: String?,
            backImageLocalPath: String?,
            signLocalPath: String?,
            employeeCardLocalPath : String?
    ) : this(frontImageLocalPath, backImageLocalPath, signLocalPath) {
        this.employeeCardLocalPath = employeeCardLocalPath
    }
}

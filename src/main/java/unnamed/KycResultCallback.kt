/*
 * Receives KYC outcomes as success or failure messages, or as an exception.
 */
package unnamed

interface KycResultCallback {
    fun onSuccess(message: String)
    fun onFailure(message: String)
    fun onError(throwable: Exception)
}

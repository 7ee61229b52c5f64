/*
 * Chains an upload into a second request: the upload URL becomes the image token and is sent with
 * the session's uid and login token to the address gateway's uploadImage.
 */
package unnamed

import asia.bluepay.netlib.response.CommonResp

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

object UploadTokenMapper : Function<UploadResponse, ObservableSource<CommonResp<*>>> {
    @Throws(Exception::class)
    override fun apply(uploadResponse: UploadResponse): ObservableSource<CommonResp<*>> {
        val imageToken = uploadResponse.uploadUrl
        val uid = UserSession.getInstance().uid
        val token = UserSession.getInstance().loginToken
        return ApiFactory.getGatewayService(AddressApi::class.java).uploadImage(uid, token, imageToken)
    }
}

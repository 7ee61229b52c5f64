/*
 * Holds the friend's number, an HTTP code and a status returned for a promotion-code check, as
 * strings. @Keep stops code shrinking from removing or renaming the public fields, which are
 * reachable directly or through the paired accessors.
 */
package asia.bluepay.client.business.module.invitation.beans;

import androidx.annotation.Keep;

@Keep
public class CheckPromotionCodeResp {

    public String friendMsisdn;
    public String httpCode;
    public String status;


    public String getFriendMsisdn() {
        return friendMsisdn;
    }


    public String getHttpCode() {
        return httpCode;
    }


    public String getStatus() {
        return status;
    }


    public void setFriendMsisdn(String friendMsisdn) {
        this.friendMsisdn = friendMsisdn;
    }


    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }


    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Result of a group detail query, holding the response status strings code, desc, httpCode and
 * status alongside a GroupInfo payload. All fields start null and are plain stored values, kept by
 * @Keep.
 */
package asia.bluepay.client.business.module.im.bean;

import androidx.annotation.Keep;

@Keep
public class GroupDetailQueryResult {

    public String code;
    public String desc;
    public String httpCode;
    public String status;
    /**
     * Null until set, so callers check it before reading group details.
     */
    public GroupInfo group;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public GroupInfo getGroup() {
        return group;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public String getStatus() {
        return status;
    }
    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGroup(GroupInfo group) {
        this.group = group;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

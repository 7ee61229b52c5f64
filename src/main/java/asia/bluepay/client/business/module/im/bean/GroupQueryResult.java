/*
 * Holds the result of a group query. It carries the status fields code, desc, httpCode and status,
 * a groupCount, and the list of GroupInfo entries. Every value except the list is a plain string,
 * and nothing here parses or checks them. @Keep stops code shrinking from removing or renaming the
 * class and its members.
 */
package asia.bluepay.client.business.module.im.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class GroupQueryResult {
    public String code;
    public String desc;
    /**
     * Separate string from groupList; nothing here derives it from the list size or checks it
     * against the list.
     */
    public String groupCount;
    public String httpCode;
    public List<GroupInfo> groupList;
    public String status;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getGroupCount() {
        return groupCount;
    }

    public List<GroupInfo> getGroupList() {
        return groupList;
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

    public void setGroupCount(String groupCount) {
        this.groupCount = groupCount;
    }

    public void setGroupList(List<GroupInfo> groupList) {
        this.groupList = groupList;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Response model for the star summary, holding a status, a message and several counters and flags,
 * all stored as strings. Its getters give a default when a counter or flag is null: "0" for most
 * of them and "200" for activityStatus. status, status_msg and res0–res2 come back raw and may be
 * null. @Keep stops code shrinking from removing or renaming the class, so its field names stay as
 * written.
 */
package asia.bluepay.client.business.module.user.userbluestar.bean;

import androidx.annotation.Keep;

/**
 * 返回状态结果
 */
@Keep
public class BlueStarResp {

    public String status;
    public String status_msg;
    public String totalStar;
    public String activeStartNum;
    public String couponNum;
    public String barFlag;
    public String activityStatus;
    public String res0;
    public String res1;
    public String res2;
    public String taskActivity;

    public String getActiveStartNum() {
        // A null count reads as "0", so callers can display or parse it without a null check.
        // Parsing still fails if the server sends a non-numeric string.
        return activeStartNum == null ? "0" : activeStartNum;
    }

    public String getActivityStatus() {
        // This default is "200", unlike the "0" used by the other getters that fill in defaults.
        return activityStatus == null ? "200" : activityStatus;
    }

    public String getBarFlag() {
        return barFlag == null ? "0" : barFlag;
    }

    public String getCouponNum() {
        return couponNum == null ? "0" : couponNum;
    }

    public String getRes0() {
        // There is no default here, so res0, res1 and res2 can all return null.
        return res0;
    }

    public String getRes1() {
        return res1;
    }

    public String getRes2() {
        return res2;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public String getTaskActivity() {
        return taskActivity == null ? "0" : taskActivity;
    }

    public String getTotalStar() {
        return totalStar == null ? "0" : totalStar;
    }

    public void setActiveStartNum(String activeStartNum) {
        this.activeStartNum = activeStartNum;
    }

    public void setActivityStatus(String activityStatus) {
        this.activityStatus = activityStatus;
    }

    public void setBarFlag(String barFlag) {
        this.barFlag = barFlag;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    public void setRes0(String res0) {
        this.res0 = res0;
    }

    public void setRes1(String res1) {
        this.res1 = res1;
    }

    public void setRes2(String res2) {
        this.res2 = res2;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public void setTaskActivity(String taskActivity) {
        this.taskActivity = taskActivity;
    }

    public void setTotalStar(String totalStar) {
        this.totalStar = totalStar;
    }

}

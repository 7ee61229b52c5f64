package asia.bluepay.client.business.common.redpointcloud.beans;

import com.google.gson.annotations.SerializedName;

/**
 * The red point state of one business entry: noticeFlag "1" shows the point, any other value hides it.
 */
public class RedPointTipResponse {

    @SerializedName("red_point_type")
    public String redPointType;

    @SerializedName("notice_flag")
    public String noticeFlag;

    public String getRedPointType() {
        return redPointType;
    }

    public void setRedPointType(String redPointType) {
        this.redPointType = redPointType;
    }

    public String getNoticeFlag() {
        return noticeFlag;
    }

    public void setNoticeFlag(String noticeFlag) {
        this.noticeFlag = noticeFlag;
    }

    @Override
    public String toString() {
        return "RedPointTipResponse{redPointType='" + redPointType + "', noticeFlag='" + noticeFlag + "'}";
    }
}

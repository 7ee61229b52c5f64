/*
 * Full detail of one job, all as strings: type, description, the three prices, status codes and
 * texts, date and times, the skootar id, name, phone and image url, remark, distance, options,
 * cancel status and rating. It also holds lists of its places and fee lines.
 */
package asia.bluepay.client.business.module.skootar.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SkootarOrderDetailJobEntity {

    public String jobType;
    public String jobDesc;
    public String discount;
    public String netPrice;
    public String normalPrice;
    public String jobStatus;
    public String jobDate;
    public String startTime;
    public String finishTime;
    public String skootarId;
    public String skootarName;
    public String skootarPhone;
    public String remark;
    public String jobStatusEn;
    public String jobStatusTh;
    public String totalDistance;
    public String skootarImageUrl;
    public String optionDes;
    public String cancelStatus;
    public String rating;

    public List<SkootarPlaceEntity> locationList;

    public List<SkootarFeeDetailItemEntity> feeDetail;
}

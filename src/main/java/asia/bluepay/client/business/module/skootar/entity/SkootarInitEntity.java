/*
 * First response of the flow: two status strings, an error message, a list of places and a
 * return-trip option string.
 */
package asia.bluepay.client.business.module.skootar.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SkootarInitEntity {
    public String skootarStatus;
    public String status;
    /**
     * status_msg
     * 显示错误
     */
    public String status_msg;
    /**
     * 地址列表
     */
    public List<SkootarPlaceEntity> locationList;
    public String returnTripOption;
}

package unnamed;

/**
 * The fields of one checkout confirm-info request (getConfirmInfo). Built once per checkout page
 * and then changed field by field; null fields and a zero scenType are not sent.
 */
public class OrderRequest {
    public String id;
    public int quantity;
    public String sourceType;
    public String cardEnable;
    public String commodityType;
    public String vmId;
    public int scenType;
    public String longitude;
    public String latitude;
    public String myAddressId;
    public String deliveryTimeId;
    public String cardNo;
    public String bankBdId;
    public String extInfo;
    public String pageId;

    public OrderRequest(String id, int quantity, String sourceType, String cardEnable, String commodityType, String vmId,
                        int scenType, String longitude, String latitude, String myAddressId, String deliveryTimeId,
                        String cardNo, String bankBdId, String extInfo, String pageId) {
        this.id = id;
        this.quantity = quantity;
        this.sourceType = sourceType;
        this.cardEnable = cardEnable;
        this.commodityType = commodityType;
        this.vmId = vmId;
        this.scenType = scenType;
        this.longitude = longitude;
        this.latitude = latitude;
        this.myAddressId = myAddressId;
        this.deliveryTimeId = deliveryTimeId;
        this.cardNo = cardNo;
        this.bankBdId = bankBdId;
        this.extInfo = extInfo;
        this.pageId = pageId;
    }
}

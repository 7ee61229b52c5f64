/*
 * Telco code strings and a lookup that returns the discount text for a user's telco from a top-up
 * telco list entry.
 */
package unnamed;

import asia.bluepay.client.business.module.main.topup.bean.TopupTelcoListItemEntity;

public class TelcoUtils {
    public static final String USER_TELCO_TRUE = "1";
    public static final String USER_TELCO_AIS = "2";
    public static final String USER_TELCO_DTAC = "3";
    public static final String USER_TELCO_CAT = "4";
    public static final String USER_TELCO_BLUECOINS = "4";
    public static final String USER_TELCO_PENGUIN = "5";


    /**
     * 返回折扣信息
     *
     * @param telcoEntity
     * @param telco
     * @return
     */
    public static String getTelcoDiscount(TopupTelcoListItemEntity telcoEntity, String telco) {
        String discount = "";
        // Only codes "2" and "3" are looked up: "2" returns getAndDiscount and "3" returns
        // getBankDiscount. Any other code, including "1", "4" and "5", gives "", and a null telco
        // throws NullPointerException.
        if (telco.equals(USER_TELCO_AIS)) {
            discount = telcoEntity.getAndDiscount();
        } else if (telco.equals(USER_TELCO_DTAC)) {
            discount = telcoEntity.getBankDiscount();
        }
        return discount;
    }
}

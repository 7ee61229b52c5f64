/*
 * Mutable holder of payment-method fields. The short constructor fills the basic fields and leaves
 * setDefaultNetBank true, while the long one fills every field and sets it to false.
 */
package unnamed;

public class PaymentRequest {
    public String bank_bd_id;
    public String fee;
    public boolean setDefaultNetBank = true;
    public String netBankName;
    /**
     * default_flag starts as "2", and neither constructor changes it.
     */
    public String default_flag = "2";
    public String virtual;
    public String channel_type;
    public String paytype_supplement;
    public String payPrice;
    public String cardType;
    public String dataSource;
    public String creditCardChannel;

    /**
     * Fields not taken here (channel_type, paytype_supplement, cardType, dataSource,
     * creditCardChannel) stay null.
     */
    public PaymentRequest(String bank_bd_id, String fee, String netBankName, String virtual, String payPrice) {
        this.bank_bd_id = bank_bd_id;
        this.fee = fee;
        this.netBankName = netBankName;
        this.virtual = virtual;
        this.payPrice = payPrice;
        this.setDefaultNetBank = true;
    }

    public PaymentRequest(String bank_bd_id, String fee, String netBankName, String virtual, String channel_type, String paytype_supplement, String dataSource, String cardType, String creditCardChannel, String payPrice) {
        this.bank_bd_id = bank_bd_id;
        this.fee = fee;
        this.netBankName = netBankName;
        this.virtual = virtual;
        this.channel_type = channel_type;
        this.paytype_supplement = paytype_supplement;
        this.dataSource = dataSource;
        this.cardType = cardType;
        this.creditCardChannel = creditCardChannel;
        this.payPrice = payPrice;
        // This overrides the field initializer, so only requests built by the short constructor
        // keep setDefaultNetBank true.
        this.setDefaultNetBank = false;
    }
}

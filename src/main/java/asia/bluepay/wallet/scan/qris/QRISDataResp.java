/*
 * Holds a QRIS payment response that Gson fills by matching each JSON key to the field with that
 * @SerializedName. The fields include the merchant, amounts, order and channel, plus integer codes
 * for amount entry and tip handling. Constants give names to the values of those codes. The
 * constructor sets every field except tipPercentAmount.
 */
package asia.bluepay.wallet.scan.qris;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QRISDataResp implements Serializable {
  @SerializedName("merchant_name")
  public String merchant_name;

  @SerializedName("amount")
  public String amount;

  /**
   * An int code rather than a boolean; AMOUNT_TYPE_DEFAULT and AMOUNT_TYPE_WRITE name the values 0
   * and 1.
   */
  @SerializedName("amount_need_input")
  public int amount_need_input;

  @SerializedName("tip_amount")
  public String tip_amount;

  /**
   * Compared against the TIP_TYPE_ constants below; amounts stay strings, so any arithmetic has to
   * parse them first.
   */
  @SerializedName("tip_type")
  public int tip_type;

  @SerializedName("order_id")
  public String order_id;

  @SerializedName("payment_channel")
  public String payment_channel;

  public static final int AMOUNT_TYPE_DEFAULT = 0;
  public static final int AMOUNT_TYPE_WRITE = 1;

  //小费类型：0 -无；1 -支持选择；2 -支持输入，tip_amount 为默认值；3 -根据比例显示小费
  public static final int TIP_TYPE_NONE = 0;
  public static final int TIP_TYPE_SELECT = 1;
  public static final int TIP_TYPE_DEFAULT = 2;
  public static final int TIP_TYPE_PERCENT = 3;

  /**
   * Gson matches on the annotation, so this field is filled from convenience_fee_percentage even
   * though its Java name is different.
   */
  @SerializedName("convenience_fee_percentage")
  public String tipPercentAmount;

  /**
   * tipPercentAmount is not a parameter, so objects built here keep it null until Gson
   * deserialization sets it.
   */
  public QRISDataResp(String merchant_name, String amount, int amount_need_input, String tip_amount,int tip_type, String order_id,String paymentChannel) {
    this.merchant_name=merchant_name;
    this.amount = amount;
    this.amount_need_input = amount_need_input;
    this.tip_amount = tip_amount;
    this.tip_type = tip_type;
    this.order_id = order_id;
    this.payment_channel = paymentChannel;
  }

  public String getTipPercentAmount() {
    return tipPercentAmount;
  }

  public String getMerchant_name() {
    return merchant_name;
  }

  public void setMerchant_name(String merchant_name) {
    this.merchant_name = merchant_name;
  }

  public String getAmount() {
    return amount;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public int getAmount_need_input() {
    return amount_need_input;
  }

  public void setAmount_need_input(int amount_need_input) {
    this.amount_need_input = amount_need_input;
  }

  public String getTip_amount() {
    return tip_amount;
  }

  public void setTip_amount(String tip_amount) {
    this.tip_amount = tip_amount;
  }

  public int getTip_type() {
    return tip_type;
  }

  public void setTip_type(int tip_type) {
    this.tip_type = tip_type;
  }

  public String getOrder_id() {
    return order_id;
  }

  public void setOrder_id(String order_id) {
    this.order_id = order_id;
  }

  public String getPayment_channel() {
    return payment_channel;
  }

  public void setPayment_channel(String payment_channel) {
    this.payment_channel = payment_channel;
  }
}

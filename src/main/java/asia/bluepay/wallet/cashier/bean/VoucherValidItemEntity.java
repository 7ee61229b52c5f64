/*
 * Serializable voucher record of eleven string fields, each with a plain getter and setter and no
 * logic of its own. Field names mix snake_case and camelCase, such as card_no beside cardName, and
 * anything that maps these fields by name sees them exactly as spelled. No serialVersionUID is
 * declared, so Java serialization derives one from the class shape, and adding, removing or
 * retyping a field makes instances stored before the change unreadable.
 */
package asia.bluepay.wallet.cashier.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class VoucherValidItemEntity implements Serializable{

    /**
     * A String, so totals or comparisons need parsing that copes with null and with text that is
     * not a number.
     */
    public String amount;
    public String currency;
    public String full_reduction;
    public String create_time;
    public String expired_time;
    public String card_type;
    public String card_no;
    /**
     * Stored as an independent string; nothing here links it to the bank_flag handling in
     * ResponseQUserInfo.getUserType.
     */
    public String bank_flag;
    public String card_note;
    public String cardName;
    /**
     * Like the other flags, held as text, so callers must compare it with equals against the
     * expected literal.
     */
    public String default_flag;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFull_reduction() {
        return full_reduction;
    }

    public void setFull_reduction(String full_reduction) {
        this.full_reduction = full_reduction;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public String getCard_type() {
        return card_type;
    }

    public void setCard_type(String card_type) {
        this.card_type = card_type;
    }

    public String getCard_no() {
        return card_no;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public String getBank_flag() {
        return bank_flag;
    }

    public void setBank_flag(String bank_flag) {
        this.bank_flag = bank_flag;
    }

    public String getCard_note() {
        return card_note;
    }

    public void setCard_note(String card_note) {
        this.card_note = card_note;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getDefault_flag() {
        return default_flag;
    }

    public void setDefault_flag(String default_flag) {
        this.default_flag = default_flag;
    }
}

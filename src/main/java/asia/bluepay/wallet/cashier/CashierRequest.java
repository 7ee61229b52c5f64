/*
 * Carries one checkout's order, payer and channel data between screens as a Parcelable and turns
 * it into parameter maps for the payment gateway. Callers fill a CashierRequestBuilder and pass it
 * to the constructor, which copies every builder field except uid. Setters then patch channel
 * details that are picked later in the flow. getPayTypeParam, getRequestParame and
 * getNetBankRequestParame each build a fresh LinkedHashMap from the current field values, so
 * callers may add keys to a result without changing the request. writeToParcel and the Parcel
 * constructor must stay in step, field by field.
 */
package asia.bluepay.wallet.cashier;

import android.os.Parcel;
import android.os.Parcelable;

import asia.bluepay.wallet.base.utils.DeviceInfoUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.LanguageUtils;
import unnamed.UserConfig;

public class CashierRequest implements Parcelable {
    public String tradeName;
    public String discount_price;
    public String id;
    public String uid;
    /**
     * Both constructors overwrite this initializer, so the value sent as "type" is the builder's
     * type, which is null unless set, or the value read from the parcel.
     */
    public String type = "2";
    public String pwd;
    public String msisdn;
    public String bank_db_id;
    public String currency;
    public String payment_channel;
    /**
     * The builder also starts card_no at "0", so the "card_no" parameter is "0" unless the builder
     * changes it.
     */
    public String card_no = "0";
    public String shopping_id = "";
    public String product_price;
    public String channel_type;
    public boolean showPrePayPage = true; //是否显示详情页面

    public boolean isNeedFee;

    public String dataSource;
    public String cardType;
    public String creditCardChannel;
    /**
     * Sent unchanged as ref0, ref1 and ref2 by getPayTypeParam; they start as "" here and in the
     * builder, so the map gets empty strings rather than nulls.
     */
    public String ref0 = "", ref1 = "", ref2 = "";

    public String shoppingToken = "";

    public String mPayTypeDesc = "";

    public String orderId = "";

    public String defaultPayType = "";

    public String paySomeOneId = "";

    public String my_address_id = "";
    public String delivery_date = "";

    /**
     * Copies the builder fields one to one, except uid, which always comes from UserConfig's
     * current uid, so the builder's uid field is ignored. Builder fields left at their
     * initializers give "" for the string extras, "0" for card_no, and null for the rest,
     * including orderId.
     */
    public CashierRequest(CashierRequestBuilder builder) {
        tradeName = builder.tradeName;
        discount_price = builder.discount_price;
        id = builder.id;
        uid = UserConfig.getInstance().getUid();
        type = builder.type;
        pwd = builder.pwd;
        msisdn = builder.msisdn;
        bank_db_id = builder.bank_db_id;
        currency = builder.currency;
        payment_channel = builder.payment_channel;
        card_no = builder.card_no;
        shopping_id = builder.shopping_id;
        isNeedFee = builder.isNeedFee;
        product_price = builder.product_price;
        dataSource = builder.dataSource;
        cardType = builder.cardType;
        creditCardChannel = builder.creditCardChannel;
        channel_type = builder.channel_type;
        ref0 = builder.ref0;
        ref1 = builder.ref1;
        ref2 = builder.ref2;
        shoppingToken = builder.shoppingToken;
        mPayTypeDesc = builder.mPayTypeDesc;
        showPrePayPage = builder.showPrePayPage;
        orderId = builder.orderId;
        defaultPayType = builder.defaultPayType;
        paySomeOneId = builder.paySomeOneId;
        my_address_id = builder.my_address_id;
        delivery_date = builder.delivery_date;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * A plain mutable holder: callers assign its public fields directly and then pass it to new
     * CashierRequest(builder). It has no build method and does no validation.
     */
    public static class CashierRequestBuilder {
        public String tradeName;
        public String discount_price;
        public String id;
        public String uid;
        public String type;
        public String pwd;
        public String msisdn;
        public String bank_db_id;
        public String currency;
        public String payment_channel;
        public String card_no = "0";
        public String shopping_id = "";
        public String product_price;
        public boolean isNeedFee;
        public String channel_type;
        public boolean showPrePayPage = true; //是否显示详情页面

        public String dataSource;
        public String cardType;
        public String creditCardChannel;
        public String ref0 = "", ref1 = "", ref2 = "";

        public String shoppingToken = "";

        public String mPayTypeDesc = "";

        public String orderId;

        public String defaultPayType = "";

        public String paySomeOneId = "";

        public String my_address_id = "";
        public String delivery_date = "";
    }

    public void setShowPrePayPage(boolean showPrePayPage) {
        this.showPrePayPage = showPrePayPage;
    }

    public void setPayTypeDesc(String desc) {
        mPayTypeDesc = desc;
    }

    public String getPayTypeDesc() {
        return mPayTypeDesc;
    }

    /**
     * This accessor pair is spelled bank_bd_id to match the "bank_bd_id" parameter key, while the
     * backing field is bank_db_id.
     */
    public String getBank_bd_id() {
        return bank_db_id;
    }

    public void setBank_bd_id(String bank_bd_id) {
        this.bank_db_id = bank_bd_id;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCreditCardChannel(String creditCardChannel) {
        this.creditCardChannel = creditCardChannel;
    }

    public void setChannel_type(String channel_type) {
        this.channel_type = channel_type;
    }

    /**
     * Parameters for a payment submission: the current language first, then the card and bank
     * fields. Null fields are stored as null values, not skipped, so the map always holds all ten
     * keys in this order.
     */
    public Map<String, Object> getRequestParame() {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("lang", LanguageUtils.getCurrentLanguage());
        param.put("shopping_id", shopping_id);
        param.put("payment_passwd", pwd);
        param.put("bank_bd_id", bank_db_id);
        param.put("currency", currency);
        param.put("card_no", card_no);
        param.put("dataSource", dataSource);
        param.put("cardType", cardType);
        param.put("creditCardChannel", creditCardChannel);
        param.put("channel_type", channel_type);
        return param;
    }

    /**
     * Same keys and order as getRequestParame but without the leading "lang" entry, which gives
     * nine keys.
     */
    public Map<String, Object> getNetBankRequestParame() {
        Map<String, Object> param = new LinkedHashMap<>();
        //程序中用到的基础请求参数
        param.put("shopping_id", shopping_id);
        param.put("payment_passwd", pwd);
        param.put("bank_bd_id", bank_db_id);
        param.put("currency", currency);
        param.put("card_no", card_no);

        //网银直连需要的字段
        param.put("dataSource", dataSource);
        param.put("cardType", cardType);
        param.put("creditCardChannel", creditCardChannel);
        param.put("channel_type", channel_type);
        return param;
    }

    /**
     * Parameters for pay-type and trade-detail queries: product, payer, reference, address and
     * delivery fields, plus the device imei. PrePayActivity adds "api" = "3" to this map before it
     * calls showTrade.
     */
    public Map<String, Object> getPayTypeParam() {
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("lang", LanguageUtils.getCurrentLanguage());
        param.put("type", type);
        param.put("payment_channel", payment_channel);
        param.put("product_id", id);
        param.put("msisdn", msisdn);
        param.put("product_price", product_price);
        param.put("ref0", ref0);
        param.put("ref1", ref1);
        param.put("ref2", ref2);
        param.put("defaultPayType", defaultPayType);
        param.put("paySomeOneId", paySomeOneId);

        // Read again on every call, not cached, so the value is whatever DeviceInfoUtil reports
        // for the app context at that moment.
        String imei = DeviceInfoUtil.getImsCardInfo(AppContextHolder.getAppContext()).imei;
        param.put("imei", imei);
        param.put("my_address_id", my_address_id);
        param.put("delivery_date", delivery_date);

        return param;
    }


    /**
     * Lets Android rebuild a request from an Intent extra, as PrePayActivity does with
     * getParcelableExtra("request").
     */
    public static final Creator<CashierRequest> CREATOR = new Creator<CashierRequest>() {
        public CashierRequest createFromParcel(Parcel in) {
            return new CashierRequest(in);
        }

        public CashierRequest[] newArray(int size) {
            return new CashierRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(tradeName);
        dest.writeString(discount_price);
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(type);
        dest.writeString(pwd);
        dest.writeString(msisdn);
        dest.writeString(bank_db_id);
        dest.writeString(currency);
        dest.writeString(payment_channel);
        dest.writeString(card_no);
        dest.writeString(shopping_id);
        // Booleans travel as one byte, 1 or 0, and are decoded as != 0 on read.
        dest.writeByte(isNeedFee ? (byte) 1 : (byte) 0);
        dest.writeString(product_price);
        dest.writeString(dataSource);
        dest.writeString(cardType);
        dest.writeString(creditCardChannel);
        dest.writeString(channel_type);
        dest.writeString(ref0);
        dest.writeString(ref1);
        dest.writeString(ref2);
        dest.writeString(defaultPayType);
        dest.writeString(shoppingToken);
        dest.writeString(mPayTypeDesc);
        dest.writeByte(showPrePayPage ? (byte) 1 : (byte) 0);
        dest.writeString(orderId);
        dest.writeString(paySomeOneId);
        dest.writeString(my_address_id);
        dest.writeString(delivery_date);
    }

    /**
     * Reads back in exactly the writeToParcel order. Unlike the builder constructor, it restores
     * uid from the parcel instead of reading UserConfig again.
     */
    public CashierRequest(Parcel in) {
        tradeName = in.readString();
        discount_price = in.readString();
        id = in.readString();
        uid = in.readString();
        type = in.readString();
        pwd = in.readString();
        msisdn = in.readString();
        bank_db_id = in.readString();
        currency = in.readString();
        payment_channel = in.readString();
        card_no = in.readString();
        shopping_id = in.readString();
        isNeedFee = in.readByte() != 0;
        product_price = in.readString();
        dataSource = in.readString();
        cardType = in.readString();
        creditCardChannel = in.readString();
        channel_type = in.readString();
        ref0 = in.readString();
        ref1 = in.readString();
        ref2 = in.readString();
        defaultPayType = in.readString();
        shoppingToken = in.readString();
        mPayTypeDesc = in.readString();
        showPrePayPage = in.readByte() != 0;
        orderId = in.readString();
        paySomeOneId = in.readString();
        my_address_id = in.readString();
        delivery_date = in.readString();
    }
}

/*
 * Carries the fourteen string fields of an ICBC bind request and moves them between components as
 * a Parcelable. Instances come from one of three constructors: the builder constructor, which
 * copies every builder field; the Parcel constructor; or the empty constructor, which leaves every
 * field null. Callers get a ParamsBuilder from newBuilder, assign its public fields directly, and
 * pass it to the constructor. Later changes to the builder do not affect instances already built.
 */
package asia.bluepay.client.business.module.bankcard.icbc;

import android.os.Parcel;
import android.os.Parcelable;

public class BindICBCParams implements Parcelable {
    public static final Creator<BindICBCParams> CREATOR = new Creator<BindICBCParams>() {
        @Override
        public BindICBCParams createFromParcel(Parcel in) {
            return new BindICBCParams(in);
        }

        @Override
        public BindICBCParams[] newArray(int size) {
            return new BindICBCParams[size];
        }
    };

    /**
     * Every field is a string, including api, idType and type, so numeric codes travel as text
     * such as "0" or "1".
     */
    public String api;
    public String lang;
    public String msisdn;
    public String accountNo; // cardno
    public String accountName; // full name
    public String firstName;
    public String lastName;
    public String idType; // 证件类型 0: CID 1: 护照
    public String idNo;
    public String type;
    public String vcode;
    public String req0; // lastname
    public String req1; // firstname
    public String req2;

    /**
     * Copies field by field. firstName and lastName are assigned directly, which has the same
     * effect as their setters because every setter here only assigns.
     */
    public BindICBCParams(ParamsBuilder builder) {
        setApi(builder.api);
        setLang(builder.lang);
        setMsisdn(builder.msisdn);
        setAccountNo(builder.accountNo);
        setAccountName(builder.accountName);
        firstName = builder.firstName;
        lastName = builder.lastName;
        setIdType(builder.idType);
        setIdNo(builder.idNo);
        setType(builder.type);
        setVcode(builder.vcode);
        setReq0(builder.req0);
        setReq1(builder.req1);
        setReq2(builder.req2);
    }

    /**
     * The only way to get a builder from outside this class, since the builder's constructor is
     * private.
     */
    public static ParamsBuilder newBuilder() {
        return new ParamsBuilder();
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getIdType() {
        return idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNo() {
        return idNo;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getReq0() {
        return req0;
    }

    public void setReq0(String req0) {
        this.req0 = req0;
    }

    public String getReq1() {
        return req1;
    }

    public void setReq1(String req1) {
        this.req1 = req1;
    }

    public String getReq2() {
        return req2;
    }

    public void setReq2(String req2) {
        this.req2 = req2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All fourteen strings are written in declaration order, and the Parcel constructor must read
     * them in exactly this order because a Parcel carries no field names. Null strings survive the
     * round trip, since writeString and readString preserve null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.api);
        dest.writeString(this.lang);
        dest.writeString(this.msisdn);
        dest.writeString(this.accountNo);
        dest.writeString(this.accountName);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.idType);
        dest.writeString(this.idNo);
        dest.writeString(this.type);
        dest.writeString(this.vcode);
        dest.writeString(this.req0);
        dest.writeString(this.req1);
        dest.writeString(this.req2);
    }

    /**
     * Mirrors writeToParcel; adding a field means adding it to both methods at the same position.
     */
    public BindICBCParams(Parcel in) {
        this.api = in.readString();
        this.lang = in.readString();
        this.msisdn = in.readString();
        this.accountNo = in.readString();
        this.accountName = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.idType = in.readString();
        this.idNo = in.readString();
        this.type = in.readString();
        this.vcode = in.readString();
        this.req0 = in.readString();
        this.req1 = in.readString();
        this.req2 = in.readString();
    }

    /**
     * Leaves every field null; callers fill them through the setters.
     */
    public BindICBCParams() {
    }

    /**
     * A plain holder with public fields and no validation. Any field left unset stays null and is
     * copied into the built params as null.
     */
    public static final class ParamsBuilder {
        public String api;
        public String lang;
        public String msisdn;
        public String accountNo;
        public String accountName;
        public String firstName;
        public String lastName;
        public String idType;
        public String idNo;
        public String type;
        public String vcode;
        public String req0;
        public String req1;
        public String req2;

        private ParamsBuilder() {
        }
    }
}

/*
 * Carries one ticket entry of eleven string fields, most of them labelled by the inline comments,
 * and makes it Parcelable. A Parcel stores values only by position, so writeToParcel and the
 * Parcel constructor must handle the fields in the same sequence. TicketMainEntity holds a list of
 * these entries.
 */
package asia.bluepay.client.business.module.voucher.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketItemEntity implements Parcelable
{
	public String id; //序号
	public String card_type; //卡券类型
	public String card_name; //卡券名称
	public String icon; //图片
	public String type;
	public String amount; //金额
	public String card_note; //描述
	public String expired_time; //到期时间
    /**
     * Declared before create_time but written and read after it. Only the order in writeToParcel
     * and the Parcel constructor matters, not the order of declaration.
     */
    public String req0;
	public String create_time; //创建时间
	/**
	 * Has no inline comment; it is carried through the Parcel like the other strings and is the
	 * last value written.
	 */
	public String voucherStatus;
	
	public TicketItemEntity()
	{
		
	}
	
	public String getAmount() {
		return amount;
	}

	public String getCard_name() {
		return card_name;
	}

	public String getCard_note() {
		return card_note;
	}

	public String getCard_type() {
		return card_type;
	}

	public String getCreate_time() {
		return create_time;
	}

	public String getExpired_time() {
		return expired_time;
	}

	public String getIcon() {
		return icon;
	}

	public String getId() {
		return id;
	}

	public String getReq0() {
		return req0;
	}

	public String getType() {
		return type;
	}

	public String getVoucherStatus() {
		return voucherStatus;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCard_name(String card_name) {
		this.card_name = card_name;
	}

	public void setCard_note(String card_note) {
		this.card_note = card_note;
	}

	public void setCard_type(String card_type) {
		this.card_type = card_type;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public void setExpired_time(String expired_time) {
		this.expired_time = expired_time;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setReq0(String req0) {
		this.req0 = req0;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setVoucherStatus(String voucherStatus) {
		this.voucherStatus = voucherStatus;
	}

	@Override
	public int describeContents() 
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		dest.writeString(id);
        dest.writeString(card_type);
        dest.writeString(card_name);
        dest.writeString(icon);
        dest.writeString(type);
        dest.writeString(amount);
        dest.writeString(card_note);
        dest.writeString(expired_time);
        dest.writeString(create_time);
        dest.writeString(req0);
        dest.writeString(voucherStatus);
	}
	
	/**
	 * Reads the eleven strings back in exactly the order writeToParcel wrote them. Swapping two
	 * reads would not fail, but it would silently move one field's value into another, because
	 * both are plain strings.
	 */
	public TicketItemEntity(Parcel in)
	{
		id = in.readString();
		card_type = in.readString();
		card_name = in.readString();
		icon = in.readString();
		type = in.readString();
		amount = in.readString();
		card_note = in.readString();
		expired_time = in.readString();
		create_time = in.readString();
        req0 = in.readString();
        voucherStatus = in.readString();
	}
	
	public static final Parcelable.Creator<TicketItemEntity> CREATOR = new Parcelable.Creator<TicketItemEntity>() 
	{
		public TicketItemEntity createFromParcel(Parcel in) {
			return new TicketItemEntity(in);
		}

		public TicketItemEntity[] newArray(int size) {
			return new TicketItemEntity[size];
		}
	};
}

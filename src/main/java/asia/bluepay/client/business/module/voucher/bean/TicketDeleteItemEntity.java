/*
 * Holds an id and a card_type string and makes the pair Parcelable, so a list of them can travel
 * inside TicketDeleteEntity.
 */
package asia.bluepay.client.business.module.voucher.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketDeleteItemEntity implements Parcelable
{
	public String id;
    public String card_type;
	
	public TicketDeleteItemEntity()
	{
		
	}
	
	public String getCard_type() {
		return card_type;
	}

	public String getId() {
		return id;
	}

	public void setCard_type(String card_type) {
		this.card_type = card_type;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	@Override
	public int describeContents() 
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes id first, then card_type. The Parcel constructor reads them back in the same
		// order, so any new field must be added at the same position in both places.
		dest.writeString(id);
        dest.writeString(card_type);
	}
	
	/**
	 * Sets both fields directly, while the no-argument constructor leaves them null.
	 */
	public TicketDeleteItemEntity(String id, String card_type)
	{
		super();
		this.id = id;
        this.card_type = card_type;
	}

	public TicketDeleteItemEntity(Parcel in)
	{
		id = in.readString();
        card_type = in.readString();
	}
	
	public static final Parcelable.Creator<TicketDeleteItemEntity> CREATOR = new Parcelable.Creator<TicketDeleteItemEntity>() 
	{
		public TicketDeleteItemEntity createFromParcel(Parcel in) 
		{
			return new TicketDeleteItemEntity(in);
		}

		public TicketDeleteItemEntity[] newArray(int size) {
			return new TicketDeleteItemEntity[size];
		}
	};
}

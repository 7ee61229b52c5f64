/*
 * Wraps a list of TicketDeleteItemEntity so it can be carried in an Android Parcel. The list is
 * written as a typed list and rebuilt through the item class's CREATOR, so this class and the item
 * class must agree on the item format.
 */
package asia.bluepay.client.business.module.voucher.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TicketDeleteEntity implements Parcelable
{
	public List<TicketDeleteItemEntity> ticketDeleteList;
	
	public TicketDeleteEntity()
	{
		
	}

	public List<TicketDeleteItemEntity> getTicketDeleteList() {
		return ticketDeleteList;
	}

	public void setTicketDeleteList(List<TicketDeleteItemEntity> ticketDeleteList) {
		this.ticketDeleteList = ticketDeleteList;
	}

	@Override
	public int describeContents() 
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) 
	{
		dest.writeTypedList(ticketDeleteList);
	}
	
	/**
	 * Must read exactly what writeToParcel wrote: the typed list, rebuilt element by element with
	 * TicketDeleteItemEntity.CREATOR.
	 */
	public TicketDeleteEntity(Parcel in)
	{
		ticketDeleteList = in.createTypedArrayList(TicketDeleteItemEntity.CREATOR);
	}
	
	public static final Parcelable.Creator<TicketDeleteEntity> CREATOR = new Parcelable.Creator<TicketDeleteEntity>() 
	{
		public TicketDeleteEntity createFromParcel(Parcel in) 
		{
			return new TicketDeleteEntity(in);
		}

		public TicketDeleteEntity[] newArray(int size) 
		{
			return new TicketDeleteEntity[size];
		}
	};
}

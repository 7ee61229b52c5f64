/*
 * List adapter that shows one row per seat with its seatAddress text, using a view holder tagged
 * on each row for reuse. Item ids are simply positions.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivityPresenter;

import java.util.List;

public class SeatListAdapter extends BaseAdapter {

	public class SeatViewHolder {
		public TextView seatInfoView;
	}

	public List<SFSeatSelectActivityPresenter.SeatItem> seats;
	public Context context;

	public SeatListAdapter(Context context, List<SFSeatSelectActivityPresenter.SeatItem> seats) {
		this.context = context;
		// The list is kept by reference, so changes to it show up only after the adapter is told
		// its data changed; seats must be non-null.
		this.seats = seats;
	}

	@Override
	public int getCount() {
		return seats.size();
	}

	@Override
	public Object getItem(int position) {
		return seats.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final SeatViewHolder holder;
		SFSeatSelectActivityPresenter.SeatItem seatItem = seats.get(position);
		// A row is inflated only when no recycled view is offered, and the holder is stored as the
		// view's tag so later reuse skips findViewById.
		if (convertView == null) {
			holder = new SeatViewHolder();
			convertView = View.inflate(context, R.layout.item_select_seats, null);
			holder.seatInfoView = (TextView) convertView.findViewById(R.id.tv_seat_info);
			convertView.setTag(holder);
		} else {
			holder = (SeatViewHolder) convertView.getTag();
		}
		holder.seatInfoView.setText(seatItem.seatAddress);
		return convertView;
	}

}

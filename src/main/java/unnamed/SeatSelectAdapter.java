/*
 * Backs a list view with the seat selections from SFSeatSelectActivityPresenter, showing each one
 * as a row of text with its seatAddress. Rows are recycled through a ViewHolder kept in each row
 * view's tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSeatSelectActivityPresenter;

import java.util.List;

public class SeatSelectAdapter extends BaseAdapter {

    public List<SFSeatSelectActivityPresenter.SeatSelection> seats;

    public Context context;

    /**
     * The list is held by reference, not copied. Later changes to it appear once the view calls
     * getCount and getView again, for example after notifyDataSetChanged.
     */
    public SeatSelectAdapter(Context context, List<SFSeatSelectActivityPresenter.SeatSelection> seats) {
        this.context = context;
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
        // The position doubles as the id, so an id points to the same seat only while the list
        // order stays fixed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        SFSeatSelectActivityPresenter.SeatSelection seat = this.seats.get(position);
        // A row is inflated only when no recycled view is offered. A recycled view already carries
        // its holder in the tag, so findViewById runs once per row view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_select_seats, null);
            holder.seatInfoView = (TextView) convertView.findViewById(R.id.tv_seat_info);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.seatInfoView.setText(seat.seatAddress);
        return convertView;
    }

    public class ViewHolder {
        public TextView seatInfoView;
    }
}

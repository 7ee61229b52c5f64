/*
 * Fills a list of place suggestions from an AutocompletePredictionBuffer. getView inflates one row
 * layout, or reuses a recycled row through its ViewHolder tag. It then sets the row icon from mode
 * and the two text lines from the prediction at that position. getCount and getItem both read the
 * same buffer, so replacing predictions changes what the list shows.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;

import com.google.android.gms.location.places.AutocompletePrediction;
import com.google.android.gms.location.places.AutocompletePredictionBuffer;

public class AutocompleteAdapter extends BaseAdapter {
  public Activity activity;
  /**
   * Picks the row icon. 0 shows the search point icon and 1 shows the timer icon; any other value
   * sets no icon, so a recycled row keeps whatever icon it had.
   */
  public int mode;
  public AutocompletePredictionBuffer predictions;
  public AutocompleteAdapter(Activity activity,
      AutocompletePredictionBuffer predictions) {
    this.activity = activity;
    this.predictions = predictions;
  }

  @Override public int getCount() {
    // A null buffer counts as an empty list, so the list asks for no rows.
    return predictions == null ? 0 : predictions.getCount();
  }

  @Override
  public AutocompletePrediction getItem(int index) {
    // Positions at or past the buffer's count return null instead of reading the buffer.
    if (index < predictions.getCount()) {
      return predictions.get(index);
    } else {
      return null;
    }
  }

  @Override public long getItemId(int position) {
    return 0;
  }

  @Override public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder = null;
    // A recycled row already carries its holder as its tag, so the findViewById lookups run only
    // when a row is first inflated.
    if (convertView != null) {
      holder = (ViewHolder) convertView.getTag();
    } else {
      holder = new ViewHolder();
      convertView =  View.inflate(activity, R.layout.lv_item_skootar_search, null);
      holder.iv_item_skootar_icon = convertView.findViewById(R.id.iv_item_skootar_icon);
      holder.tv_item_skootar_place = convertView.findViewById(R.id.tv_item_skootar_place);
      holder.tv_item_skootar_detail_place = convertView.findViewById(R.id.tv_item_skootar_detail_place);
      convertView.setTag(holder);
    }
    AutocompletePrediction item = getItem(position);
    switch (mode) {
      case 0:
        holder.iv_item_skootar_icon.setImageResource(R.drawable.map_search_point);
        break;
      case 1:
        holder.iv_item_skootar_icon.setImageResource(R.drawable.map_timer);
        break;
    }
    // Passing null as the character style gives the text with no highlighting of the matched part.
    holder.tv_item_skootar_place.setText(item.getPrimaryText(null));
    holder.tv_item_skootar_detail_place.setText(item.getSecondaryText(null));
    return convertView;
  }

  public class ViewHolder {
    public ImageView iv_item_skootar_icon;
    public TextView tv_item_skootar_place;
    public TextView tv_item_skootar_detail_place;
  }
}

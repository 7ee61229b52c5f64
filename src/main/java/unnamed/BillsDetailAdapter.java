/*
 * List adapter that shows bill detail rows as key/value pairs, keeping each row's two TextViews in
 * a ViewHolder stored in the view's tag. Each row's colour and the strike-through on its value
 * come from the entity's color and underline fields, both compared with the string "1".
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import asia.bluepay.wallet.bills.entity.BillsNewDetailDataOneEntity;

import java.util.List;

public class BillsDetailAdapter extends BaseAdapter {
  public Context context;
  public List<BillsNewDetailDataOneEntity> entities;

  public BillsDetailAdapter(Context context, List<BillsNewDetailDataOneEntity> mData) {
    this.context = context;
    this.entities = mData;
  }

  @Override public int getCount() {
    // A null list reports zero rows, so the ListView shows an empty list instead of failing.
    return entities == null ? 0 : entities.size();
  }

  @Override public Object getItem(int i) {
    return entities.get(i);
  }

  @Override public long getItemId(int i) {
    return 0;
  }

  @Override public View getView(int i, View view, ViewGroup viewGroup) {
    ViewHolder holder;
    // A recycled row already carries its ViewHolder in its tag, so only a new row is inflated and
    // has its TextViews looked up.
    if (view != null) {
      holder = (ViewHolder) view.getTag();
    } else {
      holder = new ViewHolder();
      view = View.inflate(context, Layouts.lv_item_bills_detail_item, null);
      holder.tv_detail_item_key = view.findViewById(Ids.tv_trade_detail_item_key);
      holder.tv_detail_item_value = view.findViewById(Ids.tv_trade_detail_item_value);
      view.setTag(holder);
    }
    BillsNewDetailDataOneEntity data = entities.get(i);
    // Both branches set both colours because a recycled row keeps the colours of the row it last
    // showed. A null color falls to the grey branch because "1".equals(null) is false.
    if ("1".equals(data.color)) {
      holder.tv_detail_item_key.setTextColor(0xffff5555);
      holder.tv_detail_item_value.setTextColor(0xffff5555);
    } else {
      holder.tv_detail_item_key.setTextColor(0xffa5afbb);
      holder.tv_detail_item_value.setTextColor(0xff69798e);
    }
    // setFlags replaces all paint flags rather than adding one. The else branch must reset them
    // because recycled rows keep their previous paint state, so only strike-through is toggled.
    if (!TextUtils.isEmpty(data.underline) && "1".equals(data.underline)) {
      holder.tv_detail_item_value.getPaint().setFlags(holder.tv_detail_item_value.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    } else {
      holder.tv_detail_item_value.getPaint().setFlags(holder.tv_detail_item_value.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }
    holder.tv_detail_item_key.setText(data.key);
    holder.tv_detail_item_value.setText(data.value);
    return view;
  }

  public class ViewHolder {
    public TextView tv_detail_item_key;  //标题
    public TextView tv_detail_item_value;  //内容
  }
}

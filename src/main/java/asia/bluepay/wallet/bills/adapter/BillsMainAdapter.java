/*
 * Adapts a shared list of BillsResultInfo to RecyclerView rows, where each item's item_type
 * selects the row: 1 for a month header and 2 for a bill row. Bill rows show an icon loaded with
 * Glide, title, amount, date and status, and colour the amount by its sign. Delete and row click
 * listeners capture the adapter and the bound position. removeItem deletes a bill, and optionally
 * the header just before it, then rebinds the rows that shifted so those captured positions stay
 * correct.
 */
package asia.bluepay.wallet.bills.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.bills.bean.BillsResultInfo;

import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import unnamed.BillDeleteClickListener;
import unnamed.BillsAdapterListener;
import unnamed.BillsDrawables;
import unnamed.BillsItemClickListener;
import unnamed.BillsLayouts;
import unnamed.BillsViewIds;
import unnamed.ColorRes9;

public class BillsMainAdapter extends RecyclerView.Adapter {

  /**
   * Held by reference, so removeItem also changes the caller's list.
   */
  public List<BillsResultInfo> items;

  public ItemActionListener deleteListener;
  public Context context;

  public BillsAdapterListener itemListener;

  public BillsMainAdapter(Context context, List<BillsResultInfo> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    // Only types 1 and 2 map to a layout; any other item_type leaves layoutId at 0.
    int layoutId = 0;
    switch (viewType) {
      case 1:
        layoutId = BillsLayouts.lv_bills_item_head;
        break;
      case 2:
        layoutId = BillsLayouts.item;
        break;
    }
    View itemView = View.inflate(viewGroup.getContext(), layoutId, null);
    // Both row types share DelViewHolder, and each field holds whatever findViewById returns for
    // the inflated layout; header rows are bound through headTime only.
    DelViewHolder vh = new DelViewHolder(itemView);
    return vh;
  }

  @Override
  public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
    DelViewHolder myHolder = (DelViewHolder) holder;
    BillsResultInfo item = items.get(position);
    if (getItemViewType(position) == 1) {
      // A null or empty date shows a fixed placeholder text instead.
      myHolder.headTime.setText((TextUtils.isEmpty(item.date)) ? "月份为空" : item.date);
    } else {
      myHolder.title.setText(item.list_msg);
      myHolder.price.setText(item.list_amount);
      myHolder.time.setText(item.list_date);
      // Status "2" hides the status text; any other value, null included, shows
      // list_trade_status_msg.
      if ("2".equals(item.trade_status)) {
        myHolder.status.setVisibility(View.GONE);
      } else {
        myHolder.status.setVisibility(View.VISIBLE);
        myHolder.status.setText(item.list_trade_status_msg);
      }

      // Both listeners keep the position from bind time, which is why removeItem rebinds every row
      // after a removal.
      myHolder.deleteButton.setOnClickListener(new BillDeleteClickListener(this, position, myHolder));
      myHolder.itemLayout.setOnClickListener(new BillsItemClickListener(this, position));
      Glide.with(context)
          .load(item.list_icon)      //加载的图片
          .placeholder(BillsDrawables.user_default_icon)    //占位图（就是加载中的默认显示的图片）
          .dontAnimate()  //设置不播放加载动画
          .into(myHolder.icon);
      TextView tx = myHolder.status;
      String trade_status = item.trade_status;
      // Statuses "1" to "7" all set the same grey; any other value keeps whatever colour the
      // recycled view already had.
      if ("1".equals(trade_status)) {
        tx.setTextColor(0xffa5afbb);
      } else if ("2".equals(trade_status)) {
        tx.setTextColor(0xffa5afbb);
      } else if ("3".equals(trade_status)) {
        tx.setTextColor(0xffa5afbb);
      } else if ("4".equals(trade_status)) {
        tx.setTextColor(0xffa5afbb);
      } else if ("5".equals(trade_status)) {
        tx.setTextColor(0xffa5afbb);
      } else if ("6".equals(trade_status)) {
        tx.setTextColor(0xffa5afbb);
      } else if ("7".equals(trade_status)) {
        tx.setTextColor(0xffa5afbb);
      }
      //改变字体颜色
      TextView tv = myHolder.price;
      String s = item.list_amount ;
      // The first character picks the amount colour: "+12.00" uses bill_amount_add_color, while
      // "-5.00" uses 0xff2d2f3b. A null or empty amount keeps the previous colour.
      if(!TextUtils.isEmpty(s) && s.length() >= 1) {
        if ("+".equals(s.substring(0, 1))) {
          tv.setTextColor(context.getResources().getColor(ColorRes9.bill_amount_add_color));
        } else {
          tv.setTextColor(0xff2d2f3b);
        }
      }
    }
  }

  @Override
  public int getItemCount() {
    // A null list reports zero rows, so nothing is bound.
    return (items == null) ? 0 : items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // The item's own item_type is used directly as the view type that onCreateViewHolder switches
    // on.
    return items.get(position).item_type;
  }

  public class DelViewHolder extends RecyclerView.ViewHolder {
    public CircleImageView icon;
    public TextView time;
    public TextView title;
    public TextView status;
    public TextView price;
    public TextView headTime;
    /** 删除*/
    public RelativeLayout deleteButton;
    public AutoLinearLayout itemLayout;


    public DelViewHolder(View itemView) {
      super(itemView);
      headTime = (TextView) itemView.findViewById(BillsViewIds.tv_bills_head_time);

      SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) itemView.findViewById(BillsViewIds.swipemenu);

      icon = (CircleImageView) itemView.findViewById(BillsViewIds.iv_icon);
      title = (TextView) itemView.findViewById(BillsViewIds.tv_bills_title);

      price = (TextView) itemView.findViewById(BillsViewIds.tv_bills_price);
      time = (TextView) itemView.findViewById(BillsViewIds.tv_bills_time);
      status = (TextView) itemView.findViewById(BillsViewIds.tv_bills_status);

      deleteButton = (RelativeLayout) itemView.findViewById(BillsViewIds.btn_delete);
      itemLayout = (AutoLinearLayout) itemView.findViewById(BillsViewIds.all_item);
      // Lets code that holds only the item view get back to its holder.
      itemView.setTag(this);

    }
  }

  /**
   * position is the list index of the bill, and hasHead means its header sits directly before it
   * at position - 1.
   */
  public void removeItem(int position, DelViewHolder holder, boolean hasHead) {
    if (!hasHead) {// no head
      items.remove(position);
      notifyItemRemoved(holder.getAdapterPosition());
    } else {//have head
      // The bill is removed first so that index position - 1 still points at the header; for
      // example, with the header at 4 and the bill at 5, removing 5 and then 4 takes out both, and
      // the notified range starts one row above the bill's adapter position.
      items.remove(position);
      items.remove(position - 1);
      notifyItemRangeRemoved(holder.getAdapterPosition() - 1, 2);
    }
    // Rows from start onward moved up in the list, so start is the first row whose position
    // changed.
    int start = hasHead ? position - 1 : position;
    if (start < items.size()) {
      // Rebinds rows from the first shifted index onward so their listeners pick up the shifted
      // positions. For example, with 10 items left and position 3 without a head, 7 rows starting
      // at 3 are notified.
      notifyItemRangeChanged(start, items.size() - start);
    }
  }

  /**
   * Type of deleteListener; onDelete also receives the dialog and the button value from the delete
   * confirmation.
   */
  public interface ItemActionListener {
    /** The user confirmed deleting the row at position. */
    void onDelete(int position, DelViewHolder holder, android.content.DialogInterface dialog, int which);
  }
}

/*
 * Shows payment history rows with a title, an amount, a time and status text, taking the entries
 * from a public list that yields zero rows while null. Each bind colors the amount by the entry's
 * state and attaches a click listener that receives this adapter and the entry.
 */
package asia.bluepay.client.business.module.aapay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.bean.AAHistoryEntity;

import java.util.List;

import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.WalletUtils;
import unnamed.AAHistoryClickListener2;

public class AAHistoryAdapter extends RecyclerView.Adapter {
  public final Context context;
  /**
   * Indexed by position on every bind, so assigning it must be paired with an adapter
   * notification.
   */
  public List<AAHistoryEntity.AAHistory> items;
  public String feedType;

  public AAHistoryAdapter(Context context) {
    this.context = context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new HistoryViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_aa_history, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
    AAHistoryEntity.AAHistory aaHistory = items.get(position);
    // 标题
    viewHolder.title.setText(AppHelper.nullToEmpty(aaHistory.getTitle()));
    // 金额
    viewHolder.money.setText(AppHelper.nullToEmpty(aaHistory.getTag()) + WalletUtils.formatNumber(AppHelper.nullToEmpty(aaHistory.getPrice()), false));
    // 时间
    viewHolder.time.setText(AppHelper.nullToEmpty(aaHistory.getTime()));
    // 状态，文本以及颜色
    viewHolder.status.setText(AppHelper.nullToEmpty(aaHistory.getStatusMsg()));

    // Success is tested first, so an entry flagged as both succeeded and out of date gets the
    // success color. Only entries that are neither get the third color.
    if (aaHistory.isSucceed()){
      StringUtils.setTextColorRes(context, R.color.main_2d2f3b, viewHolder.money);
    }else if (aaHistory.isDateOut()){
      StringUtils.setTextColorRes(context, R.color.item_text_pressed_color, viewHolder.money);
    }else {
      StringUtils.setTextColorRes(context, R.color.item_immediately_text_color, viewHolder.money);
    }

    viewHolder.layout.setOnClickListener(new AAHistoryClickListener2(this, aaHistory));
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  /**
   * Caches the row's container and text views, looked up once per inflated item; layout is the
   * view that takes the click.
   */
  public class HistoryViewHolder extends RecyclerView.ViewHolder {
    public final View layout;
    public final TextView title;
    public final TextView money;
    public final TextView time;
    public final TextView status;

    public HistoryViewHolder(View itemView) {
      super(itemView);
      layout = itemView.findViewById(R.id.layout);
      title = itemView.findViewById(R.id.tv_title);
      time = itemView.findViewById(R.id.tv_time);
      money = itemView.findViewById(R.id.tv_money);
      status = itemView.findViewById(R.id.tv_status);
    }
  }
}

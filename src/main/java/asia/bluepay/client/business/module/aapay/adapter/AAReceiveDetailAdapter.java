/*
 * Lists the entries received for a payment. Each row loads the payer's avatar with a default
 * placeholder, shows the name, and joins the status message with a currency-prefixed amount.
 * Entries come from a public list that reports zero rows while null.
 */
package asia.bluepay.client.business.module.aapay.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.bean.AAReceiveDetailEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.AppHelper;
import unnamed.WalletUtils;

public class AAReceiveDetailAdapter extends RecyclerView.Adapter {
  public final Context context;
  /**
   * Read by position on every bind, so changes to it need a matching adapter notification.
   */
  public List<AAReceiveDetailEntity.AAReceive> receives;

  public AAReceiveDetailAdapter(Context context) {
    this.context = context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ReceiveDetailViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_aa_receive_detail, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ReceiveDetailViewHolder detailViewHolder = (ReceiveDetailViewHolder) holder;
    AAReceiveDetailEntity.AAReceive detail = receives.get(position);
    // 头像
    Glide.with(context.getApplicationContext())
        .load(AppHelper.nullToEmpty(detail.getIcon()))
        .placeholder(R.drawable.user_default_icon)
        .skipMemoryCache(true)
        .dontAnimate()
        .into(detailViewHolder.icon);
    // 用户名
    detailViewHolder.name.setText(AppHelper.nullToEmpty(detail.getName()));
    // 消息
    String msg = AppHelper.nullToEmpty(detail.getStatusMsg());
    // The amount is the currency string resource followed by the price formatted with
    // formatNumber's false flag; a null price is formatted as empty text.
    String amount = context.getString(R.string.pay_currency_text) + WalletUtils.formatNumber(AppHelper.nullToEmpty(detail.getPrice()), false);
    // The status message and the amount are joined with no separator, so any spacing must come
    // from the message text itself.
    detailViewHolder.message.setText(msg + amount);
  }

  @Override
  public int getItemCount() {
    return receives == null ? 0 : receives.size();
  }

  public class ReceiveDetailViewHolder extends RecyclerView.ViewHolder {
    public final CircleImageView icon;
    public final TextView name;
    public final TextView message;

    public ReceiveDetailViewHolder(View itemView) {
      super(itemView);
      icon = itemView.findViewById(R.id.iv_user_icon);
      name = itemView.findViewById(R.id.tv_user_name);
      message = itemView.findViewById(R.id.tv_msg);
    }
  }
}

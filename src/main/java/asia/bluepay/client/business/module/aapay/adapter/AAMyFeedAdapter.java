/*
 * Binds the user's own feed entries: an avatar, a tip line with the entry's name marked by a span,
 * the quoted title and message, and a formatted time. Entries come from a public list read by
 * position, and getItemCount keeps a null list at zero rows.
 */
package asia.bluepay.client.business.module.aapay.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.bean.AAMyFeedEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.AppHelper;
import unnamed.WalletUtils;
import unnamed.MyFeedNameSpan;

/**
 * Lists feeds about the user. Each feed's time is a numeric string; a missing or empty time shows
 * no time. A null feeds list shows as empty.
 */
public class AAMyFeedAdapter extends RecyclerView.Adapter {
  public final Context context;
  public List<AAMyFeedEntity.AAMyFeed> feeds;

  public AAMyFeedAdapter(Context context) {
    this.context = context;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new MyFeedViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_aa_my_feed, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    MyFeedViewHolder myFeedViewHolder = (MyFeedViewHolder) holder;
    AAMyFeedEntity.AAMyFeed myFeed = feeds.get(position);
    // 头像
    Glide.with(context.getApplicationContext())
        .load(AppHelper.nullToEmpty(myFeed.getIcon()))
        .placeholder(R.drawable.user_default_icon)
        .dontAnimate()
        .into(myFeedViewHolder.icon);
    // 标题
    String name = AppHelper.nullToEmpty(myFeed.getName());
    String title = AppHelper.nullToEmpty(myFeed.getTitle());
    SpannableString spannableString = new SpannableString(title);
    // The span covers only the first place the name appears in the title: for the title "Lee liked
    // your bill" and the name "Lee", it spans 0 to 3. An empty name, or one absent from the title,
    // leaves the tip unmarked.
    if (!TextUtils.isEmpty(name) && title.contains(name)) {
      int start = title.indexOf(name);
      spannableString.setSpan(new MyFeedNameSpan(this), start, start + name.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // The composed title goes into the tip view, while the title view below holds the quoted title
    // instead.
    myFeedViewHolder.tip.setText(spannableString);
    // 内容
    myFeedViewHolder.title.setText(AppHelper.nullToEmpty(myFeed.getQuoteTitle()));
    myFeedViewHolder.content.setText(AppHelper.nullToEmpty(myFeed.getQuoteMsg()));
    // 时间
    String time = myFeed.getTime();
    // Long.parseLong runs only on a non-empty time, and its result is formatted by formatChatTime
    // with this adapter's context.
    myFeedViewHolder.time.setText(TextUtils.isEmpty(time) ? "" : WalletUtils.formatChatTime(context, Long.parseLong(time)));
  }

  @Override
  public int getItemCount() {
    return feeds == null ? 0 : feeds.size();
  }

  /**
   * Holds the five views of one row, looked up once when the row is inflated and reused on every
   * bind.
   */
  public class MyFeedViewHolder extends RecyclerView.ViewHolder {
    public final CircleImageView icon;
    public final TextView title;
    public final TextView time;
    public final TextView content;
    public final TextView tip;

    public MyFeedViewHolder(View itemView) {
      super(itemView);
      icon = itemView.findViewById(R.id.iv_user_icon);
      title = itemView.findViewById(R.id.tv_title);
      time = itemView.findViewById(R.id.tv_time);
      content = itemView.findViewById(R.id.tv_content);
      tip = itemView.findViewById(R.id.tv_tip);
    }
  }
}

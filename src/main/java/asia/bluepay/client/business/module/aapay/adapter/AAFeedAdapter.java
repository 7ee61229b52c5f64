/*
 * Binds feed entries from a public list into swipeable rows showing an avatar, a title with an
 * optional span, the message, a like count and a time. The caller assigns the list and feedType,
 * and a null list reports zero items. onBindViewHolder reads the list by position, so it must
 * match what the adapter was last notified of. Unliked rows get a throttled like listener and
 * liked rows get none. When feedType is "2", the delete icon opens a confirmation dialog that
 * sends a delete request to the gateway and passes the row position to a callback.
 */
package asia.bluepay.client.business.module.aapay.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.bean.AAFeedEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import com.bumptech.glide.Glide;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.List;

import unnamed.GodutchApi;
import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.ConfirmDialog;
import unnamed.WalletUtils;
import unnamed.AppSchedulers;
import unnamed.NoUnderlineLinkSpan;
import unnamed.AaFeedLikeClickListener;
import unnamed.RemoveItemCallback;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;

public class AAFeedAdapter extends RecyclerView.Adapter {
  public final BaseWalletActivity activity;
  /**
   * Read by position in onBindViewHolder and sized in getItemCount, so replacing or changing it
   * needs a matching adapter notification.
   */
  public List<AAFeedEntity.AAFeed> feeds;
  /**
   * Only the value "2" gives each row's delete icon a listener here; any other value, including
   * null, leaves that icon untouched.
   */
  public String feedType;

  public AAFeedAdapter(BaseWalletActivity activity) {
    this.activity = activity;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new FeedViewHolder(
        LayoutInflater.from(activity).inflate(R.layout.item_aa_feed, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    FeedViewHolder feedViewHolder = (FeedViewHolder) holder;

    AAFeedEntity.AAFeed feed = feeds.get(position);
    // 头像
    Glide.with(activity.getApplicationContext())
        .load(AppHelper.nullToEmpty(feed.getIcon()))
        .skipMemoryCache(true)
        .placeholder(R.drawable.user_default_icon)
        .dontAnimate()
        .into(feedViewHolder.icon);
    // 标题
    String title = AppHelper.nullToEmpty(feed.getTitle());
    String s = feed.getSplit();
    SpannableString spannableString = new SpannableString(title);

    // Only the first occurrence of the split text gets the span: for the title "Ann split a bill"
    // and the split "Ann", indexOf gives 0 and the span covers 0 to 3. An empty split, or one not
    // found in the title, leaves plain text.
    if (!TextUtils.isEmpty(s) && title.contains(s)) {
      int start = title.indexOf(s);
      spannableString.setSpan(new NoUnderlineLinkSpan(this), start, start + s.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    feedViewHolder.title.setText(spannableString);
    feedViewHolder.content.setText(AppHelper.nullToEmpty(feed.getMsg()));
    // 点赞数
    String likeNum = feed.getLikeNum();
    int countLike = 0;
    // A null or non-numeric count throws, and the exception is swallowed, leaving 0, so the number
    // is hidden.
    try {
      countLike = Integer.parseInt(likeNum);
    } catch (Exception e) {
    }

    // Counts below 1 hide the number, and counts above 99 show the text "99+": "150" displays as
    // 99+, while "42" is shown unchanged.
    if (countLike < 1) {
      feedViewHolder.likeNum.setVisibility(View.GONE);
    } else {
      feedViewHolder.likeNum.setVisibility(View.VISIBLE);
      if (countLike > 99) {
        likeNum = "99+";
      }
    }

    feedViewHolder.likeNum.setText(AppHelper.nullToEmpty(likeNum));
    // 是否点赞过
    if (feed.isLiked()) {
      feedViewHolder.goodLayout.setBackgroundResource(R.drawable.shape_aa_feed_good);
      feedViewHolder.heartIcon.setImageResource(R.drawable.heart_highlight);
      // Clearing the listener stops a recycled row that was last bound as unliked from keeping its
      // like handler once the feed is liked.
      feedViewHolder.goodLayout.setOnClickListener(null);
      feedViewHolder.likeNum.setTextColor(activity.getResources().getColor(android.R.color.white));
    } else {
      feedViewHolder.goodLayout.setBackgroundResource(R.drawable.shape_aa_feed_no_good);
      feedViewHolder.heartIcon.setImageResource(R.drawable.heart_normal);
      feedViewHolder.likeNum.setTextColor(
          activity.getResources().getColor(R.color.activity_time_color));
      // The listener receives the parsed count rather than the capped display text, together with
      // this adapter, the feed and the holder.
      AppHelper.setThrottledClickListener(feedViewHolder.goodLayout,
          new AaFeedLikeClickListener(this, feed, feedViewHolder, countLike));
    }
    // 时间
    String time = feed.getTime();
    // An empty or null time shows blank text; otherwise the string is parsed with Long.parseLong
    // and the result is formatted by formatChatTime.
    if (!TextUtils.isEmpty(time)) {
      feedViewHolder.time.setText(WalletUtils.formatChatTime(activity, Long.parseLong(time)));
    } else {
      feedViewHolder.time.setText("");
    }
    // 删除
    if ("2".equals(feedType)) {
      // 删除ID
      feedViewHolder.deleteIcon.setOnClickListener(v -> {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
        builder.setMessage(R.string.aapay_feed_delete_tip);
        builder.setPositiveButton(R.string.aapay_feed_delete_btn, (dialog, which) -> {
          activity.showLoading();
          String id = AppHelper.nullToEmpty(feed.getId());
          // The request map starts from createParams with these four strings, and the feed id is
          // then added under "id"; a null id is sent as empty text.
          HashMap<String, String> params = StringUtils.createParams("api", "1", "walletCurrency", "2");
          params.put("id", id);
          // The request runs on the computation scheduler and reports on the main thread.
          // RemoveItemCallback receives this adapter, the loading dialog shown just before and the
          // position captured when the row was bound.
          ServiceClientFactory.getGatewayService(GodutchApi.class)
              .deleteFeed(params)
              .subscribeOn(AppSchedulers.computationScheduler)
              .observeOn(MainThreadScheduler.mainThread())
              .subscribe(new RemoveItemCallback(this, activity.getLoadingDialog(), position));
        });
        builder.setNegativeButton(R.string.cancel, null);
        ConfirmDialog.Params dialogParams = builder.params;
        // The dialog can't be dismissed with back or an outside touch, so the user must choose
        // either delete or cancel.
        dialogParams.cancelable = false;
        dialogParams.canceledOnTouchOutside = false;
        builder.create();
      });
    }
  }

  @Override
  public int getItemCount() {
    return feeds == null ? 0 : feeds.size();
  }

  /**
   * Holds one row's views, found once when the item is inflated, so that binding doesn't search
   * the layout again.
   */
  public class FeedViewHolder extends RecyclerView.ViewHolder {
    public final CircleImageView icon;
    public final TextView title;
    public final TextView time;
    public final TextView content;
    public final AutoLinearLayout goodLayout;
    public final ImageView heartIcon;
    public final TextView likeNum;
    public final ImageView deleteIcon;

    public FeedViewHolder(View itemView) {
      super(itemView);
      SwipeMenuLayout swipeMenuLayout = itemView.findViewById(R.id.layout_swipe);
      icon = itemView.findViewById(R.id.iv_user_icon);
      title = itemView.findViewById(R.id.tv_title);
      time = itemView.findViewById(R.id.tv_time);
      content = itemView.findViewById(R.id.tv_content);
      goodLayout = itemView.findViewById(R.id.layout_good);
      heartIcon = itemView.findViewById(R.id.iv_heart);
      deleteIcon = itemView.findViewById(R.id.iv_delete_item);
      likeNum = itemView.findViewById(R.id.tv_num);
    }
  }
}

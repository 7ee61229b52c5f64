/*
 * Binds open group-buy offers into RecyclerView rows. Each row shows the captain's avatar and
 * name, the movie title in the current language, the places still open with a countdown, and the
 * discounted and struck-through original prices. The countdown is computed from expireTimestamp
 * against the device clock at bind time, so it changes only when the row is bound again. The row's
 * button opens SFGroupActivity for that group and logs an analytics event.
 */
package asia.bluepay.client.business.module.sf.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFGroupActivity;
import asia.bluepay.client.business.module.sf.bean.SFGroupEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.AppHelper;
import unnamed.LanguageUtils;
import unnamed.Analytics;

public class SFGroupListAdapter extends RecyclerView.Adapter {

  public final Activity activity;

  public List<SFGroupEntity.GroupEntity> groups;

  public SFGroupListAdapter(Activity activity, List<SFGroupEntity.GroupEntity> groups) {
    this.activity = activity;
    this.groups = groups;
  }

  @Override
  public int getItemCount() {
    // groups must not be null; an empty list shows no rows.
    return groups.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    GroupViewHolder h = (GroupViewHolder) holder;
    SFGroupEntity.GroupEntity group = groups.get(position);

    Glide.with(activity.getApplicationContext())
        .load(group.getUserUrl())
        .dontAnimate()
        .placeholder(activity.getResources().getDrawable(R.drawable.user_default_icon))
        .into(h.avatar);

    h.captainName.setText(group.getUserName());

    // Language code "1" picks the English title; any other value picks the Thai one.
    String movieName = ("1".equals(LanguageUtils.getCurrentLanguage())) ? group.getMovieNameEn() : group.getMovieNameTh();

    h.movieName.setText(movieName);

    // expireTimestamp is a decimal string in seconds, compared with the current time divided by
    // 1000. A non-numeric value makes parseLong throw NumberFormatException.
    long addTime = Long.parseLong(group.expireTimestamp);
    long nowTime = System.currentTimeMillis() / 1000;
    long timeLen = addTime - nowTime;

    if (timeLen > 0) {
      // Splits the remaining seconds into hours, minutes and seconds. For example, 3725 gives 1 h,
      // (3725 - 3600) / 60 = 2 min and 3725 - 3600 - 120 = 5 s. Hours are not capped at 24, so
      // 90000 s shows 25 hours.
      long hour = timeLen / 60 / 60;
      long minute = (timeLen - hour * 60 * 60) / 60;
      long second = (timeLen - hour * 60 * 60 - minute * 60);

      String leftTimeTxt = String.format(activity.getString(R.string.sf_group_rest_time), AppHelper.padNumber(hour), AppHelper.padNumber(minute), AppHelper.padNumber(second));
      String restText = String.format(activity.getString(R.string.sf_group_rest_list_num), group.memberNumRest, leftTimeTxt);

      h.lastTimeText.setText(restText);
    } else {
      // An expired offer, or one expiring exactly now, shows a zero countdown instead of negative
      // numbers.
      String leftTimeTxt = String.format(activity.getString(R.string.sf_group_rest_time), "00", "00", "00");
      String restText = String.format(activity.getString(R.string.sf_group_rest_list_num), group.memberNumRest, leftTimeTxt);

      h.lastTimeText.setText(restText);
    }

    // The price to pay is the origin price minus the discount amount, e.g. 220 - 20 = 200. It uses
    // the same format string as the original price.
    float diff = group.originPrice - group.minusPrice;

    h.discountPriceText.setText(String.format(activity.getString(R.string.sf_group_price_origin), diff));

    // OR-ing in the strike-through flag keeps the view's other paint flags, and it does no harm on
    // a recycled holder that already has the flag.
    h.originPriceText.setPaintFlags(h.originPriceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    h.originPriceText.setText(String.format(activity.getString(R.string.sf_group_price_origin), group.originPrice));

    h.startButton.setOnClickListener(v -> {
      Intent intent = new Intent(activity, SFGroupActivity.class);
      intent.putExtra("mainCode", group.getMaincode());
      intent.putExtra("group_id", group.getTuanId());
      activity.startActivity(intent);

      Analytics.getInstance().logEvent("page_grouphome", "view_grouphome_participate", null);
    });
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row itself; passing parent still gives
    // the row the parent's layout params.
    return new GroupViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_sf_group_list, parent, false));
  }

  /**
   * Finds the row's views once per holder, so each bind only sets data.
   */
  public class GroupViewHolder extends RecyclerView.ViewHolder {

    public CircleImageView avatar;
    public TextView captainName;
    public TextView movieName;
    public TextView lastTimeText;
    public TextView discountPriceText;
    public TextView originPriceText;

    public Button startButton;

    public GroupViewHolder(View itemView) {
      super(itemView);

      avatar = itemView.findViewById(R.id.iv_captain);
      captainName = itemView.findViewById(R.id.tv_captain);
      movieName = itemView.findViewById(R.id.tv_movie_name);
      lastTimeText = itemView.findViewById(R.id.tv_group_last_time);
      discountPriceText = itemView.findViewById(R.id.tv_discount_price);
      originPriceText = itemView.findViewById(R.id.tv_origin_price);
      startButton = itemView.findViewById(R.id.btn_group_start);
    }
  }
}

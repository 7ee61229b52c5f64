/*
 * Lists open group-buy offers. Each row shows the captain's avatar and name, the movie title in
 * English or Thai, a countdown to expiry with the number of remaining members, and the discounted
 * and struck-through original prices. The countdown is computed once per bind from expireTimestamp
 * against the device clock, and nothing in this adapter refreshes it. The join button opens
 * SFGroupActivity with the offer's maincode and group id and logs an analytics event. groups must
 * not be null, since getItemCount reads its size directly.
 */
package asia.bluepay.client.business.module.major.adapter;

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
import asia.bluepay.client.business.module.major.SFGroupActivity;
import asia.bluepay.client.business.module.major.bean.SFGroupEntity;
import asia.bluepay.wallet.base.widget.CircleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

import unnamed.AppHelper;
import unnamed.LanguageUtils;
import unnamed.Analytics;

public class SFGroupListAdapter extends RecyclerView.Adapter {
    public List<SFGroupEntity.GroupEntity> groups;
    public final Activity activity;

    public SFGroupListAdapter(Activity activity, List<SFGroupEntity.GroupEntity> groups) {
        this.activity = activity;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
        SFGroupEntity.GroupEntity groupData = groups.get(position);
        RequestManager mImgLoader = Glide.with(activity.getApplicationContext());
        mImgLoader.load(groupData.getUserUrl())
                .dontAnimate()
                .placeholder(activity.getResources().getDrawable(R.drawable.user_default_icon)).into(groupViewHolder.avatar);
        groupViewHolder.captainName.setText(groupData.getUserName());
        String movieName = "";
        // When getCurrentLanguage returns "1" the English title is used; any other value gets the
        // Thai one.
        if ("1".equals(LanguageUtils.getCurrentLanguage())) {
            movieName = groupData.getMovieNameEn();
        } else {
            movieName = groupData.getMovieNameTh();
        }
        groupViewHolder.movieName.setText(movieName);
        // expireTimestamp is compared against the current time in seconds, so it must be a decimal
        // count of epoch seconds; a non-numeric value throws NumberFormatException during binding.
        long deadline = Long.parseLong(groupData.expireTimestamp);
        long currentTime = System.currentTimeMillis(); // 毫秒单位
        long currentSecond = currentTime / 1000;
        long restTime = deadline - currentSecond;
        // For example, restTime 3725 gives restHour 1, remainSecond 125, restMin 2 and restSec 5.
        // Hours are not capped at 24, so 90000 seconds shows 25 hours.
        if (restTime > 0) {
            long restHour = restTime / 60 / 60;
            long remainSecond = restTime - (restHour * 60 * 60);
            long restMin = remainSecond / 60;
            long restSec = remainSecond - (restMin * 60);
            String restTimeStr = String.format(activity.getString(R.string.sf_group_rest_time), AppHelper.padNumber(restHour),
                    AppHelper.padNumber(restMin), AppHelper.padNumber(restSec));
            groupViewHolder.lastTimeView.setText(String.format(activity.getString(R.string.sf_group_rest_list_num),
                    groupData.memberNumRest, restTimeStr));
        } else {
            String restTimeStr = String.format(activity.getString(R.string.sf_group_rest_time), "00",
                    "00", "00");
            groupViewHolder.lastTimeView.setText(String.format(activity.getString(R.string.sf_group_rest_list_num),
                    groupData.memberNumRest, restTimeStr));
        }
        // The discounted price is originPrice minus minusPrice, written with the same template as
        // the original price; e.g. 250 and 50 give 200.
        groupViewHolder.discountPriceView.setText(String.format(activity.getString(R.string.sf_group_price_origin),
                groupData.originPrice - groupData.minusPrice));
        // ORing the flag keeps the view's other paint flags, and setting it again on a recycled
        // row changes nothing.
        groupViewHolder.originPriceView.setPaintFlags(groupViewHolder.originPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        groupViewHolder.originPriceView.setText(String.format(activity.getString(R.string.sf_group_price_origin),
                groupData.originPrice));
        // The lambda captures this bind's groupData, so a recycled row opens the offer it
        // currently shows.
        groupViewHolder.startButton.setOnClickListener(view -> {
            // 跳转到团确认页面
            Intent intent = new Intent(activity, SFGroupActivity.class);
            intent.putExtra("maincode", groupData.getMaincode());
            intent.putExtra("group_id", groupData.getTuanId());
            activity.startActivity(intent);

            Analytics.getInstance().trackEvent("page_grouphome", "view_grouphome_participate", null);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the RecyclerView's layout
        // params and leaves the attaching to RecyclerView.
        return new GroupViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_sf_group_list, parent, false));
    }

    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView avatar;
        public TextView captainName;
        public TextView movieName;
        public TextView lastTimeView;
        public TextView discountPriceView;
        public TextView originPriceView;
        public Button startButton;

        public GroupViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_captain);
            captainName = itemView.findViewById(R.id.tv_captain);
            movieName = itemView.findViewById(R.id.tv_movie_name);
            lastTimeView = itemView.findViewById(R.id.tv_group_last_time);
            discountPriceView = itemView.findViewById(R.id.tv_discount_price);
            originPriceView = itemView.findViewById(R.id.tv_origin_price);
            startButton = itemView.findViewById(R.id.btn_group_start);
        }
    }
}

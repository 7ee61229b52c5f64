/*
 * Shows the user's own group-buy entries as cards and opens the share screen from each card's
 * invite button. Each card has the movie poster, the remaining member slots, the movie name for
 * the current language and three price lines. onCreateViewHolder makes one MineViewHolder per row,
 * which looks up the row's views once. onBindViewHolder then fills those views from the group at
 * that position in the list passed to the constructor. The list is kept as given and read on every
 * count and bind, so it must be non-null, and changes show only after the adapter is notified.
 */
package asia.bluepay.client.business.module.major.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFGroupShareActivity;
import asia.bluepay.client.business.module.major.bean.SFGroupEntity;

import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.LanguageUtils;

/**
 * 我的团购列表适配器
 */
public class SFGroupMineListAdapter extends RecyclerView.Adapter {
    /**
     * Serves inflation, resource strings and drawables, image loading and the start of the share
     * activity.
     */
    public final Context context;
    public List<SFGroupEntity.GroupEntity> groups;

    public SFGroupMineListAdapter(Context context, List<SFGroupEntity.GroupEntity> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new MineViewHolder(inflater.inflate(R.layout.item_sf_group_mine_list, parent,
                false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MineViewHolder mineHolder = (MineViewHolder) holder;
        // Entries are read by position directly, so the position must be within the current list
        // size.
        SFGroupEntity.GroupEntity group = groups.get(position);

        // 多人开团 图片显示
        Glide.with(context.getApplicationContext())
                .load(group.getMovieSmallPicUrl())
                .dontAnimate()
                .skipMemoryCache(true)
                .placeholder(context.getResources()
                        .getDrawable(R.drawable.sf_ticket_theme_default_ad))
                .into(mineHolder.movieImage);
        // 剩余名额
        mineHolder.tipText.setText(String.format(
                context.getString(R.string.sf_group_mine_grouping),
                group.memberNumRest
        ));

        // 电影名
        String movieName;
        // Uses the English-name getter only when the current language value is exactly "1". Any
        // other value, including null, falls back to the Thai-name getter.
        if ("1".equals(LanguageUtils.getCurrentLanguage())) {
            movieName = group.getMovieNameEn();

        } else {
            movieName = group.getMovieNameTh();
        }
        mineHolder.movieNameText.setText(movieName);

        // 价格
        float discountPrice = group.originPrice - group.minusPrice;
        // The discounted price is origin minus reduction, e.g. originPrice 220 and minusPrice 40
        // give 180. That same value fills this line and the pay line, while the original-price
        // line uses originPrice unchanged.
        mineHolder.discountPriceText.setText(String.format(
                context.getString(R.string.sf_group_price_origin),
                discountPrice
        ));
        mineHolder.originPriceText.setText(String.format(
                context.getString(R.string.sf_group_mine_ticket_tip),
                group.originPrice
        ));
        mineHolder.payText.setText(String.format(
                context.getString(R.string.sf_group_mine_price_pay),
                discountPrice
        ));

        // 邀请好友
        mineHolder.investButton.setOnClickListener(v -> {
            // The lambda captures the group bound here, so each rebind of a recycled holder
            // attaches a new listener for its new group.
            Intent intent = new Intent(context, SFGroupShareActivity.class);
            intent.putExtra("intent_string_tuan_id", group.getTuanId());
            intent.putExtra("intent_string_img_url",
                    group.getMovieSmallPicUrl());
            // The remaining slot count is sent as a String, e.g. 3 becomes "3", so the receiver
            // must read it with getStringExtra rather than getIntExtra.
            intent.putExtra("intent_string_tuan_rest_num",
                    Integer.toString(group.memberNumRest));
            intent.putExtra("intent_string_tuan_rest_time",
                    group.getExpireTimestamp());
            context.startActivity(intent);
        });
    }

    /**
     * Holds the row's view references for reuse across binds; the invite button and text views are
     * filled by onBindViewHolder.
     */
    public class MineViewHolder extends RecyclerView.ViewHolder {
        public TextView tipText;
        public ImageView movieImage;
        public TextView movieNameText;
        public TextView discountPriceText;
        public TextView originPriceText;
        public TextView payText;
        public Button investButton;

        public MineViewHolder(@NonNull View itemView) {
            super(itemView);

            tipText = (TextView) itemView.findViewById(R.id.tv_tip);
            movieImage = (ImageView) itemView.findViewById(R.id.iv_movie);
            movieNameText = (TextView) itemView.findViewById(R.id.tv_movie_name);
            discountPriceText = (TextView) itemView.findViewById(R.id.tv_price_discount);
            originPriceText = (TextView) itemView.findViewById(R.id.tv_price_origin);

            TextView ticketNumText = (TextView) itemView.findViewById(R.id.tv_ticket_num);
            TextView useToText = (TextView) itemView.findViewById(R.id.tv_use_to);

            payText = (TextView) itemView.findViewById(R.id.tv_pay);
            investButton = (Button) itemView.findViewById(R.id.btn_invest_group);
        }
    }
}

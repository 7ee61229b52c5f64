/*
 * Lists the user's own group-buy orders in a RecyclerView. Each row shows the movie poster, the
 * number of places still open, the movie title in the current language, and the original,
 * discounted and payable prices. The invite button on each row opens SFGroupShareActivity with the
 * group's id, poster URL, remaining places and expiry.
 */
package asia.bluepay.client.business.module.sf.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFGroupShareActivity;
import asia.bluepay.client.business.module.sf.bean.SFGroupEntity;

import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.LanguageUtils;

public class SFGroupMineListAdapter extends RecyclerView.Adapter {

    public final Context context;

    public List<SFGroupEntity.GroupEntity> groups;

    public SFGroupMineListAdapter(Context context, List<SFGroupEntity.GroupEntity> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public int getItemCount() {
        // groups must not be null; an empty list shows no rows.
        return groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupMineViewHolder h = (GroupMineViewHolder) holder;
        SFGroupEntity.GroupEntity group = groups.get(position);

        // The ticket-theme placeholder stays until the poster loads.
        Glide.with(context.getApplicationContext())
                .load(group.getMovieSmallPicUrl())
                .dontAnimate()
                .placeholder(context.getResources().getDrawable(R.drawable.sf_ticket_theme_default_ad))
                .into(h.movieImage);

        h.tipText.setText(String.format(context.getString(R.string.sf_group_mine_grouping), group.memberNumRest));

        // Language code "1" selects the English title; any other code selects the Thai one.
        String movieName = ("1".equals(LanguageUtils.getCurrentLanguage())) ? group.getMovieNameEn() : group.getMovieNameTh();

        h.movieName.setText(movieName);

        // The discounted price appears twice, as the row's price and in the pay text. For example,
        // origin 220 and minus 20 give 200 in both.
        float diff = group.originPrice - group.minusPrice;

        h.discountPriceText.setText(String.format(context.getString(R.string.sf_group_price_origin), diff));
        // Here originPrice is shown through the ticket tip string, without the strike-through used
        // in the open-groups list.
        h.originPriceText.setText(String.format(context.getString(R.string.sf_group_mine_ticket_tip), group.originPrice));

        h.payText.setText(String.format(context.getString(R.string.sf_group_mine_price_pay), diff));

        // All four extras are strings: the remaining count is converted with Integer.toString, and
        // the expiry is passed unparsed.
        h.investButton.setOnClickListener(v -> {
            Intent intent = new Intent(context, SFGroupShareActivity.class);
            intent.putExtra("intent_string_tuan_id", group.getTuanId());
            intent.putExtra("intent_string_img_url", group.getMovieSmallPicUrl());
            intent.putExtra("intent_string_tuan_rest_num", Integer.toString(group.memberNumRest));
            intent.putExtra("intent_string_tuan_rest_time", group.getExpireTimestamp());
            context.startActivity(intent);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new GroupMineViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sf_group_mine_list, parent, false));
    }

    /**
     * Finds the row's views once per holder, so each bind only sets data.
     */
    public class GroupMineViewHolder extends RecyclerView.ViewHolder {

        public TextView tipText;
        public ImageView movieImage;
        public TextView movieName;
        public TextView discountPriceText;
        public TextView originPriceText;
        public TextView payText;
        public Button investButton;

        public GroupMineViewHolder(View itemView) {
            super(itemView);
            tipText = itemView.findViewById(R.id.tv_tip);
            movieImage = itemView.findViewById(R.id.iv_movie);
            movieName = itemView.findViewById(R.id.tv_movie_name);
            discountPriceText = itemView.findViewById(R.id.tv_price_discount);
            originPriceText = itemView.findViewById(R.id.tv_price_origin);
            TextView ticketNumText = itemView.findViewById(R.id.tv_ticket_num);
            TextView useToText = itemView.findViewById(R.id.tv_use_to);
            payText = itemView.findViewById(R.id.tv_pay);
            investButton = itemView.findViewById(R.id.btn_invest_group);
        }
    }
}

/*
 * Lists the user's popcorn purchases with thumbnail, title, creation time and amount, and forwards
 * row clicks. The owner sets items after construction, and sets listener if clicks should be
 * handled; a null list reads as empty. onCreateViewHolder inflates a PopcornViewHolder per row.
 * onBindViewHolder loads the thumbnail with Glide and writes time and amount behind localized
 * labels.
 */
package asia.bluepay.client.business.module.major.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFPopcornItemData;

import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.PopcornItemClickListener2;
import unnamed.StringUtils;

public class SFMyPopcornAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Null until the owner assigns it; getItemCount then returns 0.
     */
    public List<SFPopcornItemData> items = null;

    public SFMyPopcornAdapter(Context context) {
        this.context = context;
    }

    public OnPopcornClickListener listener;

    public interface OnPopcornClickListener {
        void onItemClick(int position, SFPopcornItemData popcornItemData);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when items are inserted or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final PopcornViewHolder viewHolder = (PopcornViewHolder) holder;
        final SFPopcornItemData item = items.get(position);
        // Glide is bound to the application context, so the request is not tied to the screen's
        // lifecycle; the placeholder shows until the thumbnail loads.
        Glide
                .with(context.getApplicationContext())
                .load(item.thumb)
                .placeholder(R.drawable.invalid_name)
                .dontAnimate()
                .into(viewHolder.iconImage);
        viewHolder.nameText.setText(item.title);
        // Each call gets a fresh builder holding only its localized prefix, so the time and amount
        // labels never share text.
        StringUtils.setLabelText(new StringBuilder().append(context.getString(R.string.popcorn_ticket_item_time)),
                item.create_time, viewHolder.timeText);
        StringUtils.setLabelText(new StringBuilder().append(context.getString(R.string.popcorn_ticket_item_amount)),
                item.amount, viewHolder.amountText);

        // The listener captures the position and item at bind time, so it stays stale if the list
        // changes without a rebind.
        viewHolder.itemLayout.setOnClickListener(new PopcornItemClickListener2(this,position,item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root's XML width and height are applied.
        View layout = LayoutInflater.from(context).inflate(R.layout.sf_my_popcorn_item, parent, false);
        return new PopcornViewHolder(layout);
    }

    public class PopcornViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout itemLayout;
        public final ImageView iconImage;
        public final TextView nameText;
        public final TextView timeText;
        public final TextView amountText;

        public PopcornViewHolder(@NonNull View itemView) {
            super(itemView);

            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_my_popcorn);
            iconImage = (ImageView) itemView.findViewById(R.id.iv_my_popcorn_icon);
            nameText = (TextView) itemView.findViewById(R.id.tv_my_popcorn_name);
            timeText = (TextView) itemView.findViewById(R.id.tv_my_popcorn_time);
            amountText = (TextView) itemView.findViewById(R.id.tv_my_popcorn_amount);
            // Stores the holder as the row view's tag, so code that has only the view can get back
            // to its holder.
            itemView.setTag(this);
        }
    }
}

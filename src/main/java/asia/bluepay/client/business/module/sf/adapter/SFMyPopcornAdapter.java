/*
 * Lists the user's popcorn items as RecyclerView rows, each with a Glide-loaded thumbnail, a
 * title, and time and amount lines. Each line starts from a localized label string. The caller
 * fills the public popcornList and redraws. onCreateViewHolder inflates a row, PopcornViewHolder
 * looks up its five views once, and onBindViewHolder fills them from the entry at that position. A
 * tap on a row goes to a separate listener object that receives this adapter, the position and the
 * entry.
 */
package asia.bluepay.client.business.module.sf.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFPopcornItemData;

import com.bumptech.glide.Glide;

import java.util.List;

import unnamed.PopcornClickListener;
import unnamed.StringUtils;

public class SFMyPopcornAdapter extends RecyclerView.Adapter{
    public Context context;
    /**
     * A null list counts as empty, so getItemCount returns 0.
     */
    public List<SFPopcornItemData> popcornList = null;  //数据
    public OnPopcornItemClickListener listener;
    /**
     * Separate from listener above; it carries the row-detail and QR-code callbacks declared at
     * the end of this class.
     */
    public OnItemClickListener onItemClickListener;

    public SFMyPopcornAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (popcornList == null) {
            return 0;
        } else {
            return popcornList.size();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it follows the slot rather than the item.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates PopcornViewHolder.
        final PopcornViewHolder viewHolder = (PopcornViewHolder) holder;
        SFPopcornItemData data = popcornList.get(position);
        Glide.with(context.getApplicationContext())
                .load(data.thumb)
                .placeholder(R.drawable.invalid_name)
                .dontAnimate()
                .into(viewHolder.iconImage);
        viewHolder.nameText.setText(data.title);
        // A fresh builder starts from the time label and is handed with create_time and timeText
        // to StringUtils.appendAndSetText. The amount line below does the same with its own label,
        // amount and view.
        StringUtils.appendAndSetText(new StringBuilder().append(context.getString(R.string.popcorn_ticket_item_time)), data.create_time, viewHolder.timeText);
        StringUtils.appendAndSetText(new StringBuilder().append(context.getString(R.string.popcorn_ticket_item_amount)), data.amount, viewHolder.amountText);
        // A new listener is made per bind so it holds this row's entry and its position at bind
        // time.
        viewHolder.popcornLayout.setOnClickListener(new PopcornClickListener(this, position, data));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the root's XML width and height are applied.
        View contentView = LayoutInflater.from(context).inflate(R.layout.sf_my_popcorn_item, parent, false);
        return new PopcornViewHolder(contentView);
    }

    /**
     * Looks up the row's views once when the holder is created.
     */
    public class PopcornViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout popcornLayout;
        public final ImageView iconImage;
        public final TextView nameText;
        public final TextView timeText;
        public final TextView amountText;

        public PopcornViewHolder(View itemView) {
            super(itemView);
            popcornLayout = (LinearLayout) itemView.findViewById(R.id.ll_my_popcorn);
            iconImage = (ImageView) itemView.findViewById(R.id.iv_my_popcorn_icon);
            nameText = (TextView) itemView.findViewById(R.id.tv_my_popcorn_name);
            timeText = (TextView) itemView.findViewById(R.id.tv_my_popcorn_time);
            amountText = (TextView) itemView.findViewById(R.id.tv_my_popcorn_amount);
            // Tagging the row with its holder lets code that has only the row view get the holder
            // back.
            itemView.setTag(this);
        }
    }

    /**
     * Callback taking the tapped position and its popcorn entry.
     */
    public interface OnPopcornItemClickListener {
        void onItemClick(int position, SFPopcornItemData item);
    }

    /** Callbacks of the popcorn list under the my-tickets tab: a row, or its code. */
    public interface OnItemClickListener {
        void onItemClickDetail(SFPopcornItemData item);

        void onQRCodeClick(SFPopcornItemData item);
    }

}

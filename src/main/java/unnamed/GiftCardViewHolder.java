/*
 * Caches the background layout, title and icon views of one gift card row, so the RecyclerView
 * adapter can bind data without searching the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.giftcards.View.BlueImageView;

public class GiftCardViewHolder extends RecyclerView.ViewHolder {
    
    public LinearLayout backgroundLayout;
    public TextView titleView;
    public BlueImageView iconView;
    
    public GiftCardViewHolder(View view) {
        super(view);
        // findViewById returns null when the inflated row has no view with that id.
        backgroundLayout = (LinearLayout)view.findViewById(R.id.ll_item_gift_cards_bg);
        titleView = (TextView)view.findViewById(R.id.tv_item_gift_cards_title);
        iconView = (BlueImageView)view.findViewById(R.id.iv_item_gift_cards_icon);
    }
}

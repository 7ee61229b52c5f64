package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivity;
import asia.bluepay.client.business.module.giftcards.adapter.GiftCardsMainListAdapter;

/**
 * A tap on a gift of the landing list opens its purchase screen with the gift and the list type
 * "1" that the landing screen queries.
 */
public class GiftCardItemClickListener implements View.OnClickListener {
    public final GiftCardsMainListAdapter adapter;
    public final int position;

    public GiftCardItemClickListener(GiftCardsMainListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        Intent intent = new Intent(context, GiftCardsBuyActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("giftItem", adapter.mDatas.get(position));
        context.startActivity(intent);
    }
}

package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivity;
import asia.bluepay.client.business.module.voucher.bigc.BigCFaqActivity;

/**
 * The description icon of the gift card purchase screen: a gift card is a BigC coupon, so it
 * opens the BigC coupon FAQ, as the coupon list's icon does.
 */
public class GiftCardDescriptionClickListener implements View.OnClickListener {
    public final GiftCardsBuyActivity activity;

    public GiftCardDescriptionClickListener(GiftCardsBuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, BigCFaqActivity.class));
    }
}

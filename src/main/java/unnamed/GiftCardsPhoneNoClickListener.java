/*
 * Click listener that, on every click, logs an analytics event labelled "PhoneNo." under the page
 * name of the GiftCardsBuyActivity it was built with, passing null as the third argument.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.giftcards.GiftCardsBuyActivity;

public class GiftCardsPhoneNoClickListener implements View.OnClickListener
{
    public final GiftCardsBuyActivity activity;
    
    public GiftCardsPhoneNoClickListener(final GiftCardsBuyActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View view) {
        Analytics.getInstance().logEvent(this.activity.getAFPageName(), "PhoneNo.", null);
    }
}

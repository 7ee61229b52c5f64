/*
 * Opens the popcorn order detail screen when an item in the my-popcorn list is tapped, after
 * logging the tap with its order id to analytics. The presenter's view is cast to
 * SFMyPopcornActivity for the page name and to Context for the intent, so that activity must be
 * the view.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import asia.bluepay.client.business.module.sf.SFMyPopcornActivity;
import asia.bluepay.client.business.module.sf.SFMyPopcornActivityPresenter;
import asia.bluepay.client.business.module.sf.SFMyPopcornDetailActivity;
import asia.bluepay.client.business.module.sf.adapter.SFMyPopcornAdapter;
import asia.bluepay.client.business.module.sf.bean.SFPopcornItemData;

public class PopcornItemClickHandler implements SFMyPopcornAdapter.OnPopcornItemClickListener
{
    public final SFMyPopcornActivityPresenter presenterListener;

    public PopcornItemClickHandler(SFMyPopcornActivityPresenter presenterListener)
    {
        this.presenterListener = presenterListener;
    }

    @Override
    public void onItemClick(int position, SFPopcornItemData popcornItem)
    {
        Analytics.tracker().track(
                ((SFMyPopcornActivity) presenterListener.view).getAFPageName(),
                "view_popcorn_ticke",
                new String[]{popcornItem.order_id}
        );
        Intent intent = new Intent((Context) presenterListener.view, SFMyPopcornDetailActivity.class);
        // The detail screen receives only the order id; the tapped position is not used.
        intent.putExtra("intent_string_popcorn_id", popcornItem.order_id);
        // This path always sends an empty string for the second extra.
        intent.putExtra("intent_string_popcorn_res0", "");
        presenterListener.startActivity(intent);
    }

}

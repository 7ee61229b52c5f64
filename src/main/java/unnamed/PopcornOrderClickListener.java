/*
 * Handles a tap on a row of the Major my-popcorn list: it logs a page event carrying the order id,
 * then starts the detail screen for that order through the presenter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import asia.bluepay.client.business.module.major.SFMyPopcornActivity;
import asia.bluepay.client.business.module.major.SFMyPopcornActivityPresenter;
import asia.bluepay.client.business.module.major.SFMyPopcornDetailActivity;
import asia.bluepay.client.business.module.major.adapter.SFMyPopcornAdapter;
import asia.bluepay.client.business.module.major.bean.SFPopcornItemData;

/**
 * Opens the popcorn order detail screen for a tapped row of the my-popcorn screen (Major).
 */
public class PopcornOrderClickListener implements SFMyPopcornAdapter.OnPopcornClickListener {

    public final SFMyPopcornActivityPresenter presenter;

    public PopcornOrderClickListener(SFMyPopcornActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position, SFPopcornItemData item) {
        Analytics.getInstance().trackPageEvent(((SFMyPopcornActivity) presenter.view).getAFPageName(), "view_popcorn_ticke", new String[]{item.order_id});
        // presenter.view is cast to Context, so the view must be an Android Context for the intent
        // to be built.
        Intent intent = new Intent((Context) presenter.view, SFMyPopcornDetailActivity.class);
        intent.putExtra("intent_string_popcorn_id", item.order_id);
        // The detail screen receives the order id and an empty second extra.
        intent.putExtra("intent_string_popcorn_res0", "");
        presenter.startActivity(intent);
    }
}

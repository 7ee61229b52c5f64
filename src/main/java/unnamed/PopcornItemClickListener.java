/*
 * On a popcorn order tap, logs a page event with the order id, then asks the presenter to open the
 * detail screen with that id. The presenter's view must be an SFMyPopcornFragment, because the
 * code casts it to get both the page name and the launching activity.
 */
package unnamed;

import android.content.Intent;

import asia.bluepay.client.business.module.major.SFMyPopcornDetailActivity;
import asia.bluepay.client.business.module.major.SFMyPopcornFragment;
import asia.bluepay.client.business.module.major.SFMyPopcornFragmentPresenter;
import asia.bluepay.client.business.module.major.adapter.SFMyPopcornAdapter;
import asia.bluepay.client.business.module.major.bean.SFPopcornItemData;

public class PopcornItemClickListener implements SFMyPopcornAdapter.OnPopcornClickListener{

    public final SFMyPopcornFragmentPresenter presenter;

    public PopcornItemClickListener(SFMyPopcornFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(int position, SFPopcornItemData xData) {
        Analytics.getInstance().trackPageEvent(((SFMyPopcornFragment)this.presenter.view).getAFPageName(), "view_popcorn_ticke", new String[]{xData.order_id});
        Intent detailIntent = new Intent(((SFMyPopcornFragment)this.presenter.view).getActivity(), SFMyPopcornDetailActivity.class);
        detailIntent.putExtra("intent_string_popcorn_id", xData.order_id);
        // The second extra is always sent as an empty string.
        detailIntent.putExtra("intent_string_popcorn_res0", "");
        this.presenter.startActivity(detailIntent);
    }
}

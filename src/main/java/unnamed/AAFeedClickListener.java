/*
 * Asks the feed presenter supplied at construction to load the feed again each time the bound view
 * is tapped.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.aapay.fragment.AAFeedFragmentPresenter;

/**
 * AApay通知集合的点击监听器
 *
 */

public class AAFeedClickListener implements View.OnClickListener {
    public final AAFeedFragmentPresenter presenter;

    public AAFeedClickListener(AAFeedFragmentPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        presenter.loadFeed();
    }
}

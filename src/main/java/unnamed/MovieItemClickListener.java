/*
 * Click handler for one home movie item. It opens the item's url through PageRouter and records
 * which movie was clicked and at which position.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import asia.bluepay.wallet.home.bean.HomeMovieResp;
import asia.bluepay.wallet.home.ui.adapter.HomeMovieItemAdapter;

public class MovieItemClickListener implements View.OnClickListener {
    public final HomeMovieItemAdapter adapter;
    public final HomeMovieResp.HomeMovieBean bean;
    public final HomeMovieItemAdapter.MovieViewHolder holder;
    public MovieItemClickListener(HomeMovieItemAdapter adapter, HomeMovieResp.HomeMovieBean bean, HomeMovieItemAdapter.MovieViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Items with a null or empty url ignore clicks and send no event.
        if (!TextUtils.isEmpty(bean.getUrl())) {
            PageRouter.route(adapter.context, bean.getUrl());
            Analytics analytics = Analytics.getInstance();
            // The position is one-based, so the adapter's first item reports 1 and its third
            // reports 3.
            String[] params = new String[]{bean.getId(), String.valueOf(holder.getAdapterPosition() + 1)};
            analytics.trackEvent("page_home", "event_click_movie", params);
        }
    }
}

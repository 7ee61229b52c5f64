/*
 * Click handler for one search result row. It takes the adapter's listener, uses that listener's
 * presenter view as a Context, and passes the result's action type, link and related fields to
 * InfoNavigator.navigate.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import asia.bluepay.wallet.info.adapter.InfoSearchAdapter;
import asia.bluepay.wallet.info.bean.InfoSearchResult;

public class InfoSearchClickListener implements View.OnClickListener {

    public final InfoSearchAdapter adapter;
    public final int position;
    public final InfoSearchResult result;

    public InfoSearchClickListener(InfoSearchAdapter adapter, int position, InfoSearchResult result) {

        this.adapter = adapter;
        this.position = position;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so a listener set on the adapter after this object
        // was built is the one used.
        InfoSearchAdapter.SearchItemClickListener listener = this.adapter.listener;
        InfoSearchResult result = this.result;
        // The adapter's listener must be an InfoSearchItemClickListener, or this cast throws. Its
        // presenter's view is used as the Context.
        InfoNavigator.navigate((Context) ((InfoSearchItemClickListener) listener).presenter.view, result.actionType,
                result.wapUrl, result.activity, result.relativeId, result.infoType, result.new_api, result.res2);
    }
}

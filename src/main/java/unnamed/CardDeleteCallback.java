/*
 * Handles the reply to a card delete request. On success it removes the card at the stored
 * position from the presenter's date-grouped card list, and also drops the date header when no
 * card of that date is left. It then shows the empty view if no cards remain and refreshes the
 * adapter. On no data or failure it shows a short delete-failed toast.
 */
package unnamed;

import android.app.Dialog;

import android.widget.Toast;
import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.GameManageActivityPresenter;
import asia.bluepay.client.business.module.game.bean.GameManageListInfo;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class CardDeleteCallback extends ApiCallback {

    public final GameManageActivityPresenter presenter;
    public final int position;

    public CardDeleteCallback(GameManageActivityPresenter presenter, Dialog dialog, int position) {
        super(dialog);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onData(Object object) {
        final GameManageListInfo info = (GameManageListInfo) object;
        final GameManageActivityPresenter.CardListAdapter adapter = presenter.adapter;
        int count = 0;
        final int position = this.position;
        // Find the date group holding the position; drop its header too when the group empties.
        for (String date : adapter.dateCounts.keySet()) {
            int dateCount = adapter.dateCounts.get(date);
            count += dateCount;
            // Each count includes the header, so the running sum is the index just past the
            // current group; this finds the right group only when dateCounts iterates in the same
            // order as the groups appear in cards. With {A:3, B:2} and position 4, A sums to 3 and
            // is skipped, while B sums to 5 and matches.
            if (position >= count) {
                continue;
            }
            adapter.cards.remove(position);
            // In that example B drops to 1, leaving only its header, so index 3 is removed and B
            // leaves the map; deleting position 1 from A instead stores A:2.
            if (--dateCount <= 1) {
                adapter.cards.remove(position - 1);
                adapter.dateCounts.remove(date);
            } else {
                adapter.dateCounts.put(date, dateCount);
            }
            break;
        }
        if (AppHelper.isEmptyCollection(adapter.cards)) {
            presenter.showEmptyView();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        GeneralUtils.toast(R.string.game_manage_card_delete_fail, Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        GeneralUtils.toast(R.string.game_manage_card_delete_fail, Toast.LENGTH_SHORT);
    }

}

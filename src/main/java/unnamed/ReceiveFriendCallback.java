/*
 * Handles the reply to a request yielding ReciveFriendInfo for BonusesActivityPresenter. Data
 * switches to the list, shows the receive dialog, marks the selected positions as received and
 * refreshes the adapter; no data shows the run-out dialog, and a failure shows the error dialog
 * with the returned message.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.mission.bonuses.BonusesActivityPresenter;
import asia.bluepay.client.business.module.mission.bonuses.ReciveFriendInfo;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class ReceiveFriendCallback extends DialogObserver {

   public final BonusesActivityPresenter presenter;

   public ReceiveFriendCallback(BonusesActivityPresenter presenter, Dialog dialog) {
      super(dialog);
      this.presenter = presenter;
   }

   @Override
   public void onData(Object data) {
      ReciveFriendInfo info = (ReciveFriendInfo)data;
      BonusesActivityPresenter.showListView(this.presenter);
      BonusesActivityPresenter.showReceiveDialog(this.presenter, info);
      BonusesActivityPresenter current = this.presenter;
      // Marking must happen before notifyDataSetChanged, or the redraw would still show the old
      // state for those positions.
      current.adapter.markPrizeReceived(current.selectedPositions);
      this.presenter.adapter.notifyDataSetChanged();
   }

   @Override
   public void onNoData(BlueNoDataException e) {
      BonusesActivityPresenter.showRunoutDialog(this.presenter);
   }

   @Override
   public void onFail(String code, String message) {
      BonusesActivityPresenter.showErrorDialog(this.presenter, message);
   }
}

/*
 * Puts the turntable into its final stop: it zeroes the rotation, marks the wheel as decelerating
 * and awaiting a result, then logs the event.
 */
package unnamed;

import asia.bluepay.client.business.module.mission.turntable.TurnTableActivity;
import asia.bluepay.client.business.module.mission.turntable.TurnTableActivityPresenter;

public class TurnTableLuckyEndTask implements Runnable {

  public final TurnTableActivityPresenter presenter;

  public TurnTableLuckyEndTask(TurnTableActivityPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void run() {
    // The cast requires the presenter's view to be a TurnTableActivity; any other view type throws
    // ClassCastException here.
    TurnTableActivity turnTableActivity = (TurnTableActivity) presenter.view;
    turnTableActivity.turntableView.rotation = 0.0F;
    turnTableActivity.turntableView.decelerating = true;
    turnTableActivity.turntableView.awaitingResult = true;
    BlueLog.info("@@@ luckyEnd @@@");
  }
}

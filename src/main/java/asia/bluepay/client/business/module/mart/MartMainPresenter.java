/*
 * Presenter for MartMainActivity that, on each resume, asks the shared UnReadManager to sync
 * unread state, passing false.
 */
package asia.bluepay.client.business.module.mart;

import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import unnamed.UnReadManager;

public class MartMainPresenter extends BeamBasePresenter<MartMainActivity> {

    @Override
    public void onResume() {
        UnReadManager.getInstance().syncUnRead(false);
    }
}

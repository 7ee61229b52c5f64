/*
 * Retry handler for the no-network view. A tap reloads the page at the start index held by the
 * failed LoadBonusesCallback.
 */
package asia.bluepay.client.business.module.mission.bonuses;

import android.view.View;

public class RetryClickListener implements View.OnClickListener {


    public final LoadBonusesCallback callback;

    public RetryClickListener(LoadBonusesCallback callback) {

        this.callback = callback;
    }

    @Override
    public void onClick(View v) {

        callback.presenter.loadBonuses(callback.start);

    }
}

/*
 * Forwards a click on the Skootar main screen's menu view to the activity's presenter through
 * onMenuClick; the clicked View is not used.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.skootar.SkootarMainActivity;

public class SkootarMenuClickListener implements View.OnClickListener {
    public final SkootarMainActivity activity;

    public SkootarMenuClickListener(SkootarMainActivity skootarMainActivity) {
        this.activity = skootarMainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.getPresenter().onMenuClick();
    }
}

/*
 * Phone-entry screen for transferring to an account, annotated with its presenter class. onCreate
 * inflates the layout and styles the status bar and action bar, then hands the phone view and Next
 * button to the presenter. The presenter serves as click, phone-click and legality listener, and
 * it reads nextButton and phoneEditView directly, so they are assigned before the listeners are
 * set.
 */
package asia.bluepay.client.business.module.transfer;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.PhoneEditView;

import unnamed.ModuleRoute;

@ModuleRoute(TransferToAccountMainActivityPresenter.class)
public class TransferToAccountMainActivity extends BeamBaseActivity<TransferToAccountMainActivityPresenter> {

    public View rootView;

    public Button nextButton;

    public PhoneEditView phoneEditView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_to_account_main);
        setActionBarTitleRes(R.string.transfer_to_account_title);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        getActionBarView().setStyle(1);

        rootView = findViewById(R.id.transfer_to_account_main_root_view);
        nextButton = (Button) findViewById(R.id.transfer_to_account_next);
        phoneEditView = (PhoneEditView) findViewById(R.id.transfer_to_account_phone_edit_view);
        phoneEditView.setHostRootView(rootView);
        phoneEditView.setOnClickedListener(getPresenter());
        nextButton.setOnClickListener(getPresenter());
        phoneEditView.setPhoneLegalListener(getPresenter());
    }

    @Override
    public String getAFPageName() {
        // No page name is reported for this screen.
        return null;
    }
}

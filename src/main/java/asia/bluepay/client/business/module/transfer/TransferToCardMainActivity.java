/*
 * Phone-entry screen for transfers to a card that reuses the account screen's layout and view ids
 * under its own title, and wires its presenter as Next click, phone-click and legality listener.
 * Unlike the account screen, it sets no host root view, status bar color or action-bar style.
 */
package asia.bluepay.client.business.module.transfer;

import android.os.Bundle;
import android.widget.Button;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.PhoneEditView;

import unnamed.ModuleRoute;

@ModuleRoute(TransferToCardMainActivityPresenter.class)
public class TransferToCardMainActivity extends BeamBaseActivity<TransferToCardMainActivityPresenter> {

    public Button nextButton;

    public PhoneEditView phoneEditView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_to_account_main);
        setActionBarTitleRes(R.string.transfer_to_card_title);

        nextButton = findViewById(R.id.transfer_to_account_next);
        phoneEditView = findViewById(R.id.transfer_to_account_phone_edit_view);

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

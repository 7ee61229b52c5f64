/*
 * Shows the invitation-code entry screen and passes confirm clicks to the presenter named in
 * ModuleRoute.
 */
package asia.bluepay.client.business.module.invitation;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(InvitationCodeInputActivityPresenter.class)
public class InvitationCodeInputActivity extends BeamBaseActivity<InvitationCodeInputActivityPresenter> {

    public EditText inputCode;
    public Button confirmButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_code_input);

        // Assigned before the listener is set, because the presenter reads inputCode straight from
        // this public field when confirm is clicked.
        inputCode = findViewById(R.id.et_input_invitation_code);

        confirmButton = findViewById(R.id.btn_invitation_code_confirm);
        // The presenter itself is the click listener, and its onClick acts only on this button's
        // id.
        confirmButton.setOnClickListener(getPresenter());

        getActionBarView().setStyle(1);
        setActionBarTitleRes(R.string.Invitation_input_code);

    }
}

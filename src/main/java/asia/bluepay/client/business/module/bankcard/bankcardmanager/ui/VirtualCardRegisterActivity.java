/*
 * Collects the card holder's names and the policy consent, shows the names on a card preview, and
 * enables the submit button only when all three are given. The activity itself watches both name
 * fields, so an edit to either updates the preview and the button. Clicks on the button, the tip
 * bar and the policy text all go to the presenter, which reads the names back through getFirstName
 * and getLastName.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.view.VirtualCardView;

import unnamed.ModuleRoute;
import unnamed.StringUtils;

/**
 * Registration of the virtual card: the holder's first and last name, shown on the card as they are
 * typed, and the agreement to the service policy. The presenter sends the registration.
 */
@ModuleRoute(VirtualCardRegisterActivityPresenter.class)
public class VirtualCardRegisterActivity extends BeamBaseActivity<VirtualCardRegisterActivityPresenter> implements TextWatcher {
    public static final String AF_PAGE_NAME = "View_BluePaycard_Register";

    public VirtualCardView cardView;
    public EditText firstNameEdit;
    public EditText lastNameEdit;
    public CheckBox agreeCheck;
    public Button nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_virtual_card_register);
        getActionBarView().setStyle(1);
        getActionBarView().setBackVisibility(0, v -> finish());
        cardView = findViewById(R.id.cv_register_virtual);
        firstNameEdit = findViewById(R.id.et_register_firstname);
        lastNameEdit = findViewById(R.id.et_register_lastname);
        agreeCheck = findViewById(R.id.cb_agree_user_service_policy);
        nextButton = findViewById(R.id.btn_register_next);
        cardView.setCardType(4);
        firstNameEdit.addTextChangedListener(this);
        lastNameEdit.addTextChangedListener(this);
        agreeCheck.setOnCheckedChangeListener((buttonView, isChecked) -> updateNextButton());
        // The presenter tells these three views apart by their ids in its onClick.
        nextButton.setOnClickListener(getPresenter());
        findViewById(R.id.rl_tip_bluepay_qa).setOnClickListener(getPresenter());
        findViewById(R.id.tv_user_service_policy).setOnClickListener(getPresenter());
        // Run once at start so the button matches the fields and the box before any edit or check.
        updateNextButton();
    }

    public String getFirstName() {
        return StringUtils.getTrimmedText(firstNameEdit);
    }

    public String getLastName() {
        return StringUtils.getTrimmedText(lastNameEdit);
    }

    /** Registration needs both names and the agreement. */
    public void updateNextButton() {
        // Names are trimmed first, so a field holding only spaces counts as empty.
        nextButton.setEnabled(agreeCheck.isChecked() && !getFirstName().isEmpty() && !getLastName().isEmpty());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim removes the joining space while only one name is filled in, so the preview shows no
        // leading or trailing space.
        cardView.setCardUserName((getFirstName() + " " + getLastName()).trim());
        updateNextButton();
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}

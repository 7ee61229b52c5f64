/*
 * Screen for entering the new phone number. It lays out the input, a clear icon and a confirm
 * button, and hands all their events to ChangePhoneNewActivityPresenter. The presenter then
 * enables or disables confirm as the input reports a legal, illegal or empty number.
 */
package asia.bluepay.client.business.module.user.changephone;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.PhoneEditText;

import unnamed.AppConfig;
import unnamed.ModuleRoute;

/**
 * 类说明：设置新的电话号码
 */
@ModuleRoute(ChangePhoneNewActivityPresenter.class)
public class ChangePhoneNewActivity extends BeamBaseActivity<ChangePhoneNewActivityPresenter> {
    public static final String AF_PAGE_NAME = "page_chgphone_edit";

    /**
     * Public so the presenter can toggle the button and the icon and clear the input directly.
     */
    public PhoneEditText phoneInput;
    public ImageView deleteIcon;
    public Button confirmButton;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_new);
        this.setActionBarTitleRes(R.string.change_phone_entry_name);

        phoneInput=(PhoneEditText)findViewById(R.id.et_input_new_phone);
        confirmButton=(Button)findViewById(R.id.change_phone_confirm);
        deleteIcon = (ImageView) findViewById(R.id.delete_phone);
        phoneInput.setPhoneLegalListener(getPresenter());

        // The phone type passed to PhoneEditText depends on the app type: 0 when currentAppType is
        // 1, and 1 for any other value.
        if (AppConfig.currentAppType == 1) {
            phoneInput.setPhoneType(0);
        } else {
            phoneInput.setPhoneType(1);
        }

        phoneInput.requestFocus();

        confirmButton.setOnClickListener(getPresenter());
        deleteIcon.setOnClickListener(getPresenter());
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }
}

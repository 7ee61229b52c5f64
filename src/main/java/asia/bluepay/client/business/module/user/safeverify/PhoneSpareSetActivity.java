/*
 * Lays out the spare phone entry screen. The phone field reports clicks and legality changes to
 * the presenter, and the presenter's attach wires the send button.
 */
package asia.bluepay.client.business.module.user.safeverify;

import android.os.Bundle;
import android.widget.Button;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.PhoneEditView;

import unnamed.ModuleRoute;

@ModuleRoute(PhoneSpareSetActivityPresenter.class)
public class PhoneSpareSetActivity extends BeamBaseActivity<PhoneSpareSetActivityPresenter>  {

	public PhoneEditView	phoneEdit;
	public Button    		sendCodeButton;

	public static final String AF_PAGE_NAME = "page_factor_phone";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_spare_set);
		setPageTitle(R.string.phone_spare_page_title);

		sendCodeButton = (Button)findViewById(R.id.bt_send_ver_code);
		phoneEdit = (PhoneEditView)findViewById(R.id.et_spare_phone);
		// Both listeners go to the same presenter instance, which implements
		// OnPhoneClickedListener and PhoneLegalListener.
		phoneEdit.setOnClickedListener(getPresenter());
		phoneEdit.setPhoneLegalListener(getPresenter());
	}

	@Override
	public String getAFPageName() {
		return AF_PAGE_NAME;
	}

}

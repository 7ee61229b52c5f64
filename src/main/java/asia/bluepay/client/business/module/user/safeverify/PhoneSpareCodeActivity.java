/*
 * Lays out the screen for the spare phone code and exposes the code field, delete button, confirm
 * button and hint text. PhoneSpareCodeActivityPresenter.attach sets the hint and attaches every
 * listener to these fields.
 */
package asia.bluepay.client.business.module.user.safeverify;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(PhoneSpareCodeActivityPresenter.class)
public class PhoneSpareCodeActivity extends BeamBaseActivity<PhoneSpareCodeActivityPresenter> {

	public EditText	        codeEdit;
	public ImageButton      deleteButton;
	public Button           confirmButton;
	public TextView		    hintText;

	public static final String AF_PAGE_NAME = "page_factor_phone_verify_code";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_spare_code);
		setPageTitle(R.string.phone_spare_page_title);

		// attach dereferences all four of these fields, so it fails if they are still null when it
		// runs.
		codeEdit = (EditText)findViewById(R.id.et_spare_phone_code);
		deleteButton = (ImageButton)findViewById(R.id.ib_delete_spare_phone_code);
		confirmButton = (Button)findViewById(R.id.bt_confirm_code);
		hintText = (TextView) findViewById(R.id.tv_phone_spare_code_1);
	}

	@Override
	public String getAFPageName() {
		return AF_PAGE_NAME;
	}

}

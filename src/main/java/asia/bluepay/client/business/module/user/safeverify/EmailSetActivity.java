/*
 * Lays out the email entry screen and exposes its email field, send button and delete button as
 * public fields; no listeners are attached in this class.
 */
package asia.bluepay.client.business.module.user.safeverify;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

@ModuleRoute(SetEmailActivityPresenter.class)
public class EmailSetActivity extends BeamBaseActivity<SetEmailActivityPresenter> {

	public EditText	        emailEdit;
	public Button 		    sendButton;
	public ImageButton		deleteButton;

	public static final String AF_PAGE_NAME = "page_factor_email";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_email_set);
		setPageTitle(R.string.email_page_title);

		// These lookups come after setContentView because the views exist only once the layout is
		// inflated.
		emailEdit = (EditText)findViewById(R.id.et_email);
		sendButton = (Button)findViewById(R.id.bt_send_email);
		deleteButton = (ImageButton)findViewById(R.id.ib_delete_email);
	}

	@Override
	public String getAFPageName() {
		return AF_PAGE_NAME;
	}

}

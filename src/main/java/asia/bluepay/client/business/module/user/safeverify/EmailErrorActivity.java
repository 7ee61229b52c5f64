/*
 * Shows the email error screen, whose revalidate button sends its clicks to the presenter named in
 * the route annotation; that presenter logs the tap and closes this screen.
 */
package asia.bluepay.client.business.module.user.safeverify;

import android.os.Bundle;
import android.widget.Button;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.ModuleRoute;

/**
 * The annotation names the presenter type, and onCreate gives an instance of it the button's
 * clicks.
 */
@ModuleRoute(EmailErrorActivityPresenter.class)
public class EmailErrorActivity
        extends BeamBaseActivity<EmailErrorActivityPresenter> {

	public Button revalidateButton;

	public static final String AF_PAGE_NAME = "page_factor_email_error";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_email_error);
		setPageTitle(R.string.email_page_title);
		revalidateButton = (Button)findViewById(R.id.bt_revalidate_email);
		// This runs after setContentView because findViewById finds nothing until the layout is
		// inflated.
		revalidateButton.setOnClickListener(getPresenter());
	}

	@Override
	public String getAFPageName() {
		return AF_PAGE_NAME;
	}

}

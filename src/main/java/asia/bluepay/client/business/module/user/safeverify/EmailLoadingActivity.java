/*
 * Shows the screen that waits for email verification. The check row and the not-received row go to
 * the presenter, and the underlined resend text leads to EmailSetActivity. Both the action bar
 * back control and the system back key finish this activity.
 */
package asia.bluepay.client.business.module.user.safeverify;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.router.AppEvent;

import unnamed.ModuleRoute;

@ModuleRoute(EmailLoadingActivityPresenter.class)
public class EmailLoadingActivity extends BeamBaseActivity<EmailLoadingActivityPresenter> {

	public TextView infoText;
	public TextView resendEmailText;

	public static final String AF_PAGE_NAME = "page_factor_email_verifing";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_email_loading);
		setPageTitle(R.string.email_page_title);

		infoText = (TextView)findViewById(R.id.tv_1);
		// Both rows share one presenter listener, which tells them apart by view id.
		findViewById(R.id.rl_email_loading_check).setOnClickListener(getPresenter());
		findViewById(R.id.rl_email_loading_not_received).setOnClickListener(getPresenter());

		resendEmailText = (TextView)findViewById(R.id.tv_resend_email);
		// setFlags replaces every flag the paint already had with the underline flag alone.
		resendEmailText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
		resendEmailText.setText(R.string.email_load_tip_3);
		// Resend opens the email entry screen and finishes this one, so this screen does not stay
		// below it.
		resendEmailText.setOnClickListener(v -> {
			AppEvent.startActivity(this, EmailSetActivity.class);
			finish();
		});

		// Back goes through the presenter's stored view, which is this same activity.
		this.getActionBarView().setBackListener(v -> ((EmailLoadingActivity) getPresenter().view).finish());
	}

	@Override
	public String getAFPageName() {
		return AF_PAGE_NAME;
	}

	@Override
	public void onBackPressed() {
		((EmailLoadingActivity) getPresenter().view).finish();
	}
}

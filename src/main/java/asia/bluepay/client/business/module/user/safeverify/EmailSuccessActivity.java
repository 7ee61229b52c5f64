/*
 * Confirms a verified email. It shows the address stored in UserContactPrefs, and the action bar's
 * right control opens the safety settings screen. The underlined call-center text logs an event
 * and returns to the email entry screen. Both links finish this screen after starting the next
 * one.
 */
package asia.bluepay.client.business.module.user.safeverify;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivity;
import asia.bluepay.client.router.AppEvent;

import unnamed.Analytics;
import unnamed.UserContactPrefs;

public class EmailSuccessActivity extends BaseActivity {

	public static final String AF_PAGE_NAME = "page_factor_email_success";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_email_success);
		setPageTitle(R.string.email_page_title);
		this.getActionBarView().setRightListener(0, v -> {
			AppEvent.startActivity(this, SafeSetUpActivity.class);
			finish();
		});

		TextView callCenterText1 = (TextView)findViewById(R.id.tv_email_center);
		TextView successCenterText2 = (TextView)findViewById(R.id.tv_email_success_text1);
		callCenterText1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
		// Reads the address that the email loading handler stored just before it opened this
		// screen.
		successCenterText2.setText(UserContactPrefs.getUserEmail());

		callCenterText1.setOnClickListener(v -> {
			Analytics.getInstance().trackEvent(AF_PAGE_NAME,
					"view_factor_email_callcenter", null);
			AppEvent.startActivity(this, EmailSetActivity.class);
			finish();
		});
	}

	@Override
	public String getAFPageName() {
		return AF_PAGE_NAME;
	}

}

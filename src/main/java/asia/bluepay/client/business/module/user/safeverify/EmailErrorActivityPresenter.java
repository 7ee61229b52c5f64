/*
 * Handles the revalidate button on the email error screen: it logs an analytics event under that
 * screen's page name and then finishes the activity, so the user goes back to the screen below it.
 */
package asia.bluepay.client.business.module.user.safeverify;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;

import unnamed.Analytics;
import unnamed.BasePresenter;

public class EmailErrorActivityPresenter extends BasePresenter implements View.OnClickListener {

	@Override
	public void attach(@NonNull Object v) {
		// Keeps the screen so that onClick can cast view back to it and finish it.
		view = (EmailErrorActivity) v;
	}

	@Override
	public void onCreate(@NonNull Object v, Bundle savedInstanceState) {
		EmailErrorActivity emailErrorActivity = (EmailErrorActivity) v;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_revalidate_email: {
				Analytics.getInstance().trackEvent(EmailErrorActivity.AF_PAGE_NAME,
						"view_factor_email_reinvalid", null);
				((EmailErrorActivity) view).finish();
				break;
			}
		}
	}
}

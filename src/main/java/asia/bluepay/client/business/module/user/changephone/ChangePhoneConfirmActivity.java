/*
 * Shows the signed-in user's current phone number and a button that starts changing it, with the
 * click handled by ChangePhoneConfirmClickListener.
 */
package asia.bluepay.client.business.module.user.changephone;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;

import unnamed.ChangePhoneConfirmClickListener;
import unnamed.UserSession;

public class ChangePhoneConfirmActivity extends BaseActivity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_change_phone_confirm);

		this.setActionBarTitleRes(R.string.change_phone_entry_name);

		// The number comes from the UserSession singleton and is inserted into the
		// change_phone_show_phone format string.
		String currPhone=UserSession.getInstance().getMsisdn();
		TextView phone=(TextView)this.findViewById(R.id.user_current_phone);
		String text =this.getString(R.string.change_phone_show_phone);
		phone.setText(String.format(text, currPhone));

		Button confirmChange=(Button)findViewById(R.id.bt_confirm_change);
		// The listener receives this activity as its argument.
		confirmChange.setOnClickListener(new ChangePhoneConfirmClickListener(this));
	}

	@Override
	public String getAFPageName() {
		return "page_chgphone";
	}


}

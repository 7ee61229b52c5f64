/*
 * Final screen of the phone change. It shows a tip naming the new number from the newPhone extra
 * and saves that number to the cache. It also offers a finish button, handled by
 * FinishClickListener2, and a right action-bar action that goes to SetUpActivity.
 */
package asia.bluepay.client.business.module.user.changephone;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.user.setup.SetUpActivity;
import asia.bluepay.client.router.AppEvent;

import unnamed.CacheUtils;
import unnamed.FinishClickListener2;

public class ChangePhoneSuccessActivity extends BaseActivity {

    public static final String AF_PAGE_NAME = "page_chgphone_success";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_change_phone_success);
        this.setActionBarTitleRes(R.string.change_phone_entry_name);

        // The right action, set with argument 0, navigates to SetUpActivity through
        // AppEvent.navigate instead of just finishing this screen.
        this.getActionBarView().setRightAction(0, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppEvent.navigate(ChangePhoneSuccessActivity.this, SetUpActivity.class);
            }
        });

        TextView resultContent=(TextView)findViewById(R.id.tv_pay_result_content);
        // newPhone is the same extra key ChangePhoneNewActivityPresenter uses when it opens the
        // SMS step.
        String phone = getIntent().getStringExtra("newPhone");
        // The same number is both formatted into the change_phone_new_phone_tip string and cached
        // below.
        String text =String.format(getString(R.string.change_phone_new_phone_tip), phone);

        // store the new phone number as the user's msisdn
        CacheUtils.putString("user_msisdn", phone);
        resultContent.setText(text);

        Button backToSetUp=(Button)findViewById(R.id.btn_change_finish);
        backToSetUp.setOnClickListener(new FinishClickListener2(ChangePhoneSuccessActivity.this));
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }


}

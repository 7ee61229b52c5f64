/*
 * Builds the contact setup screen, shows the reminder switch and reminder date from per-user
 * cached values, and routes clicks on its list, switch, date, inquire and edit views to the
 * presenter bound through ModuleRoute.
 */
package asia.bluepay.client.business.module.main.topup;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

import unnamed.StringUtils;
import unnamed.ModuleRoute;
import unnamed.CacheUtils;
import unnamed.UserConfig;

@ModuleRoute(ContactSetPresenter.class)
public class ContactSetActivity extends BeamBaseActivity<ContactSetPresenter> {

    /**
     * Both keys are prefixes completed with the user's uid, so each signed-in user has separate
     * reminder settings; uid 42 gives reminder42 and reminderdate42.
     */
    public static final String REMINDER = "reminder";
    public static final String REMINDER_DATE = "reminderdate";
    public static final String AF_PAGE_NAME = "page_topup_edit_contact";
    public ListView contactsList;
    public ImageView reminderSwitch;
    public TextView reminderDateText;
    public Button inquireButton;
    public TextView editButton;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_contacts_setup);
        setActionBarTitleRes(R.string.top_up_contacts_set_up);
        contactsList = findViewById(R.id.lv_topup_match_contacts);
        reminderSwitch = findViewById(R.id.iv_switch_btn);
        reminderDateText = findViewById(R.id.tv_frequent_date);
        TextView msisdn = findViewById(R.id.tv_frequent_msisdn);
        inquireButton = findViewById(R.id.btn_inquire);
        editButton = findViewById(R.id.tv_edit);

        final String reminderKey = StringUtils.newBuilder(REMINDER).append(UserConfig.getInstance().getUid()).toString();
        // A missing value defaults to "0", so the reminder counts as off until another value is
        // stored; the date is then hidden and not clickable.
        if (CacheUtils.getString2(reminderKey, "0").equals("0")) {
            reminderSwitch.setImageResource(R.drawable.common_off_btn);
            reminderDateText.setVisibility(View.INVISIBLE);
            reminderDateText.setClickable(false);
        } else {
            String[] dateArray = getResources().getStringArray(R.array.AlarmDates);
            // The cached value is an index into the AlarmDates array and defaults to its last
            // entry, so with five entries and nothing cached, index 4 is shown; a stored index
            // must stay within the array's length.
            int dIndex = CacheUtils.getInt(StringUtils.newBuilder(REMINDER_DATE).append(UserConfig.getInstance().getUid()).toString(), dateArray.length - 1);
            reminderDateText.setText(dateArray[dIndex]);
            reminderSwitch.setImageResource(R.drawable.common_on_btn);
            reminderDateText.setClickable(true);
        }

        // The same presenter object is the click listener for all five views.
        inquireButton.setOnClickListener(getPresenter());
        contactsList.setOnItemClickListener(getPresenter());
        reminderDateText.setOnClickListener(getPresenter());
        reminderSwitch.setOnClickListener(getPresenter());
        editButton.setOnClickListener(getPresenter());
        getActionBarView().setBackButton(this, 0);
        getActionBarView().setStyle(1);
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen by calling finish() directly.
        finish();
    }


}

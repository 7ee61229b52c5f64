/*
 * Provides the screen for editing a group's name. The group comes from the params bundle; its name
 * is prefilled and selected, and Cancel and Done buttons are added to the action bar with
 * listeners built around this activity. Done starts disabled and gray. The text watcher attached
 * by the binding enables it and turns it blue whenever the input is not blank.
 */
package asia.bluepay.client.business.module.im;

import android.os.Bundle;
import android.text.Selection;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.im.bean.GroupInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.AppHelper;
import unnamed.GroupNameCancelListener;
import unnamed.GroupNameSaveListener;

public class GroupNameSettingActivity extends BaseActivity {

    public static final String EXTRA_GROUP_INFO = "group_info";

    @BindView(R.id.input)
    public EditText mInputView;

    @BindView(R.id.clear)
    public View mClearView;

    public GroupInfo groupInfo;
    /**
     * Holds the name as it was on entry; it is set only when a group was passed.
     */
    public String originalName;
    /**
     * The binding's text watcher writes to this view, so the view must exist before the input's
     * text first changes.
     */
    public TextView saveView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_groupname_setting);

        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.im_group_name);

        // Binding attaches the text watcher here, before saveView exists, so nothing may change
        // the input's text until saveView is created.
        ButterKnife.bind(this);

        Bundle paramsBundle = AppHelper.getParamsBundle(getIntent());
        // If no group was passed, groupInfo and originalName stay null, the input stays empty and
        // Done stays disabled.
        groupInfo = paramsBundle.getParcelable(EXTRA_GROUP_INFO);


        // Cancel text on the left of the action bar.
        TextView cancelView = new TextView(this);
        cancelView.setBackgroundResource(R.drawable.common_bg2);
        cancelView.setText(R.string.money_packet_cancel);
        cancelView.setGravity(Gravity.CENTER_VERTICAL);
        cancelView.getPaint().setFakeBoldText(true);
        cancelView.setTextColor(getResources().getColor(R.color.cl_primary_blue));
        LinearLayout.LayoutParams cancelLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        getActionBarView().addLeftView(cancelView, cancelLayoutParams, new GroupNameCancelListener(this));

        // Done text on the right, disabled until a name is entered.
        saveView = new TextView(this);
        // Gray and disabled is the state the watcher uses for blank input, so the button starts
        // out matching an empty field.
        saveView.setTextColor(getResources().getColor(R.color.cl_primary_gray));
        saveView.setEnabled(false);
        saveView.setBackgroundResource(R.drawable.common_bg2);
        saveView.setText(R.string.safe_up_view_title_view_done);
        saveView.setGravity(Gravity.CENTER_VERTICAL);
        saveView.getPaint().setFakeBoldText(true);
        LinearLayout.LayoutParams saveNameLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        saveNameLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        getActionBarView().addRightView(saveView, saveNameLayoutParams, new GroupNameSaveListener(this));

        if (groupInfo != null) {
            originalName = groupInfo.getGroupName();
            // Setting the text fires the watcher, which for a non-blank name shows the clear
            // button and turns Done blue and enabled. That is why this line comes after saveView
            // is built.
            mInputView.setText(groupInfo.getGroupName());

            // A name of 80 characters selects 0 to 50, and a name of 12 characters selects 0 to
            // 12.
            int length = Math.min(50, originalName.length());
            mInputView.setSelection(length);
            Selection.setSelection(mInputView.getText(), 0, length); // select up to the first 50 characters

        }
    }

}

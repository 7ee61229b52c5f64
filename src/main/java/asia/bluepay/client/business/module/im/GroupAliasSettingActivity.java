/*
 * Lets the user edit their alias in a group, which is passed in as a GroupInfo extra. onCreate
 * adds a cancel text on the left of the action bar and a done text on the right, then pre-fills
 * the input with the current remark name. The done text starts disabled; the text watcher set up
 * by ButterKnife.bind enables it whenever the input holds non-blank text.
 */
package asia.bluepay.client.business.module.im;

import android.os.Bundle;
import android.text.Selection;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.im.bean.GroupInfo;
import asia.bluepay.client.business.module.im.bean.MyGroupInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import unnamed.AppHelper;
import unnamed.AliasCancelClickListener;
import unnamed.AliasDoneClickListener;

public class GroupAliasSettingActivity extends BaseActivity {

    public static final String EXTRA_GROUP_INFO = "group_info";

    @BindView(R.id.input)
    public EditText mInputView;

    @BindView(R.id.clear)
    public View mClearView;

    public TextView doneView;

    /**
     * Remark name as it was when the screen opened; null if no GroupInfo was passed.
     */
    public String originalRemark;
    public GroupInfo groupInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_groupalias_setting);
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.im_group_alias);

        ButterKnife.bind(this);
        // groupInfo stays null when the extra is missing, and the pre-fill below is then skipped.
        groupInfo = AppHelper.getParamsBundle(getIntent()).getParcelable(EXTRA_GROUP_INFO);

        TextView textView = new TextView(this);
        textView.setBackgroundResource(R.drawable.common_bg2);
        textView.setText(R.string.money_packet_cancel);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.getPaint().setFakeBoldText(true);
        textView.setTextColor(getResources().getColor(R.color.cl_primary_blue));
        // -2 is WRAP_CONTENT for both width and height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER_VERTICAL;
        getActionBarView().addLeftView(textView, params, new AliasCancelClickListener(this));

        // Stays disabled until some text is entered
        doneView = new TextView(this);
        doneView.setTextColor(getResources().getColor(R.color.cl_primary_gray));
        doneView.setEnabled(false);
        doneView.setBackgroundResource(R.drawable.common_bg2);
        doneView.setText(R.string.safe_up_view_title_view_done);
        doneView.setGravity(Gravity.CENTER_VERTICAL);
        doneView.getPaint().setFakeBoldText(true);
        params = new LinearLayout.LayoutParams(-2, -2);
        params.gravity = Gravity.CENTER_VERTICAL;
        getActionBarView().addRightView(doneView, params, new AliasDoneClickListener(this));

        // setText must come after doneView exists: it fires the text watcher, which updates
        // doneView, so a non-blank remark enables done from the start.
        if (groupInfo != null) {
            MyGroupInfo info = groupInfo.getMember();
            originalRemark = info.getRemarkName();
            mInputView.setText(info.getRemarkName());
            // Selects at most the first 50 characters; a 60-character remark gets 0 to 50
            // selected, while a 12-character one is selected in full.
            int end = Math.min(info.getRemarkName().length(), 50);
            mInputView.setSelection(end);
            Selection.setSelection(mInputView.getText(), 0, end);
        }
    }
}

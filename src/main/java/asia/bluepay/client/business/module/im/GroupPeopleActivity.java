/*
 * Lists every member of a group, passed in the params bundle, in a grid. The title is formatted
 * with the member count. Tapping a cell opens that member's details.
 */
package asia.bluepay.client.business.module.im;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.im.bean.GroupInfo;
import asia.bluepay.client.business.module.im.bean.GroupMember;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import unnamed.AppHelper;
import unnamed.GroupMemberAdapter;

public class GroupPeopleActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    public static final String EXTRA_GROUP_INFO = "group_info";

    @BindView(R.id.people)
    public GridView mPeopleGrid;

    public GroupInfo groupInfo;

    /**
     * The same list given to the adapter, so grid positions index into it.
     */
    public List<GroupMember> memberList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_im_group_people);

        getActionBarView().setStyle(1);

        ButterKnife.bind(this);

        Bundle paramsBundle = AppHelper.getParamsBundle(getIntent());
        groupInfo = paramsBundle.getParcelable(EXTRA_GROUP_INFO);
        // The count stays 0 when no group was passed. Otherwise it is the full list size, so 35
        // members puts 35 in the title, unlike the main screen's cap of 20 shown.
        int mCount = 0;
        List<GroupMember> memberList = null;
        if (groupInfo != null) {
            memberList = groupInfo.getMemberList();
            mCount = memberList.size();
        }

        this.memberList = memberList;
        // The adapter receives null when no group was passed.
        GroupMemberAdapter adapter = new GroupMemberAdapter(this, memberList);
        mPeopleGrid.setAdapter(adapter);
        mPeopleGrid.setOnItemClickListener(this);

        // The title string resource takes the member count as its format argument.
        getActionBarView().setTitle(getString(R.string.im_group_people_title, mCount));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps to the full member list.
        PeopleDetailActivity.startWithGroupMember(this, memberList.get(position));
    }

}

/*
 * Shows a chat group's main screen: the group name, the user's alias in the group, a grid of at
 * most 20 members and a mute switch. The group arrives ready-made as a parcelable extra, or it is
 * fetched from the gateway by id, with the result handed to GroupMainInfoObserver together with
 * this activity and the loading dialog. refreshViews fills the views from groupInfo. Toggling the
 * switch sends the new active flag to the server and, on success, rewrites the matching local
 * session row and posts refresh events. EventBus name and alias events keep the shown text
 * current, so the registration in onCreate is paired with the unregistration in onDestroy.
 */
package asia.bluepay.client.business.module.im;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.im.bean.GroupInfo;
import asia.bluepay.client.business.module.im.bean.GroupMember;
import asia.bluepay.client.business.module.im.bean.MyGroupInfo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.ApiFactory;
import unnamed.ChatApi;
import unnamed.ChatLocalStore;
import unnamed.ChatRefreshEvent;
import unnamed.DialogObserver;
import unnamed.GroupMainInfoObserver;
import unnamed.GroupMemberAdapter;
import unnamed.GroupNameChangedEvent;
import unnamed.MainThreadScheduler;
import unnamed.NamedFlag;
import unnamed.StringPair;
import unnamed.StringUtils;
import unnamed.UserSession;
import unnamed.Schedulers;

/**
 * Serves as both the member grid's item listener and the mute switch's listener; refreshViews
 * attaches both.
 */
public class GroupMainActivity extends BaseActivity implements AdapterView.OnItemClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The start helper writes only this key, so screens opened through it always load the group
     * over the network.
     */
    public static final String EXTRA_GROUP_ID = "groupid";
    /**
     * When this extra is present it takes precedence, and no request is made.
     */
    public static final String EXTRA_GROUP_INFO = "group_info";

    @BindView(R.id.front_people)
    public GridView mMemGridView;

    @BindView(R.id.view_all_mem)
    public View mViewAllView;

    @BindView(R.id.group_name)
    public TextView mGroupNameView;

    @BindView(R.id.group_alias)
    public TextView mGroupAliasView;

    @BindView(R.id.slient_switch)
    public CompoundButton mSlientSwitch;

    /**
     * Stays null until an extra or a fetch supplies it; the event handlers check it before use.
     */
    public GroupInfo groupInfo;

    /**
     * Holds the same list object that is given to the adapter, so a grid position indexes straight
     * into it; null when the group has no members.
     */
    public List<GroupMember> displayedMembers;

    public static void start(Context context, String groupId) {
        Intent starter = new Intent(context, GroupMainActivity.class);
        starter.putExtra(EXTRA_GROUP_ID, groupId);
        AppHelper.startActivitySafely(context, starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_im_group_main);

        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.im_group_main_title);

        ButterKnife.bind(this);

        groupInfo = getIntent().getParcelableExtra(EXTRA_GROUP_INFO);
        if (groupInfo != null) {
            refreshViews();
        } else {
            // If neither extra is present, nothing is requested and this method never calls
            // refreshViews, so the views keep their layout defaults.
            String groupId = getIntent().getStringExtra(EXTRA_GROUP_ID);
            if (groupId != null) {
                showLoading();
                LinkedHashMap<String, String> paramsMap = StringUtils.mapOf(
                        "userId", UserSession.getInstance().getUid(),
                        "groupId", groupId);

                // The request runs on the computation scheduler and its result is delivered on the
                // main thread, so the observer can touch views.
                ApiFactory.getGatewayService(ChatApi.class).getGroupInfo(paramsMap)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(MainThreadScheduler.get())
                        .subscribe(new GroupMainInfoObserver(this, getLoadingDialog()));
            }
        }

        // Both subscribers declare ThreadMode.MAIN, so they update views directly.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * For 35 members, subList(0, 20) shows the first 20 and makes the view-all row visible; for 12
     * members all 12 are shown and the row keeps its layout visibility. subList is a view over the
     * group's own list, not a copy.
     */
    public final void refreshViews() {
        List<GroupMember> memberList = null;
        if (groupInfo !=  null) {
            mGroupNameView.setText(groupInfo.getGroupName());

            List<GroupMember> allMembers = groupInfo.getMemberList();
            int count = AppHelper.sizeOf(allMembers);
            if (count > 0) {
                memberList = allMembers.subList(0, Math.min(count, 20));
                if (count > 20) {
                    mViewAllView.setVisibility(View.VISIBLE);
                }
            }

            MyGroupInfo myGroupInfo = groupInfo.getMember();
            // A checked switch means muted: an active value of "0" checks it. On the first call
            // the listener is only attached afterwards, at the end of this method, so this initial
            // setChecked does not send a request.
            mSlientSwitch.setChecked("0".equals(myGroupInfo.getActive()));
            mGroupAliasView.setText(myGroupInfo.getRemarkName());
        }

        // onItemClick reads positions from this field, so it must match the list given to the
        // adapter.
        displayedMembers = memberList;
        GroupMemberAdapter adapter = new GroupMemberAdapter(this, memberList);
        mMemGridView.setAdapter(adapter);
        mMemGridView.setOnItemClickListener(this);

        mSlientSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
        HashMap<String, String> paramsMap = StringUtils.mapOf(
                "userId", UserSession.getInstance().getUid(),
                "groupId", groupInfo.getGroupId());
        paramsMap.put("active", isChecked? "0": "1");

        ApiFactory.getGatewayService(ChatApi.class).setGroupActive(paramsMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver(null) {

                    @Override
                    public void onData(Object data) {
                        JsonObject dataMap = (JsonObject) data;
                        if (groupInfo != null){
                            ChatLocalStore localStore = ChatLocalStore.getInstance();
                            String groupId = groupInfo.getGroupId();
                            // The stored session status is the opposite of the switch: unmuting
                            // stores "1" and muting stores "0".
                            boolean active = !isChecked;
                            try {
                                // A group or user id that is not numeric throws here; the catch
                                // then shows a toast and skips the database update and
                                // ChatRefreshEvent.
                                long groupNumber = Long.parseLong(groupId);
                                long userNumber = Long.parseLong(UserSession.getInstance().getUid());
                                // The session id joins both ids, the smaller one first.
                                String sessionId = groupNumber < userNumber ? groupNumber + "_" + userNumber : userNumber + "_" + groupNumber;
                                SQLiteDatabase database = localStore.openDatabase();
                                ContentValues values = new ContentValues();
                                values.put("sessionStatus", active ? "1" : "0");
                                database.update("sessiontable", values, "sessionId=? and uid=?", new String[]{sessionId, UserSession.Holder.INSTANCE.getUid()});
                                // Posted after the update so that listeners reloading sessions
                                // read the new status.
                                EventBus.getDefault().post(new ChatRefreshEvent());
                                localStore.releaseDatabase();
                            } catch (Exception e) {
                                Toast.makeText(AppContextHolder.getContext().getApplicationContext(), "\u5c4f\u853d\u5f02\u5e38", Toast.LENGTH_SHORT).show();
                            }
                            // Posted whether or not the local update succeeded, carrying the group
                            // id and the new active flag.
                            EventBus.getDefault().post(new NamedFlag(groupInfo.getGroupId(), !isChecked));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position maps to displayedMembers, which is the adapter's own list.
        PeopleDetailActivity.startWithGroupMember(this, displayedMembers.get(position));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupNameChangeEvent(GroupNameChangedEvent nameEvent) {
        if (groupInfo == null) {
            return;
        }

        if (TextUtils.equals(nameEvent.groupId, groupInfo.getGroupId())) {
            groupInfo.setGroupName(nameEvent.groupName);
            mGroupNameView.setText(groupInfo.getGroupName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupAliasChangeEvent(StringPair event) {
        if (groupInfo == null) {
            return;
        }

        if (TextUtils.equals(event.first, groupInfo.getGroupId())) {
            MyGroupInfo groupInfoMember = groupInfo.getMember();
            if (groupInfoMember != null) {
                // The alias is saved in groupInfo so the group passed to later screens carries it.
                // The label below is set even when there is no member record.
                groupInfoMember.setRemarkName(event.second);
            }

            mGroupAliasView.setText(event.second);
        }
    }

}

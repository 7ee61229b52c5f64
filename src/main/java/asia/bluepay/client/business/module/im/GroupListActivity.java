/*
 * Lists the groups the user belongs to and opens a group chat when one is tapped. onCreate shows
 * loading and queries the gateway for the current uid; GroupListObserver receives the reply on the
 * main thread with the loading dialog. While the activity lives it is registered on EventBus, and
 * two main-thread handlers patch entries of groups when a group's active flag or name changes
 * elsewhere. Only a name change redraws the list.
 */
package asia.bluepay.client.business.module.im;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.im.bean.GroupInfo;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.StringUtils;
import unnamed.OnItemChildClickListener;
import unnamed.WalletUtils;
import unnamed.ListItem;
import unnamed.Schedulers;
import unnamed.GroupListObserver;
import unnamed.MainThreadScheduler;
import unnamed.NamedFlag;
import unnamed.GroupNameChangedEvent;
import unnamed.ChatApi;
import unnamed.UserConfig;
import unnamed.ApiFactory;

public class GroupListActivity extends BaseActivity {

    @BindView(R.id.group_list)
    public RecyclerView mGroupRecyclerView;

    public GroupListAdapter adapter;

    /**
     * Both event handlers ignore events while this is null.
     */
    public List<GroupInfo> groups;

    public List<ListItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_im_group_list);
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.im_groups);

        ButterKnife.bind(this);

        mGroupRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        showLoading();
        Map<String, String> params = StringUtils.linkedMapOf(
                "userId", UserConfig.getInstance().getUid()
        );
        ApiFactory.getGatewayService(ChatApi.class)
                .queryGroupList(params)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new GroupListObserver(this, getLoadingDialog()));

        // Registered after the request is sent and unregistered in onDestroy, so the bus drops its
        // reference to this activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupActiveChangeEvent(NamedFlag event) {
        if (groups == null) {
            return;
        }
        for (GroupInfo info : groups) {
            if (TextUtils.equals(info.getGroupId(), event.name)) {
                info.getMember().setActive(event.enabled ? "1" : "0");
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupNameChangeEvent(GroupNameChangedEvent event) {
        if (groups == null) {
            return;
        }
        for (GroupInfo info : groups) {
            if (TextUtils.equals(info.getGroupId(), event.groupId)) {
                info.setGroupName(event.groupName);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    /**
     * Group row; icon and label are filled through GroupListActivity$GroupVH_ViewBinding.
     */
    public static class GroupVH extends BaseMultipleTypeVH {

        @BindView(R.id.icon)
        public ImageView iconView;

        @BindView(R.id.label)
        public TextView labelView;

        public GroupVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object data, boolean isActivated, int position) {
            GroupInfo info = (GroupInfo) data;
            this.item = info;
            this.position = position;
            labelView.setText(info.getGroupName());
            // skipMemoryCache(true) makes Glide reload the picture rather than reuse an in-memory
            // copy.
            StringUtils.glideWith(itemView).load(info.getGroupPic()).skipMemoryCache(true)
                    .placeholder(R.drawable.im_group_frinds_img).into(iconView);
        }
    }

    public class GroupListAdapter extends BaseMultipleTypeAdapter implements OnItemChildClickListener {

        public GroupListAdapter(List<ListItem> items) {
            super(items);
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every row uses one layout and holder, so viewType is ignored.
            return new GroupVH(inflateItemView(R.layout.item_im_group_list, parent));
        }

        @Override
        public void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
            ListItem item = (ListItem) getItem(position);
            GroupInfo info = (GroupInfo) item.data;
            // Opens the chat with the group's id, the "GROUP" type, its name, picture and member
            // count.
            WalletUtils.openChat(GroupListActivity.this, info.getGroupId(),
                    "GROUP", info.getGroupName(),
                    info.getGroupPic(), info.getMemberCount());
        }
    }
}

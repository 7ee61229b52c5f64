/*
 * Shows the user's friends as a list split into letter sections, with a side bar of letters kept
 * in step with the scroll position. onResume uses a friend list already held in the user session
 * when there is one, and in both cases calls loadFriends, which queries the gateway, caches the
 * reply, stores it in the session and groups it by letter. isDataChanged drops grouped maps equal
 * to the one shown, and bindFriends rebuilds the rows and adapter from a changed map. Scrolling
 * calls updateSideBarKey, which reads items, itemCount and layoutManager as bindFriends and
 * onCreate left them.
 */
package asia.bluepay.client.business.module.im;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BaseActivity;
import asia.bluepay.client.business.module.im.bean.FriendInfo;
import asia.bluepay.client.business.module.im.bean.FriendQueryResult;
import asia.bluepay.client.business.module.im.widget.IMSideBar;
import asia.bluepay.client.business.module.im.widget.SnappingLinearLayoutManager;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppHelper;
import unnamed.Observable2;
import unnamed.UserSession;
import unnamed.StringUtils;
import unnamed.OnItemChildClickListener;
import unnamed.FriendsSubscriber;
import unnamed.ListItem;
import unnamed.FriendsObserver;
import unnamed.Schedulers;
import unnamed.FriendsSideBarListener;
import unnamed.FriendsSearchClickListener;
import unnamed.ViewUtils;
import unnamed.MainThreadScheduler;
import unnamed.BlueLog;
import unnamed.CacheUtils;
import unnamed.DensityUtils;
import unnamed.SessionHolder;
import unnamed.DialogObserver;
import unnamed.GsonHelper;
import unnamed.ThrowingFunction;
import unnamed.ChatApi;
import unnamed.UserConfig;
import unnamed.FriendIndexUtils;
import unnamed.ApiFactory;

public class FriendsActivity extends BaseActivity {
    @BindView(R.id.sidebar)
    public IMSideBar mSideBar;

    @BindView(R.id.friends)
    public RecyclerView mFriendsListView;

    /**
     * Kept so updateSideBarKey can ask for the first visible row; set in onCreate.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Size of items at the last bindFriends; zero until then, which makes updateSideBarKey clear
     * the side bar choice.
     */
    public int itemCount;

    /**
     * Flat row list the adapter shows: one group entry row, then for each letter a title row
     * followed by its friend rows.
     */
    public List<ListItem> items;

    /**
     * Letter-grouped map last bound; isDataChanged compares each new result against it.
     */
    public Map<String, List<FriendInfo>> friendGroups;

    /**
     * Cleared at the start of every loadFriends call and set true only in its onData, after
     * bindFriends has run.
     */
    public volatile boolean dataLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        setContentView(R.layout.activity_im_friends);
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.im_friends);

        ButterKnife.bind(this);

        // Add-friend button for the action bar: 40dp wide, full bar height, with its touch area
        // widened by 50dp on each side.
        ImageView view = new ImageView(this);
        view.setBackgroundResource(R.drawable.common_bg2);
        view.setImageResource(R.drawable.im_add_friend);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        final int px40 = DensityUtils.dp2px(this, 40.0F);

        int px = DensityUtils.dp2px(this, 50.0F);
        ViewUtils.expandTouchArea(view, px, px, px, px);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(px40, ViewGroup.LayoutParams.MATCH_PARENT);

        getActionBarView().addRightView(view, params, new FriendsSearchClickListener(this));

        mFriendsListView.setLayoutManager(layoutManager = new SnappingLinearLayoutManager(this));
        // scrollListener is a field initializer, so it already exists here; each scroll recomputes
        // the side bar's chosen letter.
        mFriendsListView.addOnScrollListener(scrollListener);

        px = DensityUtils.dp2px(this, 16.0F);
        // Widens the side bar's touch area by 16dp on the left and right only.
        ViewUtils.expandTouchArea(mSideBar, px, 0, px, 0);
        mSideBar.setOnTouchingLetterChangedListener(new FriendsSideBarListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadFriends writes friendList into this session, so after one successful load later
        // resumes take the cached branch.
        UserSession session = SessionHolder.Holder.INSTANCE.userSession;
        List<FriendInfo> friendInfos = session.friendList;
        if (friendInfos != null && !friendInfos.isEmpty()) {
            // Shows the cached list right away while a fresh copy is requested
            loadFriends(false);
            // Groups the cached list on the single scheduler and hands it to FriendsSubscriber
            // only if it differs from friendGroups, so a repeat resume with unchanged data does
            // not rebuild the list.
            Observable2.just(friendInfos)
                    .map(friends -> FriendIndexUtils.groupByLetter(friends, IMSideBar.ALL_KEYS))
                    .filter(this::isDataChanged)
                    .subscribeOn(Schedulers.singleScheduler)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new FriendsSubscriber(this));
        } else {
            // With nothing cached, loadFriends shows the loading indicator, and the session is
            // asked to fetch friends as well; both results pass the same isDataChanged filter.
            loadFriends(true);
            // The session fetch is grouped like the cached path and delivered on the main thread
            // to FriendsObserver together with the loading dialog.
            Observable2.create(session::fetchFriends)
                    .map(result -> FriendIndexUtils.groupByLetter(result.getFriendList(), IMSideBar.ALL_KEYS))
                    .filter(this::isDataChanged)
                    .observeOn(Schedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new FriendsObserver(this, getLoadingDialog()));
        }
    }

    /**
     * Returns true when the map differs from friendGroups. A null map counts as a change only
     * while something is shown; otherwise Map.equals compares keys and friend lists, so the first
     * non-null result against a null friendGroups is always a change.
     */
    public final boolean isDataChanged(Map<String, List<FriendInfo>> friendInfoMap) {
        if (friendInfoMap == null) {
            return friendGroups != null;
        }
        return !friendInfoMap.equals(friendGroups);
    }

    /**
     * Requests the friend list for the current uid; inProgress chooses whether the loading
     * indicator is shown first.
     */
    public final void loadFriends(boolean inProgress) {
        dataLoaded = false;
        if (inProgress) {
            showLoading();
        }

        Map<String, String> params = StringUtils.linkedMapOf(
                "userId", UserConfig.getInstance().getUid());
        // The request runs on the computation scheduler, and the steps below stay on that chain
        // until observeOn moves delivery to the main thread.
        ApiFactory.getGatewayService(ChatApi.class)
                .queryFriendList(params)
                .subscribeOn(Schedulers.computationScheduler)
                .map((ThrowingFunction<FriendQueryResult, List<FriendInfo>>) result -> {
                    // Keeps a local copy of the friend list
                    if (result != null) {
                        try {
                            // A caching failure is only logged, so the list still reaches the
                            // screen.
                            CacheUtils.put("im_friends", GsonHelper.getGson().toJson(result));
                        } catch (Exception e) {
                            BlueLog.error("", e);
                        }
                    }
                    // A null reply becomes an empty list rather than ending the chain.
                    return result != null ? result.getFriendList() : new ArrayList<FriendInfo>();
                })
                .flatMap(friends -> {
                    // Stores the raw list in the session before grouping, so the next onResume can
                    // show it without waiting for the network.
                    SessionHolder.Holder.INSTANCE.userSession.friendList = friends;
                    return Observable2.just(FriendIndexUtils.groupByLetter(friends, IMSideBar.ALL_KEYS));
                })
                .filter(this::isDataChanged)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver(getLoadingDialog()) {
                    @Override
                    public void onData(Object data) {
                        Map map = (Map) data;
                        // bindFriends replaces friendGroups, so later results are compared against
                        // this map.
                        bindFriends(FriendsActivity.this, map);
                        dataLoaded = true;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Rebuilds everything shown from the grouped map, with sections in the map's iteration order.
     * For example {a:[x,y], b:[z]} gives items [entry, "A", x, y, "B", z] and itemCount 6. Titles
     * are upper-cased, while the side bar receives the keys as they are.
     */
    public static void bindFriends(FriendsActivity activity, Map<String, List<FriendInfo>> data) {
        activity.friendGroups = data;
        Set<String> keySet = data.keySet();
        activity.mSideBar.setKeys(keySet.toArray());
        activity.items = new ArrayList<>();
        activity.items.add(new ListItem(1, null));
        for (Map.Entry<String, List<FriendInfo>> entry : data.entrySet()) {
            activity.items.add(new ListItem(2, entry.getKey().toUpperCase()));
            activity.items.addAll(ListItem.wrapAll(entry.getValue(), 3));
        }
        // A new adapter is made on every bind; it is its own click listener, so its
        // onItemChildClick receives row taps.
        FriendListAdapter adapter = activity.new FriendListAdapter(activity.items);
        adapter.itemClickListener = adapter;
        activity.mFriendsListView.setAdapter(adapter);
        // itemCount is taken after items is complete and bounds the scan in updateSideBarKey.
        activity.itemCount = activity.items.size();
    }

    // Highlights in the side bar the title of the section shown at the top of the list
    public static void updateSideBarKey(FriendsActivity activity) {
        // Finds the first friend row at or below the top visible row, then walks back to the
        // nearest title above it. With items [entry, "A", x, y, "B", z]: top row 0 reaches x at 2
        // and walks back to "A"; top row 4 reaches z at 5 and walks back to "B". If no friend row
        // follows, key stays null and the choice is cleared.
        String key = null;
        if (activity.itemCount != 0) {
            for (int pos = activity.layoutManager.findFirstVisibleItemPosition();
                 pos < activity.itemCount; pos++) {
                ListItem item = activity.items.get(pos);
                if (item.type == 3) {
                    // The pre-decrement starts at the row above the friend; reaching -1 without a
                    // title leaves key null.
                    while (--pos >= 0) {
                        item = activity.items.get(pos);
                        if (item.type == 2) {
                            key = (String)item.data;
                            break;
                        }
                    }
                    break;
                }
            }
        }
        activity.mSideBar.setChooseKey(key);
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        // Only onScrolled does work; this override just defers to the parent.
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            updateSideBarKey(FriendsActivity.this);
        }
    };

    /**
     * Section title row: the inflated item view itself is the TextView, and its data is the
     * upper-cased letter from bindFriends.
     */
    public static class TitleVH extends BaseMultipleTypeVH {
        public TextView titleView;

        public TitleVH(View itemView) {
            super(itemView);
            titleView = (TextView) itemView;
        }

        @Override
        public void bind(Object data, boolean isActivated, int position) {
            this.item = data;
            this.position = position;
            titleView.setText((String) data);
        }
    }

    /**
     * Friend row; its icon and label fields are filled by ButterKnife.bind through
     * FriendsActivity$FriendVH_ViewBinding.
     */
    public static class FriendVH extends BaseMultipleTypeVH {
        @BindView(R.id.icon)
        public ImageView iconView;

        @BindView(R.id.label)
        public TextView labelView;

        public FriendVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(Object data, boolean isActivated, int position) {
            FriendInfo info = (FriendInfo) data;
            this.item = info;
            this.position = position;
            // Loads the friend's picture without a fade, showing the default user icon until it
            // arrives.
            StringUtils.glideWith(itemView).load(info.getFriendPic()).dontAnimate()
                    .placeholder(R.drawable.user_default_icon)
                    .into(iconView);
            labelView.setText(info.getFriendName());
        }
    }

    /**
     * Adapter over the flat items list; as an inner class it uses the activity's layout inflater
     * and starts screens from it.
     */
    public class FriendListAdapter extends BaseMultipleTypeAdapter implements OnItemChildClickListener {

        public FriendListAdapter(List<ListItem> items) {
            super(items);
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder viewHolder = null;
            // Cases 1, 2 and 3 are the types bindFriends gives to the group entry, title and
            // friend rows.
            switch (viewType) {
                case 1:
                    viewHolder = new BaseMultipleTypeVH(getLayoutInflater()
                            .inflate(R.layout.item_im_group_entry, parent, false));
                    break;
                case 2:
                    viewHolder = new TitleVH(getLayoutInflater()
                            .inflate(R.layout.item_im_friend_title, parent, false));
                    break;
                case 3:
                    viewHolder = new FriendVH(getLayoutInflater()
                            .inflate(R.layout.item_im_friend, parent, false));
                    break;
            }
            return viewHolder;
        }

        @Override
        public void onItemChildClick(RecyclerView.Adapter adapter, View childView, int position) {
            // The first row is the entry to the group list
            if (position == 0) {
                AppHelper.startActivityClass(FriendsActivity.this, GroupListActivity.class);
                return;
            }
            // Every other position is treated as a friend row, and its FriendInfo goes to the
            // person detail screen.
            ListItem item = (ListItem) getItem(position);
            PeopleDetailActivity.startWithFriendInfo(FriendsActivity.this, (FriendInfo) item.data);
        }
    }
}

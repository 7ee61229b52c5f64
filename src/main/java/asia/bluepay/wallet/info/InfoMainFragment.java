package asia.bluepay.wallet.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.info.view.InfoMainListTopView;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.InfoMainListAdapter;
import unnamed.ModuleRoute;
import unnamed.ScrollToTopRunnable;

/**
 * The info (messages) tab of the home screen, from IInfoService: the title bar's search entry, the
 * newest activity and system info on top, then the paged message list, which pulls to refresh and
 * loads more at the end.
 */
@ModuleRoute(InfoMainFragmentPresenter.class)
public class InfoMainFragment extends BeamFragment<InfoMainFragmentPresenter> {

    public BlueSmartRefreshLayout refreshLayout;
    public ListView listView;
    public InfoMainListAdapter adapter;
    public InfoMainListTopView topView;
    public ActionBarView mActionBarView;

    /**
     * The title bar's unread dots for activities and system info.
     */
    public static class ActionBarView {
        public final View mActionActivityUnread;
        public final View mActionSystemUnread;

        public ActionBarView(View bar) {
            mActionActivityUnread = bar.findViewById(R.id.info_action_activity_unread);
            mActionSystemUnread = bar.findViewById(R.id.info_action_system_unread);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.info_main_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mActionBarView = new ActionBarView(view.findViewById(R.id.info_action_bar));
        refreshLayout = view.findViewById(R.id.info_refresh_layout);
        listView = view.findViewById(R.id.info_list_view);
        topView = new InfoMainListTopView(view.getContext());
        listView.addHeaderView(topView);
        adapter = new InfoMainListAdapter(view.getContext());
        listView.setAdapter(adapter);
        // A tap on the title bar brings the list back to its top.
        view.findViewById(R.id.info_action_bar).setOnClickListener(v -> listView.post(new ScrollToTopRunnable(this)));
        // The search entry opens the message search.
        view.findViewById(R.id.info_action_search).setOnClickListener(v -> ARouter.getInstance().build("/info/search").navigation(v.getContext()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The presenter is attached here by the base class (listeners on refreshLayout); the first
        // page and the two newest titles are loaded after that.
        super.onActivityCreated(savedInstanceState);
        InfoMainFragmentPresenter presenter = presenterHolder.presenter;
        if (presenter != null) {
            presenter.loadInfoList(0);
            presenter.loadLastActivity();
            presenter.loadLastSystemInfo();
        }
    }
}

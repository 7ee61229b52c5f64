package asia.bluepay.wallet.info;

import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.info.bean.InfoDataEntity;
import asia.bluepay.wallet.info.bean.InfoDataSubList;
import asia.bluepay.wallet.info.bean.InfoItemEntity;
import asia.bluepay.wallet.info.bean.InfoMessageEntity;
import asia.bluepay.wallet.info.bean.SystemInfoEntity;
import asia.bluepay.client.business.common.redpointcloud.utils.RedPointTipUtils;
import asia.bluepay.client.business.common.redpointcloud.beans.RedPointTipResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import unnamed.InfoLoadMoreListener;
import unnamed.InfoLoadMoreObserver;
import unnamed.InfoRefreshListener;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.StringUtils;
import unnamed.CommonUtils;
import unnamed.RxSchedulers;
import unnamed.MainThreadScheduler;
import unnamed.InfoMainListAdapter;
import unnamed.InfoApi;
import unnamed.RedPointTipListener;
import unnamed.DialogObserver;
import unnamed.ServiceClientFactory;

/**
 * Presenter for the info main list. It is also a red-point tip listener: it registers in
 * attachView and unregisters in detachView.
 */
public class InfoMainFragmentPresenter extends BasePresenter implements RedPointTipListener {

    /**
     * Offset of the next page request. After each successful load it becomes start + 20, so
     * loading start 0 sets it to 20 and loading start 20 sets it to 40.
     */
    public int nextStart = 0;

    @Override
    public void attachView(@NonNull Object o) {
        view = (InfoMainFragment) o;

        // 红点相关
        RedPointTipUtils utils = RedPointTipUtils.getInstance();
        // The guard keeps a repeated attach from registering this presenter twice, which would
        // deliver every tip twice.
        if (!utils.listeners.contains(this)) {
            utils.listeners.add(this);
        }

        // 下拉刷新
        final InfoMainFragment infoMainFragment = (InfoMainFragment) this.view;
        final InfoMainFragmentPresenter presenter = this;
        // Both listeners are handed this presenter, so pull and load-more callbacks reach this
        // instance.
        infoMainFragment.refreshLayout.layoutRefreshListener = new InfoRefreshListener(presenter);
        infoMainFragment.refreshLayout.setOnLoadMoreListener(new InfoLoadMoreListener(presenter));
    }

    /**
     * Requests one page of 20 items from start. A start of 0 replaces the shown sections and any
     * other start appends to them.
     */
    public void loadInfoList(final int start) {
        LinkedHashMap params = StringUtils.createParams("api", "1");
        StringUtils.putParams(params, "lang", "infoType", "");
        params.put("search", "");
        // Offset and page size go out as strings here.
        params.put("limitStart", String.valueOf(start));
        params.put("limit", String.valueOf(20));
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");

        ServiceClientFactory.getGatewayService(InfoApi.class)
                .getUserInfoData(params)
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((InfoMainFragment) view).bindToLifecycle())
                .subscribe(new DialogObserver(((InfoMainFragment) view).getLoadingDialog()) {
                    @Override
                    public void onData(Object o) {
                        InfoDataEntity data = (InfoDataEntity) o;
                        // Loading is ended before the early return, so the indicators are stopped
                        // even when nothing is shown.
                        InfoMainFragmentPresenter.finishLoading(InfoMainFragmentPresenter.this);

                        // With no adapter or no body, the current list stays as it is.
                        if (getAdapter() == null || data == null) {
                            return;
                        }

                        boolean noMoreData = false;
                        int pageCount = 0;
                        // Counts items across all sub lists, not the sub lists themselves. For
                        // example, sub lists of 8 and 7 items give 15, which is under 20, so this
                        // is the last page.
                        for (int i = 0, size = data.getInfoDataSubList().size(); i < size; i++) {
                            pageCount += data.getInfoDataSubList().get(i).getInfoItemEntities().size();
                        }
                        // Any page shorter than the requested 20 counts as the last one.
                        if (pageCount < 20) {
                            ((InfoMainFragment) InfoMainFragmentPresenter.this.view).refreshLayout.setEnableLoadMore(false);
                            noMoreData = true;
                        } else {
                            ((InfoMainFragment) InfoMainFragmentPresenter.this.view).refreshLayout.setEnableLoadMore(true);
                        }
                        ArrayList<InfoDataSubList> subLists = data.getInfoDataSubList();
                        // The next request starts 20 after this one, so start 40 gives nextStart
                        // 60.
                        InfoMainFragmentPresenter.this.nextStart = start + 20;
                        // The end marker must come after every item, so it goes into the last sub
                        // list. If the response had no sub lists, it goes into a new empty one.
                        if (noMoreData) {
                            // 添加"没有更多数据了"
                            if (subLists == null) {
                                // A null list is replaced so that an empty last page still gets
                                // its marker row.
                                subLists = new ArrayList<>();
                            }
                            ArrayList<InfoDataSubList> list = subLists;
                            ArrayList<InfoItemEntity> infoItems;
                            if (list.isEmpty()) {
                                infoItems = new ArrayList<>();
                                InfoDataSubList subList = new InfoDataSubList();
                                subList.setInfoItemEntities(infoItems);
                                list.add(subList);
                            } else {
                                InfoDataSubList subList = list.get(list.size() - 1);
                                infoItems = subList.getInfoItemEntities();
                                // A sub list without an item list gets one here, so the marker can
                                // be added.
                                if (infoItems == null) {
                                    infoItems = new ArrayList<>();
                                    subList.setInfoItemEntities(infoItems);
                                }
                            }
                            InfoItemEntity tailer = new InfoItemEntity();
                            tailer.mIsTheLastOne = true;
                            infoItems.add(tailer);
                        }
                        // The first page replaces the sections. Later pages append, and skip the
                        // notify when nothing came back.
                        if (start == 0) {
                            InfoMainListAdapter adapter = getAdapter();
                            adapter.sections.clear();
                            if (subLists != null) {
                                adapter.sections.addAll(subLists);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            InfoMainListAdapter adapter = getAdapter();
                            if (!AppHelper.isEmpty(subLists)) {
                                adapter.sections.addAll(subLists);
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // 设置事件监听
                        getAdapter().itemClickListener = (index, isRefresh, multiflag) -> {
                            // The click listener is set again after every successful page. A click
                            // shows loading and queries the home template for the clicked index,
                            // passing isRefresh and multiflag on to InfoLoadMoreObserver.
                            InfoMainFragmentPresenter presenter = InfoMainFragmentPresenter.this;
                            presenter.showLoadingState(true);
                            CommonUtils.queryHomeTemplate(index, "", "", "")
                                    .subscribeOn(RxSchedulers.background)
                                    .observeOn(MainThreadScheduler.mainThread())
                                    .compose(((InfoMainFragment) presenter.view).bindToLifecycle())
                                    .subscribe(new InfoLoadMoreObserver(presenter, ((InfoMainFragment) presenter.view).getLoadingDialog(), isRefresh, multiflag));
                        };
                    }

                    @Override
                    public void onFail(String thirdorderid, String msg) {
                        // A failure only ends loading, and the list keeps its content.
                        InfoMainFragmentPresenter.finishLoading(InfoMainFragmentPresenter.this);
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {

                        // Without a network, loading is ended and the shown list is kept.
                        InfoMainFragmentPresenter.finishLoading(InfoMainFragmentPresenter.this);
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        // With no data, loading ends and false is passed. A first-page request
                        // also clears the sections so stale items go away.
                        InfoMainFragmentPresenter.finishLoading(InfoMainFragmentPresenter.this);
                        ((InfoMainFragment) InfoMainFragmentPresenter.this.view).refreshLayout.setEnableLoadMore(false);

                        // When this is a later page, the items already shown are kept.
                        if (start == 0 && getAdapter() != null) {
                            InfoMainListAdapter adapter = getAdapter();
                            ArrayList<InfoDataSubList> sections = adapter.sections;
                            if (sections != null) {
                                sections.clear();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                });
    }

    /**
     * Called on every result path of loadInfoList.
     */
    public static void finishLoading(InfoMainFragmentPresenter presenter) {
        ((InfoMainFragment) presenter.view).refreshLayout.finishRefresh(true);
        ((InfoMainFragment) presenter.view).refreshLayout.finishLoadMore(true);
    }

    /**
     * The adapter is owned by the fragment and may be null; callers check for this.
     */
    public InfoMainListAdapter getAdapter() {
        return ((InfoMainFragment) view).adapter;
    }

    /**
     * Fetches only the newest activity message (offset 0, count 1) and shows its title in the top
     * view. It is bound to the destroy event, not the full lifecycle.
     */
    public void loadLastActivity() {
        CommonUtils.queryInfoMessages(0, 1)
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((InfoMainFragment) view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((InfoMainFragment) view).getLoadingDialog()) {
                    @Override
                    public void onData(Object o) {
                        InfoMessageEntity data = (InfoMessageEntity) o;
                        String msgTitle;
                        // A null body, or a null or empty list, falls back to an empty title,
                        // which clears the shown text.
                        try {
                            msgTitle = data.info.get(0).getTitle();
                        } catch (Exception e) {
                            e.printStackTrace();
                            msgTitle = "";
                        }
                        InfoMainFragment fragment = (InfoMainFragment) InfoMainFragmentPresenter.this.view;
                        // The title is set only when the top view has this text view.
                        if (fragment.topView.mTvLastActivity != null) {
                            fragment.topView.mTvLastActivity.setText(msgTitle);
                        }
                    }

                    @Override
                    public void onFail(String thirdorderid, String msg) {

                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {

                    }
                });
    }

    /**
     * Same as loadLastActivity, but for the newest system info (offset 0, count 1).
     */
    public void loadLastSystemInfo() {
        CommonUtils.querySystemInfos(0, 1)
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((InfoMainFragment) view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((InfoMainFragment) view).getLoadingDialog()) {
                    @Override
                    public void onData(Object o) {
                        SystemInfoEntity data = (SystemInfoEntity) o;
                        String title;
                        try {
                            // A null body, or a null or empty list, gives an empty title.
                            title = data.data.get(0).title;
                        } catch (Exception e) {
                            e.printStackTrace();
                            title = "";
                        }
                        InfoMainFragment fragment = (InfoMainFragment) InfoMainFragmentPresenter.this.view;
                        if (fragment.topView.mTvLastSystemInfo != null) {
                            fragment.topView.mTvLastSystemInfo.setText(title);
                        }
                    }

                    @Override
                    public void onFail(String thirdorderid, String msg) {

                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {

                    }
                });
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void detachView() {
        // Without this removal, the shared RedPointTipUtils instance would keep holding this
        // presenter and, through it, the fragment.
        RedPointTipUtils utils = RedPointTipUtils.getInstance();
        if (utils.listeners.contains(this)) {
            utils.listeners.remove(this);
        }
    }

    @Override
    public void onRedPointTip(RedPointTipResponse response) {
        // Only the activities and system-info types are handled; other types are ignored. A notice
        // flag of exactly "1" shows the dots and any other value hides them.
        String type = response.getRedPointType();
        boolean needShow = response.getNoticeFlag().equals("1");
        InfoMainFragment fragment = (InfoMainFragment) view;
        if (RedPointTipUtils.RedPointTipBusinessType.RED_POINT_TIP_BUSINESS_TYPE_HOME_ACTIVITIES.getBusinessType().equals(type)) {
            // The flag is saved before any view is touched, so it persists even when the dot views
            // are missing.
            CommonUtils.saveJiaoBiaoFlag("type_jiaobiao_activities", needShow);
            if (fragment.topView.redDotActivity != null) {
                fragment.topView.redDotActivity.setVisibility(needShow ? View.VISIBLE : View.GONE);
            }
            if (fragment.mActionBarView.mActionActivityUnread != null) {
                fragment.mActionBarView.mActionActivityUnread.setVisibility(needShow ? View.VISIBLE : View.GONE);
            }
        } else if (RedPointTipUtils.RedPointTipBusinessType.RED_POINT_TIP_BUSINESS_TYPE_HOME_SYSTEM_INFO.getBusinessType().equals(type)) {
            CommonUtils.saveJiaoBiaoFlag("type_jiaobiao_system_info", needShow);
            if (fragment.topView.redDotSystem != null) {
                fragment.topView.redDotSystem.setVisibility(needShow ? View.VISIBLE : View.GONE);
            }
            if (fragment.mActionBarView.mActionSystemUnread != null) {
                fragment.mActionBarView.mActionSystemUnread.setVisibility(needShow ? View.VISIBLE : View.GONE);
            }
        }
    }
}

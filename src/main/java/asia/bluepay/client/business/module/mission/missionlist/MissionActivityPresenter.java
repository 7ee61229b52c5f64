/*
 * Loads the task list for MissionActivity and wires it to a MissionAdapter. setView stores the
 * activity and starts a load at once. The result arrives on the main thread and does one of three
 * things: it fills the list, shows the empty image, or shows a no-network view whose retry runs
 * the same load again. The presenter is also the adapter's click listener, routing to a task's
 * address and logging the click.
 */
package asia.bluepay.client.business.module.mission.missionlist;

import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import java.util.HashMap;

import unnamed.AppContextHolder;
import unnamed.ApiFactory;
import unnamed.AppSchedulers;
import unnamed.BasePresenter;
import unnamed.DialogObserver;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.Analytics;
import unnamed.PageRouter;
import unnamed.SingletonHost;
import unnamed.StringUtils;
import unnamed.TaskListApi;

public class MissionActivityPresenter extends BasePresenter implements MissionAdapter.TaskClickListener {

    public MissionAdapter adapter;

    @Override
    public void setView(@NonNull Object view) {
        this.view = (MissionActivity) view;
        loadTasks();
    }

    public final void loadTasks() {
        ((MissionActivity) view).showLoading();

        SingletonHost host = SingletonHost.InstanceHolder.instance;
        TaskListApi taskListApi = ApiFactory.create(TaskListApi.class);
        // The request always sends api=1 plus the current language code.
        HashMap params = StringUtils.mapOf("api", "1");
        params.put("lang", LanguageUtils.getLanguage2(AppContextHolder.getContext()));
        // Work runs off the main thread, results come back on it, and the stream is tied to the
        // activity's destroy event; the loading dialog is handed to the observer.
        taskListApi.getTaskList(params).subscribeOn(AppSchedulers.computationScheduler).observeOn(MainThreadScheduler.get()).compose(((MissionActivity) view).bindToDestroyEvent()).subscribe(new DialogObserver<TaskInfoEntity>(((MissionActivity) view).getLoadingDialog()) {
            @Override
            public void onData(TaskInfoEntity response) {
                ((MissionActivity) view).hideNoNetView();
                ((MissionActivity) view).recyclerView.setVisibility(View.VISIBLE);
                ((MissionActivity) view).emptyView8.setVisibility(View.GONE);
                // Each successful load builds a new adapter and replaces the old one, so results
                // are never merged with an earlier load.
                adapter = new MissionAdapter(((MissionActivity) view), response);
                adapter.listener = MissionActivityPresenter.this;
                ((MissionActivity) view).recyclerView.setAdapter(adapter);
            }

            @Override
            public void onNoData(BlueNoDataException noDataException) {
                ((MissionActivity) view).hideNoNetView();
                showEmptyState();
            }

            @Override
            public void onFail(String code, String errorMsg) {
                ((MissionActivity) view).hideNoNetView();
                showEmptyState();
            }

            // Only the no-network case offers a retry; no-data and failure both show the empty
            // image without one.
            @Override
            public void onNoNet(BlueNoNetException noNetException) {
                ((MissionActivity) view).showNoNetView(retryClickListener);
            }
        });
    }

    @Override
    public void onTaskClick(String jumpType, String address, String taskId) {
        if ("2".equals(jumpType)) {
            PageRouter.route(getContext(),address);
        } else {
            PageRouter.route(getContext(),address);
        }

        // The event is logged after routing, with the task id as its only parameter.
        Analytics.getInstance().onEvent(MissionActivity.AF_PAGE_NAME, "click_me_missionlist_mission", new String[]{taskId});
    }

    private void showEmptyState() {
        ((MissionActivity) view).recyclerView.setVisibility(View.GONE);
        ((MissionActivity) view).emptyView8.setVisibility(View.VISIBLE);
    }

    /**
     * Created with the presenter, so it exists before any load can fail.
     */
    public View.OnClickListener retryClickListener = v -> loadTasks();
}

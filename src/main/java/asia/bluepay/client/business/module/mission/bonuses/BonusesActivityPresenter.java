/*
 * Drives the bonuses screen. It loads friend-bind records page by page from the gateway, appends
 * them to one FriendBindAdapter, and claims a friend's reward when a row with prize status "1" is
 * tapped. setView stores the activity, creates a BonusesHandler and requests the first page.
 * onScroll requests further pages, guarded by the loading and noMoreData flags, which
 * LoadBonusesCallback updates. Results arrive on the main thread through callback objects, and the
 * static helpers switch between the list, the empty view and dialogs.
 */
package asia.bluepay.client.business.module.mission.bonuses;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.voucher.VoucherActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.service.statistics.IStatisticsService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.BasePresenter;
import unnamed.BonusesApi;
import unnamed.ConfirmDialog;
import unnamed.CustomDialog;
import unnamed.FriendBindAdapter;
import unnamed.LanguageUtils;
import unnamed.ReceiveFriendCallback;
import unnamed.ServiceClientFactory;
import unnamed.Analytics;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class BonusesActivityPresenter extends BasePresenter implements View.OnClickListener, AbsListView.OnScrollListener
        , AdapterView.OnItemClickListener {
    /**
     * Set when a page arrives shorter than pageSize or the server reports no data; after that
     * onScroll sends no more requests.
     */
    public boolean noMoreData = false;
    /**
     * True while a page request is outstanding. LoadBonusesCallback clears it on data, no data and
     * failure; onNoNet leaves it unchanged.
     */
    public boolean loading;
    /**
     * Index of the next record to request. It grows by pageSize after each page with data, reading
     * 0, 15, 30 and so on.
     */
    public int offset = 0;
    /**
     * Number of records per request, sent as limit. A page shorter than this marks the end of the
     * data.
     */
    public int pageSize = 15;
    public FriendBindAdapter adapter;
    public Handler handler;
    /**
     * Positions whose reward claim was sent last. onItemClick sets a one-element list, and handler
     * case 3 marks those rows as received.
     */
    public List<Integer> selectedPositions;

    @Override
    public void onViewCreated(@NonNull Object view, Bundle savedInstanceState) {
        BonusesActivity bonusesActivity = (BonusesActivity) view;
    }

    /**
     * Shows the loading state, then requests pageSize records from index start, sending the
     * language and api "3". The call runs on the computation scheduler, delivers on the main
     * thread and is bound to the activity's destroy event. LoadBonusesCallback keeps start so that
     * a retry can repeat the same page.
     */
    public final void loadBonuses(int start) {
        showLoadingState(true);
        int limit = pageSize;
        // LinkedHashMap keeps the parameters in insertion order.
        HashMap<String, Object> params = new LinkedHashMap<>();
        params.put("lang", LanguageUtils.getLanguage2(AppContextHolder.getAppContext()));
        params.put("limit", limit);
        params.put("limit_start", start);
        params.put("api", "3");
        BonusesApi gatawatSerive = ServiceClientFactory.getGatewayService(BonusesApi.class);
        gatawatSerive.getFriendBindStatus(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((BonusesActivity) view).bindToDestroyEvent())
                .subscribe(new LoadBonusesCallback(this, ((BonusesActivity) view).getLoadingDialog(), start));
    }


    @Override
    public void onDestroy() {
        if (handler != null) {
            // A null token removes every pending message and callback, so none reaches the
            // activity after destroy.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void setView(Object view) {
        this.view = (BonusesActivity) view;
        handler = new BonusesHandler(((BonusesActivity) this.view));
        ((BonusesActivity) this.view).getActionBarView().setBackButton((Activity) this.view, 0);
        ((BonusesActivity) this.view).getActionBarView().setTitle(R.string.wallet_item_bonuses);
        loading = false;
        loading = true;
        loadBonuses(offset);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // load the next page once the end of the list is visible
        if ((firstVisibleItem + visibleItemCount == totalItemCount) && !loading && offset != 0) {
            // Set before the noMoreData check and cleared again on the no-more branch, so the flag
            // stays true only when a request is actually sent.
            loading = true;
            if (!noMoreData) {
                showLoadingState(true);
                loadBonuses(offset);
            } else {
                loading = false;
            }

        }
    }

    @Override
    public void onClick(View v) {
    }

    public static void showListView(BonusesActivityPresenter presenter) {
        ((BonusesActivity) presenter.view).listView.setVisibility(View.VISIBLE);
        ((BonusesActivity) presenter.view).emptyView.setVisibility(View.GONE);
    }

    /**
     * Builds a ConfirmDialog from Params by hand: a title from a resource, the given message, and
     * an OK label with no listener. It copies the cancel, dismiss and key settings from params
     * onto the dialog before showing it; those settings keep whatever values Params' constructor
     * gave them.
     */
    public static void showErrorDialog(BonusesActivityPresenter presenter, String message) {
        Context context = (Context) presenter.view;
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = context;
        params.title = context.getResources().getString(R.string.turntable_spin_runout_title);
        params.message = message;
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        // The key listener is applied only when Params carries one.
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.params = params;
        dialog.show();
    }

    /**
     * Uses the builder with the run-out title, the no-prize message and an OK button that has no
     * listener.
     */
    public static void showRunoutDialog(BonusesActivityPresenter presenter) {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) presenter.view);
        builder.setTitle(R.string.turntable_spin_runout_title);
        builder.setMessage(R.string.no_prize);
        builder.setPositiveButton(R.string.ok, null);
        builder.create();
    }

    public static void showEmptyView(BonusesActivityPresenter presenter) {
        ((BonusesActivity) presenter.view).listView.setVisibility(View.GONE);
        ((BonusesActivity) presenter.view).emptyView.setVisibility(View.VISIBLE);
    }

    /**
     * Holds the activity only weakly, so queued messages do not keep the screen alive. A message
     * is handled only if the activity still exists, is not finishing, has a presenter and, on API
     * 17 and later, is not destroyed; isDestroyed exists only from API 17.
     */
    public static final class BonusesHandler extends Handler {
        public WeakReference<BonusesActivity> activityRef;

        public BonusesHandler(BonusesActivity activity) {
            super();
            activityRef = new WeakReference<BonusesActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            BonusesActivity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                if (activity.getPresenter() == null) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= 17) {
                    if (activity.isDestroyed()) {
                        return;
                    }
                }
                // Each handled message first hides the loading indicator. Exceptions from any case
                // are caught and printed so a bad payload does not end the main thread.
                try {
                    activity.hideLoading();
                    // Codes: 1 shows the empty view; 2 appends a FriendBindStatusInfo page; 3
                    // shows a ReciveFriendInfo reward and marks the selected rows; 5 shows the
                    // run-out dialog; 6 shows an error dialog with a String message. Any other
                    // code is ignored.
                    switch (msg.what) {
                        case 1:
                            showEmptyView(activity.getPresenter());
                            break;
                        case 2:
                            showListView(activity.getPresenter());
                            FriendBindStatusInfo friendBindStatusInfoResponds = (FriendBindStatusInfo) msg.obj;
                            // The first page creates and attaches the adapter; later pages append
                            // to its items and refresh the list, the same way
                            // LoadBonusesCallback.onData does.
                            if (activity.getPresenter().adapter == null) {
                                activity.getPresenter().adapter = new FriendBindAdapter(activity, friendBindStatusInfoResponds.frien_res);
                                activity.listView.setAdapter(activity.getPresenter().adapter);
                            } else {
                                activity.getPresenter().adapter.items.addAll(friendBindStatusInfoResponds.frien_res);
                                activity.getPresenter().adapter.notifyDataSetChanged();
                            }

                            break;
                        case 3:
                            showListView(activity.getPresenter());
                            ReciveFriendInfo reciveFriendInfo = (ReciveFriendInfo) msg.obj;
                            showReceiveDialog(activity.getPresenter(), reciveFriendInfo);
                            // Marks the rows recorded by the last onItemClick, after the reward
                            // dialog has been built.
                            activity.getPresenter().adapter.markPrizeReceived(activity.getPresenter().selectedPositions);
                            activity.getPresenter().adapter.notifyDataSetChanged();
                            break;
                        case 5:
                            showRunoutDialog(activity.getPresenter());
                            break;

                        case 6:
                            String msg1 = (String) msg.obj;
                            showErrorDialog(activity.getPresenter(), msg1);

                            break;


                        default:
                            break;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Formats the reward text with num and shows it with an icon. Each button logs its own
     * analytics event, and the positive button also opens VoucherActivity.
     */
    public static void showReceiveDialog(BonusesActivityPresenter presenter, ReciveFriendInfo reciveFriendInfo) {

        String message = String.format(((BonusesActivity) presenter.view).getResources().getString(R.string.bonuses_receive_reward_text2),
                reciveFriendInfo.num);
        CustomDialog customDialog = new CustomDialog((Context) presenter.view);

        customDialog.message = message;
        customDialog.messageIcon = R.drawable.reward_pop_image;

        customDialog.buttonBuilder.setPositiveButton(R.string.invi_dialog_go_to_check, (dialog, which) -> {
            Analytics.getStatisticsService().logEventWithArgs("bm_component_reward", "view_reward_check", null);
            AppEvent.startActivity((Context) presenter.view, VoucherActivity.class);
        });
        customDialog.buttonBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            Analytics.getStatisticsService().logEventWithArgs("bm_component_reward", "view_reward_cancel", null);
        });
        customDialog.showDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<FriendBindInfo> infos = adapter.items;
        if (infos.get(position).prize_status.equals("1")) {
            IStatisticsService service = Analytics.getStatisticsService();
            service.logEventWithArgs("page_bonuses", "view_single_bonuses", null);
            String userId = infos.get(position).user_id;
            showLoadingState(true);
            HashMap<String, Object> params = new LinkedHashMap<>();
            params.put("user_list", userId);
            params.put("api", "2");
            BonusesApi gateWayService = ServiceClientFactory.getGatewayService(BonusesApi.class);
            gateWayService.receiveFriendReward(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(((BonusesActivity) this.view).bindToDestroyEvent())
                    .subscribe(new ReceiveFriendCallback(this, ((BonusesActivity) this.view).getLoadingDialog()));
            // Recreated for each claim, so it only ever lists the latest tapped position.
            selectedPositions = new ArrayList<>();
            selectedPositions.add(position);
        }
    }
}

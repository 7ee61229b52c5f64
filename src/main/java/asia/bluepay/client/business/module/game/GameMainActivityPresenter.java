/*
 * Presenter for the game main screen. It registers itself as the voucher bar's click and check
 * listener. On every resume it requests banner data, and on the "game_bluecoins" tab it also
 * requests a public notice and the scene vouchers; on other tabs it hides the notice and the
 * voucher bar. Each request runs on the computation scheduler, delivers on the main thread and is
 * bound to the activity's lifecycle. Checking or unchecking the voucher bar posts a
 * SceneVoucherHolder on the default EventBus, and load failures are shown in a one-button dialog.
 */
package asia.bluepay.client.business.module.game;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherEntity;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.ConfirmDialog;
import unnamed.GameBuyCoinsCallback;
import unnamed.GameMainBannerCallback;
import unnamed.Schedulers;
import unnamed.MovieTicketUtils;
import unnamed.ApiCallback;
import unnamed.SceneVoucherHolder;
import unnamed.MainThreadScheduler;
import unnamed.VoucherListAdapter2;
import unnamed.WalletUtils;

public class GameMainActivityPresenter extends BasePresenter implements VoucherListAdapter2.OnVoucherClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The object must be a GameMainActivity whose voucherSelectBar already exists; any other type
     * fails the cast, and a missing bar fails on the first listener call.
     */
    @Override
    public void setView(@NonNull Object o) {
        GameMainActivity activity = (GameMainActivity) o;
        this.view = activity;
        activity.voucherSelectBar.setCallback(this);
        ((GameMainActivity) view).voucherSelectBar.setOnCheckChangedListener(this);
    }

    @Override
    public void onDetachView() {
        // The isRegistered check lets this run whether or not the presenter was ever registered
        // with EventBus.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {

        // The banner stream ends on the destroy event, so it can still deliver after the activity
        // pauses.
        WalletUtils.fetchAdWrapper("1").subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((GameMainActivity) view).bindToDestroyEvent())
                .subscribe(new GameMainBannerCallback(this, null));

        // The tab key is compared to a literal, and the same literal chooses whether vouchers load
        // in refreshVouchers. The notice stream uses bindToLifecycle rather than the destroy
        // event.
        if ("game_bluecoins".equals(((GameMainActivity) view).currentTab)) {
            WalletUtils.fetchPublicNotice("game.GameBuyActivity.bluecoins")
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .compose(((GameMainActivity) view).bindToLifecycle())
                    .subscribe(new GameBuyCoinsCallback(this, ((GameMainActivity) view).getLoadingDialog(), "game.GameBuyActivity.bluecoins"));
        } else {
            ((GameMainActivity) view).noticeView.setVisibility(View.GONE);
        }

      // Runs on every resume, so the voucher list is reloaded each time the screen comes back.
      refreshVouchers();
    }

    /**
     * Applies the same tab test as onResume: on the bluecoins tab it loads vouchers, and on any
     * other tab it hides the voucher bar without a request.
     */
    public void refreshVouchers() {
            if ("game_bluecoins".equals(((GameMainActivity) view).currentTab))
                loadSceneVouchers();
            else ((GameMainActivity) view).voucherSelectBar.setVisibility(View.GONE);
    }

    @Override
    public void onVoucherClick(SceneVoucherItemEntity voucher) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each toggle posts a new holder carrying only the checked state, with the second argument
        // null; whatever subscribes to SceneVoucherHolder reacts to it.
        SceneVoucherHolder holder = new SceneVoucherHolder(isChecked, null);
        EventBus.getDefault().post(holder);
    }

    /**
     * Each outcome leaves the voucher bar hidden except a successful response with a non-empty
     * list. The no-network case also shows a retry view.
     */
    public final void loadSceneVouchers() {
        MovieTicketUtils.getSceneVoucherList("6", "").subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((GameMainActivity) view).bindToLifecycle())
                .subscribe(new ApiCallback(null) {

                    // The retry view's listener calls loadSceneVouchers again, so the user can
                    // repeat the request as often as needed.
                    @Override
                    public void onNoNet(BlueNoNetException exception) {
                        ((GameMainActivity) view).voucherSelectBar.setVisibility(View.GONE);
                        ((GameMainActivity) view).showNoNetView(v -> loadSceneVouchers());
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        ((GameMainActivity) view).hideNoNetView();
                        ((GameMainActivity) view).voucherSelectBar.setVisibility(View.GONE);
                        // A no-data result is reported as an error dialog with a fixed resource
                        // string rather than the server text.
                        showErrorDialog(GameMainActivityPresenter.this, ((GameMainActivity) view).getString(R.string.BC524));
                    }

                    @Override
                    public void onFail(String code, String message) {
                        ((GameMainActivity) view).hideNoNetView();
                        ((GameMainActivity) view).voucherSelectBar.setVisibility(View.GONE);
                        // A failure shows the message exactly as the callback passes it.
                        showErrorDialog(GameMainActivityPresenter.this, message);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        // The response is cast without a type check; a null response is handled
                        // just below.
                        SceneVoucherEntity sceneVoucherInfo = (SceneVoucherEntity) response;
                        ((GameMainActivity) view).hideNoNetView();
                        if (sceneVoucherInfo != null) {
                            ArrayList<SceneVoucherItemEntity> voucherList = sceneVoucherInfo.getSceneVoucherItemEntities();
                            // A null entity, a null list and an empty list all fall through to
                            // hiding the bar.
                            if (!AppHelper.isEmptyCollection(voucherList)) {
                                ((GameMainActivity) view).voucherSelectBar.setVisibility(View.VISIBLE);
                                ((GameMainActivity) view).voucherSelectBar.setData(voucherList);
                                // Returning here skips the final line that hides the bar.
                                return;
                            }
                        }
                        ((GameMainActivity) view).voucherSelectBar.setVisibility(View.GONE);
                    }
                });
    }

    // Shows the message in a dialog with a single OK button
    public static void showErrorDialog(GameMainActivityPresenter presenter, String message) {
        // The presenter's view must be a Context (the activity), otherwise the cast fails.
        Context context = (Context) presenter.view;
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = context;
        params.message = message;
        params.positiveText = context.getResources().getString(R.string.ok);
        params.positiveListener = null;
        // The dialog is built by hand from the params object. The cancel, touch-outside,
        // cancel-listener and dismiss-listener values are whatever Params(null) leaves in them,
        // since only context, message and the OK button are set.
        ConfirmDialog dialog = new ConfirmDialog(params.context, null);
        dialog.setCancelable(params.cancelable);
        dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        dialog.setOnCancelListener(params.onCancelListener);
        dialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        // A key listener is installed only when the params carry one, so a null value never
        // replaces the dialog's own key handling.
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        // The dialog reads its message and button text from the params attached here, so this must
        // happen before show.
        dialog.params = params;
        dialog.show();
    }
}

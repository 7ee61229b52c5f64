/*
 * Drives the spin-the-wheel page. attachView requests the prize list, and the nested
 * TurnTableHandler handles numbered messages: it shows the wheel, caches the user's pending win,
 * reacts to recorded spins, extra spins and errors, and shows the result dialogs. onSpinClick
 * starts each spin: it records the cached token with the server, aims the wheel at the cached
 * winning prize, and posts message 11 when the wheel stops, which the handler resolves according
 * to the stage field. Win data lives in CacheUtils under keys suffixed with the user id;
 * saveWinInfo writes it and clearWinInfo removes it after a recorded spin.
 */
package asia.bluepay.client.business.module.mission.turntable;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.TurnTableView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.BaseDialogBuilder;
import unnamed.BasePresenter;
import unnamed.BlueLog;
import unnamed.CacheUtils;
import unnamed.ConfirmDialog;
import unnamed.DismissingClickListener;
import unnamed.MainThreadScheduler;
import unnamed.NoOpDialogClickListener;
import unnamed.Schedulers;
import unnamed.StringUtils;
import unnamed.ClickHandler;
import unnamed.TurnTableApi;
import unnamed.ServiceClientFactory;
import unnamed.TurnTableBitmapListener;
import unnamed.TurntableBitmapTarget;
import unnamed.TurnTableLuckyEndTask;
import unnamed.TurnTablePrizeCallback;
import unnamed.TurnTableInitSubscriber;
import unnamed.TurnTableSubscriber;
import unnamed.TurntableDialog;
import unnamed.UserConfig;
import unnamed.Analytics;

public class TurnTableActivityPresenter extends BasePresenter<TurnTableActivity> implements View.OnClickListener {
    /**
     * Equals the prefix of the cache key that getPrizeIdToken reads and saveWinInfo writes.
     */
    public static final String WIN_PRIZE_TOKEN = "prize_id";
    /**
     * TurnTableHandler created in attachView. detachView clears and nulls it so queued and delayed
     * messages are dropped.
     */
    public Handler handler;
    /**
     * Prize entries on the wheel. A prize's list index is the sector index used by onSpinClick and
     * by message 11.
     */
    public ArrayList<TurnTablePrizeInfo> prizeList;
    /**
     * Format with one placeholder, filled with the amount label when a money prize is shown.
     */
    public String rewardTipFormat;
    /**
     * Format filled with spinCount by updatePageTip.
     */
    public String pageTipFormat;
    public String userToken;
    /**
     * Decoded on the first reward dialog that needs it and reused for every later one.
     */
    public Bitmap defaultRewardBitmap;
    /**
     * Spins left. Message 5 and stage 4 of message 11 lower it, message 9 raises it by 10, and
     * onSpinClick refuses to spin at zero or below.
     */
    public int spinCount = 0;
    /**
     * Set to the picture from the record response, or to the bundled reward drawable if that load
     * fails.
     */
    public Bitmap rewardBitmap;

    /**
     * Spin phase read by message 11: 1 waits for the record response, 2 means the record
     * succeeded, 3 a record failure, 4 a result message. onSpinClick resets it to 1.
     */
    public int stage = 1;

    /**
     * Post-decrement: returns the count before lowering it, e.g. 3 returns 3 and leaves 2. The
     * callers shown ignore the return value.
     */
    public static int decrementSpinCount(TurnTableActivityPresenter turntable) {
        return turntable.spinCount--;
    }

    /**
     * Asks the gateway for the next winning prize with an empty parameter map. The call runs on
     * the computation scheduler, delivers on the main thread, is unsubscribed when the activity is
     * destroyed, and is handled by TurnTableSubscriber with the loading dialog.
     */
    public static void requestWinInfo(TurnTableActivityPresenter turntable) {
        Map map = new LinkedHashMap();
        ServiceClientFactory.getGatewayService(TurnTableApi.class).getPriceId(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(turntable.view.bindToDestroyEvent())
                .subscribe(new TurnTableSubscriber(turntable, turntable.view.getLoadingDialog()));
    }

    @Override
    public void attachView(TurnTableActivity view) {
        this.view = view;
        this.handler = new TurnTableHandler(this.view);
        this.userToken = UserConfig.getInstance().getUid();
        if (this.view.getLoadingDialog() != null) {
            this.view.getLoadingDialog().setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface di) {
                    TurnTableActivityPresenter.this.view.finish();
                }
            });
        }
        this.rewardTipFormat = this.view.getResources().getString(R.string.turntable_reward_tip);
        this.showLoadingState(true);
        Map<String, Object> baseMap = new LinkedHashMap<String, Object>();
        // The same "api" value goes with the record request in onSpinClick.
        baseMap.put("api", "3");

        ServiceClientFactory.getGatewayService(TurnTableApi.class).prizeShow(baseMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(this.view.bindToDestroyEvent())
                .subscribe(new TurnTableInitSubscriber(this, view.getLoadingDialog()));
    }

    @Override
    public void detachView() {
        TurnTableView turntableView = this.view.turntableView;
        if (turntableView.handler != null) {
            turntableView.handler.removeCallbacksAndMessages(null);
            turntableView.handler = null;
        }

        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }

    }

    /**
     * Reads the winning prize id cached under "winPrizeToken" plus the uid, or an empty string
     * when nothing is cached. onSpinClick compares it with each prize_id.
     */
    public final String getWinPrizeToken() {
        StringBuilder winPrizeToken = StringUtils.newBuilder("winPrizeToken");
        winPrizeToken.append(this.userToken);
        String token = winPrizeToken.toString();
        return CacheUtils.getString2(token, "");
    }

    /**
     * Reads the value cached under "prize_id" plus the uid, which saveWinInfo fills with the win's
     * token, or empty when absent. onSpinClick sends it as the record request's token.
     */
    public final String getPrizeIdToken() {
        StringBuilder prizeIdToken = StringUtils.newBuilder("prize_id");
        prizeIdToken.append(this.userToken);
        String token = prizeIdToken.toString();
        return CacheUtils.getString2(token, "");
    }

    /**
     * Puts the spin count into pageTipFormat and adds the fixed page tip on the next line. For
     * example, a format "%d left" with spinCount 3 gives "3 left" above the tip.
     */
    public final void updatePageTip() {
        Object[] arg = new Object[]{this.spinCount};
        String spinCountText = String.format(this.pageTipFormat, arg);
        this.view.spinLeftText.setText(StringUtils.concat(spinCountText, "\n", this.view.getResources().getString(R.string.turntable_pagetip)));
    }

    @Override
    public void onClick(View v) {
    }

    public void onDialogDismiss(DialogInterface dialog, int index) {
        this.view.finish();
    }

    /**
     * The image is shown only when a drawable is given, an empty title is passed as null, and the
     * message is set only when non-empty. The button text comes from turntable_spin_runout_ok. The
     * dialog appears only while the activity is not finishing, and its button dismisses it through
     * DismissingClickListener.
     */
    public final void showRewardDialog(Drawable drawable, String title, String msg) {
        TurnTableActivity activity = this.view;
        String header = activity.getResources().getString(R.string.turntable_spin_runout_ok);
        BaseDialogBuilder.Callback callback = new BaseDialogBuilder.Callback<Boolean>() {
        };

        if (activity != null && !activity.isFinishing()) {
            TurntableDialog dig = new TurntableDialog(activity);
            if (drawable != null) {
                dig.imageVisible = true;
                dig.imageView.setImageDrawable(drawable);
            }

            if (TextUtils.isEmpty(title)) {
                dig.showAnimatedText((String) null);
            } else {
                dig.showAnimatedText(title);
            }
            dig.msgVisible = true;
            if (!TextUtils.isEmpty(msg)) {
                dig.msgView.setText(msg);
            }

            if (TextUtils.isEmpty(header)) {
                header = "";
            }

            ClickHandler handler = new ClickHandler(callback);

            if (!TextUtils.isEmpty(header)) {
                ((Button) dig.headerView).setText(header);
            }
            dig.headerView.setOnClickListener(new DismissingClickListener(dig, handler));
            dig.showDialog();
        }
    }

    /**
     * 保存中奖信息
     */
    public static void saveWinInfo(TurnTableActivityPresenter turntable, String winTokenValue, String prizeIdValue) {
        StringBuilder winPrizeToken = StringUtils.newBuilder("winPrizeToken");
        winPrizeToken.append(turntable.userToken);
        String winToken = winPrizeToken.toString();
        CacheUtils.putString2(winToken, winTokenValue);

        String prizeId = "prize_id";
        prizeId += turntable.userToken;

        CacheUtils.putString2(prizeId, prizeIdValue);
    }

    /**
     * 清空中奖信息
     */
    public static void clearWinInfo(TurnTableActivityPresenter turntable) {
        StringBuilder winPrizeToken = StringUtils.newBuilder("winPrizeToken");
        winPrizeToken.append(turntable.userToken);
        String winToken = winPrizeToken.toString();
        CacheUtils.remove2(winToken);

        String prizeId = "prize_id";
        prizeId += turntable.userToken;

        CacheUtils.remove2(prizeId);
    }

    /**
     * 开始抽奖
     */
    public void onSpinClick(View view) {
        Analytics.getInstance().logEvent(TurnTableActivity.AF_PAGE_NAME, "view_start", null);
        int luck = 0;
        // 判断抽奖次数
        if (spinCount <= 0) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this.view);
            builder.setMessage(R.string.turntable_spin_runout_content);

            builder.setPositiveButton(R.string.cash_card_buy, (dialog, which) -> {
                Analytics.getInstance().logEvent(TurnTableActivity.AF_PAGE_NAME, "view_luckpin_dialog_ok", null);
                Toast.makeText(AppContextHolder.getAppContext(), R.string.credits_main_mall_later_tip, Toast.LENGTH_SHORT).show();
            });

            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                Analytics.getInstance().logEvent(TurnTableActivity.AF_PAGE_NAME, "view_luckpin_dialog_cancel", null);
            });

            builder.create();
            return ;
        }

        String prizeIdToken = getPrizeIdToken();
        // 处理没有token情况
        if (TextUtils.isEmpty(prizeIdToken)) {
            return ;
        }

        // Reset before the request so message 11 keeps waiting until the record response moves the
        // stage on.
        this.stage = 1;
        Map<String, Object> map = new LinkedHashMap();
        map.put("token", prizeIdToken);
        map.put("api", "3");

        ServiceClientFactory.getGatewayService(TurnTableApi.class).recordPrice(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(this.view.bindToDestroyEvent())
                .subscribe(new TurnTablePrizeCallback(this, this.view.getLoadingDialog()));

        List prizeList = this.prizeList;
        String winPrizeToken = getWinPrizeToken();

        // 搜索匹配的Prize
        for (int i = 0; i < prizeList.size(); ++i) {
            if (((TurnTablePrizeInfo) prizeList.get(i)).prize_id.equals(winPrizeToken)) {
                luck = i;
                break;
            }
        }

        // Starts only when spinSpeed is exactly zero, meaning the wheel is not already turning.
        if (!(this.view.turntableView.spinSpeed != 0.0D)) {
            // Replaced on every spin. When the wheel stops it re-enables the start button and
            // posts message 11 with the stop index, unless detachView has already cleared the
            // handler.
            this.view.turntableView.prizeListener = index -> {
                this.view.startButton.setEnabled(true);
                Handler handler = this.handler;
                if (handler != null) {
                    Message.obtain(handler, 11, Integer.valueOf(index)).sendToTarget();
                }
            };
            BlueLog.info(StringUtils.concat("@@@ luckyStart luck=", luck, " @@@"));
            TurnTableView turntableView = this.view.turntableView;

                // Integer division: 8 prizes give 45 degrees per sector, but 7 give 51, not 51.43,
                // and prizeCount must be above zero. angleStop is 270 minus the end angle of
                // sector luck, e.g. luck 2 of 8 gives 270 - 3*45 = 135.
                float angle = (float) (360 / turntableView.prizeCount);
                float angleStop = (float) (270 - (luck + 1) * angle);
                // Speed v = (f/2)(sqrt(8D/f + 1) - 1) is the positive root of v^2 + f*v = 2f*D,
                // with f the friction and D a distance. The first speed uses D = spinStep turns
                // plus angleStop; the second adds angle minus 10. The random pick falls between
                // them, e.g. 8 prizes and luck 2 give D from 360*spinStep+135 to 360*spinStep+170.
                double acc = Math.sqrt((double) (360 * turntableView.spinStep + angleStop) * 8.0D / turntableView.friction + 1.0D) - 1.0D;
                float accFast = (float) (acc * (turntableView.friction / 2.0D));
                double accSlow = Math.sqrt((double) (360 * turntableView.spinStep + (angle + angleStop - 10.0F)) * 8.0D / turntableView.friction + 1.0D) - 1.0D;
                float accSlow2 = (float) (accSlow * (turntableView.friction / 2.0D));
                turntableView.spinSpeed = (float) ((double) accFast + (double) (accSlow2 - accFast) * Math.random());
                turntableView.decelerating = false;
                // Stays disabled until prizeListener fires, so the wheel cannot be restarted
                // mid-spin.
                this.view.startButton.setEnabled(false);
                // Loads the target prize's big picture while the wheel turns; the listener and
                // target both receive this presenter. A TurnTableLuckyEndTask is posted on the
                // wheel view to run 1500 ms later.
                Glide.with(this.view.getApplicationContext()).asBitmap().load(((TurnTablePrizeInfo) prizeList.get(luck)).big_pic).listener(new TurnTableBitmapListener(this)).into(new TurntableBitmapTarget(this));
                this.view.turntableView.postDelayed(new TurnTableLuckyEndTask(this), 1500L);
            }

    }

    /**
     * Main-thread handler for the page's numbered messages. It holds the activity only weakly and
     * ignores messages once the activity is gone, finishing, destroyed or without a presenter.
     * Every accepted message first hides the loading indicator.
     */
    public static final class TurnTableHandler extends Handler {
        /**
         * Guards message 1 so the wheel views are added only once, even when messages 3 or 4 post
         * it again.
         */
        public boolean wheelShown = false;
        public WeakReference<TurnTableActivity> activityRef;

        public TurnTableHandler(TurnTableActivity activity) {
            this.activityRef = new WeakReference(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            TurnTableActivity activity = this.activityRef.get();
            if ((activity != null) && (!activity.isFinishing()) && (activity.getPresenter()) != null) {
                // isDestroyed exists only from API 17, so older devices rely on the isFinishing
                // check above.
                if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                    return;
                }

                activity.hideLoading();
                switch (msg.what) {
                    // Adds the wheel, a fixed-size start button and then the pointer on top, all
                    // centred. Here 13 is CENTER_IN_PARENT, -1 is TRUE, and -1/-2 as sizes are
                    // MATCH_PARENT/WRAP_CONTENT. It then wires the button to onSpinClick and gives
                    // the wheel the prize list.
                    case 1:
                        if (!this.wheelShown) {
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                            params.addRule(13, -1);
                            activity.contentLayout.addView(activity.turntableView, params);
                            RelativeLayout.LayoutParams buttonLayoutParams = new RelativeLayout.LayoutParams(-2, -2);
                            buttonLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            buttonLayoutParams.height = buttonLayoutParams.width = (int) activity.getResources().getDimension(R.dimen.Turn_Table_Start_Button_Size);
                            activity.contentLayout.addView(activity.startButton, buttonLayoutParams);
                            RelativeLayout.LayoutParams ptrparams = new RelativeLayout.LayoutParams(-1, -1);
                            ptrparams.addRule(13, -1);
                            activity.contentLayout.addView(activity.pointerView, ptrparams);
                            TurnTableActivityPresenter clickPresenter = activity.getPresenter();
                            clickPresenter.view.startButton.setOnClickListener(v -> clickPresenter.onSpinClick(v));
                            TurnTableActivityPresenter tablePresenter = activity.getPresenter();
                            TurnTableView turntableView = tablePresenter.view.turntableView;
                            ArrayList<TurnTablePrizeInfo> prizes = tablePresenter.prizeList;
                            (turntableView.holder = turntableView.getHolder()).addCallback(turntableView);
                            turntableView.prizes = prizes;
                            turntableView.prizeCount = prizes.size();
                            turntableView.setFocusable(true);
                            turntableView.setFocusableInTouchMode(true);
                            turntableView.setKeepScreenOn(true);
                            BlueLog.info("@@@ showTurnTable @@@");
                            tablePresenter.updatePageTip();
                            this.wheelShown = true;
                        }
                        break;
                    // Shows obj as text, or an empty message when obj is null, in a dialog whose
                    // OK closes the page.
                    case 2:
                        String text = "";
                        if (msg.obj != null) {
                            text = msg.obj.toString();
                        }
                        ConfirmDialog.Params builder = new ConfirmDialog.Params(null);
                        builder.context = activity;
                        builder.message = text;
                        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
                            activity.finish();
                        };

                        builder.positiveText = builder.context.getResources().getString(R.string.ok);
                        builder.positiveListener = clickListener;
                        ConfirmDialog resultDialog = new ConfirmDialog(builder.context, null);
                        resultDialog.setCancelable(builder.cancelable);
                        resultDialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
                        resultDialog.setOnCancelListener(null);
                        resultDialog.setOnDismissListener(null);
                        resultDialog.params = builder;
                        resultDialog.show();
                        break;
                    // Caches the fetched winning id and token when present, then shows the wheel
                    // through message 1.
                    case 3:
                        TurnTableWinInfo info_result = (TurnTableWinInfo) msg.obj;
                        if (info_result != null) {
                            saveWinInfo(activity.getPresenter(), info_result.winning_id, info_result.token);
                        }

                        Message.obtain(this, 1).sendToTarget();
                        break;
                    // Reuses the cached win when both values are non-empty and goes straight to
                    // showing the wheel; otherwise it fetches a new win first.
                    case 4:
                        TurnTableActivityPresenter presenter = activity.getPresenter();
                        String winPrizeToken = presenter.getWinPrizeToken();
                        if (!TextUtils.isEmpty(winPrizeToken)) {
                            TurnTableActivityPresenter prizePresenter = activity.getPresenter();
                            String prizeId = prizePresenter.getPrizeIdToken();
                            if (!TextUtils.isEmpty(prizeId)) {
                                Message.obtain(this, 1).sendToTarget();
                                break;
                            }
                        }
                        requestWinInfo(activity.getPresenter());
                        break;
                    // Stage 2 lets message 11 show the prize, the used win is cleared, and a new
                    // win is requested while spins remain. The check runs before the decrement, so
                    // with 1 spin left a request is still sent and the count drops to 0.
                    case 5:
                        TurnTableResultInfo record_obj = (TurnTableResultInfo) msg.obj;
                        activity.getPresenter().stage = 2;
                        clearWinInfo(activity.getPresenter());
                        if (activity.getPresenter().spinCount > 0) {
                            requestWinInfo(activity.getPresenter());
                        }

                        decrementSpinCount(activity.getPresenter());
                        // Loads the picture only when prize, type and picture are all non-empty. A
                        // failed load falls back to the bundled reward drawable, and returning
                        // true keeps Glide from also passing the failure to the target.
                        if (record_obj != null && !TextUtils.isEmpty(record_obj.prize) && !TextUtils.isEmpty(record_obj.prize_type) && !TextUtils.isEmpty(record_obj.pic)) {
                            Glide.with(activity.getApplicationContext()).asBitmap().load(record_obj.pic).listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    TurnTableActivityPresenter presenter = activity.getPresenter();
                                    presenter.rewardBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.turntable_money_reward);
                                    return true;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            }).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    TurnTableActivityPresenter presenter = activity.getPresenter();
                                    presenter.rewardBitmap = resource;
                                }
                            });
                        }
                        break;
                    // Stage 4 tells message 11 only to use up a spin. The dialog shows obj as
                    // text, and its OK closes the page.
                    case 6:
                        activity.getPresenter().stage = 4;
                        String result_msg = (String) msg.obj;
                        ConfirmDialog.Params spin_result = new ConfirmDialog.Params(null);
                        spin_result.context = activity;
                        spin_result.message = result_msg;
                        DialogInterface.OnClickListener spin_result_clickListener = (dialog, which) -> {
                            activity.finish();
                        };
                        spin_result.positiveText = spin_result.context.getResources().getString(R.string.ok);
                        spin_result.positiveListener = spin_result_clickListener;
                        ConfirmDialog spin_result_dialog = new ConfirmDialog(spin_result.context, null);
                        spin_result_dialog.setCancelable(spin_result.cancelable);
                        spin_result_dialog.setCanceledOnTouchOutside(spin_result.canceledOnTouchOutside);
                        spin_result_dialog.setOnCancelListener(null);
                        spin_result_dialog.setOnDismissListener(null);
                        spin_result_dialog.params = spin_result;
                        spin_result_dialog.show();
                        break;
                    // Stage 3 makes message 11 show a network error once the wheel stops.
                    case 7:
                    case 8:
                        activity.getPresenter().stage = 3;
                        break;
                    // Requests the next win, adds 10 spins, refreshes the tip, and opens the pay
                    // result page with status "0" and the success text.
                    case 9:
                        requestWinInfo(activity.getPresenter());
                        activity.getPresenter().spinCount = activity.getPresenter().spinCount + 10;
                        activity.getPresenter().updatePageTip();
                        HashMap<String, String> create_order_success_ui = new HashMap<>();
                        create_order_success_ui.put("pay_result_status", "0");
                        create_order_success_ui.put("pay_result_content", activity.getString(R.string.turntable_buy_10_more_success));
                        ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", create_order_success_ui).navigation();
                        break;
                    // Opens the same pay result page with status "1" and the failure text; the
                    // spin count is unchanged.
                    case 10:
                        HashMap<String, String> create_order_fail_ui = StringUtils.newMap("pay_result_status", "1");
                        create_order_fail_ui.put("pay_result_content", activity.getString(R.string.turntable_buy_10_more_fail));
                        ARouter.getInstance().build("/payresult/PayResultActivity").withSerializable("ui", create_order_fail_ui).navigation();
                        break;
                    case 11:
                        // 抽奖结束
                        int crtStage = activity.getPresenter().stage;
                        switch (crtStage) {
                            case 1:
                                Message delayed = obtainMessage();
                                delayed.what = 11;
                                delayed.obj = msg.obj;
                                sendMessageDelayed(delayed, 500L);
                                break;
                            case 2:
                                activity.getPresenter().updatePageTip();
                                // obj is the sector index from prizeListener. Prize types "5" and
                                // "1" carry an amount that is parsed from the name.
                                int pos = (Integer) msg.obj;
                                TurnTablePrizeInfo info = activity.getPresenter().prizeList.get(pos);
                                String moneyStr = null;
                                if (info.prize_type.equals("5") || info.prize_type.equals("1")) {
                                    String moneyStr_full = info.prize_name;
                                    // Keeps the text before the first match of the currency
                                    // string, which split treats as a regex. For example, "50 X"
                                    // with currency "X" gives "50".
                                    moneyStr = moneyStr_full.split(activity.getString(R.string.currency))[0].trim();
                                }

                                if (activity.getPresenter().defaultRewardBitmap == null) {
                                    activity.getPresenter().defaultRewardBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.turntable_money_reward);
                                }

                                // Always the bundled default image, decoded once and kept on the
                                // presenter, not rewardBitmap.
                                Drawable drawable = new BitmapDrawable(activity.getPresenter().defaultRewardBitmap);
                                // Non-money prizes get the image only, with no title or message.
                                if (moneyStr == null) {
                                    activity.getPresenter().showRewardDialog(drawable, (String) null, (String) null);
                                    return ;
                                }

                                // An amount of exactly "0" shows the no-reward tip, whose OK does
                                // nothing, instead of the reward dialog.
                                if (moneyStr.equals("0")) {
                                    ConfirmDialog.Params noReward = new ConfirmDialog.Params(null);
                                    noReward.context = activity;
                                    noReward.message = activity.getResources().getString(R.string.turntable_reward_no_reward_tip);
                                    noReward.positiveText = noReward.context.getResources().getString(R.string.ok);
                                    noReward.positiveListener = NoOpDialogClickListener.INSTANCE;
                                    ConfirmDialog noRewardDialog = new ConfirmDialog(noReward.context, null);
                                    noRewardDialog.setCancelable(noReward.cancelable);
                                    noRewardDialog.setCanceledOnTouchOutside(noReward.canceledOnTouchOutside);
                                    noRewardDialog.setOnCancelListener(null);
                                    noRewardDialog.setOnDismissListener(null);
                                    noRewardDialog.params = noReward;
                                    noRewardDialog.show();
                                    return ;
                                }

                                String tip;
                                // Type 5 gets a voucher label, e.g. "฿ 50 voucher", and type 1
                                // gets "฿ 50". The label is both the dialog title and the value
                                // put into rewardTipFormat.
                                if (info.prize_type.equals("5")) {
                                    moneyStr = StringUtils.concat("฿ ", moneyStr, " voucher");
                                    tip = String.format(activity.getPresenter().rewardTipFormat, moneyStr);
                                } else {
                                    moneyStr = StringUtils.concat("฿ ", moneyStr);
                                    tip = String.format(activity.getPresenter().rewardTipFormat, moneyStr);
                                }
                                activity.getPresenter().showRewardDialog(drawable, moneyStr, tip);
                                break;
                            case 3:
                                // OK sets the stage back to 1. This branch does not subtract a
                                // spin.
                                DialogInterface.OnClickListener cmd = (dialog, which) -> {
                                    activity.getPresenter().stage = 1;
                                };

                                ConfirmDialog.Params networkerror = new ConfirmDialog.Params(null);
                                networkerror.context = activity;
                                networkerror.message = activity.getResources().getString(R.string.net_system_error);
                                networkerror.positiveText = networkerror.context.getResources().getString(R.string.ok);
                                networkerror.positiveListener = cmd;
                                ConfirmDialog networkerrorDialog = new ConfirmDialog(networkerror.context, null);
                                networkerrorDialog.setCancelable(networkerror.cancelable);
                                networkerrorDialog.setCanceledOnTouchOutside(networkerror.canceledOnTouchOutside);
                                networkerrorDialog.setOnCancelListener(null);
                                networkerrorDialog.setOnDismissListener(null);
                                networkerrorDialog.params = networkerror;
                                networkerrorDialog.show();
                                break;
                            // Uses up one spin without a dialog; message 6 has already shown its
                            // result.
                            case 4:
                                decrementSpinCount(activity.getPresenter());
                                break;
                            default:
                                break;
                        }
                        break;
                }
            }

        }
    }
}

/*
 * Backs the daily pay limit screen. It shows the current limit from CacheUtils or, when none is
 * cached, requests it with WalletUtils.fetchUserInfo, and lets the user pick one of six preset
 * amounts or type a value from 100 to 40000. limitText holds the limit last loaded, and
 * handleBackPressed compares the shown text with it to decide whether to ask before leaving.
 * LimitHandler applies numbered messages: a loaded limit, a fill from the cached or default value,
 * save success, which caches the shown limit and later returns to SetUpActivity, and save failure.
 */
package asia.bluepay.client.business.module.user.dailylimit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.setup.SetUpActivity;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.PayLimitClickListener;
import unnamed.Analytics;
import unnamed.CacheUtils;
import unnamed.ConfirmDialog;
import unnamed.EditTextDialogBuilder;
import unnamed.MainThreadScheduler;
import unnamed.PayLimitPresenterCallback;
import unnamed.WalletUtils;
import unnamed.Schedulers;

public class PayLimitSetActivityPresenter extends BeamBasePresenter implements AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Cache key for the limit text; this file writes it on save success (message 3) and reads it
     * to fill the screen and the intent sent to SetUpActivity.
     */
    public static final String PAY_LIMIT_CACHE = "pay_limit_cache";
    public LimitAdapter adapter;
    /**
     * The limit as last loaded; a shown value that differs from it counts as unsaved on back.
     */
    public String limitText;

    public Handler handler;

    @Override
    public void onCreateView(@NonNull Object target) {
        hostView = (PayLimitSetActivity) target;
        handler = new LimitHandler((PayLimitSetActivity) hostView);

        // An empty string stands for "nothing cached", and only then is the limit fetched while
        // loading is shown.
        String limit = CacheUtils.getString2(PAY_LIMIT_CACHE, "");

        if (!TextUtils.isEmpty(limit)) {
            ((PayLimitSetActivity) hostView).currentLimitView.setText(limit);
        } else {
            showLoading(true);
            LinkedHashMap<String, Object> params = new LinkedHashMap<>();
            params.put("daily_limit", "");
            WalletUtils.fetchUserInfo(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(((PayLimitSetActivity) hostView).bindToDestroyEvent())
                    .subscribe(new PayLimitPresenterCallback(this, ((PayLimitSetActivity) hostView).getLoadingDialog()));
        }

        ArrayList<String> limitList = new ArrayList<>();
        // Preset amounts, all inside the 100 to 40000 range that the input dialog accepts.
        String[] limits = {"100", "1000", "2500","10000", "25000", "40000"};
        limitList.addAll(Arrays.asList(limits));
        adapter = new LimitAdapter(limitList);
        ((PayLimitSetActivity) hostView).limitGrid.setAdapter(adapter);
        ((PayLimitSetActivity) hostView).limitGrid.setOnItemClickListener(this);
        ((PayLimitSetActivity) hostView).changeLimitButton.setOnClickListener(this);
        ((PayLimitSetActivity) hostView).currentLimitView.setOnClickListener(this);
        // This is captured after the cache branch. A value shown later by the fetch updates it
        // where it is shown.
        limitText = ((PayLimitSetActivity) hostView).currentLimitView.getText().toString();
    }

    @Override
    public void onDestroyView() {
        // Dropping queued messages keeps a delayed message 5 or a late result from acting after
        // the views are gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public void handleBackPressed() {
        // Any change from limitText, from a grid pick or a typed value, brings up the confirm
        // dialog; OK leaves without saving, and Cancel only logs and stays.
        if (((PayLimitSetActivity) hostView).currentLimitView.getText().toString().equals(limitText)) {
            goToSetUp();
        } else {
            ConfirmDialog.Builder pwdDialogBuilder = new ConfirmDialog.Builder((Context) hostView);
            pwdDialogBuilder.setMessage(R.string.back_not_save_tip);
            pwdDialogBuilder.setPositiveButton(R.string.ok, (dialog, which) -> {
                Analytics.getInstance().logEvent(PayLimitSetActivity.AF_PAGE_NAME, "view_daylimit_set_back_confirm", null);
                goToSetUp();
            });
            pwdDialogBuilder.setNegativeButton(R.string.cancel, (dialog, which) -> Analytics.getInstance().logEvent(PayLimitSetActivity.AF_PAGE_NAME, "view_daylimit_set_back_cancel", null));
            pwdDialogBuilder.show();
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the current value or on its edit icon opens the same input dialog.
        switch (v.getId()) {
            case R.id.change_current_pay_limit:
            case R.id.current_pay_limit:
                showLimitInputDialog();
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the shown text changes; nothing is saved and limitText stays as it was, so back
        // will ask for confirmation.
        String limit = (String) adapter.getItem(position);
        ((PayLimitSetActivity) hostView).currentLimitView.setText(limit);
        Analytics.getInstance().logEvent(PayLimitSetActivity.AF_PAGE_NAME, "view_daylimit_set_item", new String[]{limit});
    }

    /**
     * Grid adapter over its own copy of the preset list, so later changes to the caller's list do
     * not reach it.
     */
    public class LimitAdapter extends BaseAdapter {
        public ArrayList<String> items;

        public LimitAdapter(List<String> limits) {
            items = new ArrayList<>(limits);
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            // Positions past the end yield null, which getView treats as empty text and leaves the
            // label unset.
            if (items == null || position >= items.size()) {
                return null;
            }
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public class ViewHolder {
            public TextView label;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses an offered cell and finds its label through the ViewHolder tag; new cells are
            // inflated without attaching to a parent, because the grid adds the returned view
            // itself.
            if (null == convertView) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from((Context) hostView).inflate(R.layout.layout_pay_limit_grid_item, null, false);
                holder.label = (TextView) convertView.findViewById(R.id.pay_limit_item_text);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            String text = (String) getItem(position);
            if (!TextUtils.isEmpty(text)) {
                holder.label.setText(text);
            }
            return convertView;
        }
    }

    /**
     * Builds a text-input dialog whose OK button parses the entry as a float and truncates it to
     * int before the range check.
     */
    public final void showLimitInputDialog() {
        final EditTextDialogBuilder builder = new EditTextDialogBuilder((Context) hostView);
        builder.setTitle(R.string.enter_pay_limit_title);
        builder.setHint(R.string.enter_pay_limit_demical);
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            Analytics.getInstance().logEvent(PayLimitSetActivity.AF_PAGE_NAME, "view_daylimit_set_dialog_confirm", null);
            int limitVal;
            String limitStr = builder.getText();
            // Example: "2500.9" → 2500.9f → 2500, accepted and shown as "2500"; "99.9" → 99,
            // rejected; text that fails to parse becomes 0 and is rejected; an empty entry shows
            // the hint as a toast and returns.
            if (!TextUtils.isEmpty(limitStr)) {
                float value;
                try {
                    value = Float.valueOf(limitStr);
                } catch (Exception e) {
                    e.printStackTrace();
                    value = 0;
                }
                limitVal = (int) value;
            } else {
                Toast.makeText(((PayLimitSetActivity) hostView).getApplicationContext(), R.string.enter_pay_limit_demical, Toast.LENGTH_SHORT).show();
                return;
            }

            // Nothing is saved here; an accepted value only replaces the shown text, and a
            // rejected one leaves it as it was.
            if (limitVal >= 100 && limitVal <= 40000) {
                ((PayLimitSetActivity) hostView).currentLimitView.setText(String.valueOf(limitVal));
            } else {
                Toast.makeText(((PayLimitSetActivity) hostView).getApplicationContext(), R.string.pay_limit_money_illegal, Toast.LENGTH_SHORT).show();
            }
        };
        builder.builder.setPositiveButton(R.string.pay_limit_dialog_ok, listener);
        builder.create();
    }

    /**
     * The action bar's save button: checks the shown limit and saves it (see PayLimitClickListener).
     */
    public void onConfirmClick() {
        new PayLimitClickListener((PayLimitSetActivity) hostView).onClick(null);
    }

    /**
     * Opens SetUpActivity and finishes this activity; both back paths and message 5 after a
     * successful save end here.
     */
    public final void goToSetUp() {
        Intent intent = new Intent((Context) hostView, SetUpActivity.class);
        // This passes the limit last saved (or fetched), else limitText, not an unsaved text shown.
        intent.putExtra("limit", CacheUtils.getString2(PAY_LIMIT_CACHE, limitText));
        ((PayLimitSetActivity) hostView).startActivity(intent);
        ((PayLimitSetActivity) hostView).finish();
    }

    /**
     * Shows the cached limit, or the daylimt_default_value resource when none is cached, and
     * records it as limitText so back sees no pending change.
     */
    public static void showCachedLimit(PayLimitSetActivityPresenter presenter) {
        String limit = CacheUtils.getString2(PAY_LIMIT_CACHE,
                String.valueOf(((PayLimitSetActivity) presenter.hostView).getResources()
                        .getInteger(R.integer.daylimt_default_value)));
        ((PayLimitSetActivity) presenter.hostView).currentLimitView.setText(limit);
        presenter.limitText = limit;
    }

    /**
     * Holds the activity weakly; messages for an activity that is gone, finishing or without a
     * presenter are dropped, and isDestroyed is only called from API 17.
     */
    public static final class LimitHandler extends Handler {

        public WeakReference<PayLimitSetActivity> activityRef;

        public LimitHandler(PayLimitSetActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            PayLimitSetActivity activity = activityRef.get();
            if (null == activity || activity.isFinishing() || null == activity.getPresenter())
                return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                // activity是否已释放
                return;
            }

            // Every handled code hides the loading dialog first.
            activity.hideLoading();
            switch (msg.what) {
                // Save success: the shown text becomes the cached limit, then a delayed message 5
                // calls goToSetUp, which passes this newly cached value on.
                case 3:
                    Toast.makeText(activity.getApplicationContext(), R.string.pay_limit_save_success, Toast.LENGTH_SHORT).show();
                    CacheUtils.putString2(PAY_LIMIT_CACHE, activity.currentLimitView.getText().toString());

                    Message delayedMsg = this.obtainMessage();
                    delayedMsg.what = 5;
                    this.sendMessageDelayed(delayedMsg, activity.getResources().getInteger(R.integer.daylimt_default_value));
                    break;
                case 4:
                    Toast.makeText(activity.getApplicationContext(), R.string.pay_limit_save_fail, Toast.LENGTH_SHORT).show();
                    break;
                // Loaded limit: msg.obj must be a String; it becomes both the shown text and
                // limitText, so back does not treat it as a change.
                case 1:
                    String limit = (String) msg.obj;
                    activity.currentLimitView.setText(limit);
                    activity.getPresenter().limitText = limit;
                    break;
                case 2:
                    // Fills in the cached limit or, when none is cached, the daylimt_default_value
                    // resource, and makes it the new limitText.
                    String defLimit = CacheUtils.getString2(PAY_LIMIT_CACHE, String.valueOf(activity.getResources().getInteger(R.integer.daylimt_default_value)));
                    activity.currentLimitView.setText(defLimit);
                    activity.getPresenter().limitText = defLimit;
                    break;
                case 5:
                    activity.getPresenter().goToSetUp();
                default:
                    break;
            }
        }
    }
}

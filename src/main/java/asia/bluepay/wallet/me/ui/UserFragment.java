/*
 * Shows the account tab: a pull-to-refresh ListView with a profile header and nine menu rows,
 * backed by a MenuItem2 list shared with a MenuAdapter. onCreateView builds the rows and the
 * header from cached UserConfig values; onFragmentVisible then runs an account-level query, calls
 * loadUserInfo, and may show a one-time overlay pointing at the pickup-code row. loadUserInfo
 * caches the user-message reply through saveUserInfo off the main thread and redraws the balance
 * and header on it. The balance text and pickup-code badge are written straight into their row
 * objects followed by notifyDataSetChanged, and row taps route to other pages by row id.
 */
package asia.bluepay.wallet.me.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.ChoosePhotoActivity;
import asia.bluepay.wallet.baseactivity.beam.bijection.BeamNestFragment;
import asia.bluepay.wallet.me.bean.UserAccountLevelBean;
import asia.bluepay.wallet.me.bean.UserMsgBean;
import asia.bluepay.wallet.unread.UnReadInfo;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Predicate;
import unnamed.UpdateManager;
import unnamed.UserAvatarCallback;
import unnamed.DrawableIds;
import unnamed.ViewIds;
import unnamed.PageRouter;
import unnamed.LayoutIds;
import unnamed.StringUtils;
import unnamed.ResourceIds4;
import unnamed.ActionSheetDialog;
import unnamed.DoubleClickListener;
import unnamed.CommonUtils;
import unnamed.StyleIds;
import unnamed.MenuItem2;
import io.reactivex.ObservableSource;
import unnamed.UploadResponse;
import unnamed.Schedulers;
import unnamed.AppLogApi;
import unnamed.OssUploader;
import unnamed.MainThreadScheduler;
import unnamed.CacheUtils;
import unnamed.Analytics;
import unnamed.UserLevelMapper;
import unnamed.DensityUtils;
import unnamed.MenuAdapter;
import unnamed.ErrorConsumer;
import unnamed.UserRefreshListener;
import unnamed.AccountLevelObserver;
import io.reactivex.functions.Function;
import unnamed.UnreadCallback;
import unnamed.UserConfig;
import unnamed.UnReadManager;
import unnamed.DismissClickListener2;
import unnamed.ServiceClientFactory;

/**
 * Entry of the "me" module.
 */
public class UserFragment extends BeamNestFragment
        implements AdapterView.OnItemClickListener, MenuAdapter.OnItemActionListener, DoubleClickListener {

    /**
     * Page name passed to every analytics call in this fragment, both for page timing and for
     * click events.
     */
    public static final String AF_PAGE_NAME = "page_view_me";

    /**
     * Assigned in onCreateView; the refresh callbacks and onDoubleClick still check it for null
     * before use.
     */
    public BlueSmartRefreshLayout refreshLayout;
    public ListView listView;
    /**
     * Rows in display order; the adapter gets this same list, so indexOf on it plus the header
     * count gives a row's ListView position.
     */
    public List<MenuItem2> items;
    public UserHeaderView headerView;
    public MenuAdapter adapter;
    /**
     * Kept so updateBalanceDisplay and setPickupCodeBadge can change these rows in place without
     * searching items.
     */
    public MenuItem2 balanceItem;
    public MenuItem2 pickupCodeItem;

    /**
     * Last balance drawn, with empty input stored as "0"; onItemAction redraws from it after a
     * visibility toggle.
     */
    public String balance;
    /**
     * Cleared in onPause; while true, onFragmentVisible skips the account-level query.
     */
    public boolean popupShown = false;

    /**
     * Cache key of a flag that must be true before the pickup-code overlay is considered.
     */
    public static final String ME_HAD_BUY_VM = "payment_channel_had_mart47";

    /**
     * Row ids given as the first MenuItem2 argument; onItemClick switches on the row id the
     * ListView reports, so the adapter must report these values.
     */
    public static final int ITEM_BALANCE = 1;
    public static final int ITEM_POINT = 2;
    public static final int ITEM_COUPONS = 3;
    public static final int ITEM_PICKUP_CODE = 4;
    public static final int ITEM_BANKCARD = 5;
    public static final int ITEM_BILLS = 6;
    public static final int ITEM_MISSION = 7;
    public static final int ITEM_FEEDBACK = 8;
    public static final int ITEM_ABOUT = 9;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's own XML layout params are not applied.
        View root = inflater.inflate(LayoutIds.me_fragment_user, null);
        // Set here so the first loadUserInfo also syncs the pickup-code unread count.
        CacheUtils.putBoolean("me_need_sync_pick_up_code", true);
        refreshLayout = root.findViewById(ViewIds.layout_refresh);
        // From API 23 on, the refresh layout gets a top margin equal to the status bar height; the
        // cast requires its parent to supply MarginLayoutParams.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) refreshLayout.getLayoutParams();
            params.topMargin = DensityUtils.getStatusBarHeight(root.getContext());
            refreshLayout.setLayoutParams(params);
        }
        refreshLayout.layoutRefreshListener = new UserRefreshListener(this);

        listView = root.findViewById(ViewIds.list_view);
        listView.setOnItemClickListener(this);

        items = new ArrayList<>();
        // Starts with an empty value and a closed-eye icon; updateBalanceDisplay replaces both at
        // once from the cached balance, and since adapter is still null no redraw is requested.
        balanceItem = new MenuItem2(ITEM_BALANCE, DrawableIds.me_balance, getString(ResourceIds4.me_item_balance), DrawableIds.me_eye_close, "", true, "", 1);
        updateBalanceDisplay(UserConfig.getInstance().getBalance());
        items.add(balanceItem);
        items.add(new MenuItem2(ITEM_POINT, DrawableIds.me_point,getString(ResourceIds4.me_item_point),0, "", true, getString(ResourceIds4.unread_user_credit),1));
        items.add(new MenuItem2(ITEM_COUPONS, DrawableIds.me_coupon, getString(ResourceIds4.me_item_voucher),0, "", true, getString(ResourceIds4.unread_home_voucher),1));
        pickupCodeItem = new MenuItem2(ITEM_PICKUP_CODE, DrawableIds.me_pickup_code, getString(ResourceIds4.me_item_pickup_code), 0, "", true, "",1);
        // Seeds the pickup-code badge from any unread entry that already exists, before the row is
        // added.
        UnReadInfo pickupCodeUnread = UnReadManager.getInstance().getUnReadInfo(getString(ResourceIds4.unread_pick_up_code));
        if (pickupCodeUnread != null) {
            setPickupCodeBadge(pickupCodeUnread);
        }
        items.add(pickupCodeItem);
        items.add(new MenuItem2(ITEM_BANKCARD, DrawableIds.me_bankcard,getString(ResourceIds4.me_item_bankcard),0, "", true, "",1));
        items.add(new MenuItem2(ITEM_BILLS, DrawableIds.me_bills,getString(ResourceIds4.me_item_history),0, "", true, getString(ResourceIds4.unread_user_bill),2));
        items.add(new MenuItem2(ITEM_MISSION, DrawableIds.me_mission,getString(ResourceIds4.me_item_mission),0, "", true, getString(ResourceIds4.unread_user_mission),1));
        items.add(new MenuItem2(ITEM_FEEDBACK, DrawableIds.me_feedback,getString(ResourceIds4.me_item_feedback),0, "", true, getString(ResourceIds4.unread_user_feedback),1));
        items.add(new MenuItem2(ITEM_ABOUT, DrawableIds.me_about,getString(ResourceIds4.me_item_about),0, "", true, getString(ResourceIds4.unread_user_about),1));

        headerView = new UserHeaderView(getActivity());
        // Avatar taps open an action sheet with a camera choice and a gallery choice.
        headerView.setOnAvatarClickListener(view -> {
            Analytics.getPageTracker().trackEvent(AF_PAGE_NAME, "event_click_me_info", null);
            ActionSheetDialog.Builder builder=new ActionSheetDialog.Builder(getActivity());
            builder.addItem(ResourceIds4.me_take_photo, (position, text) -> {
                Analytics.getPageTracker().trackEvent(AF_PAGE_NAME, "view_modify_user_icon", new String[]{"camera"});
                // Both choices ask for a 600 by 600 crop under request code 101, the code
                // onActivityResult checks for.
                ChoosePhotoActivity.launchCameraCrop(new ChoosePhotoActivity.ActivityLauncher(UserFragment.this),
                        600, 600, 101);
            });
            builder.addItem(ResourceIds4.me_select_photo, (position, text) -> {
                Analytics.getPageTracker().trackEvent(AF_PAGE_NAME, "view_modify_user_icon", new String[]{"photo"});
                ChoosePhotoActivity.launchGalleryCrop(new ChoosePhotoActivity.ActivityLauncher(UserFragment.this),
                        600, 600, 101);
            });
            builder.create();
        });
        // Passing null makes the header show UserConfig's cached icon and id until loadUserInfo
        // returns.
        updateHeader(null);
        // The header shifts every row position by one, which onItemClick and the overlay code
        // offset with getHeaderViewsCount; adding it before setAdapter also keeps older ListView
        // versions from throwing.
        listView.addHeaderView(headerView);
        adapter = new MenuAdapter(getActivity(), items);
        // Taps on a row's action views reach onItemAction through this listener.
        adapter.listener = this;
        listView.setAdapter(adapter);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        Analytics.getPageTracker().trackPageStart(AF_PAGE_NAME, null);
        Analytics.getPageTracker().trackPageView(AF_PAGE_NAME, null);

        // Runs only with a valid login and while popupShown is false.
        if (!UserConfig.getInstance().isLoginInvalid() && !popupShown) {
            ServiceClientFactory.getGatewayService(AppLogApi.class)
                    .queryAccountLevel()
                    .subscribeOn(Schedulers.computation())
                    .filter((Predicate<UserAccountLevelBean>) mRecord -> {
                        // A record passes only when safety_flag is "0", level is above zero, and
                        // nothing is stored under the popup key. Example: uid "42" and level "3"
                        // give the key "userSafeLevelPop423", the same key recordSafeLevelPopup
                        // fills with "popup"; once filled, that level no longer passes for that
                        // uid.
                        String uid = UserConfig.getInstance().getUid();
                        try {
                            int levelInt = Integer.parseInt(mRecord.level);
                            return "0".equals(mRecord.safety_flag) && levelInt > 0 && TextUtils.isEmpty(CacheUtils.getString2("userSafeLevelPop" + uid + mRecord.level, ""));
                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }
                    })
                    .map(UserLevelMapper.INSTANCE)
                    .observeOn(MainThreadScheduler.get())
                    .compose(bindToLifecycle())
                    .subscribe(new AccountLevelObserver(this, null));
        }

        // User info is reloaded every time the page becomes visible, not only the first time.
        loadUserInfo();

        // One-time guide that points at the pickup code item when it is on screen
        if (CacheUtils.getBoolean(ME_HAD_BUY_VM, false) && !CacheUtils.getBoolean("me_had_show_puc", false)) {
            if (listView != null) {
                // Example: one header view and pickupCodeItem at index 3 give position 4; with
                // first visible position 2, the row is child 2 of the ListView.
                int pickupCodePos = listView.getHeaderViewsCount() + items.indexOf(pickupCodeItem);
                int pickupCodePosInvisible = pickupCodePos - listView.getFirstVisiblePosition();
                // Only a row currently laid out as a child has a top edge to aim at; otherwise no
                // overlay appears.
                if (pickupCodePosInvisible >= 0 && pickupCodePosInvisible< listView.getChildCount()) {
                    AlertDialog popupDialog = new AlertDialog.Builder(getActivity(), StyleIds.PickupGuideDialog).create();
                    popupDialog.setCanceledOnTouchOutside(false);
                    // The dialog is shown before setContentView because AlertDialog installs its
                    // own content when it is first created, which would replace the custom view.
                    popupDialog.show();
                    View cv = LayoutInflater.from(getContext()).inflate(LayoutIds.me_dialog_user_fragment_curtain, null);
                    View hole = cv.findViewById(ViewIds.view_pickup_code_hole);
                    LinearLayout.LayoutParams holeParams = (LinearLayout.LayoutParams) hole.getLayoutParams();
                    // Pushes the hole down to the row's top edge within the ListView.
                    holeParams.topMargin = listView.getChildAt(pickupCodePosInvisible).getTop();
                    hole.setLayoutParams(holeParams);
                    Button popupBtn = cv.findViewById(ViewIds.btn_user_fragment_pickup_code);
                    View.OnClickListener listener = new DismissClickListener2(this, popupDialog);
                    popupBtn.setOnClickListener(listener);
                    popupDialog.setContentView(cv);
                    // A transparent background and a full-screen window let the overlay cover the
                    // whole page.
                    popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    popupDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
            }
            // Set after the attempt whether or not the overlay appeared, so the check above runs
            // at most once.
            CacheUtils.putBoolean("me_had_show_puc", true);
        }
    }

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
        Analytics.getPageTracker().trackPageEnd(AF_PAGE_NAME, null);
    }

    public final void loadUserInfo() {
        // Each requested field name maps to an empty value; LinkedHashMap keeps the fields in the
        // order they are added.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("balance", "");
        map.put("points", "");
        map.put("user_name", "");
        map.put("user_pic", "");
        map.put("user_bg", "");
        map.put("age", "");
        map.put("withdraw_flag", "");
        map.put("pwd_flag", "");
        map.put("bank_flag", "");
        map.put("fingerprintFlag", "");
        // saveUserInfo writes the reply into the cache on the computation thread before the result
        // moves to the main thread.
        CommonUtils.queryUserMessages(map)
                .subscribeOn(Schedulers.computation())
                .map(UserFragment::saveUserInfo)
                .observeOn(MainThreadScheduler.get())
                .compose(bindToLifecycle())
                .subscribe(userMsgBean -> {
                    updateBalanceDisplay(userMsgBean.balance);
                    updateHeader(userMsgBean);
                    // The settings badge follows UpdateManager: shown and started when a new
                    // version exists, hidden and stopped otherwise.
                    if (UpdateManager.getInstance().hasNewVersion()) {
                        headerView.settingsUnread.setVisibility(View.VISIBLE);
                        headerView.settingsUnread.start();
                    } else {
                        headerView.settingsUnread.setVisibility(View.GONE);
                        headerView.settingsUnread.stop();
                    }
                    if (refreshLayout != null) refreshLayout.finishRefresh(true);
                }, new ErrorConsumer((code, msg) -> {
                    // Errors also call finishRefresh(true), so both outcomes end a
                    // pull-to-refresh.
                    if (refreshLayout != null) refreshLayout.finishRefresh(true);
                }));
        // The pickup-code sync runs only while its flag is set, and this method does not clear it.
        if (CacheUtils.getBoolean("me_need_sync_pick_up_code", false)) {
            Analytics.syncPickupCodeUnread().subscribeOn(Schedulers.computation()).compose(bindToDestroyEvent())
                    .observeOn(MainThreadScheduler.get()).subscribe(new UnreadCallback(this, null));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Accepts only a successful result for request 101 that carries a data URI; the URI's path
        // is read as a file path.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            String path = data.getData().getPath();
            if (!TextUtils.isEmpty(path)) {
                showLoading();
                // Uploads the picture with type 1, then posts the returned upload URL;
                // UserAvatarCallback receives the result together with the loading dialog just
                // shown.
                StringUtils.wrapObservable(OssUploader.getInstance().uploadFile(1, path)
                        .flatMap((Function<UploadResponse, ObservableSource<?>>) uploadResponse -> CommonUtils.postAppLog(uploadResponse.uploadUrl))
                        .subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.get()))
                        .subscribe(new UserAvatarCallback(this, getLoadingDialog()));
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // ListView positions include the header, so the header count is subtracted to index
            // the adapter; a tap on the header gives -1, and any exception from the lookup is
            // caught so the switch below still runs.
            String unReadId = adapter.getMenuItem(position - listView.getHeaderViewsCount()).unReadId;
            if (!TextUtils.isEmpty(unReadId)) {
                UnReadManager.getInstance().clearUnRead(unReadId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The row id is narrowed to int and matched against the ITEM_ constants; any other id does
        // nothing.
        switch ((int) id) {
            case ITEM_BALANCE:
                ARouter.getInstance().build("/wallet/main").navigation();
                Analytics.getPageTracker().trackEvent(AF_PAGE_NAME, "event_click_me_balance", null);
                break;
            case ITEM_POINT:
                ARouter.getInstance().build("/wallet/credit").navigation();
                Analytics.getPageTracker().trackEvent(AF_PAGE_NAME, "event_click_me_point", null);
                break;
            case ITEM_COUPONS:
                PageRouter.route(getNonNullContext(), "/voucher/main");
                Analytics.getPageTracker().trackEvent(AF_PAGE_NAME, "event_click_me_voucher", null);
                break;
            case ITEM_PICKUP_CODE:
                ARouter.getInstance().build("/pickupcode/list").navigation();
                Analytics.getPageTracker().trackEvent(AF_PAGE_NAME, "event_click_me_pickupcode", null);
                // Marks the pickup-code unread count for syncing on the next loadUserInfo.
                CacheUtils.putBoolean("me_need_sync_pick_up_code", true);
                break;
            case ITEM_BANKCARD:
                ARouter.getInstance().build("/bankcard/main").navigation();
                Analytics.getPageTracker().trackEvent(AF_PAGE_NAME, "event_click_me_bankcard", null);
                break;
            case ITEM_BILLS:
                ARouter.getInstance().build("/bills/main").navigation();
                Analytics.getPageTracker().trackEvent(AF_PAGE_NAME, "event_click_me_history", null);
                break;
            case ITEM_MISSION:
                ARouter.getInstance().build("/wallet/mission").navigation();
                Analytics.getPageTracker().trackEvent(AF_PAGE_NAME, "event_click_me_mission", null);
                break;
            case ITEM_FEEDBACK:
                Analytics.getPageTracker().trackEvent(AF_PAGE_NAME, "event_click_me_feedback", null);
                ARouter.getInstance().build("/wallet/feedback").navigation();
                break;
            case ITEM_ABOUT:
                Analytics.getPageTracker().trackEvent(AF_PAGE_NAME, "event_click_me_about", null);
                ARouter.getInstance().build("/wallet/about").navigation();
                break;
        }
    }

    /**
     * With a bean, avatar and name come from the reply; with null, from UserConfig's cached icon
     * and id. The msisdn always comes from UserConfig.
     */
    public final void updateHeader(UserMsgBean userMsgBean) {
        if (userMsgBean != null) {
            headerView.setUserAvatar(userMsgBean.user_pic);
            headerView.setUsername(userMsgBean.user_name);
        } else {
            headerView.setUserAvatar(UserConfig.getInstance().getIcon());
            headerView.setUsername(UserConfig.getInstance().getUserBlueId());
        }
        headerView.setMsisdn(UserConfig.getInstance().getMsisdn());
    }

    @Override
    public void onItemAction(int itemId, int actionId) {
        // Only the help icon on the balance row acts: it stores the negation of the current
        // visibility and redraws with the stored balance.
        if (itemId == ITEM_BALANCE && actionId == ViewIds.iv_title_help) {
            CacheUtils.putBoolean("is_show_balance", !UserConfig.getInstance().isShowBalance());
            updateBalanceDisplay(balance);
        }
    }

    public final void updateBalanceDisplay(String balance) {
        this.balance = balance;
        // Null or empty balances are displayed as "0".
        if (TextUtils.isEmpty(balance)) {
            this.balance = "0";
        }
        // The visible form is the currency name plus a space at 12dp, then the formatted amount at
        // 18dp, since the true flag means dp units. Example: currency "ABC" and amount "12.50"
        // give spans [0,4) and [4,9).
        if (UserConfig.getInstance().isShowBalance()) {
            String currencyString = CommonUtils.getCurrencyName(getContext()) + " ";
            String amountString = CommonUtils.formatAmount(this.balance);
            SpannableString styledString = new SpannableString(currencyString + amountString);
            styledString.setSpan(new AbsoluteSizeSpan(12, true), 0, currencyString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
            styledString.setSpan(new AbsoluteSizeSpan(18, true), currencyString.length(), currencyString.length() + amountString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
            balanceItem.valueText = styledString;
            balanceItem.rightIcon = DrawableIds.me_eye_open;
        } else {
            // The hidden form is a placeholder string at 24dp with the closed-eye icon.
            SpannableString styledString = new SpannableString(getString(ResourceIds4.me_balance_invisible));
            styledString.setSpan(new AbsoluteSizeSpan(24, true), 0, styledString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//设置字体大小
            balanceItem.valueText = styledString;
            balanceItem.rightIcon = DrawableIds.me_eye_close;
        }
        // Null during the first call from onCreateView, before the adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void setPickupCodeBadge(UnReadInfo info) {
        // Null, empty or "0" clears the row's value; any other text is drawn in the fixed color
        // below.
        if (info == null || TextUtils.isEmpty(info.getText()) || "0".equals(info.getText())) {
            pickupCodeItem.valueText = "";
        } else {
            SpannableString styledString = new SpannableString(info.getText());
            styledString.setSpan(new ForegroundColorSpan(0xFFF9230D), 0, info.getText().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            pickupCodeItem.valueText = styledString;
        }
        UnReadManager unReadManager = UnReadManager.getInstance();
        String key = getString(ResourceIds4.unread_pick_up_code);
        Map<String, UnReadInfo> unReadMap = unReadManager.unReadMap;
        // When the manager's map exists, its pickup-code entry is replaced by info.
        if (unReadMap != null) {
            unReadMap.remove(key);
            unReadManager.unReadMap.put(key, info);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Static entry point that forwards to loadUserInfo for callers holding a fragment reference.
     */
    public static void refreshUserInfo(UserFragment target) {
        target.loadUserInfo();
    }

    public static UserAccountLevelBean recordSafeLevelPopup(UserAccountLevelBean target) throws Exception {
        // Writes "popup" under the same uid-plus-level key the visibility filter checks, so that
        // level stops passing for this uid.
        CacheUtils.putString2(new StringBuilder("userSafeLevelPop").append(UserConfig.getInstance().getUid()).append(target.level).toString(), "popup");
        return target;
    }

    public static UserMsgBean saveUserInfo(UserMsgBean target) throws Exception {
        // Caches balance, name, picture and age; pwd_flag changes the stored flag only for "0" or
        // "1", and any other value leaves it unchanged.
        CacheUtils.putString2("USER_BALANCEINFO", target.balance);
        CacheUtils.putString2("user_blueid", target.user_name);
        CacheUtils.putString2("user_icon", target.user_pic);
        CacheUtils.putString2("user_age", target.age);
        if ("0".equals(target.pwd_flag)) {
            CacheUtils.putBoolean("user_pmtpwdexist", false);
        } else if ("1".equals(target.pwd_flag)) {
            CacheUtils.putBoolean("user_pmtpwdexist", true);
        }
        Analytics.getFingerprintManager().setFingerprintFlag(target.fingerprintFlag);
        // Returns the same bean so the stream passes it on unchanged to the UI step.
        return target;
    }

    @Override
    public void onDoubleClick() {
        // A double click starts a refresh unless the layout is already opening.
        if (refreshLayout != null && !refreshLayout.getState().isOpening) refreshLayout.autoRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        popupShown = false;
    }

    /**
     * Forwards to setPickupCodeBadge for callers that hold the fragment.
     */
    public static void updatePickupCodeBadge(UserFragment target, UnReadInfo info) {
        target.setPickupCodeBadge(info);
    }
}

/*
 * Common base for the wallet's activities. It wraps each layout in a shared frame that holds an
 * action bar, an optional top view and an empty/error view, applies the status bar color, and
 * forwards lifecycle steps, activity results and permission results to the callbacks in
 * ListenerRegistry. onCreate reads a string map extra, then creates the loading dialog and the
 * permission host. setContentView must run before the frame views exist, and most methods that
 * touch those views check for null because a subclass may turn wrapping off. Permission requests
 * return observables that end when the activity is destroyed.
 */
package asia.bluepay.wallet.baseactivity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import asia.bluepay.wallet.common.widget.ActionBarView;
import asia.bluepay.wallet.common.widget.BlueEmptyView;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.Serializable;
import java.util.HashMap;

import unnamed.ActivityCallback;
import unnamed.ActivityTracker;
import unnamed.AppHelper;
import unnamed.BlueLog;
import unnamed.ColorResources7;
import unnamed.DrawableResources;
import unnamed.IdResources;
import unnamed.LayoutResources;
import unnamed.ListenerRegistry;
import unnamed.LoadingDialog;
import unnamed.LocaleManager;
import com.trello.rxlifecycle3.LifecycleTransformer;
import unnamed.Observable2;
import unnamed.PermissionHost;
import unnamed.PermissionResult;
import unnamed.PermissionsGrantedTransform;
import unnamed.ResourceIds;
import unnamed.StringUtils;

/**
 * Back clicks from the action bar arrive through onBackClick, which routes to onBackPressed and so
 * to finish.
 */
@SuppressLint("NewApi")
public abstract class BaseWalletActivity extends RxAppCompatActivity implements ActionBarView.BackClickCallback {
    /**
     * Intent extra key under which onCreate looks for a serializable string map to store in
     * paramList.
     */
    public static final String UI_TYPE_UI = "ui";
    /**
     * The subclass layout placed inside rootLayout when wrapping is on. It stays null otherwise,
     * so setUIVisibility then does nothing.
     */
    public View contentView;
    /**
     * Created in onCreate. onDestroy dismisses it and clears the reference only if it was showing,
     * and getLoadingDialog stops returning it once the activity is finishing.
     */
    public LoadingDialog loadingDialog;
    /**
     * Null unless the intent carried the ui extra. getParamList creates an empty map on first
     * access.
     */
    public HashMap<String, String> paramList;
    /**
     * These four views come from the base layout via initView and stay null when wrapInBaseLayout
     * is false.
     */
    public LinearLayout rootLayout;
    public BlueEmptyView emptyView;
    public ActionBarView actionBarView;
    public FrameLayout topContainer;

    // 默认状态栏背景颜色,如果没有设定,就为0
    public int statusBarColor;

    /**
     * 是否自动将layout外面嵌套一层，用来加入顶部异常提示View
     */
    public boolean wrapInBaseLayout = true;

    /**
     * Read by applyStatusBar, which runs at the end of each setContentView, so it must be set
     * before setContentView to take effect.
     */
    public boolean transparentStatusBar = false;//将状态栏设置为透明

    /**
     * Created in onCreate, and created again lazily by reqPermissions or reqEachPermissions after
     * onDestroy has cleared it.
     */
    public PermissionHost rxPermissions;

    @Override
    public void attachBaseContext(Context baseContext) {
        // attachBaseContext runs before onCreate, so every resource this activity loads resolves
        // through the context that LocaleManager.wrapContext returns.
        super.attachBaseContext(LocaleManager.wrapContext(baseContext));
    }

    /**
     * Looks up the frame's views once the base layout is set. This must run before the subclass
     * layout is added, since that layout goes into rootLayout.
     */
    private void initView() {
        rootLayout = findViewById(IdResources.ll_activity_root);
        actionBarView = findViewById(IdResources.base_action_bar);
        emptyView = findViewById(IdResources.base_empty_view);
        topContainer = findViewById(IdResources.base_top_container);

        initActionBar();
    }

    /**
     * A statusBarColor of 0 means unset and is replaced by the common white color, so a subclass
     * that never assigns it gets white. The transparent mode is applied after the color.
     */
    public final void applyStatusBar() {
        if (statusBarColor == 0) {
            this.statusBarColor = getResources().getColor(ColorResources7.common_status_bar_white_color);
        }
        AppHelper.setStatusBarColor(this, statusBarColor);
        //将状态栏设置为透明
        if( transparentStatusBar ) {
            AppHelper.setTransparentStatusBar(this);
        }
    }

    /**
     * Stores the color as well as applying it, so the applyStatusBar call inside a later
     * setContentView keeps this color instead of the default.
     */
    public void setStatusBarColor(int color) {
        this.statusBarColor = color;
        AppHelper.setStatusBarColor(this, color);
    }

    /**
     * Resolves the color resource to a color int before storing it.
     */
    public void setStatusBarColorResId(int colorRes) {
        setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * Called by initView once the base layout exists. actionBarView is not null-checked here.
     * Registers this activity as the back-click callback.
     */
    public void initActionBar() {
        actionBarView.setCallback(this);
        actionBarView.setBackButton(this, 0);
        actionBarView.setStyle(1);
    }

    public void setActionBarBackground(int color){
        if (actionBarView != null) {
            actionBarView.setActionbarBackground(color);
        }
    }

    public ActionBarView getActionBarView(){
        return actionBarView;
    }

    /**
     * The title and background setters do nothing when wrapping is off, because actionBarView is
     * then null.
     */
    public void setActionBarTitle(String title) {
        if (actionBarView != null) {
            actionBarView.setTitle(title);
        }
    }

    public void setActionBarTitle(int resId) {
        setActionBarTitleRes(resId);
    }

    public void setActionBarTitleRes(int resId) {
        if (actionBarView != null) {
            actionBarView.setTitle(resId);
        }
    }

    /**
     * Back finishes the activity directly instead of taking the superclass path, so the
     * onActivityFinished callbacks in finish run.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onBackClick() {
        onBackPressed();
    }

    /**
     * Sets the fullscreen window flag, which hides the status bar.
     */
    public void setFullScreen(){
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this runs before
        // super.onCreate and before a subclass calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        Serializable s = null;
        // Reading the extra can throw, for instance when a serialized class cannot be loaded. Any
        // failure leaves paramList null.
        try {
            s = getIntent().getSerializableExtra(UI_TYPE_UI);
        } catch (Throwable ignored) {
        }

        if (s != null) {
            // The extra must be a HashMap. Its generic types are not checked at runtime.
            paramList = (HashMap<String, String>) s;
            BlueLog.info("BaseWalletActivity", StringUtils.newBuilder("param list ").append(paramList.toString()).toString());
        }

        // Callbacks are notified after the superclass onCreate but before the loading dialog and
        // permission host are created, so a callback cannot use them yet.
        for (ActivityCallback listener : ListenerRegistry.Holder.INSTANCE.listeners) {
            listener.onActivityCreated(this, savedInstanceState);
        }
        loadingDialog = new LoadingDialog(this);
        rxPermissions = new PermissionHost(this);
    }
    
    /**
     * Uses the shared no-data tips string as the label.
     */
    public void showNoNetView(View.OnClickListener listener){
        showNoNetView(getString(ResourceIds.common_no_data_tips), listener);
    }

    /**
     * Shows the empty view with the request-error icon and routes its clicks through
     * AppHelper.setDelayedClickListener. Nothing happens when wrapping is off.
     */
    public void showNoNetView(String tips, final View.OnClickListener listener){
        if(emptyView != null){
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyIcon(DrawableResources.common_icon_request_data_error);
            emptyView.setEmptyLabel(tips);
            AppHelper.setDelayedClickListener(emptyView, 1000, listener);
        }
    }

    /**
     * Same as showNoNetView, but uses the empty-data icon.
     */
    public void showNoDataView(String tips, final View.OnClickListener listener){
        if(emptyView != null){
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyIcon(DrawableResources.common_icon_request_data_empty);
            emptyView.setEmptyLabel(tips);
            AppHelper.setDelayedClickListener(emptyView, 1000, listener);
        }
    }

    /**
     * GONE removes the empty view from layout so it takes no space in the frame.
     */
    public void hideNoNetView(){
        if(emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public ComponentName startService(Intent service) {
        // On Android O and later, the start is skipped and null is returned while ActivityTracker
        // reports the app in the background. The platform rejects background service starts there.
        // Callers must handle a null ComponentName.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (ActivityTracker.SingletonHolder.INSTANCE.inBackground) {
                return null;
            }
        }

        return super.startService(service);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (ActivityCallback listener : ListenerRegistry.Holder.INSTANCE.listeners) {
            listener.onActivityResult(this, requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (ActivityCallback listener : ListenerRegistry.Holder.INSTANCE.listeners) {
            listener.onActivityResumed(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (ActivityCallback listener : ListenerRegistry.Holder.INSTANCE.listeners) {
            listener.onActivityPaused(this);
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy and the dialog cleanup share one try, so an exception from either is
        // printed and the destroy callbacks below still run.
        try {
            super.onDestroy();
            if (loadingDialog != null) {
                // The reference is cleared only when the dialog was showing. A hidden dialog keeps
                // its reference, but getLoadingDialog returns null after destroy anyway.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            }
            if (null != rxPermissions) {
                rxPermissions = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        for (ActivityCallback listener : ListenerRegistry.Holder.INSTANCE.listeners) {
            listener.onActivityDestroyed(this);
        }
    }

    @Override
    public void finish() {
        // Each call to finish notifies the callbacks again, even if the activity is already
        // finishing.
        super.finish();
        for (ActivityCallback listener : ListenerRegistry.Holder.INSTANCE.listeners) {
            listener.onActivityFinished(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (ActivityCallback listener : ListenerRegistry.Holder.INSTANCE.listeners) {
            listener.onActivityStarted(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (ActivityCallback listener : ListenerRegistry.Holder.INSTANCE.listeners) {
            listener.onActivityStoped(this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        for (ActivityCallback listener : ListenerRegistry.Holder.INSTANCE.listeners) {
            listener.onActivitySaveInstance(this, outState);
        }
    }

    @Override
    public void unbindService(ServiceConnection connection) {
        // Failures such as an IllegalArgumentException for a connection that is not bound are
        // printed and swallowed.
        try {
            super.unbindService(connection);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Default hooks return null. This class does not read getAFPageName, getViewInfo or
     * isDisableAutoExposure itself.
     */
    public String getAFPageName() {
        return null;
    }

    public String[] getViewInfo() {
        return null;
    }

    /**
     * 是否关闭自动曝光埋点
     */
    public boolean isDisableAutoExposure() {
        return false;
    }

    public View getDecorContentView() {
        View decorContentView;

        // Any exception while looking up android.R.id.content becomes a null result, so callers
        // must check for null.
        try {
            decorContentView = super.findViewById(android.R.id.content);
        } catch (Exception e) {
            decorContentView = null;
        }
        return decorContentView;
    }

    /**
     * Toggles only the subclass layout. The action bar and frame stay visible.
     */
    public void setUIVisibility(boolean visible){
        if(contentView != null) {
            contentView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        // With wrapping on, the base frame becomes the window content. The subclass layout is
        // inflated with rootLayout as parent for its layout params but not attached by inflate,
        // then added as the last child.
        if( wrapInBaseLayout ) {
            super.setContentView(LayoutResources.base_activity_base_wallet);
            initView();
            View view = LayoutInflater.from(this).inflate(layoutResID, rootLayout, false);
            contentView = view;
            rootLayout.addView(view);
        }else{
            super.setContentView(layoutResID);
        }
        // applyStatusBar runs in both branches, after the content is in place.
        applyStatusBar();
    }

    @Override
    public void setContentView(View view) {
        if( wrapInBaseLayout ) {
            super.setContentView(LayoutResources.base_activity_base_wallet);
            initView();
            contentView = view;
            // MATCH_PARENT in both directions plus weight 1 lets the supplied view take the
            // remaining space along rootLayout's orientation.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.weight = 1;
            rootLayout.addView(view, layoutParams);
        }else{
            super.setContentView(view);
        }
        applyStatusBar();
    }

    /**
     * 添加顶部View
     */
    public void addTopView(View v) {
        // Keeps at most one top view: any earlier child is removed before the new one is added.
        // The call is ignored when wrapping is off.
        if (topContainer != null) {
            if (topContainer.getChildCount() > 0) {
                topContainer.removeAllViews();
            }
            topContainer.addView(v);
        }
    }

    /**
     * Runtime permissions exist from Android M on. Earlier versions grant them at install.
     */
    public boolean shouldRequestPermission() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    public Observable2<Boolean> reqPermissions(String... permissions) {
        // A null or empty list is rejected before any host is created.
        if (permissions == null || permissions.length == 0)
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        // Recreated here after onDestroy has cleared it.
        if (rxPermissions == null) {
            rxPermissions = new PermissionHost(this);
        }
        rxPermissions.permissionsFragment.logging = false;
        // A single trigger item passes through PermissionsGrantedTransform, which yields the
        // Boolean result, and the stream ends on DESTROY.
        return Observable2.wrap(Observable2.just(PermissionHost.TRIGGER)
                .compose(new PermissionsGrantedTransform(rxPermissions, permissions))
                .compose(bindToDestroyEvent()));
    }

    public Observable2<PermissionResult> reqEachPermissions(String... permissions) {
        if (permissions == null || permissions.length == 0)
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");

        if (rxPermissions == null) {
            rxPermissions = new PermissionHost(this);
        }
        rxPermissions.permissionsFragment.logging = false;
        // Unlike reqPermissions, this emits PermissionResult items from requestEach rather than a
        // single Boolean.
        return Observable2.wrap(rxPermissions.requestEach(permissions).compose(bindToDestroyEvent()));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (ActivityCallback listener : ListenerRegistry.Holder.INSTANCE.listeners) {
            listener.onPermissionResult(this, requestCode, permissions, grantResults);
        }
    }

    /**
     * Streams composed with this stop at onDestroy. BaseWalletFragment has its own version bound
     * to FragmentEvent.DESTROY.
     */
    public <T> LifecycleTransformer<T> bindToDestroyEvent() {
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    public void showLoading() {
        showLoading(true);
    }

    public void showLoading(boolean isShowBlock) {
        showLoading(isShowBlock, null);
    }

    /**
     * isShowBlock sets both cancelable and cancel-on-outside-touch, so true lets the user dismiss
     * the dialog. A dialog that is already showing keeps its earlier settings, and a null key
     * listener leaves any earlier one in place.
     */
    public void showLoading(boolean isShowBlock, DialogInterface.OnKeyListener onKeyListener) {
        LoadingDialog loadingDialog = getLoadingDialog();
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setCancelable(isShowBlock);
            loadingDialog.setCanceledOnTouchOutside(isShowBlock);
            if (onKeyListener != null) {
                loadingDialog.setOnKeyListener(onKeyListener);
            }
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        LoadingDialog loadingDialog = getLoadingDialog();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public LoadingDialog getLoadingDialog() {
        // Returns null once the activity is finishing or destroyed, which makes showLoading and
        // hideLoading no-ops. isDestroyed needs API 17, hence the version check.
        if (!this.isFinishing() && !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && this.isDestroyed())) {
            return loadingDialog;
        }
        return null;
    }

    /**
     * Activity是否销毁
     */
    public boolean isDestroy() {
        // Same test as getLoadingDialog: true while finishing or after destroy.
        return this.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && this.isDestroyed());
    }

    public HashMap<String, String> getParamList() {
        // Lazily creates an empty map, so this never returns null. The new map is not written back
        // to the intent.
        if (paramList == null) {
            paramList = new HashMap<>();
        }
        return paramList;
    }

    public boolean isShowingErrorView() {
        // True only while the empty view is visible, and false when wrapping is off.
        return emptyView != null && emptyView.getVisibility() == View.VISIBLE;
    }
}

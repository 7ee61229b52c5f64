/*
 * Common base for the wallet's fragments. It forwards lifecycle steps to the callbacks in
 * FragmentCallbackRegistry and sends page start, resume and end events to Analytics when a
 * subclass names the page. Loading, empty-view and permission calls are delegated to the host
 * activity when it is a BaseWalletActivity. Otherwise, loading and empty-view calls do nothing and
 * permissions use a host owned by the fragment. needNetRequest remembers the last request key so a
 * repeat can be skipped.
 */
package asia.bluepay.wallet.baseactivity;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxFragment;

import unnamed.Analytics;
import unnamed.AppContextHolder;
import unnamed.FragmentCallback;
import unnamed.FragmentCallbackRegistry;
import com.trello.rxlifecycle3.LifecycleTransformer;
import unnamed.LoadingDialog;
import unnamed.Observable2;
import unnamed.PermissionHost;
import unnamed.PermissionResult;
import unnamed.PermissionsGrantedTransform;

abstract public class BaseWalletFragment extends RxFragment {

    /**
     * Used only when the host activity is not a BaseWalletActivity. It is created lazily and
     * cleared in onDestroy.
     */
    public PermissionHost rxPermissions;
    /**
     * Starts empty, which needNetRequest treats as no previous request.
     */
    public String lastNetRequest = "";//最后一次网络请求

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (FragmentCallback listener : FragmentCallbackRegistry.Holder.INSTANCE.listeners) {
            listener.onFragmentCreated(this, savedInstanceState);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        for (FragmentCallback listener : FragmentCallbackRegistry.Holder.INSTANCE.listeners) {
            listener.onFragmentStarted(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (FragmentCallback listener : FragmentCallbackRegistry.Holder.INSTANCE.listeners) {
            listener.onFragmentResumed(this);
        }
        //曝光埋点
        String pagePoint = getAFPageName();
        // Page events are sent only when getAFPageName returns a non-empty name, and the default
        // null sends nothing. pageStart and pageResume are both sent on every resume.
        String[] viewInfo = getViewInfo();
        if (!TextUtils.isEmpty(pagePoint)) {
            Analytics.getInstance().pageStart(pagePoint, viewInfo);
            Analytics.getInstance().pageResume(pagePoint, viewInfo);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (FragmentCallback listener : FragmentCallbackRegistry.Holder.INSTANCE.listeners) {
            listener.onFragmentPaused(this);
        }
        //曝光埋点
        String pagePoint = getAFPageName();
        String[] viewInfo = getViewInfo();
        if (!TextUtils.isEmpty(pagePoint)) {
            // pageEnd is sent once, as the calls in onResume are.
            Analytics.getInstance().pageEnd(pagePoint, viewInfo);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        for (FragmentCallback listener : FragmentCallbackRegistry.Holder.INSTANCE.listeners) {
            listener.onFragmentStoped(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (null != rxPermissions) {
            rxPermissions = null;
        }

        for (FragmentCallback listener : FragmentCallbackRegistry.Holder.INSTANCE.listeners) {
            listener.onFragmentDestroyed(this);
        }
    }

    public String getAFPageName() {
        return null;
    }

    /**
     * Returns an empty array rather than null, unlike the activity's version.
     */
    public String[] getViewInfo() {
        return new String[0];
    }

    /**
     * Kept only in this field, not in the fragment arguments, so it is lost when the fragment is
     * recreated from saved state.
     */
    public Bundle extras = null;

    public void setExtras(Bundle bundle) {
        extras = bundle;
    }

    public Bundle getExtras() {
        return extras;
    }

    public boolean shouldRequestPermission() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    public Observable2<Boolean> reqPermissions(String... permissions) {
        // Delegates to the activity, so the stream uses the activity's host and ends with the
        // activity's DESTROY, not the fragment's.
        if (getActivity() instanceof BaseWalletActivity) {
            return ((BaseWalletActivity) getActivity()).reqPermissions(permissions);
        }

        // The host is built from getActivity() before the argument check, so the fragment must be
        // attached.
        if (rxPermissions == null) {
            rxPermissions = new PermissionHost(getActivity());
        }
        if (permissions == null || permissions.length == 0)
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        rxPermissions.permissionsFragment.logging = false;
        // Same trigger-and-transform chain as in the activity, but bound to the fragment's
        // DESTROY.
        return Observable2.wrap(Observable2.just(PermissionHost.TRIGGER)
                .compose(new PermissionsGrantedTransform(rxPermissions, permissions))
                .compose(bindUntilEvent(FragmentEvent.DESTROY)));
    }

    public Observable2<PermissionResult> reqEachPermissions(String... permissions) {
        if (getActivity() instanceof BaseWalletActivity) {
            return ((BaseWalletActivity) getActivity()).reqEachPermissions(permissions);
        }
        if (rxPermissions == null) {
            rxPermissions = new PermissionHost(getActivity());
        }
        if (permissions == null || permissions.length == 0)
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");

        rxPermissions.permissionsFragment.logging = false;
        return Observable2.wrap(rxPermissions.requestEach(permissions).compose(bindUntilEvent(FragmentEvent.DESTROY)));
    }

    public <T> LifecycleTransformer<T> bindToDestroyEvent() {
        return bindUntilEvent(FragmentEvent.DESTROY);
    }

    public void showLoading() {
        showLoading(true);
    }

    /**
     * Unlike the activity version, no key listener can be passed. When the host activity is
     * finishing or is another type, nothing is shown.
     */
    public void showLoading(boolean isShowBlock) {
        LoadingDialog loadingDialog = getLoadingDialog();
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setCancelable(isShowBlock);
            loadingDialog.setCanceledOnTouchOutside(isShowBlock);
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
        // Null whenever the host is not a BaseWalletActivity, including when the fragment is
        // detached and getActivity() returns null.
        if (getActivity() instanceof BaseWalletActivity) {
            return ((BaseWalletActivity) getActivity()).getLoadingDialog();
        }

        return null;
    }

    /**
     * Uses the activity's empty view and does nothing for other hosts.
     */
    public void showNoNetView(View.OnClickListener listener) {
        if (getActivity() instanceof BaseWalletActivity) {
            ((BaseWalletActivity) getActivity()).showNoNetView(listener);
        }
    }

    public void hideNoNetView() {
        if (getActivity() instanceof BaseWalletActivity) {
            ((BaseWalletActivity) getActivity()).hideNoNetView();
        }
    }

    public final Context getNonNullContext() {
        Activity activity = getActivity();
        // Falls back to the application context when the fragment is detached or the activity is
        // finishing. That context does not carry the activity's theme.
        if (activity == null || activity.isFinishing()) {
            return AppContextHolder.getAppContext();
        }

        return activity;
    }

    /**
     * Returns false only when config equals the stored key. For example, "a" returns true and is
     * stored, a second "a" returns false, and "b" returns true and replaces it. An empty config is
     * stored but counts as no previous request. A null config throws only when a non-empty key is
     * stored.
     */
    public boolean needNetRequest(String config) {
        boolean need = true;
        if (!TextUtils.isEmpty(lastNetRequest)) {
            if (config.equals(lastNetRequest)) {
                need = false;
            } else {
                lastNetRequest = config;
            }
        } else {
            lastNetRequest = config;
        }
        return need;
    }
}

/*
 * Holds the bound view of a screen, an activity or fragment given as ViewType, and routes
 * lifecycle calls from hosts through chains of default methods, each handing on to the next, so a
 * subclass can override whichever spelling it uses. keepView copies the view into every alias
 * field, and both setView and onViewCreated(view, bundle) call it before any subclass hook runs.
 * The creatingView flag lets the create-view chain start from either end and still run once. The
 * context, string and loading helpers work off the view: they cast it to the wallet base activity
 * or fragment, or fall back to the application context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.baseactivity.BaseWalletFragment;

/**
 * @Description: Presenter 基类
 */
public class BasePresenter<ViewType> {
    /**
     * The main reference that every helper below reads; it stays null until setView or
     * onViewCreated(view, bundle) runs.
     */
    public ViewType view;
    public String tag;
    // Other names under which subclasses read the bound view; keepView keeps them equal to view.
    public ViewType attachedView, activity, fragment, host, hostView, iView, mView, mvpView, baseView, boundView, callback;
    // Set while the create-view step runs, so that its spellings below run once.
    private boolean creatingView;

    /**
     * Stores the view under every name that subclasses read.
     */
    public final void keepView(ViewType view) {
        this.view = view;
        this.attachedView = view;
        this.activity = view;
        this.fragment = view;
        this.host = view;
        this.hostView = view;
        this.iView = view;
        this.mView = view;
        this.mvpView = view;
        this.baseView = view;
        this.boundView = view;
        this.callback = view;
    }

    /*
     * Subclasses spell each lifecycle step in one of several ways; each default hands on to the
     * next spelling, so whichever one a subclass overrides is called.
     * create:      onViewCreated (called by PresenterHolder) > onCreate > onAttach > onCreateWithState
     * create view: setView (activity, onPostCreate) > attachView > onAttachView > bindView > attach
     *              > onTakeView > onBindView > onCreateView (fragment, onActivityCreated); the host
     *              then calls onViewReady > onLoadData
     * resume/pause: onResume > onActivityStart; onPause > onActivityStop
     * destroy view: onDestroyView > detachView > onDetachView > onDetach > unregisterEvents
     *              > onUnbindView
     * result:      onActivityResult (activity) > onResult (fragment)
     * save:        onSave > onSaveInstanceState
     */
    public void setView(@NonNull ViewType view) {
        // The view is stored before the chain starts, so any override along it already sees the
        // alias fields set.
        keepView(view);
        // Guards against re-entry, since the chain ends in onCreateView, which calls setView only
        // while the flag is clear. Starting from onCreateView, the flow is onCreateView, then
        // setView (flag set), attachView and the rest, then onCreateView again (flag set, stops),
        // so each step runs once.
        if (!creatingView) {
            creatingView = true;
            try {
                attachView(view);
            } finally {
                // Cleared in finally, so an exception thrown by an override still lets the next
                // setView call run the chain again.
                creatingView = false;
            }
        }
    }

    public void attachView(@NonNull ViewType view) {
        onAttachView(view);
    }

    public void onAttachView(@NonNull ViewType view) {
        bindView(view);
    }

    public void bindView(@NonNull ViewType view) {
        attach(view);
    }

    public void attach(@NonNull ViewType view) {
        onTakeView(view);
    }

    public void onTakeView(@NonNull ViewType view) {
        onBindView(view);
    }

    public void onBindView(@NonNull ViewType view) {
        onCreateView(view);
    }

    public void onCreateView(@NonNull ViewType view) {
        if (!creatingView) {
            setView(view);
        }
    }

    public void onViewReady() {
        // onViewCreated runs before onLoadData, so setup done there is in place when loading
        // starts.
        onViewCreated();
        onLoadData();
    }

    /** The fragment's view exists (BeamAppCompatFragment calls onViewReady then). */
    public void onViewCreated() {
    }

    public void onLoadData() {
    }

    public void onCreate(@NonNull ViewType view, Bundle savedInstanceState) {
        onAttach(view, savedInstanceState);
    }

    public void onAttach(@NonNull ViewType view, Bundle savedInstanceState) {
        onCreateWithState(view, savedInstanceState);
    }

    public void onCreateWithState(@NonNull ViewType view, Bundle savedInstanceState) {
    }

    public void onActivityStart() {
    }

    public void onActivityStop() {
    }

    public void onDestroyView() {
        detachView();
    }

    public void detachView() {
        onDetachView();
    }

    public void onDetachView() {
        onDetach();
    }

    public void onDetach() {
        unregisterEvents();
    }

    public void unregisterEvents() {
        onUnbindView();
    }

    public void onUnbindView() {
    }

    public void onSave(Bundle outState) {
        onSaveInstanceState(outState);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResult(int requestCode, int resultCode, Intent data) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        onResult(requestCode, resultCode, data);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onViewCreated(@NonNull ViewType view, Bundle savedInstanceState) {
        // The aliases are set before onCreate, so the overrides in the create chain can already
        // read view.
        keepView(view);
        onCreate(view, savedInstanceState);
    }

    public void onResume() {
        onActivityStart();
    }

    public void onPause() {
        onActivityStop();
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLoadComplete() {
    }

    public void showLoadingState(boolean loading) {
        // The call goes through each base class's own showLoading, and a view of any other type
        // gets no call.
        if (view instanceof BaseWalletActivity) {
            ((BaseWalletActivity) view).showLoading(loading);
        } else if (view instanceof BaseWalletFragment) {
            ((BaseWalletFragment) view).showLoading(loading);
        }
    }

    public final Context getContext2() {
        Context context;
        // Resolution order: no view gives the application context, a Fragment gives its host
        // activity (null while the fragment is not attached), an AppCompatActivity is its own
        // context, and any other type gives null.
        if (view == null) {
            context = AppContextHolder.getAppContext();
            return context;
        } else if (view instanceof Fragment) {
            context = ((Fragment)view).getActivity();
            return context;
        } else if (view instanceof AppCompatActivity) {
            context = (AppCompatActivity) view;
            return context;
        } else {
            context = null;
            return context;
        }
    }

    public final ViewType getView2() {
        return view;
    }

    public final ViewType getView() {
        return view;
    }

    public final Context getContext() {
        return getContext2();
    }

    public void startActivity(Intent intent) {
        // Starts from whichever context getContext2 resolved, so with no view bound the
        // application context is used.
        getContext2().startActivity(intent);
    }

    // Other names for showLoadingState.
    public void showLoading(boolean loading) {
        showLoadingState(loading);
    }

    public void setLoading(boolean loading) {
        showLoadingState(loading);
    }

    public void setShowLoading(boolean loading) {
        showLoadingState(loading);
    }

    public void setBusy(boolean loading) {
        showLoadingState(loading);
    }

    public void showContent(boolean visible) {
        // Only the activity base class is handled, so a fragment view is left unchanged.
        if (view instanceof BaseWalletActivity) {
            ((BaseWalletActivity) view).setUIVisibility(visible);
        }
    }

    public void hideLoading() {
        hideLoadingState();
    }

    public void hideLoadingState() {
        if (view instanceof BaseWalletActivity) {
            ((BaseWalletActivity) view).hideLoading();
        } else if (view instanceof BaseWalletFragment) {
            ((BaseWalletFragment) view).hideLoading();
        }
    }

    //获取string
    public final String getStringRes(int resId) {
        // Negative ids give an empty string with no lookup; other ids resolve through the
        // application context, so the result does not depend on the bound view.
        return resId < 0 ? "" : AppContextHolder.getAppContext().getString(resId);

    }


}

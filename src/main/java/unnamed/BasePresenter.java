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
    public ViewType view;
    public String tag;

    public void setView(@NonNull ViewType view) {
        this.view = view;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onViewCreated(@NonNull ViewType view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLoadComplete() {
    }

    /**
     * Views that are neither BaseWalletActivity nor BaseWalletFragment are ignored, as in
     * hideLoadingState.
     */
    public void showLoadingState(boolean loading) {
        if (view instanceof BaseWalletActivity) {
            ((BaseWalletActivity) view).showLoading(loading);
        } else if (view instanceof BaseWalletFragment) {
            ((BaseWalletFragment) view).showLoading(loading);
        }
    }

    /**
     * Falls back to the application context when no view is set. A Fragment yields its activity,
     * which is null while detached. Any other view type that is not an AppCompatActivity yields
     * null.
     */
    public final Context getContext2() {
        Context context;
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

    public void hideLoadingState() {
        if (view instanceof BaseWalletActivity) {
            ((BaseWalletActivity) view).hideLoading();
        } else if (view instanceof BaseWalletFragment) {
            ((BaseWalletFragment) view).hideLoading();
        }
    }

    //获取string
    public final String getStringRes(int resId) {
        // A negative resource id yields "" without a lookup.
        return resId < 0 ? "" : AppContextHolder.getAppContext().getString(resId);

    }


}

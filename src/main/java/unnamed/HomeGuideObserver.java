/*
 * One-shot observer that waits for the home screen's guide target view and then positions the
 * guide, or ends the guide when the view is null. After the first change it detaches itself and
 * clears the value, so it runs at most once per registration.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import asia.bluepay.wallet.home.bean.UserGuideInfo;
import asia.bluepay.wallet.home.ui.fragment.HomeMartFragment;

/**
 * 监听引导目标view, 根据引导类型和view的位置确定引导对象位置
 */
public class HomeGuideObserver implements Observer {

    public final HomeMartFragment fragment;
    public final UserGuideInfo info;
    public final MutableLiveData data;

    public HomeGuideObserver(HomeMartFragment fragment, UserGuideInfo info,
                      MutableLiveData mutableLiveData) {
        this.fragment = fragment;
        this.info = info;
        this.data = mutableLiveData;
    }

    @Override
    public void onChanged(Object obj) {
        View view = (View) obj;
        if (view != null) {
            // The top offset is the status bar plus the collapsed top bar plus the tab height. For
            // example, 72 + 112 + 96 gives 376 px.
            int top = DensityUtils.getStatusBarHeight(fragment.getContext());
            top += fragment.getResources().getDimensionPixelSize(ResourceDimens.home_top_bar_collapsed_height);
            top += fragment.getResources().getDimensionPixelSize(ResourceDimens.home_tab_height);
            HomeMartFragment.locateGuideTarget(fragment, view, top, info.getGuideType());
        } else {
            HomeMartFragment.finishGuide(fragment, info.getGuideType());
        }
        // The observer is removed before the value is reset, so setting null does not call it
        // again.
        data.removeObserver(this);
        data.setValue(null);
    }
}

/*
 * Presenter for the main movie screen. It registers with the default EventBus on create and
 * unregisters on destroy, guarding each call against double registration, and asks the view to
 * load the public notice. While it is registered, each SFPayResultEvent arrives on the main thread
 * and selects the tab whose index is the event's tabId.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Bundle;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.sf.bean.SFPayResultEvent;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description:
 * 主页面代理MVP
 */
public class SFMainActivityPresenter extends BeamBasePresenter {

    @Override
    public void onCreate(@NonNull Object view, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        ((SFMainActivity) attachedView).loadPublicNotice();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SFPayResultEvent event) {
        ((SFMainActivity) attachedView).tabLayout.getTabAt(event.tabId).select();
    }
}

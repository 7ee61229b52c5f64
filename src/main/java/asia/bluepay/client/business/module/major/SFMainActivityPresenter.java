/*
 * Registers this presenter with the default EventBus when the view is created, and only if it is
 * not registered yet. It unregisters on destroy. On an SFPayResultEvent it selects the matching
 * tab of the main screen on the main thread. It also asks the activity to load the public notice
 * once the view is created.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.major.bean.SFPayResultEvent;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SFMainActivityPresenter extends BeamBasePresenter {
    @Override
    public void onViewCreated(@NonNull Object activity, Bundle savedInstanceState) {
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

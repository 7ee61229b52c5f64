/*
 * Handles the server reply to a cinema favourite toggle on the time-selection screen. A collect
 * value of "1" means the cinema is now a favourite, so the handler logs an event, switches the
 * button to the highlighted icon and shows a success toast; any other value takes the unfavourite
 * path. In both cases the new state is posted on the default EventBus, keyed by the cinema code,
 * so subscribers elsewhere can update.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSelectTimeActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFCollectCinemaEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import org.greenrobot.eventbus.EventBus;

public class CollectCinemaCallback extends DialogObserver {
    public final View view;
    public final SFSelectTimeActivityPresenter presenter;

    public CollectCinemaCallback(SFSelectTimeActivityPresenter presenter, Dialog dialog, View view) {
        super(dialog);
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onSuccess(Object o) {
        SFCollectCinemaEntity t = (SFCollectCinemaEntity) o;
            if ("1".equals(t.data.collect)) {
                Analytics.eventTracker().trackEvent(this.presenter.callback.getAFPageName(), "view_ Cinema details _ collect1", null);
                ((ImageButton) this.view).setImageResource(R.drawable.collect_highlight_icon);
                Toast.makeText(this.presenter.callback.getApplicationContext(), R.string.cinema_collect_success, Toast.LENGTH_SHORT).show();
            } else {
                Analytics.eventTracker().trackEvent(this.presenter.callback.getAFPageName(), "view_ Cinema details _ Unfavorite1", null);
                ((ImageButton) this.view).setImageResource(R.drawable.collect_normal_icon);
                Toast.makeText(this.presenter.callback.getApplicationContext(), R.string.cinema_collect_cancel, Toast.LENGTH_SHORT).show();
            }
            // Posted after both branches, carrying the raw collect string rather than a boolean.
            EventBus.getDefault().post(new KeyValue(this.presenter.cinemaCode, t.data.collect));
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // No-data and failure replies leave the icon unchanged and only show a toast.
        Toast.makeText(this.presenter.callback.getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String msg) {
        Toast.makeText(this.presenter.callback.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}

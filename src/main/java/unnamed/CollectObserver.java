/*
 * Handles the response to a collect or uncollect request for a cinema on the time-selection
 * screen. The returned collect flag chooses whether the analytics event, button icon and toast
 * describe a collect or a cancel. After that, a CollectEvent with the cinema code and flag is
 * posted on the default EventBus so other subscribers can update. No-data and failure only show a
 * toast, and the presenter's view is cast to SFSelectTimeActivity throughout, so that activity
 * must be the view.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSelectTimeActivity;
import asia.bluepay.client.business.module.sf.SFSelectTimeActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFCollectCinemaEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import org.greenrobot.eventbus.EventBus;

public class CollectObserver extends DialogObserver<SFCollectCinemaEntity>
{
    public final SFSelectTimeActivityPresenter presenter;
    public final View collectButton;

    public CollectObserver(SFSelectTimeActivityPresenter presenter, Dialog dialog, View collectButton)
    {
        super(dialog);
        this.presenter = presenter;
        this.collectButton = collectButton;
    }


    @Override
    public void onSuccess(SFCollectCinemaEntity response)
    {
        // Only the string "1" counts as collected; any other value, null included, takes the
        // cancel branch.
        if ("1".equals(response.data.collect))
        {
            Analytics.tracker().track(
                    ((SFSelectTimeActivity) presenter.view).getAFPageName(),
                    "view_information_Collection",
                    null);
            ((ImageButton) collectButton).setImageResource(R.drawable.collect_highlight_icon);
            Toast.makeText(
                    ((SFSelectTimeActivity) presenter.view).getApplicationContext(),
                    R.string.cinema_collect_success,
                    Toast.LENGTH_SHORT
            ).show();
        }
        else
        {
            Analytics.tracker().track(
                    ((SFSelectTimeActivity) presenter.view).getAFPageName(),
                    "view_information_Cancel_collection",
                    null);
            ((ImageButton) collectButton).setImageResource(R.drawable.collect_normal_icon);
            Toast.makeText(
                    ((SFSelectTimeActivity) presenter.view).getApplicationContext(),
                    R.string.cinema_collect_cancel,
                    Toast.LENGTH_SHORT
            ).show();
        }
        // Posted after either branch with the server's flag unchanged, so subscribers receive the
        // same value that chose the icon.
        EventBus.getDefault().post(new CollectEvent(presenter.cinemaCode, response.data.collect));
    }

    @Override
    public void onNoData(BlueNoDataException e)
    {
        // On no data and on failure the collect button keeps its current icon.
        Toast.makeText(
                ((SFSelectTimeActivity) presenter.view).getApplicationContext(),
                R.string.BC524,
                Toast.LENGTH_SHORT
        ).show();
    }

    @Override
    public void onFail(String code, String msg)
    {
        Toast.makeText(
                ((SFSelectTimeActivity) presenter.view).getApplicationContext(),
                msg,
                Toast.LENGTH_SHORT
        ).show();
    }
}

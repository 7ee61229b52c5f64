/*
 * Handles the result of the cinema page request. When the entity has dates, it widens the date
 * indicator to fit one tab per date and installs a new date pager adapter. An empty result, a
 * no-data error or a failure all leave the empty view shown instead, and a failure also toasts the
 * server message.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import asia.bluepay.client.business.module.major.SFSelectCinemaMainActivity;
import asia.bluepay.client.business.module.major.SFSelectCinemaMainActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFCinemaMainEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class CinemaCallback extends DialogObserver {

    public final SFSelectCinemaMainActivityPresenter presenter;

    public CinemaCallback(SFSelectCinemaMainActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object o) {
        SFCinemaMainEntity entity = (SFCinemaMainEntity) o;
        // The empty view is hidden first and shown again below when the entity has no dates.
        presenter.view.emptyView6.setVisibility(View.GONE);
        // A null entity or an empty date list takes the else branch, so the empty view set to GONE
        // just above becomes visible again.
        if (entity != null && entity.data.dates.size() > 0) {
            LinearLayout.LayoutParams layoutParams =
                    (LinearLayout.LayoutParams) presenter.view.indicator.getLayoutParams();
            // Each date tab takes a fifth of the screen width.
            int tabWidth = DensityUtils.getScreenWidth(presenter.view.getApplicationContext()) / 5;
            // With 7 dates on a 1080-pixel-wide screen, tabWidth is 216 and the indicator is 1512
            // pixels wide, wider than the screen.
            layoutParams.width = entity.data.dates.size() * tabWidth;
            presenter.view.indicator.setLayoutParams(layoutParams);
            // The adapter is kept on the presenter as tabAdapter as well as handed to tabHelper,
            // so the presenter can reach the one that is displayed.
            SFSelectCinemaMainActivityPresenter.DatePagerAdapter adapter = presenter.tabAdapter =
                    presenter.new DatePagerAdapter(presenter.view.getSupportFragmentManager(), entity);
            presenter.view.tabHelper.setAdapter(adapter);
        } else {
            presenter.view.emptyView6.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.view.emptyView6.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        presenter.view.emptyView6.setVisibility(View.VISIBLE);
        // Unlike onNoData, a failure also tells the user why, using the message the error carried.
        Toast.makeText(presenter.view.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}

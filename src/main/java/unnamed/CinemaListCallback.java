/*
 * Fills the cinema-selection screen from a loaded SFCinemaMainEntity. It hides the no-data text,
 * widens the date indicator to fit all dates, and builds a ShowDateAdapter that is stored on the
 * presenter as dateAdapter and installed in the pager presenter. No data and failure both show the
 * no-data text, and failure also toasts the server message.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import asia.bluepay.client.business.module.sf.SFSelectCinemaMainActivity;
import asia.bluepay.client.business.module.sf.SFSelectCinemaMainActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFCinemaMainEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class CinemaListCallback extends DialogObserver {

    public final SFSelectCinemaMainActivityPresenter presenter;

    public CinemaListCallback(SFSelectCinemaMainActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object ret) {
        SFCinemaMainEntity entity = (SFCinemaMainEntity) ret;
        SFSelectCinemaMainActivity activity = (SFSelectCinemaMainActivity) presenter.view;
        activity.noDataText.setVisibility(View.GONE);
        // An entity with an empty date list still hides the no-data text and leaves the previous
        // adapter in place; entity.data must be non-null.
        if (entity != null && entity.data.dates.size() > 0) {
            // 每屏显示5个日期
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.indicatorView.getLayoutParams();
            // Worked example: on a 1080 px wide screen each item is 216 px, so 12 dates make the
            // indicator 2592 px wide, wider than the screen.
            int itemWidth = DensityUtils.getScreenWidth(activity.getApplicationContext()) / 5;
            layoutParams.width = entity.data.dates.size() * itemWidth;
            activity.indicatorView.setLayoutParams(layoutParams);
            SFSelectCinemaMainActivityPresenter.ShowDateAdapter adapter = presenter.dateAdapter =
                    presenter.new ShowDateAdapter(activity.getSupportFragmentManager(), entity);
            activity.pagerPresenter.setAdapter(adapter);
        }
    }

    @Override
    public void onNoData(BlueNoDataException noDataException) {
        ((SFSelectCinemaMainActivity) presenter.view).noDataText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFail(String code, String message) {
        ((SFSelectCinemaMainActivity) presenter.view).noDataText.setVisibility(View.VISIBLE);
        Toast.makeText(((SFSelectCinemaMainActivity) presenter.view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}

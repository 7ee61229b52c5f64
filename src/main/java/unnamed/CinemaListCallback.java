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
    public void onDataLoaded(Object ret) {
        SFCinemaMainEntity entity = (SFCinemaMainEntity) ret;
        SFSelectCinemaMainActivity activity = (SFSelectCinemaMainActivity) presenter.view;
        // The empty view is hidden on every successful load, even one with no dates.
        activity.emptyLayout.setVisibility(View.GONE);
        if (entity != null && entity.data.dates.size() > 0) {
            // 每屏显示5个日期
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) activity.dateTabContainer.getLayoutParams();
            // Each date tab gets a fifth of the screen width, and the container spans all tabs.
            // For example, a 1080 px screen with 12 dates gives 216 px per tab and a 2592 px
            // container.
            int itemWidth = ScreenUtils.getScreenWidth(activity.getApplicationContext()) / 5;
            layoutParams.width = entity.data.dates.size() * itemWidth;
            activity.dateTabContainer.setLayoutParams(layoutParams);
            // The adapter is stored on the presenter as well as set on the pager.
            SFSelectCinemaMainActivityPresenter.DatePagerAdapter adapter = presenter.datePagerAdapter =
                    presenter.new DatePagerAdapter(activity.getSupportFragmentManager(), entity);
            activity.datePager.setAdapter(adapter);
        }
    }

    @Override
    public void onNoData(BlueNoDataException noDataException) {
        ((SFSelectCinemaMainActivity) presenter.view).emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A failure shows the empty view and toasts the message as received.
     */
    @Override
    public void onFail(String code, String message) {
        ((SFSelectCinemaMainActivity) presenter.view).emptyLayout.setVisibility(View.VISIBLE);
        Toast.makeText(((SFSelectCinemaMainActivity) presenter.view).getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}

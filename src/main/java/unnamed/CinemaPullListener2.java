/*
 * Keeps the area label and arrow in step with the region picker dialog. When the dialog shows, the
 * label takes one colour resource, the arrow takes the up icon and the presenter's overlay is
 * shown. When it hides, the label takes the other colour, the arrow takes the down icon and the
 * overlay is hidden.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSelectCinemaFragmentPresenter;

public class CinemaPullListener2 implements RegionPickerDialog.DismissListener {
    public final SFSelectCinemaFragmentPresenter presenter;

    public CinemaPullListener2(SFSelectCinemaFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVisibilityChanged(boolean show) {
        if (show) {
            this.presenter.view.areaText.setTextColor((this
                    .presenter.view).getResources().getColor(R.color.main_2b98ff));
            this.presenter.view.areaArrow.setImageResource(R.drawable.cinema_pull_up_icon);
            SFSelectCinemaFragmentPresenter.showOverlay(this.presenter);
        } else {
            this.presenter.view.areaText.setTextColor((this
                    .presenter.view).getResources().getColor
                    (R.color.main_2d2f3b));
            this.presenter.view.areaArrow.setImageResource(R.drawable.cinema_pull_down_icon);
            SFSelectCinemaFragmentPresenter.hideOverlay(this.presenter);
        }
    }


}

/*
 * Restyles the Major Cineplex filter header from the region dialog's visibility callback. When the
 * dialog opens, the chosen-cinema label turns main_2b98ff, the arrow points up, and the background
 * becomes visible and is animated. When it closes, the label returns to main_2d2f3b, the arrow
 * points down and the background is hidden.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragmentPresenter;

/**
 * Updates the cinema filter header as the region dialog opens and closes.
 */
public class CinemaPullStateListener implements RegionPickerDialog.DismissListener {
    public final SFSelectCinemaChildFragmentPresenter presenter;


    public CinemaPullStateListener(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVisibilityChanged(boolean isShowing) {
        if (isShowing) {
            this.presenter.view.cinemaChosenText.setTextColor(this.presenter.view.getResources().getColor(R.color.main_2b98ff));
            this.presenter.view.cinemaArrowIcon.setImageResource(R.drawable.cinema_pull_up_icon);
            this.presenter.view.background.setVisibility(View.VISIBLE);
            // The background is made VISIBLE before animateBackground runs, so the animation plays
            // on a view that is shown.
            SFSelectCinemaChildFragmentPresenter.animateBackground(this.presenter);
        } else {
            this.presenter.view.cinemaChosenText.setTextColor(this.presenter.view.getResources().getColor(R.color.main_2d2f3b));
            this.presenter.view.cinemaArrowIcon.setImageResource(R.drawable.cinema_pull_down_icon);
            // No animation is run on closing; the background simply goes GONE.
            this.presenter.view.background.setVisibility(View.GONE);
        }

    }
}

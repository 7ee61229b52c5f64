/*
 * Reacts to the region dialog through the presenter it was built with. It reads presenter.view
 * each time the dialog's visibility changes, so that fragment's text, arrow and background views
 * must exist by then.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragment;
import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragmentPresenter;

/**
 * Restyles the region filter header when the region dialog opens or closes.
 */
public class CinemaRegionPullListener implements CinemaRegionDialog.OnDialogVisibilityListener {
    public final SFSelectCinemaChildFragmentPresenter presenter;

    public CinemaRegionPullListener(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        SFSelectCinemaChildFragment fragment = presenter.view;
        // Opening sets the highlight colour, the up arrow and a visible mask, then starts the
        // background animation.
        if (visible) {
            fragment.chosenCinemaText.setTextColor(fragment.getResources().getColor(R.color.main_2b98ff));
            fragment.cinemaArrowIcon.setImageResource(R.drawable.cinema_pull_up_icon);
            fragment.backgroundView.setVisibility(View.VISIBLE);
            SFSelectCinemaChildFragmentPresenter.animateBackground(presenter);
        } else {
            fragment.chosenCinemaText.setTextColor(fragment.getResources().getColor(R.color.main_2d2f3b));
            fragment.cinemaArrowIcon.setImageResource(R.drawable.cinema_pull_down_icon);
            fragment.backgroundView.setVisibility(View.GONE);
        }
    }
}

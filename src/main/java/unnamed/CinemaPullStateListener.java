package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragment;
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
        // When shown, the header gets the highlight colour, the up arrow, a visible mask and the
        // background animation. Hiding reverts colour, arrow and mask with no animation, so keep
        // both branches matching.
        if (isShowing) {
            ((SFSelectCinemaChildFragment) this.presenter.view).cinemaChosenText.setTextColor(((SFSelectCinemaChildFragment) this.presenter.view).getResources().getColor(R.color.main_2b98ff));
            ((SFSelectCinemaChildFragment) this.presenter.view).cinemaArrowIcon.setImageResource(R.drawable.cinema_pull_up_icon);
            ((SFSelectCinemaChildFragment) this.presenter.view).background.setVisibility(View.VISIBLE);
            SFSelectCinemaChildFragmentPresenter.animateBackground(this.presenter);
        } else {
            ((SFSelectCinemaChildFragment) this.presenter.view).cinemaChosenText.setTextColor(((SFSelectCinemaChildFragment) this.presenter.view).getResources().getColor(R.color.main_2d2f3b));
            ((SFSelectCinemaChildFragment) this.presenter.view).cinemaArrowIcon.setImageResource(R.drawable.cinema_pull_down_icon);
            ((SFSelectCinemaChildFragment) this.presenter.view).background.setVisibility(View.GONE);
        }

    }
}

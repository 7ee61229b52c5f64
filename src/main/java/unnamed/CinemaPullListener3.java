/*
 * Restyles the cinema feature picker when its dialog shows or hides. On show, the chosen-feature
 * text gets the highlight color, the arrow points up, and the background view appears and
 * animates. On hide, the other text color and the down arrow come back, and the background is set
 * gone.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragment;
import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragmentPresenter;

public class CinemaPullListener3 implements CinemaFeatureDialog2.VisibilityListener {
    public final SFSelectCinemaChildFragmentPresenter presenter;

    public CinemaPullListener3(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        if (visibility) {
            presenter.view.featureChosenText.setTextColor(presenter.view.getResources().getColor(R.color.main_2b98ff));
            presenter.view.featureArrowIcon.setImageResource(R.drawable.cinema_pull_up_icon);
            presenter.view.backgroundView.setVisibility(View.VISIBLE);
            // The animation starts only after the background has been made visible, so it runs on
            // a view that is on screen.
            SFSelectCinemaChildFragmentPresenter.animateBackground(presenter);
        } else {
            presenter.view.featureChosenText.setTextColor(presenter.view.getResources().getColor(R.color.main_2d2f3b));
            presenter.view.featureArrowIcon.setImageResource(R.drawable.cinema_pull_down_icon);
            presenter.view.backgroundView.setVisibility(View.GONE);
        }
    }
}

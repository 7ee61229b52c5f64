/*
 * Restyles the presenter's feature text and arrow when the cinema feature dialog opens or closes,
 * and toggles the overlay through the presenter's static helpers. It reads presenter.view fields
 * directly, so the view must be set before any callback arrives.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSelectCinemaFragmentPresenter;

public class CinemaPanelListener implements CinemaFeatureDialog.OnVisibilityChangeListener {
    public final SFSelectCinemaFragmentPresenter presenter;

    public CinemaPanelListener(SFSelectCinemaFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        // The open state uses the main_2b98ff colour and the pull-up arrow and shows the overlay,
        // while the closed state uses main_2d2f3b and the pull-down arrow and hides it.
        if (isVisible) {
            presenter.view.featureText.
                    setTextColor(presenter.view.getResources()
                            .getColor(R.color.main_2b98ff));
            presenter.view.featureArrow.setImageResource(R.drawable.cinema_pull_up_icon);
            SFSelectCinemaFragmentPresenter.showOverlay(presenter);
        } else {
            presenter.view.featureText.
                    setTextColor(presenter.view.getResources()
                            .getColor(R.color.main_2d2f3b));
            presenter.view.featureArrow.setImageResource(R.drawable.cinema_pull_down_icon);
            SFSelectCinemaFragmentPresenter.hideOverlay(presenter);
        }
    }
}

/*
 * Keeps the cinema region header in step with the region dialog. When the dialog opens, the label
 * takes one colour, the arrow points up and the background is dimmed. When it closes, the other
 * colour and the down arrow return and the dim is removed.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSelectCinemaFragment;
import asia.bluepay.client.business.module.sf.SFSelectCinemaFragmentPresenter;

public class CinemaExpandListener implements CinemaRegionDialog.OnDialogVisibilityListener {
    /**
     * Its view must be an SFSelectCinemaFragment, because both branches cast it.
     */
    public final SFSelectCinemaFragmentPresenter presenter;

    public CinemaExpandListener(SFSelectCinemaFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            ((SFSelectCinemaFragment) this.presenter.view).regionText.setTextColor(((SFSelectCinemaFragment) this.presenter.view).getResources().getColor(R.color.main_2b98ff));
            ((SFSelectCinemaFragment) this.presenter.view).regionArrow.setImageResource(R.drawable.cinema_pull_up_icon);
            SFSelectCinemaFragmentPresenter.showDimBackground(this.presenter);
            // The return stops the hidden-state styling below from overwriting the shown state.
            return;
        }
        ((SFSelectCinemaFragment) this.presenter.view).regionText.setTextColor(((SFSelectCinemaFragment) this.presenter.view).getResources().getColor(R.color.main_2d2f3b));
        ((SFSelectCinemaFragment) this.presenter.view).regionArrow.setImageResource(R.drawable.cinema_pull_down_icon);
        SFSelectCinemaFragmentPresenter.hideDimBackground(this.presenter);
    }
}

/*
 * Restyles the cinema-selection fragment's feature filter as its dialog opens or closes. Opening
 * sets the highlight text color and the up arrow and shows the dim background; closing sets the
 * other color and the down arrow and hides the dim. The presenter's view is cast to the fragment
 * on each use, so the presenter must be bound to that fragment.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSelectCinemaFragment;
import asia.bluepay.client.business.module.sf.SFSelectCinemaFragmentPresenter;

/**
 * 弹窗显示或隐藏时切换上拉下拉图标和文字颜色
 */
public class PullIndicatorListener implements CinemaFeatureDialog2.VisibilityListener {

    public final SFSelectCinemaFragmentPresenter presenter;

    public PullIndicatorListener(SFSelectCinemaFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            ((SFSelectCinemaFragment) presenter.view).featureText.setTextColor(((SFSelectCinemaFragment) presenter.view).getResources().getColor(R.color.main_2b98ff));
            ((SFSelectCinemaFragment) presenter.view).featureArrow.setImageResource(R.drawable.cinema_pull_up_icon);
            SFSelectCinemaFragmentPresenter.showDimBackground(presenter);
        } else {
            ((SFSelectCinemaFragment) presenter.view).featureText.setTextColor(((SFSelectCinemaFragment) presenter.view).getResources().getColor(R.color.main_2d2f3b));
            ((SFSelectCinemaFragment) presenter.view).featureArrow.setImageResource(R.drawable.cinema_pull_down_icon);
            SFSelectCinemaFragmentPresenter.hideDimBackground(presenter);
        }
    }
}

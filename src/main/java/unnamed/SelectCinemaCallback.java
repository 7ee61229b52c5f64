package unnamed;

import asia.bluepay.client.business.module.sf.SFSelectCinemaFragment;

public class SelectCinemaCallback implements ViewUtils.SizeCallback {
    public final SFSelectCinemaFragment fragment;

    public SelectCinemaCallback(SFSelectCinemaFragment sfSelectCinemaFragment) {
        this.fragment = sfSelectCinemaFragment;
    }

    /**
     * The second size value becomes the fragment's mode. The panel update is posted to the view's
     * queue, so it runs after this callback returns.
     */
    @Override
    public void onSizeChanged(int i, int i2) {
        SFSelectCinemaFragment sfSelectCinemaFragment = this.fragment;
        sfSelectCinemaFragment.mode = i2;
        sfSelectCinemaFragment.selectCinemaView.post(new CinemaPanelUpdater(sfSelectCinemaFragment));
    }
}

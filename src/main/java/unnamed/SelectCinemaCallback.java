package unnamed;

import asia.bluepay.client.business.module.sf.SFSelectCinemaFragment;

public class SelectCinemaCallback implements ViewUtils.SizeCallback {
    public final SFSelectCinemaFragment fragment;

    public SelectCinemaCallback(SFSelectCinemaFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The height becomes the fragment's mode. The panel update is posted to the view's
     * queue, so it runs after this callback returns.
     */
    @Override
    public void onSizeChanged(int width, int height) {
        SFSelectCinemaFragment sfSelectCinemaFragment = this.fragment;
        sfSelectCinemaFragment.mode = height;
        sfSelectCinemaFragment.selectCinemaView.post(new CinemaPanelUpdater(sfSelectCinemaFragment));
    }
}

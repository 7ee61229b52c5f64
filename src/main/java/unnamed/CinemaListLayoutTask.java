package unnamed;

import asia.bluepay.client.business.module.major.SFSelectCinemaFragment;

/**
 * Called once the bottom tip of the cinema list is laid out: keeps its height in pageOffset and lets
 * CinemaListPostTask size the spacer below the list.
 */
public class CinemaListLayoutTask implements ViewUtils.SizeCallback {
    public final SFSelectCinemaFragment fragment;

    public CinemaListLayoutTask(SFSelectCinemaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSizeChanged(int w, int h) {
        fragment.pageOffset = h;
        fragment.selectCinemaView.post(new CinemaPanelTask(fragment));
    }
}

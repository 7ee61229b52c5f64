/*
 * Copies the measured width and height of the actor detail screen's iconImage into the presenter's
 * imageWidth and imageHeight fields. The presenter's view must be an SFActorDetailActivity or the
 * cast fails, and sizes read before the view is laid out are zero.
 */
package unnamed;

import asia.bluepay.client.business.module.major.SFActorDetailActivity;
import asia.bluepay.client.business.module.major.SFActorDetailActivityPresenter;

public class ActorDetailSizeTask implements Runnable {
    public final SFActorDetailActivityPresenter presenter;

    public ActorDetailSizeTask(SFActorDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.imageWidth = ((SFActorDetailActivity) presenter.view).iconImage.getWidth();
        presenter.imageHeight = ((SFActorDetailActivity) presenter.view).iconImage.getHeight();
    }
}

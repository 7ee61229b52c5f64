/*
 * Copies the icon image's current width and height into the presenter. Before layout both read 0,
 * so this must run after the view is laid out.
 */
package unnamed;

import asia.bluepay.client.business.module.sf.SFActorDetailActivityPresenter;

/**
 * 辅助类：记录图片控件的宽高
 */
public class ViewSizeUpdater implements Runnable {

    public final SFActorDetailActivityPresenter presenter;


    public ViewSizeUpdater(SFActorDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.imageWidth = presenter.view.iconImage.getWidth();
        presenter.imageHeight = presenter.view.iconImage.getHeight();
    }
}

/*
 * Copies the scan-code image's current width and height into the presenter and uses the width as
 * the QR size.
 */
package unnamed;

import asia.bluepay.client.business.module.major.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.major.SFTicketsDetailActivityPresenter;

public class TicketsDetailSizeTask implements Runnable {

    public final SFTicketsDetailActivityPresenter presenter;

    public TicketsDetailSizeTask(SFTicketsDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // A view's width and height read 0 until layout has run, so this only gives real sizes
        // when it runs after layout.
        presenter.scanCodeWidth = ((SFTicketsDetailActivity) presenter.view).
                scanCodeImage.getWidth();
        presenter.scanCodeHeight = ((SFTicketsDetailActivity) presenter.view).
                scanCodeImage.getHeight();
        presenter.qrSize = presenter.scanCodeWidth;
    }
}

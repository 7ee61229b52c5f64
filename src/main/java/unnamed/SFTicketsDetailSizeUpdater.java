/*
 * Copies the scan code image's measured width and height into the presenter and sets qrCodeSize to
 * the width.
 */
package unnamed;

import asia.bluepay.client.business.module.sf.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.sf.SFTicketsDetailActivityPresenter;

public class SFTicketsDetailSizeUpdater implements Runnable {

    public final SFTicketsDetailActivityPresenter presenter;

    public SFTicketsDetailSizeUpdater(SFTicketsDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Must run after layout, because getWidth and getHeight return 0 before the view is
        // measured. retryCount receives the width and errorCode the height.
        this.presenter.retryCount = ((SFTicketsDetailActivity) this.presenter.view).scanCodeImage.getWidth();
        this.presenter.errorCode = ((SFTicketsDetailActivity) this.presenter.view).scanCodeImage.getHeight();
        this.presenter.qrCodeSize = presenter.retryCount;
    }
}

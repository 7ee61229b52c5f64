package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import asia.bluepay.client.business.module.moneypacket.RedPackDetailActivityPresenter;

/**
 * Must run after layout; before layout getHeight is 0 and the header ends up only 30dp tall.
 */
public class HeaderHeightRunnable implements Runnable {
    public final RedPackDetailActivityPresenter presenter;

    public HeaderHeightRunnable(RedPackDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Adds 30dp to the current height each run, so running twice adds 60dp. The parent must be
        // a LinearLayout.
        int height = this.presenter.view.layout_header.getHeight() + DensityUtils.dp2px((Context) this.presenter.view, 30.0f);
        this.presenter.view.layout_header.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
    }
}

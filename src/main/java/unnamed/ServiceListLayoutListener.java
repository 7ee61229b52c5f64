/*
 * Recomputes the job type adapter's item size from the laid-out grid width, then refreshes the
 * adapter so the cells take the new size.
 */
package unnamed;

import asia.bluepay.client.business.module.skootar.SkootarServiceChooseActivity;
import asia.bluepay.client.business.module.skootar.SkootarServiceChooseActivityPresenter;

/**
 * Once the job type grid is laid out, its cells are sized to square columns.
 */
public class ServiceListLayoutListener implements ViewUtils.SizeCallback {
    public final SkootarServiceChooseActivityPresenter presenter;

    public ServiceListLayoutListener(SkootarServiceChooseActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSizeChanged(int w, int h) {
        // Clamped to at least 1 so a zero or negative column count cannot divide by zero. For
        // example, width 1080 with 4 columns gives 270, and any remainder is dropped.
        int columns = Math.max(1, ((SkootarServiceChooseActivity) presenter.view).serviceGrid.getNumColumns());
        presenter.jobTypeData.itemSize = w / columns;
        presenter.jobTypeData.notifyDataSetChanged();
    }
}

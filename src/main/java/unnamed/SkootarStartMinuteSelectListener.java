package unnamed;

import asia.bluepay.client.business.module.skootar.SkootarTimeChooseActivityPresenter;
import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

/**
 * The pickup minute wheel: the end minute and its floor follow the new pickup minute.
 */
public class SkootarStartMinuteSelectListener implements WheelSelectListener {
    public final SkootarTimeChooseActivityPresenter presenter;

    public SkootarStartMinuteSelectListener(SkootarTimeChooseActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelected(WheelView view, int position) {
        presenter.startMinuteIndex = position;
        presenter.startMinute = presenter.startMinuteOptions.get(position);
        presenter.updateStartTimeText();
        presenter.initEndMinuteWheel();
    }
}

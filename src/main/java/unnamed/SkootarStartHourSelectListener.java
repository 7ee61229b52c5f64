package unnamed;

import asia.bluepay.client.business.module.skootar.SkootarTimeChooseActivityPresenter;
import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

/**
 * The pickup hour wheel: the end hours start after the new pickup hour, so they are built again.
 */
public class SkootarStartHourSelectListener implements WheelSelectListener {
    public final SkootarTimeChooseActivityPresenter presenter;

    public SkootarStartHourSelectListener(SkootarTimeChooseActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelected(WheelView view, int position) {
        presenter.startHourIndex = position;
        presenter.startHour = presenter.hourOptions.get(position);
        presenter.updateStartTimeText();
        presenter.initEndHourWheel();
    }
}

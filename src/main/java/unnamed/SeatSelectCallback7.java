/*
 * Handles the result of the seat-map request. Data is unwrapped down to its seat entity and passed
 * to the presenter's loadSeats; no data shows a fixed "no seat" message and a failure shows the
 * server's message.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSeatSelectActivity;
import asia.bluepay.client.business.module.major.SFSeatSelectActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFSeatSelectBean;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class SeatSelectCallback7 extends DialogObserver {

    public final SFSeatSelectActivityPresenter presenter;

    public SeatSelectCallback7(SFSeatSelectActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object result) {
        SFSeatSelectBean seatSelectBean = (SFSeatSelectBean) result;
        // Goes through the seat type and area object to reach the entity that loadSeats draws.
        presenter.loadSeats(seatSelectBean.getSfSeatTypeAndArea().getSfSeatSelectEntity());
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // No data is reported with a fixed string, not the exception's message.
        Toast.makeText(presenter.view.getApplicationContext(), R.string.sf_select_time_no_seat, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        Toast.makeText(presenter.view.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}

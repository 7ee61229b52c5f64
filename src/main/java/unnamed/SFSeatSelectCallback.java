/*
 * Handles the seat-map request for the seat selection screen. On success it takes the seat entity
 * from the response's seat type and area and passes it to the presenter to load. No data shows a
 * no-seat toast, and failure shows the server's message.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivity;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectBean;
import asia.bluepay.client.business.module.sf.bean.SFSeatSelectEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class SFSeatSelectCallback extends DialogObserver {
    public final SFSeatSelectActivityPresenter presenter;

    public SFSeatSelectCallback(SFSeatSelectActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        SFSeatSelectBean sfSeatSelectBean = (SFSeatSelectBean) data;
        // The response must carry a seat type and area, because both getters are chained without
        // checks.
        SFSeatSelectEntity sfSeatSelectEntity = sfSeatSelectBean.getSfSeatTypeAndArea().getSfSeatSelectEntity();
        presenter.loadSeatData(sfSeatSelectEntity);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        SFSeatSelectActivity seatSelectActivity = (SFSeatSelectActivity) presenter.view;
        Toast.makeText(seatSelectActivity.getApplicationContext(), R.string.sf_select_time_no_seat, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFail(String code, String message) {
        SFSeatSelectActivity seatSelectActivity = (SFSeatSelectActivity) presenter.view;
        // Unlike the no-data case, failure shows the server-supplied message text instead of a
        // fixed string.
        Toast.makeText(seatSelectActivity.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}

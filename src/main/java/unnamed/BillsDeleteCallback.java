/*
 * After the server confirms a bill deletion, removes the row at the captured position from the
 * presenter's adapter. The last argument to removeItem is chosen from the date fields of the
 * neighbouring items. No-data and failure responses are only logged, and the list stays as it is.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.bills.adapter.BillsMainAdapter;
import asia.bluepay.wallet.bills.bean.BillsResultInfo;
import asia.bluepay.wallet.bills.entity.DeleteBaseEntity;
import asia.bluepay.wallet.bills.presenter.BillsMainActivityPresenter;

public class BillsDeleteCallback extends DialogObserver<DeleteBaseEntity> {

    public final BillsMainActivityPresenter presenter;
    public final int position;
    public final BillsMainAdapter.DelViewHolder holder;

    public BillsDeleteCallback(BillsMainActivityPresenter presenter, Dialog dialog, int position, BillsMainAdapter.DelViewHolder holder) {
        super(dialog);
        this.presenter = presenter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onData(DeleteBaseEntity data) {
        BlueLog.info("deleteBillsItem", "=====onSuccess=====");
        BillsResultInfo preBillsInfo = null;
        BillsResultInfo nextBillsInfo = null;

        // An index outside the list lands in the catch and leaves that neighbour null: position 0
        // for the previous item, the last position for the next.
        try {
            preBillsInfo = presenter.adapter.items.get(position - 1);
        } catch (Exception e) {
        }
        try {
            nextBillsInfo = presenter.adapter.items.get(position + 1);
        } catch (Exception e) {
        }

        // 根据前后两项是否带日期，决定删除时的第三个参数
        if (preBillsInfo != null && !TextUtils.isEmpty(preBillsInfo.date)) {
            if (nextBillsInfo != null && TextUtils.isEmpty(nextBillsInfo.date)) {
                presenter.adapter.removeItem(position, holder, false);
            } else {
                presenter.adapter.removeItem(position, holder, true);
            }
        } else {
            presenter.adapter.removeItem(position, holder, false);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        BlueLog.info("deleteBillsItem", "=====onNoData=====");
    }

    @Override
    public void onFail(String code, String message) {
        BlueLog.info("deleteBillsItem", "=====onFail=====" + code);

    }
}

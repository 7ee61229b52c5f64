/*
 * Stores the months for one request index in the presenter's monthResults, then calls
 * BillsMainActivityPresenter.onMonthsLoaded. A null reply, a null month, no data and a failure
 * each store an empty array, so every finished request leaves an entry at its index.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.bills.entity.MonthUsefulEntity;
import asia.bluepay.wallet.bills.presenter.BillsMainActivityPresenter;

/**
 * 月使用信息回调
 *
 */
public class MonthUsefulCallback extends ApiCallback<MonthUsefulEntity> {
    public final BillsMainActivityPresenter presenter;
    public final int index;

    public MonthUsefulCallback(BillsMainActivityPresenter presenter, Dialog loadingDialog, int index) {
        super(loadingDialog);
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void onData(MonthUsefulEntity content) {
        if (content != null && content.month != null) {
            // "a,b" gives two entries, while an empty string gives one empty entry.
            String[] months = content.month.split(",");
            presenter.monthResults.put(index, months);
        } else {
            presenter.monthResults.put(index, new String[0]);
        }
        BillsMainActivityPresenter.onMonthsLoaded(presenter);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.monthResults.put(index, new String[0]);
        BillsMainActivityPresenter.onMonthsLoaded(presenter);
    }

    @Override
    public void onFail(String code, String msg) {
        presenter.monthResults.put(index, new String[0]);
        BillsMainActivityPresenter.onMonthsLoaded(presenter);
    }
}

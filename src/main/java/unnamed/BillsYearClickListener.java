/*
 * Handles a click on the bills year selector. When the presenter already holds four years and four
 * month results, it reopens the month picker with them. Otherwise it shows loading, clears both
 * lists and sends one month-data request for each of the last four years. Each answer goes to its
 * own MonthUsefulCallback, which is told which year it belongs to.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.bills.activity.BillsMainActivity;
import asia.bluepay.wallet.bills.presenter.BillsMainActivityPresenter;

import java.util.Calendar;
import java.util.LinkedHashMap;

public class BillsYearClickListener implements View.OnClickListener {
    public final BillsMainActivityPresenter presenter;

    public BillsYearClickListener(BillsMainActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The cached data counts as complete only when both lists hold exactly four entries. Any
        // other size, including a partial set of results, triggers a full reload.
        if (presenter.monthList.size() == 4 && presenter.monthResults.size() == 4) {
            presenter.showMonthPicker(presenter.monthList, presenter.monthResults);
        } else {
            ((BillsMainActivity) presenter.view).showLoading();
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            // Both lists are cleared together so that years and results start again in step. Stale
            // entries left in either list would defeat the size check above.
            presenter.monthList.clear();
            presenter.monthResults.clear();
            // 依次请求近四年（含今年）的数据
            for (int year = currentYear - 3; year <= currentYear; year++) {
                // Years are added oldest first, before their request is sent, so monthList is
                // already complete while the answers may still be arriving.
                presenter.monthList.add(year);
                BillsApi billsApi = ApiClient.create(BillsApi.class);
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                StringUtils.putLangAndChannel(params, "lang", "paymentChannel", presenter.source);
                params.put("year", String.valueOf(year));
                params.put("req0", "");
                params.put("req1", "");
                params.put("req2", "");
                params.put("api", "1");
                // Each request is subscribed on the computation scheduler and observed on the main
                // thread, and it is bound to the activity's destroy event. The four requests run
                // independently, so their answers can arrive in any order; the year passed to the
                // callback identifies each one.
                billsApi.getMonthUseful(params).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread()).compose(((BillsMainActivity) presenter.view).bindToDestroyEvent()).subscribe(new MonthUsefulCallback(presenter, null, year));
            }
        }
    }
}

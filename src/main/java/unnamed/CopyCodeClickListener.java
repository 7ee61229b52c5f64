package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.wallet.bills.presenter.TopUpBillsDetailActivityPresenter;

public class CopyCodeClickListener implements View.OnClickListener {
    public final TopUpBillsDetailActivityPresenter presenter;

    public CopyCodeClickListener(TopUpBillsDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The code comes from the static billDetail.res0, not from the presenter. If it is
        // null or empty, nothing is copied and no toast is shown.
        if (!TextUtils.isEmpty(TopUpBillsDetailActivityPresenter.billDetail.res0)) {
            // presenter.view is cast to Context, so it must be a Context at runtime or the click
            // throws ClassCastException.
            AppHelper.copyToClipboard((Context) this.presenter.view, TopUpBillsDetailActivityPresenter.billDetail.res0);
            Toast.makeText(AppContextHolder.getAppContext(), AppResourceIds.copy_code_content, Toast.LENGTH_SHORT).show();
        }
    }
}

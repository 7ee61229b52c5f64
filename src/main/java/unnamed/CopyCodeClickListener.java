package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.wallet.bills.presenter.TopUpBillsDetailActivityPresenter;

public class CopyCodeClickListener implements View.OnClickListener {
    public final TopUpBillsDetailActivityPresenter presenter;
    public final String code = TopUpBillsDetailActivityPresenter.billDetail.res0;

    public CopyCodeClickListener(TopUpBillsDetailActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        // The code is the res0 of the detail rendered when this listener was set. If it is
        // null or empty, nothing is copied and no toast is shown.
        if (!TextUtils.isEmpty(code)) {
            // presenter.view is cast to Context, so it must be a Context at runtime or the click
            // throws ClassCastException.
            AppHelper.copyToClipboard((Context) this.presenter.view, code);
            Toast.makeText(AppContextHolder.getAppContext(), AppResourceIds.copy_code_content, Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Fills the save-result screen from intent extras. "isSuccess" defaults to true and chooses
 * between two layouts: a success list of three label/value rows, or a failure layout with an
 * invalid-account message. On success the action bar gets a close button that runs finishFlow.
 * finishFlow logs a "Closed" analytics event, posts BillListRefreshEvent for listeners that reload
 * bills, and starts MyBillPaymentActivity.
 */
package asia.bluepay.client.business.module.billpayment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.bean.BillsSaveSuccessData;
import asia.bluepay.client.router.AppEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.BillListRefreshEvent;
import unnamed.BillsSaveResultAdapter;

public class BillsSaveResultActivityPresenter extends BasePresenter<BillsSaveResultActivity> implements View.OnClickListener {

    /**
     * Read by the activity's onBackPressed to choose between finishFlow and a plain finish; a
     * missing extra counts as success.
     */
    public boolean mPayResultIssuccess;

    /**
     * These four extras are shown only in the success rows; any missing extra comes back as null.
     */
    public String noNum;
    public String noName;
    public String remindDate;
    public String remark;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void setView(@NonNull BillsSaveResultActivity mView) {
        this.view = mView;
        mPayResultIssuccess = view.getIntent().getBooleanExtra("isSuccess", true);
        noName = ((BillsSaveResultActivity) view).getIntent().getStringExtra("noName");
        noNum = ((BillsSaveResultActivity) view).getIntent().getStringExtra("noNum");
        remindDate = ((BillsSaveResultActivity) view).getIntent().getStringExtra("remindDate");
        remark = ((BillsSaveResultActivity) view).getIntent().getStringExtra("remark");
        if (mPayResultIssuccess) {
            // Success and failure call setBackButton with different values and only success adds
            // the close action, so the two outcomes get different action bar buttons.
            view.getActionBarView().setBackButton(view, 8);
            view.getActionBarView().setRightButton(0, view.getResources().getString(R.string.bills_closed),
                    view.getResources().getColor(R.color.common_action_blue_text_color),
                    aView -> finishFlow());
        } else {
            view.getActionBarView().setBackButton(view, 0);
        }

        if (mPayResultIssuccess) {
            view.resultList.setVisibility(View.VISIBLE);
            view.failedContent.setVisibility(View.GONE);
            view.getActionBarView().setTitle(R.string.bills_save_successful);
            view.resultIcon.setImageResource(R.drawable.payresult_successful);
            view.titleView.setText(R.string.bills_save_successful);
            ArrayList<BillsSaveSuccessData> billSaveSuccessDatas = new ArrayList<>();
            // The first row uses the saved name as its label and the number as its value; the
            // other two rows take their labels from string resources.
            BillsSaveSuccessData dateSuccess = new BillsSaveSuccessData(noName, noNum);
            billSaveSuccessDatas.add(dateSuccess);
            BillsSaveSuccessData remindDateSuccess = new BillsSaveSuccessData(((BillsSaveResultActivity) view).getString(R.string.bills_save_remind_date), remindDate);
            billSaveSuccessDatas.add(remindDateSuccess);
            BillsSaveSuccessData remarkSuccess = new BillsSaveSuccessData(((BillsSaveResultActivity) view).getString(R.string.bills_save_remark), remark);
            billSaveSuccessDatas.add(remarkSuccess);

            BillsSaveResultAdapter adapter = new BillsSaveResultAdapter(view, billSaveSuccessDatas);
            view.resultList.setAdapter(adapter);
        } else {
            view.resultList.setVisibility(View.GONE);
            view.failedContent.setVisibility(View.VISIBLE);
            view.getActionBarView().setTitle(R.string.bills_save_failed);
            view.resultIcon.setImageResource(R.drawable.payresult_failure);
            view.titleView.setText(R.string.bills_invalid_account);
            // Only the failure layout recolours the title text; the success layout keeps the
            // colour set by the layout file.
            view.titleView.setTextColor(view.getResources().getColor(R.color.main_2d2f3b));
        }
    }

    /**
     * Reached from the close button and from back press on success; the refresh event is posted
     * before the bill list activity is started.
     */
    public void finishFlow() {
        Analytics.getInstance().trackEvent(view.getAFPageName(), "Closed", null);
        EventBus.getDefault().post(new BillListRefreshEvent());
        AppEvent.startActivity(BillsSaveResultActivityPresenter.this.getContext2(), MyBillPaymentActivity.class);
    }

    @Override
    public void onClick(View view) {
    }
}

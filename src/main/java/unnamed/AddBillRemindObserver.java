/*
 * Dialog-bound observer for the save-bill-reminder request. On success or failure it opens the
 * save-result screen, and only on success does it pass the entered details. A no-data error only
 * shows a short toast, and a no-network error is ignored.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.business.module.billpayment.AddBillRemindActivity;
import asia.bluepay.client.business.module.billpayment.BillsSaveResultActivity;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class AddBillRemindObserver extends DialogObserver {

	public final AddBillRemindActivity activity;
	public final String cardNo;
	public final String remark;

	public AddBillRemindObserver(AddBillRemindActivity activity, Dialog dialog, String cardNo, String remark) {
		super(dialog);
		this.activity = activity;
		this.cardNo = cardNo;
		this.remark = remark;
	}

	@Override
	public void onData(Object data) {
		ResponseBaseEntity response = (ResponseBaseEntity) data;
		Intent intent = new Intent(activity, BillsSaveResultActivity.class);
		intent.putExtra("isSuccess", true);
		// noName and the date text are read from the activity when the reply arrives, while cardNo
		// and remark were fixed when this observer was built.
		intent.putExtra("noName", activity.noName);
		intent.putExtra("noNum", cardNo);
		intent.putExtra("remindDate", activity.selectedDateText);
		intent.putExtra("remark", remark);
		activity.startActivity(intent);
	}

	@Override
	public void onNoData(BlueNoDataException e) {
		StringUtils.showToast(e, activity.getApplicationContext(), Toast.LENGTH_SHORT);
	}

	@Override
	public void onFail(String errorCode, String errorMessage) {
		// The failure screen receives only isSuccess set to false, without any of the entered
		// details.
		Intent intent = new Intent(activity, BillsSaveResultActivity.class);
		intent.putExtra("isSuccess", false);
		activity.startActivity(intent);
	}

	@Override
	public void onNoNet(BlueNoNetException e) {
	}
}

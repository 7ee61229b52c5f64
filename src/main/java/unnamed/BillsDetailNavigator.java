/*
 * Opens a ticket detail screen from a JSON string: the string is parsed into a BillsDetailEntity,
 * and its relativeId and res0 fields go to SFTicketsDetailActivity as extras.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import asia.bluepay.client.business.module.sf.SFTicketsDetailActivity;
import asia.bluepay.wallet.bills.entity.BillsDetailEntity;

public class BillsDetailNavigator implements
		BillsNavigatorA,
		BillsNavigatorB,
		BillsNavigatorC {

	@Override
	public void openTicketDetail(Context context, String ticketJsonString) {
		// A null context or an empty JSON string returns quietly and starts nothing.
		if (context == null || TextUtils.isEmpty(ticketJsonString))
			return;
		BillsDetailEntity ticketEntity = GsonHelper.getGson().fromJson(ticketJsonString, BillsDetailEntity.class);
		Intent intent = new Intent(context, SFTicketsDetailActivity.class);
		Bundle data;
		data = new Bundle();
		data.putString("intent_string_trans_id", ticketEntity.relativeId);
		data.putString("intent_string_ticket_status", ticketEntity.res0);
		intent.putExtras(data);
		context.startActivity(intent);
	}
}

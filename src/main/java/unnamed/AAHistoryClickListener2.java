/*
 * Opens a detail screen for one row of the AA history list, choosing the screen and its title from
 * the adapter's feed type and the row's direction, logs an analytics event for that choice, and
 * starts the activity from the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.AAPayDetailActivity;
import asia.bluepay.client.business.module.aapay.AAReceiveDetailActivity;
import asia.bluepay.client.business.module.aapay.adapter.AAHistoryAdapter;
import asia.bluepay.client.business.module.aapay.bean.AAHistoryEntity;

public class AAHistoryClickListener2 implements View.OnClickListener {
    public final AAHistoryAdapter adapter;
    public final AAHistoryEntity.AAHistory history;

    public AAHistoryClickListener2(AAHistoryAdapter adapter, AAHistoryEntity.AAHistory history) {
        this.adapter = adapter;
        this.history = history;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Feed type "1" goes by direction: if isOtherPay2Me is true, the pay-detail screen opens
        // with the receive title; otherwise the receive-detail screen opens with no title extra.
        // Any other feed type, including null, opens the pay-detail screen with the pay title.
        if ("1".equals(this.adapter.feedType)) {
            if (this.history.isOtherPay2Me()) {
                intent.setClass(this.adapter.context, AAPayDetailActivity.class);
                intent.putExtra("INTENT_TRADE_ID", this.history.getTradeId());
                intent.putExtra("INTENT_PAGE_TITLE", this.adapter.context.getString(R.string.aapay_receive_detail_title));
            } else {
                intent.setClass(this.adapter.context, AAReceiveDetailActivity.class);
                intent.putExtra("INTENT_TRADE_ID", this.history.getTradeId());
            }
            Analytics.getInstance().onEvent("aa_history", "view_aa_history_requestcheck", null);
        } else {
            intent.setClass(this.adapter.context, AAPayDetailActivity.class);
            intent.putExtra("INTENT_TRADE_ID", this.history.getTradeId());
            intent.putExtra("INTENT_PAGE_TITLE", this.adapter.context.getString(R.string.aapay_pay_detail_title));
            Analytics.getInstance().onEvent("aa_history", "view_aa_history_paycheck", null);
        }
        // The adapter's context must be able to start activities, since no new-task flag is added
        // here.
        this.adapter.context.startActivity(intent);
    }
}

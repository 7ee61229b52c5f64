/*
 * Reacts to a tap in the internet bank list by looking up the tapped item by position in
 * bankInfo.internet_bank. When the item is enabled, it is posted as a PaymentRequest on the
 * default EventBus together with the activity's net bank fee and pay price, and then the choosing
 * activity closes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import asia.bluepay.wallet.cashier.activity.ChooseNetBankActivity;
import asia.bluepay.wallet.cashier.bean.InterBankInfo;
import asia.bluepay.wallet.cashier.bean.InternetBankItemInfo;

import org.greenrobot.eventbus.EventBus;

public class NetBankItemClickListener implements AdapterView.OnItemClickListener {
    public final ChooseNetBankCallback owner;
    public final InterBankInfo bankInfo;

    public NetBankItemClickListener(ChooseNetBankCallback owner, InterBankInfo bankInfo) {
        this.owner = owner;
        this.bankInfo = bankInfo;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        InternetBankItemInfo item = this.bankInfo.internet_bank.get(position);
        // Only items whose flag is "1" can be selected; for any other item nothing is posted and
        // the screen stays open.
        if (item != null && "1".equals(item.flag)) {
            ChooseNetBankActivity activity = this.owner.activity;
            EventBus.getDefault().post(new PaymentRequest(item.bank_bd_id, activity.netBankFee, item.bank_name, "", item.channel_type, item.paytype_supplement, item.dataSource, item.cardType, item.creditCardChannel, activity.payPrice));

            this.owner.activity.finish();
        }
    }
}

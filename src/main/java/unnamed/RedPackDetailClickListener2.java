/*
 * Click handler on a red-pack history row. It logs a "Seedetails2" event under
 * "View_MyGiftPackets", then opens RedPackDetailActivity from the adapter's context with the
 * entry's transaction id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.moneypacket.RedPackDetailActivity;
import asia.bluepay.client.business.module.moneypacket.adapter.RedPackMoneyHistoryAdapter;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackMoneyHistoryEntity;

public class RedPackDetailClickListener2 implements View.OnClickListener {

  public final RedPackMoneyHistoryAdapter adapter;
  public final RedPackMoneyHistoryEntity.RedPacketDetailsListEntity entity;

  public RedPackDetailClickListener2(RedPackMoneyHistoryAdapter adapter, RedPackMoneyHistoryEntity.RedPacketDetailsListEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  @Override
  public void onClick(View v) {
    Analytics.getInstance().logEvent("View_MyGiftPackets", "Seedetails2", null);
    Intent intent = new Intent(adapter.context, RedPackDetailActivity.class);
    // The type is passed as the String "1", so the receiver must read it as a string extra.
    intent.putExtra("RED_PACK_TYPE", "1");
    intent.putExtra("RED_PACK_ID", entity.getTransId());
    adapter.context.startActivity(intent);
  }
}

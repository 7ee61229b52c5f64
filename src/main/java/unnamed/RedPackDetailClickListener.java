/*
 * Opens the gift packet detail screen for one history entry: logs the Seedetails2 tracking event,
 * then starts RedPackDetailActivity from the adapter's context for that entry.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.moneypacket.RedPackDetailActivity;
import asia.bluepay.client.business.module.moneypacket.adapter.RedPackBigCHistoryAdapter;
import asia.bluepay.client.business.module.moneypacket.bean.RedPackBigCHistoryEntity;

public class RedPackDetailClickListener implements View.OnClickListener {
    public final RedPackBigCHistoryAdapter adapter;
    public final RedPackBigCHistoryEntity.DataEntity entity;

    public RedPackDetailClickListener(RedPackBigCHistoryAdapter adapter, RedPackBigCHistoryEntity.DataEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().trackEvent("View_MyGiftPackets", "Seedetails2", null);
        Intent intent = new Intent(adapter.context, RedPackDetailActivity.class);
        // The detail screen receives type 2, with the entity's getHongBaoId value sent as
        // RED_PACK_ID.
        intent.putExtra("RED_PACK_TYPE", "2");
        intent.putExtra("RED_PACK_ID", entity.getHongBaoId());
        adapter.context.startActivity(intent);
    }
}

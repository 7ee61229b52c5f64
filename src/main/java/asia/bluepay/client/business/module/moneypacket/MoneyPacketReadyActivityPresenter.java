/*
 * Handles the ready screen. setView copies the order id, payment channel and packet type from the
 * launch intent, and each click branch uses them. Sharing to friends sends a gateway share request
 * built from the id and channel. The friend button forwards both values to the contacts screen.
 * Closing may open the packet detail screen and always finishes this screen.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.LineShareTarget;
import unnamed.MainThreadScheduler;
import unnamed.PresenterShareDialogCallback;
import unnamed.SharePopupWindow;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.ShareService;
import unnamed.StringUtils;
import unnamed.WalletUtils;

public class MoneyPacketReadyActivityPresenter extends BasePresenter implements View.OnClickListener {

    public String shoppingId;// 订单id
    public String paymentChannel;// 支付渠道
    public SharePopupWindow dialog;
    /**
     * Only the value "1" makes the close button open the detail screen.
     */
    public String redPackType;

    @Override
    public void setView(@NonNull Object view) {
        this.view = (MoneyPacketReadyActivity) view;
        // Any of these extras may be null. The share branch turns null or empty into "", while the
        // friend branch forwards them unchanged.
        shoppingId = ((MoneyPacketReadyActivity) this.view).getIntent().getStringExtra("intent_string_shoppingid");
        paymentChannel = ((MoneyPacketReadyActivity) this.view).getIntent().getStringExtra("intent_string_paymentchannel");
        redPackType = ((MoneyPacketReadyActivity) this.view).getIntent().getStringExtra("intent_string_type");
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_money_ready_share_friend: //后台分享
                Analytics.tracker().trackEvent(((MoneyPacketReadyActivity) this.view).getAFPageName(), "ShareFriend", null);
                // The loading state is shown before the request, and the dialog handed to the
                // callback below belongs to this same request.
                showLoadingState(true);
                String string_paymentchannel;
                String string_shoppingid;
                string_paymentchannel = TextUtils.isEmpty(paymentChannel) ? "" : paymentChannel;
                string_shoppingid = TextUtils.isEmpty(shoppingId) ? "" : shoppingId;
                // With channel "X" and id "Y", the request map is channel X, type "1", req0 Y,
                // req1 and req2 empty, and api "1".
                HashMap m = StringUtils.mapOf(
                        "channel", string_paymentchannel,
                        "type", "1");
                m.put("req0", string_shoppingid);
                m.put("req1", "");
                m.put("req2", "");
                m.put("api", "1");
                // The request is bound to the activity's destroy event;
                // PresenterShareDialogCallback receives this presenter and the loading dialog to
                // handle the reply.
                ServiceClientFactory.getGatewayService(ShareService.class).requestShare(m)
                        .subscribeOn(Schedulers.computationScheduler).observeOn(MainThreadScheduler.get()).compose(((MoneyPacketReadyActivity) this.view).bindToDestroyEvent())
                        .subscribe(new PresenterShareDialogCallback(this, ((MoneyPacketReadyActivity) this.view).getLoadingDialog()));
                break;
            case R.id.btn_money_ready_bluepay_friend:// bluepay好友
                Analytics.tracker().trackEvent(((MoneyPacketReadyActivity) this.view).getAFPageName(), "ToBluePayaccount", null);
                // Forwards the id and channel under the same extra keys this screen was started
                // with.
                Intent intent = new Intent(((MoneyPacketReadyActivity) this.view), MoneyPacketContactsActivity.class);
                intent.putExtra("intent_string_shoppingid", shoppingId);
                intent.putExtra("intent_string_paymentchannel", paymentChannel);
                ((MoneyPacketReadyActivity) this.view).startActivity(intent);
                break;
            case R.id.btn_money_ready_bluepay_to_line:// 分享到line
                // Hands empty text to the share helper, aimed at the package name taken from
                // LineShareTarget.
                WalletUtils.shareText((MoneyPacketReadyActivity) this.view, new LineShareTarget().packageName, "", "");
                break;
            case R.id.iv_money_packet_close: // 关闭
                Analytics.tracker().trackEvent(((MoneyPacketReadyActivity) this.view).getAFPageName(), "Closed", null);

                // When the packet type is "1", the detail screen opens with RED_PACK_TYPE "2" for
                // channel "48" and "1" for any other channel, and with the same id in both cases.
                // This screen is finished on every close, whatever the type.
                if ("1".equals(redPackType)) {
                    Intent detailIntent = new Intent(((MoneyPacketReadyActivity) this.view), RedPackDetailActivity.class);
                    if ("48".equals(paymentChannel)) {
                        detailIntent.putExtra("RED_PACK_TYPE", "2");
                        detailIntent.putExtra("RED_PACK_ID", shoppingId);
                    } else {
                        detailIntent.putExtra("RED_PACK_TYPE", "1");
                        detailIntent.putExtra("RED_PACK_ID", shoppingId);
                    }
                    ((MoneyPacketReadyActivity) this.view).startActivity(detailIntent);
                }
                ((MoneyPacketReadyActivity) this.view).finish();
                break;
        }
    }
}

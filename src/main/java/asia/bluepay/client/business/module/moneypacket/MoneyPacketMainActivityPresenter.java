/*
 * Handles the entry screen's clicks. Each click records an analytics event under the activity's
 * page name and then opens the packet form, the gift-card form or the rules web page. The rules
 * URL joins a base URL with one of two paths, chosen by the current language code.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.router.AppEvent;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppConfig2;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.LanguageUtils;

public class MoneyPacketMainActivityPresenter extends BasePresenter implements View.OnClickListener {

    @Override
    public void setView(@NonNull Object view) {
        this.view = (MoneyPacketMainActivity) view;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // The ids matched here must be the ones the activity registered this presenter on; any
        // other id falls through and does nothing.
        switch (v.getId()) {
            case R.id.btn_main_money_packet:
                Analytics.tracker().trackEvent(((MoneyPacketMainActivity) this.view).getAFPageName(), "RedPackets", null);
                AppEvent.startActivity((MoneyPacketMainActivity) this.view, MoneyPacketInputActivity.class);
                break;
            case R.id.btn_main_gift_card:
                Analytics.tracker().trackEvent(((MoneyPacketMainActivity) this.view).getAFPageName(), "GiftCard", null);
                AppEvent.startActivity((MoneyPacketMainActivity) this.view, BigCInputActivity.class);
                break;
            case R.id.ll_main_rule:
                Analytics.tracker().trackEvent(((MoneyPacketMainActivity) this.view).getAFPageName(), "Rules", null);
                // Language code "2" picks giftCardRulePathTh, while "1" and any other code pick
                // giftCardRulePath. The page opens through the "/web/WebActivity" route with no
                // action bar, with the status bar shown, and with the new-task flag.
                ARouter.getInstance().build("/web/WebActivity").withBoolean("SHOW_ACTION_BAR", false).withBoolean("SHOW_STATUS_BAR", true).withString("url_key", LanguageUtils.getCurrentLanguage().equals("1")? AppConfig2.BASE_URL_LUCKY+ giftCardRulePath: LanguageUtils.getCurrentLanguage().equals("2")?AppConfig2.BASE_URL_LUCKY+ giftCardRulePathTh:AppConfig2.BASE_URL_LUCKY+ giftCardRulePath).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();

                break;
        }
    }

    /**
     * Field initializers run when the presenter is built, so these paths are set before any click,
     * even though they are declared after onClick.
     */
    public String giftCardRulePath = "/en/activity/redpackage.html";
    public String giftCardRulePathTh = "/en/activity/redpackage_th.html";

}

/*
 * Opens the discounts activity page in the in-app web screen when the view is clicked, then logs
 * an analytics event for the bank card manager page; the constructor keeps no state.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardManagerFragment;

import com.alibaba.android.arouter.launcher.ARouter;

public class DiscountsClickListener implements View.OnClickListener {

    public DiscountsClickListener(BankCardManagerFragment page) {
    }

    @Override
    public void onClick(View view) {
        // The web screen is told to hide the action bar and show the status bar; the URL is the
        // configured lucky base URL plus the English discounts page path.
        ARouter.getInstance().build("/web/WebActivity")
                .withBoolean("SHOW_ACTION_BAR", false)
                .withBoolean("SHOW_STATUS_BAR", true)
                .withString("url_key", AppConfig2.BASE_URL_LUCKY + "/en/activity/discounts.html")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();

        Analytics.getInstance().logEvent("page_bankcard_manager", "view_binding_cards", null);
    }
}

/*
 * Opens the target of a pay help entry when it is clicked: the bank card screen for an add-bank
 * entry, otherwise the web page at its jump URL.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import asia.bluepay.wallet.cashier.adapter.PayHelpAdapter;
import asia.bluepay.wallet.cashier.bean.PayHelpEntity;

import com.alibaba.android.arouter.launcher.ARouter;

public class PayHelpClickListener implements View.OnClickListener {
    public final PayHelpEntity payHelpEntity;

    /**
     * Only the entry is kept; the adapter argument is not stored.
     */
    public PayHelpClickListener(PayHelpAdapter payHelpAdapter, PayHelpEntity payHelpEntity) {
        this.payHelpEntity = payHelpEntity;
    }

    @Override
    public void onClick(View v) {
        // The add-bank flag wins over any jump URL, and an entry with neither does nothing on
        // click.
        if (payHelpEntity.isAddBank()) {
            StringUtils.navigateTo("/bankcard/main");
        } else if (!TextUtils.isEmpty(payHelpEntity.getJumpUrl())) {
            ARouter.getInstance().build("/web/WebActivity")
                    .withString("url_key", payHelpEntity.getJumpUrl()).navigation();
        }
    }
}

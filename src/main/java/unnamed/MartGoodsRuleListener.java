/*
 * On a click, joins the rules of the MartGoodsDetail held since construction into one text and
 * shows it in a CustomMartDialog titled with the detail label; the rules are read at click time,
 * not when the listener is built.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.mart.bean.MartGoodsDetail;
import asia.bluepay.wallet.mart.ui.MartGoodsDetailActivity;

/**
 * Opens the goods rules in a bottom dialog: each rule's name and detail on its own line.
 */
public class MartGoodsRuleListener implements View.OnClickListener {
    public final MartGoodsDetailActivity activity;
    public final MartGoodsDetail goodsDetail;

    public MartGoodsRuleListener(MartGoodsDetailActivity activity, MartGoodsDetail goodsDetail) {
        this.activity = activity;
        this.goodsDetail = goodsDetail;
    }

    @Override
    public void onClick(View v) {
        StringBuilder message = new StringBuilder();
        for (MartGoodsDetail.MartGoodsRule rule : goodsDetail.getGoodsRule()) {
            // A newline goes only before the second and later rules, so the text has no leading or
            // trailing break; an empty rule list leaves the message empty.
            if (message.length() > 0) {
                message.append('\n');
            }
            // A null rule name or detail is written as an empty string, so the colon string still
            // appears between them.
            message.append(AppHelper.nullToEmpty(rule.getRuleName()))
                    .append(activity.getString(R.string.mart_colon))
                    .append(AppHelper.nullToEmpty(rule.getRuleDetail()));
        }
        CustomMartDialog dialog = new CustomMartDialog(activity);
        dialog.setTitle(R.string.mart_detail_label);
        dialog.message = message.toString();
        dialog.show();
    }
}

/*
 * Shows the full description of one goods item in a CustomMartDialog when the view is clicked.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.mart.bean.MartGoodsDetail;
import asia.bluepay.wallet.mart.ui.MartGoodsDetailActivity;

/**
 * Opens the full goods description in a bottom dialog.
 */
public class DescriptionClickListener implements View.OnClickListener {
    public final MartGoodsDetailActivity activity;
    public final MartGoodsDetail goodsDetail;

    public DescriptionClickListener(MartGoodsDetailActivity activity, MartGoodsDetail goodsDetail) {
        this.activity = activity;
        this.goodsDetail = goodsDetail;
    }

    @Override
    public void onClick(View v) {
        CustomMartDialog dialog = new CustomMartDialog(activity);
        dialog.setTitle(R.string.mart_description_label);
        // The text comes from the goodsDetail passed to the constructor and is read when the click
        // happens; it is not checked for null or empty.
        dialog.message = goodsDetail.getGoodsDetail();
        dialog.show();
    }
}

/*
 * Handles the reply of the food voucher detail request. Data goes into the presenter's activity
 * and its webUrl; a failure becomes a short toast.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.food.activity.FoodVoucherDetailActivity;
import asia.bluepay.client.business.module.food.bean.FoodVoucherDetailEntity;
import asia.bluepay.client.business.module.food.presenter.FoodVoucherDetailActivityPresent;

import com.bumptech.glide.Glide;

/**
 * Fills the food voucher detail: name, store logo and name, type, rules and validity; the
 * voucher's explanation url is kept for the info link.
 */
public class LoadingObserver extends DialogObserver<FoodVoucherDetailEntity> {
    public final FoodVoucherDetailActivityPresent presenter;

    public LoadingObserver(FoodVoucherDetailActivityPresent presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(FoodVoucherDetailEntity entity) {
        // An empty reply leaves both the screen and webUrl as they were.
        if (entity == null || entity.getData() == null) {
            return;
        }
        FoodVoucherDetailEntity.VoucherDetail detail = entity.getData();
        // Throws ClassCastException if the presenter's view is any other type.
        FoodVoucherDetailActivity activity = (FoodVoucherDetailActivity) presenter.view;
        // Stored as given, not passed through nullToEmpty, so it may be null.
        presenter.webUrl = detail.getExplainUrl();
        activity.voucherName.setText(AppHelper.nullToEmpty(detail.getVoucherName()));
        activity.tv_food_voucher_detail_store_name.setText(AppHelper.nullToEmpty(detail.getStoreName()));
        activity.tv_food_voucher_detail_title.setText(AppHelper.nullToEmpty(detail.getTypeText()));
        activity.tv_rules.setText(AppHelper.nullToEmpty(detail.getRules()));
        // Missing times become empty, so a start of "A" with no end shows "A - ".
        activity.tv_voucher_detail_time.setText(StringUtils.join(AppHelper.nullToEmpty(detail.getStartTime()), " - ",
                AppHelper.nullToEmpty(detail.getEndTime())));
        // Glide with the application context ties this load to the app's lifecycle, not the
        // activity's.
        Glide.with(activity.getApplicationContext()).load(detail.getStoreLogo()).into(activity.ivVoucherStoreImg);
    }

    @Override
    public void onFail(String code, String msg) {
        // A null message shows a toast with empty text.
        ToastUtils.toast(AppHelper.nullToEmpty(msg), Toast.LENGTH_SHORT);
    }
}

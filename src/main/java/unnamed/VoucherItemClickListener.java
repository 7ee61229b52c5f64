package unnamed;

import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.business.module.voucher.adapter.VoucherInvalidAdapter;
import asia.bluepay.client.business.module.voucher.bean.VoucherItemEntity;

/**
 * The "use now" button of a voucher: opens the page the voucher can be used on.
 */
public class VoucherItemClickListener implements View.OnClickListener {
    public final VoucherInvalidAdapter adapter;
    public final VoucherItemEntity entity;

    public VoucherItemClickListener(VoucherInvalidAdapter adapter, VoucherItemEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(entity.getRedirect_activity())) {
            PageRouter.route(adapter.context, entity.getRedirect_activity());
        }
    }
}

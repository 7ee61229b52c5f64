/*
 * Built per payment request item. On a click it builds a dial intent from that item's merchant
 * mobile and starts it with the adapter's context.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import asia.bluepay.client.business.module.merchantreceive.adapter.MerchantReceiveAdapter;
import asia.bluepay.client.business.module.merchantreceive.bean.MerchantReceiveItemEntity;

/**
 * The phone icon of a payment request opens the dialer with the merchant's number filled in.
 */
public class MerchantMobileClickListener implements View.OnClickListener {
    public final MerchantReceiveAdapter adapter;
    public final MerchantReceiveItemEntity item;

    public MerchantMobileClickListener(MerchantReceiveAdapter adapter, MerchantReceiveItemEntity item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // ACTION_DIAL only fills in the number and needs no call permission; a null mobile becomes
        // "tel:" with no number.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppHelper.nullToEmpty(item.getMerchantMobile())));
        AppHelper.startActivitySafely(adapter.context, intent);
    }
}

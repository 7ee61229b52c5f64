package unnamed;

import android.content.Context;

import asia.bluepay.wallet.service.voucher.CouponParityResp;
import asia.bluepay.wallet.service.voucher.IVoucherService;
import asia.bluepay.wallet.service.voucher.SceneVoucherEntity;
import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The scene vouchers of a checkout: the vouchers that fit an order (getMyVoucher), the price with
 * one applied (couponParity), and the picker that lists them. The group is not "voucher": the
 * Kotlin voucher pages hold that group in a route table of their own.
 */
@Route(path = "/voucherService/service")
public class VoucherServiceImpl implements IVoucherService {

    @Override
    public void init(Context context) {

    }

    /**
     * The arguments are those of VoucherRequests.queryCouponParity, in its order, with no payType.
     */
    @Override
    public Observable2<CouponParityResp> fetchCouponParity(String paymentChannel, String productPrice, String cardNo,
            String productId, String type, String vmId, String commodityType, int scenType, int quantity) {
        return VoucherRequests.INSTANCE.queryCouponParity(paymentChannel, productPrice, cardNo, productId, type, vmId,
                commodityType, scenType, quantity, null);
    }

    /** As fetchCouponParity, the last argument being the payType. */
    @Override
    public Observable2<CouponParityResp> fetchCouponParityWithSource(String paymentChannel, String productPrice,
            String cardNo, String productId, String type, String vmId, String commodityType, int scenType,
            int quantity, String payType) {
        return VoucherRequests.INSTANCE.queryCouponParity(paymentChannel, productPrice, cardNo, productId, type, vmId,
                commodityType, scenType, quantity, payType);
    }

    /**
     * The arguments are those of VoucherRequests.querySceneVoucher, in its order, with no scenType.
     */
    @Override
    public Observable2<SceneVoucherEntity> fetchSceneVouchers(String paymentChannel, String productPrice,
            String commodityId, String commodityType, String vmId, String productId, String quantity, String pageId) {
        return VoucherRequests.INSTANCE.querySceneVoucher(paymentChannel, productPrice, commodityId, commodityType, vmId,
                productId, quantity, pageId, null);
    }

    /** As fetchSceneVouchers, the last argument being the scenType. */
    @Override
    public Observable2<SceneVoucherEntity> fetchSceneVouchersWithSource(String paymentChannel, String productPrice,
            String commodityId, String commodityType, String vmId, String productId, String quantity, String pageId,
            String scenType) {
        return VoucherRequests.INSTANCE.querySceneVoucher(paymentChannel, productPrice, commodityId, commodityType, vmId,
                productId, quantity, pageId, scenType);
    }

    /**
     * Shows the scene voucher dialog (VoucherSelectDialog). Its rows are copies of datas under the
     * same JSON keys; a pick reports the item of datas that the row was copied from, or null when
     * the header ("no voucher") is tapped.
     */
    @Override
    public void showVoucherPicker(Context context, String title, List<SceneVoucherItemEntity> datas,
            SceneVoucherItemEntity choose, VoucherSelectListener listener) {
        Gson gson = GsonHelper.getGson();
        final List<SceneVoucherItemEntity> items = datas == null ? new ArrayList<>() : datas;
        final List<asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity> rows = new ArrayList<>();
        asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity chosenRow = null;
        for (SceneVoucherItemEntity item : items) {
            asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity row = gson.fromJson(
                    gson.toJson(item), asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity.class);
            rows.add(row);
            if (choose != null && item != null && choose.getCardNo() != null && choose.getCardNo().equals(item.getCardNo())) {
                chosenRow = row;
            }
        }
        VoucherSelectDialog dialog = new VoucherSelectDialog(context).initView();
        dialog.showVouchers(title, rows);
        // Marked before the listener is set, so the current pick is not reported back.
        dialog.selectVoucher(chosenRow);
        dialog.selectListener = (row, checked) -> {
            if (listener != null) {
                int index = rows.indexOf(row);
                listener.onSelectionChanged(index < 0 ? null : items.get(index), checked);
            }
        };
        dialog.show();
    }
}

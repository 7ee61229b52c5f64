package asia.bluepay.wallet.service.voucher;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import unnamed.Observable2;

/** 服务接口 */
public interface IVoucherService extends IProvider {

    /**
     * 获取亲密账户电子卡合集(优惠券、礼品卡、电子券)
     *
     * @param userId userid
     * @param msisdn 登录号码
     * @param currency 货币类型
     * @param scene 场景类型
     * @param orderId 订单号
     * @param channel 渠道
     * @param version 版本号
     * @param tag 类型
     * @param pageSize 一页显示多少
     */
    Observable2<CouponParityResp> fetchCouponParity(
            String userId,
            String currency,
            String channel,
            String orderId,
            String scene,
            String version,
            String msisdn,
            int tag,
            int pageSize);

    /**
     * 获取亲密账户电子卡合集(优惠券、礼品卡、电子券)
     *
     * @param userId userid
     * @param msisdn 登录号码
     * @param currency 货币类型
     * @param scene 场景类型
     * @param orderId 订单号
     * @param channel 渠道
     * @param version 版本号
     * @param tag 类型
     * @param pageSize 一页显示多少
     */
    Observable2<CouponParityResp> fetchCouponParityWithSource(
            String userId,
            String currency,
            String channel,
            String orderId,
            String scene,
            String version,
            String msisdn,
            int tag,
            int pageSize,
            String source);

    /**
     * 获取场景化电子卡(用于支付)
     *
     * @param mobileNo 登录号码
     * @param userId userid
     * @param currency 货币类型
     * @param scene 场景类型
     * @param orderId 订单号
     * @param channel 渠道
     * @param version 版本号
     * @param language 语言
     */
    Observable2<SceneVoucherEntity> fetchSceneVouchers(
            String mobileNo,
            String userId,
            String currency,
            String channel,
            String orderId,
            String scene,
            String version,
            String language);

    /**
     * 获取场景化电子卡(用于支付)
     *
     * @param mobileNo 登录号码
     * @param userId userid
     * @param currency 货币类型
     * @param scene 场景类型
     * @param orderId 订单号
     * @param channel 渠道
     * @param version 版本号
     * @param language 语言
     */
    Observable2<SceneVoucherEntity> fetchSceneVouchersWithSource(
            String mobileNo,
            String userId,
            String currency,
            String channel,
            String orderId,
            String scene,
            String version,
            String language,
            String source);

    /**
     * Callback for showVoucherPicker. beChoose is true when the item was just selected and false
     * when it was deselected.
     */
    interface VoucherSelectListener {

        void onSelectionChanged(SceneVoucherItemEntity item, boolean beChoose);
    }

    /**
     * Shows a picker listing datas, with choose marked as the current pick. The outcome is
     * reported through listener, not returned.
     */
    void showVoucherPicker(
            Context context,
            String title,
            List<SceneVoucherItemEntity> datas,
            SceneVoucherItemEntity choose,
            VoucherSelectListener listener);

    /** Other names that callers use for the calls above, with the same arguments. */
    default Observable2<CouponParityResp> queryCouponParity(String userId, String currency, String channel, String orderId,
            String scene, String version, String msisdn, int tag, int pageSize) {
        return fetchCouponParity(userId, currency, channel, orderId, scene, version, msisdn, tag, pageSize);
    }

    default Observable2<CouponParityResp> queryCouponParity(String userId, String currency, String channel, String orderId,
            String scene, String version, String msisdn, int tag, int pageSize, String source) {
        return fetchCouponParityWithSource(userId, currency, channel, orderId, scene, version, msisdn, tag, pageSize, source);
    }

    default Observable2<SceneVoucherEntity> querySceneVouchers(String mobileNo, String userId, String currency,
            String channel, String orderId, String scene, String version, String language) {
        return fetchSceneVouchers(mobileNo, userId, currency, channel, orderId, scene, version, language);
    }

    default Observable2<SceneVoucherEntity> querySceneVouchers(String mobileNo, String userId, String currency,
            String channel, String orderId, String scene, String version, String language, String source) {
        return fetchSceneVouchersWithSource(mobileNo, userId, currency, channel, orderId, scene, version, language, source);
    }

    default void showVoucherSelector(Context context, String title, List<SceneVoucherItemEntity> datas,
            SceneVoucherItemEntity choose, VoucherSelectListener listener) {
        showVoucherPicker(context, title, datas, choose, listener);
    }

    default void showVoucherDialog(Context context, String title, List<SceneVoucherItemEntity> datas,
            SceneVoucherItemEntity choose, VoucherSelectListener listener) {
        showVoucherPicker(context, title, datas, choose, listener);
    }
}

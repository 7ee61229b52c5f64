/*
 * View contract for a pay-order screen. On top of LoadingView it adds callbacks to show payment
 * channels, voucher results, bill content and a no-network view. It also lets the presenter revert
 * selections, toggle price editing and offer cash payment for a bill.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.orders.entity.UserPayTypeResp;
import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

import java.util.ArrayList;

public interface PayOrderView extends LoadingView {

    String getAFPageName();

    void finish();

    //显示支付方式
    void onShowPaymentChannelView(ArrayList<UserPayTypeResp.UserPayTypeBean> wallet);

    //显示优惠券
    void onShowVoucherView(int resultCode, SceneVoucherItemEntity data);

    //还原优惠券选择
    void revertVoucherSelect();

    //还原支付方式选择按钮状态
    void onRefreshPayTypeView();

    //显示账单内容
    void onShowBillUi(String billContent);

    //显示无网视图
    void showNoNetView(View.OnClickListener listener);

    //隐藏无网视图
    void hideNoNetView();

    //设置金额是否允许修改
    void setModifyPriceEnable(boolean isAllowModify);

    void showPayByCashDialog(String billNo);
}

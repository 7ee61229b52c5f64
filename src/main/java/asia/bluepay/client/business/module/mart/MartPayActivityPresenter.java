/*
 * Prepares and confirms a purchase of one mart product for MartPayActivity. setView reads the
 * product id and quantity from the launching intent and calls loadProduct. Its buyOrder response
 * fills the name, price, beneficiary and order id fields and the screen, shows or hides the
 * voucher picker, and starts an ad fetch. Voucher clicks and checkbox changes rerun updateTotal
 * against the stored price. The pay button's click sends the stored orderId, with any selected
 * voucher card number, to confirmPay. Network results are observed on the main thread and tied to
 * the activity's lifecycle.
 */
package asia.bluepay.client.business.module.mart;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mart.bean.MartBuyEntity;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ConfirmDialog;
import unnamed.CommonUtils;
import unnamed.MartAdCallback;
import unnamed.MartApi2;
import unnamed.MartPayCallback;
import unnamed.Analytics;
import unnamed.StringUtils;
import unnamed.WalletUtils;
import unnamed.VoucherListAdapter2;
import unnamed.ApiFactory;
import unnamed.ApiCallback;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class MartPayActivityPresenter
    extends BeamBasePresenter
    implements View.OnClickListener, VoucherListAdapter2.OnVoucherClickListener, CompoundButton.OnCheckedChangeListener {

  /**
   * Order id from the last successful buyOrder response; it is null until then, and onClick sends
   * it as an empty string in that case.
   */
  public String orderId;

  /**
   * Intent extra keys; MartProductFragmentPresenter.onProductClick writes them and setView reads
   * them back.
   */
  public static final String MART_PAY_PRODUCT_ID = "MART_PAY_PRODUCT_ID";
  public static final String MART_PAY_PRODUCT_NUM = "MART_PAY_PRODUCT_NUM";

  //--------------------变量--------------------------------------------------------------------------

  public String productName = "";
  /**
   * Raw price string from the server; updateTotal derives both the discounted and the saved
   * amounts from it, so it must be set before the voucher callbacks run.
   */
  public String price = "";
  public String beneficiary = "";


  //-------------------生命周期-----------------------------------------------------------------------

  @Override
  public void setView(@NonNull Object target) {
    // The cast throws ClassCastException for any target other than MartPayActivity; every later
    // method casts view the same way.
    Activity activity = (MartPayActivity) target;
    view = activity;
    Intent intent = activity.getIntent();
    if (intent != null) {
      String productId = intent.getStringExtra(MART_PAY_PRODUCT_ID);
      // A missing quantity extra falls back to 1; a missing product id is passed on as null.
      int productNum = intent.getIntExtra(MART_PAY_PRODUCT_NUM, 1);
      loadProduct(productId, productNum);
    }
  }

  public void onVoucherUnselected() {
  }

  //-------------------业务-------------------------------------------------------------------------

  public final void loadProduct(final String productId, final int productNum) {
    MartApi2 api = ApiFactory.getGatewayService(MartApi2.class);
    HashMap paramMap = StringUtils.createParamMap("id", productId);
    paramMap.put("quantity", productNum);
    if (!TextUtils.isEmpty(null)) {
      paramMap.put("commodityType", null);
    }
    // The request runs on a computation thread, its callbacks run on the main thread, and
    // bindToLifecycle ties the subscription to the activity's lifecycle.
    api.buyOrder(paramMap)
        .subscribeOn(Schedulers.computation())
        .observeOn(MainThreadScheduler.get())
        .compose(((MartPayActivity) this.view).bindToLifecycle())
        .subscribe(new ApiCallback(((MartPayActivity) this.view).getLoadingDialog()) {
          @Override
          public void onData(Object result) {
            MartBuyEntity bean = (MartBuyEntity) result;
            MartPayActivity activity = (MartPayActivity) MartPayActivityPresenter.this.view;
            activity.hideNoNetView();
            MartBuyEntity.DataEntity data = bean.getData();
            // With null data none of the fields are updated and the pay button's enabled state is
            // left unchanged.
            if (data != null) {
              MartPayActivityPresenter.this.productName = data.getName();
              MartPayActivityPresenter.this.price = data.getPrice();
              MartPayActivityPresenter.this.beneficiary = data.getBeneficiary();
              MartPayActivityPresenter.this.orderId = data.getOrder_id();

              // 可以购买
              activity.payButton.setEnabled(true);
              activity.goodsText.setText(AppHelper.nullToEmpty(MartPayActivityPresenter.this.productName));
              String priceString = activity.getString(R.string.pay_currency_text)
                  + AppHelper.nullToEmpty(MartPayActivityPresenter.this.price);
              activity.priceText.setText(priceString);
              // Both labels start with the full price; when vouchers apply, updateTotal below
              // replaces priceText with the discounted amount while originalPriceText keeps this
              // value.
              activity.originalPriceText.setText(priceString);
              activity.companyText.setText(AppHelper.nullToEmpty(MartPayActivityPresenter.this.beneficiary));

              String adType = data.getActivityAdType();
              // A null ad type is sent as an empty string, and this subscription is bound to the
              // destroy event rather than to the general lifecycle.
              WalletUtils.fetchAdWrapper(AppHelper.nullToEmpty(adType))
                  .subscribeOn(Schedulers.computation())
                  .observeOn(MainThreadScheduler.get())
                  .compose(activity.bindToDestroyEvent())
                  .subscribe(new MartAdCallback(MartPayActivityPresenter.this, null));

              List<SceneVoucherItemEntity> voucherList = data.getCoupon_list();
              // With an empty voucher list updateTotal is not run, so priceText keeps the
              // undiscounted price and savePriceText keeps whatever it already held.
              if (AppHelper.isEmptyCollection(voucherList)) {
                // 不适用优惠券，需要隐藏优惠券选择器
                activity.saveBgLayout.setVisibility(View.GONE);
                activity.voucherBar.setVisibility(View.GONE);
              } else {
                // 适用于优惠券
                activity.saveBgLayout.setVisibility(View.VISIBLE);
                activity.voucherBar.setVisibility(View.VISIBLE);
                activity.voucherBar.setData(voucherList);
                MartPayActivityPresenter.this.updateTotal();
              }
            }
          }

          @Override
          public void onNoNet(BlueNoNetException e) {
            // 无网络
            MartPayActivity activity = (MartPayActivity) MartPayActivityPresenter.this.view;
            activity.saveBgLayout.setVisibility(View.GONE);
            activity.voucherBar.setVisibility(View.GONE);

            // The retry action repeats the request with the same product id and quantity captured
            // by this callback.
            activity.showNoNetView(v -> MartPayActivityPresenter.this.loadProduct(productId, productNum));
          }

          @Override
          public void onNoData(BlueNoDataException e) {
            // 无数据：显示提示对话框
            MartPayActivity activity = (MartPayActivity) MartPayActivityPresenter.this.view;
            activity.hideNoNetView();
            activity.saveBgLayout.setVisibility(View.GONE);
            activity.voucherBar.setVisibility(View.GONE);

            // Unlike onFail, this dialog shows the fixed BC524 string rather than text from the
            // server.
            MartPayActivityPresenter.showMessageDialog(MartPayActivityPresenter.this, activity.getString(R.string.BC524));
          }

          @Override
          public void onFail(String code, String msg) {
            // 其他错误：显示错误信息弹窗
            MartPayActivity activity = (MartPayActivity) MartPayActivityPresenter.this.view;
            activity.hideNoNetView();
            activity.saveBgLayout.setVisibility(View.GONE);
            activity.voucherBar.setVisibility(View.GONE);

            MartPayActivityPresenter.showMessageDialog(MartPayActivityPresenter.this, msg);
          }

        });
  }

  /**
   * Must run after loadProduct has set price and filled voucherBar, since the discounted amount is
   * computed from both. The saved amount is the value CommonUtils.subtractAmounts returns for the
   * stored price and the discounted price. It is shown as "-", then the currency label, then that
   * value.
   */
  public final void updateTotal() {
    // 优惠券减免后的金额
    String discountedPrice = WalletUtils.computeDiscountedPrice(((MartPayActivity) view).voucherBar, price);
    String priceString = ((MartPayActivity) view).getString(R.string.pay_currency_text) + discountedPrice;
    ((MartPayActivity) view).priceText.setText(priceString);

    // 优惠掉的金额
    String save = CommonUtils.subtractAmounts(price, discountedPrice);
    String savePriceString = "-" + ((MartPayActivity) view).getString(R.string.pay_currency_text) + save;
    ((MartPayActivity) view).savePriceText.setText(savePriceString);
  }

  /**
   * Builds a one-button ConfirmDialog with an OK label and no button listener. presenter.view must
   * be a Context. The cancel, dismiss and key settings are copied from the fresh Params, and the
   * key listener is set only when it is non-null.
   */
  public static void showMessageDialog(MartPayActivityPresenter presenter, String msg) {
    Context context = (Context) presenter.view;
    ConfirmDialog.Params params = new ConfirmDialog.Params(null);
    params.context = context;
    params.message = msg;
    params.positiveText = context.getResources().getString(R.string.ok);
    params.positiveListener = null;
    ConfirmDialog dialog = new ConfirmDialog(params.context, null);
    dialog.setCancelable(params.cancelable);
    dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
    dialog.setOnCancelListener(params.onCancelListener);
    dialog.setOnDismissListener(params.onDismissListener);
    DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
    if (onKeyListener != null) {
      dialog.setOnKeyListener(onKeyListener);
    }
    // The dialog keeps the Params object, so the message and button text reach it through this
    // field.
    dialog.params = params;
    dialog.show();
  }

  //----------------------回调--------------------------------------------------------------------------

  @Override
  public void onVoucherClick(SceneVoucherItemEntity itemEntity) {
    // Both voucher callbacks recompute the totals from the current voucherBar state.
    updateTotal();
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    updateTotal();
  }

  //----------------------用户触发--------------------------------------------------------------------------

  @Override
  public void onClick(View view) {
    if (view.getId() == R.id.btn_shopscan_order_pay) {
      // Nothing is sent when the user is not logged in.
      if (Analytics.getInstance().isLoggedIn()) {
        // Without a selected voucher the card number is sent as an empty string.
        String cardNo = ((MartPayActivity) this.view).voucherBar.isSelected()
            ? ((MartPayActivity) this.view).voucherBar.getSelectedVoucherCardNo() : "";
        String id = AppHelper.nullToEmpty(orderId);
        MartApi2 api = ApiFactory.getGatewayService(MartApi2.class);
        // LinkedHashMap keeps the parameters in insertion order: id, then cardNo.
        HashMap<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("id", id);
        paramMap.put("cardNo", cardNo);
        api.confirmPay(paramMap)
            .subscribeOn(Schedulers.computation())
            .observeOn(MainThreadScheduler.get())
            .compose(((MartPayActivity) this.view).bindToLifecycle())
            .subscribe(new MartPayCallback(this, ((MartPayActivity) this.view).getLoadingDialog()));
      }
    }
  }
}

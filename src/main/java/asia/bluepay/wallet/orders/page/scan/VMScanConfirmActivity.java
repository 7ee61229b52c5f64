/*
 * Shows a checkout screen for a product bought by scanning a machine. It reads trade details from
 * the launching intent's "tradeInfo" parcel, fills the product, discount and promo rows, and then
 * asks the presenter for voucher data. The presenter answers through the PayOrderView callbacks.
 * onShowVoucherView updates the voucher selector and ends in refreshPrices, which either shows the
 * bill at once or asks the presenter to recompute it through updateVoucher.
 * onShowPaymentChannelView fills the pay-type list. The activity and the pay-type rows share
 * priceModifiable and selectedPayTypeId: a row tap is ignored while priceModifiable is false, and
 * each accepted tap sets it false before the presenter is asked to recompute.
 */
package asia.bluepay.wallet.orders.page.scan;

import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.baseactivity.mvp.BaseBindingMvpActivity;
import asia.bluepay.wallet.orders.databinding.OrdersScanActivityVmConfirmBinding;
import asia.bluepay.wallet.orders.entity.UserPayTypeResp;
import asia.bluepay.wallet.orders.widget.VoucherSelectView;
import asia.bluepay.wallet.service.scan.ScanTradeInfo;
import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.CommonUtils;
import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.ListItem;
import unnamed.PayOrderView;
import unnamed.StringResources2;
import unnamed.ToastUtils;
import unnamed.VoucherPresenter;
import unnamed.ScanVoucherSelectListener;

/**
 * 扫码商品确认页
 */
@Route(path = "/orders/vmScanConfirm")
public class VMScanConfirmActivity extends BaseBindingMvpActivity<OrdersScanActivityVmConfirmBinding, PayOrderView, VoucherPresenter> implements PayOrderView {
    /**vm商品id*/
    public String mCommodityId;
    /** 商品类型*/
    public String mCommodityType;
    /**商品名称*/
    public String mOrderName = "";
    /**商品价格*/
    public String mOrderPrice = "";
    /**商品原始价格*/
    public String mOriginalPrice = "";
    /**商品图片*/
    public String mImageUrl = "";
    /**商品促销标签*/
    public String promo;
    /**商品会员折扣*/
    public String memberDiscount = "";
    /**商品活动折扣*/
    public String activityDiscount = "";
    /**商品APP价格*/
    public String appPrice = "";

    /**
     * Product id sent to submitVoucher, updateVoucher and showVoucherDialog; copied from the trade
     * info in initView.
     */
    public String mProductId;
    /**支付渠道*/
    public String mPaymentChannel;

    /**
     * Trade number passed to both loadVoucherInfo calls and to the place-order tracking event.
     */
    public String mTradeNo;

    public String mDeviceInnerId;

    public String mDeviceId;

    /**
     * Pay-type rows read by PayChannelAdapter. onShowPaymentChannelView replaces this list rather
     * than filling it, so the adapter is handed the new list through setData.
     */
    public List<ListItem> payTypes = new ArrayList<>();

    /**
     * Stays null until initUI runs, which is why onRefreshPayTypeView and onShowPaymentChannelView
     * check it before use.
     */
    public PayChannelAdapter payChannelAdapter;

    /** 商品是否可以调价 */
    public boolean priceModifiable = false;

    /** 选中的支付方式 */
    public String selectedPayTypeId = "";

    /**
     * The presenter created here is the one used through the presenter field for every voucher and
     * pay-type request on this screen.
     */
    @Override
    public VoucherPresenter createPresenter() {
        return new VoucherPresenter();
    }

    /**
     * Inflates the layout without a parent and looks up each required view in a fixed order. The
     * first lookup that returns null records that view's name and leaves the labelled block, so
     * the binding is built only when every view exists. The root is cast to RelativeLayout, so the
     * layout's root must be of that type.
     */
    @Override
    public OrdersScanActivityVmConfirmBinding createViewBinding(@NonNull LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(LayoutRes8.orders_scan_activity_vm_confirm, null, false);
        // Assigned only on the break paths, so the code below the block always has a name to
        // report.
        String missingId;
        // 按顺序查找布局中的控件，缺少任何一个都会抛出异常
        bind: {
            TypefaceTextView activityPriceDiscount = root.findViewById(IdRes6.activity_price_discount);
            if (activityPriceDiscount == null) {
                missingId = "activityPriceDiscount";
                break bind;
            }
            Button btnVmPayConfirm = root.findViewById(IdRes6.btn_vm_pay_confirm);
            if (btnVmPayConfirm == null) {
                missingId = "btnVmPayConfirm";
                break bind;
            }
            ImageView ivSku = root.findViewById(IdRes6.iv_sku);
            if (ivSku == null) {
                missingId = "ivSku";
                break bind;
            }
            LinearLayout llDiscountPrice = root.findViewById(IdRes6.ll_discount_price);
            if (llDiscountPrice == null) {
                missingId = "llDiscountPrice";
                break bind;
            }
            LinearLayout llPaymentChannelContainer = root.findViewById(IdRes6.ll_payment_channel_container);
            if (llPaymentChannelContainer == null) {
                missingId = "llPaymentChannelContainer";
                break bind;
            }
            LinearLayout llProductPrice = root.findViewById(IdRes6.ll_product_price);
            if (llProductPrice == null) {
                missingId = "llProductPrice";
                break bind;
            }
            TypefaceTextView memberPriceDiscount = root.findViewById(IdRes6.member_price_discount);
            if (memberPriceDiscount == null) {
                missingId = "memberPriceDiscount";
                break bind;
            }
            LinearLayout rlActivityDiscountContainer = root.findViewById(IdRes6.rl_activity_discount_container);
            if (rlActivityDiscountContainer == null) {
                missingId = "rlActivityDiscountContainer";
                break bind;
            }
            LinearLayout rlMemberDiscountContainer = root.findViewById(IdRes6.rl_member_discount_container);
            if (rlMemberDiscountContainer == null) {
                missingId = "rlMemberDiscountContainer";
                break bind;
            }
            RelativeLayout rlPromoContainer = root.findViewById(IdRes6.rl_promo_container);
            if (rlPromoContainer == null) {
                missingId = "rlPromoContainer";
                break bind;
            }
            RecyclerView rvPayChannel = root.findViewById(IdRes6.rv_pay_channel);
            if (rvPayChannel == null) {
                missingId = "rvPayChannel";
                break bind;
            }
            TypefaceTextView tvActivityPriceCurrency = root.findViewById(IdRes6.tv_activity_price_currency);
            if (tvActivityPriceCurrency == null) {
                missingId = "tvActivityPriceCurrency";
                break bind;
            }
            TextView tvAmountCurrentTotally = root.findViewById(IdRes6.tv_amount_current_totally);
            if (tvAmountCurrentTotally == null) {
                missingId = "tvAmountCurrentTotally";
                break bind;
            }
            TextView tvAmountTotallyTitle = root.findViewById(IdRes6.tv_amount_totally_title);
            if (tvAmountTotallyTitle == null) {
                missingId = "tvAmountTotallyTitle";
                break bind;
            }
            TextView tvBillProductPrice = root.findViewById(IdRes6.tv_bill_product_price);
            if (tvBillProductPrice == null) {
                missingId = "tvBillProductPrice";
                break bind;
            }
            TextView tvBillVoucherPrice = root.findViewById(IdRes6.tv_bill_voucher_price);
            if (tvBillVoucherPrice == null) {
                missingId = "tvBillVoucherPrice";
                break bind;
            }
            TypefaceTextView tvDiscPriceCurrency = root.findViewById(IdRes6.tv_disc_price_currency);
            if (tvDiscPriceCurrency == null) {
                missingId = "tvDiscPriceCurrency";
                break bind;
            }
            TypefaceTextView tvDiscPriceTotal = root.findViewById(IdRes6.tv_disc_price_total);
            if (tvDiscPriceTotal == null) {
                missingId = "tvDiscPriceTotal";
                break bind;
            }
            TypefaceTextView tvMemberPriceCurrency = root.findViewById(IdRes6.tv_member_price_currency);
            if (tvMemberPriceCurrency == null) {
                missingId = "tvMemberPriceCurrency";
                break bind;
            }
            TypefaceTextView tvPriceNow = root.findViewById(IdRes6.tv_price_now);
            if (tvPriceNow == null) {
                missingId = "tvPriceNow";
                break bind;
            }
            TextView tvPromo = root.findViewById(IdRes6.tv_promo);
            if (tvPromo == null) {
                missingId = "tvPromo";
                break bind;
            }
            TextView tvPromoTag = root.findViewById(IdRes6.tv_promo_tag);
            if (tvPromoTag == null) {
                missingId = "tvPromoTag";
                break bind;
            }
            TextView tvSkuDescription = root.findViewById(IdRes6.tv_sku_description);
            if (tvSkuDescription == null) {
                missingId = "tvSkuDescription";
                break bind;
            }
            TypefaceTextView tvSkuNowPrice = root.findViewById(IdRes6.tv_sku_now_price);
            if (tvSkuNowPrice == null) {
                missingId = "tvSkuNowPrice";
                break bind;
            }
            TypefaceTextView tvSkuNowPriceCurrency = root.findViewById(IdRes6.tv_sku_now_price_currency);
            if (tvSkuNowPriceCurrency == null) {
                missingId = "tvSkuNowPriceCurrency";
                break bind;
            }
            View viewPaymentChannelI = root.findViewById(IdRes6.view_payment_channel_i);
            if (viewPaymentChannelI == null) {
                missingId = "viewPaymentChannelI";
                break bind;
            }
            VoucherSelectView voucherLayout = root.findViewById(IdRes6.voucher_layout);
            if (voucherLayout == null) {
                missingId = "voucherLayout";
                break bind;
            }
            // Reached only when all lookups succeeded. The argument order must match the binding
            // constructor.
            return new OrdersScanActivityVmConfirmBinding((RelativeLayout) root,
                    activityPriceDiscount, btnVmPayConfirm, ivSku, llDiscountPrice, llPaymentChannelContainer,
                    llProductPrice, memberPriceDiscount, rlActivityDiscountContainer, rlMemberDiscountContainer,
                    rlPromoContainer, rvPayChannel, tvActivityPriceCurrency, tvAmountCurrentTotally, tvAmountTotallyTitle,
                    tvBillProductPrice, tvBillVoucherPrice, tvDiscPriceCurrency, tvDiscPriceTotal, tvMemberPriceCurrency,
                    tvPriceNow, tvPromo, tvPromoTag, tvSkuDescription, tvSkuNowPrice,
                    tvSkuNowPriceCurrency, viewPaymentChannelI, voucherLayout);
        }
        // Fails fast and names the first missing view, for example "Missing required view with ID:
        // rvPayChannel".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Returns the commodity id and a fixed source tag. The id is still null if this is called
     * before initView has copied the trade info.
     */
    @Override
    public String[] getViewInfo() {
        return new String[]{mCommodityId, "from_vmgoods_scan"};
    }

    /**
     * Keeps the content hidden until the trade info has been read. When the extra is missing, the
     * no-network view is shown and the fields keep their initial values: empty strings, or null
     * for the fields without initializers. initUI and both presenter requests still run after
     * that.
     */
    @Override
    public void initView() {
        getActionBarView().setStyle(1);
        setActionBarTitleRes(StringResources2.orders_scan_vm_confirm_title);
        setUIVisibility(false);

        ScanTradeInfo scanTradeInfo = getIntent().getParcelableExtra("tradeInfo");
        if(scanTradeInfo==null) {
            showNoNetView(null);
        } else {
            setUIVisibility(true);
            /**vm商品id*/
            mCommodityId = scanTradeInfo.getCommodityId();
            mCommodityType= scanTradeInfo.getCommodityType();
            mOrderName = scanTradeInfo.getOrderName();
            mOrderPrice = scanTradeInfo.getOrderPrice();
            scanTradeInfo.getOrderCompany();
            mProductId = scanTradeInfo.getProductId();
            mPaymentChannel = scanTradeInfo.getPayment_channel();
            mTradeNo = scanTradeInfo.getTradeNo();
            mOriginalPrice = scanTradeInfo.getOriginalPrice();
            mImageUrl = scanTradeInfo.getImageUrl();
            mDeviceInnerId = scanTradeInfo.getDeviceInnerId();
            mDeviceId = scanTradeInfo.getDeviceId();
            promo = scanTradeInfo.getPromo();
            memberDiscount = scanTradeInfo.getMemberDiscount();
            activityDiscount = scanTradeInfo.getActivityDiscount();
            appPrice = scanTradeInfo.getAppPrice();
        }
        // initUI must come first, because it creates payChannelAdapter and the click listeners
        // that the presenter callbacks rely on. The loading view is shown before the two requests
        // go out.
        initUI();
        showLoading();
        // loadVoucherInfo is called here with the stage "scan". The confirm button calls it again
        // with "pay".
        presenter.submitVoucher(mPaymentChannel, mOrderPrice, mCommodityId, mCommodityType, mDeviceId, mProductId);
        presenter.loadVoucherInfo(mPaymentChannel, mTradeNo, "scan", mDeviceInnerId);
    }

    /**
     * Fills the product area from the copied fields. The large price shows the original price, and
     * the discounted total shows mOrderPrice. A discount row is shown only when its amount is
     * non-empty and CommonUtils.isZeroAmount rejects it as zero. For example, an empty
     * memberDiscount hides the member row.
     */
    public void initUI() {
        binding.tvSkuDescription.setText(mOrderName);
        AppHelper.loadPlaceholderImage(binding.ivSku, mImageUrl, null,null);
        binding.tvSkuNowPrice.setText(CommonUtils.formatAmount(mOriginalPrice));
        binding.tvSkuNowPriceCurrency.setText(CommonUtils.getCurrencyName(getApplicationContext()));
        binding.tvDiscPriceCurrency.setText(CommonUtils.getCurrencyName(getApplicationContext()));
        if(!TextUtils.isEmpty(memberDiscount) && !CommonUtils.isZeroAmount(memberDiscount)) {
            binding.rlMemberDiscountContainer.setVisibility(View.VISIBLE);
            binding.memberPriceDiscount.setText(CommonUtils.formatAmount(memberDiscount));
        } else {
            binding.rlMemberDiscountContainer.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(activityDiscount) && !CommonUtils.isZeroAmount(activityDiscount)) {
            binding.rlActivityDiscountContainer.setVisibility(View.VISIBLE);
            binding.activityPriceDiscount.setText(CommonUtils.formatAmount(activityDiscount));
        } else {
            binding.rlActivityDiscountContainer.setVisibility(View.GONE);
        }
        binding.tvDiscPriceTotal.setText(CommonUtils.formatAmount(mOrderPrice));
        binding.tvAmountCurrentTotally.setText(CommonUtils.getCurrencyName(getApplicationContext()));
        if(TextUtils.isEmpty(promo)) {
            binding.rlPromoContainer.setVisibility(View.GONE);
        } else {
            binding.rlPromoContainer.setVisibility(View.VISIBLE);
            binding.tvPromo.setText(promo);
        }
        // Only app type 1 forces the product-price and discount-price rows visible. For other
        // types, these rows keep whatever visibility the layout gives them.
        if(AppConfig.currentAppType == 1) {
            binding.llProductPrice.setVisibility(View.VISIBLE);
            binding.llDiscountPrice.setVisibility(View.VISIBLE);
        }

        // The voucher row is locked whenever the presenter reports a non-empty scene type; the
        // user then gets a toast and no selector. The selector also does not open while the
        // presenter has no voucher list. The current scene voucher is passed in so the selector
        // can start from it.
        binding.voucherLayout.setOnClickListener(v -> {
            Analytics.getTracker().trackEvent(getAFPageName(),
                    "event_click_sccheckout_voucher", new String[]{mCommodityId});

            if (!TextUtils.isEmpty(presenter.getSceneType())) {
                ToastUtils.show(StringResources2.orders_scan_setup_cannot_modify_voucher);
                return;
            }
            if(null !=presenter.getVouchers()) {
                Analytics.getVoucherService().showVoucherSelector(this, "",
                        presenter.getVouchers(), binding.voucherLayout.getSelectSceneVoucher(), new ScanVoucherSelectListener(this));
            }
        });


        //付款
        binding.btnVmPayConfirm.setOnClickListener(v -> {
            // Places the order: tracks the tap, calls loadVoucherInfo with the stage "pay", and
            // hands the presenter the selected voucher card number, the voucher description and
            // selectedPayTypeId, so that showVoucherDialog works from the current selections.
            Analytics.getTracker().trackEvent(
                    getAFPageName(), "event_click_sccheckout_placeorder",
                    new String[]{mCommodityId, mDeviceId, mTradeNo});
            presenter.loadVoucherInfo(mPaymentChannel, mTradeNo, "pay", mDeviceInnerId);
            presenter.showVoucherDialog(this, mPaymentChannel, mOrderPrice,
                    mOrderName, mProductId, mOriginalPrice, binding.voucherLayout.getSelectedVoucherCardNo(),
                    binding.voucherLayout.getSelectSceneVoucherDesc(), selectedPayTypeId);
        });

        // The adapter starts on the current payTypes list. Later lists arrive through setData in
        // onShowPaymentChannelView.
        payChannelAdapter = new PayChannelAdapter();
        binding.rvPayChannel.setAdapter(payChannelAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A 20-unit white divider separates the pay-type rows.
        binding.rvPayChannel.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 20f, android.R.color.white));
        binding.rvPayChannel.setLayoutManager(linearLayoutManager);      
    }

    /**
     * Treats both an empty card number and the card number "0" as no voucher selected. For
     * example, "" and "0" give false, and any other non-empty value gives true.
     */
    public boolean isSelectVoucher() {
        return !TextUtils.isEmpty(binding.voucherLayout.getSelectedVoucherCardNo()) && !"0".equals(binding.voucherLayout.getSelectedVoucherCardNo());
    }

    /**
     * Clears the scan service's data when the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Analytics.getScanService().clear();
    }

    /**
     * Locks voucher and pay-type changes first, then redraws the discount rows and the total for
     * the current voucher.
     */
    public void refreshPrices() {
        setModifyPriceEnable(false);
        String voucherCardId = binding.voucherLayout.getSelectedVoucherCardNo();
        SceneVoucherItemEntity sceneVoucher = binding.voucherLayout.getSelectSceneVoucher();
        // 是否选择【不调原价】优惠卷
        boolean isSelectNoOriginalPrice = sceneVoucher != null && sceneVoucher.getIsNoOriginalPrice() == 1;

        // The member row follows the same rule as in initUI. The activity row below is also hidden
        // when a no-original-price voucher is selected.
        if(!TextUtils.isEmpty(memberDiscount) && !CommonUtils.isZeroAmount(memberDiscount)) {
            binding.rlMemberDiscountContainer.setVisibility(View.VISIBLE);
            binding.memberPriceDiscount.setText(CommonUtils.formatAmount(memberDiscount));
        } else {
            binding.rlMemberDiscountContainer.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(activityDiscount) && !CommonUtils.isZeroAmount(activityDiscount) && !isSelectNoOriginalPrice) {
            binding.rlActivityDiscountContainer.setVisibility(View.VISIBLE);
            binding.activityPriceDiscount.setText(CommonUtils.formatAmount(activityDiscount));
        } else {
            binding.rlActivityDiscountContainer.setVisibility(View.GONE);
        }

        // 选择【不调原价】代金券，直接显示
        if (isSelectNoOriginalPrice) {
            binding.tvDiscPriceTotal.setText(CommonUtils.formatAmount(appPrice));
        } else {
            binding.tvDiscPriceTotal.setText(CommonUtils.formatAmount(mOrderPrice));
        }

        // With no voucher and no pay type, nothing needs recomputing: the bill is drawn locally
        // from mOrderPrice and changes are unlocked again. Otherwise the presenter recomputes
        // through updateVoucher, and changes stay locked until something calls
        // setModifyPriceEnable(true).
        if(!isSelectVoucher() && TextUtils.isEmpty(selectedPayTypeId)) {
            onShowBillUi(mOrderPrice);
            setModifyPriceEnable(true);
        } else {
            presenter.updateVoucher(mPaymentChannel, mOrderPrice, voucherCardId, mProductId, selectedPayTypeId, true);
        }

    }

    /**
     * Locks or unlocks the voucher view and sets priceModifiable, which the pay-type row click
     * handler checks. The presenter can also call this method, because it belongs to PayOrderView.
     */
    @Override
    public void setModifyPriceEnable(boolean enable) {
        if(binding.voucherLayout != null) {
            binding.voucherLayout.setVoucherEnable(enable);
        }
        priceModifiable = enable;
    }

    /**
     * Computes the saving by passing the normalized original and real prices to
     * CommonUtils.subtractAmounts. realPrice is shown unformatted, while the original-price bill
     * line goes through formatAmount.
     */
    @Override
    public void onShowBillUi(String realPrice) {
        String saveMoney = CommonUtils.subtractAmounts(CommonUtils.normalizeAmount(mOriginalPrice), CommonUtils.normalizeAmount(realPrice));
        binding.tvPriceNow.setText(realPrice);
        binding.tvBillProductPrice.setText(getString(StringResources2.orders_price_currency_with_price, CommonUtils.getCurrencyName(this), CommonUtils.formatAmount(mOriginalPrice)));
        binding.tvBillVoucherPrice.setText(getString(StringResources2.orders_price_off_currency_with_price, CommonUtils.getCurrencyName(this), saveMoney));
    }

    /**
     * Rebinds every row, which reapplies the check state from selectedPayTypeId. The row click
     * handler does not notify the adapter itself.
     */
    @Override
    public void onRefreshPayTypeView() {
        if(payChannelAdapter!=null) {
            payChannelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the voucher count and the default scene voucher to the selector, then runs
     * refreshPrices. Each voucher result from the presenter therefore ends in a price refresh and
     * possibly another updateVoucher call.
     */
    @Override
    public void onShowVoucherView(int voucherCount, SceneVoucherItemEntity defaultSceneVoucher) {
        if(null == binding.voucherLayout) {
            return;
        }
        binding.voucherLayout.updateAvailableVouchers(voucherCount, defaultSceneVoucher);
        refreshPrices();
    }

    /**
     * Opens the order-detail flow with the presenter's scene type and the message given.
     */
    @Override
    public void showPayByCashDialog(String msg) {
        Analytics.getOrderService().openOrderDetail(this, presenter.getSceneType(), msg);
    }

    /**
     * Hides the pay-type section and clears selectedPayTypeId for app type 1 or for a null or
     * empty list, so later updateVoucher and showVoucherDialog calls send an empty pay type.
     * Otherwise the first bean whose default_flag is "1" wins. For example, flags "0","1","1"
     * select the second bean. If no bean has the flag, selectedPayTypeId keeps its previous value.
     */
    @Override
    public void onShowPaymentChannelView(ArrayList<UserPayTypeResp.UserPayTypeBean> list) {
        if(AppConfig.currentAppType == 1 || list==null || list.size()==0) {
            // 该应用类型或者没有可选的支付方式，直接隐藏
            binding.llPaymentChannelContainer.setVisibility(View.GONE);
            selectedPayTypeId = "";
        } else {
            binding.llPaymentChannelContainer.setVisibility(View.VISIBLE);
            for(UserPayTypeResp.UserPayTypeBean bean : list) {
                if("1".equals(bean.getDefault_flag())) {
                    selectedPayTypeId = bean.getPayTypeId();
                    break;
                }
            }
            payTypes = ListItem.wrapAll(list);
            if(payChannelAdapter != null) {
                payChannelAdapter.setData(payTypes);
            }
        }
    }

    @Override
    public void revertVoucherSelect() {
        VoucherSelectView voucherLayout = binding.voucherLayout;
        // skipCallback is set before the previous voucher is selected again. The second argument is
        // true only when there is a previous voucher to restore.
        voucherLayout.skipCallback = true;
        // The voucher view's pendingVoucher is the selection that is put back.
        SceneVoucherItemEntity lastSelectVoucher = voucherLayout.pendingVoucher;
        voucherLayout.updateSelection(lastSelectVoucher, lastSelectVoucher != null);
    }

    /**
     * Used as the page name in the voucher-click and place-order tracking events.
     */
    @Override
    public String getAFPageName() {
        return "page_scan_checkout";
    }

    /**
     * Inner adapter, so it reads the activity's payTypes, selectedPayTypeId and priceModifiable
     * directly. getDataSize reads the field, not the list given to super, so the row count follows
     * reassignments of payTypes and is zero when the field is null.
     */
    public class PayChannelAdapter extends BaseMultipleTypeAdapter {

        public PayChannelAdapter() {
            super(payTypes);
        }

        @Override
        public int getDataSize() {
            return payTypes == null ? 0 : payTypes.size();
        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PayChannelViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(LayoutRes8.orders_scan_layout_pay_channel_item, parent, false));
        }

        /**
         * Holds the views of one pay-type row and binds a UserPayTypeBean to them.
         */
        public class PayChannelViewHolder extends BaseMultipleTypeVH {

            public ImageView channelIcon;
            public TextView channelTitle;
            public TextView channelSubtitle;
            public TextView channelDesc;
            public TextView channelPrice;
            public TextView hotTag;
            public CheckBox channelCheckBox;
            public View channelContainer;


            /**
             * Replaces the check box's platform button image with a StateListDrawable that has no
             * states added.
             */
            public PayChannelViewHolder(View itemView) {
                super(itemView);

                channelContainer = itemView.findViewById(IdRes6.ll_container);
                channelIcon = itemView.findViewById(IdRes6.iv_payment_channel);
                channelTitle = itemView.findViewById(IdRes6.tv_payment_channel_t1);
                channelDesc = itemView.findViewById(IdRes6.tv_payment_desc);
                channelSubtitle = itemView.findViewById(IdRes6.tv_payment_channel_t2);
                channelPrice = itemView.findViewById(IdRes6.tv_payment_channel_price);
                hotTag = itemView.findViewById(IdRes6.tv_hot);
                channelCheckBox = itemView.findViewById(IdRes6.cb_icon);
                StateListDrawable buttonDrawable = new StateListDrawable();
                channelCheckBox.setButtonDrawable(buttonDrawable);
            }

            @Override
            public void bind(Object data, boolean isCheck, int position) {
                // The data object must be a UserPayTypeBean, because the cast fails for anything
                // else. item and position are stored on the base holder.
                UserPayTypeResp.UserPayTypeBean payTypeBean = (UserPayTypeResp.UserPayTypeBean) data;
                item = payTypeBean;
                this.position = position;
                AppHelper.loadImageWithTransforms(getContext(), channelIcon, payTypeBean.getPaytype_icon(), null, null);

                // The subtitle and hot tag are shown only when their texts are non-empty. Every
                // visibility is set in both branches, because holders are recycled between rows.
                if(!TextUtils.isEmpty(payTypeBean.getPayTypeDiscountDes())) {
                    channelSubtitle.setVisibility(View.VISIBLE);
                    channelSubtitle.setText(payTypeBean.getPayTypeDiscountDes());
                } else {
                    channelSubtitle.setVisibility(View.GONE);
                }

                channelPrice.setText(payTypeBean.getDiscountPriceDes());

                if(!TextUtils.isEmpty(payTypeBean.getHotFlag())) {
                    hotTag.setVisibility(View.VISIBLE);
                    hotTag.setText(payTypeBean.getHotFlag());
                } else {
                    hotTag.setVisibility(View.GONE);
                }

                // The title starts with the pay-type name. The description is added only when the
                // row has no discount text, no hot flag and no discount price, and the description
                // itself is non-empty. For example, name A and description B give the title AB.
                StringBuilder title = new StringBuilder();
                title.append(payTypeBean.getPaytype_name());
                // Hidden on every bind, so only the branch below for pay type "-9" with a bind
                // flag other than "1" shows the separate description line.
                channelDesc.setVisibility(View.GONE);

                if(TextUtils.isEmpty(payTypeBean.getPayTypeDiscountDes()) && TextUtils.isEmpty(payTypeBean.getHotFlag())
                        && TextUtils.isEmpty(payTypeBean.getDiscountPriceDes())
                        && !TextUtils.isEmpty(payTypeBean.getPaytype_des())) {
                    // For pay type "-9", a bind flag of "1" joins the description to the title.
                    // Any other value puts the description on its own line instead.
                    if("-9".equals(payTypeBean.getPayTypeId())) {
                        //处理dana绑定的情况
                        if("1".equals(payTypeBean.getIfHaveBindDANA())) {
                            //dana已绑定
                            title.append(payTypeBean.getPaytype_des());
                        } else {
                            // dana未绑定情况下，换行处理
                            channelDesc.setText(payTypeBean.getPaytype_des());
                            channelDesc.setVisibility(View.VISIBLE);
                        }
                    } else {
                        title.append(payTypeBean.getPaytype_des());
                    }
                }

                channelTitle.setText(title.toString());
                channelTitle.setVisibility(View.VISIBLE);

                // A row is checked only when its id equals selectedPayTypeId, which must not be
                // null here.
                channelCheckBox.setChecked(selectedPayTypeId.equals(payTypeBean.getPayTypeId()));

                // Taps are ignored while changes are locked or when the tapped row is already
                // selected.
                channelContainer.setOnClickListener(v -> {
                    // 不可调价
                    if(!priceModifiable) {
                        return;
                    }
                    // 相同不更新
                    if (selectedPayTypeId.equals(payTypeBean.getPayTypeId())) {
                        return;
                    }

                    // Locks changes before the request, so further taps are ignored until
                    // setModifyPriceEnable(true) is called. The new id is stored, and the
                    // presenter recomputes with the current voucher card number.
                    setModifyPriceEnable(false);
                    selectedPayTypeId = payTypeBean.getPayTypeId();
                    // 组装参数，更新信息
                    presenter.updateVoucher(mPaymentChannel, mOrderPrice, binding.voucherLayout.getSelectedVoucherCardNo(), mProductId, selectedPayTypeId, true);
                });
            }
        }
    }
}

/*
 * Checkout screen for one order. It reads its route extras, asks the presenter to load the order
 * summary and voucher detail, and then draws whatever the presenter sends back through the
 * CheckoutView methods: bill totals, product data, the receipt address, payment channels and a
 * range of dialogs. Taps on quantity, address, delivery date, vouchers and the confirm button are
 * passed to the presenter, cast to SceneVoucherView, and are not handled here. Picked addresses
 * come back through onActivityResult or onNewIntent, and both go to handleAddressResult. Scroll
 * and layout listeners share tipsShown, tipsArmed and addressTipsHeight to pin an address summary
 * bar.
 */
package asia.bluepay.wallet.orders.page.comfirm;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;
import asia.bluepay.wallet.orders.adapter.OrderPayChannelAdapter;
import asia.bluepay.wallet.orders.entity.DeliveryConfigBean;
import asia.bluepay.wallet.orders.entity.ShoppingReceiptInfoListResp;
import asia.bluepay.wallet.orders.entity.UserPayTypeBean;
import asia.bluepay.wallet.orders.page.address.ShoppingReceiptInfoAct;
import asia.bluepay.wallet.orders.widget.VoucherSelectView;
import asia.bluepay.wallet.service.voucher.SceneVoucherItemEntity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.CheckoutPresenter;
import unnamed.CheckoutView;
import unnamed.ColorRes6;
import unnamed.CommonUtils;
import unnamed.ConfirmDialog;
import unnamed.DataCallback;
import unnamed.DateTimePickerDialog;
import unnamed.DensityUtils;
import unnamed.DrawableRes6;
import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.ListItem;
import unnamed.LoadCallback;
import unnamed.OnConfirmListener;
import unnamed.OnDatePickedListener;
import unnamed.PageRouter;
import unnamed.ConfirmPayChannelListener;
import unnamed.PriceDetailDialog;
import unnamed.SceneVoucherView;
import unnamed.StringResources2;
import unnamed.TextHolder;
import unnamed.ToastUtils;

@Route(path = "/orders/orderConfirm")
public class VMPayOrderConfirmActivity extends BaseMvpActivity implements View.OnClickListener, CheckoutView {

    /**
     * Source tag passed to the presenter and used as analytics slot 1. If the route leaves it
     * empty, initView derives it from type, but only for four type values. For any other type it
     * stays empty.
     */
    @Autowired(name = "fromType")
    public String pageFrom;
    /**
     * Order type code, always compared as a string. "4" and "5" show the tips bar, "13" gives the
     * confirm button the red background and hides the delivery date row, and "1" adds an icon to
     * the SKU title when no shipping address is needed.
     */
    @Autowired(name = "type")
    public String type;
    /**
     * Forwarded to the presenter, and reused as the extra for the address picker in
     * onShowNoShippingAddressUI. The local variable id in onClick shadows this field.
     */
    @Autowired(name = "id")
    public String id;
    @Autowired(name = "commodityType")
    public String commodityType;
    @Autowired(name = "vmId")
    public String vmId;
    /**
     * A primitive, so it stays 0 when the route does not carry scenType.
     */
    @Autowired(name = "scenType")
    public int scenType;
    /**
     * Forwarded unchanged to the presenter in initView. USE_COUPON_NO and USE_COUPON_YES hold the
     * two string values "0" and "1".
     */
    @Autowired(name = "useCoupon")
    public String useCoupon;
    /**
     * Forwarded unchanged to the presenter together with the other route extras.
     */
    @Autowired(name = "cardNo")
    public String cardNo;
    /**
     * 消息展示区域
     */
    public TextView secKillTips;
    /**
     * List of payment channels. Its adapter and layout manager are set up in initView, and it is
     * filled by onShowPaymentChannelView.
     */
    public RecyclerView payChannelRecycler;
    public View paymentChannelContainer, deliveryContainer;
    /**
     * Voucher picker row. Taps on it go to the presenter's addVoucherItem. The selected card
     * number is read back through getSelectedVoucherCardNo and isVoucherSelected.
     */
    public VoucherSelectView voucherView;

    public ImageView skuImage;
    public TextView productSpuText, skuTitle, skuDescription,
            skuNowPrice,
            skuOriginalPrice,
            /*滑动到收货地址抬头--收货地址展示控件*/
            addressTag, addressTitlePrimary, addressTitleSecondary, receiptUserName, receiptUserPhone, defaultFlag;
    public RelativeLayout promoContainer;
    public TextView promoText, receiptDateText;
    /**
     * subtractClickArea and plusClickArea are the quantity tap targets. onClick turns them into
     * setItemSelected(false) and setItemSelected(true) on the presenter.
     */
    public View receiptDateContainer, addressContainer, subtractClickArea, plusClickArea, deliveryDateSeparator;
    public Button confirmButton;
    public LinearLayout notSelectedAddressContainer;
    public TextView totalAmountText;
    public TextView priceNowText;
    public TextView priceCurrency;
    public TextView selectedNumText;
    public RelativeLayout selectedAddressTipsContainer;
    public TextView selectedAddressTips;

    public RelativeLayout payConfirmContainer;
    public View separatorView;
    public View totalView;
    public TextView totalPriceText;
    /**
     * Built lazily on the first onShowPickDateDialog call and reused afterwards, so its items,
     * title and listener always come from that first call.
     */
    public DateTimePickerDialog datePickerDialog;
    /**
     * Labels for the picker, one TextHolder per delivery day, in the same order as the dates list.
     */
    public List<TextHolder> dateItems;
    /**
     * Draws payChannels. onRefreshPayTypeView writes selectedPayTypeId and totalAmount into it.
     * Its balanceAct supplies the top-up route in the low-balance dialog.
     */
    public OrderPayChannelAdapter payChannelAdapter;
    public NestedScrollView scrollView;
    /**
     * Price detail dialog, created in initView. onBillDataSet and onShoppingAddressLayoutShow
     * write its fields and then call bind. A tap on the total view shows it, and onDestroy cancels
     * it.
     */
    public PriceDetailDialog billDialog;
    /**
     * Set once the first non-empty SKU image URL has been loaded, so later onUIDataSet calls do
     * not load the image again.
     */
    public volatile boolean imageLoaded = false;
    /**
     * Comes from onUIDataSet. When it is non-empty, pressing back asks for confirmation, with this
     * text formatted into the message.
     */
    public String exitMessage;
    /**
     * Request code used for every address picker launch. onActivityResult acts only on results
     * with this code and RESULT_OK.
     */
    public static int REQUEST_CODE_SHOPPING_ORDER_ADDRESS_INFO = 0x1112;
    /**
     * Page name used when tracking the click on the invalid-address dialog's ok button.
     */
    public static final String PAGE_NAME = "page_checkout";
    /**
     * Set by onUIDataSet. They fill slots 0, 2 and 4 of getViewInfo and are empty there until the
     * product data arrives.
     */
    public String spuId, skuId, shopId;
    /**
     * True while the pinned address bar is shown. This stops updateTipsVisibility from applying
     * the same layout again on every scroll event.
     */
    public boolean tipsShown = false;
    /**
     * Measured height of the pinned bar. It stays 0 until the global layout listener in
     * onFillReceiptInfo runs, and while it is 0 updateTipsVisibility cannot show the bar.
     */
    public int addressTipsHeight = 0;
    /**
     * Mirrors the last value passed to onSetModifyPriceEnable. The same value is applied to
     * voucherView.
     */
    public boolean modifyPriceEnabled = false;
    /**
     * Starts as an empty list for the adapter. onShowPaymentChannelView replaces it with a freshly
     * wrapped list and gives that list to the adapter through setData.
     */
    public List<ListItem> payChannels = new ArrayList<>();
    public static final String USE_COUPON_NO = "0", USE_COUPON_YES = "1";
    /**
     * Starts true, so the first check that finds the address block visible hides the bar once even
     * though it was never shown. After that, only a bar that is shown gets hidden.
     */
    public boolean tipsArmed = true;
    /**
     * Runs on scroll events and once after the bar has been measured. It fills a Rect from the
     * scroll view's hit rect, then passes that Rect to getLocalVisibleRect on both address
     * containers, which overwrites it and returns false for a view with no visible part. When
     * neither container is visible, the bar is shown and the separator is resized to the bar's
     * height. Otherwise the bar becomes INVISIBLE.
     */
    public final void updateTipsVisibility() {
        Rect addressRect = new Rect();
        scrollView.getHitRect(addressRect);
        if (!addressContainer.getLocalVisibleRect(addressRect) && !notSelectedAddressContainer.getLocalVisibleRect(addressRect)) {
            // Shows the bar only once per change: tipsShown blocks repeats, and a height of 0
            // means the bar has not been measured yet. Example: if a scroll hides the address
            // before layout has finished, nothing happens, and the layout listener's own call
            // shows the bar later.
            if (!tipsShown && addressTipsHeight > 0) {
                tipsShown = true;
                final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) separatorView.getLayoutParams();
                layoutParams.height = addressTipsHeight;
                separatorView.setLayoutParams(layoutParams);
                separatorView.setVisibility(View.VISIBLE);
                selectedAddressTipsContainer.setVisibility(View.VISIBLE);
            }
        } else if (tipsArmed || tipsShown) {
            tipsArmed = false;
            tipsShown = false;
            selectedAddressTipsContainer.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public DataCallback createPresenter() {
        return new CheckoutPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes8.orders_layout_vm_pay_confirm;
    }

    @Override
    public void initView() {
        setActionBarTitleRes(StringResources2.orders_order_confirm_title);
        setActionBarBackground(ColorRes6.common_title_white_text_color);
        //获取跳转携带的参数值
        ARouter.getInstance().inject(this);

        // Fallback used only when the route gave no fromType. Types 1, 4, 9 and 2 each map to a
        // fixed tag, and any other type leaves pageFrom as it was.
        if (TextUtils.isEmpty(pageFrom)) {
            if ("1".equals(type))
                pageFrom = "from_vm_scan";
            else if ("4".equals(type))
                pageFrom = "from_flashsale";
            else if ("9".equals(type))
                pageFrom = "from_page_home_vm";
            else if ("2".equals(type))
                pageFrom = "from_find";
        }
        ((SceneVoucherView) presenter).showOrderSummary(type, id, commodityType, vmId, scenType, useCoupon, cardNo, pageFrom);
        //秒杀提示
        secKillTips = (TextView) findViewById(IdRes6.tv_vm_sec_kill_tips);
        scrollView = (NestedScrollView) findViewById(IdRes6.scroll_view_container);
        //分割线
        separatorView = findViewById(IdRes6.view_seperator);
        //顶部收货地址提示
        selectedAddressTips = (TextView) findViewById(IdRes6.tv_selected_address_tips);
        selectedAddressTipsContainer = (RelativeLayout) findViewById(IdRes6.rl_selected_address_tips_container);
        //没有选中发货地址
        notSelectedAddressContainer = (LinearLayout) findViewById(IdRes6.have_not_selected_address_container);
        findViewById(IdRes6.iv_sku_amount_subtract);
        findViewById(IdRes6.iv_sku_amount_plus);
        deliveryDateSeparator = findViewById(IdRes6.delivery_date_separator);
        promoContainer = (RelativeLayout) findViewById(IdRes6.rl_promo_container);
        promoText = (TextView) findViewById(IdRes6.tv_promo);
        skuTitle = (TextView) findViewById(IdRes6.tv_sku_title);
        payConfirmContainer = (RelativeLayout) findViewById(IdRes6.rl_pay_confirm_container);
        deliveryContainer = findViewById(IdRes6.ll_delivery_layout_container);
        voucherView = (VoucherSelectView) findViewById(IdRes6.voucher_layout);
        skuOriginalPrice = (TextView) findViewById(IdRes6.tv_sku_original_price);
        addressContainer = findViewById(IdRes6.rl_address_container);

        //滑动到底收货地址抬头--收货地址展示控件
        addressTag = (TextView) findViewById(IdRes6.tv_address_tag);
        addressTitlePrimary = (TextView) findViewById(IdRes6.tv_address_title1);
        addressTitleSecondary = (TextView) findViewById(IdRes6.tv_address_title2);
        receiptUserName = (TextView) findViewById(IdRes6.tv_receipt_user_name);
        receiptUserPhone = (TextView) findViewById(IdRes6.tv_receipt_user_phone);
        defaultFlag = (TextView) findViewById(IdRes6.tv_default_flag);

        skuNowPrice = (TextView) findViewById(IdRes6.tv_sku_now_price);
        skuDescription = (TextView) findViewById(IdRes6.tv_sku_description);
        skuImage = (ImageView) findViewById(IdRes6.iv_sku);
        receiptDateText = (TextView) findViewById(IdRes6.tv_select_receipt_date);
        receiptDateContainer = findViewById(IdRes6.ll_select_receipt_date);
        selectedNumText = (TextView) findViewById(IdRes6.tv_now_selected_num);
        priceNowText = (TextView) findViewById(IdRes6.tv_price_now);
        confirmButton = (Button) findViewById(IdRes6.btn_vm_pay_confirm);
        subtractClickArea = findViewById(IdRes6.view_subtract_click_area);
        plusClickArea = findViewById(IdRes6.view_plus_click_area);
        TextView addressEmptyHint = (TextView) findViewById(IdRes6.tv_address_empty_hint);
        paymentChannelContainer = findViewById(IdRes6.ll_payment_channel_container);
        payChannelRecycler = (RecyclerView) findViewById(IdRes6.rv_pay_channel);
        productSpuText = (TextView) findViewById(IdRes6.tv_product_spu);
        priceCurrency = (TextView) findViewById(IdRes6.tv_sku_now_price_currency);
        totalAmountText = (TextView) findViewById(IdRes6.tv_amount_current_totally);
        billDialog = new PriceDetailDialog(this);
        totalView = findViewById(IdRes6.ll_total_view);
        totalPriceText = (TextView) findViewById(IdRes6.tv_total_price);

        // Both the unit price and the amount line show the currency name next to them from the
        // start. Their numbers arrive later through onUIDataSet and onBillDataSet.
        priceCurrency.setText(CommonUtils.getCurrencyName(this));
        totalAmountText.setText(CommonUtils.getCurrencyName(this));

        // Voucher taps use loadingCallback, so the loading indicator is shown while the presenter
        // fetches the vouchers. onShowVoucherListDialog hides it again.
        voucherView.setOnClickListener((v) -> ((SceneVoucherView) presenter).addVoucherItem(loadingCallback));
        addressContainer.setOnClickListener(this);
        receiptDateContainer.setOnClickListener(this);
        notSelectedAddressContainer.setOnClickListener(this);
        totalView.setOnClickListener(this);
        // The adapter starts with the empty payChannels list. ConfirmPayChannelListener wraps this
        // activity so that channel events can reach it.
        payChannelAdapter = new OrderPayChannelAdapter(payChannels, new ConfirmPayChannelListener(this));

        payChannelRecycler.setAdapter(payChannelAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Draws a 0.5 thick divider in the common divider color between payment channel rows.
        payChannelRecycler.addItemDecoration(
                new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 0.5f,
                        ColorRes6.common_divider_color));
        payChannelRecycler.setLayoutManager(layoutManager);

        // For every type except "4" and "5", the tips bar is collapsed to zero height and made
        // INVISIBLE, so it takes no space. For those two types it wraps its content. Both changes
        // are posted to the view's queue, so they run after initView has returned.
        if (!"5".equals(type) && !"4".equals(type)) {
            secKillTips.post(() -> {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) secKillTips.getLayoutParams();
                layoutParams.height = 0;
                secKillTips.setVisibility(View.INVISIBLE);
                secKillTips.setLayoutParams(layoutParams);
            });
        } else {
            secKillTips.post(() -> {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) secKillTips.getLayoutParams();
                layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
                secKillTips.setVisibility(View.VISIBLE);
                secKillTips.setLayoutParams(layoutParams);

            });
        }

        // Both quantity areas get 200 and the confirm button gets 2000 in
        // AppHelper.setDelayedClickListener. This activity is the listener, so the taps arrive in
        // onClick.
        AppHelper.setDelayedClickListener(plusClickArea, 200, this);
        AppHelper.setDelayedClickListener(subtractClickArea, 200, this);
        AppHelper.setDelayedClickListener(confirmButton, 2000, this);

        // Type "13" gets the red enabled background. Every other type gets the normal blue one.
        if ("13".equals(type)) {
            confirmButton.setBackground(getResources().getDrawable(DrawableRes6.orders_bg_red_btn_enable));
        } else {
            confirmButton.setBackground(getResources().getDrawable(DrawableRes6.common_bg_blue_btn_normal));
        }

        ((SceneVoucherView) presenter).showVoucherDetail(new LoadCallback() {
            @Override
            public void onLoadStart() {
                showLoading();
                setUIVisibility(false);
            }

            @Override
            public void onLoadEnd() {
                hideLoading();
                setUIVisibility(true);
            }
        });
    }

    @Override
    public String[] getViewInfo() {
        String[] result = new String[5];
        result[0] = AppHelper.nullToEmpty(spuId);
        result[1] = AppHelper.nullToEmpty(pageFrom);
        result[2] = AppHelper.nullToEmpty(skuId);
        result[3] = AppHelper.nullToEmpty(vmId);
        result[4] = AppHelper.nullToEmpty(shopId);
        return result;
    }

    @Override
    public String getAFPageName() {
        return afPageName;
    }

    @Override
    public String[] getBusinessStatistics() {
        // Returns the same five analytics values as getViewInfo, in a new array.
        return getViewInfo();
    }

    @Override
    public String getPageFrom() {
        return pageFrom;
    }

    @Override
    public String getSelectedVoucherCardNo() {
        // Returns "" while voucherView is not yet bound. Otherwise it returns the view's selected
        // card number.
        return voucherView != null ? voucherView.getSelectedVoucherCardNo() : "";
    }

    @Override
    public boolean isVoucherSelected() {
        // True only when the view exists and reports a non-empty selected card number.
        return voucherView != null && !TextUtils.isEmpty(voucherView.getSelectedVoucherCardNo());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with the address request code reaches handleAddressResult, so a cancelled
        // picker leaves the current address as it was.
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_SHOPPING_ORDER_ADDRESS_INFO == requestCode) {
            handleAddressResult(data);
        }
    }

    @Override
    public void onBackPressed() {
        // The exit confirmation is used only when no error view is showing and onUIDataSet
        // supplied a non-empty exit message. Its negative button finishes the activity, and its
        // positive button has no listener.
        if (!isShowingErrorView() && !TextUtils.isEmpty(exitMessage)) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
            builder.setTitle(StringResources2.orders_confirm_exit_title);
            builder.params.negativeColor = 0xFF5A5E66;
            // exitMessage is put into the message string resource with String.format.
            String message = String.format(getString(StringResources2.orders_confirm_exit_message), exitMessage);
            builder.params.message = message;
            builder.setNegativeButton(StringResources2.orders_confirm_exit_dialog_btn_exit, (dialog, which) -> finish());
            builder.setPositiveButton(StringResources2.orders_confirm_exit_dialog_btn_cancel, null);
            builder.create();
        } else {
            finish();
        }
    }

    @Override
    public void onBillDataSet(String totalAmount, String totalPrice, String discount, String summaryPrice) {
        // totalAmount goes to the quantity label. summaryPrice goes to the price line and also to
        // the bottom total, where it follows the currency name with one space, for example
        // "<currency> 12.50". All four values are copied into billDialog, and bind refreshes it.
        selectedNumText.setText(totalAmount);
        priceNowText.setText(summaryPrice);
        totalPriceText.setText(String.format("%s %s", CommonUtils.getCurrencyName(this), summaryPrice));
        billDialog.totalPrice = totalPrice;
        billDialog.totalAmount = totalAmount;
        billDialog.summaryPrice = summaryPrice;
        billDialog.discount = discount;
        billDialog.bind();
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. Every branch hands the tap to the presenter, except the total
        // view, which opens the price detail dialog. Taps on either address container, with or
        // without an address, make the same setButtonsEnabled(true, false) call.
        int id = v.getId();
        if (id == IdRes6.view_subtract_click_area) {
            ((SceneVoucherView) presenter).setItemSelected(false, loadingCallback);
        } else if (id == IdRes6.view_plus_click_area) {
            ((SceneVoucherView) presenter).setItemSelected(true, loadingCallback);
        } else if (id == IdRes6.rl_address_container ||
                id == IdRes6.have_not_selected_address_container) {
            ((SceneVoucherView) presenter).setButtonsEnabled(true, false);
        } else if (id == IdRes6.btn_vm_pay_confirm) {
            ((SceneVoucherView) presenter).containsItem(loadingCallback);
        } else if (id == IdRes6.ll_select_receipt_date) {
            ((SceneVoucherView) presenter).setLoading(true);
        } else if (id == IdRes6.ll_total_view) {
            // Showing the dialog only when it is not already showing stops a second tap from
            // calling show twice.
            if (billDialog != null && !billDialog.isShowing()) {
                billDialog.show();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the price dialog so that it does not stay attached to the destroyed activity.
        super.onDestroy();
        if (billDialog != null) {
            billDialog.cancel();
        }
    }

    @Override
    public void onFillReceiptInfo(String addressID, String receiptName, String addressTitle, String userName,
                                  String userPhone, String locationText, boolean isDefault, String receiptTagID, String receiptTagName) {
        // If any of the five core fields is empty, the screen switches to the no-address state and
        // hides both the pinned bar and its separator. The tag fields and locationText are not
        // required.
        if (TextUtils.isEmpty(addressID) || TextUtils.isEmpty(receiptName)
                || TextUtils.isEmpty(addressTitle) || TextUtils.isEmpty(userName)
                || TextUtils.isEmpty(userPhone)) {
            addressContainer.setVisibility(View.GONE);
            notSelectedAddressContainer.setVisibility(View.VISIBLE);
            selectedAddressTipsContainer.setVisibility(View.INVISIBLE);
            separatorView.setVisibility(View.GONE);
        } else {
            addressContainer.setVisibility(View.VISIBLE);
            notSelectedAddressContainer.setVisibility(View.GONE);

            //滑动到底安置收货地址抬头业务处理区
            selectedAddressTips.setText(addressTitle + "," + locationText);
            // View.setOnScrollChangeListener exists only from API 23. Older devices use the view
            // tree observer's scroll callback, and both paths call updateTipsVisibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> updateTipsVisibility());
            } else {
                scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> updateTipsVisibility());
            }

            // After layout, this listener stores the bar's measured height and checks visibility
            // again. It removes itself first, so each registration runs only once.
            selectedAddressTipsContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    selectedAddressTipsContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    addressTipsHeight = selectedAddressTipsContainer.getMeasuredHeight();
                    updateTipsVisibility();
                }
            });


            //收货地址标签
            if (!TextUtils.isEmpty(receiptTagID) && !TextUtils.isEmpty(receiptTagName)) {
                addressTag.setText(receiptTagName);
                addressTag.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) addressTitlePrimary.getLayoutParams();
                layoutParams.leftMargin = 0;
                addressTitlePrimary.setLayoutParams(layoutParams);
            } else {
                addressTag.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) addressTitlePrimary.getLayoutParams();
                layoutParams.leftMargin = DensityUtils.dpToPx(this, 39.0f);
                addressTitlePrimary.setLayoutParams(layoutParams);
            }

            //地址标题
            addressTitlePrimary.setText(addressTitle);
            addressTitleSecondary.setText(locationText);
            receiptUserName.setText(userName);
            receiptUserPhone.setText(userPhone);
            // The default marker is GONE rather than INVISIBLE, so it takes no space for an
            // address that is not the default.
            defaultFlag.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Address results can also arrive as a new intent. A null intent is ignored. Otherwise the
        // same handling as onActivityResult applies, but with no request or result code to check.
        super.onNewIntent(intent);
        if (intent == null) return;
        handleAddressResult(intent);
    }

    @Override
    public void onPageNameInit(String afPageName) {
        // Stores the name that getAFPageName returns later.
        this.afPageName = afPageName;
    }

    public void onPayTypeRevert() {
        // Redraws the channel rows from the adapter's current state and changes none of its
        // selection fields.
        if (payChannelAdapter != null)
            payChannelAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshPayTypeView() {
        // Does nothing before the adapter exists. Otherwise it copies the presenter's getVoucherId
        // into selectedPayTypeId and getSceneCode into totalAmount, then redraws every row.
        if(payChannelAdapter!=null) {
            String selectedPayTypeId = ((SceneVoucherView) presenter).getVoucherId();
            String totalAmount = ((SceneVoucherView) presenter).getSceneCode();
            payChannelAdapter.selectedPayTypeId = selectedPayTypeId;
            payChannelAdapter.totalAmount = totalAmount;
            payChannelAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSetModifyPriceEnable(boolean enabled) {
        // voucherView is checked for null, but the flag is stored even when the view is missing.
        if (voucherView != null) {
            voucherView.setVoucherEnable(enabled);
        }
        modifyPriceEnabled = enabled;
    }

    @Override
    public void onShoppingAddressLayoutShow(boolean flag) {
        // When flag is true, the delivery section is shown and the bill dialog shows cost. Type
        // "13" still hides the delivery date row and its separator. When flag is false, both the
        // delivery section and the cost are hidden.
        if (flag) {
            billDialog.showCost = true;
            billDialog.bind();
            deliveryContainer.setVisibility(View.VISIBLE);
            if ("13".equals(type)) {
                receiptDateContainer.setVisibility(View.GONE);
                deliveryDateSeparator.setVisibility(View.GONE);
            } else {
                receiptDateContainer.setVisibility(View.VISIBLE);
                deliveryDateSeparator.setVisibility(View.VISIBLE);
            }


        } else {
            if ("1".equals(type)) { //VM增加icon
                // setCompoundDrawables does not size the drawable itself, so the 24dp by 24dp
                // bounds must be set first, or the icon would not show.
                Drawable drawable = this.getResources().getDrawable(DrawableRes6.orders_icon_vm_circle);
                drawable.setBounds(0, 0, DensityUtils.dpToPx(this, 24.0f), DensityUtils.dpToPx(this, 24.0f));
                skuTitle.setCompoundDrawables(drawable, null, null, null);
            }
            billDialog.showCost = false;
            billDialog.bind();
            deliveryContainer.setVisibility(View.GONE);

        }
    }

    @Override
    public void onShowAddressInvalid() {
        // Tracks the view, then shows a dialog that can be cancelled. "No" has an empty listener.
        // "Ok" calls setButtonsEnabled(false, true) and tracks the click under PAGE_NAME. The
        // dialogs below follow the same pattern of copying Params onto a new ConfirmDialog by
        // hand.
        Analytics.getTracker().trackView("event_v_invalidaddress_pop", null);
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = this;
        params.message = getResources().getString(StringResources2.orders_address_invalid_tips);
        params.canceledOnTouchOutside = true;
        params.cancelable = true;
        params.negativeText = params.context.getResources().getString(StringResources2.common_no);
        params.negativeListener = (dialog, which) -> {
        };
        params.positiveText = params.context.getResources().getString(StringResources2.ok);
        params.positiveListener = (dialog, which) -> {
            ((SceneVoucherView) presenter).setButtonsEnabled(false, true);
            Analytics.getTracker().trackClick(PAGE_NAME, "event_c_invalidaddress_ok", null);
        };
        ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
        confirmDialog.setCancelable(params.cancelable);
        confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        confirmDialog.setOnCancelListener(params.onCancelListener);
        confirmDialog.setOnDismissListener(params.onDismissListener);
        // The key listener is applied only when Params carries one, and none of the dialogs in
        // this class set one.
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            confirmDialog.setOnKeyListener(keyListener);
        }
        confirmDialog.params = params;
        confirmDialog.show();
    }

    @Override
    public void onShowAlertDialog(String message, OnConfirmListener listener) {
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = this;
        params.message = message;
        params.canceledOnTouchOutside = true;
        params.cancelable = true;
        params.negativeText = params.context.getResources().getString(StringResources2.cancel);
        params.negativeListener = (dialog, which) -> dialog.dismiss();
        params.positiveText = params.context.getResources().getString(StringResources2.ok);
        params.positiveListener = (dialog, which) -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        };
        ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
        confirmDialog.setCancelable(params.cancelable);
        confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        confirmDialog.setOnCancelListener(params.onCancelListener);
        confirmDialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            confirmDialog.setOnKeyListener(keyListener);
        }
        confirmDialog.params = params;
        confirmDialog.show();
    }

    @Override
    public void onShowErrorDialog(String error, String msg) {
        // Shows nothing when msg is empty. Otherwise msg becomes the title, and the only button
        // finishes the activity, so the checkout cannot go on after this dialog.
        if (!TextUtils.isEmpty(msg)) {
            ConfirmDialog.Params params = new ConfirmDialog.Params(null);
            params.context = this;
            params.title = msg;
            params.canceledOnTouchOutside = true;
            params.cancelable = true;
            params.positiveText = params.context.getResources().getString(StringResources2.orders_detail_dialog_close);
            params.positiveListener = (dialog, which) -> finish();
            ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
            confirmDialog.setCancelable(params.cancelable);
            confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
            confirmDialog.setOnCancelListener(params.onCancelListener);
            confirmDialog.setOnDismissListener(params.onDismissListener);
            DialogInterface.OnKeyListener keyListener = params.onKeyListener;
            if (keyListener != null) {
                confirmDialog.setOnKeyListener(keyListener);
            }
            confirmDialog.params = params;
            confirmDialog.show();
        }
    }

    @Override
    public void onShowLimitTips(String title, String date) {
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = this;
        params.message = date;
        params.positiveText = params.context.getResources().getString(StringResources2.ok);
        params.positiveListener = (dialog, which) -> dialog.dismiss();
        ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
        confirmDialog.setCancelable(params.cancelable);
        confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        confirmDialog.setOnCancelListener(params.onCancelListener);
        confirmDialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            confirmDialog.setOnKeyListener(keyListener);
        }
        confirmDialog.params = params;
        confirmDialog.show();
    }

    @Override
    public void onShowNoDataView(String message, View.OnClickListener listener) {
        // Delegates to the base activity's empty-state view, passing the caller's retry listener.
        showNoDataView(message, listener);
    }

    @Override
    public void onShowNoNetView(View.OnClickListener listener) {
        // Delegates to the base activity's no-network view, passing the caller's retry listener.
        showNoNetView(listener);
    }

    @Override
    public void onShowNoShippingAddressUI(boolean hasAddress, String replaceActName) {
        Analytics.getTracker().trackView("event_v_checkout_addresspopup", getViewInfo());
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = this;
        params.message = getResources().getString(StringResources2.orders_hint_no_address);
        params.canceledOnTouchOutside = true;
        params.cancelable = true;
        params.negativeText = params.context.getResources().getString(StringResources2.orders_detail_dialog_close);
        params.negativeListener = (dialog, which) ->
                Analytics.getTracker().trackClick("event_v_checkout_addresspopup", "event_v_checkout_addresspopup_no", getViewInfo());
        params.positiveText = params.context.getResources().getString(StringResources2.orders_detail_dialog_ok);
        params.positiveListener = (dialog, which) -> {
            Analytics.getTracker().trackClick("event_v_checkout_addresspopup", "event_v_checkout_addresspopup_ok", getViewInfo());
            if (hasAddress) {
                ((SceneVoucherView) presenter).setButtonsEnabled(false, true);
            } else {
                ShoppingReceiptInfoAct.startForResult(this, REQUEST_CODE_SHOPPING_ORDER_ADDRESS_INFO, id, true, true);
            }
        };
        ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
        confirmDialog.setCancelable(params.cancelable);
        confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        confirmDialog.setOnCancelListener(params.onCancelListener);
        confirmDialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            confirmDialog.setOnKeyListener(keyListener);
        }
        confirmDialog.params = params;
        confirmDialog.show();
    }

    @Override
    public void onShowNoShippingDateUI() {
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = this;
        params.message = getResources().getString(StringResources2.orders_hint_no_date);
        params.canceledOnTouchOutside = true;
        params.cancelable = true;
        params.negativeText = params.context.getResources().getString(StringResources2.orders_detail_dialog_close);
        params.negativeListener = null;
        params.positiveText = params.context.getResources().getString(StringResources2.orders_detail_dialog_ok);
        params.positiveListener = (dialog, which) -> ((SceneVoucherView) presenter).setLoading(false);
        ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
        confirmDialog.setCancelable(params.cancelable);
        confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        confirmDialog.setOnCancelListener(params.onCancelListener);
        confirmDialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            confirmDialog.setOnKeyListener(keyListener);
        }
        confirmDialog.params = params;
        confirmDialog.show();
    }

    @Override
    public void onShowPaymentChannelView(List<UserPayTypeBean.DataBean> resultList) {
        // A null or empty list hides the channel section and passes "" to the presenter's
        // showMessage. Otherwise the beans are wrapped with ListItem.wrapAll, given to the
        // adapter, and the adapter gets a new copy of the analytics parameters.
        if (resultList == null || resultList.size() == 0) {
            paymentChannelContainer.setVisibility(View.GONE);
            ((SceneVoucherView) presenter).showMessage("");
        } else {
            paymentChannelContainer.setVisibility(View.VISIBLE);
            payChannels = ListItem.wrapAll(resultList);
            if (payChannelAdapter!=null) {
                payChannelAdapter.setData(payChannels);
                payChannelAdapter.eventParams = getViewInfo();
            }
        }
    }

    @Override
    public void onShowPickDateDialog(List<DeliveryConfigBean.DeliveryTimeBean> dates, String title, int currentSelectedIndex,
                                     OnDatePickedListener listener) {
        // The first call builds the dialog from dates, sets the title and listener, and preselects
        // index 0. Later calls only select currentSelectedIndex, with -1 treated as 0, for example
        // -1 becomes 0 and 2 stays 2. The items, title, dates list and listener captured on the
        // first call are kept.
        if (datePickerDialog == null) {
            datePickerDialog = new DateTimePickerDialog(this);
            dateItems = new ArrayList<>();
            List<String> dateStrings = new ArrayList<>();
            for (DeliveryConfigBean.DeliveryTimeBean bean : dates) {
                dateItems.add(new TextHolder(bean.getDay()));
            }
            datePickerDialog.items = dateItems;
            datePickerDialog.tipsText = title;
            // tipsView may not exist yet, so the title is also stored in tipsText for the dialog
            // to use later.
            if (datePickerDialog.tipsView != null) {
                datePickerDialog.tipsView.setText(title);
            }
            // The picked position goes to the caller's listener first, then the date row shows
            // that day. Any exception is caught and printed, so an out-of-range position, which
            // fails in dates.get, leaves the label unchanged after the listener has already run.
            datePickerDialog.listener = (position) -> {
                try {
                    if (listener != null) {
                        listener.onDatePicked(position);
                    }
                    receiptDateText.setText(dates.get(position).getDay());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            };
            datePickerDialog.selectItem(0);
            datePickerDialog.dialog.show();
        } else {
            datePickerDialog.selectItem(currentSelectedIndex == -1 ? 0 : currentSelectedIndex);
            datePickerDialog.dialog.show();
        }
    }

    @Override
    public void onShowVoucherListDialog(List<SceneVoucherItemEntity> items) {
        // Hides the loading indicator started by the voucher tap, then opens the selector with the
        // current selection. Each choice is sent to the presenter's showVoucherItem while
        // voucherView is non-null.
        hideLoading();
        Analytics.getVoucherSelector().showVoucherDialog(
                this, "", items, voucherView.getSelectSceneVoucher(), (item, isSelect) -> {
                    if (voucherView != null) {
                        ((SceneVoucherView) (presenter)).showVoucherItem(item, isSelect, loadingCallback);
                    }
                });
    }

    @Override
    public void onShowWalletBalanceLackDialog() {
        // Both buttons dismiss the dialog. "Top up" routes to the adapter's balanceAct only when
        // it is non-empty. "Change pay type" scrolls to the bottom edge of the pinned bar
        // container. The view event is tracked after create, with the same analytics parameters as
        // the clicks.
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
        builder.setTitle(StringResources2.orders_confirm_balance_lack_title);
        builder.setMessage(StringResources2.orders_confirm_balance_lack_msg);
        ConfirmDialog.Params params = builder.params;
        params.canceledOnTouchOutside = true;
        params.cancelable = true;
        builder.setNegativeButton(StringResources2.orders_confirm_balance_lack_to_top_up, (dialog, which) -> {
            Analytics.getTracker().trackClick("event_v_page_not_enough_bal_frame",
                    "event_c_page_checkout_top_up", getViewInfo());
            if (payChannelAdapter != null && !TextUtils.isEmpty(payChannelAdapter.balanceAct)) {
                PageRouter.route(this, payChannelAdapter.balanceAct);
            }
            dialog.dismiss();
        });
        builder.setPositiveButton(StringResources2.orders_confirm_balance_lack_to_change_pay_type, (dialog, which) -> {
            Analytics.getTracker().trackClick("event_v_page_not_enough_bal_frame",
                    "event_c_page_checkout_ok", getViewInfo());
            scrollView.smoothScrollTo(0, selectedAddressTipsContainer.getBottom());
            dialog.dismiss();
        });
        builder.create();
        Analytics.getTracker().trackView("event_v_page_not_enough_bal_frame", getViewInfo());
    }

    @Override
    public boolean onToastErrorMsg(String errorCode, String errorMsg) {
        // Returns true only when a toast was shown, so the caller can tell that an empty message
        // was not handled. errorCode plays no part in this decision.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg, Toast.LENGTH_SHORT);
            return true;
        }
        return false;
    }

    @Override
    public void onUIDataSet(String promoText, String description, String skuUrl,
                            String nowPrice, String originalPrice, String currentPrice,
                            String currency, String textSurPrise7, String faultLabel,
                            String labelText, String productSpu, String exitMessage,
                            String skuId, String spuId, String shopId) {
        // The confirm container becomes visible on the first product data. The promo row is GONE
        // when its text is empty. The SPU label is INVISIBLE when empty, so it keeps its space.
        payConfirmContainer.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(promoText)) {
            promoContainer.setVisibility(View.GONE);
        } else {
            promoContainer.setVisibility(View.VISIBLE);
            this.promoText.setText(promoText);
        }

        skuDescription.setText(description);

        if (!imageLoaded && !TextUtils.isEmpty(skuUrl)) {
            AppHelper.loadPlaceholderImage(skuImage, skuUrl, null, null);
            imageLoaded = true;
        }

        // An empty SPU uses INVISIBLE rather than GONE, so the layout around it does not shift
        // between products.
        if (TextUtils.isEmpty(productSpu)) {
            productSpuText.setVisibility(View.INVISIBLE);
        } else {
            productSpuText.setText(productSpu);
            productSpuText.setVisibility(View.VISIBLE);
        }
        skuNowPrice.setText(CommonUtils.formatPrice(nowPrice));
        // originalPrice must be non-null, because equals is called on it. Example: original "10"
        // and current "8" show the struck-through label; "10" and "10" hide it but keep its space.
        if (originalPrice.equals(currentPrice)) {
            skuOriginalPrice.setVisibility(View.INVISIBLE);
        } else {
            skuOriginalPrice.setVisibility(View.VISIBLE);
            // OR-ing in the strike-through flag keeps the paint flags the label already has.
            skuOriginalPrice.setPaintFlags(this.skuOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            skuOriginalPrice.setText(String.format(getString(StringResources2.orders_price_currency_with_price),
                    CommonUtils.getCurrencyName(this), CommonUtils.formatPrice(currency)));
        }
        // Stored for later use: exitMessage for the back-press confirmation, and the three ids for
        // the analytics parameters from getViewInfo.
        this.exitMessage = exitMessage;
        this.skuId = skuId;
        this.spuId = spuId;
        this.shopId = shopId;
    }

    /**
     * VM附近地址
     *
     * @param listBean 地址详情
     */
    @Override
    public void onVMNearByInfo(DeliveryConfigBean.AddressInfoBean listBean, DeliveryConfigBean.VMNearbyAddressInfoBean bean, String fromType) {
        // Does nothing without a nearby-address bean. "No" opens the address picker with fromType.
        // "Yes" opens it prefilled with the bean's address id, address and sub-address, adding the
        // receiver name and phone from listBean when it exists and null otherwise. Every launch
        // uses the address request code.
        if (bean == null) return;
        Analytics.getTracker().trackView("page_allowadress", null);
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = this;
        params.message = bean.getPopMsg();
        params.negativeText = params.context.getResources().getString(StringResources2.common_no);
        params.negativeListener = (dialog, which) -> {
            //跳转到选择地址页面
            ShoppingReceiptInfoAct.startForResult(this, REQUEST_CODE_SHOPPING_ORDER_ADDRESS_INFO, fromType, false, false);
        };
        params.positiveText = params.context.getResources().getString(StringResources2.common_yes);
        params.positiveListener = (dialog, which) -> {
            if (listBean != null) {
                ShoppingReceiptInfoAct.startWithDetailsForResult(this, REQUEST_CODE_SHOPPING_ORDER_ADDRESS_INFO,
                        listBean.getReceiverName(),
                        listBean.getPhone(),
                        null,
                        bean.getAddressId(),
                        bean.getAddress(),
                        bean.getSubAddress(),
                        false,
                        false,
                        false,
                        fromType, null, "/orders/receiptInfoList", 3);
            } else {
                ShoppingReceiptInfoAct.startWithDetailsForResult(this, REQUEST_CODE_SHOPPING_ORDER_ADDRESS_INFO,
                        null,
                        null,
                        null,
                        bean.getAddressId(),
                        bean.getAddress(),
                        bean.getSubAddress(),
                        false,
                        false,
                        false,
                        fromType, null, "/orders/receiptInfoList", 3);
            }

            // Only the "yes" choice is tracked. The "no" path opens the picker without a tracking
            // event.
            Analytics.getTracker().trackClick("page_allowadress", "event_c_allowadress_ok", null);
        };
        ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
        confirmDialog.setCancelable(params.cancelable);
        confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        confirmDialog.setOnCancelListener(params.onCancelListener);
        confirmDialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            confirmDialog.setOnKeyListener(keyListener);
        }
        confirmDialog.params = params;
        confirmDialog.show();
    }

    @Override
    public void onVoucherInit(int lockNum, SceneVoucherItemEntity info) {
        // Skipped when voucherView is not bound. Otherwise the lock count and voucher info go
        // straight to the view.
        if (voucherView == null) {
            return;
        }
        voucherView.updateAvailableVouchers(lockNum, info);
    }

    public void onVoucherRevert() {
        // Sets skipCallback on the view first, then restores its pendingVoucher, marking it
        // selected only when it is non-null. A null pending voucher therefore ends with no voucher
        // selected.
        if (voucherView != null) {
            voucherView.skipCallback = true;
            SceneVoucherItemEntity pending = voucherView.pendingVoucher;
            voucherView.updateSelection(pending, pending != null);
        }
    }

    /**
     * 选择地址返回处理
     */
    public final void handleAddressResult(Intent data) {
        // data must be non-null. An address is read only when the resultAddressData extra is
        // present, and its fields then go to the presenter's showPaymentResult.
        ShoppingReceiptInfoListResp.ReceiptInfoBean receiptInfoBean = (ShoppingReceiptInfoListResp.ReceiptInfoBean)
                data.getSerializableExtra("resultAddressData");
        if (receiptInfoBean != null) {

            final String myAddressId = receiptInfoBean.getMyAddressId(),
                    addressID = receiptInfoBean.getAddressId(),
                    receiptName = receiptInfoBean.getAddress(),
                    addressTitle = receiptInfoBean.getSubAddress(),
                    userName = receiptInfoBean.getReceiverName(),
                    userPhone = receiptInfoBean.getPhone();

            // isDefault is true only for selectFlag "1". Examples: null gives false, "0" gives
            // false, "1" gives true.
            boolean isDefault = receiptInfoBean.getSelectFlag() != null && receiptInfoBean.getSelectFlag().equals("1");
            String tagID = receiptInfoBean.getTagId();
            String tagName = receiptInfoBean.getTagName();
            ((SceneVoucherView) presenter).showPaymentResult(myAddressId, addressID, receiptName, addressTitle, userName, userPhone, isDefault, tagID, tagName);
        }
        // Whether or not an address came back, isFromPayNow true makes the same containsItem call
        // as the confirm button, so a checkout begun before the address was picked carries on.
        boolean isFromPayNow = data.getBooleanExtra("isFromPayNow", false);
        if (isFromPayNow) {
            ((SceneVoucherView) presenter).containsItem(loadingCallback);
        }
    }

    /**
     * Filled by onPageNameInit and returned by getAFPageName. It is empty until then.
     */
    public String afPageName = "";

    /**
     * Shared by the quantity, voucher and confirm actions. It only toggles the loading indicator
     * and, unlike initView's callback, does not hide the content.
     */
    public LoadCallback loadingCallback = new LoadCallback() {

        @Override
        public void onLoadStart() {
            showLoading();
        }

        @Override
        public void onLoadEnd() {
            hideLoading();
        }
    };

    /**
     * onCreateActionMode returns false, which tells Android not to start the action mode. Any view
     * given this callback therefore gets no text-selection action bar, and the other three methods
     * do nothing.
     */
    public static final ActionMode.Callback mActionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode actionMode) {


        }
    };
}

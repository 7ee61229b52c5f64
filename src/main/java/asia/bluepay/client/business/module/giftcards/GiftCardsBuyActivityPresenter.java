/*
 * Runs the gift card purchase screen. attachView builds the date picker, loads the gift from the
 * launching intent into the icon and remark fields, and requests coupons while the pay button
 * stays disabled. The activity's click, text, focus and checkbox callbacks then update the shared
 * fields sendDate, anonymous and coupon. The pay click reads those fields to build the buy
 * request. The pay button is enabled only when the phone field reports a legal number and coupon
 * is non-null, and the price text is recomputed from coupon and the selected voucher.
 */
package asia.bluepay.client.business.module.giftcards;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.giftcards.View.BlueImageView;
import asia.bluepay.client.business.module.giftcards.bean.GiftListItem;
import asia.bluepay.client.business.module.scenevoucher.SceneVoucherSelectTipBarView;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;
import asia.bluepay.client.business.module.voucher.bigc.BigCBuyActivity;
import asia.bluepay.client.business.module.voucher.bigc.bean.BigcListResp;
import asia.bluepay.wallet.base.image.BlueImageLoader$CacheStrategy;
import asia.bluepay.wallet.base.widget.PhoneEditText;
import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.AppSchedulers;
import unnamed.ArrayWheelAdapter;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.BlueImageSizeListener;
import unnamed.ContactChooseDialog;
import unnamed.DateChangeListener;
import unnamed.DateChooseDialog;
import unnamed.DensityUtils;
import unnamed.GiftCardsBuyCallback;
import unnamed.GiftCardsService;
import unnamed.IconLoadCallback;
import unnamed.ImageOptions;
import unnamed.ImageOptions2;
import unnamed.MainThreadScheduler;
import unnamed.GiftCardsPayCallback;
import unnamed.PermissionCallback;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.VoucherListAdapter2;
import unnamed.WalletUtils;

public class GiftCardsBuyActivityPresenter extends BasePresenter
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        TextWatcher, View.OnFocusChangeListener, VoucherListAdapter2.OnVoucherClickListener,
        PhoneEditText.PhoneLegalListener {

    /**
     * Set by the anonymous checkbox callback and sent as hideFlag, "1" when true and "2" when
     * false.
     */
    public boolean anonymous;
    /**
     * Holds a yyyyMMdd date string, seeded with today in attachView so a purchase made without
     * opening the picker still sends a date.
     */
    public String sendDate = "";
    public DateChooseDialog dateDialog;

    /**
     * Read from the launching intent in attachView; the pay click and the remark fallback
     * dereference it, so attachView must run first.
     */
    public GiftListItem giftItem;

    /**
     * Taken from the intent's "type" extra and passed unchanged as the buy request's "type".
     */
    public String giftType;

    /**
     * Null until assigned; updatePayButton keeps pay disabled while it is null, and refreshPrice
     * and the pay click dereference it without a check.
     */
    public BigcListResp.CouponListBean coupon;

    @Override
    public void attachView(@NonNull Object object) {
        // The view is cast to the activity first because the dialog, the intent reads and the
        // widget updates below all use it.
        view = (GiftCardsBuyActivity) object;
        DateChooseDialog dialog = new DateChooseDialog((Context) view);
        dialog.contentView = LayoutInflater.from(dialog.context)
                .inflate(R.layout.gift_cards_date_choose_dialog_layout, null);
        // Minimum width is the display width, so the picker spans the screen.
        dialog.contentView.setMinimumWidth(dialog.display.getWidth());
        dialog.cancelView = dialog.contentView.findViewById(R.id.tv_gift_cards_date_choose_dialog_cancle);
        TextView doneView = (TextView) dialog.contentView.findViewById(R.id.tv_gift_cards_date_choose_dialog_done);
        dialog.wheelView = (WheelView) dialog.contentView.findViewById(R.id.wv_gift_cards_date_choose);
        dialog.cancelView.setOnClickListener(dialog);
        doneView.setOnClickListener(dialog);
        // 83 = bottom | left gravity
        WindowManager.LayoutParams params = StringUtils.windowParams(dialog.window, 83);
        params.x = 0;
        params.y = 0;
        dialog.setup(dialog, false, false, params);
        dateDialog = dialog;

        // Today followed by dayCount further days, one wheel entry each
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Date> dates = new ArrayList<>();
        // Locale.ENGLISH keeps month abbreviations English whatever the device locale; the runs of
        // spaces spread day, month and year across each wheel entry.
        SimpleDateFormat format = new SimpleDateFormat("dd      MMM      yyyy", Locale.ENGLISH);
        Date date = new Date();
        labels.add(format.format(new Date()));
        dates.add(date);
        // Each pass adds one day to the previous date, so labels and dates stay index-aligned; for
        // example, dayCount 2 gives three entries: today, tomorrow and the day after.
        for (int i = 0; i < dialog.dayCount; i++) {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            labels.add(format.format(calendar.getTime()));
            date = calendar.getTime();
            dates.add(date);
        }
        dialog.wheelView.setAdapter(new ArrayWheelAdapter<>(labels.toArray(new String[0])));
        dialog.wheelView.setCyclic(false);
        dialog.wheelView.setTextSize(16.0F);
        // The wheel index is looked up in dates, which holds the Date behind each label at the
        // same index.
        dialog.wheelView.setOnItemSelectedListener((wheel, index) -> dialog.onDateSelected(dates, wheel, index));
        Date today = new Date();
        Calendar.getInstance().setTime(today);
        // The wheel starts on index 0, today. Both selected strings are seeded with today's date
        // in their two formats so they match that entry before the wheel moves.
        dialog.wheelView.setCurrentItem(0);
        dialog.selectedDate = WalletUtils.formatDate(today, "yyyyMMdd");
        dialog.selectedDisplayDate = WalletUtils.formatDate(today, "yyyy.MM.dd");
        dateDialog.listener = new DateChangeListener(this);
        sendDate = dateDialog.selectedDate;
        ((GiftCardsBuyActivity) view).mTvGiftCardsBuyDate.setText(dateDialog.selectedDisplayDate);

        giftType = ((GiftCardsBuyActivity) view).getIntent().getStringExtra("type");
        // The launching intent must carry a "giftItem" parcelable, since its detail icon is read
        // on the next lines.
        giftItem = (GiftListItem) ((GiftCardsBuyActivity) view).getIntent().getParcelableExtra("giftItem");
        BlueImageView iconView = ((GiftCardsBuyActivity) view).mIvGiftCardsBuyIcon;
        String detailIcon = giftItem.getDetailIcon();
        Context appContext = AppContextHolder.get().getApplicationContext();
        ImageOptions options = new ImageOptions();
        options.placeholderResId = R.drawable.gift_cards_buy;
        options.useTransform = true;
        options.cacheStrategy = BlueImageLoader$CacheStrategy.SOURCE;
        ImageOptions2 transform = new ImageOptions2();
        // The 8dp corner radius is converted to pixels for the current screen density before it
        // goes to the image transform.
        transform.setRadius(DensityUtils.dp2px(AppContextHolder.get(), 8.0F));
        AppHelper.loadBitmapWithSize(appContext, detailIcon, 0, 0, options, transform, new IconLoadCallback(iconView));
        ViewUtils.notifyOnLayout(iconView.bgLayout, new BlueImageSizeListener(iconView));
        ((GiftCardsBuyActivity) view).mEtGiftCardsBuyRemark.setText(giftItem.getRemark());
        ((GiftCardsBuyActivity) view).mEtGiftCardsBuyRemark.setHint(giftItem.getRemark());

        ((GiftCardsBuyActivity) view).mBtnGiftCardsBuyPay.setEnabled(false);
        showLoadingState(true);
        // Coupons are fetched on the background scheduler and delivered on the main thread.
        // Binding to the destroy event stops delivery once the activity is destroyed, and
        // GiftCardsBuyCallback receives the result along with the loading dialog.
        AppHelper.fetchCoupons(0, 1)
                .subscribeOn(AppSchedulers.background)
                .observeOn(MainThreadScheduler.get())
                .compose(((GiftCardsBuyActivity) view).bindToDestroyEvent())
                .subscribe(new GiftCardsBuyCallback(this, ((GiftCardsBuyActivity) view).getLoadingDialog()));
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. The date icon and the date row both open the picker and
        // differ only in the analytics event name.
        switch (v.getId()) {
            case R.id.iv_gift_cards_buy_date:
                Analytics.getInstance().trackEvent(((GiftCardsBuyActivity) view).getAFPageName(), "DateButton", null);
                dateDialog.showPicker();
                break;
            case R.id.ll_gift_cards_buy_date:
                Analytics.getInstance().trackEvent(((GiftCardsBuyActivity) view).getAFPageName(), "ChangeDate", null);
                dateDialog.showPicker();
                break;
            case R.id.iv_gift_cards_buy_phone:
                Analytics.getInstance().trackEvent(((GiftCardsBuyActivity) view).getAFPageName(), "ChooseNo.", null);
                // The callback receives a contact list; a chooser dialog appears only when the
                // list has at least one entry.
                AppHelper.openTransformActivity((Context) view, new PermissionCallback() {
                    @Override
                    public void onGranted(List<String> contacts) {
                        GiftCardsBuyActivityPresenter presenter = GiftCardsBuyActivityPresenter.this;
                        if (contacts != null && contacts.size() >= 1) {
                            ContactChooseDialog dialog = new ContactChooseDialog(presenter.getContext());
                            dialog.contacts = contacts;
                            // The adapter is checked for null, and notified only when it exists,
                            // so the new list shows if the adapter was created before this point.
                            RecyclerView.Adapter adapter = dialog.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                            // Choosing a contact writes it into the phone field through
                            // fillPhoneNo.
                            dialog.selectListener = item -> presenter.fillPhoneNo(item);
                            dialog.show();
                        }
                    }

                    @Override
                    public void onDenied() {

                    }
                });
                break;
            case R.id.btn_gift_cards_buy_pay:
                Analytics.getInstance().trackEvent(((GiftCardsBuyActivity) view).getAFPageName(), "PayNow", null);
                // Relies on coupon being non-null, which holds while the button is enabled because
                // updatePayButton requires it.
                String couponId = coupon.getId();
                String goodsId = giftItem.getGiftId();
                String mobile = ((GiftCardsBuyActivity) view).mEtGiftCardsBuyPhoneNo.getText().toString();
                String date = sendDate;
                String mark = ((GiftCardsBuyActivity) view).mEtGiftCardsBuyRemark.getText().toString();
                // An empty remark field falls back to the gift's own remark.
                String remark = TextUtils.isEmpty(mark) ? giftItem.getRemark() : mark;
                String type = giftType;
                String hideFlag = anonymous ? "1" : "2";
                showLoadingState(true);
                // LinkedHashMap keeps the parameters in the order they are put.
                HashMap<String, Object> parms = new LinkedHashMap<>();
                parms.put("id", couponId);
                parms.put("giftId", goodsId);
                parms.put("msisdn", mobile);
                parms.put("sendDate", date);
                parms.put("remark", remark);
                parms.put("type", type);
                parms.put("hideFlag", hideFlag);
                parms.put("req0", "");
                parms.put("req1", "");
                parms.put("req2", "");
                parms.put("api", "2");
                // Unlike the coupon fetch, this request is bound to bindToLifecycle;
                // GiftCardsPayCallback gets the loading dialog shown on the line above.
                ServiceClientFactory.getGatewayService(GiftCardsService.class).buyGift(parms)
                        .subscribeOn(AppSchedulers.background)
                        .observeOn(MainThreadScheduler.get())
                        .compose(((GiftCardsBuyActivity) view).bindToLifecycle())
                        .subscribe(new GiftCardsPayCallback(this, ((GiftCardsBuyActivity) view).getLoadingDialog()));
                break;
            case R.id.rl_gift_cards_buy_detail:
                // The detail row does nothing until a coupon is set.
                if (coupon != null) {
                    BigCBuyActivity.start((Context) view, coupon);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        // The counter shows the current length; for example, 12 characters pass "12" into the
        // limit string.
        String limit = String.format(((GiftCardsBuyActivity) view).getString(R.string.gift_cards_buy_limit_amount),
                s.length() + "");
        ((GiftCardsBuyActivity) view).mTvGiftCardsBuyLimit.setText(limit);
        // The counter turns the red colour only at exactly 40 characters; any other length uses
        // the gray colour.
        if (s.length() == 40) {
            ((GiftCardsBuyActivity) view).mTvGiftCardsBuyLimit
                    .setTextColor(((GiftCardsBuyActivity) view).getResources().getColor(R.color.main_ff5555));
        } else {
            ((GiftCardsBuyActivity) view).mTvGiftCardsBuyLimit
                    .setTextColor(((GiftCardsBuyActivity) view).getResources().getColor(R.color.cl_primary_gray));
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Every toggle is tracked, then the checked state is stored for the next pay click.
        GiftCardsBuyActivity givenContext = (GiftCardsBuyActivity) view;
        Analytics.getInstance()
                .trackEvent(givenContext.getAFPageName(), "Anonymous", null);

        anonymous = isChecked;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus is handled: it tracks the event and switches the remark text colour,
        // and losing focus leaves the colour as it is.
        if (hasFocus) {
            Analytics.getInstance().trackEvent(((GiftCardsBuyActivity) view).getAFPageName(), "Blessing", null);
            ((GiftCardsBuyActivity) view).mEtGiftCardsBuyRemark
                    .setTextColor(((GiftCardsBuyActivity) view).getResources().getColor(R.color.main_2d2f3b));
        }
    }

    /**
     * Both conditions must hold; for example, a legal phone with no coupon still leaves pay
     * disabled.
     */
    public void updatePayButton(boolean enable) {
        ((GiftCardsBuyActivity) view).mBtnGiftCardsBuyPay.setEnabled(enable && coupon != null);
    }

    public void fillPhoneNo(String phone) {
        ((GiftCardsBuyActivity) view).mEtGiftCardsBuyPhoneNo.setText(phone);
    }

    @Override
    public void onDestroy() {
        // The registration check comes first, so a presenter that never subscribed is not passed
        // to unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void phoneLegal(String phone) {
        // The phone field's validation callbacks map legal to enabled, and both illegal and empty
        // to disabled.
        updatePayButton(true);
    }

    @Override
    public void phoneIllegal(String msg) {
        updatePayButton(false);
    }

    @Override
    public void phoneEmpty() {
        updatePayButton(false);
    }

    /**
     * Requires a non-null coupon. The price comes from the selected voucher and the coupon's price
     * and sale price, after the currency, as the coupon's first answer shows it.
     */
    public void refreshPrice() {
        // WalletUtils combines the voucher bar's selection with the coupon's price and sale price;
        // the result is shown after the coupon's currency.
        String price = WalletUtils.computeSceneVoucherPrice(((GiftCardsBuyActivity) view).mSvstGiftCards, coupon.getPrice(),
                coupon.getSale_price());
        ((GiftCardsBuyActivity) view).mTvGiftCardsBuyPrice
                .setText(StringUtils.newBuilder(coupon.getCurrency()).append(price).toString());
    }

    /**
     * Clears the voucher bar's selected voucher and card number, hides the bar with INVISIBLE so
     * it keeps its layout space, and reprices without a voucher.
     */
    public static void clearVoucher(GiftCardsBuyActivityPresenter presenter) {
        SceneVoucherSelectTipBarView voucherBar = ((GiftCardsBuyActivity) presenter.view).mSvstGiftCards;
        voucherBar.selectedVoucher = null;
        voucherBar.selectedCardNo = "";
        voucherBar.setVisibility(View.INVISIBLE);
        presenter.refreshPrice();
    }

    /**
     * Closes the screen for any dialog button, since which is ignored.
     */
    public void onFinishClick(DialogInterface dialog, int which) {
        ((GiftCardsBuyActivity) view).finish();
    }

    @Override
    public void onVoucherClick(SceneVoucherItemEntity item) {
        // Any voucher click reprices against the voucher bar's current selection.
        refreshPrice();
    }
}

/*
 * Shows a two-tab voucher page: an activity tab with a banner, a coupon badge, a voucher grid and
 * shortcuts to the ticket list and payment screens, and a description tab with an ad and a guide
 * image. initView wires the tabs, buttons and grid, creates the voucher adapter and then asks the
 * presenter to refresh. onMcDonaldInfo is the view callback that receives McDonaldData and fills
 * the views. Tapping a voucher builds an ICashierService.PayRequest from it and hands that request
 * to the cashier service together with a CashierPayResultCallback.
 */
package asia.bluepay.client.business.module.mcdonald.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mcdonald.bean.McDonaldMainBean;
import asia.bluepay.client.business.module.payment.PaymentMainActivity;
import asia.bluepay.client.business.module.voucher.TicketListActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpActivity;
import asia.bluepay.wallet.service.cashier.ICashierService;

import butterknife.BindView;

import java.util.List;

import unnamed.IMcDonaldMainPresenter;
import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.CashierPayResultCallback;
import unnamed.ConfirmDialog;
import unnamed.DataCallback;
import unnamed.DensityUtils;
import unnamed.McDonaldMainPresenter;
import unnamed.McDonaldMainView;
import unnamed.McDonaldVoucherAdapter;
import unnamed.PageRouter;
import unnamed.UserConfig;

public class McDonaldMainActivity extends BaseMvpActivity implements McDonaldMainView {

    /**
     * McDonaldMainActivity_ViewBinding fills these fields on bind and sets them back to null on
     * unbind.
     */
    @BindView(R.id.ll_mcdonald_activity)
    public LinearLayout mLlMcdonaldActivity;
    @BindView(R.id.tv_mcdonald_activity)
    public TextView mTvMcdonaldActivity;
    @BindView(R.id.view_mcdonald_activity)
    public View mViewMcdonaldActivity;
    @BindView(R.id.ll_mcdonald_description)
    public LinearLayout mLlMcdonaldDescription;
    @BindView(R.id.tv_mcdonald_description)
    public TextView mTvMcdonaldDescription;
    @BindView(R.id.view_mcdonald_description)
    public View mViewMcdonaldDescription;
    @BindView(R.id.iv_mcdonald_main_ad)
    public ImageView mIvMcdonaldMainAd;
    @BindView(R.id.ll_mcdonald_activity_area)
    public LinearLayout mRlMcdonaldActivityArea;
    @BindView(R.id.rl_check_my_coupon)
    public RelativeLayout mRlCheckMyCoupon;
    @BindView(R.id.tv_mcdonald_coupons)
    public TextView mTvMcdonaldCoupons;
    @BindView(R.id.gv_mcdonald_content)
    public GridView mGvMcdonaldContent;
    @BindView(R.id.btn_mcdonald_qr_code)
    public Button mBtnMcdonaldQrCode;
    /**
     * Container of the description tab; the two tab listeners switch between it and
     * mRlMcdonaldActivityArea.
     */
    @BindView(R.id.sv_mcdonald_description)
    public ScrollView mSvMcdonaldDescription;
    @BindView(R.id.iv_mcdonald_description_ad)
    public ImageView mIvMcdonaldDspAd;
    @BindView(R.id.iv_mcdonald_dsp)
    public ImageView mIvMcdonaldDsp;
    @BindView(R.id.iv_mcdonald_call_center)
    public ImageView mIvMcdonaldCallCenter;
    /**
     * 优惠券列表
     */
    public McDonaldVoucherAdapter voucherAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mcdonald_main;
    }

    @Override
    public void initView() {
        getActionBarView().setTitle(getString(R.string.mc_donald_s));
        //活动
        mLlMcdonaldActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel swap runs only when the activity area is not already shown, but the
                // highlight colour and underline are reset on every tap; the other tab's underline
                // becomes INVISIBLE, which keeps its space so the tab row does not shift.
                if (mRlMcdonaldActivityArea.getVisibility() != View.VISIBLE) {
                    mSvMcdonaldDescription.setVisibility(View.GONE);
                    mRlMcdonaldActivityArea.setVisibility(View.VISIBLE);
                }
                mTvMcdonaldActivity.setTextColor(Color.parseColor("#0055F1"));
                mViewMcdonaldActivity.setVisibility(View.VISIBLE);
                mTvMcdonaldDescription.setTextColor(Color.parseColor("#1F2229"));
                mViewMcdonaldDescription.setVisibility(View.INVISIBLE);
            }
        });
        //说明
        mLlMcdonaldDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirrors the activity tab: shows the description scroll view and moves the
                // highlight and underline to this tab.
                if (mSvMcdonaldDescription.getVisibility() != View.VISIBLE) {
                    mRlMcdonaldActivityArea.setVisibility(View.GONE);
                    mSvMcdonaldDescription.setVisibility(View.VISIBLE);
                }
                mTvMcdonaldDescription.setTextColor(Color.parseColor("#0055F1"));
                mViewMcdonaldDescription.setVisibility(View.VISIBLE);
                mTvMcdonaldActivity.setTextColor(Color.parseColor("#1F2229"));
                mViewMcdonaldActivity.setVisibility(View.INVISIBLE);
            }
        });
        //查看我的优惠券
        mRlCheckMyCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppEvent.launch(McDonaldMainActivity.this, TicketListActivity.class);
            }
        });
        //生成二维码
        mBtnMcdonaldQrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppEvent.launch(McDonaldMainActivity.this, PaymentMainActivity.class);
            }
        });
        mIvMcdonaldCallCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog is built by hand: Params collects the title, button texts and
                // listeners, and the lines below copy the cancel settings and listeners onto the
                // dialog, then attach params and show it.
                ConfirmDialog.Params params = new ConfirmDialog.Params(null);
                params.context = McDonaldMainActivity.this;
                params.title = getString(R.string.mc_donald_customer_service);
                params.positiveText = getString(R.string.mc_donald_call);
                params.positiveListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // ACTION_DIAL opens the dialer with the number filled in but does not
                        // place the call, so no call permission is needed.
                        Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                        dialIntent.setData(Uri.parse("tel: 000-000-0000"));
                        startActivity(dialIntent);
                    }
                };
                params.negativeText = getString(R.string.mc_donald_cancel);
                params.negativeListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                };
                // Touching outside cannot close the dialog; whether back closes it follows
                // params.cancelable, which is left at its default here.
                params.canceledOnTouchOutside = false;
                ConfirmDialog dialog = new ConfirmDialog(params.context, null);
                dialog.setCancelable(params.cancelable);
                dialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
                // cancelListener, dismissListener and keyListener are not set above, so these
                // steps pass along whatever Params holds by default; the key listener is attached
                // only when it is non-null.
                dialog.setOnCancelListener(params.cancelListener);
                dialog.setOnDismissListener(params.dismissListener);
                DialogInterface.OnKeyListener keyListener = params.keyListener;
                if (keyListener != null) {
                    dialog.setOnKeyListener(keyListener);
                }
                dialog.params = params;
                dialog.show();
            }
        });

        // The adapter is created and set before the refresh() call below, so it exists whenever
        // onMcDonaldInfo runs after that call.
        voucherAdapter = new McDonaldVoucherAdapter();
        mGvMcdonaldContent.setAdapter(voucherAdapter);
        mGvMcdonaldContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The grid position indexes voucherAdapter.vouchers, the list onMcDonaldInfo
                // fills, so the tapped cell and the voucher sent to payment match.
                McDonaldMainBean.McDonaldVoucher voucher = voucherAdapter.vouchers.get(i);
                ICashierService.PayRequest payRequest = new ICashierService.PayRequest();
                payRequest.context = McDonaldMainActivity.this;
                // The channel here and the country code passed to startPay are fixed values used
                // as they stand; the other fields come from the tapped voucher and from
                // UserConfig.
                payRequest.payment_channel = "71";
                payRequest.tradeName = voucher.getName();
                // Prices go in as text from String.valueOf(float): a price of 49 becomes "49.0",
                // and originalPrice fills product_price the same way.
                payRequest.discount_price = String.valueOf(voucher.getPrice());
                payRequest.id = voucher.getProductId();
                payRequest.msisdn = UserConfig.getInstance().getMsisdn();
                payRequest.product_price = String.valueOf(voucher.getOriginalPrice());
                // The cashier service takes over from here; CashierPayResultCallback gets the
                // outcome along with the same payRequest.
                Analytics.getCashierService().startPay("TH", McDonaldMainActivity.this, payRequest,
                        new CashierPayResultCallback(McDonaldMainActivity.this, payRequest));
            }
        });
        ((IMcDonaldMainPresenter) getPresenter()).refresh();
    }

    /**
     * The activity casts the presenter to IMcDonaldMainPresenter, so whatever this returns
     * must be one.
     */
    @Override
    public DataCallback createPresenter() {
        return new McDonaldMainPresenter();
    }

    @Override
    public void onMcDonaldInfo(final McDonaldMainBean.McDonaldData mcDonaldData) {
        // activityArea, its banner and ruleArea must be non-null, as each is dereferenced without
        // a check; the banner image fills the top ad.
        AppHelper.loadImageWithTransforms(McDonaldMainActivity.this, mIvMcdonaldMainAd, mcDonaldData.getActivityArea().getBanner().getImg(), null, null);
        mIvMcdonaldMainAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read from the captured data at tap time; an empty or null URL makes
                // the tap do nothing.
                String url = mcDonaldData.getActivityArea().getBanner().getUrl();
                if (!TextUtils.isEmpty(url)) {
                    PageRouter.route(McDonaldMainActivity.this, url);
                }
            }
        });
        int availableCoupon = mcDonaldData.getActivityArea().getAvailableCoupon();
        // Badge rule: 0 or less hides it, 1 to 99 show the number, and larger counts are capped,
        // so 7 shows "7" and 150 shows "99+".
        if (availableCoupon > 0) {
            mTvMcdonaldCoupons.setVisibility(View.VISIBLE);
            if (availableCoupon > 99) {
                mTvMcdonaldCoupons.setText(String.valueOf(99).concat("+"));
            } else {
                mTvMcdonaldCoupons.setText(String.valueOf(availableCoupon));
            }
        } else {
            mTvMcdonaldCoupons.setVisibility(View.GONE);
        }
        //优惠券列表
        List<McDonaldMainBean.McDonaldVoucher> vouchers = mcDonaldData.getActivityArea().getVouchers();
        // A null or empty voucher list skips this block, so the grid keeps its previous height and
        // items.
        if (vouchers != null && vouchers.size() > 0) {
            int size = vouchers.size();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mGvMcdonaldContent.getLayoutParams();
            // The grid gets a fixed height of 264 dp per row of two vouchers, with an odd count
            // rounded up: 5 vouchers give 5/2 + 5%2 = 3 rows, so 792 dp, which DensityUtils
            // converts to pixels.
            layoutParams.height = DensityUtils.dp2px(getApplicationContext(), 264 * (size / 2 + size % 2));
            List<McDonaldMainBean.McDonaldVoucher> newVouchers = mcDonaldData.getActivityArea().getVouchers();
            // The adapter's own list is cleared and refilled rather than replaced, and
            // notifyDataSetChanged then makes the grid redraw from it.
            voucherAdapter.vouchers.clear();
            if (newVouchers != null && newVouchers.size() > 0) {
                voucherAdapter.vouchers.addAll(newVouchers);
            }
            voucherAdapter.notifyDataSetChanged();
        }

        // The description tab's ad reuses the activity banner's image and URL.
        AppHelper.loadImageWithTransforms(McDonaldMainActivity.this, mIvMcdonaldDspAd, mcDonaldData.getActivityArea().getBanner().getImg(), null, null);
        mIvMcdonaldDspAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String url = mcDonaldData.getActivityArea().getBanner().getUrl();
                if (!TextUtils.isEmpty(url)) {
                    PageRouter.route(McDonaldMainActivity.this, url);
                }
            }
        });
        // The guide image is the only value read from ruleArea.
        AppHelper.loadImageWithTransforms(McDonaldMainActivity.this, mIvMcdonaldDsp, mcDonaldData.getRuleArea().getGuideImg(), null, null);
    }

}

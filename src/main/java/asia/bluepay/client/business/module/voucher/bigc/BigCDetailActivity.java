/*
 * Shows one gift coupon's detail screen: it fetches the coupon by id, fills in price, masked code,
 * expiry, status and an optional gift message, and draws the barcode and QR bitmaps once their
 * views have a size. Tapping the small barcode or QR image zooms a large copy toward the vertical
 * centre while the main content fades out; tapping the large copy or pressing back reverses it.
 * Four animator fields hold the last zoom and restore animations, and every click handler and the
 * back key check them through isAnimating so that a second animation never starts while one is
 * running.
 */
package asia.bluepay.client.business.module.voucher.bigc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.CloseView;
import asia.bluepay.client.business.common.view.RatioImageView;
import asia.bluepay.client.business.module.giftcards.GiftCardsMainActivity;
import asia.bluepay.client.business.module.giftcards.View.BlueImageView;
import asia.bluepay.client.business.module.voucher.bigc.bean.MyBigcDetailResp;
import asia.bluepay.client.databinding.ActivityBigcDetailBinding;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.baseactivity.BaseBindingWalletActivity;
import asia.bluepay.wallet.baseactivity.databinding.LayoutCommonNoDataBinding;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.HashMap;
import java.util.List;

import unnamed.AppHelper;
import unnamed.BigCAnimationListener;
import unnamed.BigCBitmapCallback;
import unnamed.BigCDetailAnimListener;
import unnamed.BigCQrSubscriber;
import unnamed.CouponService;
import unnamed.DialogObserver;
import unnamed.ExpEaseInterpolator;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.Observable2;
import unnamed.Analytics;
import unnamed.ApiFactory;
import unnamed.BlueLog;
import unnamed.DensityUtils;
import unnamed.LanguageUtils;
import unnamed.Schedulers;
import unnamed.StringUtils;
import unnamed.ViewUtils;

/**
 * The activity's binding is always an ActivityBigcDetailBinding, built in createViewBinding, so
 * every view access casts the inherited binding field to that type.
 */
public class BigCDetailActivity extends BaseBindingWalletActivity {
    /**
     * Last barcode zoom-in animator; it stays null until the first tap, which is why every check
     * on it tests for null first.
     */
    public Animator barZoomAnimator;

    /**
     * Last QR zoom-in animator, null until the QR image is first tapped.
     */
    public Animator qrZoomAnimator;

    /**
     * Last barcode restore animator, started by restoreBarImage from a tap on the large barcode or
     * from the back key.
     */
    public Animator barRestoreAnimator;

    /**
     * Last QR restore animator, started by restoreQrImage.
     */
    public Animator qrRestoreAnimator;

    /**
     * Coupon id taken from the "params" extra; it is read again each time loadCouponDetail runs.
     */
    public String couponId;

    /**
     * Screen height in pixels, captured in initView and used to compute the vertical centre that
     * zoomed images move toward.
     */
    public int screenHeight;

    @Override
    public ViewBinding createViewBinding(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root is not attached anywhere
        // yet; it is later cast to FrameLayout as the binding's root.
        View root = inflater.inflate(R.layout.activity_bigc_detail, null, false);
        // Holds the field name of the first view that findViewById could not find; it is set only
        // on the paths that break out of the labelled block.
        String missingId;
        // Views are looked up in layout order; the first missing one is reported
        lookup:
        {
            ImageView barImage = root.findViewById(R.id.bar_image);
            if (barImage == null) {
                missingId = "barImage";
                break lookup;
            }
            LinearLayout barImageContainer = root.findViewById(R.id.bar_image_container);
            if (barImageContainer == null) {
                missingId = "barImageContainer";
                break lookup;
            }
            ImageView bigBarImage = root.findViewById(R.id.big_bar_image);
            if (bigBarImage == null) {
                missingId = "bigBarImage";
                break lookup;
            }
            LinearLayout bigBarImageContainer = root.findViewById(R.id.big_bar_image_container);
            if (bigBarImageContainer == null) {
                missingId = "bigBarImageContainer";
                break lookup;
            }
            TextView bigCode = root.findViewById(R.id.big_code);
            if (bigCode == null) {
                missingId = "bigCode";
                break lookup;
            }
            FrameLayout bigContainer = root.findViewById(R.id.big_container);
            if (bigContainer == null) {
                missingId = "bigContainer";
                break lookup;
            }
            ImageView bigQrImage = root.findViewById(R.id.big_qr_image);
            if (bigQrImage == null) {
                missingId = "bigQrImage";
                break lookup;
            }
            Button btnGiftCardRepresent = root.findViewById(R.id.btn_gift_card_represent);
            if (btnGiftCardRepresent == null) {
                missingId = "btnGiftCardRepresent";
                break lookup;
            }
            CloseView closeview = root.findViewById(R.id.closeview);
            if (closeview == null) {
                missingId = "closeview";
                break lookup;
            }
            TextView code = root.findViewById(R.id.code);
            if (code == null) {
                missingId = "code";
                break lookup;
            }
            AutoFrameLayout content = root.findViewById(R.id.content);
            if (content == null) {
                missingId = "content";
                break lookup;
            }
            TextView date = root.findViewById(R.id.date);
            if (date == null) {
                missingId = "date";
                break lookup;
            }
            ImageView icon = root.findViewById(R.id.icon);
            if (icon == null) {
                missingId = "icon";
                break lookup;
            }
            BlueImageView ivGiftCardsReceivedIcon = root.findViewById(R.id.iv_gift_cards_received_icon);
            if (ivGiftCardsReceivedIcon == null) {
                missingId = "ivGiftCardsReceivedIcon";
                break lookup;
            }
            TextView label = root.findViewById(R.id.label);
            if (label == null) {
                missingId = "label";
                break lookup;
            }
            AutoLinearLayout llGiftCardsReceivedBg = root.findViewById(R.id.ll_gift_cards_received_bg);
            if (llGiftCardsReceivedBg == null) {
                missingId = "llGiftCardsReceivedBg";
                break lookup;
            }
            TextView price = root.findViewById(R.id.price);
            if (price == null) {
                missingId = "price";
                break lookup;
            }
            ImageView qrImage = root.findViewById(R.id.qr_image);
            if (qrImage == null) {
                missingId = "qrImage";
                break lookup;
            }
            RatioImageView remarkImg = root.findViewById(R.id.remark_img);
            if (remarkImg == null) {
                missingId = "remarkImg";
                break lookup;
            }
            ImageView rightIcon = root.findViewById(R.id.right_icon);
            if (rightIcon == null) {
                missingId = "rightIcon";
                break lookup;
            }
            TextView tvGiftCardsReceivedMsg = root.findViewById(R.id.tv_gift_cards_received_msg);
            if (tvGiftCardsReceivedMsg == null) {
                missingId = "tvGiftCardsReceivedMsg";
                break lookup;
            }
            View viewNoData = root.findViewById(R.id.view_no_data);
            if (viewNoData == null) {
                missingId = "viewNoData";
                break lookup;
            }
            // The no-data view is an included layout, so it gets its own binding; that is why
            // later code reaches it as viewNoData.viewNoData.
            LayoutCommonNoDataBinding noDataBinding = LayoutCommonNoDataBinding.bind(viewNoData);
            // Reached only when all twenty-one lookups succeed; returning here skips the throw
            // below.
            return new ActivityBigcDetailBinding((FrameLayout) root,
                    barImage, barImageContainer, bigBarImage, bigBarImageContainer, bigCode,
                    bigContainer, bigQrImage, btnGiftCardRepresent, closeview, code,
                    content, date, icon, ivGiftCardsReceivedIcon, label,
                    llGiftCardsReceivedBg, price, qrImage, remarkImg, rightIcon,
                    tvGiftCardsReceivedMsg, noDataBinding);
        }
        // Runs only after a break, so missingId is always set; for example, if R.id.price is
        // absent, the message ends with "price".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Page name passed as the first argument to every Analytics.logEvent call on this screen.
     */
    @Override
    public String getAFPageName() {
        return "View_MyGiftsDetails";
    }

    /**
     * True while any of the four zoom or restore animators is running; click handlers and zoom
     * starts return early on true so overlapping animations never fight over the same views'
     * scale, alpha and translation.
     */
    public final boolean isAnimating() {
        if (qrRestoreAnimator != null && qrRestoreAnimator.isRunning()) {
            return true;
        }
        if (qrZoomAnimator != null && qrZoomAnimator.isRunning()) {
            return true;
        }
        if (barZoomAnimator != null && barZoomAnimator.isRunning()) {
            return true;
        }
        if (barRestoreAnimator != null && barRestoreAnimator.isRunning()) {
            return true;
        }
        return false;
    }

    /**
     * Aborts a zoom-in in progress: the overlay is hidden and the content made fully opaque before
     * cancel, because once cancelled the update listener no longer runs and would otherwise leave
     * the content part-faded.
     */
    public final void cancelZoomAnimation(Animator animator) {
        ((ActivityBigcDetailBinding) binding).bigContainer.setVisibility(View.GONE);
        ((ActivityBigcDetailBinding) binding).content.setAlpha(1);
        animator.cancel();
    }

    @Override
    public void initView() {
        // Read once here; the zoom targets below use this value rather than the parent view
        // height.
        screenHeight = DensityUtils.getScreenHeight(this);

        ((ActivityBigcDetailBinding) binding).remarkImg.setImageSize(859, 781);
        ((ActivityBigcDetailBinding) binding).viewNoData.viewNoData.setOnClickListener(v -> loadCouponDetail());

        ((ActivityBigcDetailBinding) binding).closeview.setOnClickListener(v -> {
            Analytics.getInstance().logEvent(getAFPageName(), "ClosedDetails", null);
            // While the enlarged overlay is showing, the close button does nothing, so the screen
            // cannot be closed from under a zoomed image; the analytics event is still logged.
            if (((ActivityBigcDetailBinding) binding).bigContainer.getVisibility() == View.VISIBLE) {
                return;
            }
            finish();
        });
        ((ActivityBigcDetailBinding) binding).btnGiftCardRepresent.setOnClickListener(view -> {
            Analytics.getInstance().logEvent(getAFPageName(), "Send", null);
            AppEvent.open(BigCDetailActivity.this, GiftCardsMainActivity.class);
        });

        ((ActivityBigcDetailBinding) binding).barImageContainer.setOnClickListener(v -> {
            // Ignore taps while the overlay is already up or any animation runs, so only one zoom
            // can be in flight.
            if (((ActivityBigcDetailBinding) binding).bigContainer.getVisibility() == View.VISIBLE) {
                return;
            }

            if (isAnimating()) {
                return;
            }
            // Window coordinates of the small barcode; the large copy is placed there first so the
            // zoom appears to grow out of the original position.
            int[] location = new int[2];
            ((ActivityBigcDetailBinding) binding).barImageContainer.getLocationInWindow(location);

            ((ActivityBigcDetailBinding) binding).bigBarImageContainer.setTranslationX(location[0]);
            ((ActivityBigcDetailBinding) binding).bigBarImageContainer.setTranslationY(location[1]);
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
            PropertyValuesHolder scale = PropertyValuesHolder.ofFloat("scale", 1f, 1.5f);
            PropertyValuesHolder rotation = PropertyValuesHolder.ofFloat("r", 0, 90);
            // Target Y centres the view vertically using integer division; for example, a screen
            // height of 1920 and a container height of 200 give (1920 - 200) / 2 = 860, so the
            // copy moves from location[1] to 860.
            PropertyValuesHolder ty = PropertyValuesHolder.ofFloat("ty", location[1], (screenHeight - ((ActivityBigcDetailBinding) binding).barImageContainer.getHeight()) / 2);

            // Scale 1 to 1.5, content alpha 1 to 0 and rotation 0 to 90 degrees all run over 400
            // ms; only Y is animated, and X stays at the value set above.
            ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(scale, ty, alpha, rotation).setDuration(400);
            animator.setInterpolator(new ExpEaseInterpolator());
            animator.addUpdateListener(animation -> {
                float s = (float) animation.getAnimatedValue("scale");
                ((ActivityBigcDetailBinding) binding).bigBarImageContainer.setScaleX(s);
                ((ActivityBigcDetailBinding) binding).bigBarImageContainer.setScaleY(s);

                ((ActivityBigcDetailBinding) binding).bigBarImageContainer.setRotation((Float) animation.getAnimatedValue("r"));

                ((ActivityBigcDetailBinding) binding).content.setAlpha((float) animation.getAnimatedValue("alpha"));
                ((ActivityBigcDetailBinding) binding).bigBarImageContainer.setTranslationY((float) animation.getAnimatedValue("ty"));
            });
            // Kept in barZoomAnimator before start so isAnimating and onBackPressed can see it at
            // once.
            animator.addListener(new BigCAnimationListener(this));
            this.barZoomAnimator = animator;
            animator.start();
        });

        ((ActivityBigcDetailBinding) binding).bigBarImageContainer.setOnClickListener(v -> {
            // The large barcode shrinks back only when no animation is running, which stops a
            // restore from starting halfway through the zoom.
            if (isAnimating()) {
                return;
            }
            restoreBarImage();
        });


        ((ActivityBigcDetailBinding) binding).bigQrImage.setOnClickListener(v -> {
            // Same guard as the barcode: a tap during any animation is dropped.
            if (isAnimating()) {
                return;
            }
            BlueLog.debug("onBigQrClick");

            restoreQrImage();
        });

        ((ActivityBigcDetailBinding) binding).qrImage.setOnClickListener(v -> {
            // Mirrors the barcode zoom without rotation: same visibility and animation guards,
            // same start position taken from the small image.
            if (((ActivityBigcDetailBinding) binding).bigContainer.getVisibility() == View.VISIBLE) {
                return;
            }

            if (isAnimating()) {
                return;
            }

            BlueLog.debug("onQrImageClick");
            int[] location = new int[2];
            ((ActivityBigcDetailBinding) binding).qrImage.getLocationInWindow(location);

            ((ActivityBigcDetailBinding) binding).bigQrImage.setTranslationX(location[0]);
            ((ActivityBigcDetailBinding) binding).bigQrImage.setTranslationY(location[1]);
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
            PropertyValuesHolder scale = PropertyValuesHolder.ofFloat("scale", 1f, 1.5f);
            // Centres the QR copy the same way, e.g. with a screen height of 1920 and a QR height
            // of 400 the target Y is 760.
            PropertyValuesHolder ty = PropertyValuesHolder.ofFloat("ty", location[1], (screenHeight - ((ActivityBigcDetailBinding) binding).qrImage.getHeight()) / 2);

            ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(scale, ty, alpha).setDuration(400);
            animator.setInterpolator(new ExpEaseInterpolator());
            animator.addUpdateListener(animation -> {
                float s = (float) animation.getAnimatedValue("scale");
                ((ActivityBigcDetailBinding) binding).bigQrImage.setScaleX(s);
                ((ActivityBigcDetailBinding) binding).bigQrImage.setScaleY(s);

                ((ActivityBigcDetailBinding) binding).content.setAlpha((float) animation.getAnimatedValue("alpha"));
                ((ActivityBigcDetailBinding) binding).bigQrImage.setTranslationY((float) animation.getAnimatedValue("ty"));
            });
            // Stored in qrZoomAnimator so the back key can cancel it while it runs.
            animator.addListener(new BigCDetailAnimListener(this));
            this.qrZoomAnimator = animator;
            animator.start();
        });
        CloseView closeview = ((ActivityBigcDetailBinding) binding).closeview;
        // Expands the close button's touch area by 40 dp on each side, turned into pixels for this
        // device's density.
        int touchPadding = DensityUtils.dp2px(this, 40);
        ViewUtils.expandTouchArea(closeview, touchPadding, touchPadding, touchPadding, touchPadding);
        // Called last, after all listeners are set, so the retry and zoom handlers exist before
        // any data arrives.
        loadCouponDetail();
    }

    /**
     * Reverses the barcode zoom: scale 1.5 to 1, rotation 90 to 0, and Y from wherever the large
     * copy is now back to the small barcode's current window position.
     */
    public final void restoreBarImage() {
        int[] location = new int[2];
        ((ActivityBigcDetailBinding) binding).barImageContainer.getLocationInWindow(location);
        ((ActivityBigcDetailBinding) binding).bigBarImageContainer.setClickable(false);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder scale = PropertyValuesHolder.ofFloat("scale", 1.5f, 1f);
        PropertyValuesHolder ty = PropertyValuesHolder.ofFloat("ty", ((ActivityBigcDetailBinding) binding).bigBarImageContainer.getTranslationY(), location[1]);
        PropertyValuesHolder rotation = PropertyValuesHolder.ofFloat("r", 90, 0);
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(scale, alpha, ty, rotation).setDuration(400);
        animator.setInterpolator(new ExpEaseInterpolator());
        animator.addUpdateListener(animation -> {
            float s = (float) animation.getAnimatedValue("scale");
            ((ActivityBigcDetailBinding) binding).bigBarImageContainer.setScaleX(s);
            ((ActivityBigcDetailBinding) binding).bigBarImageContainer.setScaleY(s);
            ((ActivityBigcDetailBinding) binding).bigBarImageContainer.setRotation((Float) animation.getAnimatedValue("r"));
            // The same value drives both layers in opposite directions: at alpha 0.25 the content
            // is at 0.25 and the overlay at 0.75, so one fades in as the other fades out.
            float contentAlpha = (float) animation.getAnimatedValue("alpha");
            ((ActivityBigcDetailBinding) binding).content.setAlpha(contentAlpha);
            ((ActivityBigcDetailBinding) binding).bigContainer.setAlpha(1 - contentAlpha);
            ((ActivityBigcDetailBinding) binding).bigBarImageContainer.setTranslationY((float) animation.getAnimatedValue("ty"));
        });

        // At the end the overlay and large copy are hidden and the overlay alpha is reset to 1, so
        // the next zoom starts with an opaque overlay instead of the faded value left by the final
        // frame.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ActivityBigcDetailBinding) BigCDetailActivity.this.binding).bigContainer.setVisibility(View.GONE);
                ((ActivityBigcDetailBinding) BigCDetailActivity.this.binding).bigBarImageContainer.setVisibility(View.GONE);
                ((ActivityBigcDetailBinding) BigCDetailActivity.this.binding).bigContainer.setAlpha(1f);
                ((ActivityBigcDetailBinding) BigCDetailActivity.this.binding).bigBarImageContainer.setClickable(true);
            }
        });
        // Saved so onBackPressed can end it early; end() jumps to the final values and still calls
        // onAnimationEnd, which hides the overlay.
        this.barRestoreAnimator = animator;
        animator.start();
    }

    /**
     * Reverses the QR zoom in the same way as restoreBarImage but without rotation, starting Y
     * from the large QR's current translation.
     */
    public final void restoreQrImage() {
        int[] location = new int[2];
        ((ActivityBigcDetailBinding) binding).bigQrImage.setClickable(false);
        ((ActivityBigcDetailBinding) binding).qrImage.getLocationInWindow(location);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder scale = PropertyValuesHolder.ofFloat("scale", 1.5f, 1f);
        PropertyValuesHolder ty = PropertyValuesHolder.ofFloat("ty", ((ActivityBigcDetailBinding) binding).bigQrImage.getTranslationY(), location[1]);

        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(scale, alpha, ty).setDuration(400);
        animator.setInterpolator(new ExpEaseInterpolator());
        animator.addUpdateListener(animation -> {
            float s = (float) animation.getAnimatedValue("scale");
            ((ActivityBigcDetailBinding) binding).bigQrImage.setScaleX(s);
            ((ActivityBigcDetailBinding) binding).bigQrImage.setScaleY(s);
            float contentAlpha = (float) animation.getAnimatedValue("alpha");
            ((ActivityBigcDetailBinding) binding).content.setAlpha(contentAlpha);
            ((ActivityBigcDetailBinding) binding).bigContainer.setAlpha(1 - contentAlpha);
            ((ActivityBigcDetailBinding) binding).bigQrImage.setTranslationY((float) animation.getAnimatedValue("ty"));
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ((ActivityBigcDetailBinding) BigCDetailActivity.this.binding).bigContainer.setVisibility(View.GONE);
                ((ActivityBigcDetailBinding) BigCDetailActivity.this.binding).bigQrImage.setVisibility(View.GONE);
                ((ActivityBigcDetailBinding) BigCDetailActivity.this.binding).bigContainer.setAlpha(1f);
                ((ActivityBigcDetailBinding) BigCDetailActivity.this.binding).bigQrImage.setClickable(true);
                BlueLog.debug("zoomInQrView end");
            }
        });
        // Stored before start so isAnimating reports it as running at once.
        this.qrRestoreAnimator = animator;
        animator.start();
    }

    /**
     * Checks running animations first: a running restore is ended, which snaps it to its end
     * state; a running zoom is cancelled through cancelZoomAnimation. Only when nothing runs does
     * a visible large copy get restored, and only with nothing enlarged does back close the
     * screen.
     */
    @Override
    public void onBackPressed() {
        if (barRestoreAnimator != null && barRestoreAnimator.isRunning()) {
            barRestoreAnimator.end();
        } else if (barZoomAnimator != null && barZoomAnimator.isRunning()) {
            cancelZoomAnimation(barZoomAnimator);
        } else if (qrRestoreAnimator != null && qrRestoreAnimator.isRunning()) {
            qrRestoreAnimator.end();
        } else if (qrZoomAnimator != null && qrZoomAnimator.isRunning()) {
            cancelZoomAnimation(qrZoomAnimator);
        } else {
            if (((ActivityBigcDetailBinding) binding).bigBarImageContainer.getVisibility() == View.VISIBLE) {
                restoreBarImage();
            } else if (((ActivityBigcDetailBinding) binding).bigQrImage.getVisibility() == View.VISIBLE) {
                restoreQrImage();
            } else {
                finish();
            }
        }
    }

    /**
     * The coupon id travels as the "params" extra; loadCouponDetail reads the same key.
     */
    public static void start(Context context, String couponId) {
        Intent intent = new Intent(context, BigCDetailActivity.class);
        intent.putExtra("params", couponId);
        context.startActivity(intent);
    }


    @Override
    public void preInit() {
        // Runs before initView; it asks for full screen and turns off the base layout wrapping.
        setFullScreen();
        wrapInBaseLayout = false;
    }

    /**
     * Shows the loading dialog and queries coupons filtered by this coupon id and the current
     * language; the DialogObserver is given the same loading dialog.
     */
    public final void loadCouponDetail() {
        showLoading();
        this.couponId = getIntent().getStringExtra("params");
        CouponService couponService = ApiFactory.create(CouponService.class);
        HashMap<String, String> params = StringUtils.mapOf("type_coupon", "2", "offset", "0");
        params.put("limit", "0");
        params.put("lang", LanguageUtils.getCurrentLanguage());
        params.put("coupon_id", AppHelper.nullToEmpty(couponId));

        // The request runs on the computation scheduler and results arrive on the main thread, so
        // onData and onError can touch views directly.
        couponService.queryCoupons(params).subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new DialogObserver<MyBigcDetailResp>(getLoadingDialog()) {
                    @Override
                    public boolean shouldShowToast() {
                        // Returning false turns off the observer's toast for this request;
                        // failures show only the no-data view.
                        return false;
                    }

                    @Override
                    public void onData(MyBigcDetailResp resp) {
                        List<MyBigcDetailResp.CouponListBean> couponList = resp.getCouponList();
                        // Only the first coupon in the list is shown; an empty or null list (size
                        // 0 via sizeOf) shows the no-data view instead.
                        if (AppHelper.sizeOf(couponList) > 0) {
                            MyBigcDetailResp.CouponListBean bean = couponList.get(0);
                            populateCoupon(BigCDetailActivity.this, bean);
                        } else {
                            ((ActivityBigcDetailBinding) BigCDetailActivity.this.binding).viewNoData.viewNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base error handling, the no-data view appears so the user can
                        // tap it to retry.
                        super.onError(e);
                        ((ActivityBigcDetailBinding) BigCDetailActivity.this.binding).viewNoData.viewNoData.setVisibility(View.VISIBLE);
                    }
                });
    }


    /**
     * The QR bitmap is sized to the current qrImage size; populateCoupon posts this call so the
     * view has been laid out and its width and height are no longer 0.
     */
    public void loadQrCode(MyBigcDetailResp.CouponListBean bean) {
        // Java evaluates the argument before just() is called, so the bitmap is built on the
        // calling thread, and subscribeOn affects only delivery to the subscriber.
        Observable2 observable2 = Observable2.just(MovieTicketUtils.createQrBitmap(bean.getQrcode(), ((ActivityBigcDetailBinding) binding).qrImage.getWidth(), ((ActivityBigcDetailBinding) binding).qrImage.getHeight(), null));

        observable2.subscribeOn(Schedulers.singleScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new BigCQrSubscriber(this, getLoadingDialog()));
    }


    /**
     * Fills the content from one coupon bean; it hides the no-data view first, so a retry that
     * succeeds replaces the empty state.
     */
    public static void populateCoupon(BigCDetailActivity activity, MyBigcDetailResp.CouponListBean bean) {
        ((ActivityBigcDetailBinding) activity.binding).viewNoData.viewNoData.setVisibility(View.GONE);
        ((ActivityBigcDetailBinding) activity.binding).content.setVisibility(View.VISIBLE);

        // The gift message block shows only for a non-empty message; otherwise it is set to GONE
        // so a value from an earlier load does not stay on screen.
        if(!TextUtils.isEmpty(bean.getMsg())){
            ((ActivityBigcDetailBinding) activity.binding).llGiftCardsReceivedBg.setVisibility(View.VISIBLE);
            ((ActivityBigcDetailBinding) activity.binding).ivGiftCardsReceivedIcon.loadImage(bean.getIcon(),R.drawable.gift_cards_received_item_mask);
            ((ActivityBigcDetailBinding) activity.binding).tvGiftCardsReceivedMsg.setText(bean.getMsg());
        }else{
            ((ActivityBigcDetailBinding) activity.binding).llGiftCardsReceivedBg.setVisibility(View.GONE);
        }

        ((ActivityBigcDetailBinding) activity.binding).price.setText(bean.getPrice());
        // With a price string of "50" the remark image is skipped entirely; for any other price
        // the ratio is parsed from pic_wh.
        if (!"50".equals(bean.getPrice())) {
            try {
                // A non-numeric pic_wh throws NumberFormatException and a null one throws
                // NullPointerException; both are caught, leaving the remark image without a ratio
                // update or a load.
                float ratio = Float.parseFloat(bean.getPic_wh());
                ((ActivityBigcDetailBinding) activity.binding).remarkImg.setRatio(ratio);
                // Loads through the application context, so the request follows the application
                // lifecycle rather than this activity's, and memory caching is skipped.
                Glide.with(activity.getApplicationContext())
                        .load(bean.getRemark_pic())
                        .skipMemoryCache(true)
                        .into(((ActivityBigcDetailBinding) activity.binding).remarkImg);
            } catch (NumberFormatException | NullPointerException e) {
                e.printStackTrace();
            }
        }
        String code = bean.getQrcode();
        if (!TextUtils.isEmpty(code)) {
            // Replace the first character with "*" and group the rest in blocks of four
            StringBuilder builder = new StringBuilder();
            builder.append("*");
            // Drops the first character and groups the rest; for example "1234567890" gives c =
            // "234567890" and the result "*2345 6789 0", with a space after indexes 3 and 7; a
            // remaining length that is a multiple of four leaves a trailing space.
            String c = code.substring(1);
            int len = c.length();
            for (int i = 0; i < len; i++) {
                builder.append(c.charAt(i));
                if (i % 4 == 3) {
                    builder.append(" ");
                }
            }
            // An empty or null code skips the masking and is written to both code views unchanged.
            code = builder.toString();
        }
        ((ActivityBigcDetailBinding) activity.binding).code.setText(code);
        ((ActivityBigcDetailBinding) activity.binding).bigCode.setText(code);

        // The deadline string is formatted with the coupon's valid_time_end.
        int deadlineRes = R.string.bigc_detail_deadline2;
        ((ActivityBigcDetailBinding) activity.binding).date.setText(activity.getString(deadlineRes, bean.getValid_time_end()));
        String valid = bean.getValid();
        // Valid "1", "2" and "3" map to states 0, 1 and 2; any other value leaves -1, and then the
        // status icon is left as it was.
        int validState = -1;
        switch (valid) {
            case "1":
                validState = 0;
                break;
            case "2":
                validState = 1;
                break;
            case "3":
                validState = 2;
                break;
        }
        // State 0 hides the status icon; states 1 and 2 show the same stamp, picking the _thai
        // drawable when the current language code is "2".
        if (validState == 0) {
            ((ActivityBigcDetailBinding) activity.binding).rightIcon.setVisibility(View.GONE);
        } else if (validState == 1 || validState == 2) {
            ((ActivityBigcDetailBinding) activity.binding).rightIcon.setVisibility(View.VISIBLE);
            ((ActivityBigcDetailBinding) activity.binding).rightIcon.setImageResource("2".equalsIgnoreCase(LanguageUtils.getCurrentLanguage()) ? R.drawable.sf_ticket_theme_status_used_thai :
                    R.drawable.sf_ticket_theme_status_used);
        }

        ((ActivityBigcDetailBinding) activity.binding).barImage.post(() -> activity.loadBarCode(bean));
        ((ActivityBigcDetailBinding) activity.binding).qrImage.post(() -> activity.loadQrCode(bean));
    }

    /**
     * Builds the barcode bitmap at barImage's current size on the calling thread, then delivers it
     * on the main thread to BigCBitmapCallback with the loading dialog.
     */
    public void loadBarCode(MyBigcDetailResp.CouponListBean bean) {
        Observable2 observable2  = Observable2.just(MovieTicketUtils.createBarBitmap(this, bean.getQrcode(), ((ActivityBigcDetailBinding) binding).barImage.getWidth(), ((ActivityBigcDetailBinding) binding).barImage.getHeight(), false));
        observable2.subscribeOn(Schedulers.singleScheduler).observeOn(MainThreadScheduler.mainThread()).subscribe(new BigCBitmapCallback(this, getLoadingDialog()));
    }
}

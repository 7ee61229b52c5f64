/*
 * Shows one voucher's detail screen and runs the shrink half of a QR-code zoom, while the
 * presenter loads the data and handles clicks. start() passes the coupon key as the "params"
 * extra. onCreate binds the views, routes clicks on four of them to the presenter, records the
 * screen height and reads that extra into couponParams. The presenter stores its QR expansion in
 * zoomOutAnimator, and dismissBigQr stores the shrink in zoomInAnimator. isAnimating and
 * onBackPressed check both fields, so a tap or back press during a running zoom does not start
 * another one.
 */
package asia.bluepay.client.business.module.voucher.other;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.CloseView;

import unnamed.BlueLog;
import unnamed.DensityUtils;
import unnamed.ExpEaseInterpolator;
import unnamed.ModuleRoute;
import unnamed.ViewUtils;

@ModuleRoute(OtherTicketDetailActivityPresenter.class)
public class OtherTicketDetailActivity extends BeamBaseActivity<OtherTicketDetailActivityPresenter> {
    public CloseView closeView;
    public ImageView icon;
    public TextView label;
    public ImageView qrImage;
    public ImageView bigQrImage;
    public View bigContainer;
    public TextView codeView;
    public TextView dateView;

    public ImageView remarkImage;
    public View noDataView;
    public ImageView rightIcon;
    public View contentView;
    public TextView tipsView;
    public ImageView detailIcon;

    /**
     * The coupon key from the "params" extra. The presenter re-reads the intent if this is still
     * empty when it builds a request.
     */
    public String couponParams;
    /**
     * The screen height in pixels, which the presenter uses to centre the enlarged QR vertically.
     */
    public int screenHeight;
    /**
     * Only the latest animator in each direction is kept: this field holds the shrink from
     * dismissBigQr, and zoomOutAnimator holds the expansion started by the presenter.
     */
    public Animator zoomInAnimator;
    public Animator zoomOutAnimator;

    public static void start(Context context, String params) {
        Intent starter = new Intent(context, OtherTicketDetailActivity.class);
        starter.putExtra("params", params);
        context.startActivity(starter);
    }

    /**
     * A null field means that animation has never started, so it counts as not running.
     */
    public final boolean isAnimating() {
        if (zoomInAnimator != null && zoomInAnimator.isRunning()) {
            return true;
        }
        return zoomOutAnimator != null && zoomOutAnimator.isRunning();
    }

    /**
     * Reverses the enlargement over 400 ms. The big QR scales from 1.5 to 1 and slides from its
     * current translationY to the small QR's window y. At the same time the content fades in and
     * the overlay fades out, and their alphas always sum to 1.
     */
    public final void dismissBigQr() {
        int[] location = new int[2];
        // Clicks on the big QR stay blocked for the whole animation and are restored only in
        // onAnimationEnd.
        bigQrImage.setClickable(false);
        qrImage.getLocationInWindow(location);
        PropertyValuesHolder s = PropertyValuesHolder.ofFloat("scale", 1.5f, 1f);
        PropertyValuesHolder a = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder ty = PropertyValuesHolder.ofFloat("ty", bigQrImage.getTranslationY(), location[1]);
        ValueAnimator ani = ValueAnimator.ofPropertyValuesHolder(s, a, ty).setDuration(400);
        ani.setInterpolator(new ExpEaseInterpolator());
        ani.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = (float) animation.getAnimatedValue("scale");
                bigQrImage.setScaleX(scale);
                bigQrImage.setScaleY(scale);
                float alpha = (float) animation.getAnimatedValue("alpha");
                contentView.setAlpha(alpha);
                bigContainer.setAlpha(1 - alpha);
                bigQrImage.setTranslationY((float) animation.getAnimatedValue("ty"));
            }
        });
        ani.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                bigContainer.setVisibility(View.GONE);
                bigQrImage.setVisibility(View.GONE);
                // Alpha is reset after the overlay is hidden, so the next expansion starts from a
                // fully opaque container rather than the faded-out value.
                bigContainer.setAlpha(1f);
                bigQrImage.setClickable(true);
                BlueLog.debug("zoomInQrView end");
            }
        });
        zoomInAnimator = ani;
        ani.start();
    }

    @Override
    public void onBackPressed() {
        // A running shrink is finished at once. end() jumps to the final values and still calls
        // onAnimationEnd, so the overlay is hidden and clicks are restored.
        if (zoomInAnimator != null && zoomInAnimator.isRunning()) {
            zoomInAnimator.end();
        } else if (zoomOutAnimator != null && zoomOutAnimator.isRunning()) {
            // During an expansion, the overlay is hidden and the content alpha restored by hand
            // before cancel(), because cancelling leaves the animated values part-way.
            bigContainer.setVisibility(View.GONE);
            contentView.setAlpha(1f);
            zoomOutAnimator.cancel();
        } else if (bigQrImage.getVisibility() == View.VISIBLE) {
            dismissBigQr();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.wrapInBaseLayout = false;
        setFullScreen();
        this.setContentView(R.layout.activity_other_ticket_detail);

        this.closeView = findViewById(R.id.closeview);
        this.icon = findViewById(R.id.icon);
        this.label = findViewById(R.id.label);
        this.qrImage = findViewById(R.id.qr_image);
        this.bigQrImage = findViewById(R.id.big_qr_image);
        this.bigContainer = findViewById(R.id.big_container);
        this.codeView = findViewById(R.id.code);
        this.dateView = findViewById(R.id.date);
        this.remarkImage = findViewById(R.id.remark_img);
        this.noDataView = findViewById(R.id.view_no_data);
        rightIcon = findViewById(R.id.right_icon);
        contentView = findViewById(R.id.content);
        tipsView = findViewById(R.id.tv_tips);
        detailIcon = findViewById(R.id.detail_icon);

        // The presenter is the single click listener for these views and dispatches on the view
        // id.
        noDataView.setOnClickListener(getPresenter());
        closeView.setOnClickListener(getPresenter());
        qrImage.setOnClickListener(getPresenter());
        bigQrImage.setOnClickListener(getPresenter());

        screenHeight = DensityUtils.getScreenHeight(this);
        // The close button's touch area grows by 40 dp on every side, converted to pixels for this
        // screen.
        int touchExtra = DensityUtils.dp2px(this, 40.0F);
        ViewUtils.expandTouchArea(closeView, touchExtra, touchExtra, touchExtra, touchExtra);
        couponParams = getIntent().getStringExtra("params");
    }

}

/*
 * Shows one KTV or bowling voucher and enlarges or shrinks its QR code in an animation. The
 * presenter handles loading and every tap. The presenter's zoom-out enlarges bigQrImage over the
 * content, and collapseBigQr reverses it. Each stores its animator in a field, so isAnimating and
 * onBackPressed can tell which one is running. onBackPressed unwinds in this order: a running
 * animation, then a shown big QR, and only then the screen.
 */
package asia.bluepay.client.business.module.voucher.majorTicket;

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
import asia.bluepay.client.business.common.view.RatioImageView;

import unnamed.BlueLog;
import unnamed.DensityUtils;
import unnamed.ExpEaseInterpolator;
import unnamed.ModuleRoute;
import unnamed.ViewUtils;

@ModuleRoute(MajorTicketBowlingKTVActivityPresenter.class)
public class MajorTicketBowlingKTVActivity extends BeamBaseActivity<MajorTicketBowlingKTVActivityPresenter> {

    public CloseView closeView;
    public TextView typeLabel;
    public ImageView qrImage;
    public ImageView bigQrImage;
    public View bigContainer;
    public TextView codeText;
    public TextView dateText;
    public RatioImageView remarkImage;
    public View noDataView;
    public ImageView statusIcon;
    public View contentView3;
    public int screenHeight;

    public String couponId;

    public Animator zoomInAnimator;
    public Animator zoomOutAnimator;

    /**
     * The coupon id travels under the "params" extra, the same key that onCreate and the
     * presenter's loadTicketDetail read back.
     */
    public static void start(Context context, String couponId) {
        Intent intent = new Intent(context, MajorTicketBowlingKTVActivity.class);
        intent.putExtra("params", couponId);
        context.startActivity(intent);
    }

    /**
     * This is true while either animation runs. The presenter uses it to drop taps that would
     * start a second animation on top of one in progress.
     */
    public final boolean isAnimating() {
        return (zoomInAnimator != null && zoomInAnimator.isRunning())
                || (zoomOutAnimator != null && zoomOutAnimator.isRunning());
    }

    /**
     * Reverses the zoom-out over 400 ms. Scale goes from 1.5 to 1, and bigQrImage moves from its
     * current translationY to qrImage's window y. In the same steps the content fades in with
     * alpha a and the container fades out with 1 - a.
     */
    public final void collapseBigQr() {
        final int[] location = new int[2];
        // Turned off so that more taps on the big image cannot start another collapse;
        // onAnimationEnd turns it back on.
        bigQrImage.setClickable(false);
        qrImage.getLocationInWindow(location);
        PropertyValuesHolder scale = PropertyValuesHolder.ofFloat("scale", 1.5f, 1f);
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder ty = PropertyValuesHolder.ofFloat("ty", bigQrImage.getTranslationY(), location[1]);
        // This local shadows the field. It is copied into the field just before start, so
        // isAnimating and onBackPressed see it while it runs.
        Animator zoomInAnimator = ValueAnimator.ofPropertyValuesHolder(scale, alpha, ty).setDuration(400);
        ((ValueAnimator) zoomInAnimator).setInterpolator(new ExpEaseInterpolator());
        ((ValueAnimator) zoomInAnimator).addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float scale = ((Float) animation.getAnimatedValue("scale"));
                bigQrImage.setScaleX(scale);
                bigQrImage.setScaleY(scale);

                float alpha = (float) animation.getAnimatedValue("alpha");
                contentView3.setAlpha(alpha);
                bigContainer.setAlpha(1 - alpha);

                float ty = (float) animation.getAnimatedValue("ty");
                bigQrImage.setTranslationY(ty);
            }
        });
        ((ValueAnimator) zoomInAnimator).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Both views are hidden only once the animation finishes, so onBackPressed still
                // treats the QR as shown while it shrinks.
                bigContainer.setVisibility(View.GONE);
                bigQrImage.setVisibility(View.GONE);
                // 动画结束后恢复原来的状态，为下次展开做准备
                bigContainer.setAlpha(1f);
                bigQrImage.setClickable(true);
                BlueLog.debug("zoomInQrView end");
            }
        });
        this.zoomInAnimator = zoomInAnimator;
        zoomInAnimator.start();
    }

    @Override
    public void onBackPressed() {
        // end() jumps the collapse to its final values and runs onAnimationEnd, so the big QR is
        // hidden at once.
        if (zoomInAnimator != null && zoomInAnimator.isRunning()) {
            zoomInAnimator.end();
        } else if (zoomOutAnimator != null && zoomOutAnimator.isRunning()) {
            // A zoom-out still in progress is dropped: the overlay is hidden and the content made
            // fully opaque again before the animator is cancelled.
            Animator temp = zoomOutAnimator;
            bigContainer.setVisibility(View.GONE);
            contentView3.setAlpha(1f);
            temp.cancel();
        } else if (bigQrImage.getVisibility() == View.VISIBLE) {
            // With the big QR fully shown, back collapses it instead of leaving the screen.
            collapseBigQr();
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wrapInBaseLayout = false;
        setFullScreen();
        setContentView(R.layout.activity_major_ticket_ktv);
        closeView = findViewById(R.id.closeview);
        ImageView logoImage = findViewById(R.id.icon);
        typeLabel = findViewById(R.id.label);
        qrImage = findViewById(R.id.qr_image);
        bigQrImage = findViewById(R.id.big_qr_image);
        bigContainer = findViewById(R.id.big_container);
        codeText = findViewById(R.id.code);
        dateText = findViewById(R.id.date);
        remarkImage = findViewById(R.id.remark_img);
        noDataView = findViewById(R.id.view_no_data);
        statusIcon = findViewById(R.id.right_icon);
        contentView3 = findViewById(R.id.content);

        // The presenter handles these four taps and picks the action by view id in its onClick.
        noDataView.setOnClickListener(getPresenter());
        closeView.setOnClickListener(getPresenter());
        qrImage.setOnClickListener(getPresenter());
        bigQrImage.setOnClickListener(getPresenter());

        // The presenter reads this to compute where the enlarged QR ends up vertically.
        screenHeight = DensityUtils.getScreenHeight(this);

        // Sets a starting 859:781 proportion, which the presenter replaces with the server's ratio
        // once details load.
        remarkImage.setRatioSize(859, 781);

        // Grows the close button's tap area by 40dp on each side.
        ViewUtils.expandTouchArea(closeView,
                DensityUtils.dp2px(this, 40f),
                DensityUtils.dp2px(this, 40f),
                DensityUtils.dp2px(this, 40f),
                DensityUtils.dp2px(this, 40f));

        // loadTicketDetail reads the intent itself whenever this field is still empty, so the
        // request gets the id either way.
        couponId = getIntent().getStringExtra("params");
    }

}

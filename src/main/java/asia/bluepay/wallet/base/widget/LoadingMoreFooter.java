/*
 * A list footer that shows one of two children, a row of three dots drawn by BallPulseView or a
 * logo image, chosen by setState. Both constructors build the children through initViews, and
 * setState then switches their visibility and the dot row's height for each of five state codes.
 * The dot view sizes itself in dp converted to pixels and draws its dots centred in its own
 * bounds.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import unnamed.DensityUtils;
import unnamed.ResourceIds;

public class LoadingMoreFooter extends LinearLayout {
    /**
     * State codes passed to setState; any other value leaves the footer unchanged.
     */
    public final static int STATE_LOADING = 0;
    public final static int STATE_COMPLETE_SUCCESS = 1;
    public final static int STATE_COMPLETE_FAIL = 2;
    public final static int STATE_NOMORE = 3;
    public final static int STATE_RESET = 4;

    public ImageView noMoreImage;

    public Context context;
    public BallPulseView ballPulseView;
    /**
     * Records the dot row's layout params when a failure collapses it; it holds the same object
     * that is edited, not a copy.
     */
    public ViewGroup.LayoutParams savedLayoutParams;

    public LoadingMoreFooter(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public LoadingMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }


    public void initViews() {
        // RecyclerView layout params let this view be used directly as a RecyclerView item: full
        // width, as tall as its content.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);

        ballPulseView = new BallPulseView(context);
        addView(ballPulseView);

        // The image is hidden at first and only appears in the no-more state, with 20dp of margin
        // above and below.
        noMoreImage = new ImageView(context);
        // the value 81 is passed as the layout weight
        LayoutParams parames = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER);
        parames.setMargins(0, (int) DensityUtils.dpToPx(context, 20), 0, (int) DensityUtils.dpToPx(context, 20));
        noMoreImage.setImageResource(ResourceIds.base_blue_logo_bottom);
        noMoreImage.setLayoutParams(parames);
        noMoreImage.setVisibility(GONE);
        addView(noMoreImage);
    }

    /**
     * 设置状态
     *
     * @param state
     */
    public void setState(int state) {
        ViewGroup.LayoutParams lp;
        switch (state) {
            // Loading and success share one branch: the dot row gets back its full height, undoing
            // a failure's collapse, and the image is hidden.
            case STATE_COMPLETE_SUCCESS:
            case STATE_LOADING:
                lp = ballPulseView.getLayoutParams();
                lp.height = ballPulseView.circleSize;
                ballPulseView.setLayoutParams(lp);
                ballPulseView.setVisibility(View.VISIBLE);
                noMoreImage.setVisibility(View.GONE);
                break;
            case STATE_COMPLETE_FAIL:
                // Failure collapses the dot row to zero height without hiding it or touching the
                // image.
                lp = ballPulseView.getLayoutParams();
                savedLayoutParams = lp;
                lp.height = 0;
                ballPulseView.setLayoutParams(lp);
                break;
            case STATE_NOMORE:
                ballPulseView.setVisibility(View.GONE);
                noMoreImage.setVisibility(View.VISIBLE);
                break;
            case STATE_RESET:
                // Reset hides both children, leaving an empty footer.
                ballPulseView.setVisibility(View.GONE);
                noMoreImage.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    /**
     * Draws three filled dots in a row, each scaled and faded by its entry in scaleFloats and
     * alphas.
     */
    public class BallPulseView extends View {

        public static final int DEFAULT_SIZE = 50;
        // 圆点半径(dp)
        public static final int DEFAULT_CIRCLE_SIZE = 4;
        // 颜色
        public int color;

        // 默认圆点半径
        public int radius;
        // 默认间距
        public int spacing;

        public Paint paint;

        /**
         * The view's height in pixels, DEFAULT_SIZE dp converted; setState restores this height
         * after a failure.
         */
        public int circleSize;

        // 每个圆点的缩放和透明度
        public float[] scaleFloats = new float[]{1, 1, 1};
        public int[] alphas = new int[]{255, 255, 255};


        public BallPulseView(Context context) {
            super(context, null, 0);
            new HashMap<>();
            color = 0xff0055f1;
            circleSize = (int) DensityUtils.dpToPx(context, DEFAULT_SIZE);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, circleSize, Gravity.BOTTOM | Gravity.CENTER);
            this.setLayoutParams(layoutParams);
            radius = (int) DensityUtils.dpToPx(context, DEFAULT_CIRCLE_SIZE);
            spacing = (int) DensityUtils.dpToPx(context, 5);

            paint = new Paint();
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
            paint.setAntiAlias(true);
        }


        @Override
        public void onDraw(Canvas canvas) {
            // Starting one dot width and one gap left of centre puts the middle dot at the centre:
            // with radius 8px, spacing 10px and width 400, the dots sit at x 174, 200 and 226.
            float startX = getWidth() / 2 - (radius * 2 + spacing);
            float y = getHeight() / 2;
            for (int i = 0; i < 3; i++) {
                canvas.save();
                // Translating to each centre before scaling makes every dot grow or shrink around
                // its own centre.
                float x = startX + radius * 2 * i + spacing * i;
                canvas.translate(x, y);
                canvas.scale(scaleFloats[i], scaleFloats[i]);
                paint.setAlpha(alphas[i]);
                canvas.drawCircle(0, 0, radius, paint);
                canvas.restore();
            }

        }

        @Override
        public void onDetachedFromWindow() {
            super.onDetachedFromWindow();
        }
    }

}

/*
 * Dialog for turntable results. The constructor inflates the layout and hides the image, title,
 * message and triangle views. showAnimatedText turns the title on, counts its number up and
 * bounces the triangle. Visibility flags are applied only in initListeners, which show() calls
 * just before displaying the dialog, so flags must be set before show(). initViews sets the
 * content width to three quarters of the screen.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;

public class TurntableDialog extends BaseDialog<TurntableDialog> {
    public boolean imageVisible = false;
    public boolean titleVisible = false;
    public boolean msgVisible = false;

    public ImageView imageView;
    public TextView titleView;
    public TextView msgView;
    public ImageView triangleView;

    public TurntableDialog(Context context) {
        super(context, TurntableDialog.class.getSimpleName(), R.style.AlertDialogWhiteBgStyle);

        // Every view is looked up once here, and the later methods rely on these references.
        contentView = LayoutInflater.from(this.context).inflate(R.layout.turntable_dialog_custom_view, null);
        imageView = (ImageView) contentView.findViewById(R.id.show_image);
        imageView.setVisibility(View.GONE);
        titleView = contentView.findViewById(R.id.txt_title);
        titleView.setVisibility(View.GONE);
        msgView = (TextView) contentView.findViewById(R.id.txt_msg);
        msgView.setVisibility(View.GONE);
        triangleView = contentView.findViewById(R.id.triangle);
        triangleView.setVisibility(View.GONE);

        // headerView holds the btn_pos view. initListeners makes it visible on every show.
        headerView = contentView.findViewById(R.id.btn_pos);

        configure(this, false, false, null);
    }

    /**
     * 按空格拆分文字，第二段数字从 0 滚动到目标值
     */
    public TurntableDialog showAnimatedText(final String text) {
        // Null or empty text leaves the dialog unchanged, with the title still hidden.
        if (TextUtils.isEmpty(text)) {
            return this;
        }
        this.titleVisible = true;

        final String[] arr = text.split(" ");
        // Text is split on single spaces. For "Prize 12.5", arr[0] is "Prize" and the number ticks
        // from 0 to 12.5. With no second part the target is 0, a non-numeric second part makes
        // Float.valueOf throw NumberFormatException, and parts after the second are dropped.
        final NumberTickAnimation anim = new NumberTickAnimation(0f, Float.valueOf(arr.length > 1 ? arr[1] : "0"), new NumberUpdateCallback() {
            @Override
            public void updateNumber(float num) {
                // String.format without a locale uses the default locale, so the decimal separator
                // follows device settings; 12.5 shows as "12.50".
                titleView.setText(arr[0] + " " + String.format("%.2f", num));
            }
        });
        anim.setDuration(900);
        anim.setFillAfter(true);

        titleView.setVisibility(View.VISIBLE);
        // post runs the start on a later UI-thread pass, after the visibility change above has
        // been processed.
        titleView.post(new Runnable() {
            @Override
            public void run() {
                titleView.startAnimation(anim);
            }
        });

        // The full text shows at once. The first animation frame then replaces it with the prefix
        // and "0.00", and fillAfter keeps the final value.
        titleView.setText(text);

        //下方小三角动画
        triangleView.setVisibility(View.VISIBLE);
        // Moves the triangle between 15 and 35 pixels down, taking 300 ms each way.
        Animation triangleAnimation = new TranslateAnimation(0, 0, 15, 35);
        triangleAnimation.setDuration(300);
        //重复次数设为 Integer.MAX_VALUE，动画几乎一直运行
        triangleAnimation.setRepeatCount(Integer.MAX_VALUE);
        //每次重复时反方向执行
        triangleAnimation.setRepeatMode(Animation.REVERSE);
        triangleView.startAnimation(triangleAnimation);


        return this;
    }

    @Override
    public void initViews() {
        LinearLayout ll_turntable_dialog_content = (LinearLayout) contentView.findViewById(R.id.ll_turntable_dialog_);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ll_turntable_dialog_content.getLayoutParams();
        // Width is 75% of the screen width, so a 1080 px screen gives 810 px. The cast assumes the
        // container's parent is a RelativeLayout.
        params.width = (int) (DensityUtils.getScreenWidth(context) * 0.75);
        ll_turntable_dialog_content.setLayoutParams(params);
    }

    @Override
    public void initListeners() {
        // Flags only ever turn views on. A view made visible for an earlier show is never hidden
        // again here.
        if (imageVisible) {
            imageView.setVisibility(View.VISIBLE);
        }
        if (titleVisible) {
            titleView.setVisibility(View.VISIBLE);
        }
        if (msgVisible) {
            msgView.setVisibility(View.VISIBLE);
        }
        headerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        // Visibility flags are applied right before display, so flags set after construction take
        // effect.
        initListeners();
        dialog.show();
    }

    public class NumberTickAnimation extends Animation {
        public float from = 0F;
        public float to = 0F;
        public NumberUpdateCallback callback;

        public NumberTickAnimation(float from, float to, NumberUpdateCallback callback) {
            this.from = from;
            this.to = to;
            this.callback = callback;
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            if (callback != null) {
                // interpolatedTime has already been eased by the animation's interpolator and
                // mapped linearly from here. With from 0 and to 12.5, a time of 0.4 gives 5.0.
                float num = from + interpolatedTime * (to - from);
                callback.updateNumber(num);
            }
        }

    }

    public interface NumberUpdateCallback {
        void updateNumber(float num);
    }
}

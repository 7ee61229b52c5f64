/*
 * Shows a full-screen, swipeable set of images whose URLs arrive in the launching intent, and
 * animates the first page between a thumbnail rectangle (also passed as intent extras) and its
 * full-screen place. onCreate inflates one DragPhotoView per URL and hands them to a ViewPager.
 * After the first layout it computes the offset and scale ratios that map the first page onto the
 * thumbnail, stores them in fields, and plays the entry expansion. playExitAnimation (run on back
 * press or tap) and the static playEnterAnimation (run when a drag ends) both read those fields,
 * so they rely on that first layout pass having run.
 */
package asia.bluepay.client.business.common.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;

import com.bumptech.glide.Glide;
import com.wingsofts.dragphotoview.DragPhotoView;

import java.util.List;

import unnamed.ActivityExitListener;

/**
 *  图片拖动查看
 *  ---------------------
 *      打开时图片由缩略图位置飞出并放大到原位，
 *      滑动图片可以缩小并移动到缩略图的位置后消失。
 */

public class DragPhotoActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public DragPhotoView[] photoViews;
    public List<String> imageList;

    /**
     * Thumbnail rectangle in screen pixels, read from the intent extras left, top, width and
     * height, each defaulting to 0 when absent.
     */
    public int imageLeft;
    public int imageTop;
    public int imageWidth;
    public int imageHeight;
    /**
     * Screen centre of the thumbnail, using integer halving; for left 100 and width 120 the X
     * centre is 160.
     */
    public int targetCenterX;
    public int targetCenterY;
    /**
     * Measured size of the first page once layout has run.
     */
    public float itemWidth;
    public float itemHeight;
    /**
     * Thumbnail size divided by page size: a 120 x 90 thumbnail over a 1080 x 1920 page gives
     * about 0.111 and 0.047.
     */
    public float scaleRatioX;
    public float scaleRatioY;
    /**
     * Distance from the first page's centre to the thumbnail centre; a page at screen (0, 0) sized
     * 1080 x 1920 has centre (540, 960), so a thumbnail at top 200 with height 90 and the X centre
     * above gives (-380, -715).
     */
    public float offsetX;
    public float offsetY;

    /**
     * Static entry point used by the tap listener; it only forwards to playExitAnimation.
     */
    public static void startExitAnimation(DragPhotoActivity activity) {
        activity.playExitAnimation();
    }

    /**
     * Runs four 300 ms animators together on photoViews[0]: X and Y go from 0 to the stored
     * offsets, and both scales go from 1 to the thumbnail ratios, so the page shrinks back into
     * the thumbnail.
     */
    public final void playExitAnimation() {
        final DragPhotoView firstView = photoViews[0];

        // setX sets the position within the parent, so the page starts at X 0 and ends offsetX
        // away.
        ValueAnimator animX = ValueAnimator.ofFloat(0, offsetX);
        animX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                firstView.setX((float) animation.getAnimatedValue());
            }
        });
        animX.setDuration(300);
        animX.start();

        ValueAnimator animY = ValueAnimator.ofFloat(0, offsetY);
        animY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                firstView.setY((float) animation.getAnimatedValue());
            }
        });
        animY.setDuration(300);
        animY.start();

        ValueAnimator animScaleY = ValueAnimator.ofFloat(1F, scaleRatioY);
        animScaleY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                firstView.setScaleY((float) animation.getAnimatedValue());
            }
        });
        animScaleY.setDuration(300);
        animScaleY.start();

        ValueAnimator animScaleX = ValueAnimator.ofFloat(1F, scaleRatioX);
        animScaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                firstView.setScaleX((float) animation.getAnimatedValue());
            }
        });
        // Only the horizontal-scale animator ends the activity; all four share the same duration,
        // so the others finish at the same moment.
        animScaleX.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Drops the update and end listeners from this animator before the activity
                // finishes.
                animation.removeAllListeners();
                finish();
                // Zero animation resources suppress the default window transition, so the shrink
                // animation is the last thing seen.
                overridePendingTransition(0, 0);
            }
            @Override
            public void onAnimationCancel(Animator animation) {
            }
            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animScaleX.setDuration(300);
        animScaleX.start();
    }

    /**
     * Replaces the default back handling; super is not called, so the activity closes only when
     * the exit animation ends.
     */
    @Override
    public void onBackPressed() {
        playExitAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar for the whole window while images are shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_drag_photo);

        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // The ImageList extra decides how many pages and page views there are.
        imageList = getIntent().getStringArrayListExtra("ImageList");
        photoViews = new DragPhotoView[imageList.size()];

        int i = 0;
        for (String url : imageList) {
            // Each page view is inflated once and kept for the activity's lifetime; the adapter
            // below adds and removes these same instances rather than creating new ones.
            photoViews[i] = (DragPhotoView) View.inflate(this,R.layout.activity_drag_photo_item, null);
            // The placeholder is also set directly so the view shows it before Glide's request
            // starts.
            photoViews[i].setImageResource(R.drawable.no_data);

            // Glide is bound to the application context, so the load follows the application
            // lifecycle rather than this activity's; dontAnimate skips the cross-fade.
            Glide.with(getApplicationContext()).load(url).dontAnimate().placeholder(R.drawable.no_data).into(photoViews[i]);
            // A tap on any page runs the shrink-to-thumbnail exit.
            photoViews[i].setOnTapListener(new DragPhotoView.OnTapListener() {
                @Override
                public void onTap(View view, float x, float y) {
                    startExitAnimation(DragPhotoActivity.this);
                }
            });

            // When the drag view reports an exit, its position and size are passed to
            // playEnterAnimation, which moves that view toward the thumbnail centre.
            photoViews[i].setOnExitListener(new DragPhotoView.OnExitListener() {
                @Override
                public void onExit(final DragPhotoView view, float x, float y, float w, float h) {
                    playEnterAnimation(DragPhotoActivity.this, view, x, y, w, h);
                }
            });

            i++;
        }

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Pages are the views themselves, so identity is the match test.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same pre-inflated view is added back whenever the pager recreates a page.
                container.addView(photoViews[position]);
                return photoViews[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(photoViews[position]);
            }
        });

        // Sizes and screen positions are zero before layout, so the thumbnail mapping is computed
        // in the first global layout callback.
        viewPager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            // removeOnGlobalLayoutListener needs API 16.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onGlobalLayout() {
                // Removed first so the mapping and entry animation run once, not on every later
                // layout.
                viewPager.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                imageLeft = getIntent().getIntExtra("left", 0);
                imageTop = getIntent().getIntExtra("top", 0);
                imageHeight = getIntent().getIntExtra("height", 0);
                imageWidth = getIntent().getIntExtra("width", 0);

                targetCenterX = imageLeft + imageWidth / 2;
                targetCenterY = imageTop + imageHeight / 2;

                int startLoc[] = new int[2];
                final ImageView firstView = photoViews[0];
                // Screen coordinates are used because the thumbnail extras are compared against
                // them.
                firstView.getLocationOnScreen(startLoc);
                itemHeight = firstView.getHeight();
                itemWidth = firstView.getWidth();

                // Float division, since itemWidth is a float; a thumbnail width of 0 gives a ratio
                // of 0.
                scaleRatioX = imageWidth / itemWidth;
                scaleRatioY = imageHeight / itemHeight;
                float currentCenterX = startLoc[0]+ itemWidth / 2;
                float currentCenterY = startLoc[1]+ itemHeight / 2;
                offsetX = targetCenterX - currentCenterX;
                offsetY = targetCenterY - currentCenterY;

                // The first page is placed over the thumbnail and scaled down before it is drawn,
                // so the animation below starts from there.
                firstView.setTranslationX(offsetX);
                firstView.setTranslationY(offsetY);

                firstView.setScaleX(scaleRatioX);
                firstView.setScaleY(scaleRatioY);

                // 入场动画：从缩略图位置移回原位并放大
                final DragPhotoView view = photoViews[0];

                // X and Y run from the translated position to 0, and both scales run back to 1
                // over the same 300 ms, expanding the page out of the thumbnail.
                ValueAnimator animX = ValueAnimator.ofFloat(view.getX(), 0F);
                animX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        view.setX((float) animation.getAnimatedValue());
                    }
                });
                animX.setDuration(300);
                animX.start();

                ValueAnimator animY = ValueAnimator.ofFloat(view.getY(), 0F);
                animY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        view.setY((float) animation.getAnimatedValue());
                    }
                });
                animY.setDuration(300);
                animY.start();

                ValueAnimator animScaleY = ValueAnimator.ofFloat(scaleRatioY, 1F);
                animScaleY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        view.setScaleY((float) animation.getAnimatedValue());
                    }
                });
                animScaleY.setDuration(300);
                animScaleY.start();

                ValueAnimator animScaleX = ValueAnimator.ofFloat(scaleRatioX, 1F);
                animScaleX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        view.setScaleX((float) animation.getAnimatedValue());
                    }
                });
                animScaleX.setDuration(300);
                animScaleX.start();

                // Every page gets the horizontal thumbnail ratio as its minimum scale.
                for(int i=0; i< photoViews.length;i++){
                    photoViews[i].setMinScale(scaleRatioX);
                }
            }
        });

    }

    /**
     * Sets the view's X and Y to a point derived from the release position and the stored ratios,
     * then slides it over 300 ms by the remaining distance to the thumbnail centre.
     */
    public static void playEnterAnimation(DragPhotoActivity activity, DragPhotoView view, float x, float y, float w, float h) {
        // Arithmetic on the drag view's own fields: (-width / 2) + (width * scale) / 2; for width
        // 1080 and scale 0.5 this is -540 + 270 = -270, and the same formula applies to height.
        view.mTranslateX = (-view.mWidth / 2) + (view.mWidth * view.mScale) / 2;
        view.mTranslateY = (-view.mHeight / 2) + (view.mHeight * view.mScale) / 2;
        view.invalidate();

        // Adds half the width lost to scaling, itemWidth * (1 - scaleRatioX) / 2, to the reported
        // x; with itemWidth 1080 and ratio 0.111 that is about 480.
        float tempCenterX = x + activity.itemWidth / 2 - activity.itemWidth * activity.scaleRatioX / 2;
        float tempCenterY = y + activity.itemHeight / 2 - activity.itemHeight * activity.scaleRatioY / 2;
        view.setX(tempCenterX);
        view.setY(tempCenterY);

        // The centre is taken as position plus half the thumbnail size (integer halving), and its
        // distance to the thumbnail centre is what the animators add.
        float currentCenterX = view.getX() + activity.imageWidth / 2;
        float currentCenterY = view.getY() + activity.imageHeight / 2;
        float distanceX = (activity.targetCenterX - currentCenterX);
        float distanceY = (activity.targetCenterY - currentCenterY);

        ValueAnimator animX = ValueAnimator.ofFloat(view.getX(), distanceX + view.getX());
        animX.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setX((float) animation.getAnimatedValue());
            }
        });
        animX.setDuration(300);
        animX.start();

        ValueAnimator animY = ValueAnimator.ofFloat(view.getY(), distanceY + view.getY());
        animY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setY((float) animation.getAnimatedValue());
            }
        });
        // The listener receives the activity and is attached only to the vertical animator, which
        // has the same 300 ms duration as the horizontal one.
        animY.addListener(new ActivityExitListener(activity));
        animY.setDuration(300);
        animY.start();
    }

}

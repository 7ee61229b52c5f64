/*
 * Shows a movie image full screen, animating it from the on-screen bounds passed in the intent.
 * The default drawable is shown first, and the large image URL is then loaded into the same view.
 * Tapping the image closes the screen.
 */
package asia.bluepay.client.business.module.major;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.SmoothImageView;

import unnamed.AppHelper;

public class SpaceImageDetailActivity extends Activity {


    public SmoothImageView imageView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_image);

        // Falls back to the no-image drawable when the caller gives none.
        int defaultResId = getIntent().getIntExtra("defaultResId", R.drawable.movie_msg_no_image);
        getIntent().getStringExtra("imageUrl");
        String imageBigUrl = getIntent().getStringExtra("imageBigUrl");
        // Position and size default to 0 when they are absent. They tell the view where the
        // animation starts.
        int locationX = getIntent().getIntExtra("locationX", 0);
        int locationY = getIntent().getIntExtra("locationY", 0);
        int width = getIntent().getIntExtra("width", 0);
        int height = getIntent().getIntExtra("height", 0);

        imageView = (SmoothImageView) findViewById(R.id.siv_big_movie_img);
        progressBar = (ProgressBar) findViewById(R.id.pb_big_movie_img);

        // 设置点击进大图页面，图片的动画效果
        imageView.setOriginalInfo(width, height, locationX, locationY);
        // The transform fields are set before invalidate so the next draw starts the transition.
        imageView.transformState = 1;
        imageView.transformStart = true;
        imageView.invalidate();
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The placeholder stays visible until the large image finishes loading.
        imageView.setImageResource(defaultResId);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        progressBar.setVisibility(View.GONE);
        // The last two arguments are null, so the image is loaded into imageView from imageBigUrl
        // with no extra transforms.
        AppHelper.loadImageWithTransforms(this, imageView, imageBigUrl, null, null);

    }
}

/*
 * Shows a full-screen image with a SmoothImageView transition: the launching intent supplies the
 * starting width, height and screen position, a placeholder resource and the large image URL. The
 * placeholder is shown at once, and the large image is then loaded into the same view; a tap on
 * the image closes the activity.
 */
package asia.bluepay.client.business.module.sf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.view.SmoothImageView;

import unnamed.AppHelper;

public class SpaceImageDetailActivity extends Activity {

    public SmoothImageView imageView;
    public ProgressBar loadingBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_image);

        Intent intent = getIntent();
        // Missing extras fall back to the movie no-image drawable and to 0 for position and size.
        int defaultResId = intent.getIntExtra("defaultResId", R.drawable.movie_msg_no_image);
        intent.getStringExtra("imageUrl");
        String bigUrl = intent.getStringExtra("imageBigUrl");
        int locationX = intent.getIntExtra("locationX", 0);
        int locationY = intent.getIntExtra("locationY", 0);
        int width = intent.getIntExtra("width", 0);
        int height = intent.getIntExtra("height", 0);


        SmoothImageView imageView = (SmoothImageView) findViewById(R.id.siv_big_movie_img);
        ProgressBar loadingBar = (ProgressBar) findViewById(R.id.pb_big_movie_img);
        // 设置过渡动画的起始位置与尺寸
        imageView.setOriginalInfo(width, height, locationX, locationY);
        imageView.transformState = (1);
        imageView.transformStart = true;
        // invalidate requests a redraw so the view draws with the starting info and transform
        // fields just set.
        imageView.invalidate();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams
                .MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(defaultResId);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The locals shadow the fields, so the fields are only assigned here, after setup.
        this.imageView = imageView;
        this.loadingBar = loadingBar;
        loadingBar.setVisibility(View.GONE);
        AppHelper.loadImageWithTransforms(this, imageView, bigUrl, null, null);
    }
}

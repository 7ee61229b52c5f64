/*
 * A RelativeLayout that inflates a panel holding a placeholder icon, next to a separate image
 * view. loadImage fetches a bitmap by URL with corners rounded to 8dp, and when it arrives it
 * shows the image and hides the panel. The placeholder drawable comes from styled attribute index
 * 0 during construction. Whenever the panel is laid out, the placeholder is sized to a third of
 * the panel's width. All three constructors go through init, so the inflated children are always
 * present afterwards.
 */
package asia.bluepay.client.business.module.giftcards.View;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;

import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.DensityUtils;
import unnamed.ImageOptions;
import unnamed.ImageOptions2;
import unnamed.PasswordStyleable;
import unnamed.ResultCallback3;
import unnamed.ViewUtils;

public class BlueImageView extends RelativeLayout {


    public ImageView icon;
    public LinearLayout bgLayout;
    public ImageView defaultIcon;



    public BlueImageView(Context context) {
        super(context);
        init(context,null);
    }

    /**
     * The one-argument constructor passes null attrs, so no XML attribute supplies the placeholder
     * in that case.
     */
    public final void init(Context context,AttributeSet attrs){
        LayoutInflater.from(context).inflate(R.layout.blue_pay_image, this, true);
        bgLayout=findViewById(R.id.ll_blue_pay_bg);
        icon = (ImageView) findViewById(R.id.iv_blue_pay_icon);
        defaultIcon=findViewById(R.id.iv_blue_pay_default_icon);
        TypedArray a= context.obtainStyledAttributes(attrs, PasswordStyleable.BluePayImageView);
        // the layout's placeholder (bpiv_placeholder) shows until a picture has loaded
        defaultIcon.setImageDrawable(a.getDrawable(0));
        // The TypedArray must be recycled once the drawable has been read, and must not be used
        // after this.
        a.recycle();
        // The panel's width is only known after layout, so the sizing waits for this callback.
        // Example: a 300px-wide panel gives a 100px-wide placeholder.
        ViewUtils.notifyOnLayout(bgLayout, new ViewUtils.SizeCallback() {
            @Override
            public void onSizeChanged(int w, int h) {
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) defaultIcon.getLayoutParams();
                layoutParams.width=w/3;
                defaultIcon.setLayoutParams(layoutParams);
            }
        });
    }

    public BlueImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    public BlueImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs);
    }


    public void loadImage(String url, final int defaultImageId){

        // The loader gets the application context from the holder, not this view's context.
        Context applicationContext=AppContextHolder.getAppContext().getApplicationContext();
        ImageOptions options=new ImageOptions();
        // defaultImageId is handed to the loader as its fallback image, with useDefaultImage
        // switched on.
        options.defaultImageResId=defaultImageId;
        options.useDefaultImage=true;
        ImageOptions2 options2=new ImageOptions2();
        options2.setCornerRadius(DensityUtils.dpToPx(AppContextHolder.getAppContext(),8.0F));
        AppHelper.loadBitmapWithSize(applicationContext,url,0,0,options,options2, new ResultCallback3<Bitmap>(){
            @Override
            public void onResult(Bitmap bitmap) {
                // A loaded bitmap replaces the placeholder panel: the image becomes visible and
                // the panel is removed from layout.
                icon.setImageBitmap(bitmap);
                icon.setVisibility(VISIBLE);
                bgLayout.setVisibility(GONE);
            }

            @Override
            public void onError() {
            }
        });


        // This registers the same one-third sizing rule again, for the next layout pass of the
        // panel.
        ViewUtils.notifyOnLayout(bgLayout, new ViewUtils.SizeCallback() {
            @Override
            public void onSizeChanged(int w, int h) {
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) defaultIcon.getLayoutParams();
                layoutParams.width=w/3;
                defaultIcon.setLayoutParams(layoutParams);
            }
        });
    }
}

/*
 * A floating image badge. FloatView's constructor first calls getLayoutView, which creates a 75 x
 * 80 dp ImageView stretched with FIT_XY. Only after super returns are the two URLs stored and
 * initView run to load the image and attach the click handler. bindData takes new URLs from a
 * response. A click routes to routeUrl and logs a home-page event.
 */
package asia.bluepay.wallet.home.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.home.bean.FloatWindowResp;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.DensityUtils;
import unnamed.PageRouter;

public class FloatImageView extends FloatView<FloatWindowResp> {

    /**
     * Assigned inside the super constructor through getLayoutView; it survives only because this
     * field has no initializer that would run afterwards and reset it.
     */
    public ImageView imageView;
    public String imageUrl;
    public String routeUrl;

    public FloatImageView(@NonNull Context context, String imageUrl, String routeUrl) {
        super(context);
        this.imageUrl = imageUrl;
        this.routeUrl = routeUrl;
        // Runs after super(context) has already built imageView, so the image load has a target;
        // subclasses overriding initView are called before their own constructor bodies assign
        // their fields.
        initView();
    }

    public void initView(){
        this.setOnClickListener(this::onViewClick);
        AppHelper.loadImageWithTransforms(getContext(), imageView, imageUrl, null, null);
    }

    public void openRoute(){
        // With an empty route, a click does nothing and logs nothing.
        if (!TextUtils.isEmpty(routeUrl)){
            PageRouter.route(getContext(), routeUrl);
            Analytics.getInstance().logPageEvent("page_home", "event_c_rookie_window", null);
        }
    }

    @Override
    public View getLayoutView() {
        imageView = new ImageView(getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(DensityUtils.dpToPx(getContext(), 75f), DensityUtils.dpToPx(getContext(), 80f)));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void bindData(@NonNull FloatWindowResp data) {
        // The route is replaced even when the new one is empty, which turns clicks into no-ops;
        // the image is replaced only when the new URL is non-empty, otherwise the old picture
        // stays.
        routeUrl = data.getRouteUrl();
        if (!TextUtils.isEmpty(data.getImageUrl())){
            imageUrl = data.getImageUrl();
            AppHelper.loadImageWithTransforms(getContext(), imageView, imageUrl, null, null);
        }
    }

    public void onViewClick(View v){
        openRoute();
    }

}

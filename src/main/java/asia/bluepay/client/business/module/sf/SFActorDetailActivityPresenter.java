/*
 * Drives the actor detail screen. setView stores the activity, creates a handler bound to it, and
 * requests the actor's details from the gateway using the intent_string_actor_id extra. The
 * request runs on the computation scheduler, and ActorDetailCallback gets the result on the main
 * thread. Clicks on the actor icon open SpaceImageDetailActivity with the icon's screen position
 * and the stored imageWidth and imageHeight. Clicks on the base bar close the screen.
 * BackgroundHandler puts a delivered bitmap into the background image, but only while the activity
 * is still alive.
 */
package asia.bluepay.client.business.module.sf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFActorDetailEntity;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.ActorDetailCallback;
import unnamed.Analytics;
import unnamed.ServiceClientFactory;
import unnamed.SfApiService;
import unnamed.StringUtils;
import unnamed.ViewSizeUpdater;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class SFActorDetailActivityPresenter extends BeamBasePresenter<SFActorDetailActivity> implements View.OnClickListener {

    /**
     * Handler that sets the background bitmap, created in setView with the activity it updates.
     */
    public Handler imageHandler;
    /**
     * Null until assigned. While it is null, icon clicks only send the analytics event.
     */
    public SFActorDetailEntity actorDetail;
    /**
     * Passed to SpaceImageDetailActivity as the width and height extras. Both are 0 until
     * assigned.
     */
    public int imageWidth;
    public int imageHeight;

    @Override
    public void setView(@NonNull SFActorDetailActivity o) {
        iView = (SFActorDetailActivity) o;
        imageHandler = new SFActorDetailActivityPresenter.BackgroundHandler((SFActorDetailActivity) iView);

        // getStringExtra returns null when the extra is absent, and the value goes into the
        // request without a check.
        String actorId = ((SFActorDetailActivity) iView).getIntent().getStringExtra("intent_string_actor_id");
        showLoadingState(true);
        // LinkedHashMap keeps the parameters in the order they are added.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        StringUtils.putLangParams(map, "lang", "actor_id", actorId);
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        map.put("api", "1");
        // The stream is tied to the activity's destroy event through bindToDestroyEvent, and the
        // callback shares the activity's loading dialog.
        ServiceClientFactory.getGatewayService(SfApiService.class)
                .getActorDetail(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((SFActorDetailActivity) iView).bindToDestroyEvent())
                .subscribe(new ActorDetailCallback(this, ((SFActorDetailActivity) iView).getLoadingDialog()));
        ((SFActorDetailActivity) iView).iconImage.post(new ViewSizeUpdater(this));
    }

    @Override
    public void onViewCreated(@NonNull SFActorDetailActivity o, Bundle bundle) {
        SFActorDetailActivity activity = (SFActorDetailActivity) o;
    }

    @Override
    public void onDestroy() {
        // Unregistering is done only when the presenter is actually registered, so an unregistered
        // presenter skips the call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The icon and the base bar are the only ids handled. Any other view id does nothing.
        if (id != R.id.iv_sf_actor_detail_icon) {
            if (id == R.id.ll_sf_actor_detail_basebar) {
                Analytics.getInstance().trackEvent("page_sf_information", "view_information_back", null);
                ((SFActorDetailActivity) iView).finish();
            }
        } else {
            Analytics.getInstance().trackEvent("page_sf_information", "view_information_img", null);
            if (actorDetail != null) {
                int[] location = new int[2];
                ((SFActorDetailActivity) iView).iconImage.getLocationOnScreen(location);
                int x = location[0];
                int y = location[1];
                Activity activity = (Activity) this.iView;
                String photoUrl = this.actorDetail.data.img;
                int offsetX = x;
                int offsetY = y;
                int targetWidth = imageWidth;
                int targetHeight = imageHeight;
                int defaultResId = R.drawable.acting_staff_normal_image;
                Intent intent = new Intent(activity, SpaceImageDetailActivity.class);
                intent.putExtra("defaultResId", defaultResId);
                intent.putExtra("imageUrl", photoUrl);
                // The same URL is sent as both the normal image and the big image.
                intent.putExtra("imageBigUrl", photoUrl);
                intent.putExtra("locationX", offsetX);
                intent.putExtra("locationY", offsetY);
                intent.putExtra("width", targetWidth);
                intent.putExtra("height", targetHeight);
                activity.startActivity(intent);
                // Passing zero for both animations replaces the default activity transition.
                activity.overridePendingTransition(0, 0);
            }
        }
    }


    /**
     * Static, so it holds no reference to the presenter, and it holds the activity only weakly, so
     * a pending message does not keep a closed screen in memory.
     */
    public static final class BackgroundHandler extends Handler {

        public WeakReference<SFActorDetailActivity> activityRef;

        public BackgroundHandler(SFActorDetailActivity activity) {
            activityRef = new WeakReference<SFActorDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message message) {
            SFActorDetailActivity activity = activityRef.get();
            // Drops the message when the activity has been collected, is finishing or has no
            // presenter.
            if (activity == null || activity.isFinishing() || activity.getPresenter() == null) {
                return;
            }
            // isDestroyed exists only from API 17, hence the version check before calling it.
            if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                return;
            }

            // what 0 carries a Bitmap in obj, shown center-cropped. Other message codes are
            // ignored.
            if (message.what == 0) {
                Bitmap bgImage = (Bitmap) message.obj;
                activity.bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                activity.bgImage.setImageBitmap(bgImage);
            }
        }

    }
}

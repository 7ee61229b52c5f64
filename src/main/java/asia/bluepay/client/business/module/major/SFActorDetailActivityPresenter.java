/*
 * The presenter for the actor detail screen. attachView reads the actor id from the intent and
 * requests the actor's details through the gateway. The request runs on a computation scheduler,
 * delivers on the main thread, ends with the activity's destruction and hands results to
 * ActorDetailObserver. It also posts ActorDetailSizeTask to the icon view. A click on the icon
 * opens SpaceImageDetailActivity with the image URL, the icon's screen position and
 * imageWidth/imageHeight. A click on the base bar finishes the screen. ActivityHandler holds the
 * activity weakly and shows a bitmap as the background on message 0.
 */
package asia.bluepay.client.business.module.major;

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
import asia.bluepay.client.business.module.major.bean.SFActorDetailEntity;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.Analytics;
import unnamed.ActorDetailSizeTask;
import unnamed.ActorDetailObserver;
import unnamed.RxSchedulers;
import unnamed.SfApi;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;

public class SFActorDetailActivityPresenter extends BeamBasePresenter implements View.OnClickListener {

    public Handler handler;

    /**
     * Sent as the width and height extras on an icon click. Both stay 0 until assigned.
     */
    public int imageWidth;

    public int imageHeight;

    /**
     * Null until assigned. While it is null, an icon click only logs the analytics event.
     */
    public SFActorDetailEntity actorDetail;

    @Override
    public void onCreate(@NonNull Object view, Bundle savedInstanceState) {
        SFActorDetailActivity activity = (SFActorDetailActivity) view;
    }

    @Override
    public void onDestroy() {
        // Checking isRegistered first keeps unregister from running for a presenter that never
        // registered.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sf_actor_detail_icon:
                Analytics.getInstance().logEvent("page_major_Movie details1", "view_information_img", null);
                if (actorDetail != null) {
                    // getLocationOnScreen fills location[0] with x and location[1] with y in
                    // screen pixels. They are sent as locationX/locationY.
                    int[] location = new int[2];
                    ((SFActorDetailActivity) view).iconImage.getLocationOnScreen(location);
                    Activity activity = (Activity) this.view;
                    String img = actorDetail.data.img;
                    Intent intent = new Intent(activity, SpaceImageDetailActivity.class);
                    intent.putExtra("defaultResId", R.drawable.acting_staff_normal_image);
                    intent.putExtra("imageUrl", img);
                    // The same URL goes out as both imageUrl and imageBigUrl.
                    intent.putExtra("imageBigUrl", img);
                    intent.putExtra("locationX", location[0]);
                    intent.putExtra("locationY", location[1]);
                    intent.putExtra("width", imageWidth);
                    intent.putExtra("height", imageHeight);
                    activity.startActivity(intent);
                    // Passing 0, 0 turns off the default window transition for this start.
                    activity.overridePendingTransition(0, 0);
                }
                break;

            case R.id.ll_sf_actor_detail_basebar:
                Analytics.getInstance().logEvent("page_major_Movie details1", "view_information_back", null);
                ((SFActorDetailActivity) view).finish();
                break;
        }
    }

    @Override
    public void attachView(@NonNull Object view) {
        // this.view must be set first, because each following step casts it to the activity.
        this.view = (SFActorDetailActivity) view;
        handler = new ActivityHandler((SFActorDetailActivity) this.view);
        String actorId = ((SFActorDetailActivity) this.view).getIntent().getStringExtra("intent_string_actor_id");
        showLoadingState(true);
        // LinkedHashMap keeps the request parameters in insertion order.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        StringUtils.putLangParam(map, "lang", "actor_id", actorId);
        map.put("req0", "");
        map.put("req1", "");
        map.put("req2", "");
        map.put("api", "1");
        // bindToDestroyEvent ends the subscription when the activity is destroyed, so
        // ActorDetailObserver is not called on a dead screen.
        ServiceClientFactory.getGatewayService(SfApi.class).getActorDetail(map)
                .subscribeOn(RxSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((SFActorDetailActivity) this.view).bindToDestroyEvent())
                .subscribe(new ActorDetailObserver(this, ((SFActorDetailActivity) this.view).getLoadingDialog()));
        ((SFActorDetailActivity) this.view).iconImage.post(new ActorDetailSizeTask(this));
    }

    /**
     * Static, with a WeakReference, so a message still queued does not keep a finished activity
     * reachable.
     */
    public static final class ActivityHandler extends Handler {
        public WeakReference<SFActorDetailActivity> activityRef;

        public ActivityHandler(SFActorDetailActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SFActorDetailActivity activity = activityRef.get();
            // Messages are dropped when the activity has been collected, is finishing or has no
            // presenter.
            if (activity != null && !activity.isFinishing() && activity.getPresenter() != null) {
                // Activity.isDestroyed exists only from API 17 (JELLY_BEAN_MR1), hence the version
                // check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())
                    return;

                switch (msg.what) {
                    case 0:
                        // Message 0 must carry a Bitmap in obj, or the cast throws
                        // ClassCastException. Other what values are ignored.
                        Bitmap bitmap = (Bitmap) msg.obj;
                        activity.backgroundImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        activity.backgroundImage.setImageBitmap(bitmap);
                        break;
                }
            }
        }
    }
}

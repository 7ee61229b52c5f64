/*
 * Reads the movie extras from the intent, gets a location and loads the cinema and show-time data
 * for that movie through getCinemaMainListByKeyword, which hands its result to CinemaCallback.
 * With a cached latitude the load starts at once. Otherwise location permission is requested with
 * a LoginRequiredCallback, and LocationLoadHandler starts the load when it receives a what == 1
 * message carrying coordinates. DatePagerAdapter turns the entity's dates into tabs, building one
 * SFSelectCinemaChildFragment per date that gets the whole entity and its own position.
 */
package asia.bluepay.client.business.module.major;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.bean.SFCinemaMainEntity;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;
import java.util.Map;

import unnamed.CinemaCallback;
import unnamed.DensityUtils;
import unnamed.IndicatorViewPagerBinder;
import unnamed.LocationHelper;
import unnamed.LoginRequiredCallback;
import unnamed.ResourceUtil;
import unnamed.BlueLog;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;

public class SFSelectCinemaMainActivityPresenter extends BeamBasePresenter<SFSelectCinemaMainActivity> {
    /**
     * These defaults are replaced in onBindView by intent extras, which may be null.
     */
    public String movieId = "";
    public String mainCode = "";
    public String movieName;
    public String movieImage;
    public Handler handler;
    public LayoutInflater inflater;

    public DatePagerAdapter tabAdapter;

    /**
     * Holds the activity weakly and drops a message if the activity is gone, finishing, has no
     * presenter, or is destroyed on API 17 and above.
     */
    public static final class LocationLoadHandler extends Handler {
        public WeakReference<SFSelectCinemaMainActivity> activityRef;

        public LocationLoadHandler(SFSelectCinemaMainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(android.os.Message msg) {
            SFSelectCinemaMainActivity activity = activityRef.get();

            if (activity == null || activity.isFinishing()
                    || activity.getPresenter() == null)
                return;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (activity.isDestroyed()) {
                    return;
                }
            }

            switch (msg.what) {
                case 1: {
                    // Same map keys as the fragment's handler, "latitude" and "longtitude"; a null
                    // map loads with empty coordinates.
                    Map<String, String> maps = (Map) msg.obj;

                    // 获取影院列表
                    if (maps == null) {
                        activity.getPresenter().loadShowTimes(activity.getPresenter().movieId, activity.getPresenter().mainCode, "", "");
                    } else {
                        activity.getPresenter().loadShowTimes(activity.getPresenter().movieId, activity.getPresenter().mainCode, maps.get("latitude"), maps.get("longtitude"));
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onCreateWithState(@NonNull SFSelectCinemaMainActivity targetView, Bundle savedInstanceState) {
        SFSelectCinemaMainActivity activity = (SFSelectCinemaMainActivity) targetView;
    }

    @Override
    public void onBindView(@NonNull SFSelectCinemaMainActivity targetView) {
        view = (SFSelectCinemaMainActivity) targetView;
        // Created before any load so a location message can be handled once it arrives.
        handler = new LocationLoadHandler((SFSelectCinemaMainActivity) view);

        movieId = ((SFSelectCinemaMainActivity) view).getIntent().getStringExtra("movie_id");
        mainCode = ((SFSelectCinemaMainActivity) view).getIntent().getStringExtra("maincode");
        movieName = ((SFSelectCinemaMainActivity) view).getIntent().getStringExtra("movie_name");
        movieImage = ((SFSelectCinemaMainActivity) view).getIntent().getStringExtra("intent_string_movie_img");
        inflater = LayoutInflater.from(((SFSelectCinemaMainActivity) view).getApplicationContext());

        String lat = LocationHelper.getLatitude();
        String longt = LocationHelper.getLongitude();

        // The loading state is shown before either branch, so both the immediate load and the
        // permission path start with it visible.
        showLoadingState(true);
        // With no cached latitude, null or empty, the load waits on the permission callback;
        // otherwise permission is still requested, without a callback, and the cached coordinates
        // are loaded at once.
        if (TextUtils.isEmpty(lat)) {
            // request current location
            ResourceUtil.requestLocationPermission((BaseWalletActivity) view, new LoginRequiredCallback(this));
        } else {
            ResourceUtil.requestLocationPermission( (BaseWalletActivity) view, null);
            loadShowTimes(movieId, mainCode, lat, longt);
        }
    }

    /**
     * Shows the loading dialog, then requests offset 0 with a page size of 10. The result arrives
     * on the main thread, is cut off by the activity's destroy event and goes to CinemaCallback
     * together with the dialog.
     */
    public final void loadShowTimes(String movieId, String maincode, String lat, String longt) {
        ((SFSelectCinemaMainActivity) view).getLoadingDialog().show();

        BlueLog.info("/SF/time", "  movie_id"+movieId+"  maincode"+maincode);
        ResourceUtil.getCinemaMainListByKeyword(movieId, maincode, lat, longt,
                "", "", "", "", "", "", 0, 10)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.get())
                .compose(((SFSelectCinemaMainActivity) view).bindToDestroyEvent())
                .subscribe(new CinemaCallback(this,((SFSelectCinemaMainActivity) view).getLoadingDialog()));
    }

    @Override
    public void onUnbindView() {
    }

    /**
     * An inner class, so it uses the presenter's inflater, view and movie fields directly.
     */
    public class DatePagerAdapter extends IndicatorViewPagerBinder.FragmentIndicatorAdapter {

        public SFCinemaMainEntity entity;

        public DatePagerAdapter(FragmentManager fm, SFCinemaMainEntity entity) {
            super(fm);
            this.entity = entity;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused, and a new one is inflated only when convertView is
            // null; the layout root must be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_sf_select_time, container, false);
            }
            TextView textView = (TextView) convertView;
            // Each tab is one fifth of the screen width: on a 1080 px screen each tab is 216 px,
            // so five fit across.
            textView.setWidth(DensityUtils.getScreenWidth(((SFSelectCinemaMainActivity) view).getApplicationContext())/5);
            // Each space in the formatted date becomes a line break, so "a b" shows as two lines.
            textView.setText(entity.data.dates.get(position).mDateFormat.replace(" ", "\n"));
            return convertView;
        }

        @Override
        public Fragment getFragment(int position) {
            // Every call builds a new fragment whose bundle carries the whole entity, this tab's
            // position and the movie extras.
            Fragment fragment = new SFSelectCinemaChildFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("intent_Parcelable_sf_show_time_data", entity);
            bundle.putInt("intent_int_position", position);
            bundle.putString("movie_id", movieId);
            bundle.putString("maincode", mainCode);
            bundle.putString("movie_name", movieName);
            bundle.putString("intent_string_movie_img", movieImage);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getRealCount() {
            // One tab per date, so entity.data.dates must be non-null before the adapter is used.
            return entity.data.dates.size();
        }

    }
}

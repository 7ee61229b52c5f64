/*
 * Loads the cinema and showtime list for one movie and feeds it into a date pager. attachView
 * reads the movie extras from the intent. It then either asks for location permission and stops,
 * or loads at once with the cached coordinates. loadShowTimes shows the loading dialog and passes
 * the result, with that dialog, to CinemaListCallback. WeakActivityHandler can restart loading
 * from a message that carries coordinates. ShowDateAdapter turns a loaded entity into one tab and
 * one child fragment per date.
 */
package asia.bluepay.client.business.module.sf;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.bean.SFCinemaMainEntity;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;
import java.util.Map;

import unnamed.LocationHelper;
import unnamed.LoginRequiredCallback;
import unnamed.CinemaListCallback;
import unnamed.LocationCallback3;
import unnamed.Schedulers;
import unnamed.IndicatorViewPagerBinder;
import unnamed.MainThreadScheduler;
import unnamed.BlueLog;
import unnamed.DensityUtils;
import unnamed.ResourceUtil;

public class SFSelectCinemaMainActivityPresenter extends BeamBasePresenter {

    public LayoutInflater inflater;
    public Handler handler;
    /**
     * attachView replaces these defaults with getStringExtra results, which are null when an extra
     * is missing.
     */
    public String movieId = "";
    public String mainCode = "";
    public String movieName;
    public String movieImg;
    public ShowDateAdapter dateAdapter;

    @Override
    public void onCreate(@NonNull Object view, Bundle savedInstanceState) {
        SFSelectCinemaMainActivity activity = (SFSelectCinemaMainActivity) view;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void attachView(@NonNull Object view) {
        attachedView = (SFSelectCinemaMainActivity) view;
        // A new handler is made on each attach. It holds the activity only through a
        // WeakReference, so a message still in the queue does not keep the activity reachable.
        handler = new WeakActivityHandler((SFSelectCinemaMainActivity) attachedView);
        movieId = ((SFSelectCinemaMainActivity) attachedView).getIntent().getStringExtra("movieId");
        mainCode = ((SFSelectCinemaMainActivity) attachedView).getIntent().getStringExtra("mainCode");
        movieName = ((SFSelectCinemaMainActivity) attachedView).getIntent().getStringExtra("movie_name");
        movieImg = ((SFSelectCinemaMainActivity) attachedView).getIntent().getStringExtra("intent_string_movie_img");
        inflater = LayoutInflater.from(((SFSelectCinemaMainActivity) attachedView).getApplicationContext());
        String lat = LocationHelper.getLatitude();
        String lon = LocationHelper.getLongitude();
        showContent(true);
        // With no cached latitude, permission is requested with a callback that receives this
        // presenter, and no load starts here. Otherwise the permission request still goes out,
        // with a null callback, and loading starts at once with the cached coordinates.
        if (TextUtils.isEmpty(lat)) {
            ResourceUtil.requestLocationPermission((BaseWalletActivity) attachedView, new LoginRequiredCallback(this));

        } else {
            ResourceUtil.requestLocationPermission((BaseWalletActivity) attachedView, (LocationCallback3) null);
            loadShowTimes(movieId, mainCode, lat, lon);
        }
    }

    /**
     * Shows the loading dialog before subscribing, and CinemaListCallback receives the same dialog
     * instance. The trailing arguments are constants, so only the movie, main code and coordinates
     * change between calls.
     */
    public final void loadShowTimes(String movieId, String mainCode, String lat, String lon) {
        ((SFSelectCinemaMainActivity) attachedView).getLoadingDialog().show();
        BlueLog.info("/SF/time", "  movie_id" + movieId + "  maincode" + mainCode);
        // The request runs on Schedulers.computation() and its result arrives on the main thread. It is bound to the
        // activity's destroy event.
        ResourceUtil.getCinemaMainList(movieId, mainCode, lat, lon, "", "", "", "", "", 0, 10)
                .subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread())
                .compose(((SFSelectCinemaMainActivity) attachedView).bindToDestroyEvent())
                .subscribe(new CinemaListCallback(this, ((SFSelectCinemaMainActivity) attachedView).getLoadingDialog()));
    }

    public static final class WeakActivityHandler extends Handler {

        public WeakReference<SFSelectCinemaMainActivity> activityRef;

        public WeakActivityHandler(SFSelectCinemaMainActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(final Message msg) {
            SFSelectCinemaMainActivity activity = activityRef.get();
            // Drops the message when the activity has been collected, is finishing, or has no
            // presenter, so loadShowTimes never runs against a dead screen.
            if (activity == null || activity.isFinishing() || activity.getPresenter() == null) {
                return;
            }
            // isDestroyed exists only from API 17, so this second guard runs only on those
            // versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return;
            }
            switch (msg.what) {
                case 1:
                    Map<String, String> map = (Map<String, String>) msg.obj;
                    // A null map still triggers a load, with empty coordinates. A non-null map
                    // must use the keys "latitude" and "longtitude" exactly as spelled here, and a
                    // missing key gives a null argument.
                    if (map == null) {
                        activity.getPresenter().loadShowTimes(activity.getPresenter().movieId, activity.getPresenter().mainCode, "", "");
                    } else {
                        activity.getPresenter().loadShowTimes(activity.getPresenter().movieId, activity.getPresenter().mainCode, map.get("latitude"), map.get("longtitude"));
                    }
                    break;
            }
        }
    }

    /**
     * This is an inner class that reads the presenter's inflater, attachedView and movie fields.
     * attachView must therefore have run before the pager asks it for views or fragments.
     */
    public class ShowDateAdapter extends IndicatorViewPagerBinder.FragmentIndicatorAdapter {

        public SFCinemaMainEntity entity;


        public ShowDateAdapter(FragmentManager fm, SFCinemaMainEntity datas) {
            super(fm);
            this.entity = datas;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup container) {
            // Reuses a recycled tab view when one is given and inflates a new one otherwise. The
            // root of the layout must be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_sf_select_time, container, false);
            }
            TextView textView = (TextView) convertView;

            // Each tab takes a fifth of the screen width. For example, a 1080 px screen gives 216
            // px tabs, so five dates fit across.
            textView.setWidth((DensityUtils.getScreenWidth(((SFSelectCinemaMainActivity) attachedView).getApplicationContext())) / 5);
            // Spaces become line breaks, so a two-word date string shows on two lines.
            textView.setText(entity.data.dates.get(index).mDateFormat.replace(" ", "\n"));
            return convertView;
        }

        @Override
        public Fragment getFragment(int index) {
            // Builds a new fragment on each call. It gets the whole entity plus its own index and
            // picks its date from that shared data.
            Fragment fragment = new SFSelectCinemaChildFragment();

            Bundle bundle = new Bundle();
            //一定记得要传值
            bundle.putParcelable("intent_Parcelable_sf_show_time_data", entity);
            bundle.putInt("intent_int_position", index);
            bundle.putString("movieId", movieId);
            bundle.putString("mainCode", mainCode);
            bundle.putString("movie_name", movieName);
            bundle.putString("intent_string_movie_img", movieImg);
            fragment.setArguments(bundle);

            return fragment;

        }

        @Override
        public int getRealCount() {
            return entity.data.dates.size();
        }
    }
}

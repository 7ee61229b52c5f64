/*
 * Drives the shared-bike screen. setView creates a Handler that holds the activity weakly, an item
 * list shared with the grid adapter, click listeners, and a location request posted 200 ms later.
 * Grid taps do not act directly: each row posts a GOTO_BIKE message carrying its BikeItemBean, and
 * ActivityHandler then opens a web page, requests an auth code, or opens
 * ShareBikeAuthCodeActivity. A cached boolean, which ShareBikeAuthCodeActivityPresenter sets,
 * chooses between the last two. onDestroy clears pending messages and nulls the handler.
 */
package asia.bluepay.client.business.module.bike.ui;

import android.content.Intent;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bike.beans.BikeItemBean;
import asia.bluepay.client.business.module.merchant.bean.AuthCode;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppHelper;
import unnamed.AppSchedulers;
import unnamed.Analytics;
import unnamed.ApiFactory;
import unnamed.BasePresenter;
import unnamed.CacheUtils;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.MovieTicketUtils;
import unnamed.ShareBikeLocationCallback;
import unnamed.UserConfig;

public class ShareBikeActivityPresenter extends BasePresenter<ShareBikeActivity> implements View.OnClickListener {
    /**
     * These are message codes for ActivityHandler: GET_LOCALPOS (100) requests location and
     * GOTO_BIKE (200) opens a tapped item. Any other code only hides loading.
     */
    public static final int GET_LOCALPOS = 0x0064;
    public static final int GOTO_BIKE = 0x00C8;
    /**
     * The field is static, so it is shared by all presenter instances and replaced each time
     * setView runs.
     */
    public static Geocoder geocoder;
    public String appId = null;
    public Handler handler;
    /**
     * The adapter is given this same list instance, so items added here show in the grid once the
     * adapter is notified.
     */
    public List<BikeItemBean> items;
    public BikeAdapter adapter;

    @Override
    public void onDestroy() {
        // Passing a null token removes every pending message, including a GET_LOCALPOS that has
        // not fired yet when the screen closes within 200 ms.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void setView(@NonNull ShareBikeActivity view) {
        this.view = (ShareBikeActivity) view;
        // The handler reaches the activity only through a WeakReference, so queued messages do not
        // keep a closed activity reachable through it.
        handler = new ActivityHandler(((ShareBikeActivity) this.view));

        items = new ArrayList<BikeItemBean>();
        adapter = new BikeAdapter(items);

        showLoadingState(true);
        // If Geocoder construction fails, the error is only logged and the static geocoder keeps
        // its previous value.
        try {
            geocoder = new Geocoder(((ShareBikeActivity) this.view));
        } catch (Exception e) {
            e.printStackTrace();
        }

        ((ShareBikeActivity) this.view).localPosView.setOnClickListener(this);
        ((ShareBikeActivity) this.view).callCenterView.setOnClickListener(this);
        ((ShareBikeActivity) this.view).bikeGrid.setAdapter(adapter);

        // Location is requested through the handler 200 ms later rather than inline. It then goes
        // through the same permission path as a tap on the location label.
        handler.sendEmptyMessageDelayed(GET_LOCALPOS, 200);

        ((ShareBikeActivity) this.view).loadPublicNotice();
    }

    @Override
    public void onClick(View view) {
        // Only the location and call-center labels register this listener; any other id falls
        // through without action.
        switch (view.getId()) {
            case R.id.share_bike_local_pos:
                showLoadingState(true);
                // Each tap starts a new permission and location request with a fresh callback
                // bound to this presenter.
                MovieTicketUtils.requestLocationDenyPermission(
                        (BaseWalletActivity) this.view,
                        new ShareBikeLocationCallback(this));
                break;

            case R.id.share_bike_callcenter:
                Intent callCenterIntent = new Intent(Intent.ACTION_DIAL);
                // Builds a tel: URI from the call-center string resource, so a value of 1234 gives
                // tel:1234. ACTION_DIAL opens the dialer with the number filled in and does not
                // place the call.
                callCenterIntent.setData(Uri.parse(new StringBuilder("tel:").append(((ShareBikeActivity) this.view).getString(R.string.about_call_center_num)).toString()));
                AppHelper.startActivitySafely(((ShareBikeActivity) this.view), callCenterIntent);
                break;
        }
    }

    /**
     * As a non-static inner class, this handler also holds the presenter that created it, in
     * addition to its weak reference to the activity.
     */
    public final class ActivityHandler extends Handler {
        public WeakReference<ShareBikeActivity> activityRef;

        public ActivityHandler(ShareBikeActivity activity) {
            activityRef = new WeakReference<ShareBikeActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ShareBikeActivity activity = activityRef.get();
            // A message is dropped if the activity is gone, finishing or has no presenter. From
            // API 17, where isDestroyed exists, it is also dropped once the activity is destroyed.
            if (activity != null && !activity.isFinishing()) {
                ShareBikeActivityPresenter presenter = activity.getPresenter();
                if (presenter != null) {
                    if (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed()) {
                        return;
                    }
                    try {
                        switch (msg.what) {
                            case GET_LOCALPOS:
                                // The callback targets the presenter the activity holds when the
                                // message arrives, not necessarily the one that posted it.
                                ShareBikeActivityPresenter p = activity.getPresenter();
                                MovieTicketUtils.requestLocationDenyPermission(
                                        (BaseWalletActivity) p.view,
                                        new ShareBikeLocationCallback(p));
                                break;
                            case GOTO_BIKE:
                                final BikeItemBean bean = (BikeItemBean) msg.obj;
                                // The tap is tracked before the login check, so it is counted even
                                // when nothing opens.
                                Analytics.getTracker().trackEvent(((ShareBikeActivity)
                                        view).getAFPageName(), "view_smart_obike", null);
                                // If checkLogin returns false, the tap ends here.
                                if (!Analytics.getLoginGuard().checkLogin()) {
                                    break;
                                }
                                // Items are handled only on API 18 and above; older devices get a
                                // fixed toast instead.
                                if (Build.VERSION.SDK_INT >= 18) {

                                    // A type other than "1" or "2" does nothing. A null type
                                    // throws NullPointerException, which this catch only logs.
                                    try {
                                        // type "2" opens a web page, type "1" an external app that needs an auth code
                                        if (bean.type.equals("2")) {
                                            String url = "";
                                            // A null, empty or whitespace-only url, such as "  ",
                                            // falls back to a fixed default page; otherwise the
                                            // item's url is used unchanged.
                                            if (bean.url == null || bean.url.trim().length() < 1)
                                                url = "http://www.baidu.com";
                                            else
                                                url = bean.url;
                                            // Opens the web screen by route path, passing the item
                                            // title and url and hiding both the action bar and the
                                            // status bar.
                                            ARouter.getInstance().build("/web/WebActivity")
                                                    .withString("pageTitle", bean.title)
                                                    .withString("url_key", url)
                                                    .withBoolean("SHOW_ACTION_BAR", false)
                                                    .withBoolean("SHOW_STATUS_BAR", false)
                                                    .navigation();
                                        } else if (bean.type.equals("1")) {
                                            // ShareBikeAuthCodeActivityPresenter.setView sets this
                                            // flag to true. Once the authorization screen has been
                                            // opened, later taps request the code here instead of
                                            // routing to that screen again.
                                            Boolean isAuthCode = CacheUtils.getBoolean("home_extern_app_auth_code_obike", false);
                                            if (isAuthCode) {
                                                showLoadingState(true);
                                                // Fetches the code for the item's appid on the
                                                // computation scheduler and delivers it on the main
                                                // thread. bindToLifecycle ends the subscription with
                                                // the activity.
                                                ApiFactory.INSTANCE.authApi.getAuthCode(bean.appid).subscribeOn(AppSchedulers.computationScheduler)
                                                        .observeOn(MainThreadScheduler.get())
                                                        .compose(((ShareBikeActivity) view).bindToLifecycle())
                                                        .subscribe(new DialogObserver(
                                                                ((ShareBikeActivity) view).getLoadingDialog()) {
                                                            @Override
                                                            public void onData(Object data) {
                                                                AuthCode authCode = (AuthCode) data;
                                                                hideLoadingState();
                                                                UserConfig.getInstance().getUid();
                                                            }

                                                            @Override
                                                            public void onNoData(BlueNoDataException e) {
                                                                // The no-data and failure paths behave the same:
                                                                // each hides loading and shows the BC524 message.
                                                                hideLoadingState();
                                                                Toast.makeText(((ShareBikeActivity) view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
                                                            }

                                                            @Override
                                                            public void onFail(String errCode, String errMsg) {
                                                                hideLoadingState();
                                                                Toast.makeText(((ShareBikeActivity) view).getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();

                                                            }
                                                        });
                                            } else {
                                                // Params reach ShareBikeAuthCodeActivity as strings,
                                                // so the icon drawable id is sent as decimal text
                                                // and parsed back by that screen's presenter.
                                                HashMap<String, String> params = new HashMap<String, String>();
                                                params.put("home_extern_app_id", bean.appid);
                                                params.put("home_extern_app_name", "" + ((ShareBikeActivity) view).getString(R.string.share_bike_obike));
                                                params.put("home_extern_app_icon", "" + R.drawable.blue_share_bike_ic_obike);
                                                AppEvent.openActivity(((ShareBikeActivity) view), ShareBikeAuthCodeActivity.class, params);
                                            }
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                } else {
                                    Toast.makeText(((ShareBikeActivity) view), "Not Support", Toast.LENGTH_SHORT).show();
                                }
                                break;
                            default:
                                // Any message code other than the two above only hides the
                                // activity's loading indicator.
                                activity.hideLoading();
                                break;
                        }
                    } catch (Exception ex) {
                        // Exceptions from any branch are logged and kept inside handleMessage, so
                        // a failing message does not propagate out of the handler.
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Adapter over the presenter's shared item list. Each row's click posts a message to the
     * presenter's handler rather than acting directly.
     */
    public class BikeAdapter extends BaseAdapter {
        public List<BikeItemBean> items;

        public BikeAdapter(List<BikeItemBean> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            // A null list counts as empty.
            if (items != null)
                return items.size();
            else
                return 0;
        }

        @Override
        public BikeItemBean getItem(int position) {
            // Returns null for a null or empty list; otherwise get still throws for a position out
            // of range.
            if (items == null || items.size() <= 0)
                return null;
            else
                return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids change whenever items are inserted or
            // removed.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemViewHolder holder;
            // A recycled row reuses the holder stored in its tag, so the findViewById lookups run
            // only when a row is first inflated.
            if (convertView != null)
                holder = (ItemViewHolder) convertView.getTag();
            else {
                // Inflating with a null parent means the item root's layout params are not applied
                // from the GridView.
                convertView = LayoutInflater.from(((ShareBikeActivity) view)).inflate(R.layout.activity_share_bike_item, null);
                holder = new ItemViewHolder();
                holder.rowLayout = convertView.findViewById(R.id.share_bike_group_item);
                holder.titleView = convertView.findViewById(R.id.share_bike_title);
                holder.iconView = convertView.findViewById(R.id.share_bike_icon);
                convertView.setTag(holder);
            }

            final BikeItemBean item = getItem(position);
            // For a null item the row keeps whatever title and icon it showed before it was
            // recycled.
            if (item != null) {
                holder.titleView.setText(item.title);
                // Glide is loaded with the application context from getContext2, so the image
                // request follows the application's lifecycle rather than this activity's.
                Glide.with(getContext2().getApplicationContext()).load(item.icon).into(holder.iconView);
            }

            holder.rowLayout.setTag(holder);
            // A new listener is set on every bind so the click carries this position's item, not
            // the item a recycled row showed earlier.
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // handler must be non-null here, which holds between setView and onDestroy;
                    // obtainMessage takes a Message from the pool.
                    Message msg = handler.obtainMessage();
                    msg.what = GOTO_BIKE;
                    msg.obj = item;
                    handler.sendMessage(msg);
                }
            });
            return convertView;
        }

        public class ItemViewHolder {
            public LinearLayout rowLayout;
            public TextView titleView;
            public ImageView iconView;
        }
    }
}

package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.util.Log;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for runtime permissions through a headless fragment added to the activity, and hands each
 * answer on as a PermissionResult (PermissionRequestFunction does the asking).
 */
public class PermissionHost {

    static final String TAG = "PermissionHost";
    /** The item that starts a request when it passes through the request transformer. */
    public static final Object TRIGGER = new Object();

    public final PermissionFragment fragment;
    /** The same fragment, under the name the base screens use. */
    public final PermissionFragment permissionsFragment;

    public PermissionHost(Activity activity) {
        fragment = findOrAddFragment(activity);
        permissionsFragment = fragment;
    }

    private static PermissionFragment findOrAddFragment(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        PermissionFragment found = (PermissionFragment) manager.findFragmentByTag(TAG);
        if (found == null) {
            found = new PermissionFragment();
            manager.beginTransaction().add(found, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return found;
    }

    /** One PermissionResult per permission, in the given order. */
    public Observable2<PermissionResult> requestEach(String... permissions) {
        return Observable2.wrap(request(this, Observable2.just(TRIGGER), permissions));
    }

    /** Each item of trigger starts a request of permissions; the results follow in order. */
    @SuppressWarnings("unchecked")
    public static f63<PermissionResult> request(PermissionHost host, f63 trigger, String[] permissions) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return Observable2.wrap(trigger.flatMap(new PermissionRequestFunction(host, permissions)));
    }

    /** The headless fragment that asks the system and hands the answers to the waiting subjects. */
    public static class PermissionFragment extends Fragment {

        public final Map<String, PublishSubject<PermissionResult>> subjects = new HashMap<>();
        public boolean logging;

        public PermissionFragment() {
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != 42) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                log("onRequestPermissionsResult  " + permissions[i]);
                PublishSubject<PermissionResult> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                boolean granted = grantResults[i] == 0;
                subject.onNext(new PermissionResult(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
                subject.onComplete();
            }
        }

        public void log(String message) {
            if (logging) {
                Log.d(TAG, message);
            }
        }
    }
}

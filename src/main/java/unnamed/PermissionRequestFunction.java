/*
 * Requests a set of Android runtime permissions through a host fragment and returns one observable
 * that emits a PermissionResult for each permission, in the order given. A permission that is
 * already granted resolves at once as granted, as does every permission on devices older than M;
 * one revoked by policy resolves at once as denied. Each remaining permission waits on a
 * PublishSubject kept in the fragment's subjects map. A permission that already has a subject
 * reuses it instead of being requested again.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.observable.ObservableConcatMap;
import io.reactivex.internal.operators.observable.ObservableFromIterable;
import io.reactivex.internal.util.ErrorMode;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class PermissionRequestFunction implements ThrowingFunction {

    public final PermissionHost host;
    public final String[] permissions;

    public PermissionRequestFunction(PermissionHost host, String[] permissions) {
        this.host = host;
        this.permissions = permissions;
    }

    /**
     * The argument is ignored; every call re-checks each permission's current status and may start
     * a new system request.
     */
    @Override public Object apply(Object ignore) throws Exception {
        PermissionHost host = this.host;
        String[] permissions = this.permissions;
        // Holds one source per permission, in input order, so its size ends up equal to
        // permissions.length.
        List list = new ArrayList<>(permissions.length);
        List<String> unrequestedPermissions = new ArrayList<>();
        for (String permission: permissions) {
            host.fragment.log("Requesting permission " + permission);
            // Because isGranted is true on every pre-M device, isRevoked is only reached on M and
            // later.
            if (isGranted(host, permission)) {
                // Already granted, or we're on a pre-M device
                list.add(Observable2.just(new PermissionResult(permission, true, false)));
            } else if (isRevoked(host, permission)) {
                // Not granted, can't request it. Return a denial
                list.add(Observable2.just(new PermissionResult(permission, false, false)));
            } else {
                // Create a new subject if not present
                PublishSubject<PermissionResult> subject = host.fragment.subjects.get(permission);
                // A missing subject means no request is pending for this permission, so it is
                // queued for requestPermissions. An existing subject is added as it is, and the
                // permission is not asked for twice.
                if (subject == null) {
                    unrequestedPermissions.add(permission);
                    subject = PublishSubject.create();
                    host.fragment.subjects.put(permission, subject);
                }
                list.add(subject);
            }
        }

        // If every permission resolved at once or was already pending, no new request is made.
        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequestedPermissionsArray =
                    unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            host.fragment.log("requestPermissionsFromFragment " + TextUtils.join(", ", unrequestedPermissionsArray));
            host.fragment.requestPermissions(unrequestedPermissionsArray, 42);
        }

        // Concatenate the per-permission sources in request order
        ObjectChecks.requireNonNull(list, "source is null");
        // concatMap with the identity function subscribes to each source only after the previous
        // one completes, so results come out in input order. For example, with CAMERA pending and
        // LOCATION already granted, the LOCATION result still follows CAMERA's. An empty
        // permissions array gives an empty list, and the stream completes with no items.
        // ErrorMode.IMMEDIATE ends the stream at the first error.
        ObservableFromIterable source = new ObservableFromIterable<>(list);
        // Flowable.bufferSize() is positive, so the verifyPositive check below passes with this
        // value.
        int prefetch = Flowable.bufferSize();
        ObjectChecks.requireNonNull(source, "sources is null");
        ObjectChecks.verifyPositive(prefetch, "prefetch");
        return new ObservableConcatMap<>(source, io.reactivex.internal.functions.Functions.identity(), prefetch, ErrorMode.IMMEDIATE);
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean isRevoked(PermissionHost host, String permission) {
        // Short-circuits to false before M. Otherwise it dereferences getActivity(), so a fragment
        // with no activity makes this throw a NullPointerException.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && host.fragment.getActivity().getPackageManager().isPermissionRevokedByPolicy(permission, host.fragment.getActivity().getPackageName());
    }

    private static boolean isGranted(PermissionHost host, String permission) {
        // The same getActivity() dereference applies on M and later; the SDK check comes first, so
        // pre-M devices never touch the activity here.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || host.fragment.getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}

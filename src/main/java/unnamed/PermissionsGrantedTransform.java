/*
 * Turns a stream into a yes/no answer for a set of runtime permissions. The upstream is handed to
 * PermissionHost.request with the permission names, its per-permission results are grouped into
 * lists as long as the permission array, and each full list becomes true when every permission in
 * it is granted and false otherwise.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.internal.operators.observable.ObservableBuffer;
import io.reactivex.internal.util.ArrayListSupplier;

import java.util.List;
import java.util.concurrent.Callable;
import io.reactivex.functions.Function;

public class PermissionsGrantedTransform implements j63, ObservableTransformer<Object, Boolean> {
    public final PermissionHost source;
    public final String[] permissions;
    public PermissionsGrantedTransform(PermissionHost source, String[] permissions) {
        this.source = source;
        this.permissions = permissions;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ObservableSource<Boolean> apply(Observable<Object> upstream) {
        return a(Observable2.wrap(upstream));
    }

    @Override
    public ObservableSource a(f63 upstream) {
        f63<PermissionResult> call = PermissionHost.request(this.source, upstream, this.permissions);
        int n = this.permissions.length;
        Callable callable = ArrayListSupplier.asCallable();
        // Buffer count and skip both equal the permission count, so the lists do not overlap: with
        // three permissions, results four to six form the second list.
        ObjectChecks.verifyPositive(n, "count");
        ObjectChecks.verifyPositive(n, "skip");
        ObjectChecks.requireNonNull(callable, "bufferSupplier is null");
        return Observable2.wrap(new ObservableBuffer<>(call, n, n, callable).flatMap(new Function<List<PermissionResult>, f63<Boolean>>() {
            @Override
            public f63<Boolean> apply(List<PermissionResult> list) throws Exception {
                if (!list.isEmpty()) {
                    for (PermissionResult each : list) {
                        if (!each.granted) {
                            // One denial decides the answer, for example [granted, denied,
                            // granted] gives false.
                            return f63.just(false);
                        }
                    }
                    return f63.just(true);
                }
                return Observable2.empty();
            }
        }, false, Integer.MAX_VALUE));
    }
}

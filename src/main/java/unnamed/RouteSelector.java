/*
 * Keeps the proxies to try for one connection address and reports whether any route choice
 * remains. The constructor fixes the proxy list once: the address's own proxy if it is set,
 * otherwise the proxy selector's answer for the URL. That answer is replaced by Proxy.NO_PROXY
 * when it is null or empty. nextProxyIndex walks the list, and hasNext stays true while proxies
 * remain or postponed routes are queued.
 */
package unnamed;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RouteSelector {
    public final Address address;
    public final CallbackSet routeDatabase;
    public final Call call;
    public final Placeholder eventListener;
    public List<Proxy> proxies = Collections.emptyList();
    public int nextProxyIndex;
    public List<InetSocketAddress> inetSocketAddresses = Collections.emptyList();
    public final List<Callback2> postponedRoutes = new ArrayList<>();

    public static final class Selection {
        public final List<Callback2> extraCallback2s;
        public int extraCallback2Index = 0;

        public Selection(List<Callback2> callback2s) {
            this.extraCallback2s = callback2s;
        }

        /**
         * True while the index has not passed the last of the routes this selection holds.
         */
        public boolean hasNext() {
            return this.extraCallback2Index < this.extraCallback2s.size();
        }
    }

    public RouteSelector(Address address, CallbackSet routeDatabase, Call call, Placeholder eventListener) {
        this.address = address;
        this.routeDatabase = routeDatabase;
        this.call = call;
        this.eventListener = eventListener;
        HttpUrl httpUrl = address.url;
        Proxy proxy = address.proxy;
        if (proxy != null) {
            this.proxies = Collections.singletonList(proxy);
        } else {
            List<Proxy> select = address.proxySelector.select(httpUrl.uri());
            // The NO_PROXY fallback means the list is never empty, so hasNextProxy is true right
            // after construction.
            this.proxies = (select == null || select.isEmpty()) ? Util2.immutableList(Proxy.NO_PROXY) : Util2.immutableList(select);
        }
        this.nextProxyIndex = 0;
    }

    public boolean hasNext() {
        return hasNextProxy() || !this.postponedRoutes.isEmpty();
    }

    public final boolean hasNextProxy() {
        return this.nextProxyIndex < this.proxies.size();
    }
}

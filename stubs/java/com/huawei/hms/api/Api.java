// Stand-in for the Huawei Mobile Services SDK (not served): an API of the services and its options.
package com.huawei.hms.api;

public final class Api<O extends Api.ApiOptions> {

    public interface ApiOptions {
        interface HasOptions extends ApiOptions {
        }

        interface NotRequiredOptions extends ApiOptions {
        }
    }
}

package org.norvevik.g.common.api;

import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * An API of Google's or Huawei's services, with the options it takes.
 */
public class Api<O extends Api.ApiOptions> extends XObject {

    public Api(XBox box) {
        super(box);
    }

    public interface ApiOptions {

        default com.google.android.gms.common.api.Api.ApiOptions getGInstanceApiOptions() {
            return unnamed.ApiOptionsDefaults.$default$getGInstanceApiOptions(this);
        }

        default com.huawei.hms.api.Api.ApiOptions getHInstanceApiOptions() {
            return unnamed.ApiOptionsDefaults.$default$getHInstanceApiOptions(this);
        }

        default java.lang.Object getZInstanceApiOptions() {
            return unnamed.ApiOptionsDefaults.$default$getZInstanceApiOptions(this);
        }

        interface HasOptions extends ApiOptions {

            default com.google.android.gms.common.api.Api.ApiOptions.HasOptions getGInstanceHasOptions() {
                return unnamed.HasOptionsDefaults.$default$getGInstanceHasOptions(this);
            }

            default com.huawei.hms.api.Api.ApiOptions.HasOptions getHInstanceHasOptions() {
                return unnamed.HasOptionsDefaults.$default$getHInstanceHasOptions(this);
            }

            default java.lang.Object getZInstanceHasOptions() {
                return unnamed.HasOptionsDefaults.$default$getZInstanceHasOptions(this);
            }
        }

        interface NotRequiredOptions extends ApiOptions {

            default com.google.android.gms.common.api.Api.ApiOptions.NotRequiredOptions getGInstanceNotRequiredOptions() {
                return unnamed.NotRequiredOptionsDefaults.getGInstanceNotRequiredOptions(this);
            }

            default com.huawei.hms.api.Api.ApiOptions.NotRequiredOptions getHInstanceNotRequiredOptions() {
                return unnamed.NotRequiredOptionsDefaults.getHInstanceNotRequiredOptions(this);
            }

            default java.lang.Object getZInstanceNotRequiredOptions() {
                return unnamed.NotRequiredOptionsDefaults.getZInstanceNotRequiredOptions(this);
            }
        }
    }
}

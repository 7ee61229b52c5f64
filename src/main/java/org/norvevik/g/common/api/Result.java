/*
 * Describes a call result with a status and adapts it both ways. The getters delegate to
 * ResultDefaults in unnamed, while XImpl wraps a boxed Google or Huawei result and builds a Status
 * from it.
 */
package org.norvevik.g.common.api;

import org.norvevik.g.utils.GlobalEnvSetting;
import org.norvevik.g.utils.XBox;
import org.norvevik.g.utils.XObject;

/**
 * The result of a call, with its status.
 */
public interface Result {
    Status getStatus();

    default com.google.android.gms.common.api.Result getGInstanceResult() {
        return unnamed.ResultDefaults.$default$getGInstanceResult(this);
    }

    default com.huawei.hms.support.api.client.Result getHInstanceResult() {
        return unnamed.ResultDefaults.$default$getHInstanceResult(this);
    }

    default java.lang.Object getZInstanceResult() {
        return unnamed.ResultDefaults.$default$getZInstanceResult(this);
    }

    /** A result of Google's or Huawei's services. */
    class XImpl extends XObject implements Result {

        /**
         * The box must hold a Result of the platform that GlobalEnvSetting.isHms() will report, or
         * getStatus fails its cast.
         */
        public XImpl(XBox box) {
            super(box);
        }

        @Override
        public Status getStatus() {
            // On Huawei services the Huawei status goes in the box's second slot with the first
            // left null; otherwise the Google status takes the first slot.
            if (GlobalEnvSetting.isHms()) {
                return new Status(new XBox(null, ((com.huawei.hms.support.api.client.Result) getHInstance()).getStatus()));
            }
            // Each call makes a new Status wrapper; a box without a Google Result makes this cast
            // throw ClassCastException.
            return new Status(new XBox(((com.google.android.gms.common.api.Result) getGInstance()).getStatus(), null));
        }
    }
}

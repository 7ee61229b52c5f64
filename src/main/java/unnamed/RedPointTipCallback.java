/*
 * Network observer for red-point tip requests of one business type. On data it tags the response
 * with that type, logs it and hands it to each non-null listener held by the utils. No-data,
 * failure and no-network outcomes are only logged under the "RedPointTipUtils" tag.
 */
package unnamed;

import android.app.Dialog;
import android.util.Log;

import asia.bluepay.client.business.common.redpointcloud.beans.RedPointTipResponse;
import asia.bluepay.client.business.common.redpointcloud.utils.RedPointTipUtils;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import java.util.ArrayList;

public class RedPointTipCallback extends DialogObserver {

    public final RedPointTipUtils utils;
    public final String redPointType;

    public RedPointTipCallback(RedPointTipUtils mRedPointTipUtils, Dialog dialog, String mRedPointTipBusinessType) {
        super(dialog);
        this.utils= mRedPointTipUtils;
        this.redPointType = mRedPointTipBusinessType;
    }

    @Override
    public void onData(Object result) {
        // The cast assumes the request yields a RedPointTipResponse; any other result type throws
        // ClassCastException.
        RedPointTipResponse redPointTipResponse = (RedPointTipResponse) result;
        Log.v("RedPointTipUtils", StringUtils.builder("onSuccess: redPointTipBusinessType --> ").append(redPointType).append(", redPointTipResponse --> ").append(redPointTipResponse.toString()).toString());
        // Tagging the response tells listeners shared across business types which request produced
        // it.
        redPointTipResponse.setRedPointType(redPointType);
        // The listener list is read from utils at delivery time, so listeners added after the
        // request was sent still receive the result. Null lists and null entries are skipped.
        ArrayList<RedPointTipListener> listeners = this.utils.listeners;
        if (listeners != null && listeners.size() > 0) {
            for (RedPointTipListener listener : this.utils.listeners) {
                if (listener != null) {
                    listener.onRedPointTip(redPointTipResponse);
                }
            }
        }
    }

    @Override
    public void onNoData(BlueNoDataException blueNoDataException) {
        Log.v("RedPointTipUtils", "onNoData");
    }

    @Override
    public void onFail(String statusCode, String msg) {
        Log.v("RedPointTipUtils", "onFail: statusCode --> " + statusCode + ", msg --> " + msg);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        Log.v("RedPointTipUtils", StringUtils.builder("onNetLost: e --> ").append(e.toString()).toString());
    }
}

/*
 * Callback through which a red-point tip response is handed to a listener.
 */
package unnamed;

import asia.bluepay.client.business.common.redpointcloud.beans.RedPointTipResponse;

public interface RedPointTipListener {

    void onRedPointTip(RedPointTipResponse response);

}

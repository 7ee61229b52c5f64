/*
 * Receives a red point tip response through its single callback method.
 */
package unnamed;

import asia.bluepay.client.business.common.redpointcloud.beans.RedPointTipResponse;

public interface RedPointTipCallback2 {

	void onRedPointTipReceived(RedPointTipResponse response);
	
}

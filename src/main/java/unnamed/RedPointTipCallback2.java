package unnamed;

import asia.bluepay.wallet.info.redpoint.bean.RedPointTipResponse;

/**
 * Receiver for a red-point tip response.
 */
public interface RedPointTipCallback2 {

	void onRedPointTipReceived(RedPointTipResponse response);
	
}

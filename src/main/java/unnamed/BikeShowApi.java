/*
 * Declares the form-encoded POST call that returns bike display data for the given parameters.
 */
package unnamed;

import asia.bluepay.client.business.module.bike.beans.BikeShowBean;

import java.util.Map;

public interface BikeShowApi {
    @HttpPost("/api/walletNew/nativeauth/bikeShow")
    @FormEncoded
    Observable2<BikeShowBean> getBikeShow(@Encoded2 Map<String, Object> params);
}

/*
 * View contract that a presenter drives for a delivery address screen: an address list with its
 * current position, empty and error states, and map camera moves.
 */
package unnamed;

import asia.bluepay.wallet.orders.entity.ShoppingDeliveryAddressResp;

import java.util.List;

import org.norvevik.g.maps.model.LatLng;

public interface DeliveryAddressView extends BaseView {

    void updateAddressList(int curPosition, List<ShoppingDeliveryAddressResp.DataBean.AddressListBean> list);

    void updateNoDate();

    void updateError();

    void updateMapCameraToDefault();

    void moveCenterInCamera(LatLng target);
}

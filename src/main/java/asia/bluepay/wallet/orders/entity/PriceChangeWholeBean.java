/*
 * Pairs a SceneVoucherEntity with a UserPayTypeResp so both travel as one value. The only
 * constructor takes both, and because the public fields are not final they can still be replaced
 * afterwards.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import asia.bluepay.wallet.service.voucher.SceneVoucherEntity;

@Keep
public class PriceChangeWholeBean {

    public PriceChangeWholeBean(SceneVoucherEntity sceneVoucherEntity, UserPayTypeResp userPayTypeResp) {
        this.sceneVoucherEntity = sceneVoucherEntity;
        this.userPayTypeResp = userPayTypeResp;
    }

    public SceneVoucherEntity sceneVoucherEntity;
    public UserPayTypeResp userPayTypeResp;

    public SceneVoucherEntity getSceneVoucherEntity() {
        return sceneVoucherEntity;
    }

    public UserPayTypeResp getUserPayTypeResp() {
        return userPayTypeResp;
    }
}

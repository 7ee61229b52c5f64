/*
 * A stateless pipeline step that casts its input to ResponseQUserInfo, saves it through
 * WalletOperActivityPresenter.saveUserInfo and returns the same object, so later steps get the
 * data unchanged. Input of any other type fails with ClassCastException.
 */
package unnamed;

import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.wallet.ui.WalletOperActivityPresenter;

public final class UserInfoMapper2 implements ThrowingFunction {
    public static final UserInfoMapper2 INSTANCE = new UserInfoMapper2();

    private UserInfoMapper2() {
    }

    @Override
    public final Object apply(Object data) throws Exception {
        ResponseQUserInfo userInfo = (ResponseQUserInfo) data;
        WalletOperActivityPresenter.saveUserInfo(userInfo);
        return userInfo;
    }
}

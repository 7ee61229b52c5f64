package unnamed;

import asia.bluepay.wallet.login.entity.UserAddBean;

/**
 * The login reply stream that a PIN login hands on to flatMap.
 */
public interface RxSource extends io.reactivex.ObservableSource<UserAddBean> {
}

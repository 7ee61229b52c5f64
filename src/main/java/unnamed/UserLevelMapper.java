/*
 * Casts its input to UserAccountLevelBean, passes it to UserFragment.recordSafeLevelPopup for its
 * side effect, and returns the same object unchanged. Its single stateless INSTANCE can be shared.
 */
package unnamed;

import asia.bluepay.wallet.me.bean.UserAccountLevelBean;
import asia.bluepay.wallet.me.ui.UserFragment;

public final class UserLevelMapper implements ThrowingFunction {
	public static final UserLevelMapper INSTANCE = new UserLevelMapper();

	private UserLevelMapper() {
	}

	@Override
	public final Object apply(Object o) throws Exception {
		UserAccountLevelBean userAccountLevelBean = (UserAccountLevelBean) o;
		UserFragment.recordSafeLevelPopup(userAccountLevelBean);
		return userAccountLevelBean;
	}
}

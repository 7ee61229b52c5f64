package unnamed;

import asia.bluepay.wallet.me.bean.UserMsgBean;

/**
 * Shared stateless mapper: syncs the user message bean, then returns that same bean.
 */
public final class UserMsgMapper implements ThrowingFunction {
  public static final UserMsgMapper INSTANCE = new UserMsgMapper();

  private UserMsgMapper() {
  }

  @Override
  public final Object apply(Object value) throws Exception {
    UserMsgBean bean = (UserMsgBean) value;
    MeServiceImpl.syncUserMsg(bean);
    return bean;
  }
}

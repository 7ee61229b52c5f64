/*
 * Stateless mapping function shared through INSTANCE. It casts its input to UserMsgBean, passes it
 * to MeServiceImpl.syncUserMsg and returns that same bean.
 */
package unnamed;

import asia.bluepay.wallet.me.bean.UserMsgBean;

public final class UserMsgMapper implements ThrowingFunction<Object, UserMsgBean> {
  public static final UserMsgMapper INSTANCE = new UserMsgMapper();

  private UserMsgMapper() {
  }

  @Override
  public final UserMsgBean apply(Object value) throws Exception {
    UserMsgBean bean = (UserMsgBean) value;
    MeServiceImpl.syncUserMsg(bean);
    return bean;
  }
}

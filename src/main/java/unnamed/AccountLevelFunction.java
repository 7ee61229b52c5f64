/*
 * Caches each UserAccountLevelBean through SafeSetUpActivityPresenter.cacheSafeLevel as an RxJava
 * function step and passes the same object on unchanged.
 */
package unnamed;

import asia.bluepay.wallet.me.bean.UserAccountLevelBean;
import asia.bluepay.client.business.module.user.setup.SafeSetUpActivityPresenter;
import io.reactivex.functions.Function;

public final class AccountLevelFunction implements Function {
   public static final AccountLevelFunction INSTANCE = new AccountLevelFunction();

   private AccountLevelFunction() {
   }

   @Override
   public final Object apply(Object value) throws Exception {
      // Any other value type fails here with ClassCastException.
      UserAccountLevelBean entity = (UserAccountLevelBean) value;
      SafeSetUpActivityPresenter.cacheSafeLevel(entity);
      return entity;
   }
}

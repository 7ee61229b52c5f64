/*
 * Function that hands each input to Utils.getInstanceInInterface with the flag fixed at
 * construction and returns whatever that call gives.
 */
package unnamed;

import org.norvevik.g.utils.Function;
import org.norvevik.g.utils.Utils;

public final class InstanceConverter implements Function {
   private final boolean useInterface;

   public InstanceConverter(boolean useInterface) {
      this.useInterface = useInterface;
   }

   public final Object apply(Object instance) {
      return Utils.getInstanceInInterface(instance, this.useInterface);
   }
}

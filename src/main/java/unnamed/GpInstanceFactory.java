/*
 * Provider that returns a new SystemClockSource on every get call; the shared factory instance
 * sits in the nested holder class.
 */
package unnamed;

public final class GpInstanceFactory implements TypedProvider {

    public final Object get() {
        SystemClockSource source = new SystemClockSource();
        Analytics.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }

   public static final class InstanceHolder {
        public static final GpInstanceFactory instance = new GpInstanceFactory();
   }
}

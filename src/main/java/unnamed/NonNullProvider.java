package unnamed;

/** Provides the shared {@link ProvidedInstance}, failing when it is null. */
public final class NonNullProvider implements in2 {

    public static final class SingletonHolder {
        public static final NonNullProvider INSTANCE = new NonNullProvider();
    }

    /**
     * Goes through Analytics.checkNotNull when the shared instance is null rather than handing
     * null to the caller.
     */
    @Override
    public Object get() {
        ProvidedInstance value = ProvidedInstance.INSTANCE;
        Analytics.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}

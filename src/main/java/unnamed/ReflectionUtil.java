/*
 * Picks one reflection factory when the class loads. It uses the Kotlin runtime implementation if
 * that class loads and casts, and otherwise a plain KotlinReflectionFactory.
 */
package unnamed;

public class ReflectionUtil {

    public static final KotlinReflectionFactory factory;

    static {
        KotlinReflectionFactory reflectionFactory = null;
        try {
            // Any load, instantiation or cast failure leaves the variable null, so the fallback
            // below takes over.
            reflectionFactory = (KotlinReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // reflectionFactory is nothing. it remains null
        }
        if (reflectionFactory == null) {
            reflectionFactory = new KotlinReflectionFactory();
        }
        factory = reflectionFactory;
    }

    /**
     * Returns a new KotlinClassRef around the class on every call.
     */
    public static TypedMarker createKotlinClass(final Class cls) {
        return new KotlinClassRef(cls);
    }
}

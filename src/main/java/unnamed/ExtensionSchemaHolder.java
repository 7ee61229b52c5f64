/*
 * Holds the lite extension schema and, when that class can be loaded by reflection, the
 * full-runtime one.
 */
package unnamed;

/**
 * Provides access to extension schemas.
 *
 */
public final class ExtensionSchemaHolder {

    public static final ExtensionSchema<?> LITE_SCHEMA = new ExtensionSchemaLite();

    public static final ExtensionSchema<?> FULL_SCHEMA = loadSchemaForFullRuntime();

    private static ExtensionSchema<?> loadSchemaForFullRuntime() {
        try {
            // Any failure to find or construct the class leaves FULL_SCHEMA null, so callers must
            // check for null.
            Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            return (ExtensionSchema<?>) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }

}

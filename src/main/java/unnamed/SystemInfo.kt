/*
 * Holds the processor count, read once at init, and reads system properties, returning null when
 * security denies access.
 */
package unnamed

object SystemInfo {
    @JvmField
    val availableProcessors = Runtime.getRuntime().availableProcessors()

    @JvmStatic
    fun getSystemProperty(propertyName: String): String? =
        try {
            System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        }
}

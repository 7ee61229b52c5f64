/*
 * Wraps a string, and toString returns that string unchanged.
 */
package unnamed

class Symbol2(@JvmField val value: String) {
    override fun toString(): String = value
}

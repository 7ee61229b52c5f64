/*
 * Holds a version of three components, each from 0 to 255, packed into one Int that comparison,
 * equality and hashing all use.
 */
package unnamed

class AppVersion(val major: Int, val minor: Int, val patch: Int) :
    Comparable<AppVersion> {
    private val packed: Int

    init {
        require(major >= 0 && major <= MAX_COMPONENT_VALUE && minor >= 0 && minor <= MAX_COMPONENT_VALUE && patch >= 0 && patch <= MAX_COMPONENT_VALUE) { "Version components are out of range: $major.$minor.$patch" }
        // Each part fits in 8 bits, so packed order is major, then minor, then patch. For example,
        // 1.3.72 packs to 65536 + 768 + 72 = 66376, and the subtraction in compareTo cannot
        // overflow.
        packed = (major shl 16) + (minor shl 8) + patch
    }

    override fun compareTo(other: AppVersion): Int {
        return packed - other.packed
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other as? AppVersion)?.let { packed == it.packed } ?: false
    }

    override fun hashCode(): Int {
        return packed
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }

    companion object {
        const val MAX_COMPONENT_VALUE = 255
        val CURRENT: AppVersion = AppVersion(1, 3, 72)
    }
}

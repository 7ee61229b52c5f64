package unnamed

/**
 * The single unit value.
 */
public object UnitValue {
    /**
     * Prints "kotlin.Unit" so its string form matches the standard Unit.
     */
    override fun toString() = "kotlin.Unit"
}

/*
 * Head node of a linked list that always reports itself active and returns itself from b(); when
 * td3.b is set, toString renders only the ue3 nodes as List{Active}[...].
 */
package unnamed

class ListHead : hg3(), me3 {
    fun describeState(state: String): String {
        val sb = StringBuilder()
        sb.append("List{").append(state).append("}[")
        var first = true
        var node = c() as jg3
        // walk the list back to the head, printing only the job nodes
        while (node != this) {
            if (node is ue3) {
                // Commas go only between printed nodes, never before the first one.
                if (first) { first = false } else { sb.append(", ") }
                sb.append(node)
            }
            node = node.d()
        }
        sb.append("]")
        return sb.toString()
    }

    override val isActive: Boolean
        get() = true

    override fun b(): ListHead = this

    override fun toString(): String =
        if (td3.b) describeState("Active") else super.toString()
}

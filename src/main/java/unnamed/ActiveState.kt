/*
 * Singleton state whose only behaviour is printing itself as "Active".
 */
package unnamed

object ActiveState : State {
    override fun toString() = "Active"
}

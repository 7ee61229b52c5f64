/*
 * Active task that can take a job attached as its child.
 */
package unnamed

interface ChildJobHandle : ActiveTask {
    fun attachChild(child: Job)
}

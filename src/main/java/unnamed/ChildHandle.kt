/*
 * Links a parent job to a child handle: a child's cancellation goes to the holder's job through
 * cancelChild, and each invoke, whatever the cause, passes that job to childJob.attachChild.
 */
package unnamed

internal class ChildHandle(parent: JobSupport, private val childJob: ChildJobHandle) : AbstractJobHolder<JobSupport>(parent), ParentHandle {
    override fun childCancelled(cause: Throwable): Boolean {
        return job.cancelChild(cause)
    }

    override fun attachChild(cause: Throwable?) {
        childJob.attachChild(job)
    }

    override fun invoke(cause: Throwable?) {
        attachChild(cause)
    }

    override fun toString(): String {
        return StringUtils.newBuilder("ChildHandle[").append(childJob).append(']').toString()
    }
}

/*
 * Links coroutine frames to their callers and optional stack trace elements.
 */
package unnamed

public interface CoroutineStackFrame {
    public fun getCallerFrame(): CoroutineStackFrame?
    public fun getStackTraceElement(): StackTraceElement?
}

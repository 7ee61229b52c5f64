/*
 * Wraps a JobState in a field that Java callers can read directly.
 */
package unnamed

internal class StateHolder(@JvmField val state: JobState)

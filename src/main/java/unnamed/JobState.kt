/*
 * Read-only state contract: an optional ListHead handle plus an active flag.
 */
package unnamed

public interface JobState {

    val handle: ListHead?;

    val isActive: Boolean;

}

package unnamed;

/** Posted by a home floor that needs the location: the home tab asks for the permission again. */
public class LocationPermissionEvent {
}

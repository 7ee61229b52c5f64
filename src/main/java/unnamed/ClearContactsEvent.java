package unnamed;

/**
 * Posted by a ContactsAdapter before a single-recipient pick, so every contact list of the screen
 * empties its selection.
 */
public class ClearContactsEvent {
}

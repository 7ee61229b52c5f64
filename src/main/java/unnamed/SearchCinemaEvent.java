package unnamed;

/**
 * EventBus event: the search button of the cinema list was tapped; the visible date tab opens the
 * search screen.
 */
public class SearchCinemaEvent {
}

package unnamed;

/**
 * EventBus event: the search button of the cinema list was tapped (Major Cineplex screens).
 */
public class ShowBuyListEvent {
}

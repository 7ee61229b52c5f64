package unnamed;

/**
 * EventBus event: the Major Cineplex order screen requests the seats again from the cached
 * selection.
 */
public class SeatInfoReloadEvent {
}

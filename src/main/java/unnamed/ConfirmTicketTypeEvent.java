package unnamed;

/**
 * EventBus event: the ticket types were confirmed again, so the SF order screen requests the seats
 * from the cached selection.
 */
public class ConfirmTicketTypeEvent {
}

package unnamed;

/**
 * Posted once a Skootar payment has ended, so the booking screens behind the pay screen close.
 */
public class PayFinishedEvent {
}

package unnamed;

/**
 * Posted once the user has a payment password, so the payment code page can open.
 */
public class PwdExistEvent {
}

package unnamed;

public final class MovieTicketUtils {
}

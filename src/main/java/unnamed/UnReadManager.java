package unnamed;

public class UnReadManager {
    public static UnReadManager getInstance() { return null; }
}

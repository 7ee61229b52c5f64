package unnamed;

/**
 * Told by TurnTableView which slot the wheel stopped on.
 */
public interface PrizeCallback {
    void onPrizeSelected(int index);
}

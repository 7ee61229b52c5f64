package unnamed;

/**
 * Told which food voucher was chosen: the store's blue id (or wallet id), its store id (or deal
 * number) and the voucher's card id.
 */
public interface ItemChosenListener {
    void onItemChosen(String blueId, String storeId, int cardId);
}

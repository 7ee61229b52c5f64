package unnamed;

/**
 * What the postpaid top-up screen asks of its presenter (ContactTopUpPresenter).
 */
public interface PostpaidTopupPresenterContract {

    /** Checks that the number may be paid for, then queries its bill. */
    void checkMsisdn(String msisdn, int telcoId);

    void queryTelcoBill(String msisdn, int telcoId);

    void queryPostVoucherList();

    /** Caches the user's close contacts for the number drop-down. */
    void cacheCloseContacts();

    void addProduct(String price, int telcoId, String orderDesc, String other);

    /** Caches the postpaid discount (PostpaidTopupActivity.POSTPAY_DISCOUNT) from the user info. */
    void queryPostpayConfig();
}

package unnamed;

/**
 * What the contact set-up screen (ContactSetNewActivity) asks of its presenter.
 */
public interface IFriendAddPresenter {

    /**
     * Saves a close contact: number, uploaded picture URL (or ""), name, telco id, paid type
     * (1 top up, 2 post paid) and the default picture number.
     */
    void addFriend(String phoneNumber, String picUrl, String name, int telco, int paidType, int defaultPic);
}

package unnamed;

/**
 * Posted on EventBus when a bill's status changes on its detail screen, so that the bill list
 * updates that row.
 */
public class BillsStatusEvent {
    public final String detailId;
    public final String tradeStatus;
    public final String statusMsg;
    public final String amount;

    public BillsStatusEvent(String detailId, String tradeStatus, String statusMsg, String amount) {
        this.detailId = detailId;
        this.tradeStatus = tradeStatus;
        this.statusMsg = statusMsg;
        this.amount = amount;
    }
}

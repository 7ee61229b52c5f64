package unnamed;

/**
 * Reschedules the upload of an item with the next attempt number.
 */
public final class RetryAction implements ThreadRunner.WorkerTask {
    public final UploadRunner owner;
    public final ContentItem item;
    public final int attempt;

    public RetryAction(UploadRunner owner, ContentItem item, int attempt) {
        this.owner = owner;
        this.item = item;
        this.attempt = attempt;
    }

    @Override
    public Object execute() {
        // Always schedules the next attempt number, attempt + 1. The task yields no value, so it
        // returns null.
        owner.scheduler.schedule(item, attempt + 1);
        return null;
    }
}

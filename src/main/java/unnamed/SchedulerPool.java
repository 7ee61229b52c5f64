package unnamed;

/**
 * The Rx schedulers under another name the code uses; they are Schedulers'.
 */
public final class SchedulerPool extends Schedulers {
}

package unnamed;

import io.reactivex.Scheduler;

/**
 * The Rx schedulers under another name the code uses; they are Schedulers'.
 */
public final class AppSchedulers extends Schedulers {
    public static final Scheduler io = background;
}

package unnamed;

import io.reactivex.Scheduler;

/**
 * The Rx schedulers under the names the code uses: computation, background (I/O), single, a new
 * thread per worker, and the main thread.
 */
public class Schedulers {
    public static final Scheduler computationScheduler = io.reactivex.schedulers.Schedulers.computation();
    public static final Scheduler COMPUTATION = computationScheduler;
    public static final Scheduler b = computationScheduler;
    public static final Scheduler background = io.reactivex.schedulers.Schedulers.io();
    public static final Scheduler BACKGROUND = background;
    public static final Scheduler IO = background;
    public static final Scheduler singleScheduler = io.reactivex.schedulers.Schedulers.single();
    public static final Scheduler worker = io.reactivex.schedulers.Schedulers.newThread();

    public static Scheduler computation() {
        return computationScheduler;
    }

    public static Scheduler io() {
        return background;
    }

    public static Scheduler single() {
        return singleScheduler;
    }

    public static AbstractScheduler mainThread() {
        return MainThreadScheduler.get();
    }
}

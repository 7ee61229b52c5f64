package unnamed;

import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/**
 * The Rx Scheduler under its short name: a scheduler whose workers come from the wrapped one.
 */
public class l63 extends Scheduler {
    public final Scheduler scheduler;

    public l63(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public Worker createWorker() {
        return scheduler.createWorker();
    }

    @Override
    public long now(TimeUnit unit) {
        return scheduler.now(unit);
    }
}

package unnamed;

public class SchedulerTransformer<T> implements UpstreamTransformer<T, T> {
    @Override
    public ObservableSource2<T> transform(Observable2<T> upstream) {
        // Subscribes on Schedulers.computation() and always delivers results on the main thread.
        return upstream.subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread());
    }
}

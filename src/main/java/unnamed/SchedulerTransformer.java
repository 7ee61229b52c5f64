package unnamed;

public class SchedulerTransformer<T> implements UpstreamTransformer<T, T> {
    @Override
    public ObservableSource2<T> transform(Observable2<T> upstream) {
        // Subscribes on i93.b and always delivers results on the main thread.
        return upstream.subscribeOn(i93.b).observeOn(MainThreadScheduler.mainThread());
    }
}

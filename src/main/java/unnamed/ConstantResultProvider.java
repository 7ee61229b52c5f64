package unnamed;

/**
 * Transformer whose output never depends on the upstream or the constructor argument.
 */
public class ConstantResultProvider implements UpstreamTransformer {

    public ConstantResultProvider(LifecycleProxyHandler lifecycleProxyHandler) {
    }

    @Override
    public ObservableSource2 transform(Observable2 upstream) {
        // the upstream is ignored; a fixed source is returned instead
        return Observable2.empty();
    }
}

package unnamed;

public abstract class AbstractSourceOperator extends UpstreamWrapper {

    // The source is only checked for null, it is not kept
    public AbstractSourceOperator(UpstreamWrapper source) {
        f73.a(source, "source is null");
    }

}

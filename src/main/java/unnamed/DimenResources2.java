package unnamed;

/**
 * The dimension ids that its callers read, each equal to the R field of the same name.
 */
public final class DimenResources2 {
    public static final int text_size_16sp = R.dimen.text_size_16sp;
    public static final int text_size_18sp = R.dimen.text_size_18sp;
}

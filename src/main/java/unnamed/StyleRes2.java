package unnamed;

/**
 * The style ids that its callers read, each equal to the R field of the same name.
 */
public final class StyleRes2 {
    public static final int BaseAnimation_Dialog = R.style.BaseAnimation_Dialog;
}

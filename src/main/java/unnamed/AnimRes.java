package unnamed;

/**
 * The animation ids that its callers read, each equal to the R field of the same name.
 */
public final class AnimRes {
    public static final int slide_in_from_bottom = R.anim.slide_in_from_bottom;
    public static final int slide_out_to_bottom = R.anim.slide_out_to_bottom;
}

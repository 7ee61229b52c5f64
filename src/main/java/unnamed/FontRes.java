package unnamed;

/**
 * The font ids that its callers read, each equal to the R field of the same name.
 */
public final class FontRes {
    public static final int roboto_bold = R.font.roboto_bold;
    public static final int roboto_regular = R.font.roboto_regular;
}

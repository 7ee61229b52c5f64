package unnamed;

/**
 * Fixed integer resource ids for the bundled fonts, used wherever a font resource id is expected.
 * The values must match the built resources.
 */
public final class FontResources {

    public static final int blue_bold = 2131296256;

    public static final int dbx_bold = 2131296257;

    public static final int din_alternate_bold = 2131296258;

    public static final int roboto_bold = 2131296259;

    public static final int roboto_medium = 2131296260;

    public static final int roboto_regular = 2131296261;

}

package unnamed;

/**
 * The style ids that its callers read, each equal to the R field of the same name.
 */
public final class StyleRes6 {
    public static final int CommonContactChooseStyle = R.style.CommonContactChooseStyle;
    public static final int Default_Clear_EditText = R.style.Default_Clear_EditText;
}

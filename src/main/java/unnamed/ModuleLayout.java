package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class ModuleLayout {
    public static final int gv_month_item = R.layout.gv_month_item;
}

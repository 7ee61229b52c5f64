package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class ResourceLayouts {
    public static final int voucher_layout_out_of_date = R.layout.voucher_layout_out_of_date;
}

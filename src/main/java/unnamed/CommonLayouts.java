package unnamed;

/**
 * The layout ids that its callers read, each equal to the R field of the same name.
 */
public final class CommonLayouts {
    public static final int common_dialog_send_sms = R.layout.common_dialog_send_sms;
}

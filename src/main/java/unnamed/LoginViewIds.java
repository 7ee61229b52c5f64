package unnamed;

/**
 * The view ids that its callers read, each equal to the R field of the same name.
 */
public final class LoginViewIds {
    public static final int net_verification_code_input = R.id.net_verification_code_input;
}

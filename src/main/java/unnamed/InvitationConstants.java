package unnamed;

/**
 * Message types of the invitation detail request: the invited tab (left) and the rewards tab
 * (right).
 */
public final class InvitationConstants {
    public static final int invitationMsgTypeLeft = 1;
    public static final int invitationMsgTypeRight = 2;

    private InvitationConstants() {
    }
}

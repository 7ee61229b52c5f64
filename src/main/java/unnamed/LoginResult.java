package unnamed;

/**
 * The logged-in account as the login flow receives it, handed to every LoginStateListener2.
 * isLogin is false for a first login, which counts as a registration.
 */
public class LoginResult {
    public boolean isLogin;
    public boolean firstLogin;
    public String registerData;
    public String msisdn;
    public String uid;
    public String telco;
    /** The session token the server hands out at login. */
    public String s;
    public String passportTicket;
    public String passportSecret;
    public String blueId;
}

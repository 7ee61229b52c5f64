/*
 * Callbacks for a successful login or registration, and for a successful logout.
 */
package unnamed;

public interface LoginStateListener2 {
    void onLoginRegisterSuccess(LoginResult loginResult);

    void onLogoutSuccess();

}

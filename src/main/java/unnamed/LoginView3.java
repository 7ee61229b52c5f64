package unnamed;

import android.content.Context;

/**
 * What the phone verification screen asks of its presenter: send a code to the number typed.
 */
public interface LoginView3 extends DataCallback<SendSmsCodeListener> {
    void showLoginDialog(String phoneNumber, Context context);
}

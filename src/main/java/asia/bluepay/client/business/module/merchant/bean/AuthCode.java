package asia.bluepay.client.business.module.merchant.bean;

/**
 * Reply of the auth-code request (/api/wallet/auth/getAuthCode) for an outside app.
 */
public class AuthCode {
    public String authCode;
}

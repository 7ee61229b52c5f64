/*
 * Constants for stored keys and web page links; each link is built by appending a fixed path to
 * AppConfig2.BASE_H5.
 */
package unnamed;

public class WebLinks {

    public static final String USER_LOGIN_MSISDN="user_login_msisdn";
    public static final String USER_PRIVACY_POLICY_URL=AppConfig2.BASE_H5+"/faq/privacy";
    public static final String USER_TERM_OF_SERVICE_URL=AppConfig2.BASE_H5+"/faq/service";
    public static final String IS_SESSION_TIMEOUT = "is_session_timeout";
    public static final String FLAG_IMEI_CODE = "imeiCode";

    /**
     * The agreement page comes in Indonesian and English versions, which differ only in the file
     * name suffix.
     */
    public static String getIndonesianAgreementUrl(){
        return AppConfig2.BASE_H5+"/agreement_id.html";
    }

    public static String getEnglishAgreementUrl(){
        return AppConfig2.BASE_H5+"/agreement_en.html";
    }
}

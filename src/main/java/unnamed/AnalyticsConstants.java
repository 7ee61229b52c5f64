/*
 * String constants shared by the analytics code. EVENT_ constants are event names, PARAM_
 * constants are keys in an event's parameter map, and VALUE_ constants are values for those keys.
 * Every sender reads the same spelling from here, so editing a literal changes what is sent for
 * every event that uses it. Renaming a constant leaves the sent string unchanged.
 */
package unnamed;

public class AnalyticsConstants {

    public static final String EVENT_ACTIVE_APP = "bm_active";

    public static final String EVENT_PAGE_EXPOSURE = "bm_impression";

    public static final String PARAM_EVENT_TYPE = "event_name";


    public static final String PARAM_WIFI = "wifi";
    public static final String PARAM_CARRIER = "carrier";
    public static final String PARAM_DOMAIN = "domain";
    public static final String PARAM_PLATFORM = "platform";
    public static final String PARAM_APP_VERSION = "app_version";
    public static final String PARAM_OS_VERSION = "os_version";
    public static final String PARAM_DEVICE_BRAND = "device_brand";
    public static final String PARAM_DEVICE_MODEL = "device_model";
    /**
     * PARAM_ADVERTING_ID and PARAM_GOOGLE_ADVERTISING_ID hold the same literal, so both write to
     * one map key and the later put wins.
     */
    public static final String PARAM_ADVERTING_ID = "advertising_id";
    public static final String PARAM_IMEI = "imei";
    public static final String PARAM_INSTALL_TIME = "install_time";
    public static final String PARAM_INSTALL_TIME_ZONE = "install_time_selected_timezone";

    public static final String PARAM_EVENT_TIME = "event_time";
    public static final String PARAM_EVENT_TIME_ZONE = "event_time_selected_timezone";
    public static final String PARAM_APP_NAME = "app_name";

    public static final String PARAM_PAGE_NAME="bm_page_name";
    public static final String PARAM_BLUE_ID="bm_blue_id";
    public static final String PARAM_SESSION_ID="bm_session_id";
    public static final String PARAM_PAGE_LIVE_TIME="bm_page_live_time";
    /**
     * PARAM_PAGE_CLOSE_TIME and PARAM_PAGE_CLOSE_TIME_NEW are distinct keys, so one map can carry
     * both.
     */
    public static final String PARAM_PAGE_CLOSE_TIME="bm_page_close";
    public static final String PARAM_CHANNEL = "bm_channel";
    public static final String PARAM_VERSION_CODE = "version_code";
    public static final String PARAM_GOOGLE_ADVERTISING_ID = "advertising_id";
    public static final String PARAM_APP_UID = "af_app_uid";
    public static final String PARAM_APP_FB_ID = "af_app_fb_id";
    public static final String PARAM_APP_REFER = "af_app_refer";
    public static final String PARAM_APP_USER_NAME = "af_app_user_name";
    public static final String PARAM_PUSH_MESSAGE_ID = "push_message_id";
    public static final String PARAM_ACTIVE_UUID = "bm_app_uuid";
    public static final String PARAM_PAGE_CLOSE_TIME_NEW = "bm_page_close_date";
    public static final String PARAM_PAGE_EXPOSURE_TIME = "bm_impression_time";

    public static final String EVENT_CLICK_STATISTICS = "bm_click_statistics";
    public static final String PARAM_CLICK_VIEW_NAME = "bm_view_name";
    /**
     * Six numbered keys in fixed order, so valid indexes run from 0 to 5; an index of 6 or more
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] PARAM_CLICK_VIEW_INFO_ARR = {"bm_view_value1", "bm_view_value2", "bm_view_value3", "bm_view_value4", "bm_view_value5", "bm_view_value6"};
    public static final String PARAM_APP_PHONE_IMEI = "af_app_phone_imei";
    public static final String PARAM_APP_PHONE_UUID="bm_event_uuid";
    public static final String PARAM_APP_PHONE_TERMINALID="bm_event_terminalid";
    public static final String PARAM_APP_PHONE_ANDROIDID="bm_event_androidid";
    public static final String PARAM_APP_PHONE_IMSI="bm_event_imsi";

    public static final String PARAM_LOGIN_RESULT_KEY="bm_event_login_result";

    //页面生命周期事件
    public static final String EVENT_PAGE_LIFECYCLE="bm_page_lifecycle";

    /**
     * This and VALUE_LOGIN_RESULT_FAIL are the two values this class defines for
     * PARAM_LOGIN_RESULT_KEY.
     */
    public static final String VALUE_LOGIN_RESULT_SUCCESS="success";

    public static final String VALUE_LOGIN_RESULT_FAIL="fail";

    /**
     * Unlike the rest, this literal is camelCase and has no bm_ or af_ prefix.
     */
    public static final String REGISTER_EVENT_ALLOW_FLAG="allowSendRegisterEvent";

    public static final String PARAM_CREATE_TIME="bm_event_create_time";

}

/*
 * Maps status codes from server responses, plus a few client-side failure codes, to constants that
 * carry a message for display. Each constant holds its code and a description resolved once when
 * the enum loads, either from a string resource through the app context or from a literal.
 * getEnumStatus turns a response code into a constant by exact string match. The getString helpers
 * read string resources, and a failed lookup by name falls back to the BC524 resource text.
 */
package asia.bluepay.netlib.exception;

import android.text.TextUtils;

import unnamed.AppContextHolder;
import unnamed.ResourceIds;

/**
 * 服务端返回的状态码（包括非服务端错误）
 */

public enum EnumStatus {
    /* exception与网络 */
    NO_NET("BC001", ResourceIds.net_network_disconnected),
    TIMEOUT("BC002", ResourceIds.net_request_timeout),
    SYSTEM_ERROR("BC003", ResourceIds.net_system_error),
    /**
     * Shares its message resource with NO_DATA but has its own code, so getEnumStatus can still
     * tell an empty response apart from a BC524 reply.
     */
    NET_RESPONSE_EMPTY("BC010", ResourceIds.BC524),
    /**
     * Constants given a String keep that text as it is, so their message is not localized, unlike
     * constants built from a resource id.
     */
    NET_DECRYPT_ERROR("BC011", "Decrypt error"),
    OSS_ERROR("BC020", "Upload OSS error"),

    SUCCESS("BC200", ResourceIds.BC200),
    PROGRESS("BC201", ResourceIds.BC201),
    PARAMETER_ERROR("BC400", ResourceIds.BC400),
    ANOTHER_LOGIN("BC401", ResourceIds.BC401),
    FORCE_LOGOUT("BC402", ResourceIds.BC402),
    PHONENUMBER_INVALID("BC407", ResourceIds.BC407),
    USER_INVALID("BC410", ResourceIds.BC410),
    FORCE_UPGRADE("BC413", ""),
    PWD_ROCK("BC415", ResourceIds.BC415),
    BC419("BC419", ResourceIds.BC419),
    BANK_NOT_EXSIST("BC420", ResourceIds.BC420),
    WITHDRAW_OVER_LIMIT("BC421", ResourceIds.BC421),
    WITHDRAW_BELOW_LIMIT("BC422", ResourceIds.BC422),
    WITHDRAW_OVER_BALANCE("BC423", ResourceIds.BC423),
    CURRENCY_NOT_SUPPORT("BC424", ResourceIds.BC424),
    OPERATION_IS_INCORRECT("BC500", ResourceIds.BC500),
    INTERNAL_SYSTEM("BC501", ResourceIds.BC501),
    DAY_LIMIT("BC504", ResourceIds.BC504),
    MONTH_LIMIT("BC505", ResourceIds.BC505),
    WALLET_LIMIT("BC510", ""),
    OPERATION_FREQUENCE("BC511", ResourceIds.BC511),
    WITHDRAWAL_TIME_LIMIT("BC530", ResourceIds.BC530),
    VERIFY_CODE_IS_INCORRECT("BC522", ResourceIds.BC522),
    NO_DATA("BC524", ResourceIds.BC524),
    PWD_ERROR("BC528", ResourceIds.BC528),
    NO_PWD("BC529", ""),
    NOT_BIND_CARD("BC532", ResourceIds.BC532),
    INVALID_CARD("BC533", ResourceIds.BC533),
    /**
     * Declaration order does not follow the numeric codes. getEnumStatus compares whole strings,
     * so order would matter only if two constants shared a code.
     */
    CARD_BOUND("BC512", ResourceIds.BC512),
    NAME_EXIST("BC538",ResourceIds.BC538),
    BACKUP_NUMBER_BOUND("BC539",ResourceIds.BC539),
    EMAIL_FAILED("BC540", ResourceIds.BC540),
    NUMBER_REGISTERED("BC541", ResourceIds.BC541),
    EMAIL_REGISTERED("BC542", ResourceIds.BC542),
    Got_PRIZE("BC544", ""),
    NUMBER_HIGH_RISK("BC547", ResourceIds.BC547),
    ONE_DEVICE("BC551", ResourceIds.BC551),
    VERIFICATION_CODE_EXPIRED("BC554",ResourceIds.BC554),
    ONE_IP("BC559",ResourceIds.BC559),
    KYC_SUBMIT_FAILED("BC561",""),
    KYC_INFO_EXIST("BC562",ResourceIds.BC562),
    BANK_MAINTERANCE("BC600", ResourceIds.BC600),
    INSUFFICIENT_BALANCE("BC601", ResourceIds.BC601),
    OUT_OF_VALIDITY("BC606", ResourceIds.BC606),
    TRANDACTION_FAILURE("BC609", ResourceIds.BC609),
    TRANSACTION_ID_EXISTS("BC610", ResourceIds.BC610),
    CARD_NUMBER_ERROR("BC611", ResourceIds.BC611),
    INTERNAL_ERROR("BC612", ResourceIds.BC612),
    PHONE_UNMBER_BOUND("BC617", ResourceIds.BC617),
    CAN_NOT_AUTO_LOG_ON("BC618",ResourceIds.BC618),
    INVITATION_CODE_ERROR("BC619",ResourceIds.BC619),
    UPLOAD_FAILED("BC620",ResourceIds.BC620),
    ACCOUNT_NO_PHONE_NUMBER("BC621",ResourceIds.BC621),
    NEW_VERSION("BC622",ResourceIds.BC622),
    LATEST_VERSION("BC623",ResourceIds.BC623),
    RECHARGE_FAILED("BC624",ResourceIds.BC624),
    ALREADY_FILL_INVITATION_CODE("BC625",ResourceIds.BC625),
    ALREADY_GET_REWARD("BC629",ResourceIds.BC629),
    MISSION_NOT_COMPLETED("BC630",ResourceIds.BC630),
    VOUCHER_EXPIRED("BC633",ResourceIds.BC633),
    VOUCHER_USED("BC634",ResourceIds.BC634),
    ALREADY_RESET("BC635",ResourceIds.BC635),
    NOT_FIND_VOUCHER("BC631",ResourceIds.BC631),
    VOUCHER_USE_FAILED("BC636",ResourceIds.BC636),
    FORGET_PWD_ERROR_TOO_MUCH("BC646",ResourceIds.BC646),
    CHANGE_PWD_METHOD_ERROR("BC648",ResourceIds.BC648),
    INVITATED_FRIEND_CODE_ERROR("BC650",ResourceIds.BC650),
    SCENE_NOT_SUPPORT_VOUCHER("BC651",ResourceIds.BC651),
    VOUCHER_NOT_SUPPORTED("BC652",ResourceIds.BC652),
    UNABLE_ADD_MORE("BC655", ResourceIds.BC655),

    PAYMENT_ERROR("BC710",ResourceIds.BC710),

    PAY_SUCCESS("BC800", ""),
    REFUNDED_SUCCESS("BC802",ResourceIds.BC802),
    ORDER_TIME_OUT("BC804", "Order time out"),
    BANK_CARD_ABNORMAL("BC807",ResourceIds.BC807),
    PAY_LESS_THAN_BANK("BC808",ResourceIds.BC808),
    PWD_ENTER_TOO_MUCH("BC809",ResourceIds.BC809),
    PAY_TYPE_NOT_SUPPOTED("BC813",ResourceIds.BC813),
    CREATE_ORDER_FAILED("BC814",ResourceIds.BC814),
    MPI("BC816", ""),
    NEED_KYC("BC817",ResourceIds.BC817),
    UNUSEFUL_CARD("BC818", ""),
    SUCCESS_WAIT_DELIVERY("BC819",ResourceIds.BC819),
    GET_PHONE_NUM_FAILED("BC820",ResourceIds.BC820),
    INPUT_AMOUNT_ERROR("BC821",ResourceIds.BC821),
    BANK_CARD_EXPIRED("BC823",ResourceIds.BC823),
    AMOUNT_ERROR("BC824",ResourceIds.BC824),
    BANK_ERROR("BC825",ResourceIds.BC825),
    NEED_KYC_840("BC840",ResourceIds.BC840),

    SF_SEAT_TOO_MUCH("BC657",ResourceIds.BC657),
    SF_SEAT_BUY_TOO_MUCH("BC658",ResourceIds.BC658),
    SF_MONEY_TOO_MUCH("BC659",ResourceIds.BC659),
    SF_SEAT_NOT_MATCH("BC660",ResourceIds.BC660),
    SF_NO_TICKET("BC661",ResourceIds.BC661),
    SF_DATABASE_EXCEPTION("BC662",ResourceIds.BC662),
    SF_REDIS_EXCEPTION("BC663", ResourceIds.BC663),
    SF_NO_SF_SERVER("BC664", ResourceIds.BC664),
    SF_NO_ORDER("BC665",ResourceIds.BC665),
    SF_THEME_INFO_NOT_FOUND("BC666",ResourceIds.BC666),
    SF_REGISTER_SF_FAIL("BC667", ResourceIds.BC667),
    SF_GET_SF_TRANS_FAIL("BC668", ResourceIds.BC668),
    SF_REQUEST_SF_FAIL("BC669", ResourceIds.BC669),
    SF_ORDER_TICKET_FAIL("BC670", ResourceIds.BC670),
    SF_TICKET_NOT_ENOUGH("BC672", ResourceIds.BC672),
    SF_GET_SEAT_MAP_FAIL("BC673", ResourceIds.BC673),
    SF_SELECT_TICKET_FAIL("BC674", ResourceIds.BC674),
    SF_GET_ORDERED_SEAT_FAIL("BC675", ResourceIds.BC675),
    SF_GET_TRANS_INFO_FAIL("BC677", ResourceIds.BC677),
    SF_PAY_SF_FAIL("BC678", ResourceIds.BC678),
    SF_TRANS_FAIL("BC679", ResourceIds.BC679),
    SF_CANCEL_TRANS_FAIL("BC680", ResourceIds.BC680),
    SF_GET_TICKET_OUT_FAIL("BC681", ResourceIds.BC681),
    SF_SELECTED_SEAT_HAS_RODERED("BC682", ResourceIds.BC682),
    SF_NO_INFOR("BC683", ResourceIds.BC683),
    SF_OPERATE_TIME_OUT("BC687", ResourceIds.BC687),
    SF_OPOCORN_LESS("BC691", ResourceIds.BC691),
    /**
     * Codes vary in length and are never parsed as numbers, so a code like BC97001 is matched only
     * by the exact same string.
     */
    SF_SEATS_ERROR("BC97001", ResourceIds.BC97001),

    TTM_INVALID_REFERENCE_CODE("BC99410", ResourceIds.BC99410),
    TTM_REFERENCE_CODE_EXPIRED("BC99411", ResourceIds.BC99411),
    TTM_ALREADY_PAID("BC99412", ResourceIds.BC99412),
    TTM_TRANSACTION_NOT_COMPLETE("BC99413", ResourceIds.BC99413),
    TTM_NO_SEAT_STATUS("BC99414", ResourceIds.BC99414),
    TTM_INVALID_MESSAGE("BC99415", ResourceIds.BC99415),
    TTM_INVALID_AMOUNT("BC99416", ResourceIds.BC99416),
    TTM_NO_RESPONSE_OR_TIMEOUT("BC99417", ResourceIds.BC99417),
    TTM_UNAUTHORIZED("BC99418", ResourceIds.BC99418),
    TTM_COMPLETELY_SUCCESSFUL("BC99100", ResourceIds.BC99100),



    PWD_NO_SET("BC90559", ""),
    BC97675("BC97675", ResourceIds.BC97675),
    BC97602("BC97602", ResourceIds.BC97602),
    BC97680("BC97680", ResourceIds.BC97680),
    BC97603("BC97603", ResourceIds.BC97603),
    BC97606("BC97606", ResourceIds.BC97606),
    BC97600("BC97600", ResourceIds.BC97600),
    BC97674("BC97674", ResourceIds.BC97674),
    BC97681("BC97681", ResourceIds.BC97681),
    BC97682("BC97682", ResourceIds.BC97682),
    BC97683("BC97683", ResourceIds.BC97683),
    BC97684("BC97684", ResourceIds.BC97684),
    BC97685("BC97685", ResourceIds.BC97685),
    BC97628("BC97628", ResourceIds.BC97628),
    BC95201("BC95201", ResourceIds.BC95201);



    /**
     * Code sent by the server and compared in getEnumStatus. Both fields are public and not final.
     */
    public String code;
    /**
     * Message for the user, set once in the constructor, so it keeps the language in effect when
     * the enum was first loaded.
     */
    public String desc;

    /**
     * Resolves the resource during class initialization, so the app context must already be
     * available before any code touches EnumStatus. A resource that fails to load here fails
     * initialization of the whole enum.
     */
    EnumStatus(String key, int value) {
        this.code = key;
        this.desc = getString(value);
    }

    EnumStatus(String key, String value) {
        this.code = key;
        this.desc = value;
    }


    /**
     * Scans the constants in declaration order and returns the first whose code equals the
     * argument. A null or unknown code falls back to NO_DATA: for example, "BC401" gives
     * ANOTHER_LOGIN, while "BC999" gives NO_DATA.
     */
    public static EnumStatus getEnumStatus(String code) {
        EnumStatus[] enumStatuses = values();
        for (EnumStatus status : enumStatuses) {
            if (code != null && code.equals(status.code)) {
                return status;
            }
        }
        return NO_DATA;
    }



    // 按资源名查找字符串，查找失败时返回默认提示
    public static String getString(String msgId) {
        try {
            // A null or empty name skips the lookup and goes to the fallback at the end.
            if (!TextUtils.isEmpty(msgId)) {
                // getIdentifier returns 0 when the app package has no string resource with that
                // name, and getString(0) then throws, which the catch turns into the fallback
                // text.
                int id = AppContextHolder.getAppContext().getResources().getIdentifier(msgId, "string", AppContextHolder.getAppContext().getPackageName());
                return AppContextHolder.getAppContext().getString(id);
            }
        } catch (Throwable t) {
            // Any failure of the lookup yields the BC524 message. This fallback call sits outside
            // the try, so if it fails too, its exception reaches the caller.
            return getString(ResourceIds.BC524);
        }
        return getString(ResourceIds.BC524);
    }

    /**
     * Reads a resource by id with no fallback, so an unknown id throws to the caller.
     */
    public static String getString(int msgId) {
        return AppContextHolder.getAppContext().getString(msgId);
    }

}

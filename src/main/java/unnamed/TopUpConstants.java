/*
 * Holds shared top-up codes, cache keys and type numbers, plus one helper that builds the per-user
 * history key.
 */
package unnamed;

public class TopUpConstants {
    public final static String BALANCE_CHARGE  = "10"; // 余额充值
    public final static String API_1 = "1";
    /**
     * API_2 and TOP_UP share the value "2", so a code compared against either one matches both.
     */
    public final static String API_2 = "2";
    public final static String TOP_UP = "2";
    public final static String API_3 = "3";
    public final static String API_4 = "4";
    public final static String API_5 = "5";
    public final static String CASH_CARD = "6";
    public final static String BLUE_COINS = "7";
    public final static String POST_PAID = "8";
    public static final String TURN_TABLE = "9";
    public final static String WITH_DRAW = "11";          //提现
    public final static String TRANSFER = "12";          //转账

    /**
     * Keys for stored flags and values; the five below name per-telco buffered strings.
     */
    public static final String USE_LUA_MODULE_KEY = "useLuaModule";
    public final static String TOPUP_USER_TELCO_KEY = "user_telco";
    public static final String TOPUP_AIS_PHONE_NUMBER_KEY = "topup_ais_phone_number";
    /** 充值历史数据 */
    public static final String TOP_UP_HISTROY = "top_up_history";

    public static final String TOPUP_BUFFRE_AIS_STR = "aisStr";
    public static final String TOPUP_BUFFRE_TRUE_STR = "trueStr";
    public static final String TOPUP_BUFFRE_DTAC_STR = "dtacStr";
    public static final String TOPUP_BUFFRE_PENGUIN_STR = "penguinStr";
    public static final String TOPUP_BUFFRE_CAT_STR = "catStr";

    /**
     * Top-up billing modes: 1 for prepaid, 2 for postpaid.
     */
    public static final int TOPUP_PREPAID = 1;  //预付费
    public static final int TOPUP_POSTPAID = 2; //后付费
    public static final int PICK_PHONE = 1000;

    /**
     * 0 无
     */
    public static final int TYPE_DEF = 0;
    /**
     * Telco type numbers from 1 to 5; TYPE_DEF (0) means none.
     */
    public static final int TYPE_TRUE = 1;
    public static final int TYPE_AIS = 2;
    public static final int TYPE_DTAC = 3;
    public static final int TYPE_CAT = 4;
    public static final int TYPE_PENGUIN = 5;

    /**
     * Returns a key that StringUtils.concat builds from the current uid and TOP_UP_HISTROY; it
     * reads no stored history itself.
     */
    public static String loadTopUpHistory(){
        String uid = UserConfig.getInstance().getUid();

        return StringUtils.concat(uid,TOP_UP_HISTROY);
    }
}

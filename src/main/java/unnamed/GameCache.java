/*
 * Builds a per-user key by joining the current uid with GAME_CACHE_PHONE_NUM; it reads no stored
 * value.
 */
package unnamed;

import android.content.Context;

public class GameCache {
    public static final String GAME_CACHE_PHONE_NUM = "game_cache_phone_num";
    public static String getCachedPhoneNum(Context context) {
        return StringUtils.concat(UserConfig.getInstance().getUid(), GAME_CACHE_PHONE_NUM);
    }
}

package unnamed;

import android.text.TextUtils;

/**
 * Tells where a bound bank card comes from. A card that carries a data source was bound through a
 * gateway channel and is removed through the gateway; a card without one was bound on the bank's web
 * page and is removed there.
 */
public class DataSourceUtils {

    public static boolean isRemoteSource(String dataSource) {
        return !TextUtils.isEmpty(dataSource);
    }
}

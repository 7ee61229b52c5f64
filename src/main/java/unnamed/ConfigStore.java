/*
 * Serves configuration values by reading system properties through the shared CommandRunner. Any
 * empty result becomes null, so callers only need a null check.
 */
package unnamed;

import android.text.TextUtils;

/**
 * @desc 配置参数仓库，统一向上游提供参数值
 */
public class ConfigStore {

    private ConfigStore() {

    }

    public static class InstanceHolder {
        public static final ConfigStore instance = new ConfigStore();
    }

    public final String getValue(String key) {
        String value2 = CommandRunner.InstanceHolder.instance.getSystemProperty(key);
        if (!TextUtils.isEmpty(value2)) {
            return value2;
        }

        //空值统一返回null
        return null;
    }
}

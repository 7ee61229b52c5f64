/*
 * A lazy-holder singleton: the constructor is private, so Holder.instance is the only instance,
 * created when Holder is first initialized.
 */
package unnamed;

public class ConfigHolder {

    private ConfigHolder() {
    }

    public static class Holder {
        public static final ConfigHolder instance = new ConfigHolder();
    }
}

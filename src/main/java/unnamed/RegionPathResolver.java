/*
 * Maps the configured region to a config key path and returns the value stored under it; any
 * region other than the four handled ones gives null without a lookup.
 */
package unnamed;

public final class RegionPathResolver implements HandlerRegistry2.Handler2 {
    @Override
    public String parse(RegionConfig config) {
        String path;
        // getRegion() must not be null, since equals is called on it.
        if (config.getRegion().equals(Region.CHINA)) {
            path = "/agcgw_all/CN";
        } else if (config.getRegion().equals(Region.RUSSIA)) {
            path = "/agcgw_all/RU";
        } else if (config.getRegion().equals(Region.GERMANY)) {
            path = "/agcgw_all/DE";
        } else if (config.getRegion().equals(Region.SINGAPORE)) {
            path = "/agcgw_all/SG";
        } else {
            return null;
        }
        return config.getValue(path);
    }
}

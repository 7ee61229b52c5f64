package unnamed;

import java.util.ArrayList;

import java.util.List;

/**
 * Holds the store photos of the food detail (the "virtual map" urls) and shows them in the
 * detail's banner.
 */
public class VirtualMapHelper {
    public final BannerAdapter banner;
    public List<String> url;

    public VirtualMapHelper(BannerAdapter banner) {
        this.banner = banner;
    }

    /** The banner's photo viewer needs an ArrayList, so the urls are copied into one. */
    public void load() {
        banner.imageUrls = url == null ? null : new ArrayList<>(url);
        banner.refresh();
    }
}

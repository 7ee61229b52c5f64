package unnamed;

/** Remembers which site (home menu entry) the user last went to. */
public final class SiteTracker {
    private static final SiteTracker INSTANCE = new SiteTracker();

    public String currentSite;

    public static SiteTracker getInstance() {
        return INSTANCE;
    }

    public void setCurrentSite(String site) {
        this.currentSite = site;
    }
}

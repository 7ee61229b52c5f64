/*
 * Share-popup entry for the messenger app, holding its package name, localized button text, icon
 * drawable and the app key "messenger".
 */
package unnamed;

public class MessengerShareItem extends PopupInfo {
    public MessengerShareItem() {
        this.packageName = "com.facebook.orca";
        this.btnText = AppContextHolder.getAppContext().getString(StringResIds3.share_to_messenger);
        this.btnDrawable = AppContextHolder.getAppContext().getResources().getDrawable(DrawableResIds.share_messenger);
        this.appName = "messenger";
    }
}

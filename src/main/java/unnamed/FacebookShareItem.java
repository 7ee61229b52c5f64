/*
 * Share option for Facebook. The constructor fills the popup entry's package name, button text,
 * icon and app name from the application context's resources.
 */
package unnamed;

/** Facebook (share channel 1): shared through the Facebook SDK. */
public class FacebookShareItem extends PopupInfo {
    public FacebookShareItem() {
        this.packageName = "com.facebook.katana";
        this.btnText = AppContextHolder.getAppContext().getString(R.string.share_to_facebook);
        this.btnDrawable = AppContextHolder.getAppContext().getResources().getDrawable(R.drawable.share_facebook);
        this.appName = "facebook";
    }
}

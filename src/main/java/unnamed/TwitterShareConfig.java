/*
 * Share target preset for Twitter that fills PopupInfo's package, button text, icon and app name
 * from app resources when constructed, so the app context must already be available.
 */
package unnamed;

public class TwitterShareConfig extends PopupInfo {

    public TwitterShareConfig() {
        packageName = "com.twitter.android";
        btnText = AppContextHolder.getAppContext().getString(StringResIds3.share_to_twitter);
        btnDrawable = AppContextHolder.getAppContext().getResources().getDrawable(DrawableResIds.share_twitter);
        appName="twitter";
    }
}

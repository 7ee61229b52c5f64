package unnamed;

/** Instagram (share channel 4, checkAppType 4): the image is shared to its package. */
public class TwitterShareItem extends PopupInfo {
    public TwitterShareItem() {
        this.packageName = "com.instagram.android";
        this.btnText = AppContextHolder.getAppContext().getString(R.string.share_to_instagram);
        this.btnDrawable = AppContextHolder.getAppContext().getResources().getDrawable(R.drawable.share_instagram);
        this.appName = "instagram";
    }
}

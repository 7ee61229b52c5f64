package unnamed;

/** Copy link (share channel 7): the builder's url is copied to the clipboard; no app needed. */
public class WhatsappShareItem extends PopupInfo {
    public WhatsappShareItem() {
        this.btnText = AppContextHolder.getAppContext().getString(R.string.share_to_copy_link);
        this.btnDrawable = AppContextHolder.getAppContext().getResources().getDrawable(R.drawable.share_copy_link);
        this.appName = "copylink";
    }
}

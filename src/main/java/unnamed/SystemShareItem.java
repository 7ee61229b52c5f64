package unnamed;

/** WhatsApp (share channel 8, checkAppType 8): text shared to its package. */
public class SystemShareItem extends PopupInfo {
    public SystemShareItem() {
        this.packageName = "com.whatsapp";
        this.btnText = AppContextHolder.getAppContext().getString(R.string.share_to_whatsapp);
        this.btnDrawable = AppContextHolder.getAppContext().getResources().getDrawable(R.drawable.share_whatsapp);
        this.appName = "whatsapp";
    }
}

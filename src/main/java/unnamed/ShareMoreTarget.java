/*
 * The "more" share entry. Its label and icon are read through AppContextHolder, which must already
 * hold a context.
 */
package unnamed;

public class ShareMoreTarget extends PopupInfo {

    public ShareMoreTarget(){
        super();
        btnText = AppContextHolder.getAppContext().getString(R.string.share_to_more);
        btnDrawable = AppContextHolder.getAppContext().getResources().getDrawable(R.drawable.share_more);
        appName = "more";
    }
}

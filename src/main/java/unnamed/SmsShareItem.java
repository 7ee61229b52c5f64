/*
 * SMS entry of the share popup: its button text and icon come from app resources, and appName is
 * "sms".
 */
package unnamed;

public class SmsShareItem extends PopupInfo {

    public SmsShareItem() {
        btnText = AppContextHolder.getAppContext().getString(StringResIds3.share_to_sms);
        btnDrawable = AppContextHolder.getAppContext().getResources().getDrawable(DrawableResIds.share_message);
        appName = "sms";
    }
}

/*
 * Gathers the ids of notification text, widget and dialog styles as int constants. The first
 * fourteen are written as fixed numbers, so they match the actual resources only while the build
 * keeps assigning those same numbers. The three after them copy their values from R.style.
 */
package unnamed;

public final class StyleIds {
    public static final int TextAppearance_Compat_Notification = 2131886403;
    public static final int TextAppearance_Compat_Notification_Info = 2131886404;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131886405;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131886406;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131886407;
    public static final int TextAppearance_Compat_Notification_Media = 2131886408;
    public static final int TextAppearance_Compat_Notification_Time = 2131886409;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131886410;
    public static final int TextAppearance_Compat_Notification_Title = 2131886411;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131886412;
    public static final int Widget_CameraView = 2131886588;
    public static final int Widget_Compat_NotificationActionContainer = 2131886589;
    public static final int Widget_Compat_NotificationActionText = 2131886590;
    public static final int Widget_Support_CoordinatorLayout = 2131886637;
    /**
     * Taken from R, so each matches whatever the build assigns.
     */
    public static final int BaseDialog = R.style.BaseDialog;
    public static final int Find_Location_Guide = R.style.Find_Location_Guide;
    public static final int PickupGuideDialog = R.style.PickupGuideDialog;
}

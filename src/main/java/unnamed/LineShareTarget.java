/*
 * Describes a share button aimed at one app by package name, with its label and icon taken from
 * app resources.
 */
package unnamed;

/**
 * Line app分享按钮
 */

public class LineShareTarget extends PopupInfo {
    public LineShareTarget() {
        this.packageName = "jp.naver.line.android";
        this.btnText = AppContextHolder.getAppContext().getString(R.string.share_to_line);
        this.btnDrawable = AppContextHolder.getAppContext().getResources().getDrawable(R.drawable.share_line);
        this.appName = "line";
    }
}

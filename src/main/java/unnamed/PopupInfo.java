/*
 * Abstract holder of public popup fields with no behavior; callers set and read them directly.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class PopupInfo {
    public Drawable btnDrawable;
    public String btnText;
    public String content;
    public String imgUrl;
    public String packageName;
    public String appName;
    public boolean isHidden;
    public String title;
    public String url;
}

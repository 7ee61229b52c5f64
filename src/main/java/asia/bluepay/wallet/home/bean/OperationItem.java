/*
 * Describes one tappable operation entry: a picture, a title, a jump target given by url,
 * activityUrl, type and urlType, optional label data and a site name. Three of the four
 * constructors fill different subsets of the fields, and the no-argument constructor fills none.
 * isLocal starts true; only the constructors that take it, or setLocal, change it. The class is
 * Serializable, so whatever object is stored in itemPic must also be Serializable when an item is
 * written.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class OperationItem implements Serializable {

    /**
     * Typed as Object, so callers must check its runtime type before using it.
     */
    public Object itemPic;
    public String itemTitle;
    /**
     * Defaults to true, and the no-argument and five-argument constructors leave it that way.
     */
    public boolean isLocal=true;
    public String type ;
    public String url;
    public String activityUrl;

    public String urlType;

    /** url_type : 3  url_type 为3是 type 的值 1=小程序 2=应用市场跳转 3=BP Token 4=Plasma 5=积分 6=藏品**/

    //标签（数据库返回）
    public String labelPic; //标签图标（没有则无图片显示）
    public String labelText;//标签文字 ，浅蓝色文字
    public String labelColor;//标签颜色

    public String siteName;
    //标签类型 没设置为null
    /** 1 "标签text 不为空,显示标签文字"
        2 "标签pic不为空,没有labeltext 显示标签图标"
        3  标签pic不为空,有labeltext 显示 标签图标+labeltext文字。有新或者有热度
    **/

    public String labelType;

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getLabelPic() {
        return labelPic;
    }

    public void setLabelPic(String labelPic) {
        this.labelPic = labelPic;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public String getActivityUrl() {
        return activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    /**
     * Fills the jump target; isLocal keeps its default of true, and urlType and every label field
     * stay null.
     */
    public OperationItem(Object itemPic, String itemTitle,  String type,String url,String activityUrl) {
        this.itemPic = itemPic;
        this.itemTitle = itemTitle;
        this.type = type;
        this.url = url;
        this.activityUrl = activityUrl;
    }

    /**
     * Sets only the picture, the title and the local flag; every jump and label field stays null.
     */
    public OperationItem(Object itemPic, String itemTitle, boolean isLocal) {
        this.itemPic = itemPic;
        this.itemTitle = itemTitle;
        this.isLocal = isLocal;
    }
    /**
     * Like the three-argument form, but also records urlType.
     */
    public OperationItem(Object itemPic, String itemTitle, String urlType ,boolean isLocal) {
        this.itemPic = itemPic;
        this.itemTitle = itemTitle;
        this.urlType = urlType;
        this.isLocal = isLocal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public Object getItemPic() {
        return itemPic;
    }

    public void setItemPic(Object itemPic) {
        this.itemPic = itemPic;
    }

    /**
     * Leaves every field at its default, with isLocal true.
     */
    public OperationItem() {

    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

}

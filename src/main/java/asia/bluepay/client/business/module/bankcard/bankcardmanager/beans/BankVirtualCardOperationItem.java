/*
 * Describes one entry in the virtual-card operation list. An entry comes either from the app
 * itself or from the server. The first constructor marks it local and points it at resource ids
 * for its image and title. The second marks it remote and carries image and title as strings.
 * isLocal tells a reader which pair to use.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.beans;

import androidx.annotation.Keep;

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so their names
 * stay as declared at run time.
 */
@Keep
public class BankVirtualCardOperationItem {

    public String id;
    public String create_time;
    public String update_time;
    public String type;
    public String image;
    public String activity;
    public String status;
    public String title;

    /**
     * Resource ids are set only by the local constructor and stay 0 for remote entries.
     */
    public int imgRes;
    public int titleRes;

    /**
     * No setter exists, so the constructor used fixes this flag for the life of the object.
     */
    public boolean isLocal = false;

    /**
     * Local entry: image and title come from resource ids, while image, title, id, status and the
     * timestamps stay null.
     */
    public BankVirtualCardOperationItem(String activity, String type, int imgRes, int titleRes) {
        isLocal = true;
        this.activity = activity;
        this.type = type;
        this.imgRes = imgRes;
        this.titleRes = titleRes;
    }

    /**
     * Remote entry: image and title are strings, and imgRes and titleRes stay 0. Here type is the
     * third argument, but it is the second in the local constructor.
     */
    public BankVirtualCardOperationItem(String activity, String image, String type, String title) {
        isLocal = false;
        this.activity = activity;
        this.image = image;
        this.type = type;
        this.title = title;
    }

    public String getActivity() {
        return activity;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getImgRes() {
        return imgRes;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }


    public boolean isLocal() {
        return isLocal;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

}

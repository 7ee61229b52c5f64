/*
 * Handles the reply to saving a group's new name. On success it announces the change on the
 * default EventBus and closes the settings screen; errors go to the base callback unchanged.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.im.GroupNameSettingActivity;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

public class GroupNameSaveObserver extends ApiCallback<JsonObject> {

    public final GroupNameSettingActivity activity;
    public final String groupName;

    public GroupNameSaveObserver(GroupNameSettingActivity activity, Dialog loadingDialog, String groupName) {
        super(loadingDialog);
        this.activity = activity;
        this.groupName = groupName;
    }

    @Override
    public void onSuccess(JsonObject jsonObject) {
        // The event carries the group id from the activity's groupInfo, the new name and
        // "type_default". It is posted before finish so that subscribers receive it while the
        // screen closes.
        EventBus.getDefault().post(
                new GroupNameChangedEvent(activity.groupInfo.getGroupId(), groupName, "type_default"));
        activity.finish();
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
    }
}

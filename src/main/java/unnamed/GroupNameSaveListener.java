/*
 * Click handler that saves a group's new name. If the input equals the original name, the screen
 * just closes. Otherwise it shows loading and posts userId, groupId and the trimmed name to
 * updateGroupName. The result goes to a GroupNameSaveObserver built with the activity, its loading
 * dialog and the new name.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.business.module.im.GroupNameSettingActivity;

import java.util.HashMap;

public class GroupNameSaveListener implements View.OnClickListener {
    public final GroupNameSettingActivity activity;

    public GroupNameSaveListener(GroupNameSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.equals(StringUtils.getText(activity.mInputView), activity.originalName)) {
            activity.finish();
        } else {
            final String groupName = activity.mInputView.getText().toString().trim();
            activity.showLoading();
            HashMap params = StringUtils.buildParams("userId", UserConfig.getInstance().getUid(),
                    "groupId", activity.groupInfo.getGroupId());
            params.put("groupName", groupName);
            // The request runs on the computation scheduler, and the observer is called on the
            // main thread, where it can update the activity's views.
            ServiceClientFactory.getGatewayService(ChatApi.class)
                    .updateGroupName(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(new GroupNameSaveObserver(activity, activity.getLoadingDialog(), groupName));
        }
    }
}

/*
 * Lists the three title-bar modes of the device-manager screen: normal, editing, and done after
 * editing.
 */
package asia.bluepay.client.business.module.user.setup.devicemanager.utils;

public enum SafeUpDevicesTitleViewStatus {

    /**
     * 正常的模式
     */
    TITLE_VIEW_STATUS_NOMAL,
    /**
     * 进入编辑的模式
     */
    TITLE_VIEW_STATUS_EDIT,
    /**
     * 编辑完成之后的模式
     */
    TITLE_VIEW_STATUS_DONE
}

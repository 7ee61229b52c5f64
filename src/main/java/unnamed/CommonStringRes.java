package unnamed;

/**
 * The string ids that its callers read, each equal to the R field of the same name.
 */
public final class CommonStringRes {
    public static final int common_camera_not_found = R.string.common_camera_not_found;
    public static final int common_permission_camera_refused = R.string.common_permission_camera_refused;
}

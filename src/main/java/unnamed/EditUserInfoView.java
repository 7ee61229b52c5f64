package unnamed;

/**
 * The profile editor: results of loading and saving the profile, the two image uploads and the
 * KYC status.
 */
public interface EditUserInfoView extends LoadingView {
    void onRequestUserInfoSuccess();

    void onEditUserInfoSuccess();

    void onEditUserInfoFail(String code, String message);

    void onUploadUserIconSuccess(String url);

    void onUploadUserBgSuccess(String url);

    void onUploadUserIconFail(String code, String message);

    void onUploadUserBgFail(String code, String message);

    void onRequestKycStatusSuccess(String status);

    void onRequestKycStatusFail(String code, String message);
}

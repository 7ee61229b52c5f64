/*
 * Edits the user's name, sex and age, uploads a new avatar or background image, and shows the
 * identity-verification status. initView fills the fields from UserConfig and CacheUtils. Text
 * watchers and the sex action sheet then keep the username, sex and age fields in step with the
 * screen. The save button is enabled only when all three are non-empty and at least one differs
 * from the cached values. Save and the picked photo paths are handed to the presenter, and its
 * outcomes come back through the EditUserInfoView callbacks, which hide the loading indicator and
 * show a toast or dialog.
 */
package asia.bluepay.wallet.me.ui.userinfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.ContainsEmojiEditText;
import asia.bluepay.wallet.baseactivity.ChoosePhotoActivity;
import asia.bluepay.wallet.baseactivity.mvp.BaseBindingMvpActivity;
import asia.bluepay.wallet.me.databinding.MeActivityEditUserInfoBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.SimpleTextWatcher;
import unnamed.ColorRes2;
import unnamed.DrawableRes;
import unnamed.ViewIds;
import unnamed.LayoutRes;
import unnamed.AppHelper;
import unnamed.ResourceIds4;
import unnamed.ActionSheetDialog;
import unnamed.ConfirmDialog;
import unnamed.ToastUtils;
import unnamed.CacheUtils;
import unnamed.Analytics;
import unnamed.ImageOptions;
import unnamed.EditUserInfoView;
import unnamed.WalletOperView;
import unnamed.UserInfoPresenter;
import unnamed.UserConfig;

@Route(path = "/me/userinfo/edit")
public class EditUserInfoActivity extends BaseBindingMvpActivity<MeActivityEditUserInfoBinding,
        EditUserInfoView, WalletOperView> implements EditUserInfoView, View.OnClickListener {

    /**
     * These request codes are passed to the photo picker and checked again in onActivityResult to
     * decide whether a cropped image is the avatar or the background.
     */
    private static final int REQ_CODE_USER_ICON = 1;//头像
    private static final int REQ_CODE_USER_BG = 2;//背景图
    /**
     * The current field values are held as strings. They are compared with the cached values in
     * isChanged, and all three must be non-empty before saving is allowed.
     */
    public String username;
    public String age;
    public String sex;

    @Override
    public MeActivityEditUserInfoBinding createViewBinding(@NonNull LayoutInflater inflater) {
        // Inflates the layout without a parent and looks up every child the binding needs. The
        // labelled block breaks out at the first missing view and records its field name for the
        // exception below, so the layout must contain all thirteen ids.
        View view = inflater.inflate(LayoutRes.me_activity_edit_user_info, null, false);
        String missingId;
        missingViewId:
        {
            EditText etAge = view.findViewById(ViewIds.et_age);
            if (etAge == null) {
                missingId = "etAge";
                break missingViewId;
            }
            ContainsEmojiEditText etName = view.findViewById(ViewIds.et_name);
            if (etName == null) {
                missingId = "etName";
                break missingViewId;
            }
            ImageView ivKycStatus = view.findViewById(ViewIds.iv_kyc_status);
            if (ivKycStatus == null) {
                missingId = "ivKycStatus";
                break missingViewId;
            }
            ImageView ivUserBg = view.findViewById(ViewIds.iv_user_bg);
            if (ivUserBg == null) {
                missingId = "ivUserBg";
                break missingViewId;
            }
            CircleImageView ivUserIcon = view.findViewById(ViewIds.iv_user_icon);
            if (ivUserIcon == null) {
                missingId = "ivUserIcon";
                break missingViewId;
            }
            LinearLayout llAge = view.findViewById(ViewIds.ll_age);
            if (llAge == null) {
                missingId = "llAge";
                break missingViewId;
            }
            LinearLayout llEditUserBg = view.findViewById(ViewIds.ll_edit_user_bg);
            if (llEditUserBg == null) {
                missingId = "llEditUserBg";
                break missingViewId;
            }
            LinearLayout llKyc = view.findViewById(ViewIds.ll_kyc);
            if (llKyc == null) {
                missingId = "llKyc";
                break missingViewId;
            }
            LinearLayout llName = view.findViewById(ViewIds.ll_name);
            if (llName == null) {
                missingId = "llName";
                break missingViewId;
            }
            LinearLayout llSex = view.findViewById(ViewIds.ll_sex);
            if (llSex == null) {
                missingId = "llSex";
                break missingViewId;
            }
            TextView tvKycStatus = view.findViewById(ViewIds.tv_kyc_status);
            if (tvKycStatus == null) {
                missingId = "tvKycStatus";
                break missingViewId;
            }
            TextView tvKycTitle = view.findViewById(ViewIds.tv_kyc_title);
            if (tvKycTitle == null) {
                missingId = "tvKycTitle";
                break missingViewId;
            }
            TextView tvSex = view.findViewById(ViewIds.tv_sex);
            if (tvSex == null) {
                missingId = "tvSex";
                break missingViewId;
            }
            // The root view must be a LinearLayout, otherwise this cast throws.
            return new MeActivityEditUserInfoBinding((LinearLayout) view,
                    etAge, etName, ivKycStatus, ivUserBg, ivUserIcon, llAge, llEditUserBg,
                    llKyc, llName, llSex, tvKycStatus, tvKycTitle, tvSex);
        }
        // This line is reached only through a break, so missingId is always set here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public WalletOperView createPresenter() {
        return new UserInfoPresenter();
    }

    @Override
    public void initView() {
        setActionBarTitleRes(ResourceIds4.me_edit_title);
        getActionBarView().setBackListener(v -> onBackPressed());
        getActionBarView().setRightButton(0, getResources().getString(ResourceIds4.me_save),
                getResources().getColor(ColorRes2.common_action_blue_text_color),
                v -> {
                    // The handler checks for empty fields itself and does nothing if any of the
                    // three is empty.
                    if (TextUtils.isEmpty(username) || TextUtils.isEmpty(sex) || TextUtils.isEmpty(age)) {
                        return;
                    }
                    //修改个人信息
                    int ageTemp = 0;
                    // An age that does not parse, such as "abc", is treated as out of range. Only the
                    // upper bound is checked here, and the raw age string is what gets sent.
                    try {
                        ageTemp = TextUtils.isEmpty(age) ? 0 : Integer.parseInt(age);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        ageTemp = Integer.MAX_VALUE;
                    }
                    // For example, "150" passes and goes on to saving, while "200" or an
                    // unparsable value shows the age error dialog and stops.
                    if (ageTemp > 150) {
                        // Builds the alert by filling the builder's fields directly and attaching
                        // the builder to the dialog before show. Only the message and OK text are
                        // set.
                        ConfirmDialog.AlertBuilder builder = new ConfirmDialog.AlertBuilder(null);
                        builder.context = this;
                        builder.message = getResources().getString(ResourceIds4.me_age_error);
                        builder.positiveText = builder.context.getResources().getString(ResourceIds4.ok);
                        builder.positiveListener = null;
                        ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
                        dialog.setCancelable(builder.cancelable);
                        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
                        dialog.setOnCancelListener(null);
                        dialog.setOnDismissListener(null);
                        dialog.builder = builder;
                        dialog.show();
                        return;
                    }
                    // The loading indicator shown here is hidden in onEditUserInfoSuccess and
                    // onEditUserInfoFail.
                    showLoading();
                    presenter.showDetails(username, sex, age);
                    // Logs the submitted name, sex and age as event parameters under this screen's
                    // page name.
                    Analytics.getInstance().logEvent(getAFPageName(), "view_user_profile_save", new String[]{username, sex, age});
                });

        // onTextChanged fires on every change to the box, including the setText calls in
        // loadUserInfo, because these watchers are registered first. The fields and the button
        // state therefore always follow the text boxes.
        binding.etName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                username = s.toString();
                updateSaveButton();
            }
        });

        binding.etAge.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                age = s.toString();
                updateSaveButton();
            }
        });

        binding.ivUserIcon.setOnClickListener(this);
        binding.llEditUserBg.setOnClickListener(this);
        binding.llSex.setOnClickListener(this);
        binding.llKyc.setOnClickListener(this);

        //初始化用户信息
        loadUserInfo();
        // Sex is assigned inside loadUserInfo without its own watcher. Calling this afterwards
        // makes the button state reflect all three loaded values.
        updateSaveButton();

        presenter.showLoading();
    }

    /**
     * The disabled state uses a hard-coded color and makes the text unclickable. For example, with
     * loaded values name "A", sex "0" and age "20", typing "21" enables saving, and typing "20"
     * again disables it.
     */
    public final void updateSaveButton() {
        if (TextUtils.isEmpty(username)
                || TextUtils.isEmpty(sex)
                || TextUtils.isEmpty(age)
                || !isChanged()) {

            getActionBarView().rightTextView.setTextColor(0xFFC4C5CE);
            getActionBarView().rightTextView.setClickable(false);

            return;
        }
        getActionBarView().rightTextView.setTextColor(ContextCompat.getColor(this, ColorRes2.common_action_blue_text_color));
        getActionBarView().rightTextView.setClickable(true);
    }

    /**
     * Reads the same sources and the same "0" defaults as loadUserInfo, so a freshly loaded screen
     * reports no change. The avatar and background are not compared, because they are sent from
     * onActivityResult separately from saving.
     */
    public final boolean isChanged() {
        boolean ret = !TextUtils.equals(username, UserConfig.getInstance().getUserBlueId());
        ret |= !TextUtils.equals(sex, CacheUtils.getString("user_sex", "0"));
        ret |= !TextUtils.equals(age, CacheUtils.getString("user_age", "0"));
        return ret;
    }

    /**
     * Also runs from onRequestUserInfoSuccess, where it overwrites anything the user has typed
     * with the cached values. Images load with a default placeholder; the background falls back to
     * an empty cache string when none is stored.
     */
    public final void loadUserInfo() {
        username = UserConfig.getInstance().getUserBlueId();
        binding.etName.setText(username);

        sex = CacheUtils.getString("user_sex", "0");
        setSex(sex);

        age = CacheUtils.getString("user_age", "0");
        binding.etAge.setText(age);

        String icon = UserConfig.Holder.instance.getIcon();
        ImageOptions iconOptions = new ImageOptions();
        iconOptions.placeholder = DrawableRes.common_user_default_icon;
        AppHelper.loadImageWithTransforms(this, binding.ivUserIcon, icon, iconOptions, null);
        String userBg = CacheUtils.getString("user_bg", "");
        ImageOptions bgOptions = new ImageOptions();
        bgOptions.placeholder = DrawableRes.me_user_default_bg;
        AppHelper.loadImageWithTransforms(this, binding.ivUserBg, userBg, bgOptions, null);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result whose data has a non-empty URI path is acted on; anything else, such
        // as a cancelled picker, is ignored. The avatar path goes to presenter.showMessage, and
        // the upload callbacks below hide the loading indicator again.
        if (requestCode == REQ_CODE_USER_ICON && resultCode == RESULT_OK) {//头像
            if (data != null && data.getData() != null) {
                String photoPath = data.getData().getPath();
                if (!TextUtils.isEmpty(photoPath)) {
                    showLoading();

                    presenter.showMessage(photoPath);
                }
            }

        } else if (requestCode == REQ_CODE_USER_BG && resultCode == RESULT_OK) {//背景图
            if (data != null && data.getData() != null) {
                String photoPath = data.getData().getPath();
                if (!TextUtils.isEmpty(photoPath)) {
                    showLoading();

                    // The background path goes to presenter.showError after the loading indicator
                    // is shown.
                    presenter.showError(photoPath);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id. The avatar and background open the same picker and differ only in
        // request code. The sex row opens a two-item action sheet, and the verification row routes
        // to "/kyc/main".
        if (v.getId() == ViewIds.iv_user_icon) {//头像
            Analytics.getInstance().logEvent(getAFPageName(), "view_user_icon", null);
            showPhotoPicker(REQ_CODE_USER_ICON);
        } else if (v.getId() == ViewIds.ll_edit_user_bg) {//背景图
            Analytics.getInstance().logEvent(getAFPageName(), "view_user_bg", null);
            showPhotoPicker(REQ_CODE_USER_BG);
        } else if (v.getId() == ViewIds.ll_sex) {//性别
            Analytics.getInstance().logEvent(getAFPageName(), "view_user_gender", null);

            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
            ActionSheetDialog.Params params = builder.params;
            params.cancelable = true;
            params.canceledOnTouchOutside = true;
            // Sex has no text watcher, so each item sets the value and label itself and then
            // re-evaluates the save button. Male is stored as "0" and female as "1".
            builder.addItem(ResourceIds4.me_male, (which, item) -> {
                setSex("0");
                updateSaveButton();
            });
            builder.addItem(ResourceIds4.me_female, (which, item) -> {
                setSex("1");
                updateSaveButton();
            });

            builder.create();
        } else if (v.getId() == ViewIds.ll_kyc) {
            Analytics.getInstance().logEvent(getAFPageName(), "IdentityVerification", null);

            ARouter.getInstance().build("/kyc/main").navigation();
        }
    }

    /**
     * Any value other than "0" or "1", such as a cached "2", shows an empty label but still keeps
     * that value in the field.
     */
    public final void setSex(String sex) {
        this.sex = sex;
        if ("0".equals(sex)) {
            binding.tvSex.setText(ResourceIds4.me_male);
        } else if ("1".equals(sex)) {
            binding.tvSex.setText(ResourceIds4.me_female);
        } else {
            binding.tvSex.setText("");
        }
    }

    /**
     * Both options crop to 600 by 600 and carry reqCode back, so that onActivityResult can tell
     * the avatar from the background.
     */
    public final void showPhotoPicker(int reqCode) {
        ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(this);
        ActionSheetDialog.Params params = builder.params;
        params.cancelable = true;
        params.canceledOnTouchOutside = true;

        builder.addItem(ResourceIds4.me_take_photo, (which, item) -> {
            ChoosePhotoActivity.ActivityLauncher launcher = new ChoosePhotoActivity.ActivityLauncher(this);
            ChoosePhotoActivity.launchCameraCrop(launcher, 600, 600, reqCode);
        });
        builder.addItem(ResourceIds4.me_select_photo, (which, item) -> {
            ChoosePhotoActivity.ActivityLauncher launcher = new ChoosePhotoActivity.ActivityLauncher(this);
            ChoosePhotoActivity.launchGalleryCrop(launcher, 600, 600, reqCode);
        });

        builder.create();
    }

    @Override
    public void onRequestUserInfoSuccess() {
        loadUserInfo();
    }

    @Override
    public void onEditUserInfoSuccess() {
        // After a successful save the screen closes, so the edited values are not reloaded here.
        hideLoading();

        ToastUtils.show(ResourceIds4.me_upload_success);

        finish();
    }

    @Override
    public void onEditUserInfoFail(String code, String message) {
        // Shows the message passed to this callback; code is not used.
        hideLoading();

        ConfirmDialog.AlertBuilder builder = new ConfirmDialog.AlertBuilder(null);
        builder.context = this;
        builder.message = message;
        builder.positiveText = builder.context.getResources().getString(ResourceIds4.ok);
        builder.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.builder = builder;
        dialog.show();
    }

    @Override
    public void onUploadUserIconSuccess(String url) {
        hideLoading();

        ImageOptions options = new ImageOptions();
        options.placeholder = DrawableRes.common_user_default_icon;
        AppHelper.loadImageWithTransforms(this, binding.ivUserIcon, url, options, null);

        ToastUtils.show(ResourceIds4.me_upload_success);
    }

    @Override
    public void onUploadUserBgSuccess(String url) {
        hideLoading();

        ImageOptions options = new ImageOptions();
        options.placeholder = DrawableRes.me_user_default_bg;
        AppHelper.loadImageWithTransforms(this, binding.ivUserBg, url, options, null);

        ToastUtils.show(ResourceIds4.me_upload_success);
    }

    @Override
    public void onUploadUserIconFail(String code, String message) {
        hideLoading();

        ConfirmDialog.AlertBuilder builder = new ConfirmDialog.AlertBuilder(null);
        builder.context = this;
        builder.message = builder.context.getResources().getString(ResourceIds4.me_upload_icon_bg_failed);
        builder.positiveText = builder.context.getResources().getString(ResourceIds4.ok);
        builder.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.builder = builder;
        dialog.show();
    }

    @Override
    public void onUploadUserBgFail(String code, String message) {
        hideLoading();

        ConfirmDialog.AlertBuilder builder = new ConfirmDialog.AlertBuilder(null);
        builder.context = this;
        builder.message = builder.context.getResources().getString(ResourceIds4.me_upload_icon_bg_failed);
        builder.positiveText = builder.context.getResources().getString(ResourceIds4.ok);
        builder.positiveListener = null;
        ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener keyListener = builder.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.builder = builder;
        dialog.show();
    }

    @Override
    public void onRequestKycStatusSuccess(String status) {
        // An empty status leaves the row as it was.
        if (TextUtils.isEmpty(status)) {
            return;
        }
        // The first switch maps the string to an int. Anything outside "0" to "4" keeps -1, which
        // no case below matches, so the row is left unchanged.
        int kycStatus = -1;
        switch (status) {
            case "0":
                kycStatus = 0;
                break;
            case "1":
                kycStatus = 1;
                break;
            case "2":
                kycStatus = 2;
                break;
            case "3":
                kycStatus = 3;
                break;
            case "4":
                kycStatus = 4;
                break;
        }
        // Each status sets text, color and icon together. For example, "2" shows the verified text
        // and verified icon, and "3" shows the failed text and failed icon. Both 0 and 1 use the
        // verifying icon.
        switch (kycStatus) {
            case 0:
                binding.tvKycStatus.setText(ResourceIds4.me_kyc_waiting);
                binding.tvKycStatus.setTextColor(0x991787F6);
                binding.ivKycStatus.setImageResource(DrawableRes.me_kyc_verifying);
                break;
            case 1:
                binding.tvKycStatus.setText(ResourceIds4.me_kyc_verifying);
                binding.tvKycStatus.setTextColor(0x991787F6);
                binding.ivKycStatus.setImageResource(DrawableRes.me_kyc_verifying);
                break;
            case 2:
                binding.tvKycStatus.setText(ResourceIds4.me_kyc_verified);
                binding.tvKycStatus.setTextColor(0xFF46CA5C);
                binding.ivKycStatus.setImageResource(DrawableRes.me_kyc_verified);
                break;
            case 3:
                binding.tvKycStatus.setText(ResourceIds4.me_kyc_failed);
                binding.tvKycStatus.setTextColor(0xFFFE6360);
                binding.ivKycStatus.setImageResource(DrawableRes.me_kyc_verified_failed);
                break;
            case 4:
                binding.tvKycStatus.setText(ResourceIds4.me_kyc_unverified);
                binding.tvKycStatus.setTextColor(0xFFC3C9D2);
                binding.ivKycStatus.setImageResource(DrawableRes.me_kyc_unverified);
                break;
        }
    }

    @Override
    public void onRequestKycStatusFail(String fail, String message) {
        // Only a toast is shown. The status row keeps whatever it showed before.
        ToastUtils.show(ResourceIds4.me_get_kyc_status_fail);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, including returns from the photo picker and the verification
        // route.
        presenter.hideLoading();
    }

    @Override
    public void onBackPressed() {
        // With no change to name, sex or age, the screen closes at once. Otherwise a confirmation
        // is shown, and only its positive button, labelled with common_no, finishes the activity.
        if (!isChanged()) {
            finish();
            return;
        }
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
        builder.setMessage(ResourceIds4.me_edit_exit_tips);
        builder.setPositiveButton(ResourceIds4.common_no, (dialog, which) -> finish());
        builder.setNegativeButton(ResourceIds4.common_yes, null);
        builder.create();
    }

    @Override
    public String getAFPageName() {
        // This page name is the first argument of every analytics event logged on this screen.
        return "page_user_profile";
    }
}

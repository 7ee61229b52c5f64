/*
 * A floating share badge built on the image badge. A click logs an event instead of routing, and
 * when the response carried popup info it opens a non-cancelable dialog with a full-size image.
 * Tapping that image dismisses the dialog and, by popup type, opens a share sheet built from the
 * share info (type 1) or routes to the popup's activity link (type 2). The close icon only
 * dismisses and logs. popupInfo and shareInfo come from the constructor and are refreshed by
 * bindData only when a share message is present.
 */
package asia.bluepay.wallet.home.ui.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import asia.bluepay.wallet.baseactivity.BaseWalletFragment;
import asia.bluepay.wallet.home.bean.FloatWindowResp;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.DensityUtils;
import unnamed.IdRes9;
import unnamed.LayoutIds2;
import unnamed.PageRouter;
import unnamed.SharePopupWindow;
import unnamed.StyleIds;

public class FloatShareView extends FloatImageView {

    public String pageName;
    public BaseWalletFragment fragment;
    public FloatWindowResp.ShareMsgBean.PopupInfoBean popupInfo;
    public FloatWindowResp.ShareMsgBean.ShareInfoBean shareInfo;

    public FloatShareView(@NonNull BaseWalletFragment context, FloatWindowResp data, String pageName) {
        // super runs this class's initView before fragment, pageName, popupInfo and shareInfo are
        // assigned below, so initView must not read them.
        super(context.getContext(), data.getImageUrl(), data.getRouteUrl());
        this.fragment = context;
        this.pageName = pageName;
        // An empty or null page name falls back to the fragment's own page name for event logging.
        if (TextUtils.isEmpty(pageName) && fragment != null){
            this.pageName = fragment.getAFPageName();
        }
        // Without a share message popupInfo stays null, and a click then only logs the click
        // event.
        if (data.getShareMsg() != null){
            popupInfo = data.getShareMsg().getPopupInfo();
            shareInfo = data.getShareMsg().getShareInfo();
        }
    }

    @Override
    public void initView() {
        this.setOnClickListener(this::onViewClick);
        AppHelper.loadImageWithTransforms(getContext(), imageView, imageUrl, null, null);
        // Logged once per construction, because initView is only called from the FloatImageView
        // constructor.
        Analytics.getInstance().logEvent("event_view_lucky_bill_suspension", new String[]{"1"});
    }

    @Override
    public void openRoute() {
        // Logged on every click, even when no popup follows.
        Analytics.getInstance().logPageEvent(pageName, "event_click_lucky_bill_suspension", new String[]{"1"});
        if (popupInfo != null){
            final View view = LayoutInflater.from(getContext()).inflate(LayoutIds2.home_dialog_random_popup, null);
            AlertDialog dialog = new AlertDialog.Builder(getContext(), StyleIds.BaseDialog).setView(view).create();
            // Back presses and outside touches are ignored, so the dialog closes only through the
            // image tap or the close icon.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            ImageView ivImage = view.findViewById(IdRes9.iv_random_popup_img);
            // The cast requires the image's parent in home_dialog_random_popup to be a
            // RelativeLayout; any other parent throws ClassCastException.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivImage.getLayoutParams();
            // Width is a fixed fraction of DensityUtils.getScreenSize, and height keeps a fixed
            // ratio to width, e.g. a width of 600 px gives height (int)(600 * 1.170418) = 702.
            int width = (int) (DensityUtils.getScreenSize(getContext()) * 0.8293333f);
            layoutParams.width = width;
            layoutParams.height = (int) (layoutParams.width * 1.170418f);
            AppHelper.loadImageWithTransforms(getContext(), ivImage, popupInfo.getFullImgUrl(), null, null);
            ivImage.setOnClickListener(v -> {
                dialog.dismiss();
                // Type 1 shares, type 2 routes, and any other type just closes the dialog.
                switch (popupInfo.getTypeX()){
                    case 1:
                        if (shareInfo != null){
                            // Needs the fragment to still have an activity, and passes its loading
                            // dialog to the share builder.
                            SharePopupWindow.SharePopupBuilder sp = new SharePopupWindow.SharePopupBuilder(fragment.getActivity());
                            sp.setTitle(shareInfo.getTitle());
                            sp.setContent(shareInfo.getContent());
                            sp.setUrl(shareInfo.getUrl());
                            sp.setImageUrl(shareInfo.getImgUrl());
                            sp.hideOption();
                            sp.dialog = fragment.getLoadingDialog();
                            sp.build().showAtBottom();
                            Analytics.getInstance().logPageEvent("page_random_popup", "event_click_random_popup_share", null);
                        }
                        // Logged for type 1 even when shareInfo is null and no sheet appears.
                        Analytics.getInstance().logPageEvent(pageName, "event_click_lucky_popup_share", new String[]{"1"});
                        break;
                    case 2:
                        if (!TextUtils.isEmpty(popupInfo.getActivity())){
                            PageRouter.route(getContext(), popupInfo.getActivity());
                        }
                        break;
                    default:
                        break;
                }
            });

            ImageView imgClose = view.findViewById(IdRes9.iv_random_popup_close);
            imgClose.setOnClickListener(v -> {
                Analytics.getInstance().logPageEvent(pageName, "event_click_lucky_popup_close", new String[]{"1"});
                dialog.dismiss();
            });

            dialog.show();
            // Resized after show() so the full-width, wrap-height layout applies to the dialog
            // window that is now showing.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void bindData(FloatWindowResp data) {
        // Super refreshes routeUrl and, when non-empty, the badge image; earlier popup data is
        // kept when the new response has no share message.
        super.bindData(data);
        if (data.getShareMsg() != null){
            popupInfo = data.getShareMsg().getPopupInfo();
            shareInfo = data.getShareMsg().getShareInfo();
        }
    }
}

/*
 * Shows the invitation screen: a header with voucher views, a tabbed pager of two
 * InviteMessageFragment lists, a share action and a face-to-face QR dialog. onCreate inflates the
 * layout and looks up each required view in a fixed order, throwing if one is missing. It then
 * builds the binding, the action bar share icon, the pager and the click handlers. The presenter,
 * attached through ModuleRoute, holds invitationData. The share and QR actions only proceed once
 * that data is set, and the share popup and QR dialog are each built on first use and reused after
 * that. InvitationPagerAdapter keeps the fragments array and the scrollable layout's container in
 * step with the fragment instances the pager actually shows.
 */
package asia.bluepay.client.business.module.invitation;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.client.business.common.view.ScrollableLayout;
import asia.bluepay.client.business.module.invitation.beans.InvitationMartResp;
import asia.bluepay.client.databinding.LayoutInvitationBluemartBinding;
import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip;
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.main.MainActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zhy.autolayout.AutoLinearLayout;

import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.DensityUtils;
import unnamed.InvitationPageChangeListener;
import unnamed.ModuleRoute;
import unnamed.MainThreadScheduler;
import unnamed.Observable2;
import unnamed.QrCodeEncoder;
import unnamed.RxSchedulers;
import unnamed.SharePopupWindow;
import unnamed.ViewUtils;

/**
 * ModuleRoute ties the activity to its presenter type, and Route registers it under the
 * /wallet/invitation path.
 */
@ModuleRoute(InvitationCodeActivityPresenter.class)
@Route(path = "/wallet/invitation")
public class InvitationCodeActivity extends BeamBaseActivity<InvitationCodeActivityPresenter>{
    /**
     * This page name is used for every Analytics event logged here, returned by getAFPageName and
     * given to the share popup as its source.
     */
    public static final String AF_PAGE_NAME = "page_invite";

    /**
     * Holds two format strings, invited first, each filled with one count in getPageTitle. They
     * are set in onCreate before the tab strip first reads titles.
     */
    public String[] tabTitles;
    public LayoutInvitationBluemartBinding binding;

    /**
     * Built on the first share and then reused, so it keeps the share info taken at that first
     * build.
     */
    public SharePopupWindow shareDialog;

    /**
     * Built on the first face-to-face click and then reused, so the QR bitmap is encoded once,
     * from the data present at that time.
     */
    public AlertDialog qrDialog;

    /**
     * Both fragments are created once per activity instance. When the fragment manager restores
     * page fragments, those replace the entries of fragments.
     */
    public InviteMessageFragment invitedFragment = new InviteMessageFragment();
    public InviteMessageFragment rewardsFragment = new InviteMessageFragment();

    /**
     * Indexed by pager position, with 0 for invited and 1 for rewards. instantiateItem overwrites
     * entries with the instances the pager really shows.
     */
    public InviteMessageFragment[] fragments = new InviteMessageFragment[]{invitedFragment, rewardsFragment};

    /**
     * Raised before each report, so the first QR showing is reported as 1; the count starts again
     * with each new activity instance.
     */
    public int faceToFaceClickCount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
        View rootView = getLayoutInflater().inflate(R.layout.layout_invitation_bluemart, null, false);

        // name of the first view that could not be found, reported in the exception below
        String missingId = "btnFaceToFace";
        // Lookups run in a fixed order, and each runs only after all earlier ones succeeded. A
        // null anywhere skips the rest and falls through to the exception at the end.
        Button face2FaceBtn = (Button) rootView.findViewById(R.id.btn_face_to_face);
        if (face2FaceBtn != null) {
            missingId = "btnShareToFriend";
            Button share2friendBtn = (Button) rootView.findViewById(R.id.btn_share_to_friend);
            if (share2friendBtn != null) {
                missingId = "ivEmptyData";
                ImageView emptyDataIv = (ImageView) rootView.findViewById(R.id.iv_empty_data);
                if (emptyDataIv != null) {
                    missingId = "ivInvitationMartAd";
                    ImageView ivInvitationMartAd = (ImageView) rootView.findViewById(R.id.iv_invitation_mart_ad);
                    if (ivInvitationMartAd != null) {
                        missingId = "pagerStrip";
                        PagerSlidingTabStrip pagerStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.pagerStrip);
                        if (pagerStrip != null) {
                            missingId = "rlVoucherOtherGetPrice";
                            AutoLinearLayout rlVoucherOtherGetPrice = (AutoLinearLayout) rootView.findViewById(R.id.rl_voucher_other_get_price);
                            if (rlVoucherOtherGetPrice != null) {
                                missingId = "rlVoucherYouGetPrice";
                                AutoLinearLayout rlVoucherYouGetPrice = (AutoLinearLayout) rootView.findViewById(R.id.rl_voucher_you_get_price);
                                if (rlVoucherYouGetPrice != null) {
                                    missingId = "scrollHeader";
                                    AutoLinearLayout scrollHeader = (AutoLinearLayout) rootView.findViewById(R.id.scroll_header);
                                    if (scrollHeader != null) {
                                        missingId = "scrollableLayout";
                                        ScrollableLayout scrollableLayout = (ScrollableLayout) rootView.findViewById(R.id.scrollableLayout);
                                        if (scrollableLayout != null) {
                                            missingId = "tvAdLabel";
                                            TextView tvAdLabel = (TextView) rootView.findViewById(R.id.tv_ad_label);
                                            if (tvAdLabel != null) {
                                                missingId = "tvVoucherOtherGetDescription";
                                                TextView tvVoucherOtherGetDescription = (TextView) rootView.findViewById(R.id.tv_voucher_other_get_description);
                                                if (tvVoucherOtherGetDescription != null) {
                                                    missingId = "tvVoucherOtherGetPrice";
                                                    TypefaceTextView tvVoucherOtherGetPrice = (TypefaceTextView) rootView.findViewById(R.id.tv_voucher_other_get_price);
                                                    if (tvVoucherOtherGetPrice != null) {
                                                        missingId = "tvVoucherOtherGetRp";
                                                        TextView tvVoucherOtherGetRp = (TextView) rootView.findViewById(R.id.tv_voucher_other_get_rp);
                                                        if (tvVoucherOtherGetRp != null) {
                                                            missingId = "tvVoucherYouGetDescription";
                                                            TextView tvVoucherYouGetDescription = (TextView) rootView.findViewById(R.id.tv_voucher_you_get_description);
                                                            if (tvVoucherYouGetDescription != null) {
                                                                missingId = "tvVoucherYouGetPrice";
                                                                TypefaceTextView tvVoucherYouGetPrice = (TypefaceTextView) rootView.findViewById(R.id.tv_voucher_you_get_price);
                                                                if (tvVoucherYouGetPrice != null) {
                                                                    missingId = "tvVoucherYouGetRp";
                                                                    TextView tvVoucherYouGetRp = (TextView) rootView.findViewById(R.id.tv_voucher_you_get_rp);
                                                                    if (tvVoucherYouGetRp != null) {
                                                                        missingId = "vpInvitationDetail";
                                                                        ViewPager vpInvitationDetail = (ViewPager) rootView.findViewById(R.id.vp_invitation_detail);
                                                                        if (vpInvitationDetail != null) {
                                                                            // The root view is cast to AutoLinearLayout, so the
                                                                            // layout's root must be of that type.
                                                                            binding = new LayoutInvitationBluemartBinding((AutoLinearLayout) rootView, face2FaceBtn, share2friendBtn, emptyDataIv, ivInvitationMartAd, pagerStrip, rlVoucherOtherGetPrice, rlVoucherYouGetPrice, scrollHeader, scrollableLayout, tvAdLabel, tvVoucherOtherGetDescription, tvVoucherOtherGetPrice, tvVoucherOtherGetRp, tvVoucherYouGetDescription, tvVoucherYouGetPrice, tvVoucherYouGetRp, vpInvitationDetail);
                                                                            setContentView(binding.getRoot());
                                                                            getActionBarView().setStyle(1);
                                                                            getActionBarView().setTitle(R.string.mart_invitation_title);
                                                                            ImageView shareIv = new ImageView(this);
                                                                            shareIv.setImageResource(R.drawable.icon_invitation_share);
                                                                            // The share icon is 24 dp square, converted to
                                                                            // pixels for this screen.
                                                                            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                                                                                    DensityUtils.dpToPx(this,24.0F),
                                                                                    DensityUtils.dpToPx(this,24.0F));

                                                                            // The icon logs event_click_invite_link on top of
                                                                            // the share event that shareInvitation logs. The
                                                                            // link event is logged even when no data has loaded
                                                                            // and nothing opens.
                                                                            getActionBarView().addRightView(shareIv,
                                                                                    params,
                                                                                    v -> {
                                                                                        shareInvitation();
                                                                                        Analytics.getInstance().trackEvent(AF_PAGE_NAME,
                                                                                                "event_click_invite_link", null);
                                                                                    });
                                                                            // Runs after setContentView, so bindings resolve
                                                                            // against the installed layout.
                                                                            ButterKnife.bind(this);
                                                                            tabTitles = new String[]{
                                                                                    getString(R.string.mart_invitation_tab_invited),
                                                                                    getString(R.string.mart_invitation_tab_rewards),
                                                                            };
                                                                            // With a limit of 2 and only two pages, both
                                                                            // fragments stay attached while either page is
                                                                            // shown.
                                                                            binding.vpInvitationDetail.setOffscreenPageLimit(2);
                                                                            binding.vpInvitationDetail.setAdapter(new InvitationPagerAdapter(getSupportFragmentManager()));
                                                                            // Page 0 is the initial page, so the scrollable
                                                                            // layout starts tied to the first fragment;
                                                                            // instantiateItem later swaps in the instance
                                                                            // actually shown.
                                                                            binding.scrollableLayout.getHelper().scrollableContainer = fragments[0];
                                                                            // setViewPager reads page titles through
                                                                            // getPageTitle, which formats tabTitles, so the
                                                                            // titles must be assigned before this call, as they
                                                                            // are above.
                                                                            binding.pagerStrip.setViewPager(binding.vpInvitationDetail);
                                                                            binding.pagerStrip.setTabClickListener(position -> {
                                                                                if (position == 0) {
                                                                                    Analytics.getInstance().trackEvent(AF_PAGE_NAME,
                                                                                            "event_click_invite_tab_invited", null);
                                                                                } else {
                                                                                    Analytics.getInstance().trackEvent(AF_PAGE_NAME,
                                                                                            "event_click_invite_tab_rewards", null);
                                                                                }
                                                                            });
                                                                            binding.pagerStrip.setOnPageChangeListener(new InvitationPageChangeListener(this));
                                                                            binding.vpInvitationDetail.setCurrentItem(0);

                                                                            // This button shares without logging
                                                                            // event_click_invite_link; shareInvitation still
                                                                            // logs its own share event when data exists.
                                                                            binding.btnShareToFriend.setOnClickListener(v -> shareInvitation());
                                                                            // The click event is logged even before data
                                                                            // arrives, but the dialog only opens once
                                                                            // invitationData is set.
                                                                            binding.btnFaceToFace.setOnClickListener(v -> {
                                                                                Analytics.getInstance().trackEvent(AF_PAGE_NAME,"event_click_invite_face", null);
                                                                                if (getPresenter().invitationData != null) {
                                                                                    if (qrDialog == null) {
                                                                                        qrDialog = new AlertDialog.Builder(this, R.style.BaseDialog_Alert).create();
                                                                                        qrDialog.setCancelable(true);
                                                                                        View qrView = getLayoutInflater().inflate(R.layout.layout_invitation_qr,
                                                                                                null);
                                                                                        View closeView = qrView.findViewById(R.id.iv_invitation_close);
                                                                                        // Enlarges the close icon's touch area by 10 on each
                                                                                        // side, beyond its drawn bounds.
                                                                                        ViewUtils.expandTouchArea(closeView, 10, 10, 10, 10);
                                                                                        closeView.setOnClickListener(vi -> {
                                                                                            qrDialog.dismiss();
                                                                                        });
                                                                                        ImageView qrImage = (ImageView) qrView.findViewById(R.id.iv_invitation_qr);
                                                                                        if (qrImage != null) {
                                                                                            // Posted so encoding happens after the image view is
                                                                                            // laid out, because its width sets the bitmap size;
                                                                                            // before layout getWidth returns 0.
                                                                                            qrImage.post(() -> {
                                                                                                // The bitmap is applied on the main thread. The
                                                                                                // error handler does nothing, so a failure leaves
                                                                                                // the image empty.
                                                                                                Observable2.just(
                                                                                                        QrCodeEncoder.encode(getPresenter().invitationData.getQrcode(),
                                                                                                        qrImage.getWidth(),
                                                                                                        Color.BLACK,
                                                                                                        Color.WHITE,
                                                                                                        null))
                                                                                                        .subscribeOn(RxSchedulers.computationScheduler)
                                                                                                        .observeOn(MainThreadScheduler.get())
                                                                                                        .subscribe(bitmap -> {
                                                                                                            qrImage.setImageBitmap(bitmap);
                                                                                                        }, throwable -> {
                                                                                                        });
                                                                                            });
                                                                                        }
                                                                                        qrDialog.setView(qrView);
                                                                                    }
                                                                                    // The dialog is shown on every click, and each
                                                                                    // showing is reported with the running click count
                                                                                    // as its only parameter.
                                                                                    qrDialog.show();
                                                                                    Analytics.getInstance()
                                                                                            .trackEventWithParams("event_click_invite_faceqr", new String[]{String.valueOf(++faceToFaceClickCount)});
                                                                                }
                                                                            });
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, a missing tab strip gives
        // "Missing required view with ID: pagerStrip".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Does nothing until the presenter has invitationData. On the first call it copies the title,
     * content, url, image url and page name into the builder, hides an option and attaches the
     * loading dialog. Later calls reuse the built popup, show it at the bottom and log the share
     * event.
     */
    public final void shareInvitation() {
        if (getPresenter().invitationData != null) {
            InvitationMartResp.DataBean.ShareInfoBean shareInfo = getPresenter().invitationData.getShare_info();
            if (shareDialog == null) {
                SharePopupWindow.SharePopupBuilder shareBuilder = new SharePopupWindow.SharePopupBuilder(this);
                shareBuilder.setTitle(shareInfo.getTitle());
                shareBuilder.setContent(shareInfo.getContent());
                shareBuilder.setUrl(shareInfo.getUrl());
                shareBuilder.setImageUrl(shareInfo.getImageUrl());
                shareBuilder.setSource(getAFPageName());
                shareBuilder.hideOption();
                shareBuilder.dialog = getLoadingDialog();
                shareDialog = shareBuilder.build();
            }
            shareDialog.showAtBottom();
            Analytics.getInstance().trackEvent(AF_PAGE_NAME,"event_click_invite_share", null);
        }
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * Logs the back click. When the screen was opened with go_to_invitation_from set to
     * from_pay_succ_result, it opens MainActivity before finishing; otherwise it just finishes.
     */
    @Override
    public void onBackPressed() {
        Analytics.getInstance().trackEvent(AF_PAGE_NAME,"event_click_invite_back", null);
        BasePresenter presenter = getPresenter();
        // Launch parameters are read through the presenter's view cast to InvitationCodeActivity.
        // containsKey is checked first, so a missing key takes the plain finish path.
        if (((InvitationCodeActivity) presenter.view).getParamList().containsKey("go_to_invitation_from")
                && "from_pay_succ_result".equals((String) ((InvitationCodeActivity) presenter.view).getParamList().get("go_to_invitation_from"))) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Serves the two page fragments. The fragment manager may supply its own instances for these
     * pages, so instantiateItem writes back whichever instance it returns.
     */
    public class InvitationPagerAdapter extends FragmentPagerAdapter {

        public InvitationPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the precreated instance for the position and tags it with its index under
            // FRAGMENT_INDEX. FragmentPagerAdapter calls getItem only when the manager holds no
            // fragment for that page.
            Fragment frag = InvitationCodeActivity.this.fragments[position];
            Bundle bundle = new Bundle();
            bundle.putInt("FRAGMENT_INDEX", position);
            frag.setArguments(bundle);
            return frag;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // May return a fragment restored by the fragment manager instead of calling getItem.
            InviteMessageFragment frag = (InviteMessageFragment) super.instantiateItem(container, position);
            // Stores the instance in use, which after a restore differs from the one created with
            // the activity.
            InvitationCodeActivity.this.fragments[position] = frag;
            // Only the current page drives the scrollable layout, so header scrolling stays tied
            // to the visible list.
            if (position == binding.vpInvitationDetail.getCurrentItem()) {
                binding.scrollableLayout.getHelper().scrollableContainer = frag;
            }
            return frag;
        }

        @Override
        public int getCount() {
            // Always 2, the length of fragments.
            return InvitationCodeActivity.this.fragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Each title is its tab's format string filled with one count. For example, a
            // total_invite_num of 5 fills the invited format with 5. Before data arrives, both
            // tabs use 0.
            String title;
            if (getPresenter().invitationData != null) {
                if (position == 0) {
                    title = String.format(tabTitles[0], getPresenter().invitationData.getTotal_invite_num());
                } else {
                    title = String.format(tabTitles[1], getPresenter().invitationData.getTotal_reward_num());
                }
            } else {
                if (position == 0) {
                    title = String.format(tabTitles[0], 0);
                } else {
                    title = String.format(tabTitles[1], 0);
                }
            }
            return title;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes every notifyDataSetChanged run instantiateItem again for both
            // pages, which refreshes the fragments array and the scrollable container.
            return POSITION_NONE;
        }
    }
}

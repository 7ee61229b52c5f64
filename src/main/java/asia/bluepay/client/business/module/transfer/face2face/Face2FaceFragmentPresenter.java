/*
 * Drives the face-to-face code screen. It fetches a code from the gateway, switches the fragment
 * between its code and warning layouts, polls that code's status at a fixed period, and draws an
 * offscreen card with the code and the user's number to save as a JPEG. setView is the entry
 * point: it records the system brightness, raises the window brightness, starts the first load and
 * wires the list adapter. Every step reaches into the fragment's public view fields directly, so
 * the fragment must have bound them first.
 */
package asia.bluepay.client.business.module.transfer.face2face;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.transfer.face2face.adapter.Face2FaceListAdapter;
import asia.bluepay.client.business.module.transfer.face2face.bean.Face2FaceEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import com.bumptech.glide.Glide;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.DensityUtils;
import unnamed.DialogObserver;
import unnamed.Face2FacePayObserver;
import unnamed.Face2FaceService;
import unnamed.LanguageUtils;
import unnamed.MainThreadScheduler;
import unnamed.Observable2;
import unnamed.PresenterImageListener;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.UserConfig;
import unnamed.Schedulers;

public class Face2FaceFragmentPresenter extends BasePresenter implements View.OnClickListener {
    /**
     * Used both as the delay before the first status poll and as the poll period. With 5, the
     * first query goes out 5 s after the code loads and then every 5 s.
     */
    public long timeout = 5;// seconds
    /**
     * System brightness on the 0–255 scale, read in setView, or 0 when the setting is missing. It
     * is the floor for setScreenBrightness and the value the back handler restores.
     */
    public int originalBrightness;
    public Face2FaceListAdapter adapter;
    /**
     * Code string from the latest successful load.
     */
    public String qrCode;

    /**
     * Only raises the brightness, since any value below originalBrightness is ignored. A positive
     * value maps to a window fraction, so 204 gives 204/255 = 0.8. Zero or less gives -1, which
     * makes the window follow the system setting.
     */
    public void setScreenBrightness(int value) {
        if (value < originalBrightness) {
            return;
        }
        WindowManager.LayoutParams lp = ((Face2FaceFragment) view).getActivity().getWindow().getAttributes();
        lp.screenBrightness = value <= 0 ? -1 : value / 255f;
        ((Face2FaceFragment) view).getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Requests a new code with api=1 and the current language, subscribed on the computation
     * scheduler. Results are delivered on the main thread, and the stream is tied to the fragment
     * through bindToDestroyEvent.
     */
    public final void loadQrCode() {
        Face2FaceService service = ServiceClientFactory.getGatewayService(Face2FaceService.class);
        Map<String, String> params = StringUtils.mapOf("api", "1");
        params.put("lang", LanguageUtils.getCurrentLanguage());
        service.getFace2FaceCode(params)
                .subscribeOn(Schedulers.computation()).compose(((Face2FaceFragment) view).bindToDestroyEvent())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new DialogObserver(null) {

                    // On success it swaps the warning for the code layout and shows the title and
                    // the list. It then enables saving, starts status polling for the returned
                    // uniq_id, and loads the user's icon into the code image view through Glide,
                    // with a listener that holds this presenter.
                    @Override
                    public void onData(Object result) {
                        Face2FaceEntity data = (Face2FaceEntity) result;
                        ((Face2FaceFragment) view).warningLayout.setVisibility(View.GONE);
                        ((Face2FaceFragment) view).codeLayout.setVisibility(View.VISIBLE);

                        ((Face2FaceFragment) view).codeTitleText.setVisibility(View.VISIBLE);
                        qrCode = data.getQr_code();

                        ((Face2FaceFragment) view).recyclerView.setVisibility(View.VISIBLE);

                        ((Face2FaceFragment) view).saveImageView.setOnClickListener(v -> {
                            // Save clicks go through onClick, which matches them by the
                            // tv_save_img id.
                            Face2FaceFragmentPresenter.this.onClick(v);
                        });
                        // Passing timeout as the initial delay makes the first status query wait
                        // one full period.
                        pollStatus(Face2FaceFragmentPresenter.this, timeout, data.getUniq_id());

                        Glide.with((Fragment) view)
                                .asBitmap()
                                .load(UserConfig.getInstance().getIcon())
                                .listener(new PresenterImageListener(Face2FaceFragmentPresenter.this))
                                .into(((Face2FaceFragment) view).qrCodeImage);
                    }

                    // No data shows the warning layout and leaves its error text as it already
                    // was.
                    @Override
                    public void onNoData(BlueNoDataException e) {
                        ((Face2FaceFragment) view).warningLayout.setVisibility(View.VISIBLE);
                        ((Face2FaceFragment) view).codeLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        ((Face2FaceFragment) view).warningLayout.setVisibility(View.VISIBLE);
                        ((Face2FaceFragment) view).codeLayout.setVisibility(View.GONE);
                        // An empty message keeps the existing error text instead of blanking it.
                        if (!TextUtils.isEmpty(message)) {
                            ((Face2FaceFragment) view).errorTipText.setText(message);
                        }
                    }

                    // No network shows the warning with the exception's message, which is set
                    // every time.
                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        ((Face2FaceFragment) view).warningLayout.setVisibility(View.VISIBLE);
                        ((Face2FaceFragment) view).codeLayout.setVisibility(View.GONE);
                        ((Face2FaceFragment) view).errorTipText.setText(e.getErrorMessage());
                    }
                });
    }

    /**
     * Shared by the try-again button and the save view. Any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_try_again:
                // A retry runs the whole load again, and on success it calls pollStatus again as
                // well.
                loadQrCode();
                break;
            case R.id.tv_save_img:
                // Builds a view tree that is never attached to the screen. It is a blue column
                // with a bold title, a rounded card holding a 180 dp copy of the current code
                // image and the user's msisdn, and a 375 dp footer strip with the logo.
                final Resources res = ((Face2FaceFragment) view).getResources();
                
                LinearLayout ll = new LinearLayout(((Face2FaceFragment) view).getActivity());
                ll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                ll.setOrientation(LinearLayout.VERTICAL);
                ll.setBackgroundColor(res.getColor(R.color.cl_primary_blue));
                ll.setGravity(Gravity.CENTER_HORIZONTAL);
                
                TextView title = new TextView(((Face2FaceFragment) view).getActivity());
                String titleText = ((Face2FaceFragment) view).getString(R.string.face_to_face_save_tip);
                title.setText(titleText);
                title.setTextColor(Color.WHITE);
                title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                LinearLayout.LayoutParams lpTitle = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lpTitle.setMargins(0, DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 43),
                        0, DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 43));
                title.setLayoutParams(lpTitle);
                ll.addView(title);
                
                LinearLayout qrLayout = new LinearLayout(((Face2FaceFragment) view).getContext());
                qrLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                qrLayout.setOrientation(LinearLayout.VERTICAL);
                qrLayout.setBackgroundDrawable(res.getDrawable(R.drawable.shape_coner_face_to_face_save));
                qrLayout.setPadding(DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 16), DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 16),
                        DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 16), DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 16));
                qrLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                
                ImageView iv = new ImageView(((Face2FaceFragment) view).getContext());
                iv.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 180), DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 180)));
                // Reuses the drawable shown in qrCodeImage at the moment of the click. If nothing
                // has loaded yet, this is null and the card's image area stays empty.
                iv.setImageDrawable(((Face2FaceFragment) view).qrCodeImage.getDrawable());
                TextView phoneNumber = new TextView(((Face2FaceFragment) view).getContext());
                phoneNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                phoneNumber.setTextColor(res.getColor(R.color.main_2d2f3b));
                LinearLayout.LayoutParams lpPhoneNumber = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lpPhoneNumber.setMargins(0, DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 13), 0, 0);
                phoneNumber.setLayoutParams(lpPhoneNumber);
                String phone = UserConfig.getInstance().getMsisdn();
                phoneNumber.setText(phone);
                qrLayout.addView(iv);
                qrLayout.addView(phoneNumber);
                ll.addView(qrLayout);
                
                LinearLayout bottomLl = new LinearLayout(((Face2FaceFragment) view).getContext());
                LinearLayout.LayoutParams lpBottom = new LinearLayout.LayoutParams(DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 375), LinearLayout.LayoutParams.WRAP_CONTENT);
                lpBottom.setMargins(0, DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 52), 0, 0);
                bottomLl.setOrientation(LinearLayout.VERTICAL);
                bottomLl.setLayoutParams(lpBottom);
                bottomLl.setGravity(Gravity.CENTER_HORIZONTAL);
                bottomLl.setBackgroundColor(Color.parseColor("#f3ffffff"));
                bottomLl.setPadding(0, DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 31), 0, DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 31));
                
                ImageView ivIcon = new ImageView(((Face2FaceFragment) view).getContext());
                ivIcon.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 120), DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 48)));
                ivIcon.setBackgroundResource(R.drawable.face_to_face_logo);
                bottomLl.addView(ivIcon);
                
                ll.addView(bottomLl);

                // The tree has no window, so it has to be measured and laid out by hand before its
                // drawing cache holds anything.
                ll.setDrawingCacheEnabled(true);

                // UNSPECIFIED lets each child report its natural size. Layout then fixes the root
                // at 375 × 510 dp, so any content below 510 dp falls outside the saved bitmap.
                ll.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                ll.layout(0, 0, DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 375),
                        DensityUtils.dp2px(((Face2FaceFragment) view).getContext(), 510));
                ll.buildDrawingCache();
                Bitmap bitmap = Bitmap.createBitmap(ll.getDrawingCache());
                Context context = ((Face2FaceFragment) view).getContext();
                // Saves a JPEG at quality 100 into a folder named Blue. The file name carries the
                // current milliseconds, so repeated saves get distinct names unless two happen in
                // the same millisecond.
                boolean success = AppHelper.saveBitmap(context, bitmap, Bitmap.CompressFormat.JPEG, 100,
                        "Blue", "Face2Face_" + System.currentTimeMillis() + ".jpg");
                // The toast reports the boolean returned by AppHelper.saveBitmap.
                if (success) {
                    StringUtils.showToast(context, R.string.face_to_face_save_success, 0);
                } else {
                    StringUtils.showToast(context, R.string.save_img_failed, 0);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called with the fragment, and the order matters. The view is stored first because every
     * later step casts it. Brightness is read before setScreenBrightness so that the guard
     * compares against the real system level.
     */
    @Override
    public void setView(@NonNull Object view) {
        Face2FaceFragment fragment = (Face2FaceFragment) view;
        this.view = fragment;
        originalBrightness = 0;
        ContentResolver cResolver = ((Face2FaceFragment) this.view).getActivity().getContentResolver();
        try {
            // If the setting is missing, originalBrightness stays 0. The later restore then passes
            // 0, which reverts the window to the system setting.
            originalBrightness = Settings.System.getInt(cResolver, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
        }
        // 204 maps to a window brightness of 0.8. This step is skipped when the system level is
        // already higher, for example 230.
        setScreenBrightness(204);
        loadQrCode();

        // Sets up the list with a vertical layout manager, the adapter and a 0.5-thickness divider
        // in the activity_item_line colour.
        adapter = new Face2FaceListAdapter(((Face2FaceFragment) this.view).getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(((Face2FaceFragment) this.view).getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((Face2FaceFragment) this.view).recyclerView.setLayoutManager(linearLayoutManager);
        ((Face2FaceFragment) this.view).recyclerView.addItemDecoration(new RecycleViewDivider(((Face2FaceFragment) this.view).getActivity(), LinearLayoutManager.HORIZONTAL,
                0.5f, R.color.activity_item_line));
        ((Face2FaceFragment) this.view).recyclerView.setAdapter(adapter);
    }


    /**
     * Static, with the presenter passed in explicitly. It emits after t seconds and then every
     * presenter.timeout seconds, and each tick sends a status query for uniqueId. Results go to
     * Face2FacePayObserver on the main thread. flatMap does not wait for the previous query, so a
     * query slower than the period overlaps the next one. The stream is tied to the fragment
     * through bindToLifecycle.
     */
    public static void pollStatus(Face2FaceFragmentPresenter presenter, long t, String uniqueId) {
        Observable2.interval(t, presenter.timeout, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .flatMap(t1 -> {
                    Face2FaceService service = ServiceClientFactory.getGatewayService(Face2FaceService.class);
                    Map<String, String> params = StringUtils.mapOf("api", "1");
                    params.put("lang", LanguageUtils.getCurrentLanguage());
                    params.put("uniq_id", AppHelper.nullToEmpty(uniqueId));
                    return service.queryFace2FaceStatus(params);
                })
                .compose(((Face2FaceFragment) presenter.view).bindToLifecycle())
                .observeOn(MainThreadScheduler.get())
                .subscribe(new Face2FacePayObserver(presenter, null, uniqueId));
    }

}

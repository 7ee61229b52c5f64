/*
 * Runs the comment screen for one merchant. attachView reads the merchant id and name from the
 * intent, wires the Post button, star view and feedback field, and restores the draft and stars
 * cached under keys built from user id, a fixed tag and merchant id; the text watcher and the star
 * listener rewrite those keys on every change. A photo returned for request code 10 is appended to
 * photoPaths, which the adapter shares, then copied and downsampled on the computation scheduler,
 * and the final path reaches CommentSubscriber on the main thread. attachView must run first,
 * because it sets view and merchantId for the rest.
 */
package asia.bluepay.client.business.module.food.presenter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.activity.FoodCommentActivity;
import asia.bluepay.client.business.module.food.adapter.FoodCommentPhotoAdapter;
import asia.bluepay.wallet.baseactivity.ChoosePhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.AppContextHolder;
import unnamed.AppSchedulers;
import unnamed.BasePresenter;
import unnamed.AppHelper;
import unnamed.BlueLog;
import unnamed.CacheUtils;
import unnamed.CommentPhotoPickListener;
import unnamed.CommentSubscriber;
import unnamed.EmitterSource;
import unnamed.FoodCommentClickListener;
import unnamed.MainThreadScheduler;
import unnamed.Observable2;
import unnamed.PostCommentClickListener;
import unnamed.StringUtils;
import unnamed.UserConfig;

/**
 * Drives the comment screen. It restores the draft text and star rating, which are cached per user
 * and merchant, and it watches the feedback field. Picked photos are downscaled off the main
 * thread before being handed to CommentSubscriber, which uploads them.
 */
public class FoodCommentActivityPresenter extends BasePresenter<FoodCommentActivity> implements TextWatcher {

    @Override
    public void onResume() {
        // Logs an analytics event with the page name and no extra parameters each time onResume is
        // called.
        Analytics.getInstance().trackEvent(view.getAFPageName(), "FOOD00113", null);
    }

    public float starRating;
    /**
     * With no intent extras merchantId stays null and the cache keys end in "null"; with extras
     * but no id it is the empty string.
     */
    public String merchantId;
    public String merchantName;

    @Override
    public void attachView(@NonNull FoodCommentActivity foodCommentActivity) {
        view = foodCommentActivity;
        Intent intent = view.getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            merchantId = bundle.getString(INTENT_MERCHANT_ID, "");
            merchantName = bundle.getString(INTENT_MERCHANT_NAME, "");
        }

        // Adds a text button at position 0 of the action bar in the blue action colour; its clicks
        // go to PostCommentClickListener, which holds this presenter.
        view.getActionBarView().addTextButton(0, view.getString(R.string.food_comment_post), view.getResources().getColor(R.color.common_action_blue_text_color), new PostCommentClickListener(this));

        view.dialog_star.setIsStarMarkChangeable(true);
        view.dialog_star.setStarStep(1.0f);
        view.dialog_star.setOnStarChangeListener(rating -> {
            Analytics.getInstance().trackEvent(view.getAFPageName(), "FOOD00114", null);
            starRating = rating;
            // The star view reports a 0-10 value; the label uses half of it
            float halfRating = rating / 2.0f;
            // Worked values: rating 1 gives 0.5 and the food_comment_comment text, 3 gives 1.5 and
            // food_comment_bad, 6 gives 3.0 and food_comment_fair, and 8 or more gives
            // food_comment_good.
            if (halfRating < 1) {
                view.tv_star.setText(view.getString(R.string.food_comment_comment));
            } else if (halfRating < 2) {
                view.tv_star.setText(view.getString(R.string.food_comment_bad));
            } else if (halfRating < 4) {
                view.tv_star.setText(view.getString(R.string.food_comment_fair));
            } else {
                view.tv_star.setText(view.getString(R.string.food_comment_good));
            }

            // With a uid of 42 and merchant m1 the key is 42comment_starm1; the raw rating is
            // stored as text, so 6.0f becomes "6.0", and Float.parseFloat reads it back when the
            // screen is attached.
            String tragetKey = UserConfig.getInstance().getUid() + "comment_star" + merchantId;
            try {
                CacheUtils.saveRaw(tragetKey, String.valueOf(rating));
            } catch (Exception e) {
                // A failed save is swallowed, so the rating change still stands; the stack trace
                // prints only when CacheUtils.debug is on.
                if (CacheUtils.debug) {
                    e.printStackTrace();
                }
            }
        });

        // Registered before the draft is restored below, so the setText there also fires
        // onTextChanged, which refreshes the length label and rewrites the same cached text.
        view.et_feedback_context.addTextChangedListener(this);
        view.et_feedback_context.setOnClickListener(new FoodCommentClickListener(this));

        view.rvCommentPhoto.setAdapter(getPhotoAdapter());

        String tragetKey = UserConfig.getInstance().getUid() + "comment_context" + merchantId;
        String aa = CacheUtils.getString2(tragetKey, "");
        if (!TextUtils.isEmpty(aa)) {
            view.et_feedback_context.setText(aa);
            view.et_feedback_context.setSelection(aa.length());
        }

        String text = "";
        float starNum = 0.0f;
        String tragetKey2 = UserConfig.getInstance().getUid() + "comment_star" + merchantId;
        // A missing, empty or unparsable cached value leaves starNum at 0; failures in getRaw or
        // parseFloat are caught the same way as save errors.
        try {
            text = CacheUtils.getRaw(tragetKey2);
            if (!TextUtils.isEmpty(text)) {
                starNum = Float.parseFloat(text);
            }
        } catch (Exception e) {
            if (CacheUtils.debug) {
                e.printStackTrace();
            }
        }

        // 0 counts as nothing saved, so a stored rating of 0 is not restored either; any other
        // value is pushed into the star view.
        if (starNum != 0) {
            view.dialog_star.setStarMark(starNum, true);
        }
    }

    public static final String INTENT_MERCHANT_ID = "INTENT_MERCHANT_ID";
    public static final String INTENT_MERCHANT_NAME = "INTENT_MERCHANT_NAME";

    public FoodCommentPhotoAdapter photoAdapter;
    public FoodCommentPhotoAdapter.PhotoPickListener photoAdapterListener;
    /**
     * Created lazily by getPhotoPaths; it can hold the same path twice, because picks are appended
     * without a check.
     */
    public List<String> photoPaths;
    /** The addresses of the photos put to the object store, by their path in photoPaths; the Post sends them. */
    public final Map<String, String> photoUrls = new HashMap<>();

    public final FoodCommentPhotoAdapter getPhotoAdapter() {
        if (photoAdapter == null) {
            photoAdapter = new FoodCommentPhotoAdapter(view, getPhotoPaths());
            if (photoAdapterListener == null) {
                photoAdapterListener = new CommentPhotoPickListener(this);
            }
            photoAdapter.photoListener = photoAdapterListener;
            photoAdapter.notifyDataSetChanged();
        }
        return photoAdapter;
    }

    public final List<String> getPhotoPaths() {
        if (photoPaths == null) {
            photoPaths = new ArrayList<>();
        }
        return photoPaths;
    }

    public List<String> pendingPhotoPaths;

    /**
     * resultBack and message are not used. Both pickers get the default 600x600 with request code 10,
     * which onActivityResult checks.
     */
    public void pickPhotoFromCamera(int resultBack, CharSequence message) {
        ChoosePhotoActivity.ActivityLauncher activityLauncher = new ChoosePhotoActivity.ActivityLauncher(view);
        ChoosePhotoActivity.launchCamera(activityLauncher, 10);
    }

    public void pickPhotoFromAlbum(int resultBack, CharSequence message) {
        ChoosePhotoActivity.ActivityLauncher activityLauncher = new ChoosePhotoActivity.ActivityLauncher(view);
        ChoosePhotoActivity.launchGallery(activityLauncher, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result with request code 10 and a data Uri is handled; other result
        // codes and request codes leave everything unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                if (data != null && data.getData() != null) {
                    BlueLog.debug("FoodCommentActivityPresenter", "成功", new Object[0]);
                    final Uri picked = data.getData();
                    // The pickers hand the photo back through the app's share provider (a content
                    // Uri), which the work below copies to a file; a file Uri names its path.
                    final String path = ContentResolver.SCHEME_FILE.equals(picked.getScheme()) ? picked.getPath() : picked.toString();
                    // The original path is appended before any processing, so the list and the
                    // count label show the photo at once; a third pick, for example, makes the
                    // label read 3/6. The count is not checked against 6 here.
                    List<String> list = getPhotoPaths();
                    list.add(path);

                    FoodCommentPhotoAdapter adapter = getPhotoAdapter();
                    adapter.photoPaths = getPhotoPaths();
                    adapter.notifyDataSetChanged();

                    StringBuilder sb = new StringBuilder();
                    FoodCommentPhotoAdapter countAdapter = getPhotoAdapter();
                    if (countAdapter.photoPaths == null) {
                        countAdapter.photoPaths = new ArrayList<>();
                    }
                    view.feedbackPicLength.setText(sb.append(countAdapter.photoPaths.size()).append("/6"));

                    showLoadingState(false);
                    // Copying and downsampling run on the computation scheduler. The single
                    // resulting path is observed on the main thread, under the view's lifecycle
                    // binding, by a CommentSubscriber given this presenter and the original path
                    // as stored in photoPaths.
                    Observable2.create((EmitterSource<String>) emitter -> {
                        String resultPath = path;
                        if (!ContentResolver.SCHEME_FILE.equals(picked.getScheme())) {
                            // A content Uri is copied 8 KB at a time to pick_tmp_<millis>@<hash of
                            // the Uri string>.jpg in the cache dir; try-with-resources closes both
                            // streams, and an I/O failure is not caught inside this lambda.
                            File copy = new File(AppContextHolder.getContext().getCacheDir(), "pick_tmp_" + System.currentTimeMillis() + "@" + path.hashCode() + ".jpg");
                            try (InputStream in = AppContextHolder.getContext().getContentResolver().openInputStream(picked);
                                 OutputStream out = new FileOutputStream(copy)) {
                                byte[] buf = new byte[8192];
                                int n;
                                while ((n = in.read(buf)) != -1) {
                                    out.write(buf, 0, n);
                                }
                            }
                            resultPath = copy.getAbsolutePath();
                        }
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        // Bounds-only decode, so no pixels are loaded. An undecodable file leaves
                        // outWidth and outHeight at 0 or -1: 0 takes the else branch, and -1 makes
                        // width*height 1, so ratio is 1 and rounds to 1.
                        BitmapFactory.decodeFile(resultPath, options);
                        int width = options.outWidth;
                        int height = options.outHeight;
                        int sampleSize;
                        // Sample size for roughly 600*600 pixels: next power of two up to 8, then a multiple of 8
                        if (width != 0 && height != 0) {
                            // Worked example: 4000x3000 gives 12000000/360000 = 33.3, square root
                            // 5.77, so ratio 6; 1200x900 gives 3, square root 1.73, so ratio 2.
                            int ratio = (int) Math.ceil(Math.sqrt((float) (width * height) / 360000));
                            if (ratio <= 8) {
                                // This guard throws inside the emitter, so no path is emitted when
                                // it trips.
                                if (ratio <= 0 || ratio > 1073741824) {
                                    throw new IllegalArgumentException(StringUtils.concat("n is invalid: ", ratio));
                                }
                                // Rounds ratio up to a power of two: decrement it, copy the
                                // highest set bit into every lower bit, then add 1. So 6 gives 5
                                // (101), then 7 (111), then 8; 2 stays 2; 3 gives 4.
                                ratio--;
                                int bits = ratio | ratio >> 16;
                                bits = bits | bits >> 8;
                                bits = bits | bits >> 4;
                                bits = bits | bits >> 2;
                                sampleSize = (bits | bits >> 1) + 1;
                            } else {
                                // Above 8, ratio rounds up to a multiple of 8: 9 gives 16, 16
                                // stays 16, and 18 (from a 12000x9000 photo) gives 24.
                                ratio += 7;
                                sampleSize = ratio / 8 * 8;
                            }
                        } else {
                            sampleSize = 1;
                        }
                        // A sample size of 1, which also results for an undecodable file, emits
                        // the file (the picked one or its copy) unchanged.
                        if (sampleSize != 1) {
                            options.inJustDecodeBounds = false;
                            options.inSampleSize = sampleSize;
                            // The sampled bitmap is saved as resize_tmp_<seconds>@<hash of
                            // resultPath>.jpg in the cache dir; any Throwable, including an
                            // OutOfMemoryError, is dropped, and resultPath keeps the unresized
                            // file.
                            try {
                                Bitmap bitmap = BitmapFactory.decodeFile(resultPath, options);
                                String resizedPath = new File(AppContextHolder.getContext().getCacheDir(),
                                        "resize_tmp_" + System.currentTimeMillis() / 1000L + "@" + resultPath.hashCode() + ".jpg")
                                        .getAbsolutePath();
                                AppHelper.saveBitmapToFile(bitmap, resizedPath, 100);
                                resultPath = resizedPath;
                            } catch (Throwable ignored) {
                            }
                        }
                        emitter.onNext(resultPath);
                        emitter.onComplete();
                    })
                            .subscribeOn(AppSchedulers.computationScheduler)
                            .observeOn(MainThreadScheduler.instance())
                            .compose(view.bindToLifecycle())
                            .subscribe(new CommentSubscriber(this, path));
                }
            }
        }
    }

    /**
     * s is the whole text, so each edit rewrites the full draft in the cache; the label shows the
     * current length, for example 12/240 after twelve characters.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        StringBuilder sb = new StringBuilder();
        view.tv_feedback_text_length.setText(sb.append(view.et_feedback_context.getText().length()).append("/240"));

        String tragetKey = UserConfig.getInstance().getUid() + "comment_context" + merchantId;
        CacheUtils.putString2(tragetKey, s.toString());
    }

    /**
     * Required by TextWatcher; all the work happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

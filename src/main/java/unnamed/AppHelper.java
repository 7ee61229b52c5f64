/*
 * Collects static helpers that the app's screens call instead of repeating platform code:
 * null-safe string and collection checks, guarded intent launching, status bar styling, AES with a
 * derived key, mapping of request failures to BlueException, Glide loading, bitmap blur, bar codes
 * and saving, downloads and zipping, and the request builders for bills, tickets, coupons and the
 * password check. No instance is made, and apiClient is the only static field. Intents built here
 * are started through startActivitySafely, which adds NEW_TASK for non-Activity contexts and turns
 * a missing handler into false. The request builders return services from ServiceClientFactory's
 * gateway client.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.content.ContentValues;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import asia.bluepay.netlib.exception.BlueException;
import asia.bluepay.netlib.exception.EnumStatus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.MessageDigest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;

/**
 * App-wide helpers: string and collection checks, app info, system screens, clipboard and the
 * status bar. apiClient holds the navigators set up at start.
 */
public final class AppHelper {
    /**
     * Public and static, so it is assigned from outside; it stays null until then.
     */
    public static ServiceBundle apiClient;

    /**
     * Never instantiated; everything is reached through the static members.
     */
    private AppHelper() {
    }

    public static String nullToEmpty(String s) {
        return s == null ? "" : s;
    }

    public static String safeString(String s) {
        return s == null ? "" : s;
    }

    /**
     * Any object goes through String.valueOf, e.g. 12 gives "12", while null gives "" rather than
     * "null".
     */
    public static String toNonNullString(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    public static boolean isEmptyCollection(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    /**
     * Null counts as size 0, in line with isEmptyCollection.
     */
    public static int sizeOf(Collection<?> c) {
        return c == null ? 0 : c.size();
    }

    public static boolean isBlankString(String s) {
        // trim drops every char up to the space character, so tabs and newlines count as blank; a
        // non-breaking space does not.
        return s == null || s.trim().length() == 0;
    }

    /** Two digits at least: 5 gives "05". */
    public static String padNumber(long n) {
        // Only 0 to 9 get a leading zero; negatives and wider numbers stay as they are, e.g. -3
        // gives "-3" and 123 gives "123".
        return n < 10 && n >= 0 ? "0" + n : String.valueOf(n);
    }

    public static double parseDoubleSafe(String s) {
        // Null, empty or malformed input all end as 0; parseDouble trims spaces first, so " 2.5 "
        // gives 2.5, and "1e3" gives 1000.
        try {
            return Double.parseDouble(s);
        } catch (Exception e) {
            return 0d;
        }
    }

    public static boolean isHexColor(String s) {
        // matches needs the whole string: "#1A2B3C" and "#801A2B3C" pass, while the short "#ABC"
        // and a value without "#" fail.
        return s != null && s.matches("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");
    }

    public static int dpToPx(Context context, float dp) {
        // The scaled value is cut toward zero, e.g. 3 dp at density 1.5 is 4.5 and gives 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static boolean isSameDay(long time1, long time2) {
        // Both times are read in the default time zone, and the same year plus the same day of
        // year means the same day, so 23:59 and 00:01 of the next day differ.
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static Gson getGson() {
        return GsonHelper.getGson();
    }

    public static String currentTimestamp() {
        return DateFormatter2.currentTimestamp();
    }

    public static String formatNow(String pattern) {
        // A new formatter per call, because SimpleDateFormat instances can't be shared across
        // threads; a bad pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** The version name of this app, or "" when it can't be read. */
    public static String getVersionCode(Context context) {
        try {
            // Flag 0 asks for no extra package data; a null versionName is turned into "" as well.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean hasLocationAccess(Context context) {
        // Either fine or coarse location suffices; a null context gives false.
        return context != null
                && (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            // Starting from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws, so the
            // flag is added to the caller's own intent object.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w("AppHelper", "no activity for " + intent, e);
            return false;
        }
    }

    public static void startActivity(Context context, Intent intent) {
        startActivitySafely(context, intent);
    }

    public static void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The application context is used, so the intent gets FLAG_ACTIVITY_NEW_TASK; null or ""
        // opens nothing.
        startActivitySafely(AppContextHolder.getAppContext(), new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void dialPhone(Context context, String phone) {
        // ACTION_DIAL only fills the number into the dialer, so no call permission is needed;
        // phone is appended as given.
        startActivitySafely(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    public static void openAppSettings(Context context) {
        // Opens this app's page in system settings, where the user can grant permissions refused
        // earlier.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        startActivitySafely(context, intent);
    }

    /** False when the device has no clipboard service. */
    public static boolean copyToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            // The clip gets no label, and the text replaces whatever was on the clipboard.
            cm.setPrimaryClip(ClipData.newPlainText(null, text));
        }
        return cm != null;
    }

    public static void setStrikeThrough(TextView textView) {
        // The view's current paint flags are kept, and the strike and anti-alias bits are added on
        // top.
        textView.getPaint().setFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        // Status bar colour exists from Lollipop, so older devices keep theirs; the bar background
        // flag must be on for the colour to show.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }
    /** AES (CryptoUtils.AES_Transformation) of the UTF-8 text under the UTF-8 key. */
    public static byte[] aesEncrypt(String text, String key) {
        // The text must be non-null; the key goes through aesKey, so any key length is accepted.
        return CryptoUtils.aesEncrypt(text.getBytes(StandardCharsets.UTF_8), aesKey(key));
    }

    /** The key's bytes when they make an AES key (16, 24 or 32 bytes), else their MD5 digest. */
    public static byte[] aesKey(String key) {
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        // Only exact AES lengths are used raw; any other length, e.g. 10 or 20 bytes, becomes its
        // 16-byte MD5 digest, an AES-128 key. Lengths count UTF-8 bytes, not characters.
        if (bytes.length == 16 || bytes.length == 24 || bytes.length == 32) {
            return bytes;
        }
        try {
            return java.security.MessageDigest.getInstance("MD5").digest(bytes);
        } catch (java.security.NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so the checked exception is rethrown unchecked
            // rather than declared.
            throw new IllegalStateException(e);
        }
    }

    /** Undoes aesEncrypt: the UTF-8 text, or null when the data doesn't decrypt. */
    public static String aesDecrypt(byte[] data, String key) {
        try {
            // Same transformation and key derivation as aesEncrypt, so only its output under the
            // same key decrypts; any failure, such as bad padding or null data, gives null.
            Cipher cipher = Cipher.getInstance(CryptoUtils.AES_Transformation);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey(key), "AES"));
            return new String(cipher.doFinal(data), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    // ---- errors

    /** The BlueException that a failed request stands for: its own, a timeout, or a system error. */
    public static BlueException resolveBlueException(Throwable e) {
        // Checked in this order, and the first match wins: e.g. a ConnectException matches none
        // and becomes SYSTEM_ERROR, while a malformed JSON body becomes NET_RESPONSE_EMPTY.
        if (e instanceof BlueException) {
            return (BlueException) e;
        }
        if (e instanceof SocketTimeoutException) {
            return new BlueException(EnumStatus.TIMEOUT.code);
        }
        if (e instanceof JsonParseException) {
            return new BlueException(EnumStatus.NET_RESPONSE_EMPTY.code);
        }
        return new BlueException(EnumStatus.SYSTEM_ERROR.code);
    }

    /** The exception's class and message, cut to maxLength characters. */
    public static String describeError(Exception e, int maxLength) {
        String text = e.getClass().getSimpleName() + ": " + e.getMessage();
        // A null message shows as "null"; maxLength must not be negative, or substring throws.
        return text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    // ---- app and device

    /** SHA-1 of the app's signing certificate, as upper-case hex. */
    public static String getSignatureDigest(Context context) {
        try {
            // Only the first signature is hashed; an app with none gives "".
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (info.signatures == null || info.signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Two upper-case hex digits per byte, so the 20-byte SHA-1 gives 40 characters;
                // Locale.US keeps the digits ASCII.
                sb.append(String.format(Locale.US, "%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            Log.w("AppHelper", "signature digest", e);
            return "";
        }
    }

    public static boolean hasStoragePermissions(Context context) {
        // Both read and write storage must be granted; either one missing gives false.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being on is enough; a missing location service
        // gives false.
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static String formatCurrentTime(String pattern) {
        return formatNow(pattern);
    }

    public static Bundle getParamsBundle(Intent intent) {
        // Never null: an empty Bundle stands in when there is no intent or no extras, and that
        // Bundle is not attached to the intent.
        Bundle extras = intent != null ? intent.getExtras() : null;
        return extras != null ? extras : new Bundle();
    }

    public static void startActivityClass(Context context, Class<?> target) {
        startActivity(context, new Intent(context, target));
    }

    public static void launchViewUri(Context context, String url) {
        startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** The store page of packageName, in the market app or else on the web. */
    public static void openInMarket(Context context, String packageName) {
        // The market link is tried first; the browser page opens only when no app handles it, that
        // is, when startActivitySafely returns false.
        if (!startActivitySafely(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))) {
            launchViewUri(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    // ---- views

    /** The call-center row: a click dials the call-center number. */
    public static void setBackClickListener(final Activity activity, View view) {
        // The number string is read from the activity's resources at click time, not when the
        // listener is set.
        view.setOnClickListener(v -> dialPhone(activity, activity.getString(AppResourceIds.about_call_center_num)));
    }

    /** Bill status text colours: 1 processing, 2 success, 3 failed, others plain. */
    public static int getStatusColor(Activity activity, String tradeStatus) {
        // The comparisons start from the literal, so a null status is plain #333333 like any
        // unknown code.
        if ("1".equals(tradeStatus)) {
            return Color.parseColor("#FF9500");
        } else if ("2".equals(tradeStatus)) {
            return Color.parseColor("#2BB24C");
        } else if ("3".equals(tradeStatus)) {
            return Color.parseColor("#E64340");
        }
        return Color.parseColor("#333333");
    }

    /** Passes a click on, then ignores clicks on the view for delayMs. */
    public static void setDelayedClickListener(final View view, final int delayMs, final View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            // The view is disabled before the listener runs, so taps during the listener and for
            // delayMs after are ignored; the re-enable is posted to the view's message queue.
            v.setEnabled(false);
            v.postDelayed(() -> v.setEnabled(true), delayMs);
            listener.onClick(v);
        });
    }

    /** Drops clicks that come within the fast-click window of the last one. */
    public static void setThrottledClickListener(View view, final View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            // Whether a click comes too soon is decided by ViewUtils.isFastClick; dropped clicks
            // reach nothing.
            if (!ViewUtils.isFastClick()) {
                listener.onClick(v);
            }
        });
    }

    public static void setTransparentStatusBar(Activity activity) {
        setStatusBarTransparent(activity.getWindow());
    }

    public static void setStatusBarTransparent(Window window) {
        // The translucent flag must be off for a status bar colour to apply; setSystemUiVisibility
        // then replaces all earlier UI flags, a light status bar included, and lets content lay
        // out under the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // The bar background flag must be on before the colour takes effect; transparent lets the
        // content show through.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** True for a colour light enough to need dark text over it. */
    public static boolean isLightColor(int color) {
        // Weighted RGB (0.299, 0.587, 0.114) over 255: pure red gives 0.299 and is dark, yellow
        // gives 0.886 and is light, and grey 128 gives 0.502, which counts as light.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        return luminance > 0.5;
    }

    public static Typeface getFont(Context context, int fontRes) {
        // Resolves a font resource; a missing id throws Resources.NotFoundException.
        return ResourcesCompat.getFont(context, fontRes);
    }

    public static Typeface loadFont(Context context, int fontRes) {
        return getFont(context, fontRes);
    }

    // ---- images (Glide)

    public static void loadImageWithTransforms(Context context, ImageView view, String url, ImageOptions options, ImageOptions2 transforms) {
        // The load follows the context's lifecycle, and options and transforms may each be null.
        Glide.with(context).load(url).apply(glideOptions(options, transforms)).into(view);
    }

    /** The Glide request options of options and transforms (either may be null). */
    private static RequestOptions glideOptions(ImageOptions options, ImageOptions2 transforms) {
        RequestOptions glideOptions = options != null ? options.toGlideOptions() : new RequestOptions();
        // transforms are applied over options, so a setting present in both takes the value from
        // transforms.
        return transforms != null ? glideOptions.apply(transforms.toGlideOptions()) : glideOptions;
    }

    public static void loadImageWithOptions(Context context, ImageView view, String url, ImageOptions options, ImageOptions2 transforms) {
        loadImageWithTransforms(context, view, url, options, transforms);
    }

    public static void loadPlaceholderImage(ImageView view, String url, ImageOptions options, ImageOptions2 transforms) {
        loadImageWithTransforms(view.getContext(), view, url, options, transforms);
    }

    public static void loadImage(ImageView view, String url, ImageOptions options, ImageOptions2 transforms) {
        loadImageWithTransforms(view.getContext(), view, url, options, transforms);
    }

    /** Fetches url as a bitmap and hands it to callback; onError when it cannot be loaded. */
    public static void loadBitmap(Context context, String url, ResultCallback3 callback) {
        // Loads at full size through the shared target below.
        loadBitmapInto(Glide.with(context).asBitmap().load(url), callback);
    }

    public static void loadBitmapWithSize(Context context, String url, int width, int height, ImageOptions options, ImageOptions2 transforms, ResultCallback3 callback) {
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url).apply(glideOptions(options, transforms));
        // The bitmap is resized only when both sizes are above zero; otherwise the plain target
        // asks for the original size.
        if (width > 0 && height > 0) {
            request = request.override(width, height);
        }
        loadBitmapInto(request, callback);
    }

    private static void loadBitmapInto(RequestBuilder<Bitmap> request, final ResultCallback3 callback) {
        request.into(new CustomTarget<Bitmap>() {
            // Glide calls onResult or onError on the main thread, and the bitmap stays Glide's
            // resource.
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onResult(resource);
            }

            @Override
            public void onLoadFailed(android.graphics.drawable.Drawable errorDrawable) {
                callback.onError();
            }

            // Clearing is not reported to the callback.
            @Override
            public void onLoadCleared(android.graphics.drawable.Drawable placeholder) {
            }
        });
    }

    // ---- bitmaps

    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            // A null bitmap gives null rather than an empty string.
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value has no effect, and NO_WRAP keeps the text on one
        // line.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static Bitmap decodeBase64Bitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        try {
            // DEFAULT accepts line breaks; bad Base64 gives null, and bytes that are not an image
            // make decodeByteArray return null too.
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** Box blur of radius over the bitmap (a copy unless reuse is set). */
    public static Bitmap fastBlur(Bitmap source, int radius, boolean reuse) {
        // A mutable source is blurred in place only when reuse is set; otherwise a mutable
        // ARGB_8888 copy is made, and that copy is returned unblurred when radius is below 1.
        Bitmap bitmap = reuse && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Two int buffers of width times height, e.g. 4 MB each for a 1000 x 1000 bitmap.
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // A horizontal pass into tmp, then a vertical pass back into pix, gives a box blur over a
        // (2r+1) x (2r+1) square.
        blurPass(pix, tmp, w, h, radius, true);
        blurPass(tmp, pix, w, h, radius, false);
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Each output pixel averages the pixels within r along its line; horizontal passes walk rows
     * of w pixels, vertical passes columns of h.
     */
    private static void blurPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < len; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges, so n shrinks there, e.g. r 2 at i 0 averages
                // 3 pixels instead of 5.
                for (int k = Math.max(0, i - r); k <= Math.min(len - 1, i + r); k++) {
                    int p = in[horizontal ? line * w + k : k * w + line];
                    // The unsigned shift keeps alpha in 0 to 255, and the colour bytes are masked.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division floors each channel, e.g. reds 10, 11 and 11 give 32 / 3 = 10;
                // alpha is averaged like the colours.
                out[horizontal ? line * w + i : i * w + line] = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
            }
        }
    }

    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) {
        // The blur goes into the given bitmap when it is mutable.
        return fastBlur(bitmap, radius, true);
    }

    /** A bar code (CODE_128) of content, width x height, with the content as a label below when asked. */
    public static Bitmap createBarcodeWithLabel(Context context, String content, int width, int height, boolean withLabel) {
        try {
            // Empty content, or characters CODE_128 can't encode, throws IllegalArgumentException,
            // caught below, so the result is null.
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Set modules are black and the rest white.
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            if (!withLabel) {
                return bitmap;
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // Text is a fifth of the bar height and the label band 1.5 times that: a height of 100
            // gives 20 px text, a 30 px band, 130 px overall and the baseline at 120.
            paint.setTextSize(height / 5f);
            paint.setTextAlign(Paint.Align.CENTER);
            int labelHeight = (int) (paint.getTextSize() * 1.5f);
            Bitmap labeled = Bitmap.createBitmap(width, height + labelHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(labeled);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // Centre alignment puts the middle of the text at x = width / 2.
            canvas.drawText(content, width / 2f, height + paint.getTextSize(), paint);
            return labeled;
        } catch (WriterException | IllegalArgumentException e) {
            Log.w("AppHelper", "barcode", e);
            return null;
        }
    }

    public static boolean saveBitmapToFile(Bitmap bitmap, String path, int quality) throws IOException {
        File file = new File(path);
        // Parent folders are made first; if that fails, opening the stream throws IOException.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // Only a lower-case ".png" ending picks PNG, and anything else, ".PNG" included, is
            // JPEG. The result is what compress returns.
            return bitmap.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
        }
    }

    /** Saves the bitmap as dir/fileName in the shared Pictures collection. */
    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, String dir, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, format == Bitmap.CompressFormat.PNG ? "image/png" : "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists from Android Q, so on earlier versions dir is not applied.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + dir);
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The provider refusing the row gives false.
        if (uri == null) {
            return false;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            // openOutputStream may return null, which try-with-resources tolerates, and that case
            // gives false.
            return out != null && bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, String dir, String fileName) {
        return saveBitmapToGallery(context, bitmap, format, quality, dir, fileName);
    }

    // ---- files

    /** Downloads url to path; true when the whole body was written. */
    public static boolean downloadFile(String url, String path) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // 15-second connect and read timeouts. Call this off the main thread: Android throws
            // NetworkOnMainThreadException there, which this catch does not cover.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            // Only 2xx counts, e.g. 404 or 304 gives false without opening path.
            if (connection.getResponseCode() / 100 != 2) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(path)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            return true;
        } catch (IOException e) {
            Log.w("AppHelper", "download " + url, e);
            return false;
        } finally {
            if (connection != null) {
                // The connection is released on every path, success or failure.
                connection.disconnect();
            }
        }
    }

    public static boolean deleteRecursively(File file) {
        // listFiles is null for a plain file; children go first because File.delete fails on a
        // non-empty folder. Only the result for file itself is returned.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /** Adds file (a directory with its contents) to zos under the path prefix. */
    public static void zipFile(File file, ZipOutputStream zos, String prefix) throws IOException {
        // Entry names join prefix and name with "/", e.g. prefix "logs" and file "a.txt" give
        // "logs/a.txt", and an empty prefix gives "a.txt".
        String name = prefix.isEmpty() ? file.getName() : prefix + "/" + file.getName();
        File[] children = file.listFiles();
        // Folders add no entry of their own, so an empty folder leaves nothing in the zip.
        if (children != null) {
            for (File child : children) {
                zipFile(child, zos, name);
            }
            return;
        }
        // zos stays open; the caller must finish or close it.
        zos.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                zos.write(buf, 0, n);
            }
        }
        zos.closeEntry();
    }

    // ---- members the job screens call

    public static String nullToEmpty(Object o) {
        // A String argument binds to the String overload at compile time, with the same result.
        return o == null ? "" : String.valueOf(o);
    }

    /** Starts target with extras (read back with getParamsBundle). */
    public static void startActivity(Context context, Class<?> target, Bundle extras) {
        Intent intent = new Intent(context, target);
        if (extras != null) {
            // Extras are copied into the intent, which then starts through startActivitySafely.
            intent.putExtras(extras);
        }
        startActivity(context, intent);
    }

    /** Dark status bar icons over a light bar when light is true, light icons otherwise. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light bit changes and the other UI flags stay; the flag takes effect from
        // Android M.
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void loadImageForFragment(androidx.fragment.app.Fragment fragment, ImageView view, String url, ImageOptions options, ImageOptions2 transforms) {
        // Tied to the fragment's lifecycle, so the load stops with it.
        Glide.with(fragment).load(url).apply(glideOptions(options, transforms)).into(view);
    }

    /** Opens the system contact picker (after the contacts permission) and hands the numbers to callback. */
    public static void openTransformActivity(Context context, PermissionCallback callback) {
        asia.bluepay.wallet.baseactivity.TransformActivity.startWithCallback(context, new ContactPickerHandler(callback));
    }

    /** The cache key of the server's fingerprint-pay switch ("1" on, "2" off) of the logged-in user. */
    public static String getFingerprintSwitchKey() {
        // One key per uid, e.g. uid 1001 gives fingerprint_flag_1001, so each user's switch is
        // kept apart.
        return "fingerprint_flag_" + UserConfig.Holder.INSTANCE.getUid();
    }

    /** Checks the payment password with the server, as the PIN login does. */
    public static f63<com.google.gson.JsonObject> verifyPassword(String pwd) {
        // buildMap gets pwd with the password and api with "3", and the result goes to
        // UserAccountApi.checkPwd on the gateway.
        return ServiceClientFactory.getGatewayService(UserAccountApi.class).checkPwd(StringUtils.buildMap("pwd", pwd, "api", "3"));
    }

    /** Deletes (or, with appId "2", cancels) the bill detailId. */
    public static f63<asia.bluepay.wallet.bills.entity.DeleteBaseEntity> queryDeleteEntity(Context context, String detailId, String appId) {
        java.util.Map<String, Object> params = StringUtils.buildMap("detail_id", detailId, "app_id", appId);
        // lang is added afterwards, so the map that buildMap returns must accept put.
        params.put("lang", LanguageUtils.getCurrentLanguage());
        return ServiceClientFactory.getGatewayService(BillDeleteApi.class).deleteBill(params);
    }

    /** Sends the bill detailId to email. */
    public static f63<com.google.gson.JsonObject> sendEmailCode(String type, String email, String detailId) {
        // type, email and detail_id are the three fields sent to BillsApi.sendAppEmail.
        return ServiceClientFactory.getGatewayService(BillsApi.class).sendAppEmail(StringUtils.buildMap("type", type, "email", email, "detail_id", detailId));
    }

    /**
     * The "encrypt" field of a request: params without "secret" as JSON, encrypted with the
     * "secret" entry as the data version (as RequestSignInterceptor encrypts every body).
     */
    public static String buildSignedQuery(java.util.Map<String, ?> params) {
        // Copied so the caller's map keeps its secret, and LinkedHashMap keeps the caller's order
        // in the JSON. A map of a and secret encrypts JSON holding only a, keyed by the String
        // form of secret; with no secret, null is passed.
        java.util.Map<String, Object> body = new java.util.LinkedHashMap<>(params);
        Object secret = body.remove("secret");
        return DataGuardHelper.encrypt(getGson().toJson(body), secret == null ? null : String.valueOf(secret));
    }

    /** The user's tickets: api "1" the valid ones, "2" the used and expired ones. */
    public static f63<asia.bluepay.client.business.module.voucher.bean.TicketMainEntity> fetchTickets(String api, int limit, int offset, String req0, String req1, String req2) {
        java.util.Map<String, Object> params = StringUtils.buildMap("lang", LanguageUtils.getCurrentLanguage(), "limit", limit, "offset", offset,
                "api", api, "req0", req0, "req1", req1);
        // limit and offset go in as ints, and req2 is put after buildMap.
        params.put("req2", req2);
        return ServiceClientFactory.getGatewayService(TicketService.class).getTicketList(params);
    }

    /** Deletes the tickets in json, a JSON array of {id, card_type}. */
    public static f63<com.google.gson.JsonObject> queryByData(String json) {
        // The array goes under data, with api "1".
        return ServiceClientFactory.getGatewayService(TicketService.class).deleteTicket(StringUtils.buildMap("data", json, "api", "1"));
    }

    /** One page of the coupons on sale (type_coupon "2"). */
    public static f63<asia.bluepay.client.business.module.voucher.bigc.bean.BigcListResp> fetchCoupons(int offset, int limit) {
        // offset and limit go as ints, along with the current language.
        return ServiceClientFactory.getGatewayService(CouponService.class).getCouponList(StringUtils.buildMap("type_coupon", "2", "offset", offset,
                "limit", limit, "lang", LanguageUtils.getCurrentLanguage()));
    }

    /** Opens the detail screen of a ticket by its card_type, as the voucher list does. */
    public static void openTicketDetail(Context context, asia.bluepay.client.business.module.voucher.bean.TicketItemEntity item) {
        String type = item.getCard_type();
        // The comparisons start from the literal, so a null card_type falls to the last branch.
        if ("1".equals(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_string_trans_id", item.getId());
            bundle.putString("intent_string_ticket_status", item.getVoucherStatus());
            startActivity(context, asia.bluepay.client.business.module.sf.SFTicketsDetailActivity.class, bundle);
        } else if ("2".equals(type)) {
            Bundle bundle = new Bundle();
            bundle.putString("intent_string_popcorn_id", item.getId());
            // The popcorn screen gets res0 as an empty string.
            bundle.putString("intent_string_popcorn_res0", "");
            startActivity(context, asia.bluepay.client.business.module.sf.SFMyPopcornDetailActivity.class, bundle);
        } else if ("3".equals(type)) {
            asia.bluepay.client.business.module.voucher.bigc.BigCDetailActivity.start(context, item.getId());
        } else if ("4".equals(type) || "5".equals(type)) {
            // Types 4 and 5 share one screen.
            asia.bluepay.client.business.module.voucher.majorTicket.MajorTicketBowlingKTVActivity.start(context, item.getId());
        } else {
            asia.bluepay.client.business.module.voucher.other.OtherTicketDetailActivity.start(context, item.getId());
        }
    }

    /** The Google advertising id; call off the main thread. Throws when Play services cannot answer. */
    public static AdvertisingIdInfo getAdvertisingInfo(Context context) throws Exception {
        // Blocks while Play services is queried, and whatever getId returns is kept as it is.
        return new AdvertisingIdInfo(com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(context).getId());
    }

    /** A GIF loaded fresh each time (no memory or disk cache). */
    public static void loadNoCacheGifWithTransforms(Context context, ImageView view, String url, ImageOptions options, ImageOptions2 transforms) {
        // Cache settings are applied after options, so they win over any set there; a source that
        // is not a GIF fails to load.
        Glide.with(context).asGif().load(url).apply(glideOptions(options, transforms)).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).skipMemoryCache(true).into(view);
    }
}

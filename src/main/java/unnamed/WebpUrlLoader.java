/*
 * Glide URL loader that requests a WebP variant of images on listed hosts by appending "/webp" to
 * their URL. buildLoadData rewrites the model when checkEffectiveClearModels agrees, then hands it
 * to the stock HTTP loader. The host list comes from the "support_webp_host" Firebase Remote
 * Config value and is shared by all loaders, while each loader keeps its own last-read time. The
 * factory gives every loader it builds the same 500-entry model cache.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebpUrlLoader extends HttpGlideUrlLoader {
    /**
     * Static and volatile, so a list written on one loading thread is seen on the others; null
     * until a non-empty list is read.
     */
    public static volatile String[] supportedWebpHosts;
    /**
     * Ten minutes, that is 600,000 ms.
     */
    public static final long HOST_CACHE_PERIOD = TimeUnit.MINUTES.toMillis(10);
    /**
     * Starts at 0, so each loader's first check reads remote config.
     */
    public long lastHostFetchTime;

    public WebpUrlLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        super(modelCache);
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        String path = model.getCacheKey();

        //only apply on hosts that support webp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2
                && checkEffectiveClearModels(path)) {
            path = model + "/webp";
        }
        if (!TextUtils.equals(path, model.getCacheKey())) {
            model = new GlideUrl(path);
        }
        return super.buildLoadData(model, width, height, options);
    }

    private boolean checkEffectiveClearModels(String model) {
        // Null URLs, URLs already ending in ".webp" and those whose last segment has no dot are
        // never rewritten: ".../a.png" goes on, ".../a" returns false. split drops trailing empty
        // strings, so a URL ending in "/" is judged by the segment before it.
        if (model != null && !model.endsWith(".webp")) {
            String lastSegment = model.split("/")[model.split("/").length - 1];
            if (!lastSegment.contains(".")) {
                return false;
            } else {
                long now = System.currentTimeMillis();
                boolean shouldFetchHosts = (now - lastHostFetchTime) > HOST_CACHE_PERIOD;
                // Re-read after more than 10 minutes or while no list is held. The time is stamped
                // whenever the config string is non-empty, even if its JSON fails, so a bad value
                // waits 10 minutes while an empty one is retried on the next call.
                if (shouldFetchHosts
                        || supportedWebpHosts == null) {
                    String host = null;
                    RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                    FirebaseRemoteConfig remoteConfig = remoteConfigManager.remoteConfig;
                    if (remoteConfig != null) {
                        host = remoteConfig.getString("support_webp_host");
                    }
                    if (!TextUtils.isEmpty(host)) {
                        try {
                            JSONArray supportList = new JSONObject(host).getJSONArray("support_list");
                            int hostCount = supportList.length();
                            // An empty support_list keeps the previous hosts.
                            if (hostCount > 0) {
                                String[] hosts = new String[hostCount];
                                for (int i = 0; i < hostCount; i++) {
                                    hosts[i] = supportList.getString(i);
                                }
                                supportedWebpHosts = hosts;
                            }
                        } catch (JSONException e) {
                            BlueLog.error("", e);
                        }
                        lastHostFetchTime = System.currentTimeMillis();
                    }
                }
                if (supportedWebpHosts != null) {
                    for (String item : supportedWebpHosts) {
                        // A host matches if it appears anywhere in the URL text, path included.
                        if (model.contains(item)) {
                            return true;
                        }
                    }
                }
                return false;
            }
        } else {
            return false;
        }
    }

    public static class WebpUrlLoaderFactory extends HttpGlideUrlLoader.Factory {
        public final ModelCache<GlideUrl, GlideUrl> cache = new ModelCache<>(500L);

        @Override
        @NonNull
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new WebpUrlLoader(cache);
        }

        @Override
        public void teardown() {
        }
    }
}

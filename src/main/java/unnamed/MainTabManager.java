/*
 * Builds the main tab setup from a server response and loads the icons for its web tab.
 * loadTabData keeps the first shown "mart" tab and the first shown other tab that has a jump URL,
 * then saves the result as JSON in the cache. Next it loads the web tab's normal and highlight
 * icons. With storage permission, icons go through a disk cache in the external cache folder
 * "main_tab", named by the MD5 of the URL; without it, they are downloaded straight into memory.
 * The shared INSTANCE keeps the last built data and when it was built.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;

import asia.bluepay.wallet.main.bean.MainTabData;
import asia.bluepay.wallet.main.bean.MainTabItemData;
import asia.bluepay.wallet.main.bean.MainTabListResp;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MainTabManager {

    /**
     * Single shared instance; its tabData and lastUpdateTime are public and change on each
     * loadTabData call.
     */
    public static MainTabManager INSTANCE = new MainTabManager();

    /**
     * Epoch milliseconds of the last completed loadTabData call; 0 until it first finishes.
     */
    public long lastUpdateTime = 0;
    public MainTabData tabData;

    /**
     * Opens an HTTP connection wrapped by Firebase Performance and decodes the body into a bitmap.
     * Returns null when an IOException is caught or when BitmapFactory can't decode the data. The
     * finally block closes the stream and disconnects on both paths.
     */
    public static Bitmap downloadBitmap(String url) {
        InputStream is = null;
        Bitmap bitmap = null;
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
            urlConnection.setDoInput(true);
            urlConnection.connect();
            is = urlConnection.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            BlueLog.error("MainTabManager", "getBitmapFromURL", e);
        } finally {
            StreamUtils.closeQuietly(is);
            if (urlConnection!=null) {
                urlConnection.disconnect();
            }
        }
        return bitmap;
    }

    /**
     * A null response or null tab list still yields an empty MainTabData, which is cached and
     * stored like any other result.
     */
    public MainTabData loadTabData(MainTabListResp resp) throws Exception {
        MainTabData tabData = new MainTabData();
        if (resp != null && resp.getTabList() != null) {
            MainTabItemData[] tabList = resp.getTabList();
            for (MainTabItemData tab : tabList) {
                // Only tabs whose isShow is exactly 1 count, and each slot keeps its first match.
                // Example: [mart shown, web hidden, web shown with URL] sets martData to the first
                // tab and webData to the third.
                if (1 == tab.getIsShow()) {
                    if ("mart".equals(tab.getType())) {
                        if (tabData.getMartData() == null) {
                            tabData.setMartData(tab);
                        }
                    } else {
                        // A non-mart tab with an empty jump URL is skipped, so a later shown tab
                        // can still fill the web slot.
                        if (tabData.getWebData() == null && !TextUtils.isEmpty(tab.getJumpUrl())) {
                            tabData.setWebData(tab);
                        }
                    }
                }
            }
        }

        // A failure to serialize or write is only printed; the in-memory result is still built and
        // returned.
        try {
            String json = JsonUtils.getGson().toJson(tabData);
            CacheUtils.putString2("main_tab_data", json);
        }catch (Exception e) {
            e.printStackTrace();
        }

        //载入图片
        MainTabItemData webData = tabData.getWebData();
        if (webData != null) {
            Bitmap normal = null;
            Bitmap highlight = null;

            if (AppHelper.hasStoragePermissions(AppContextHolder.getAppContext())) {
                //cache icon
                cacheIcon(webData.getNormalIconUrl());
                cacheIcon(webData.getHighlightIconUrl());

                //load bitmap
                normal = loadCachedBitmap(webData.getNormalIconUrl());
                highlight = loadCachedBitmap(webData.getHighlightIconUrl());
            } else {
                //load bitmap
                normal = downloadBitmap(webData.getNormalIconUrl());
                highlight = downloadBitmap(webData.getHighlightIconUrl());
            }

            // The drawable is set only if at least one icon loaded; with neither icon, webData
            // keeps no drawable.
            if (normal != null || highlight != null) {
                // StateListDrawable uses the first state set that matches. The empty set matches
                // every state, so the default must be added after pressed and selected or it would
                // hide them.
                StateListDrawable selector = new StateListDrawable();
                if (highlight != null) {
                    BitmapDrawable highlightDrawable = new BitmapDrawable(AppContextHolder.getAppContext().getResources(), highlight);
                    selector.addState(new int[]{android.R.attr.state_pressed}, highlightDrawable);
                    selector.addState(new int[]{android.R.attr.state_selected}, highlightDrawable);
                }
                if (normal != null) {
                    BitmapDrawable normalDrawable = new BitmapDrawable(AppContextHolder.getAppContext().getResources(), normal);
                    selector.addState(new int[]{}, normalDrawable); //default state
                }
                webData.setDrawable(selector);
            }
        }


        // Assigned only after the icons have been loaded, together with the update time.
        this.tabData = tabData;
        lastUpdateTime = System.currentTimeMillis();

        return tabData;
    }

    /**
     * Downloads into a temp file "<md5>_download" and then renames it to the final "<md5>" name,
     * so the final name is only given after the download reports success. Returns at once for an
     * empty URL and does nothing if the cache file already exists.
     */
    public final void cacheIcon(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        File cacheFile = getCacheFile(url);

        // A non-file entry at the cache path is deleted so the existence check below can trigger a
        // new download.
        if (cacheFile.exists() && !cacheFile.isFile()) {
            cacheFile.delete();
        }

        if (!cacheFile.exists()) {
            String fileName = Md5Utils.md5Text(url) + "_download";
            File cacheDir = new File(AppContextHolder.getAppContext().getExternalCacheDir(), "main_tab");
            if (cacheDir.exists() && !cacheDir.isDirectory()) {
                cacheDir.delete();
            }

            if (!cacheDir.exists()) {
                cacheDir.mkdirs();
            }

            File tempFile = new File(cacheDir, fileName);
            if (tempFile.exists()){
                tempFile.delete();
            }

            if (AppHelper.downloadFile(url, tempFile.getAbsolutePath())) {
                boolean rename = tempFile.renameTo(cacheFile);
                // When the rename fails, the final path is deleted so that no stale entry stays
                // under that name.
                if (!rename) {
                    cacheFile.delete();
                }
            }
            tempFile.delete(); //有可能临时文件存在
        }
    }

    /**
     * Maps a URL to "<md5 of url>" inside the "main_tab" cache folder. Calling it creates the
     * folder if it is absent, replacing a plain file of that name.
     */
    public final File getCacheFile(String url) {
        String fileName = Md5Utils.md5Text(url);
        File cacheDir = new File(AppContextHolder.getAppContext().getExternalCacheDir(), "main_tab");
        if (cacheDir.exists() && !cacheDir.isDirectory()) {
            cacheDir.delete();
        }

        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return new File(cacheDir, fileName);
    }

    /**
     * BitmapFactory.decodeFile returns null for a missing or unreadable file. If it throws, the
     * cache file is deleted so the next cacheIcon call downloads it again.
     */
    public final Bitmap loadCachedBitmap(String url) {
        if (!TextUtils.isEmpty(url)) {
            File cacheFile = getCacheFile(url);
            try {
                return BitmapFactory.decodeFile(cacheFile.getAbsolutePath());
            } catch (Exception e){
                e.printStackTrace();
                cacheFile.delete();
            }
        }
        return null;
    }
}

package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Serves web resources from local copies: a URL whose host and path have a file under
 * files/web_res/<host>/<path> is answered from that file instead of the network (see
 * BlueWebView.shouldInterceptRequest). Also holds the remote switch for WebView preloading.
 */
public final class WebResourceTools {
    /** Remote config "webview_multiplex_enable", read once by UrlPreloader; 1 enables preloading. */
    public static Long webviewMultiplexEnable;

    private WebResourceTools() {
    }

    public static File getRootDir() {
        return new File(AppContextHolder.getAppContext().getFilesDir(), "web_res");
    }

    /** True when local web resources are present. */
    public static boolean isEnabled() {
        String[] hosts = getRootDir().list();
        return hosts != null && hosts.length > 0;
    }

    /** The local file for the URL, or null when there is none. */
    public static String lookupLocalPath(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        String path = uri.getPath();
        if (TextUtils.isEmpty(host) || TextUtils.isEmpty(path) || host.contains("..") || path.contains("..")) {
            return null;
        }
        File file = new File(new File(getRootDir(), host), path);
        return file.isFile() ? file.getAbsolutePath() : null;
    }

    /** Answers the request for url from the file at localPath. */
    public static WebResourceResponse interceptRequest(Context context, String localPath, String url) throws IOException {
        File file = new File(localPath);
        if (!file.isFile()) {
            return null;
        }
        String ext = MimeTypeMap.getFileExtensionFromUrl(url);
        String mime = TextUtils.isEmpty(ext) ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        if (mime == null) {
            mime = "application/octet-stream";
        }
        return new WebResourceResponse(mime, "UTF-8", new FileInputStream(file));
    }
}

package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;

/** Told when a web page of a WebFragment starts and finishes loading. */
public interface PageLoadListener {
    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);
}

/*
 * Keeps one shared pool, reached through Holder.instance, holding two reusable WebViews that init
 * builds and points at about:blank. obtainWebView hands out the preload view, the spare view, or a
 * freshly built view, depending on the requested type. The status field tracks whether the preload
 * view is idle, loading in the background, or in use. A move to USE through setStatus detaches the
 * URL preloader registered as listener, so it stops working on that view. Any returned view is
 * first removed from its old parent.
 */
package asia.bluepay.wallet.web.webview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import unnamed.AppContextHolder;
import unnamed.BlueLog;
import unnamed.UrlPreloader;
import unnamed.UrlPreloader.PreloadListener;

public class WebViewPool {
  public static final String DEF_WEB_VIEW_URL = "about:blank";

  public enum Status {
    IDLE, USE, PRELOAD
  }

  public interface PoolListener {

  }

  public Context appContext;
  public BlueWebView preloadWebView;
  public BlueWebView spareWebView;

  private WebViewPool() {
  }

  /**
   * Both pooled views use the application context, so they are not tied to one activity. A failure
   * while building them is only printed, and the fields keep whatever was assigned before the
   * failure.
   */
  public void init(Context applicationContext) {
    this.appContext = applicationContext;

    try {
      preloadWebView = new BlueWebView(getAppContext());
      spareWebView = new BlueWebView(getAppContext());
      preloadWebView.loadUrl(DEF_WEB_VIEW_URL);
      spareWebView.loadUrl(DEF_WEB_VIEW_URL);
      if (clearCacheOnLoad) {
        if (preloadWebView != null) {
          preloadWebView.clearCache(true);
        } else {
          clearCacheOnLoad = true;
        }
        if (spareWebView != null) spareWebView.clearCache(true);
      }
    } catch (Throwable t) {
      t.printStackTrace();
    }
  }

  /**
   * Falls back to AppContextHolder when init has not set the context yet, and caches the result.
   */
  public final Context getAppContext() {
    if (appContext == null) {
      appContext = AppContextHolder.getAppContext();
    }
    return appContext;
  }

  /**
   * Synchronized because status and the shared views are read and changed as one step.
   */
  public synchronized @Nullable BlueWebView obtainWebView(int webViewType, Activity activity) {
    try {
      BlueWebView webView;
      if (webViewType == 4) {
        webView = new ShopBBWebView(activity);
      } else if (webViewType == 5) {
        webView = new ExternalWebview(activity);
      } else {
        switch (webViewType) {
          case 1:
            // Type 1 takes the preload view unless it is already in use or was never built; in
            // those cases a new unpooled view is created.
            if (status == Status.USE || preloadWebView == null) {
              webView = new BlueWebView(getAppContext());
            } else {
              // From PRELOAD the status goes to IDLE and then to USE, and only the USE step
              // notifies the listener.
              if (status == Status.PRELOAD) {
                // Abort the running preload before handing the WebView out
                BlueWebView preloading = preloadWebView;
                preloading.stopLoading();
                preloading.pageListener = null;
                preloading.clearCache(false);
                preloading.setVisibility(View.GONE);
                setStatus(Status.IDLE);
              }
              setStatus(Status.USE);
              preloadWebView.setClearHistory(true);
              webView = preloadWebView;
            }
            break;
          case 2:
            if (spareWebView == null) {
              webView = new BlueWebView(getAppContext());
            } else {
              spareWebView.setClearHistory(true);
              webView = spareWebView;
            }
            break;
          // Type 3 returns the preload view and marks it PRELOAD. It returns null while that view
          // is in use or if it was never built.
          case 3:
            if (status == Status.USE) {
              webView = null;
            } else {
              if (preloadWebView != null) {
                preloadWebView.setClearHistory(true);
                setStatus(Status.PRELOAD);
              }
              webView = preloadWebView;
            }
            break;
          default:
            throw new RuntimeException("Not Support now!");
        }
      }

      // A pooled view may still sit in the layout of the screen that used it last, and a view with
      // a parent cannot be added elsewhere.
      if (webView != null && webView.getParent() != null) {
        ((ViewGroup) webView.getParent()).removeView(webView);
      }

      return webView;
    } catch (Exception e) {
      // Only a missing WebView provider yields null; any other exception reaches the caller.
      if (e.getMessage() != null &&
              e.getMessage().contains("Failed to load WebView provider")) {
        return null;
      } else {
        throw e;
      }
    }
  }

  /**
   * The instance is created when Holder is first loaded, and the private constructor makes it the
   * only pool.
   */
  public static final class Holder {
    public static final WebViewPool instance = new WebViewPool();
  }

  public PoolListener listener;
  public Status status = Status.IDLE;

  public final void setStatus(Status status) {
    this.status = status;
    if (listener != null) {
      // The cast expects the listener to be the preloader's PreloadListener.
      final PreloadListener preloadListener = (PreloadListener) listener;
      // Once the preloaded WebView is taken into use, the preloader drops its pending work
      if (status == Status.USE) {
        BlueLog.debug(PreloadListener.class.getSimpleName(), "Change to use status, InterruptedException preload", new Object[0]);
        UrlPreloader urlPreloader = preloadListener.urlPreloader;
        urlPreloader.loading = false;
        urlPreloader.webView = null;
        // With the listener cleared, later status changes no longer reach that preloader.
        Holder.instance.listener = null;
      }
    }
  }

  /**
   * Only init reads this flag, so it must be set before init to have any effect.
   */
  public boolean clearCacheOnLoad = false;

}

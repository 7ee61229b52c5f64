/*
 * Hosts a child WebFragment and loads its URL lazily, once the fragment becomes visible after its
 * view is created. onCreate reads title and url from the arguments. onCreateView configures the
 * child and swaps it into the container. onFragmentVisible then shows a loading indicator, which
 * the page listener hides when a page finishes. Back presses and activity results go to the child,
 * and a double click reloads the URL.
 */
package asia.bluepay.wallet.web.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import asia.bluepay.wallet.baseactivity.beam.bijection.BeamNestFragment;

import unnamed.BackPressHandler;
import unnamed.DoubleClickListener;
import unnamed.Layouts;
import unnamed.PageLoadListener;
import unnamed.ViewIds;

/**
 * Main Interface WebView Container
 */

public class MainWebFragment extends BeamNestFragment implements DoubleClickListener, BackPressHandler {

    public WebFragment webFragment;
    public String title;
    public String url;
    /**
     * Starts true and is set true again by onCreateView, so each newly created view loads its URL
     * once, on its next visibility; onFragmentVisible clears it.
     */
    public boolean loadPending = true;
    public PageLoadListener webViewListener = new PageLoadListener() {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            hideLoading();
        }
    };

    @Override
    public void onFragmentInvisible() {
        super.onFragmentInvisible();
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();

        // the page is loaded lazily, the first time the fragment becomes visible
        if (loadPending) {
            showLoading();
            // The flag is cleared even when the child is missing, so no retry happens until
            // onCreateView runs again.
            if (webFragment != null) {
                webFragment.loadUrl(url);
            }
            loadPending = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (webFragment != null) {
            webFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean onBackPressed() {
        if (webFragment != null) {
            // The child's answer is returned unchanged; without a child this reports the press as
            // not handled.
            return webFragment.onBackPressed();
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title");
            // Either value stays null when the arguments lack it; onDoubleClick then skips
            // reloading, while onFragmentVisible passes the URL on unchecked.
            url = bundle.getString("url");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(Layouts.web_fragment_main, container, false);

        webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("params_page_type", 2);
        webFragment.setArguments(bundle);
        webFragment.actionBarVisible = false;
        // The icon only delegates to the child's back handling and ignores its result.
        webFragment.navigationClickListener = v -> {
            if (webFragment != null) {
                webFragment.onBackPressed();
            }
        };
        webFragment.setTitle(title);
        webFragment.layoutMode = "2";
        webFragment.pageType = 2;
        webFragment.pageListener = webViewListener;

        getChildFragmentManager().beginTransaction().replace(ViewIds.fragment_container, webFragment).commitAllowingStateLoss();

        loadPending = true;
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the indicator in case no page finished before destruction.
        hideLoading();
    }

    @Override
    public void onDoubleClick() {
        if (webFragment != null && !TextUtils.isEmpty(url)) {
            showLoading();
            webFragment.loadUrl(url);
        }
    }
}

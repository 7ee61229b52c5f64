// Stand-in for the unpublished ViewPagerIndicator library: a fragment that builds its content when first shown.
package com.shizhefei.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public abstract class LazyFragment extends Fragment {

    private FrameLayout root;
    private View content;
    private Bundle savedState;
    private boolean created;

    /** A view shown until the content is built, or null. */
    public abstract View getPreviewLayout(LayoutInflater inflater, ViewGroup container);

    /** Builds the content, the first time the fragment is shown. */
    public abstract void onCreateViewLazy(Bundle savedInstanceState);

    /** Called when the view of a fragment whose content was built goes away. */
    public abstract void onDestroyViewLazy();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        savedState = savedInstanceState;
        created = false;
        root = new FrameLayout(inflater.getContext());
        View preview = getPreviewLayout(inflater, root);
        if (preview != null) {
            root.addView(preview);
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!created && root != null) {
            created = true;
            onCreateViewLazy(savedState);
        }
    }

    /** Sets the content from a layout. */
    public void setContentView(int layoutResId) {
        root.removeAllViews();
        content = LayoutInflater.from(root.getContext()).inflate(layoutResId, root, false);
        root.addView(content);
    }

    /** Finds a view in the content. */
    public View findViewById(int id) {
        return content == null ? null : content.findViewById(id);
    }

    @Override
    public void onDestroyView() {
        if (created) {
            onDestroyViewLazy();
        }
        created = false;
        content = null;
        root = null;
        super.onDestroyView();
    }
}

package unnamed;

import android.view.View;

import asia.bluepay.client.business.common.fragment.BeamFragment;

/**
 * Click on a public notice of a fragment: opens the notice's link from the fragment's activity;
 * does nothing once the fragment is detached.
 */
public class FragmentLinkClickListener implements View.OnClickListener {

    public final BeamFragment fragment;
    public final String url;

    public FragmentLinkClickListener(BeamFragment fragment, String url) {
        this.fragment = fragment;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            PageRouter.route(fragment.getActivity(), url);
        }
    }
}

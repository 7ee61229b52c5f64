package unnamed;

import asia.bluepay.wallet.find.FindFragment;

/** Aligns the find tab's buttons to the map's my-location button once the map view is laid out. */
public class LocationButtonInitTask implements Runnable {
    public final FindFragment fragment;

    public LocationButtonInitTask(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.initMyLocationButton();
        }
    }
}

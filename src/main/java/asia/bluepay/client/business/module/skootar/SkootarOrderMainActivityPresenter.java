/*
 * A minimal presenter for the bookings tab host: it only stores the activity as its view and does
 * nothing when the view is created.
 */
package asia.bluepay.client.business.module.skootar;

import android.os.Bundle;

import androidx.annotation.NonNull;

import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

public class SkootarOrderMainActivityPresenter extends BeamBasePresenter {
    @Override
    public void onViewCreated(@NonNull Object activity, Bundle savedInstanceState) {
    }

    @Override
    public void setView(@NonNull Object view) {
        this.view = (SkootarOrderMainActivity) view;
    }
}

/*
 * Hosts the face-to-face screen: it inflates the payment layout, styles the action bar, and puts a
 * new Face2FaceFragment into layout_root with this activity's intent extras as its arguments.
 */
package asia.bluepay.client.business.module.transfer.face2face;

import android.os.Bundle;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;

public class Face2FaceActivity extends BeamBaseActivity {

    @Override
    public String getAFPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        getActionBarView().setStyle(1);
        Face2FaceFragment fragment = new Face2FaceFragment();
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_root, fragment).commit();
    }
}

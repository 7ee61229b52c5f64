package unnamed;

import android.content.DialogInterface;

import asia.bluepay.client.business.module.sf.SecondLayerFragment;
import asia.bluepay.client.business.module.sf.bean.SFShowTimeDataItemEntity;

/**
 * A show time picked on a date page (SF): once any format notice is confirmed, its seats load.
 */
public class SecondLayerTimeSelectListener implements ShowTimeAdapter.OnTimeSelectListener {

    public final SecondLayerFragment fragment;

    public SecondLayerTimeSelectListener(SecondLayerFragment fragment) {
        this.fragment = fragment;
    }

    public void onTipConfirmed(SFShowTimeDataItemEntity showTime, String language, String res0, String res1, DialogInterface dialog, int which) {
        SecondLayerFragment.requestMovieSessions(fragment, showTime, language, res0, res1);
    }
}

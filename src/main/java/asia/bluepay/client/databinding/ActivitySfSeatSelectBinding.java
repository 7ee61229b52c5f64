package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.sf.view.SFSeatsTableView;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Seat selection exposes both the custom seat table and a GridView of seats. It also has separate
 * original and discounted subtotal TextViews.
 */
public final class ActivitySfSeatSelectBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public AutoLinearLayout allTopInfo;
    @NonNull
    public Button btnSfChooseSeat;
    @NonNull
    public GridView gvSeats;
    /**
     * The three request-tip fields are not one type: Req1 is a TextView while Req2 and Req3 are
     * ImageButtons, so they cannot share a single typed loop.
     */
    @NonNull
    public ImageButton ibSfShowTimeItemReq2;
    @NonNull
    public ImageButton ibSfShowTimeItemReq3;
    @NonNull
    public AutoLinearLayout layoutSeatsDetail;
    @NonNull
    public AutoLinearLayout llSfShowTimeItemTip;
    @NonNull
    public TextView tvMaxTicketTip;
    @NonNull
    public TextView tvRemainTime;
    @NonNull
    public TextView tvSelectedSeats;
    @NonNull
    public TextView tvSfOriginalSubtotalNumber;
    @NonNull
    public TextView tvSfShowTimeItemReq1;
    @NonNull
    public TextView tvSfSubtotalNumber;
    @NonNull
    public TextView tvTheaterLocation;
    @NonNull
    public TextView tvThemeName;
    @NonNull
    public TextView tvThemeTime;
    @NonNull
    public SFSeatsTableView viewSfSeatsTable;

}

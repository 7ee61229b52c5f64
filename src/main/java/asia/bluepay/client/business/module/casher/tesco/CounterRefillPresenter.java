/*
 * Loads the refill amounts for the screen and tracks which amount is selected. When the view is
 * attached, the amount list is requested from the gateway on a background scheduler, and the
 * result is delivered on the main thread to an observer that holds this presenter. The nested
 * adapter pre-selects the first amount and moves the selection on tap. The activity reads the
 * selected product when the user pays. A static helper maps failure codes to a call-centre dialog,
 * a prompt to set a password, or a plain toast.
 */
package asia.bluepay.client.business.module.casher.tesco;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.casher.tesco.bean.AmountResult;
import asia.bluepay.netlib.exception.EnumStatus;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

import java.util.HashMap;
import java.util.List;

import unnamed.AmountResultObserver;
import unnamed.AppHelper;
import unnamed.AppSchedulers;
import unnamed.BasePresenter;
import unnamed.ConfirmDialog;
import unnamed.CounterPaymentApi;
import unnamed.BlueLog;
import unnamed.LanguageUtils;
import unnamed.ListItem;
import unnamed.MainThreadScheduler;
import unnamed.OnItemChildClickListener;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.WalletUtils;

public class CounterRefillPresenter extends BasePresenter {

    /**
     * This is the product the user currently has selected. It is shared with the activity's pay
     * button, which does nothing while it is null, and it is written only by AmountAdapter.
     */
    public AmountResult.TelcoBean selectedTelco;

    @Override
    public void onViewCreated(@NonNull Object view, Bundle savedInstanceState) {
    }

    @Override
    public void setView(@NonNull Object view) {
        // The cast means this presenter only works with CounterRefillActivity, whose refillType
        // has already been read in onCreate by the time the view is set.
        CounterRefillActivity theView = (CounterRefillActivity) view;
        this.view = theView;
        // The request sends api=1, the refill type (null is turned into an empty string) and the
        // current language.
        HashMap params = StringUtils.mapOf("api", "1", "type", StringUtils.nullToEmpty(theView.refillType));
        params.put("lang", LanguageUtils.getCurrentLanguage());
        // The network call runs on the computation scheduler, and the observer is called on the
        // main thread so it can update the UI.
        ServiceClientFactory.getGatewayService(CounterPaymentApi.class)
                .getRefillAmounts(params)
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new AmountResultObserver(this));
    }

    /**
     * The presenter's view must be a Context, since both dialogs are built on it.
     */
    public static void handleFailure(CounterRefillPresenter presenter, String code, String msg) {
        BlueLog.debug(StringUtils.concat("onFail,code=", code, ",msg=", msg), new Object[0]);
        // A locked password gets the call-centre dialog, a password that was never set gets a
        // prompt that leads to the password setup route, and any other code shows the server
        // message as a short toast.
        if (EnumStatus.PWD_ROCK.code.equals(code)) {
            WalletUtils.showCallCenterDialog(msg, (Context) presenter.view);
        } else if (EnumStatus.PWD_NO_SET.code.equals(code)) {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder((Context) presenter.view);
            builder.setTitle(R.string.Pwd_set);
            builder.setMessage(R.string.Pwd_msg);
            builder.setPositiveButton(R.string.ok, (dialog, which) -> StringUtils.openRoute("/login/PwdSet"));
            builder.setNegativeButton(R.string.cancel, (DialogInterface.OnClickListener) null);
            builder.show();
        } else {
            Toast.makeText(presenter.getContext2(), msg, Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * The adapter holds the single-choice state. selectedItem is the row drawn as selected, and
     * the outer selectedTelco mirrors its data.
     */
    public class AmountAdapter extends BaseMultipleTypeAdapter implements OnItemChildClickListener {
        public ListItem selectedItem;

        public AmountAdapter(List<ListItem> data) {
            super(data);
            // An empty or null list selects nothing, so selectedTelco stays null and the pay
            // button does nothing.
            if (null != data && data.size() > 0) {
                ListItem item = data.get(0);
                item.selected = true;
                this.selectedItem = item;
                CounterRefillPresenter.this.selectedTelco = (AmountResult.TelcoBean) item.data;
            }

        }

        @Override
        public RecyclerView.ViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AmountViewHolder(this.inflateView(R.layout.item_refill_amount, parent));
        }

        @Override
        public void onItemChildClick(RecyclerView.Adapter adapter, View view, int pos) {
            ListItem item = (ListItem) this.getItem(pos);
            if (null != this.selectedItem) {
                this.selectedItem.selected = false;
            }

            item.selected = true;
            // The whole list is refreshed so that both the previous row and the new row are
            // redrawn with their correct backgrounds.
            this.notifyDataSetChanged();
            this.selectedItem = item;
            CounterRefillPresenter.this.selectedTelco = (AmountResult.TelcoBean) item.data;
        }
    }

    public static class AmountViewHolder extends BaseMultipleTypeVH {
        public TextView amountText;

        public AmountViewHolder(View itemView) {
            super(itemView);
            // The row layout's root view is the TextView itself, so the cast assumes
            // item_refill_amount has a TextView as its root.
            this.amountText = (TextView) itemView;
        }

        @Override
        public void bind(Object data, boolean isSelected, int position) {
            AmountResult.TelcoBean bean = (AmountResult.TelcoBean) data;
            this.item = bean;
            this.position = position;
            this.amountText.setText(String.valueOf(bean.getPrice()));
            // A selected row gets the selected background and a different text colour. Colours are
            // packed ARGB ints, so -1 has every bit set.
            if (isSelected) {
                this.amountText.setBackgroundResource(R.drawable.refill_amount_item_bg_sel);
                this.amountText.setTextColor(-1);
            } else {
                this.amountText.setBackgroundResource(R.drawable.refill_amount_item_bg);
                this.amountText.setTextColor(-13816005);
            }

        }
    }
}

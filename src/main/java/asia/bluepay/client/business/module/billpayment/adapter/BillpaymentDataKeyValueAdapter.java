/*
 * Binds a list of key/value rows into a RecyclerView, inflating one layout per entry and showing
 * the key and the value in two TextViews. The caller assigns the public keyValues list directly,
 * and getItemCount reports zero while it is null. onBindViewHolder strikes through the value text
 * only for entries whose type equals showTypeLine. Every other entry has that flag cleared,
 * because holders are reused across positions.
 */
package asia.bluepay.client.business.module.billpayment.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentDataKeyValue;

import java.util.List;

public class BillpaymentDataKeyValueAdapter extends RecyclerView.Adapter {

    /**
     * Assigned directly by callers and read by index in onBindViewHolder, so positions refer to
     * this list's order.
     */
    public List<BillpaymentDataKeyValue>    keyValues;
    public Context                          context;

    @Override
    public int getItemCount() {
        if (keyValues == null) return 0;
        return keyValues.size();
    }

    public BillpaymentDataKeyValueAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DataKeyValueViewHolder.
        DataKeyValueViewHolder viewHolder = (DataKeyValueViewHolder) holder;
        BillpaymentDataKeyValue keyValue = keyValues.get(position);
        // A null entry leaves the holder's views as they are.
        if (null != keyValue) {
            viewHolder.keyView.setText(keyValue.getShowKey());
            viewHolder.valueView.setText(keyValue.getShowValue());
            // showType must be non-null here, since equals is called on it. Any value other than
            // showTypeLine, showTypeRed included, takes the plain branch.
            if (keyValue.getShowType().equals(BillpaymentDataKeyValue.showTypeLine)) {
                //中间画一条线
                viewHolder.valueView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // The setFlags call above replaced every paint flag with strike-through alone, so
                // anti-aliasing has to be turned back on separately.
                viewHolder.valueView.getPaint().setAntiAlias(true);
            } else {
                // Clears only the strike-through bit and keeps the other flags, so a holder reused
                // from a struck-through row shows plain text.
                viewHolder.valueView.setPaintFlags(viewHolder.valueView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_billpayment_key_and_value,null);
        return new DataKeyValueViewHolder(inflate);
    }

    public class DataKeyValueViewHolder extends RecyclerView.ViewHolder {

        public TextView keyView;
        public TextView valueView;

        public DataKeyValueViewHolder(View view) {
            super(view);
            keyView = view.findViewById(R.id.tv_billpayment_payee_key);
            valueView = view.findViewById(R.id.tv_billpayment_payee_val);
            // The tag stores the holder so code that has only the row View can get back its
            // holder.
            view.setTag(this);
        }
    }
}

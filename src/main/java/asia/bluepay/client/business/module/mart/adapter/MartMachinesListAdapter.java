/*
 * Shows mart machines in a RecyclerView, one row per entry, with the device id and distance on one
 * line and the address on another. The host screen loads rows through replaceMachines and sets
 * itemClickListener to hear taps. Both the info area and the address area of a row report the same
 * machine to that listener. The machines list is created on the first replaceMachines call, so
 * until then the adapter reports zero items.
 */
package asia.bluepay.client.business.module.mart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mart.bean.MartMachineDetailEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;

public class MartMachinesListAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Backing list owned by the adapter. replaceMachines copies entries into it instead of keeping
     * the caller's list, so later edits to the caller's list don't show until the next replace.
     */
    public List<MartMachineDetailEntity.DataEntity> machines;
    /**
     * Optional; while null, taps on rows do nothing.
     */
    public OnMachineClickListener itemClickListener;

    public MartMachinesListAdapter(Context context) {
        this.context = context;
    }

    /**
     * 刷新机器数据列表
     */
    public void replaceMachines(List<MartMachineDetailEntity.DataEntity> data) {
        // The list is created on the first call, and the same instance is then cleared and
        // refilled each time. A null argument leaves it empty, so replaceMachines(null) shows zero
        // rows.
        if (machines == null) {
            machines = new ArrayList<>();
        }
        machines.clear();
        if (data != null) {
            machines.addAll(data);
        }
        // Refreshes the whole list, so every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // machines stays null until the first replaceMachines call, which this null check covers.
        return machines == null ? 0 : machines.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MachineViewHolder machineViewHolder = (MachineViewHolder) holder;
        // Marked final so the click lambdas capture this row's entry. Each bind installs new
        // listeners, so a recycled holder never reports the machine of an earlier row.
        final MartMachineDetailEntity.DataEntity machine = machines.get(position);
        // Two spaces separate the two values; for example, an id of 12 and a distance of 3 show as
        // "12  3".
        machineViewHolder.infoText.setText(AppHelper.nullToEmpty(machine.getDevice_id()) + "  " +
                AppHelper.nullToEmpty(machine.getDistance()));
        machineViewHolder.addressText.setText(AppHelper.nullToEmpty(machine.getAddress()));
        // 设置点击事件
        machineViewHolder.infoLayout.setOnClickListener(v -> {
            // The listener is read when the click happens, not when the row is bound, so a
            // listener set after binding still receives taps.
            if (itemClickListener != null) {
                itemClickListener.onMachineClick(machine);
            }
        });
        machineViewHolder.addressLayout.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onMachineClick(machine);
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params resolve.
        return new MachineViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mart_machines, parent, false));
    }

    public class MachineViewHolder extends RecyclerView.ViewHolder {
        public View infoLayout;
        public TextView infoText;
        public TextView addressText;
        public View addressLayout;

        public MachineViewHolder(@NonNull View itemView) {
            super(itemView);
            infoLayout = itemView.findViewById(R.id.layout_mart_info);
            infoText = itemView.findViewById(R.id.tv_mart_info);
            addressText = itemView.findViewById(R.id.tv_address);
            addressLayout = itemView.findViewById(R.id.layout_mart_address);

        }
    }

    /**
     * 机器点击事件接口
     */
    public interface OnMachineClickListener {
        /**
         * Receives the entry bound to the tapped row, whichever of its two areas was tapped.
         */
        void onMachineClick(MartMachineDetailEntity.DataEntity machine);
    }
}

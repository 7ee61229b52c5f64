/*
 * Shows a list of history strings, one TextView row each, and reports the text of a tapped row
 * through TagClickListener. The owner sets tags and listener directly; a null tags list shows no
 * rows.
 */
package asia.bluepay.wallet.mart.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.IdResources;
import unnamed.LayoutResources;

public class MartHistoryTagAdapter extends RecyclerView.Adapter {

    public List<String> tags;

    public interface TagClickListener {
        void onTagClick(String tag);
    }

    public TagClickListener listener;

    @Override
    public int getItemCount() {
        return tags != null ? tags.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final String tag = tags.get(position);
        viewHolder.tagView.setText(tag);
        // The handler captures the string bound here, so a tap reports that text even if the list
        // changes later. The tap does nothing while listener is null.
        viewHolder.tagView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTagClick(tag);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same history row layout.
        final View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.mart_recycler_item_history, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tagView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tagView = itemView.findViewById(IdResources.tv_history_str);
        }
    }
}

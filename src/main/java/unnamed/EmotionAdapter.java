/*
 * Grid adapter that shows one emotion per cell, with its icon looked up through EmotionResourceMap
 * and a label made by stripping square brackets from the emotion string. Recycled cell views keep
 * their child views in an EmotionViewHolder tag, so each cell is inflated once. A tap on an icon
 * is passed to onEmotionClickListener as the emotion string, unless
 * ViewUtils.isWithinInterval(1000L) reports it too close to a previous one.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;

import java.util.List;

public class EmotionAdapter extends BaseAdapter {

    /**
     * Must be assigned before any icon is tapped, since the click handler calls it without a null
     * check.
     */
    public OnEmotionClickListener onEmotionClickListener;
    public Context context;
    public List<String> emotions;

    public EmotionAdapter(Context context, List<String> emotions) {
        super();
        this.context = context;
        this.emotions = emotions;
        LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so the grid shows no cells instead of failing.
        return emotions == null ? 0 : emotions.size();
    }

    @Override
    public Object getItem(int position) {
        return emotions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EmotionViewHolder holder = null;
        final String emotion = emotions.get(position);
        // Inflate only when there is no view to recycle; otherwise reuse the holder stored in its
        // tag.
        if (convertView == null) {
            holder = new EmotionViewHolder();
            convertView = View.inflate(context, R.layout.item_emotion, null);
            holder.icon = convertView.findViewById(R.id.iv_emotion);
            holder.nameView = convertView.findViewById(R.id.tv_emotion_name);

            convertView.setTag(holder);
        } else {
            holder = (EmotionViewHolder) convertView.getTag();
        }

        holder.icon.setImageResource(EmotionResourceMap.getInstance().getResId(emotion));
        // Only bracketed names set the label, e.g. "[smile]" becomes "smile"; other strings leave
        // the label text untouched.
        if (!TextUtils.isEmpty(emotion) && emotion.contains("[") && emotion.contains("]")) {
            holder.nameView.setText(emotion.replace("[", "").replace("]", ""));
        }

        holder.icon.setOnClickListener(v -> {
            // Clicks are forwarded only when isWithinInterval(1000L) returns false.
            if (!ViewUtils.isWithinInterval(1000L)) {
                onEmotionClickListener.onEmotionClick(emotion);
            }
        });

        return convertView;
    }

    public class EmotionViewHolder {
        public ImageView icon;
        public TextView nameView;
    }

    public interface OnEmotionClickListener {
        void onEmotionClick(String emotion);
    }

}

/*
 * Turns a TaskInfoEntity into a RecyclerView list with two kinds of rows: section headers and task
 * rows. The constructor flattens the two task lists into items, inserting a header entry before
 * each non-empty list, and getItemViewType picks the layout from each entry's isTitle flag. Task
 * rows show an icon, a bouncing gift marker, a step progress bar, a detail line and either a
 * status badge or a go arrow. A tap on a task row is passed to the TaskClickListener.
 */
package asia.bluepay.client.business.module.mission.missionlist;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.NumProgressView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.LanguageUtils;
import unnamed.StringUtils;

public class MissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    private static final int TITLE = 0;
    private static final int ITEM = 1;

    /**
     * Set by the presenter after construction; it is read only at tap time, so while it is null,
     * taps are ignored.
     */
    public TaskClickListener listener;

    /**
     * Flat list of headers and tasks in display order; RecyclerView positions index straight into
     * it.
     */
    public List<TaskListEntity> items = new ArrayList<>();

    /**
     * infoEntity must not be null. Example: data with two tasks and data2 empty gives three rows,
     * the special-missions header followed by the two tasks; with both lists empty the adapter has
     * no rows.
     */
    public MissionAdapter(Activity activity, TaskInfoEntity infoEntity) {
        this.activity = activity;

        if (!AppHelper.isEmptyCollection(infoEntity.data)) {
            // Headers are plain TaskListEntity objects marked with isTitle, so they share one list
            // with the real tasks.
            TaskListEntity title_1 = new TaskListEntity();
            title_1.setIsTitle(true);
            title_1.setTitle(activity.getString(R.string.mission_special));
            items.add(title_1);
            items.addAll(infoEntity.data);
        }

        if (!AppHelper.isEmptyCollection(infoEntity.data2)) {
            TaskListEntity title_2 = new TaskListEntity();
            title_2.setIsTitle(true);
            title_2.setTitle(activity.getString(R.string.mission_purchase_reward));
            items.add(title_2);
            items.addAll(infoEntity.data2);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only TITLE or ITEM is ever returned, so the default branch of onCreateViewHolder is not
        // reached.
        if (items.get(position).isTitle) {
            return TITLE;
        } else {
            return ITEM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        TaskListEntity entity = items.get(position);

        switch (type) {
            case TITLE:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.titleView.setText(AppHelper.nullToEmpty(entity.getTitle()));
                break;
            case ITEM:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

                // Memory caching is skipped, a plain colour shows until the icon loads, and
                // dontAnimate turns off the load transition.
                StringUtils.glideWith(holder.itemView).load(AppHelper.nullToEmpty(entity.getIcon())).skipMemoryCache(true).placeholder(R.color.activity_item_line).dontAnimate().into(itemViewHolder.iconView);

                itemViewHolder.titleView.setText(AppHelper.nullToEmpty(entity.getTitle()));

                // A recycled holder may still be running the bounce of its previous row. It is
                // cancelled and the offset reset to zero before the new row decides, so two
                // animators never move the same view.
                if (itemViewHolder.giftAnimator != null) {
                    itemViewHolder.giftAnimator.cancel();
                    itemViewHolder.giftAnimator = null;
                }
                itemViewHolder.giftView.setTranslationY(0);
                if ("1".equals(entity.getGift())) {
                    itemViewHolder.giftView.setVisibility(View.VISIBLE);
                    // endless bounce of the gift icon
                    ObjectAnimator objectAnimator =
                            ObjectAnimator.ofFloat(itemViewHolder.giftView, "translationY", 0, 5);
                    // Moves the gift from 0 to 5 pixels over 500 ms and jumps back to 0 on each
                    // repeat, forever, until the next bind cancels it.
                    objectAnimator.setRepeatMode(ValueAnimator.RESTART);
                    objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    objectAnimator.setDuration(500);
                    objectAnimator.start();
                    itemViewHolder.giftAnimator = objectAnimator;
                } else {
                    itemViewHolder.giftView.setVisibility(View.GONE);
                }

                // Both counts arrive as strings. If prize_num is empty, or either value fails to
                // parse, total stays 0 and the bar is hidden; if only prize_total fails, num is
                // already set but goes unused.
                String prize_num = entity.getPrize_num();
                String prize_total = entity.getPrize_total();
                int num = 0;
                int total = 0;
                if (!TextUtils.isEmpty(prize_num)) {
                    try {
                        num = Integer.parseInt(prize_num);
                        total = Integer.parseInt(prize_total);
                    } catch (Exception e) {
                        // unparsable values leave the progress hidden
                    }
                }
                NumProgressView progressView = itemViewHolder.progressView;
                // A recycled holder still holds the steps of the row it showed before.
                progressView.removeAllViews();
                if (total == 0) {
                    progressView.setVisibility(View.GONE);
                } else {
                    progressView.setVisibility(View.VISIBLE);
                    // Builds number markers 1 to total, with a dot before every marker after the
                    // first; steps up to num use the complete shapes. Example: num 2, total 3
                    // gives 1, dot, 2 in complete style, then dot, 3 in uncomplete style. A
                    // negative total leaves the bar visible but empty.
                    for (int i = 1; i <= total; i++) {
                        if (i <= num) {
                            if (i == 1) {
                                progressView.addNumber(Integer.toString(i), R.drawable.shape_mission_num_complete);
                            } else {
                                progressView.addDot(R.drawable.shape_mission_complete);
                                progressView.addNumber(Integer.toString(i), R.drawable.shape_mission_num_complete);
                            }
                        } else {
                            if (i == 1) {
                                progressView.addNumber(Integer.toString(i), R.drawable.shape_mission_uncomplete);
                            } else {
                                progressView.addDot(R.drawable.shape_mission_uncomplete);
                                progressView.addNumber(Integer.toString(i), R.drawable.shape_mission_uncomplete);
                            }
                        }
                    }
                    progressView.invalidate();
                }

                itemViewHolder.detailView.setText(AppHelper.nullToEmpty(entity.getDetail()));
                // Only type "2" rows can show a status badge; every other type shows the go arrow
                // with the badge hidden.
                if ("2".equals(entity.getType())) {
                    String status = entity.getStatus();
                    String curLanguage = LanguageUtils.getCurrentLanguage();

                    // For type "2" rows, status must be non-null, because a switch on a null
                    // String throws NullPointerException. Unknown values hide the badge and show
                    // the go arrow.
                    switch (status) {
                        case "1":
                            itemViewHolder.statusView.setVisibility(View.INVISIBLE);
                            itemViewHolder.goView.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            // The badge is hidden with INVISIBLE, which keeps its space in the
                            // layout, while the arrow uses GONE, which frees its space.
                            itemViewHolder.goView.setVisibility(View.GONE);
                            itemViewHolder.statusView.setVisibility(View.VISIBLE);

                            // A current language of "1" picks the _en artwork and any other value
                            // the _th artwork; the unfinished badge below follows the same rule.
                            int bgFinish = "1".equals(curLanguage)
                                    ? R.drawable.mission_complete_en
                                    : R.drawable.mission_complete_th;
                            itemViewHolder.statusView.setBackgroundResource(bgFinish);
                            break;
                        case "3":
                            itemViewHolder.goView.setVisibility(View.GONE);
                            itemViewHolder.statusView.setVisibility(View.VISIBLE);

                            int bgUnFinish = "1".equals(curLanguage)
                                    ? R.drawable.mission_uncomplete_en
                                    : R.drawable.mission_uncomplete_th;
                            itemViewHolder.statusView.setBackgroundResource(bgUnFinish);
                            break;
                        default:
                            itemViewHolder.statusView.setVisibility(View.INVISIBLE);
                            itemViewHolder.goView.setVisibility(View.VISIBLE);
                            break;
                    }
                } else {
                    itemViewHolder.goView.setVisibility(View.VISIBLE);
                    itemViewHolder.statusView.setVisibility(View.INVISIBLE);
                }

                // The lambda captures this position's entity, and each bind replaces the old
                // listener, so a recycled row never reports the task it showed before.
                holder.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onTaskClick(entity.getJump_type(), entity.getAddress(), entity.getTask_id());
                    }
                });
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both layouts are inflated without attaching to the parent, since RecyclerView adds the
        // row itself.
        switch (viewType) {
            case TITLE:
                View taskTitle = activity.getLayoutInflater().inflate(R.layout.lv_mission_title_item, parent, false);
                return new TitleViewHolder(taskTitle);
            case ITEM:
                View taskItem = activity.getLayoutInflater().inflate(R.layout.lv_mission_item, parent, false);
                return new ItemViewHolder(taskItem);
            default:
                return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids follow positions, so they change whenever items shift.
        return position;
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView titleView;
        public ImageView giftView;
        public NumProgressView progressView;
        public TextView detailView;
        public ImageView statusView;
        public ImageView goView;
        /**
         * Kept per holder so the next bind can cancel the bounce started for the previous row.
         */
        ObjectAnimator giftAnimator;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_icon);
            titleView = itemView.findViewById(R.id.tv_title);
            giftView = itemView.findViewById(R.id.iv_gift);
            progressView = itemView.findViewById(R.id.num_progress);
            detailView = itemView.findViewById(R.id.tv_content);
            statusView = itemView.findViewById(R.id.iv_mission_status);
            goView = itemView.findViewById(R.id.iv_go);
        }
    }

    /**
     * Receives a task's jump type, address and id when its row is tapped; this adapter sets no
     * click handler on header rows.
     */
    public interface TaskClickListener {
        void onTaskClick(String jumpType, String address, String taskId);
    }
}

/*
 * Binds a list of user comments into rows. Each row shows an avatar, a name, a relative posting
 * time, a badge for excellent comments, the text, the like count, up to three picture thumbnails
 * with a total count, and the like state. The rows come from the comments list, which other code
 * assigns; until then the list is treated as empty. Taps on the picture strip and on the like
 * button go to separate listener objects built from this adapter, the row holder and the comment
 * data. The like button is left inert on the current user's own comments.
 */
package asia.bluepay.client.business.module.food.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.food.bean.FoodCommentResponse;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import com.bumptech.glide.Glide;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import unnamed.AppHelper;
import unnamed.FoodPraiseClickListener;
import unnamed.FoodVoucherImageClickListener;
import unnamed.UserConfig;

public class FoodDetailCommentAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public static final String AF_PAGE_NAME = "";

    public BaseWalletActivity activity;

    /**
     * Set by other code; null counts as zero rows, and each bound position indexes straight into
     * it.
     */
    public List<FoodCommentResponse.ResultBean.CommentEntity> comments;

    public FoodDetailCommentAdapter(BaseWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0 : comments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FoodVoucherViewHolder(activity.getLayoutInflater().inflate(R.layout.item_food_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FoodVoucherViewHolder viewHolder = (FoodVoucherViewHolder) holder;

        // Position is always below comments.size(), because getItemCount reports that size.
        FoodCommentResponse.ResultBean.CommentEntity comment = comments.get(position);

        //头像
        Glide.with(activity.getApplicationContext())
                .load(comment.getUserPic())
                .placeholder(R.drawable.user_default_icon)
                .dontAnimate()
                .into(viewHolder.avatar);

        // 名字
        viewHolder.nameText.setText(AppHelper.nullToEmpty(comment.getUserName()));

        //时间
        viewHolder.timeText.setText(getTimeText(activity, comment.getTimestamp()));

        //edit
        if (comment.isExcellent()) {
            viewHolder.editIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout either way.
            viewHolder.editIcon.setVisibility(View.INVISIBLE);
        }

        //评语
        viewHolder.contentText.setText(AppHelper.nullToEmpty(comment.getContent()));

        //点赞数
        viewHolder.commentCountText.setText(activity.getString(R.string.food_detail_liked) + comment.getPraiseCount());

        // 图片设置
        viewHolder.picCountTip.setVisibility(View.INVISIBLE);
        List<String> images = comment.getImages();
        // When isEmptyCollection reports no images, the whole strip is hidden and no click handler
        // is attached to it.
        if (AppHelper.isEmptyCollection(images)) {
            viewHolder.picLayout.setVisibility(View.GONE);
        } else {
            viewHolder.picLayout.setVisibility(View.VISIBLE);
            Glide.with(activity.getApplicationContext())
                    .load(images.get(0))
                    .dontAnimate()
                    .placeholder(R.drawable.food_detail_banner_default)
                    .into(viewHolder.firstPic);
            // Example: 2 images fill the first two slots and leave the third invisible; 5 images
            // fill all three slots and show the tip with text 5, which is the full total rather
            // than the number hidden.
            int size = images.size();
            if (size > 1) {
                viewHolder.secondPic.setVisibility(View.VISIBLE);
                Glide.with(activity.getApplicationContext())
                        .load(images.get(1))
                        .dontAnimate()
                        .placeholder(R.drawable.food_detail_banner_default)
                        .into(viewHolder.secondPic);
            } else {
                viewHolder.secondPic.setVisibility(View.INVISIBLE);
            }
            if (size > 2) {
                viewHolder.thirdPic.setVisibility(View.VISIBLE);
                Glide.with(activity.getApplicationContext())
                        .load(images.get(2))
                        .dontAnimate()
                        .placeholder(R.drawable.food_detail_banner_default)
                        .into(viewHolder.thirdPic);
                if (size > 3) {
                    viewHolder.picCountTip.setVisibility(View.VISIBLE);
                    viewHolder.picCountText.setText("" + size);
                }
            } else {
                viewHolder.thirdPic.setVisibility(View.INVISIBLE);
            }
            // The strip's click handler receives the whole image list, not only the three shown.
            viewHolder.picLayout.setOnClickListener(new FoodVoucherImageClickListener(this, viewHolder, images));
        }

        // 点赞相关
        if (comment.isLiked()) {
            viewHolder.goodLayout.setBackgroundResource(R.drawable.shape_aa_feed_good);
            viewHolder.heartIcon.setImageResource(R.drawable.heart_highlight);
        } else {
            viewHolder.goodLayout.setBackgroundResource(R.drawable.shape_aa_feed_no_good);
            viewHolder.heartIcon.setImageResource(R.drawable.heart_normal);
        }
        // Like taps are enabled only on comments by other users. On the user's own comments the
        // listener is cleared, which also removes any listener a recycled row still carries.
        if (!UserConfig.getInstance().getUid().equals(comment.getUserId())) {
            viewHolder.goodLayout.setOnClickListener(new FoodPraiseClickListener(this, comment, viewHolder));
        } else {
            viewHolder.goodLayout.setOnClickListener(null);
        }
    }

    // 评论时间距今的描述
    private static String getTimeText(Context context, String timestamp) {
        // Parses the timestamp as epoch milliseconds, so a non-numeric or null value throws
        // NumberFormatException. The result compares calendar fields, not elapsed time: a
        // different year gives the year difference. Within the same year, the same day gives
        // today, the same month gives the day difference, and otherwise it gives the month
        // difference. Example: a comment from 28 March read on 2 April is 5 days old but is
        // reported as 1 month; one from 31 December read on 1 January is reported as 1 year.
        long time = Long.parseLong(timestamp);
        Calendar now = Calendar.getInstance();
        now.setTime(new Date(now.getTimeInMillis()));
        Calendar commentTime = Calendar.getInstance();
        commentTime.setTime(new Date(time));
        int yearDiff = now.get(Calendar.YEAR) - commentTime.get(Calendar.YEAR);
        if (yearDiff == 0) {
            int dayDiff = now.get(Calendar.DAY_OF_YEAR) - commentTime.get(Calendar.DAY_OF_YEAR);
            int monthDiff = now.get(Calendar.MONTH) - commentTime.get(Calendar.MONTH);
            if (dayDiff == 0) {
                return context.getString(R.string.food_detail_time_today);
            }
            if (monthDiff == 0) {
                return String.format(context.getString(R.string.food_detail_time_lastday), Integer.valueOf(dayDiff));
            }
            return String.format(context.getString(R.string.food_detail_time_lastmonth), Integer.valueOf(monthDiff));
        }
        return String.format(context.getString(R.string.food_detail_time_lastyear), Integer.valueOf(yearDiff));
    }

    /**
     * Caches each row's views, looked up by id once when the row is inflated.
     */
    public class FoodVoucherViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView avatar;
        public TextView nameText;
        public TextView timeText;
        public ImageView editIcon;
        public TextView contentText;
        public View picLayout;
        public ImageView firstPic;
        public ImageView secondPic;
        public ImageView thirdPic;
        public TextView picCountText;
        public TextView commentCountText;
        public AutoLinearLayout goodLayout;
        public ImageView heartIcon;
        public View picCountTip;

        public FoodVoucherViewHolder(View itemView) {
            super(itemView);
            avatar = (CircleImageView) itemView.findViewById(R.id.iv_user_icon);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            timeText = (TextView) itemView.findViewById(R.id.tv_time);
            editIcon = (ImageView) itemView.findViewById(R.id.iv_edit);
            contentText = (TextView) itemView.findViewById(R.id.tv_comment);
            picLayout = itemView.findViewById(R.id.layout_pic);
            firstPic = (ImageView) itemView.findViewById(R.id.iv_first);
            secondPic = (ImageView) itemView.findViewById(R.id.iv_sec);
            thirdPic = (ImageView) itemView.findViewById(R.id.iv_third);
            picCountText = (TextView) itemView.findViewById(R.id.tv_pic_count);
            commentCountText = (TextView) itemView.findViewById(R.id.tv_comment_count);
            goodLayout = (AutoLinearLayout) itemView.findViewById(R.id.layout_good);
            heartIcon = (ImageView) itemView.findViewById(R.id.iv_heart);
            picCountTip = itemView.findViewById(R.id.layout_pic_count_tip);
        }
    }

    /**
     * Row ids are simply positions, so when rows shift an id follows the slot, not the comment.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onClick(View v) {
    }
}

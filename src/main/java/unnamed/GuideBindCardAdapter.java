/*
 * Feeds an AdapterView list with one header row followed by one row per bind-card step. Position 0
 * is the header and maps to no step, so every step lookup subtracts one and the count adds one.
 * getView inflates a layout and caches a view holder for each row kind. It then binds either the
 * header from the header entity or a step from the list, with a label numbered by its position.
 * Taps on the header's ATM button go to the listener given at construction, and the call-center
 * text opens the dialer.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.entity.GuideBindCardHeaderEntity;
import asia.bluepay.client.business.module.bankcard.entity.GuideBindCardStepEntity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GuideBindCardAdapter extends BaseAdapter {
    public Activity activity;
    public View.OnClickListener clickListener;
    public GuideBindCardHeaderEntity header;
    public List<GuideBindCardStepEntity> items;

    public GuideBindCardAdapter(final Activity activity, List<GuideBindCardStepEntity> list, GuideBindCardHeaderEntity guideBindCardHeaderEntity, View.OnClickListener onClickListener) {
        this.activity = activity;
        // Copies the list, so later changes to the caller's list are not seen here; a null list
        // throws at this point.
        this.items = new ArrayList(list);
        this.clickListener = onClickListener;
        this.header = guideBindCardHeaderEntity;
    }


    @Override // android.widget.Adapter
    public int getCount() {
        // One extra row for the header, so three steps give a count of 4.
        return this.items.size() + 1;
    }

    @Override // android.widget.Adapter
    public GuideBindCardStepEntity getItem(int position) {
        // The header row has no step entity, so it returns null.
        if (getItemViewType(position) == 0) {
            return null;
        }
        // Shifts by one for the header: position 3 returns items.get(2).
        return this.items.get(position - 1);
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    /**
     * Type 0 is the header at position 0 and type 1 is every step row. Because getViewTypeCount
     * returns 2, the list only hands back a recycled view of the same type, so the tag casts in
     * getView match.
     */
    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override // android.widget.BaseAdapter
    public int getViewTypeCount() {
        return 2;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        final HeaderViewHolder headerViewHolder;
        StepViewHolder stepViewHolder;
        int itemViewType = getItemViewType(position);
        if (itemViewType == 0) {
            View headerView;
            if (convertView == null) {
                headerViewHolder = new HeaderViewHolder();
                headerView = LayoutInflater.from(this.activity).inflate(R.layout.adapter_guide_bind_card_img_header, null);
                headerViewHolder.bankIcon = headerView.findViewById(R.id.iv_bank_icon);
                headerViewHolder.bankDesc = headerView.findViewById(R.id.tv_bank_desc);
                headerViewHolder.callCenter = headerView.findViewById(R.id.tv_call_center);
                headerViewHolder.atmButton = headerView.findViewById(R.id.btn_near_atm);
                headerView.setTag(headerViewHolder);
            } else {
                // A reused header view carries as its tag the HeaderViewHolder set when it was
                // first inflated.
                headerViewHolder = (HeaderViewHolder) convertView.getTag();
                headerView = convertView;
            }
            StringUtils.appGlide().load(this.header.mBankIconResId).into(headerViewHolder.bankIcon);
            if (!TextUtils.isEmpty(this.header.getBankDesc())) {
                headerViewHolder.bankDesc.setText(this.header.getBankDesc());
                // An empty description is GONE, so it takes no space.
                headerViewHolder.bankDesc.setVisibility(View.VISIBLE);
            } else {
                headerViewHolder.bankDesc.setVisibility(View.GONE);
            }
            headerViewHolder.atmButton.setBackgroundResource(this.header.mCheckAtmBtnBgResId);
            // A new listener is set on each bind. It passes the about_call_center_num string to
            // ACTION_DIAL, which opens the dialer with the number filled in but does not place the
            // call.
            headerViewHolder.callCenter.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public void onClick(View v) {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + GuideBindCardAdapter.this.activity.getString(R.string.about_call_center_num)));
                    GuideBindCardAdapter.this.activity.startActivity(intent);
                }
            });
            headerViewHolder.atmButton.setOnClickListener(this.clickListener);
            return headerView;
        } else if (itemViewType != 1) {
            return convertView;
        } else {
            if (convertView == null) {
                stepViewHolder = new StepViewHolder();
                convertView = LayoutInflater.from(this.activity).inflate(R.layout.adapter_guide_bind_card_img_step, null);
                stepViewHolder.stepTitle = convertView.findViewById(R.id.step_title);
                stepViewHolder.stepImage = convertView.findViewById(R.id.step_img);
                stepViewHolder.stepName = convertView.findViewById(R.id.tv_step_name);
                convertView.setTag(stepViewHolder);
            } else {
                stepViewHolder = (StepViewHolder) convertView.getTag();
            }
            GuideBindCardStepEntity item = getItem(position);
            // The label uses the raw list position, which already counts the header, so the first
            // step (position 1) is numbered 1.
            StringUtils.appendAndSetText(new StringBuilder().append(this.activity.getString(R.string.guide_bind_card_step)).append(" ").append(position), ": ", stepViewHolder.stepName);
            stepViewHolder.stepTitle.setText(item.getStepTitle());
            Glide.with(AppContextHolder.getAppContext().getApplicationContext()).load(item.mStepImgResId).into(stepViewHolder.stepImage);
            return convertView;
        }
    }

    public class StepViewHolder {
        public TextView stepName;
        public ImageView stepImage;
        public TextView stepTitle;

        public StepViewHolder() {
        }
    }

    /**
     * Holds the header row's views, found once at inflation and reused through the view tag.
     */
    public class HeaderViewHolder {
        public Button atmButton;
        public TextView bankDesc;
        public ImageView bankIcon;
        public TextView callCenter;

        public HeaderViewHolder() {
        }
    }
}

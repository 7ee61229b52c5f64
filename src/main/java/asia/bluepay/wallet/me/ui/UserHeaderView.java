/*
 * Shows the user's avatar, name and number in a header and routes taps from it. A tap on the
 * settings row opens the settings route, clears that row's unread entry and logs an event. Any
 * other click that reaches this view's own listener opens the user-info edit route. Callers fill
 * the views through the setters after construction, and they can give the avatar its own click
 * handler.
 */
package asia.bluepay.wallet.me.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.wallet.unread.UnReadLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import unnamed.DrawableRes;
import unnamed.ViewIds;
import unnamed.LayoutRes;
import unnamed.ResourceIds4;
import unnamed.Analytics;
import unnamed.UnReadManager;

public class UserHeaderView extends RelativeLayout implements View.OnClickListener {

    public ImageView avatarView;
    public TextView usernameView;
    public TextView msisdnView;
    public UnReadLayout settingsUnread;

    public UserHeaderView(Context context) {
        this(context, null);
    }

    public UserHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the header layout with this view as parent, so the four children looked up below
     * must exist in that layout. The header and the settings row share one listener, and onClick
     * tells them apart by id.
     */
    public UserHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(LayoutRes.me_header_layout, this);
        avatarView = findViewById(ViewIds.iv_user_avatar);
        usernameView = findViewById(ViewIds.tv_user_name);
        msisdnView = findViewById(ViewIds.tv_user_msisdn);
        settingsUnread = findViewById(ViewIds.settings_unread);
        setOnClickListener(this);
        findViewById(ViewIds.rl_settings).setOnClickListener(this);
    }

    /**
     * A null or empty avatar loads the default icon resource directly. Otherwise the URL is loaded
     * with that icon as a placeholder and scaled with fitCenter.
     */
    public void setUserAvatar(String avatar) {
        if (!TextUtils.isEmpty(avatar)) {
            Glide.with(getContext())
                    .load(avatar)
                    .placeholder(DrawableRes.common_user_default_icon)
                    .fitCenter()
                    .into(avatarView);
        } else {
            Glide.with(getContext())
                    .load(DrawableRes.common_user_default_icon)
                    .into(avatarView);
        }
    }

    /**
     * Taps on the avatar are handled by this listener rather than by the header's own edit-page
     * handler.
     */
    public void setOnAvatarClickListener(View.OnClickListener clickListener) {
        avatarView.setOnClickListener(clickListener);
    }

    public void setUsername(String username) {
        usernameView.setText(username);
    }

    public void setMsisdn(String msisdn) {
        msisdnView.setText(msisdn);
    }

    @Override
    public void onClick(View v) {
        // Only the settings row is matched by id. Any other view routed here opens the edit page.
        if (v.getId() == ViewIds.rl_settings) {
            ARouter.getInstance().build("/wallet/settings")
                    .navigation();
            // The unread entry is cleared by a key read from a string resource rather than from a
            // constant.
            UnReadManager.getInstance().clearUnRead(getContext().getString(ResourceIds4.unread_user_setup));
            Analytics.getInstance().logEvent("page_view_me", "event_click_me_setting", null);
        } else {
            ARouter.getInstance().build("/me/userinfo/edit").navigation();
            Analytics.getInstance().logEvent("page_view_me", "View_User_Edit", null);
        }
    }
}

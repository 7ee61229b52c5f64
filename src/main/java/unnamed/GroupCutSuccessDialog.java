/*
 * Full-screen dialog that shows a highlight text followed by the currency name and a formatted
 * amount, with everything after the highlight text drawn in a red-orange color. An image is loaded
 * from imageUrl with 4dp rounded corners. The join button routes to actionUrl when one is set and
 * logs a page event, then dismisses. The close icon only dismisses. Each onCreate logs the popup
 * event once.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class GroupCutSuccessDialog extends SafeDialog {
    public String highlightText;
    public String subText;
    public String actionUrl;
    public String imageUrl;

    public GroupCutSuccessDialog(@NonNull Context context, String main, String highlightText, String subText, String imageUrl, String actionUrl) {
        super(context);
        this.highlightText = highlightText;
        this.subText = subText;
        this.actionUrl = actionUrl;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds2.home_dialog_group_cut_success);
        TextView tvContent = findViewById(IdRes9.tv_content);
        ImageView ivShow = findViewById(IdRes9.iv_show);

        // The three parts are joined by single spaces, so the colored span that starts at
        // highlightText.length() covers the first space, the currency name and the amount.
        String finalHighlightText = String.format("%s %s %s",highlightText, CommonUtils.getCurrencyName(getContext()), CommonUtils.formatAmount(subText));
        final SpannableString spannableString = new SpannableString(finalHighlightText);
        // highlightText must not be null, since its length is read here. SPAN_EXCLUSIVE_INCLUSIVE
        // means text inserted at the end would also take the color.
        spannableString.setSpan(new ForegroundColorSpan(0xFFF9230D), highlightText.length(), finalHighlightText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tvContent.setText(spannableString);

        if (ivShow != null) {
            ImageOptions2 imageOptions = new ImageOptions2();
            imageOptions.setCornerRadius(DensityUtils.dp2px(getContext(), 4.0f));
            AppHelper.loadImageWithTransforms(getContext(), ivShow, imageUrl, null, imageOptions);
        }
        findViewById(IdRes9.btn_join).setOnClickListener(v -> {
            // With no actionUrl the button only dismisses, and no page event is logged.
            if (actionUrl != null) {
                PageRouter.route(getContext(),actionUrl);
                Analytics.getInstance().logPageEvent("page_home", "event_bargain_0rppopup_receive", null);
            }
            dismiss();
        });
        findViewById(IdRes9.iv_close).setOnClickListener(v -> dismiss());

        Window window = getWindow();
        if (window != null) {
            // Both dimensions become MATCH_PARENT so the window fills the screen; this is skipped
            // when no window is available.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
        Analytics.getInstance().logEvent("event_bargain_0rppopup", null);

    }
}

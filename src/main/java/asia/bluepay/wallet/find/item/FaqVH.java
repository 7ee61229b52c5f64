/*
 * Shows one FAQ entry as a row with a picture, a title and a step description. On tap it opens the
 * entry's URL in the web screen through ARouter and logs a click event labelled with the step
 * description. bind must run before a click, since onClick reads the item it stored.
 */
package asia.bluepay.wallet.find.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.find.bean.VmFaqResp;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.ViewIds4;

public class FaqVH extends BaseMultipleTypeVH implements View.OnClickListener {
    public ImageView imageView;
    public TextView titleView;
    public TextView subtitleView;

    public FaqVH(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(ViewIds4.image);
        titleView = itemView.findViewById(ViewIds4.title);
        subtitleView = itemView.findViewById(ViewIds4.subtitle);
    }

    @Override
    public void bind(Object item, boolean useDiff, int position) {
        // The item must be a VmFaqResp.DataBean, or the cast throws.
        this.item = (VmFaqResp.DataBean) item;
        this.position = position;

        // The row becomes clickable only here, so a tap cannot reach onClick before an item is
        // stored.
        itemView.setOnClickListener(this);
        AppHelper.loadImageWithOptions(getContext(), imageView, ((VmFaqResp.DataBean) item).getPic(), null, null);
        titleView.setText(((VmFaqResp.DataBean) item).getTitle());
        subtitleView.setText(((VmFaqResp.DataBean) item).getStepDes());
    }

    @Override
    public void onClick(View v) {
        // The URL is passed to the web route under the key url_key.
        ARouter.getInstance().build("/web/WebActivity")
                .withString("url_key",((VmFaqResp.DataBean) item).getUrl())
                .navigation();
        String label = ((VmFaqResp.DataBean) item).getStepDes();
        Analytics.getEventTracker().trackEvent("page_find_entrance", "event_click_step", new String[]{label});
    }
}

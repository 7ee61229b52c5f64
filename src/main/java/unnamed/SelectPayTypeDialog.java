/*
 * Bottom dialog listing payment methods: usable ones the user can pick, unusable ones shown for
 * reference, an add-card row and a back icon. buildView must run before bindPayTypes, because it
 * inflates the layout and finds the list views that bindPayTypes fills. A tap on a usable row
 * sends the matching UsefulType and its position to itemListener.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.AddCardActivity;
import asia.bluepay.client.business.module.casher.SearchPayTypeInfo;
import asia.bluepay.client.business.module.casher.UsefulType;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.cashier.widget.PayNormalDialogTitleView;

import java.util.List;

/**
 * 支付方式dialog
 */
public class SelectPayTypeDialog extends BaseDialogBuilder<SelectPayTypeDialog> implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * Clickable list whose row positions index into usefulTypes.
     */
    public ScrollviewListView usefulListView;
    /**
     * No item listener is set on it, so taps on unusable methods do nothing.
     */
    public ScrollviewListView unusefulListView;
    public RelativeLayout addCardLayout;

    /**
     * Lets onItemClick map a row position back to its entry; it stays null until bindPayTypes gets
     * a non-null useful list.
     */
    public List<UsefulType> usefulTypes;

    /**
     * Set by the caller; while it is null, item taps are ignored.
     */
    public UsefulTypeCallback itemListener;
    public PayNormalDialogTitleView titleView;

    public SelectPayTypeDialog(Activity activity) {
        super(activity, SelectPayTypeDialog.class.getSimpleName(), R.style.ActionSheetDialogStyle);
    }

    public void bindPayTypes(SearchPayTypeInfo payTypeInfo, String payType) {
        // Null info leaves the dialog unchanged. Each list is bound only when its part is
        // non-null, so a missing part keeps any adapter set earlier. payType goes only to the
        // usable adapter.
        if (payTypeInfo == null) {
            return;
        }
        if (payTypeInfo.useful != null) {
            this.usefulTypes = payTypeInfo.useful;
            UsefulTypeAdapter payAdapter = new UsefulTypeAdapter(context, payTypeInfo.useful, payType);
            usefulListView.setAdapter(payAdapter);
        }
        if (payTypeInfo.unuseful != null) {
            PayTypeAdapter payAdapter = new PayTypeAdapter(context, payTypeInfo.unuseful);
            unusefulListView.setAdapter(payAdapter);
        }
    }

    @Override
    public void initViews() {
        RelativeLayout reRoot = (RelativeLayout) contentView.findViewById(R.id.re_root);
        RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams) reRoot.getLayoutParams();
        // Despite its name, dialogWidth holds the screen height. The root is sized to 73.75% of
        // it, e.g. a 1920 px screen gives 1416 px.
        int dialogWidth = DensityUtils.getScreenHeight(context);
        param.height = (int) (dialogWidth * 0.7375);
        reRoot.setLayoutParams(param);
    }

    @Override
    public void initListeners() {

    }

    /**
     * Inflates the layout, finds the views and wires the clicks. It then sets the window to fill
     * width and height, with SOFT_INPUT_ADJUST_NOTHING so the keyboard does not resize it, and
     * returns this for chaining.
     */
    public SelectPayTypeDialog buildView() {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_pay_type, null);
        contentView.setMinimumWidth(display.getWidth());
        titleView = (PayNormalDialogTitleView) contentView.findViewById(R.id.pay_normal_top_title_view);
        titleView.setTopIconClickListener(this);
        // Falls back to inflateTitleLayout when the title view has not yet bound its icon and title.
        if (titleView.topIcon == null || titleView.topTitle == null) {
            titleView.inflateTitleLayout();
        }
        // From here topIcon and topTitle are expected to be non-null.
        titleView.topIcon.setImageResource(R.drawable.payment_details_back_icon);
        titleView.topTitle.setText(R.string.pay_comp_type_title);

        LinearLayout linType = (LinearLayout) contentView.findViewById(R.id.lin_pay_way);
        addCardLayout = (RelativeLayout) contentView.findViewById(R.id.rl_pay_type_add_card);

        usefulListView = (ScrollviewListView) contentView.findViewById(R.id.lv_bank);
        usefulListView.setOnItemClickListener(this);

        unusefulListView = (ScrollviewListView) contentView.findViewById(R.id.lv_unusable);

        addCardLayout.setOnClickListener(this); // 添加银行卡

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        configure(this, false, false, lp);
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_pay_normal_top_icon:
                // A tap that ViewUtils.isFastClick flags is ignored instead of dismissing.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                dismiss();
                break;
            case R.id.rl_pay_type_add_card:
                // Logs the add-card event under the cashier component page before opening
                // AddCardActivity.
                Analytics.getInstance().trackEvent("bm_component_cashier", "view_add_card", null);
                AppEvent.open(context, AddCardActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Fast repeat taps, a missing listener or an unbound list all return without reporting.
        if (ViewUtils.isFastClick() || itemListener == null || usefulTypes == null) {
            return;
        }
        // The position indexes usefulTypes directly, so the adapter's rows must follow that list's
        // order.
        itemListener.onTypeChosen(usefulTypes.get(position), position);
    }
}

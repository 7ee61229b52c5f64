/*
 * Binds the bank card list: getView fills each row from a BankCardItemEntity and wires the card
 * face, the operation buttons and the confirm dialogs. The adapter keeps the state that all rows
 * share. expandedPosition is set by a face tap and cleared by setData, and it decides which single
 * row shows its operation row; editable gates both the tap and that row. Binding a default card
 * records its row in currentItem, and tapping set-default records the row in selectedItem before
 * the request goes to BankCardSetDefaultCallback. Confirmed activate, unbind and delete go to the
 * presenter's handlers with the card or its id.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankCardItemEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardManageFragmentPresenter;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardManagerFragment;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The bound cards of the bank card list. A tap on a card slides its operations out from under it: set as
 * default and unbind for an active card (bank status other than "1"), activate for an unbound one
 * (status "1"), and delete. The operations are offered only while editable (the user info flag
 * bindCardActivity is "1"). Each operation asks first, and the presenter's dialog handlers run the request.
 * A row under the cards adds a card.
 */
public class BankCardAdapter extends BaseAdapter {
    /** Height in dp of the operation row, which hides under the card while collapsed. */
    public static final float OPERATION_HEIGHT_DP = 48f;

    public final BaseWalletActivity activity;
    public final Context context;
    public final ListView listView;
    public final BankCardManageFragmentPresenter presenter;
    public final List<BankCardItemEntity> cards = new ArrayList<>();
    /**
     * Read at bind time and on each face tap, so a change reaches rows already on screen only when
     * they are bound again.
     */
    public boolean editable;
    /** Position of the card whose operations are shown, or -1. */
    public int expandedPosition = -1;
    /** The default card's row, and the row that is being made the default. */
    public BankCardItemKey currentItem = new BankCardItemKey();
    public BankCardItemKey selectedItem = new BankCardItemKey();

    /**
     * The add-card row is a list footer, so getCount counts only the cards and the footer always
     * sits under the last one.
     */
    public BankCardAdapter(BaseWalletActivity activity, ListView listView, BankCardManageFragmentPresenter presenter) {
        this.activity = activity;
        this.context = activity;
        this.listView = listView;
        this.presenter = presenter;
        // The row under the cards adds a card once KYC is done (KycServiceCallback).
        TextView addCard = new TextView(activity);
        addCard.setText(R.string.AddCard);
        addCard.setGravity(Gravity.CENTER);
        int padding = DensityUtils.toPixels(activity, 16f);
        addCard.setPadding(padding, padding, padding, padding);
        addCard.setOnClickListener(v -> {
            // Fast repeated taps and taps while logged out do nothing; otherwise the loading
            // indicator shows before KYC starts, and KycServiceCallback gets this adapter.
            if (!ViewUtils.isFastClick() && Analytics.getLoginStatus().isLoggedIn()) {
                activity.showLoading();
                Analytics.getKycService().startKyc(new KycServiceCallback(this));
            }
        });
        listView.addFooterView(addCard);
    }

    /**
     * Replaces the cards with the items of the given list, and null just empties the list; any
     * expanded row is collapsed, since its position may now point at a different card.
     */
    public void setData(List<BankCardItemEntity> data) {
        cards.clear();
        if (data != null) {
            cards.addAll(data);
        }
        expandedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions give null instead of throwing, e.g. position 3 with three cards.
        return position >= 0 && position < cards.size() ? cards.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bank_card, parent, false);
            holder = new Holder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Bank status "1" marks a card as unbound and default flag "1" as the default; any other
        // value, null included, counts as active or not default, because the constant is on the
        // left of equals.
        final BankCardItemEntity card = cards.get(position);
        final boolean unbound = "1".equals(card.getBankStatus());
        final boolean isDefault = "1".equals(card.getDefaultFlag());
        // Only a default card updates currentItem; binding the other rows leaves the last recorded
        // default row in place.
        if (isDefault) {
            currentItem.mBankCardItemView = convertView;
            currentItem.mBankCardItemViewPosition = position;
        }

        holder.name.setText(card.getBankName());
        holder.type.setText(card.getCardTypeName());
        holder.account.setText(card.getAccount());
        holder.defaultTag.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        holder.face.setAlpha(unbound ? 0.5f : 1f);
        AppHelper.loadImage(holder.icon, unbound ? card.getInactiveIconUrl() : card.getActiveIconUrl(), null, null);
        // A reused row first gets the plain card colour back, then the card image once it has loaded.
        ViewCompat.setBackground(holder.view, holder.defaultBackground);
        // With no bg_url no load starts, so the row keeps the plain background restored above.
        if (!TextUtils.isEmpty(card.getBgUrl())) {
            AppHelper.loadBitmap(context, card.getBgUrl(), new BitmapLoadCallback(this, holder));
        }

        // Set-as-default shows only for an active card that is not yet the default; the second
        // button reads activate for unbound cards and unbind otherwise.
        holder.setDefault.setVisibility(!unbound && !isDefault ? View.VISIBLE : View.GONE);
        holder.unbind.setText(unbound ? R.string.bank_card_activate : R.string.bank_card_unbind);
        // Only the expanded row shows its operations, and only while editable; a reused row always
        // starts with a zero top margin, whatever an earlier use of the row left.
        holder.operation.setVisibility(editable && expandedPosition == position ? View.VISIBLE : View.GONE);
        setTopMargin(holder.operation, 0);

        final View row = convertView;
        final Holder h = holder;
        holder.face.setOnTouchListener(new ForwardingTouchListener(holder.face));
        holder.face.setOnClickListener(v -> {
            if (!editable) {
                return;
            }
            // Tapping the expanded card collapses it at once without rebinding; tapping another
            // card makes it the expanded one.
            if (expandedPosition == position) {
                expandedPosition = -1;
                h.operation.setVisibility(View.GONE);
            } else {
                expandedPosition = position;
                // Rebinding hides the operations of the previously expanded row, since getView
                // shows them only for expandedPosition.
                notifyDataSetChanged();
                h.operation.setVisibility(View.VISIBLE);
                // The animator runs from minus the operation height in dp (-48) to 0 over 200 ms,
                // and ExpandAnimatorListener gets each value together with the operation row and
                // the position.
                ValueAnimator animator = ValueAnimator.ofFloat(-OPERATION_HEIGHT_DP, 0f);
                animator.addUpdateListener(new ExpandAnimatorListener(this, h.operation, position));
                animator.setDuration(200);
                animator.start();
            }
        });
        // The row and position are stored in selectedItem before the request is sent, so they are
        // already set by the time BankCardSetDefaultCallback runs.
        holder.setDefault.setOnClickListener(v -> {
            selectedItem.mBankCardItemView = row;
            selectedItem.mBankCardItemViewPosition = position;
            activity.showLoading();
            LinkedHashMap<String, Object> params = StringUtils.singletonMap("bank_bd_id", card.getBankBdId());
            // The call runs on the computation scheduler and delivers on the main thread, bound to
            // the fragment's destroy event; the presenter's view must be a
            // BankCardManagerFragment, or the cast throws.
            ServiceClientFactory.getGatewayService(BankCardApi.class).setDefaultCard(params)
                    .subscribeOn(AppSchedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(((BankCardManagerFragment) presenter.view).bindToDestroyEvent())
                    .subscribe(new BankCardSetDefaultCallback(presenter, activity.getLoadingDialog()));
        });
        holder.unbind.setOnClickListener(v -> {
            // unbound was fixed at bind time, so the dialog matches the button text set above:
            // activation sends the card's bank_bd_id and position, and unbinding sends the whole
            // card and position.
            if (unbound) {
                new ConfirmDialog.Builder(activity).setMessage(R.string.bank_card_activate_tip)
                        .setPositiveButton(R.string.ok, (dialog, which) -> presenter.onActiveConfirm(card.getBankBdId(), position, dialog, which))
                        .setNegativeButton(R.string.cancel, BankCardManageFragmentPresenter::onActiveCancel)
                        .show();
            } else {
                new ConfirmDialog.Builder(activity).setMessage(R.string.bank_card_unbind_tip)
                        .setPositiveButton(R.string.ok, (dialog, which) -> presenter.onUnbindConfirm(card, position, dialog, which))
                        .setNegativeButton(R.string.cancel, presenter::onUnbindCancel)
                        .show();
            }
        });
        // Delete is offered for every card, and its confirm handler gets the card without its
        // position.
        holder.delete.setOnClickListener(v -> new ConfirmDialog.Builder(activity).setMessage(R.string.bank_card_delete_tip)
                .setPositiveButton(R.string.ok, (dialog, which) -> presenter.onDeleteConfirm(card, dialog, which))
                .setNegativeButton(R.string.cancel, presenter::onDeleteCancel)
                .show());
        return convertView;
    }

    /**
     * The view's layout params must be MarginLayoutParams, or the cast throws ClassCastException;
     * setLayoutParams is called so that the new margin triggers a layout.
     */
    public static void setTopMargin(View view, int margin) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = margin;
        view.setLayoutParams(params);
    }

    /**
     * Press feedback of a card face: it dims while held. The touch is not consumed.
     */
    public static void handleTouch(View target, View view, MotionEvent event) {
        // Down multiplies the alpha by 0.8, and up or cancel divides it back, capped at 1. The
        // press therefore works from whatever alpha the face had: an unbound face goes 0.5 to 0.4
        // and back to 0.5, and an active one goes 1 to 0.8 to 1. Moves change nothing.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                target.setAlpha(target.getAlpha() * 0.8f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                target.setAlpha(Math.min(1f, target.getAlpha() / 0.8f));
                break;
            default:
                break;
        }
    }

    public static class Holder {
        /** The card face, whose background shows the card image (bg_url). */
        public final View view;
        public final View face;
        public final Drawable defaultBackground;
        public final ImageView icon;
        public final TextView name;
        public final TextView type;
        public final TextView account;
        public final TextView defaultTag;
        public final LinearLayout operation;
        public final TextView setDefault;
        public final TextView unbind;
        public final TextView delete;

        public Holder(View root) {
            face = root.findViewById(R.id.ll_bank_card_face);
            view = face;
            // The face's background from the layout, kept so getView can put it back on a reused
            // row before a card image loads.
            defaultBackground = face.getBackground();
            icon = root.findViewById(R.id.iv_bank_card_icon);
            name = root.findViewById(R.id.tv_bank_card_name);
            type = root.findViewById(R.id.tv_bank_card_type);
            account = root.findViewById(R.id.tv_bank_card_account);
            defaultTag = root.findViewById(R.id.tv_bank_card_default);
            operation = root.findViewById(R.id.ll_bank_card_operation);
            setDefault = root.findViewById(R.id.tv_bank_card_set_default);
            unbind = root.findViewById(R.id.tv_bank_card_unbind);
            delete = root.findViewById(R.id.tv_bank_card_delete);
        }
    }
}

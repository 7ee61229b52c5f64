/*
 * Runs the bank-card step of password recovery. When the view attaches, it shows a loader and
 * starts fetching the user's bound cards. FragmentHandler turns message codes 1 to 4 into UI
 * changes: it fills a list of at most four cards, sends the hosting activity to another page,
 * reports the step as passed, or warns about a failed match. The user picks a card in
 * BankCardAdapter, where the first card is preselected, and types a card number. The verify button
 * then sends that number with the selected card id and the order id. The handler holds the
 * fragment only weakly and is cleared in onDestroy.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankBindListEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankCardItemEntity;
import asia.bluepay.wallet.base.widget.percentlayout.PercentRelativeLayout;
import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import unnamed.AppSchedulers;
import unnamed.BankBindCallback;
import unnamed.BankListCallback;
import unnamed.ConfirmDialog;
import unnamed.Analytics;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.OrderService;
import unnamed.WalletUtils;

public class ForgetPwdBankVerifyFragmentPresenter extends BeamBasePresenter implements View.OnClickListener {

    /**
     * Code 1 carries a BankBindListEntity, code 2 falls back to page 0, code 3 reports step 1 as
     * passed, and code 4 reports a failed match with an optional ForgetPwdVerifyInfo. The fragment
     * is held weakly so that a queued message does not keep a closed fragment in memory.
     */
    public static final class FragmentHandler extends Handler {

        public WeakReference<ForgetPwdBankFragment> fragmentRef;

        public FragmentHandler(ForgetPwdBankFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            final ForgetPwdBankFragment fragment = fragmentRef.get();
            // Messages that arrive after the fragment is gone or its activity is finishing are
            // dropped, because touching its views then would fail.
            if (fragment == null || fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }

            // Activity.isDestroyed only exists from API 17, so this check is guarded by SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (fragment.getActivity().isDestroyed()) {
                    return;
                }
            }
            if (fragment.delegate.presenter == null) {
                return;
            }
            // Every accepted message ends a pending request, so the loader is hidden before
            // dispatching.
            fragment.hideLoading();

            switch (msg.what) {
                case 1: {//请求成功
                    BankBindListEntity bankBindListEntity = (BankBindListEntity) msg.obj;


                    List<BankCardItemEntity> list = bankBindListEntity.getBankCardItemEntities();
                    // With no bound card this step cannot be completed, so the activity is sent
                    // back to page 0.
                    if (list == null || list.size() == 0) {
                        ((ForgetPwdVerifyActivity)fragment.getActivity()).getPresenter().showPage(0);
                        return;
                    }
                    fragment.delegate.presenter.bankCards = list;

                    // Only the first four cards are kept; six bound cards show cards 0 to 3.
                    // bankCards is reassigned so that it matches what the adapter shows.
                    if (list.size() > 4) {
                        list = list.subList(0, 4);
                        fragment.delegate.presenter.bankCards = list;
                    }

                    fragment.delegate.presenter.adapter = null;
                    // A new adapter starts with no user choice, so the first row becomes selected
                    // again.
                    fragment.delegate.presenter.adapter = fragment.delegate.presenter.new BankCardAdapter(list);
                    fragment.bankCardList.setAdapter(fragment.delegate.presenter.adapter);
                }
                break;
                case 2: {
                    ((ForgetPwdVerifyActivity)fragment.getActivity()).getPresenter().showPage(0);
                }
                break;
                case 3: {//认证成功
                    ((ForgetPwdVerifyActivityPresenter)((ForgetPwdVerifyActivity)fragment.getActivity()).getPresenter()).onStepResult(1, null);
                }
                break;
                case 4: {//认证失败
                    if (msg.obj != null) {
                        ForgetPwdVerifyInfo info = (ForgetPwdVerifyInfo)msg.obj;
                        String tipFormat = fragment.getString(R.string.forget_pwd_bank_num_match_error_left);
                        // Both fields are parsed from strings with Integer.valueOf, which throws
                        // NumberFormatException on non-numeric text. limit_time is divided into
                        // whole hours by integer division, so 90 gives 1 and 59 gives 0.
                        int leftTime = Integer.valueOf(info.remain);
                        int hours = Integer.valueOf(info.limit_time) / 60;
                        String tip;
                        // While tries remain, a toast shows the count, for example 2 left. At zero
                        // or below, the lockout dialog shows the hours instead.
                        if (leftTime > 0) {
                            tip = String.format(tipFormat, leftTime);
                            Toast.makeText(fragment.getActivity().getApplicationContext(), tip, Toast.LENGTH_SHORT).show();
                        } else {
                            showDialog((ForgetPwdBankVerifyFragmentPresenter)fragment.delegate.presenter, hours);
                        }
                    } else {
                        // A failure with no details falls back to a 24-hour dialog; onClick posts
                        // exactly this when no card list has loaded.
                        showDialog((ForgetPwdBankVerifyFragmentPresenter)fragment.delegate.presenter, 24);
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    public Handler handler;
    /**
     * Holds the same list the adapter shows, capped at four entries.
     */
    public List<BankCardItemEntity> bankCards;//被绑定的银行卡
    public BankCardAdapter adapter;

    /**
     * bankBdId and cardNo are overwritten on each verify click, from the selected card and the
     * typed text.
     */
    public String bankBdId;
    public String cardNo;
    public String orderId;

    @Override
    public void onCreate(@NonNull final Object o, Bundle savedInstanceState) {
        // Reads the fragment's arguments through the fragment field, so that field must already be
        // set and the arguments must exist.
        orderId = ((ForgetPwdBankFragment)fragment).getArguments().getString("orderId");

        // Without an order id nothing can be verified, so the activity switches to page 4;
        // execution still continues.
        if (TextUtils.isEmpty(orderId)) {
            ((ForgetPwdVerifyActivity)((ForgetPwdBankFragment)fragment).getActivity()).getPresenter().showPage(4);
        }
    }

    @Override
    public void onAttachView(@NonNull final Object o) {
        fragment = (ForgetPwdBankFragment)o;
        // The handler is created before the request starts, so the response has a target.
        handler = new FragmentHandler((ForgetPwdBankFragment)fragment);

        //加载用户绑定的银行卡列表
        showLoading(true);
        // The fetch runs on the computation scheduler and delivers on the main thread. It is bound
        // to the fragment's destroy event, so no result is delivered after teardown.
        WalletUtils.fetchBankBindList("0")
                .subscribeOn(AppSchedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(((ForgetPwdBankFragment)fragment).bindToDestroyEvent())
                .subscribe(new BankListCallback(this, ((ForgetPwdBankFragment)fragment).getLoadingDialog()));
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            // Clearing queued messages stops any of them from running against a destroyed view.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.forget_pwd_verify_btn) {
            Analytics.getInstance().track("page_forgetpwd_verify_bank", "view_forgetpwd_verify_bank", null);

            // There are three cases: a card is selected, a list exists with nothing selected, or
            // no list has loaded at all.
            if (adapter != null && adapter.selectedPosition >= 0) {
                BankCardItemEntity item = adapter.getItem(adapter.selectedPosition);
                if (item != null) {
                    bankBdId = item.getBankBdId();
                    cardNo = ((ForgetPwdBankFragment)fragment).bankCardEdit.getText().toString().trim();
                    // Only entries of exactly 16 or 10 characters are sent. Trimming removes outer
                    // spaces only, so "1234 5678" has length 9 and gets the error toast.
                    if (cardNo.trim().length() == 16 || cardNo.trim().length() == 10) {
                        showLoading(true);
                        // The order id and an api value of "2" are added to the card number and
                        // the bank binding id.
                        HashMap<String, String> params = StringUtils.mapOf("bankNo", cardNo, "bank_bd_id", bankBdId);
                        params.put("order_id", orderId);
                        params.put("api", "2");
                        ServiceClientFactory.create(OrderService.class)
                                .verifyBankCard(params)
                                .subscribeOn(AppSchedulers.computationScheduler)
                                .observeOn(MainThreadScheduler.get())
                                .compose(((ForgetPwdBankFragment)fragment).bindToDestroyEvent())
                                .subscribe(new BankBindCallback(this, ((ForgetPwdBankFragment)fragment).getLoadingDialog()));
                    } else {
                        Toast.makeText(((ForgetPwdBankFragment)fragment).getActivity().getApplicationContext(),
                                R.string.forget_pwd_bank_num_error, Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (adapter != null && adapter.selectedPosition < 0) {
                Toast.makeText(((ForgetPwdBankFragment)fragment).getActivity().getApplicationContext(),
                        R.string.forget_pwd_select_bank_tip, Toast.LENGTH_SHORT).show();
            } else {
                if (handler != null) {
                    // Code 4 without an object makes the handler show the 24-hour lockout dialog.
                    Message.obtain(handler, 4).sendToTarget();
                }
            }
        }
    }

    /**
     * Sends the hosting activity back to page 0, the same fallback the handler uses.
     */
    public static void goBack(ForgetPwdBankVerifyFragmentPresenter presenter) {
        ((ForgetPwdVerifyActivity)((ForgetPwdBankFragment)presenter.fragment).getActivity()).getPresenter().showPage(0);
    }

    /**
     * A single-choice list adapter. selectedPosition is -1 when nothing is chosen. userSelected
     * stops getView from forcing the first row back to checked once the user has tapped a row.
     */
    public class BankCardAdapter extends BaseAdapter {
        public int selectedPosition = -1;
        /**
         * selectedView is the row that currently shows the checked icon, so a later tap can
         * uncheck it without a rebind.
         */
        public View selectedView = null;
        public boolean userSelected = false;
        public List<BankCardItemEntity> cards;

        public BankCardAdapter(List<BankCardItemEntity> cards) {
            this.cards = cards;
        }

        @Override
        public int getCount() {
            if (cards != null) {
                return cards.size();
            } else {
                return 0;
            }
        }

        @Override
        public BankCardItemEntity getItem(int i) {
            // Returns null on an empty or null list; an index out of range on a non-empty list
            // still throws.
            if (cards != null && cards.size() > 0) {
                return cards.get(i);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView != null) {
                viewHolder = (ViewHolder)convertView.getTag();
            } else {
                // The row is inflated with no parent, and its holder is stored as the view's tag
                // for reuse.
                convertView = LayoutInflater.from(((ForgetPwdBankFragment)fragment).getActivity()).inflate(R.layout.layout_bank_list_item, null);
                viewHolder = new ViewHolder();
                viewHolder.rootView = convertView.findViewById(R.id.forget_pwd_bank_item_root_view);
                viewHolder.nameView = convertView.findViewById(R.id.forget_pwd_bank_item_name);
                viewHolder.tailView = convertView.findViewById(R.id.forget_pwd_bank_item_tail);
                viewHolder.checkView = convertView.findViewById(R.id.forget_pwd_bank_item_check);
                convertView.setTag(viewHolder);
            }

            final BankCardItemEntity item = getItem(position);
            if (item != null) {
                viewHolder.nameView.setText(item.getBankName());

                // The label is the prefix plus the last four account characters in parentheses.
                // "1234567890" gives "(7890)" and "12" gives "(12)". getAccount must not return
                // null.
                int tailLen = item.getAccount().length();
                String tail = ((ForgetPwdBankFragment)fragment).getString(R.string.forget_pwd_bank_item_tail_prefix) + "(";
                if (tailLen >= 4) {
                    tail = tail + item.getAccount().substring(tailLen - 4) + ")";
                } else {
                    tail += item.getAccount();
                    tail += ")";
                }

                viewHolder.tailView.setText(tail);

                // Until the user taps a row, binding row 0 marks it as the selection.
                if (position == 0 && !userSelected) {
                    // the first card is preselected until the user picks one
                    selectedPosition = position;
                }
                if (position == selectedPosition) {
                    selectedView = convertView;
                    viewHolder.checkView.setImageResource(R.drawable.telco_checked);
                } else {
                    viewHolder.checkView.setImageResource(R.drawable.telco_unchecked);
                }
            }

            // The root tag points back to the row and the check tag holds the position, so the
            // click handler can find both even after rows are recycled.
            viewHolder.rootView.setTag(convertView);
            viewHolder.checkView.setTag(position);
            viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The previous row is unchecked and the selection is cleared before the tapped
                    // row becomes the new selection.
                    if (selectedView != null) {
                        ViewHolder holder = (ViewHolder)selectedView.getTag();
                        holder.checkView.setImageResource(R.drawable.telco_unchecked);
                        selectedView = null;
                        selectedPosition = -1;
                    }
                    View rootView = (View) v.getTag();
                    ViewHolder holder = (ViewHolder)rootView.getTag();
                    holder.checkView.setImageResource(R.drawable.telco_checked);
                    selectedView = rootView;
                    selectedPosition = (Integer) holder.checkView.getTag();
                    userSelected = true;
                }
            });

            return convertView;
        }

        public class ViewHolder {
            public PercentRelativeLayout rootView;
            public TextView nameView;
            public TextView tailView;
            public ImageView checkView;
        }

    }

    /**
     * Builds a ConfirmDialog by hand. The message is string BC646 formatted with the hours, and
     * the OK button has no listener. The builder's cancel, dismiss and key settings are copied
     * onto the dialog before it is shown. The fragment must still be attached, since getActivity
     * supplies the context.
     */
    public static void showDialog(ForgetPwdBankVerifyFragmentPresenter presenter, int hours) {
        String content = String.format(((ForgetPwdBankFragment)presenter.fragment).getString(R.string.BC646), hours);
        Context activity = ((ForgetPwdBankFragment)presenter.fragment).getActivity();
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(null);
        builder.context = activity;
        builder.message = content;
        builder.positiveText = activity.getResources().getString(R.string.ok);
        builder.positiveListener = null;
        // The dialog is created from the builder's context, and the builder itself is attached
        // afterwards via dialog.builder.
        ConfirmDialog dialog = new ConfirmDialog(builder.context, null);
        dialog.setCancelable(builder.cancelable);
        dialog.setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        dialog.setOnCancelListener(builder.onCancelListener);
        dialog.setOnDismissListener(builder.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = builder.onKeyListener;
        // A key listener is set only when the builder has one.
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        dialog.builder = builder;
        dialog.show();
    }
}

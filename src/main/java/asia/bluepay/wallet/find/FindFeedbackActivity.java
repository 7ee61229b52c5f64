/*
 * Collects feedback on one vending machine, whose code arrives as an intent extra. On creation it
 * fetches the problem types for that machine and shows them in a list with tick boxes. types and
 * checkedIds are shared between the activity and TypeAdapter: loadTypes fills types, and a tap on
 * a row toggles that type's id in checkedIds and redraws the list. submit posts the ticked ids,
 * the description, the contact and the machine code, and closes the page only after the server
 * accepts it.
 */
package asia.bluepay.wallet.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import asia.bluepay.wallet.R;
import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.find.bean.FeedbackTypeResp;
import asia.bluepay.wallet.find.databinding.FindActFindFeedbackBinding;
import asia.bluepay.wallet.find.databinding.FindItemFindFeedbackTypeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ApiFactory;
import unnamed.FeedBackApi;
import unnamed.FindApiService;
import unnamed.MainThreadScheduler;
import unnamed.RxSchedulers;
import unnamed.ToastUtils;

/**
 * Feedback on a vending machine (find tab): the user ticks the problems that apply, may describe
 * them and leave a contact, and sends it with the machine's code.
 */
public class FindFeedbackActivity extends BaseWalletActivity {
    /**
     * Written by start and read back in onCreate.
     */
    public static final String EXTRA_VM_CODE = "vm_code";

    public FindActFindFeedbackBinding binding;
    public String vmCode;
    public final List<FeedbackTypeResp.DataBean> types = new ArrayList<>();
    /**
     * Ids of the ticked types in the order they were ticked. submit joins them with commas, e.g.
     * ticking "3" then "1" sends "3,1". loadTypes does not clear this list.
     */
    public final List<String> checkedIds = new ArrayList<>();
    public TypeAdapter adapter;

    public static void start(Context context, String vmCode) {
        Intent intent = new Intent(context, FindFeedbackActivity.class);
        intent.putExtra(EXTRA_VM_CODE, vmCode);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_act_find_feedback);
        setActionBarTitleRes(R.string.find_feedback_title);
        vmCode = getIntent().getStringExtra(EXTRA_VM_CODE);
        // Views are looked up in this page's own layout, not in the base layout around it.
        View root = contentView;
        // The casts must match the view types in the layout, or a ClassCastException is thrown
        // here on startup.
        binding = new FindActFindFeedbackBinding((ScrollView) root, (EditText) root.findViewById(R.id.content),
                (EditText) root.findViewById(R.id.info), (ScrollviewListView) root.findViewById(R.id.list),
                (TextView) root.findViewById(R.id.submit));
        adapter = new TypeAdapter();
        binding.list.setAdapter(adapter);
        binding.submit.setOnClickListener(v -> submit());
        loadTypes();
    }

    public final void loadTypes() {
        HashMap<String, Object> params = new HashMap<>();
        // A missing machine code is sent as an empty string so the parameter map never holds null.
        params.put("vmCode", vmCode == null ? "" : vmCode);
        ApiFactory.getGatewayService(FindApiService.class).getFeedbackTypes(params)
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.get())
                .compose(bindToDestroyEvent())
                .subscribe(new ApiCallback<FeedbackTypeResp>(getLoadingDialog()) {
                    @Override
                    public void onData(FeedbackTypeResp resp) {
                        // Clearing first makes a reload replace the list rather than append to it.
                        // A reply without data leaves the list empty, but the adapter is still
                        // notified.
                        types.clear();
                        if (resp != null && resp.getData() != null) {
                            types.addAll(resp.getData());
                        }
                        // The adapter reads types directly, so it must be told whenever that list
                        // changes.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    public final void submit() {
        String content = binding.content.getText().toString().trim();
        // A ticked type or a non-blank description is required; a contact alone is not enough. The
        // text is trimmed first, so spaces only count as empty.
        if (checkedIds.isEmpty() && TextUtils.isEmpty(content)) {
            ToastUtils.show(getString(R.string.find_feedback_empty), 0);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("complain_details", content);
        params.put("contact", binding.info.getText().toString().trim());
        params.put("vmCode", vmCode == null ? "" : vmCode);
        // With nothing ticked, joining the empty list sends an empty string.
        params.put("feedbackType", TextUtils.join(",", checkedIds));
        showLoading();
        ApiFactory.getGatewayService(FeedBackApi.class).submit(params)
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.get())
                .compose(bindToDestroyEvent())
                .subscribe(new ApiCallback<Object>(getLoadingDialog()) {
                    @Override
                    public void onData(Object result) {
                        ToastUtils.show(getString(R.string.find_feedback_done), 0);
                        // The page closes only on success; otherwise it stays open with the user's
                        // input.
                        finish();
                    }
                });
    }

    /** The problem types, each with a tick box. */
    public class TypeAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return types.size();
        }

        @Override
        public FeedbackTypeResp.DataBean getItem(int position) {
            return types.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a new row, and the tick is read from checkedIds every time, so no
            // row state is carried over between calls.
            FindItemFindFeedbackTypeBinding item = FindItemFindFeedbackTypeBinding.inflate(getLayoutInflater(), parent, false);
            FeedbackTypeResp.DataBean type = getItem(position);
            String local = type.getFeedback_local();
            // Uses the English name when the local name is null or empty.
            item.title.setText(TextUtils.isEmpty(local) ? type.getFeedback_en() : local);
            // The selected state of the box stands for the tick.
            item.cb.setSelected(checkedIds.contains(type.getId()));
            item.getRoot().setOnClickListener(v -> {
                // An id is added only when absent, so it appears at most once in checkedIds and
                // one tap always undoes the last.
                if (checkedIds.contains(type.getId())) {
                    checkedIds.remove(type.getId());
                } else {
                    checkedIds.add(type.getId());
                }
                // Redraws every row so each box follows the new contents of checkedIds.
                notifyDataSetChanged();
            });
            return item.getRoot();
        }
    }
}

/*
 * Binds SearchUserActivity's views and turns typed text into a tappable search tip. A text watcher
 * shows the tip, divider and clear button for non-blank input and hides them otherwise. Tapping
 * the tip, or an Enter or IME action in the input, sends the input as msisdn to searchUser, and
 * SearchUserObserver handles the result. unbind can run once; it clears the activity fields and
 * removes every listener, including the stored text watcher.
 */
package asia.bluepay.client.business.module.im;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;

import java.util.LinkedHashMap;

import unnamed.AppSchedulers;
import unnamed.ChatApi;
import unnamed.MainThreadScheduler;
import unnamed.SearchUserObserver;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.UserConfig;
import unnamed.ViewClickListener;
import unnamed.ViewFinder;

public class SearchUserActivity_ViewBinding implements Unbinder {
    public SearchUserActivity target;

    /**
     * Views and the watcher are kept so unbind can detach exactly what was attached.
     */
    public View cancelButtonView;
    public View clearButtonView;
    public View inputView;
    public TextWatcher inputTextWatcher;
    public View searchTipLayoutView;

    @UiThread
    public SearchUserActivity_ViewBinding(SearchUserActivity target, View source) {
        this.target = target;

        View view = ViewFinder.findRequiredView(source, R.id.input, "field 'mInput', method 'onEditorAction', and method 'onTextChanged'");
        target.mInput = ViewFinder.castView(view, R.id.input, "field 'mInput'", EditText.class);
        inputView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // IME actions arrive with a null event; they and the Enter key press start the
                // same search as the tip. Other Enter key events are consumed.
                if (event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    // searchTipLayoutView is only assigned later in this constructor, but editor
                    // actions fire after construction, so it is set by then. Routing through
                    // performClick keeps a single search path.
                    searchTipLayoutView.performClick();
                    return true;
                }
                // Any non-Enter key returns false and is left to the view's normal handling.
                return event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        inputTextWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Blank input counts as empty: three spaces take the else branch and hide the tip.
                // mEmptyView is changed only in the non-empty branch.
                if (!s.toString().trim().isEmpty()) {
                    target.mEmptyView.setVisibility(View.GONE);
                    target.mSearchTipLayout.setVisibility(View.VISIBLE);
                    target.mTipLine.setVisibility(View.VISIBLE);
                    target.mClearView.setVisibility(View.VISIBLE);
                    // The tip shows the raw text, untrimmed, exactly as typed.
                    target.mSearchTipView.setText(s);
                } else {
                    target.mSearchTipLayout.setVisibility(View.GONE);
                    target.mTipLine.setVisibility(View.GONE);
                    target.mClearView.setVisibility(View.GONE);
                }
            }
        };
        ((TextView) view).addTextChangedListener(inputTextWatcher);
        view = ViewFinder.findRequiredView(source, R.id.search_tip_layout, "field 'mSearchTipLayout' and method 'onSearchTipClick'");
        target.mSearchTipLayout = view;
        searchTipLayoutView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                target.showLoading();
                // The query reads the input field at click time, so the Enter path and a tip tap
                // send the same text.
                String text = StringUtils.textOf(target.mInput);
                LinkedHashMap param = StringUtils.linkedMapOf("userId", UserConfig.getInstance().getUid(), "msisdn", text);
                ServiceClientFactory.getGatewayService(ChatApi.class).searchUser(param).subscribeOn(AppSchedulers.computationScheduler).observeOn(MainThreadScheduler.get()).subscribe(new SearchUserObserver(target, target.getLoadingDialog()));
            }
        });
        target.mSearchTipView = ViewFinder.findRequiredViewAsType(source, R.id.search_tip, "field 'mSearchTipView'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.clear, "field 'mClearView' and method 'onClearClick'");
        target.mClearView = view;
        clearButtonView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                // Setting empty text triggers onTextChanged, which hides the tip, divider and
                // clear button.
                target.mInput.setText("");
            }
        });
        target.mEmptyView = ViewFinder.findRequiredView(source, R.id.empty, "field 'mEmptyView'");
        target.mTipLine = ViewFinder.findRequiredView(source, R.id.search_tip_line, "field 'mTipLine'");
        view = ViewFinder.findRequiredView(source, R.id.cancel, "method 'onCancelClick'");
        cancelButtonView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void doClick(View v) {
                // Cancel simply closes the screen without a result.
                target.finish();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes a second unbind throw "Bindings already cleared."
        SearchUserActivity activity = target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;

            activity.mInput = null;
            activity.mSearchTipLayout = null;
            activity.mSearchTipView = null;
            activity.mClearView = null;
            activity.mEmptyView = null;
            activity.mTipLine = null;

            ((TextView) inputView).setOnEditorActionListener(null);
            ((TextView) inputView).removeTextChangedListener(inputTextWatcher);
            inputTextWatcher = null;
            inputView = null;
            searchTipLayoutView.setOnClickListener(null);
            searchTipLayoutView = null;
            clearButtonView.setOnClickListener(null);
            clearButtonView = null;
            cancelButtonView.setOnClickListener(null);
            cancelButtonView = null;
        }
    }
}

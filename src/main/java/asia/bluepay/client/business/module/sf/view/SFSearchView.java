/*
 * A search bar that reports its trimmed text to a listener once typing pauses for one second.
 * Every text change cancels the pending message on searchHandler and posts a new one 1000 ms
 * later, so only the last change in a burst reaches onSearchTextChanged. The same change also
 * shows or hides the clear button. Clear empties the field, which goes through the same path, and
 * a cancel tap is passed to an optional click listener.
 */
package asia.bluepay.client.business.module.sf.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.ContainsEmojiEditText;

import unnamed.PasswordStyleable;

/**
 * 搜索探索及自定义
 */

public class SFSearchView extends RelativeLayout implements View.OnClickListener, TextWatcher {

    public Context context;
    public ContainsEmojiEditText searchEditText;
    public ImageView clearButton;
    public String hint;

    public OnClickListener cancelListener;

    /**
     * The what-code for the delayed search message; SEARCH_TIME_OUT_SPAN below is the pause in
     * milliseconds.
     */
    private static final int TYPE_SEARCH_TIME_OUT = 1;
    private static final int SEARCH_TIME_OUT_SPAN = 1000;

    public OnSearchChangedListener searchListener;

    public SFSearchView(Context context) {
        super(context);
        init(context, null);
    }

    public SFSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SFSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_sf_search, this, true);
        searchEditText = findViewById(R.id.et_sf_search_content);
        clearButton = findViewById(R.id.iv_sf_search_clear);
        TextView cancelView = findViewById(R.id.tv_sf_search_cancel);

        // Index 0 of the styled attributes is the hint, which is null when the attribute is
        // absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, PasswordStyleable.SFSearchView);
        hint = typedArray.getString(0);
        typedArray.recycle();

        searchEditText.addTextChangedListener(this);

        clearButton.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        searchEditText.setHint(hint);
    }

    public String getSearchText() {
        // Leading and trailing spaces are cut, so '  tea ' gives 'tea'.
        return searchEditText.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sf_search_clear:
                // Setting an empty string fires onTextChanged, which hides the clear button and
                // still reports an empty string to the listener a second later.
                searchEditText.setText("");
                break;
            case R.id.tv_sf_search_cancel:
                // Without a cancel listener, the tap does nothing.
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For example, typing 'a' at 0 ms schedules a report for 1000 ms; typing 'b' at 300 ms
        // removes it and schedules one for 1300 ms, so the listener receives 'ab' once.
        if (searchHandler.hasMessages(TYPE_SEARCH_TIME_OUT)) {
            searchHandler.removeMessages(TYPE_SEARCH_TIME_OUT);
        }
        if (s.length() > 0) {
            clearButton.setVisibility(VISIBLE);
        } else {
            clearButton.setVisibility(GONE);
        }
        searchHandler.sendEmptyMessageDelayed(TYPE_SEARCH_TIME_OUT, SEARCH_TIME_OUT_SPAN);
    }

    /**
     * Created on the thread that builds the view, so its messages are handled there. When the
     * delay runs out, it reports the text current at that moment rather than the text of the
     * change that posted the message.
     */
    public Handler searchHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (searchListener != null) {
                searchListener.onSearchTextChanged(getSearchText());
            }
        }
    };

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setOnClickCancelListener(OnClickListener listener) {
        this.cancelListener = listener;
    }

    public void setOnSearchChanged(OnSearchChangedListener listener) {
        this.searchListener = listener;
    }


    public interface OnSearchChangedListener {
        /**
         * 返回搜索关键字
         */
        void onSearchTextChanged(String searchKey);
    }
}

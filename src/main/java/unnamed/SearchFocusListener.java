/*
 * Switches the search screen's layout as the search box gains or loses focus. Gaining focus shows
 * the history list and search button and hides results and the empty view; the clear button
 * appears only if the box already holds text. Losing focus hides the soft keyboard and then picks
 * a layout from the activity's searchState.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import asia.bluepay.wallet.mart.ui.search.MartSearchActivity;

public class SearchFocusListener implements View.OnFocusChangeListener {
    public final MartSearchActivity activity;

    public SearchFocusListener(MartSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.emptyView.setVisibility(View.GONE);
            activity.searchResultContainer.setVisibility(View.GONE);
            activity.searchButton.setVisibility(View.VISIBLE);
            activity.historyLayout.setVisibility(View.VISIBLE);
            // The clear button is only turned on here, never off; with empty text it keeps
            // whatever state it had.
            if (!TextUtils.isEmpty(activity.searchEditText.getText().toString())) {
                activity.searchEditText.setClearVisible(true);
            }
        } else {
            // The keyboard is hidden with the window token of the view that lost focus.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // State 1 shows the results, state 2 shows the empty view, and any other state keeps
            // the history list; states 1 and 2 also hide the search button and clear button.
            switch (activity.searchState) {
                default:
                    activity.historyLayout.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    activity.historyLayout.setVisibility(View.GONE);
                    activity.searchResultContainer.setVisibility(View.VISIBLE);
                    activity.searchButton.setVisibility(View.GONE);
                    activity.searchEditText.setClearVisible(false);
                    break;
                case 2:
                    activity.historyLayout.setVisibility(View.GONE);
                    activity.searchButton.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.searchEditText.setClearVisible(false);
                    break;
            }
        }
    }
}

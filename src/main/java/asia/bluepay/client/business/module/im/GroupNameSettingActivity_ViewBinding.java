/*
 * Binds the name input and the clear button for GroupNameSettingActivity. The text watcher
 * switches the clear button and Done between two states based on whether the trimmed text is
 * empty. The clear button empties the input, which runs the watcher again. unbind removes each
 * listener it added and may run only once.
 */
package asia.bluepay.client.business.module.im;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import asia.bluepay.client.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import unnamed.ViewFinder;

public class GroupNameSettingActivity_ViewBinding implements Unbinder {
  public GroupNameSettingActivity target;

  public View inputView;

  /**
   * The watcher instance is kept so unbind can remove exactly this listener.
   */
  public TextWatcher inputWatcher;

  public View clearView;

  @UiThread
  public GroupNameSettingActivity_ViewBinding(final GroupNameSettingActivity target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.input, "field 'mInputView', method 'onEditorAction', and method 'onInputChanged'");
    target.mInputView = ViewFinder.castView(view, R.id.input, "field 'mInputView'", EditText.class);
    inputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returns true, consuming the event, only when an Enter key event arrives. Editor actions
        // with a null event return false and get default handling.
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
      }
    });
    inputWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming makes whitespace-only input count as empty, so "   " hides the clear button and
        // disables Done.
        if (TextUtils.isEmpty(s.toString().trim())) {
          target.mClearView.setVisibility(View.INVISIBLE);
          // The watcher uses target.saveView, which the activity creates after binding.
          target.saveView.setTextColor(target.getResources().getColor(R.color.cl_primary_gray));
          target.saveView.setEnabled(false);
        } else {
          target.mClearView.setVisibility(View.VISIBLE);
          target.saveView.setTextColor(target.getResources().getColor(R.color.cl_primary_blue));
          target.saveView.setEnabled(true);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(inputWatcher);
    // mClearView is assigned after the watcher is attached; no text changes between the two steps,
    // so the watcher never sees it null.
    view = ViewFinder.findRequiredView(source, R.id.clear, "field 'mClearView' and method 'onClearViewClick'");
    target.mClearView = view;
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Clearing routes through the watcher, which hides this button and disables Done.
        target.mInputView.setText("");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNameSettingActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInputView = null;
    target.mClearView = null;

    ((TextView) inputView).setOnEditorActionListener(null);
    ((TextView) inputView).removeTextChangedListener(inputWatcher);
    inputWatcher = null;
    inputView = null;
    clearView.setOnClickListener(null);
    clearView = null;
  }
}

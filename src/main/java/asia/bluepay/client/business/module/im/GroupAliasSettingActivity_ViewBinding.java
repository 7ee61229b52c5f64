/*
 * Wires the alias screen's input and clear views to the activity and adds their listeners; unbind
 * undoes both. A text watcher keeps the clear icon and the activity's done text in step with the
 * input, and clicking clear empties the input, which runs the same watcher. The watcher reads
 * target.doneView, so the activity must create that view before any text is set.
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

import unnamed.DebouncedClickListener;
import unnamed.ViewFinder;

public class GroupAliasSettingActivity_ViewBinding implements Unbinder {
  public GroupAliasSettingActivity target;

  /**
   * inputView, inputWatcher and clearView are kept so unbind can detach exactly the listeners
   * added here.
   */
  public View inputView;

  public TextWatcher inputWatcher;

  public View clearView;

  @UiThread
  public GroupAliasSettingActivity_ViewBinding(GroupAliasSettingActivity target, View source) {
    View view;
    this.target = target;

    view = ViewFinder.findRequiredView(source, R.id.input, "field 'mInputView', method 'onEditorAction', and method 'onInputChanged'");
    target.mInputView = ViewFinder.castView(view, R.id.input, "field 'mInputView'", EditText.class);
    inputView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Consumes the enter key so no new line is added
        return event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
      }
    });
    ((TextView) view).addTextChangedListener(inputWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text is trimmed before the check, so input of only spaces counts as empty: clear is
        // hidden and done is grey and disabled.
        if (TextUtils.isEmpty(s.toString().trim())) {
          // INVISIBLE rather than GONE keeps the clear icon's space in the layout.
          target.mClearView.setVisibility(View.INVISIBLE);
          target.doneView.setTextColor(target.getResources().getColor(R.color.cl_primary_gray));
          target.doneView.setEnabled(false);
        } else {
          target.mClearView.setVisibility(View.VISIBLE);
          target.doneView.setTextColor(target.getResources().getColor(R.color.cl_primary_blue));
          target.doneView.setEnabled(true);
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.clear, "field 'mClearView' and method 'onClearViewClick'");
    target.mClearView = view;
    clearView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View clicked) {
        // Setting empty text triggers onTextChanged, which hides this icon and disables done.
        target.mInputView.setText("");
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAliasSettingActivity target = this.target;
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

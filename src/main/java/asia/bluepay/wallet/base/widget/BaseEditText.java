/*
 * An EditText that logs each editor action and hides the soft keyboard when the action code is 6,
 * the value of EditorInfo.IME_ACTION_DONE.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.AppContextHolder;
import unnamed.BlueLog;
import unnamed.StringUtils;

public class BaseEditText extends AppCompatEditText {
  public BaseEditText(Context context) {
    super(context);
  }

  public BaseEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void onEditorAction(int actionCode) {
    // The super call runs first, so the default action handling happens before the keyboard is
    // hidden.
    super.onEditorAction(actionCode);
    BlueLog.debug(StringUtils.concat("actionCode=", actionCode));
    if (actionCode == 6) {
      // 点击完成关闭软键盘
      try {
        InputMethodManager imm = (InputMethodManager) AppContextHolder.getAppContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
      } catch (Throwable e) {
        BlueLog.debug("", e);
      }
    }
  }
}

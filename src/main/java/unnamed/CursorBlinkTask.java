/*
 * On each timer run, flips the edit text's cursorVisible flag and redraws; postInvalidate is used
 * because the timer thread is not the UI thread.
 */
package unnamed;

import asia.bluepay.wallet.base.widget.NumberEditText;

import java.util.TimerTask;

/**
 * 游标闪烁线程
 */
public class CursorBlinkTask extends TimerTask {
    public final NumberEditText editText;

    public CursorBlinkTask(NumberEditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        editText.cursorVisible = !editText.cursorVisible;
        editText.postInvalidate();
    }
}

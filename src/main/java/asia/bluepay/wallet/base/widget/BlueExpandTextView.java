/*
 * A TextView that shows its bound text when expanded and shrinks to zero height when collapsed.
 * onMeasure lays the text out at the content width and uses the sum of the line heights plus
 * vertical padding as the height. On each change of the expanded state, it swaps the shown text
 * and calls the ExpandListener. bindContent and setChanged only store state and request layout, so
 * a change takes effect at the next measure.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开或者收缩的TextView
 */

public class BlueExpandTextView extends AppCompatTextView {
  public String text = "";
  public boolean expanded;
  public ExpandListener expandListener;
  /**
   * The last state applied in onMeasure; bindContent resets it to null, so the next measure always
   * applies the state and fires the listener.
   */
  private Boolean appliedState;

  public BlueExpandTextView(Context context) {
    super(context);
  }

  public BlueExpandTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public BlueExpandTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * 绑定数据
   */
  public void bindContent(String content, boolean expand, ExpandListener listener) {
    text = content;
    expanded = expand;
    expandListener = listener;
    setText(content);
    appliedState = null;
    requestLayout();
  }

  /**
   * 保存展开或者关闭状态
   */
  public void setChanged(boolean state) {
    expanded = state;
    requestLayout();
  }

  /**
   * 获取展开或者关闭状态
   */
  public boolean getExpanded() {
    return expanded;
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    //获取文字行数
    int lineCount = 0;
    StaticLayout layout = null;

    try {
      // Any layout failure is swallowed, leaving lineCount at 0 and the measured height at 0.
      layout = new StaticLayout(text, getPaint(),
          getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), Layout.Alignment.ALIGN_CENTER,
          1, 0, true);
      lineCount = layout.getLineCount();
    } catch (Exception ignore) {
    }
    //根据状态来测量高度
    if (!Boolean.valueOf(this.expanded).equals(appliedState)) {
      appliedState = this.expanded;
      if (this.expanded) {
        setText(text);
        if (expandListener != null) {
          expandListener.onExpand();
        }
      } else {
        setText("");
        if (expandListener != null) {
          expandListener.onCollapse();
        }
      }
    }
    if (!this.expanded) {
      lineCount = 0;
    }

    //设置大小
    int height = 0;

    // Adds up the height of each line's bounds; for example, three 20 px lines with 8 px top and
    // bottom padding measure 76 px.
    for (int i = 0; i < lineCount; i++) {
      Rect mBounds = new Rect();
      if (layout != null) {
        layout.getLineBounds(i, mBounds);
      }
      int lineHeight = mBounds.height();
      height += lineHeight;
    }
    //如果没有文字,则外围标签不占地方
    if (lineCount != 0) {
      height += getPaddingTop() + getPaddingBottom();
    }

    setMeasuredDimension(getMeasuredWidth(), height);
  }

  public interface ExpandListener {
    void onExpand();

    void onCollapse();
  }
}

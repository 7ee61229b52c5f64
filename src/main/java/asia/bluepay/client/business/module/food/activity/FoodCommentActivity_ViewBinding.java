/*
 * Connects FoodCommentActivity's seven public view fields to views found by ID under a source
 * view, and clears them again. ButterKnife.bind in the activity constructs it, and unbind is the
 * reverse step, which can succeed only once.
 */
package asia.bluepay.client.business.module.food.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.StarBar;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class FoodCommentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as spent.
   */
  public FoodCommentActivity target;

  @UiThread
  public FoodCommentActivity_ViewBinding(FoodCommentActivity target, View source) {
    this.target = target;

    // Each typed lookup passes the field's class so the field receives a view of that type; the
    // quoted text names the field the view is meant for.
    target.dialog_star = ViewFinder.findRequiredViewAsType(source, R.id.dialog_star, "field 'dialog_star'", StarBar.class);
    target.et_feedback_context = ViewFinder.findRequiredViewAsType(source, R.id.et_feedback_context, "field 'et_feedback_context'", EditText.class);
    target.tv_feedback_text_length = ViewFinder.findRequiredViewAsType(source, R.id.tv_feedback_text_length, "field 'tv_feedback_text_length'", TextView.class);
    target.rvCommentPhoto = ViewFinder.findRequiredViewAsType(source, R.id.rv_comment_photo, "field 'rvCommentPhoto'", RecyclerView.class);
    target.feedbackPicLength = ViewFinder.findRequiredViewAsType(source, R.id.tv_feedback_pic_length, "field 'feedbackPicLength'", TextView.class);
    target.tv_star = ViewFinder.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    // layout_star is declared as a plain View, so it uses the untyped lookup with no class
    // argument.
    target.layout_star = ViewFinder.findRequiredView(source, R.id.layout_star, "field 'layout_star'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodCommentActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails this null check with
    // IllegalStateException instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here in the same order; a field added to the
    // activity needs a line in both places.
    target.dialog_star = null;
    target.et_feedback_context = null;
    target.tv_feedback_text_length = null;
    target.rvCommentPhoto = null;
    target.feedbackPicLength = null;
    target.tv_star = null;
    target.layout_star = null;
  }
}

/*
 * Binds view_more_less_text: a LinearLayout root containing a RelativeLayout, two ImageViews and
 * two TextViews. The inflate overloads pass the inflated tree to bind. bind looks the five ids up
 * in order and throws, naming the first one absent, or else calls the constructor with every view.
 * The binding captures references once and holds no other state.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ViewMoreLessTextBinding implements ViewBinding {
  @NonNull
  public RelativeLayout showMore;

  @NonNull
  public ImageView shrinkUp;

  @NonNull
  public ImageView spread;

  @NonNull
  public TextView textContent;

  @NonNull
  public TextView tvSfActorDetailUnfold;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Arguments are positional and unchecked. shrinkUp and spread are both ImageView, and
   * textContent and tvSfActorDetailUnfold are both TextView, so swaps within either pair compile
   * unnoticed.
   */
  public ViewMoreLessTextBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout showMore,
      @NonNull ImageView shrinkUp, @NonNull ImageView spread, @NonNull TextView textContent,
      @NonNull TextView tvSfActorDetailUnfold) {
    this.rootView = rootView;
    this.showMore = showMore;
    this.shrinkUp = shrinkUp;
    this.spread = spread;
    this.textContent = textContent;
    this.tvSfActorDetailUnfold = tvSfActorDetailUnfold;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreLessTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreLessTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the add to a single place, the next step.
    View root = inflater.inflate(R.layout.view_more_less_text, parent, false);
    // Throws NullPointerException if true while parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreLessTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The five lookups run in order. With shrink_up missing, show_more succeeds, id is left at
    // R.id.shrink_up, and the remaining three are skipped.
    missingId: {
      id = R.id.show_more;
      // The view with id show_more must be a RelativeLayout, or the assignment throws
      // ClassCastException.
      RelativeLayout showMore = rootView.findViewById(id);
      if (showMore == null) {
        break missingId;
      }

      id = R.id.shrink_up;
      ImageView shrinkUp = rootView.findViewById(id);
      if (shrinkUp == null) {
        break missingId;
      }

      id = R.id.spread;
      ImageView spread = rootView.findViewById(id);
      if (spread == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = rootView.findViewById(id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.tv_sf_actor_detail_unfold;
      TextView tvSfActorDetailUnfold = rootView.findViewById(id);
      if (tvSfActorDetailUnfold == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout is the last check before construction.
      return new ViewMoreLessTextBinding((LinearLayout) rootView, showMore, shrinkUp, spread,
          textContent, tvSfActorDetailUnfold);
    }
    // The resource name of the failed id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

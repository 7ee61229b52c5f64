/*
 * Groups a ScrollView root with two EditText inputs, a ScrollviewListView and a submit TextView;
 * it has no inflate or bind helpers, so whoever builds it must look up and pass every view itself.
 */
package asia.bluepay.wallet.find.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.ScrollviewListView;

public final class FindActFindFeedbackBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText info;

  @NonNull
  public final ScrollviewListView list;

  @NonNull
  public final TextView submit;

  /**
   * Stores the references only; nothing here checks them for null despite the annotations.
   */
  public FindActFindFeedbackBinding(@NonNull ScrollView rootView, @NonNull EditText content,
      @NonNull EditText info, @NonNull ScrollviewListView list, @NonNull TextView submit) {
    this.rootView = rootView;
    this.content = content;
    this.info = info;
    this.list = list;
    this.submit = submit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

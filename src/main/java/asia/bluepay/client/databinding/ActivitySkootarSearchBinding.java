package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.sf.view.SFSearchView;

/**
 * Typed handles to the SkootarSearch layout: two ListViews, an SFSearchView and a no-data
 * TextView.
 */
public final class ActivitySkootarSearchBinding implements ViewBinding {
  @NonNull
  public ListView lvSkootarHistory;

  @NonNull
  public ListView lvSkootarSearch;

  @NonNull
  public SFSearchView svSkootarSearchLocation;

  @NonNull
  public TextView tvSkootarSearchNoData;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}

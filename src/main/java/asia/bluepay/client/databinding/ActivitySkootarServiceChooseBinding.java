package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.ScrollviewListView;

/**
 * Typed handles to the SkootarServiceChoose layout: a Button, a GridView and a ScrollviewListView.
 */
public final class ActivitySkootarServiceChooseBinding implements ViewBinding {
  @NonNull
  public Button btnSkootarServiceOk;

  @NonNull
  public GridView gvSkootarService;

  @NonNull
  public ScrollviewListView slvSkootarServiceExtra;

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}

/*
 * Binds the activity_skootar_service_choose layout, a LinearLayout root holding a Button, a
 * GridView and a ScrollviewListView. Either inflate overload leads to bind, which looks the three
 * up by id and builds the binding only when all three are found, otherwise throwing for the first
 * missing id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.ScrollviewListView;

public final class ActivitySkootarServiceChooseBinding implements ViewBinding {
  @NonNull
  public Button btnSkootarServiceOk;

  /**
   * A GridView from R.id.gv_skootar_service; this binding sets no adapter on it.
   */
  @NonNull
  public GridView gvSkootarService;

  /**
   * Must be a ScrollviewListView under slv_skootar_service_extra for bind's typed lookup to pass.
   */
  @NonNull
  public ScrollviewListView slvSkootarServiceExtra;

  @NonNull
  private final LinearLayout rootView;

  public ActivitySkootarServiceChooseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSkootarServiceOk, @NonNull GridView gvSkootarService,
      @NonNull ScrollviewListView slvSkootarServiceExtra) {
    this.rootView = rootView;
    this.btnSkootarServiceOk = btnSkootarServiceOk;
    this.gvSkootarService = gvSkootarService;
    this.slvSkootarServiceExtra = slvSkootarServiceExtra;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkootarServiceChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached; the attach, when asked for, is a later addView on parent, which must then
   * be non-null.
   */
  @NonNull
  public static ActivitySkootarServiceChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skootar_service_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Three lookups in field order; id is set before each so that breaking out of the labeled block
   * leaves it on the first missing view.
   */
  @NonNull
  public static ActivitySkootarServiceChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_skootar_service_ok;
      Button btnSkootarServiceOk = rootView.findViewById(id);
      if (btnSkootarServiceOk == null) {
        break missingId;
      }

      id = R.id.gv_skootar_service;
      // A view of another class under gv_skootar_service throws ClassCastException here.
      GridView gvSkootarService = rootView.findViewById(id);
      if (gvSkootarService == null) {
        break missingId;
      }

      id = R.id.slv_skootar_service_extra;
      ScrollviewListView slvSkootarServiceExtra = rootView.findViewById(id);
      if (slvSkootarServiceExtra == null) {
        break missingId;
      }

      return new ActivitySkootarServiceChooseBinding((LinearLayout) rootView, btnSkootarServiceOk,
          gvSkootarService, slvSkootarServiceExtra);
    }
    // A missing btn_skootar_service_ok is reported as package:id/btn_skootar_service_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Fragment for the face-to-face code screen. It inflates fragment_face_to_face, sets up the host's
 * action bar and looks up its views into public fields. Face2FaceFragmentPresenter, named in the
 * ModuleRoute annotation, reads and writes those fields directly, so they stay null until
 * onViewCreated has run. Back and try-again clicks are passed to that presenter, which restores
 * brightness or reloads the code.
 */
package asia.bluepay.client.business.module.transfer.face2face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.fragment.BeamFragment;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.common.widget.ActionBarView;

import com.zhy.autolayout.AutoLinearLayout;

import unnamed.ModuleRoute;

/**
 * ModuleRoute names the presenter class, and presenterHolder.presenter is cast to that class below
 * for the back and try-again handlers.
 */
@ModuleRoute(Face2FaceFragmentPresenter.class)
public class Face2FaceFragment extends BeamFragment<Face2FaceFragmentPresenter> {

    /**
     * Views bound in onViewCreated. The presenter shows codeLayout and hides warningLayout on a
     * successful load, and does the reverse on no data, failure or no network.
     */
    public AutoLinearLayout codeLayout;
    public AutoLinearLayout warningLayout;
    public ImageView qrCodeImage;
    public Button tryAgainButton;
    public TextView errorTipText;
    public TextView codeTitleText;
    public View saveImageView;
    public RecyclerView recyclerView;

    @Override
    public String getAFPageName() {
        return "";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_face_to_face, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Casts the host to BaseWalletActivity, so a host of any other type throws
        // ClassCastException here.
        ActionBarView actionBarView = ((BaseWalletActivity) getActivity()).getActionBarView();
        actionBarView.setStyle(1);
        actionBarView.setTitle(getString(R.string.face_to_face_title));
        // Back first restores the brightness the presenter recorded. Passing originalBrightness
        // itself gets past the presenter's guard, because equal is not less, and a recorded 0
        // becomes -1, the system default. It then finishes the activity reached through
        // presenter.view.
        actionBarView.setBackVisibility(View.VISIBLE, v -> {
            Face2FaceFragmentPresenter presenter = (Face2FaceFragmentPresenter) presenterHolder.presenter;
            presenter.setScreenBrightness(presenter.originalBrightness);
            ((Face2FaceFragment) presenter.view).getActivity().finish();
        });
        actionBarView.setBottomLineVisibility(View.GONE);


        codeLayout = view.findViewById(R.id.layout_code);
        warningLayout = view.findViewById(R.id.layout_warning);
        errorTipText = view.findViewById(R.id.tv_error_tip);
        qrCodeImage = view.findViewById(R.id.iv_qr_code);
        tryAgainButton = view.findViewById(R.id.btn_try_again);
        codeTitleText = view.findViewById(R.id.tv_label_code_title);
        saveImageView = view.findViewById(R.id.tv_save_img);
        recyclerView = view.findViewById(R.id.recyclerview);
        // The cast works because the presenter implements View.OnClickListener, and its onClick
        // reloads the code for this button's id.
        tryAgainButton.setOnClickListener((View.OnClickListener) presenterHolder.presenter);
    }
}

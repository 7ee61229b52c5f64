package asia.bluepay.client.business.module.im.emoticon;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import asia.bluepay.client.R;

/**
 * Container fragment whose layout hosts IMEmotionBluePayFragment in layout_emotion_container.
 */
public class IMEmotionFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_im_emotion, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new child is added only when the container does not already hold one. commit() only
        // schedules the transaction, so the child is not attached yet when this method returns.
        if (getChildFragmentManager().findFragmentById(R.id.layout_emotion_container) == null) {
            IMEmotionBluePayFragment fragment = new IMEmotionBluePayFragment();
            getChildFragmentManager().beginTransaction()
                    .add(R.id.layout_emotion_container, fragment)
                    .commit();
        }
    }
}

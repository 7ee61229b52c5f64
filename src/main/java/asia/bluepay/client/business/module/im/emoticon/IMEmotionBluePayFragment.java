/*
 * Shows the emoticon picker as a paged grid with a row of dot indicators below it. onViewCreated
 * builds an IMEmotionPagerAdapter from the keys of the shared EmotionResourceMap and routes
 * emoticon clicks to the hosting activity. It then adds one RadioButton per page to the indicator
 * group and checks the first. The fragment also listens for page changes, and onPageSelected moves
 * the check to the dot whose index matches the new page.
 */
package asia.bluepay.client.business.module.im.emoticon;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.im.adapter.IMEmotionPagerAdapter;

import java.util.ArrayList;

import unnamed.EmotionAdapter;
import unnamed.EmotionResourceMap;

public class IMEmotionBluePayFragment extends Fragment implements ViewPager.OnPageChangeListener {
    public ViewPager viewPager;
    public RadioGroup pagerPointGroup;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup   container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_im_emotion_bluepay, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.viewpager);
        pagerPointGroup = view.findViewById(R.id.rg_pager_point);
        // The listener reads pagerPointGroup, so that field must be assigned before any page
        // change can arrive; it is set on the line above.
        viewPager.addOnPageChangeListener(this);
        EmotionResourceMap resourceMap = EmotionResourceMap.getInstance();
        // Pages follow the iteration order of the map's key set, so emoticon order on screen is
        // whatever that order is.
        ArrayList emoticonMappings = new ArrayList<>(resourceMap.emotionResIds.keySet());

        IMEmotionPagerAdapter emotionPagerAdapter = new IMEmotionPagerAdapter(getContext(), emoticonMappings);
        // The hosting activity must implement EmotionAdapter.OnEmotionClickListener, otherwise
        // this cast throws ClassCastException.
        emotionPagerAdapter.listener = (EmotionAdapter.OnEmotionClickListener) getActivity();
        viewPager.setAdapter(emotionPagerAdapter);
        int pageCount = emotionPagerAdapter.getCount();
        // Clears any children the inflated layout already holds, so the group ends with exactly
        // one dot per page.
        pagerPointGroup.removeAllViews();
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // No dots are added for zero pages, because the loop never runs, or for a single page,
        // because pageCount != 1 fails; for example, 3 pages give 3 dots.
        for (int i = 1; i <= pageCount && pageCount != 1; i++) {
            //每循环一次，添加一个RadioButton到RadioGroup中
            RadioButton pagerPointRadioButton = (RadioButton) inflater.inflate(
                    R.layout.layout_im_chat_emotion_pager_point, null, false).findViewById(R.id.rb_point);
            // Size and margins are raw pixels, not density-scaled values.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(12, 12);
            layoutParams.setMargins(8, 0, 8, 0);
            pagerPointRadioButton.setLayoutParams(layoutParams);
            // RadioGroup tracks its checked child by id, so each dot gets its own generated id.
            // API 17 and above use View.generateViewId, and ViewCompat is the fallback.
            if (Build.VERSION.SDK_INT >= 17) {
                try{
                    pagerPointRadioButton.setId(View.generateViewId());
                } catch (Exception e) {
                    pagerPointRadioButton.setId(ViewCompat.generateViewId());
                }

            } else {
                pagerPointRadioButton.setId(ViewCompat.generateViewId());
            }
            pagerPointGroup.addView(pagerPointRadioButton);
        }

        //默认选中第一个
        if (pagerPointGroup.getChildCount() > 0) {
            RadioButton pagerPointRadioButton = (RadioButton) pagerPointGroup.getChildAt(0);
            pagerPointRadioButton.setChecked(true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        //用于ViewPage选中时，改变小圆点
        pagerPointGroup.clearCheck();
        // The dot index equals the page index because the dots were added in page order.
        RadioButton selectRB = (RadioButton) pagerPointGroup.getChildAt(position);
        selectRB.setChecked(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


}

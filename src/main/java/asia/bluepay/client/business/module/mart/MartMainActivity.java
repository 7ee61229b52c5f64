/*
 * Shows a product page and an order page in a view pager under a tab bar whose custom tab views
 * carry a label, an icon and an unread badge id. The pager and tabs stay in step both ways:
 * swiping the pager moves the tab selection through TabLayoutOnPageChangeListener, and selecting a
 * tab goes to MartTabSelectedListener together with the pager. A new intent switches the pager to
 * the order page.
 */
package asia.bluepay.client.business.module.mart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.activity.BeamBaseActivity;
import asia.bluepay.wallet.base.widget.BlueViewPager;
import asia.bluepay.wallet.unread.UnReadLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import unnamed.MartPagerAdapter;
import unnamed.MartTabSelectedListener;
import unnamed.ModuleRoute;

@ModuleRoute(MartMainPresenter.class)
public class MartMainActivity extends BeamBaseActivity<MartMainPresenter> {

    @BindView(R.id.blueviewpager)
    public BlueViewPager mBlueViewPager;
    @BindView(R.id.tablayout)
    public TabLayout mTabLayout;
    /**
     * Indexed by tab position in step with mart_tab_name_array and mart_tab_unread_id. Both this
     * array and the unread-id array need at least as many entries as there are tab names, or the
     * loop throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] tabIcons = {
            R.drawable.mart_tab_product,
            R.drawable.mart_tab_order
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mart);
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(getString(R.string.mart_title));

        // Binding has to follow setContentView so the annotated views exist; before this call,
        // mBlueViewPager and mTabLayout are null.
        ButterKnife.bind(this);
        // Insertion order fixes the page indices: the product fragment is 0 and the order fragment
        // is 1, which onNewIntent relies on.
        ArrayList fragmentList = new ArrayList<>();
        fragmentList.add(new MartProductFragment());
        fragmentList.add(new MartOrderFragment());

        MartPagerAdapter pagerAdapter = new MartPagerAdapter(this, getSupportFragmentManager(), fragmentList);
        mBlueViewPager.setAdapter(pagerAdapter);
        mBlueViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        String[] tabData = getResources().getStringArray(R.array.mart_tab_name_array);
        String[] unreadArray = getResources().getStringArray(R.array.mart_tab_unread_id);

        // The number of tabs comes from the name array alone; the unread ids and icons are read at
        // the same index i.
        for (int i = 0; i < tabData.length; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // Inflated without a parent because the tab takes ownership of it as its custom view.
            View view = getLayoutInflater().inflate(R.layout.main_bottom_tab_item, null);
            UnReadLayout unReadLayout = view.findViewById(R.id.main_tab_item);
            // Gives this tab's badge the unread id at the same position as its name.
            unReadLayout.setUnReadId(unreadArray[i]);
            tab.setCustomView(view);

            TextView tabName = view.findViewById(R.id.tv_tab);
            tabName.setText(tabData[i]);
            ImageView tabIcon = view.findViewById(R.id.img_tab);
            tabIcon.setImageResource(tabIcons[i]);

            mTabLayout.addTab(tab);
        }

        // Attached after every tab has been added, so building the tabs does not go through this
        // listener.
        mTabLayout.addOnTabSelectedListener(new MartTabSelectedListener(this, mBlueViewPager));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Jumps to index 1, the order fragment, without a page animation whenever the running
        // activity receives a new intent.
        mBlueViewPager.setCurrentItem(1, false);
    }

    @Override
    public String getAFPageName() {
        return "";
    }
}

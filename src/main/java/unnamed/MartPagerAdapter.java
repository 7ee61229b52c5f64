/*
 * Serves a fixed list of fragments to a ViewPager in the mart screen. The count and the page at
 * each position come straight from the supplied list. FragmentStatePagerAdapter may destroy
 * off-screen pages and recreate them through getItem.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import asia.bluepay.client.business.module.mart.MartMainActivity;

import java.util.ArrayList;

public class MartPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * A raw ArrayList, so each element must be a Fragment or getItem throws ClassCastException.
     */
    public final ArrayList fragments;

    public MartPagerAdapter(MartMainActivity mainActivity, FragmentManager supportFragmentManager, ArrayList fragments) {
        super(supportFragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) this.fragments.get(position);
    }
}

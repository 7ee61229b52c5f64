/*
 * Pager adapter that serves the activity's fragments list directly: the page count is the list's
 * size, and each position maps to the fragment at that index.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import asia.bluepay.client.business.module.game.GameMainActivity;

public class GameMainPagerAdapter extends FragmentPagerAdapter {

    public final GameMainActivity activity;

    public GameMainPagerAdapter(GameMainActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Read on every call, so changes to the activity's list show up once the adapter is
        // notified.
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}

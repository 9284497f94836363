/*
 * Pager adapter that serves fragments and their titles from two parallel lists, filled through
 * addSection in insertion order.
 */
package ohc.app.bello.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdpPagerSections extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public AdpPagerSections(FragmentManager fm) {
        // With this behaviour, only the page being shown is moved to the resumed state, and other
        // pages stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    /**
     * Adds to both lists together, so index i in each refers to the same page.
     */
    public void addSection(Fragment fragment, String title) {
        this.fragments.add(fragment);
        this.titles.add(title);
    }
}

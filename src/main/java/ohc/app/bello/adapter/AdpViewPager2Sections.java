/*
 * Backs a ViewPager2 with fragments registered through addSection, each paired with a title at the
 * same position. createFragment and getItemCount read the fragment list, and getPageTitle reads
 * the title list.
 */
package ohc.app.bello.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdpViewPager2Sections extends FragmentStateAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public AdpViewPager2Sections(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // return fragment at the positions
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // return number of screens
        return fragments.size();
    }

    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    /**
     * Appends to both lists together so their positions stay aligned. No notify call follows, so
     * sections need to be added before the pager shows this adapter.
     */
    public void addSection(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}

/*
 * Builds a ViewPager2 of fragment pages and links a TabLayout to it, so each title becomes the tab
 * over the page at the same position.
 */
package com.rallerel.amiworldbd.activities;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.rallerel.amiworldbd.R;

import java.util.function.IntFunction;

/**
 * The tabs (R.id.tabLayout) of a screen whose pages (R.id.viewPager) are one fragment a tab.
 */
final class FragmentTabs {

    private FragmentTabs() {
    }

    /**
     * The page count is titles.length, and pages is asked for a fragment for each position; three
     * titles, for example, ask for positions 0 to 2.
     */
    static void show(FragmentActivity activity, String[] titles, IntFunction<Fragment> pages) {
        TabLayout tabLayout = activity.findViewById(R.id.tabLayout);
        ViewPager2 viewPager = activity.findViewById(R.id.viewPager);
        viewPager.setAdapter(new FragmentStateAdapter(activity) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pages.apply(position);
            }

            @Override
            public int getItemCount() {
                return titles.length;
            }
        });
        // attach runs after the adapter is set, because the mediator reads the pager's adapter
        // when it attaches.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(titles[position])).attach();
    }
}

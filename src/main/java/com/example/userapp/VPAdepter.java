/*
 * Keeps fragments and titles in two parallel lists that addFragment appends to together, so
 * position i in one always matches position i in the other; getItem, getCount and getPageTitle
 * just read them by position, and an index past the end throws IndexOutOfBoundsException.
 */
package com.example.userapp;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the home screen's open / close tabs, each fragment with its tab title.
 */
public class VPAdepter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    /**
     * behavior is passed straight to FragmentPagerAdapter.
     */
    public VPAdepter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

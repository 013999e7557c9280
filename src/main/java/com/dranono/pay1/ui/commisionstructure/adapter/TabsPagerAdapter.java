package com.dranono.pay1.ui.commisionstructure.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dranono.pay1.ui.commisionstructure.fragment.CommisionProductFragment;

import java.util.List;

/**
 * One CommisionProductFragment per commission tab: titles and JSON payloads are parallel lists, so
 * index i of one belongs with index i of the other.
 */
public class TabsPagerAdapter extends FragmentStatePagerAdapter {
    private final int count;
    private final List<String> titles;
    private final List<String> payloads;

    public TabsPagerAdapter(FragmentManager manager, int count, List<String> titles, List<String> payloads) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.count = count;
        this.titles = titles;
        this.payloads = payloads;
    }

    @Override
    public Fragment getItem(int position) {
        return new CommisionProductFragment(payloads.get(position), titles.get(position));
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

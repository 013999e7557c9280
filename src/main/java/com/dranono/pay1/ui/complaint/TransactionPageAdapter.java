/*
 * Gives the pager one tab per service type. Each page is a new TransactionFragment or
 * StatusFragment, chosen by tabType, and each page receives its service id through the
 * "transactionId" argument.
 */
package com.dranono.pay1.ui.complaint;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class TransactionPageAdapter extends FragmentStatePagerAdapter {

    private int tabType;
    private int id;
    public static final String[] TRANSACTION_TYPE_NAME = new String[] {"Mobile", "Dth", "Mobile Bill", "Utility Bill", "Online Payment"};
    /**
     * Runs parallel to TRANSACTION_TYPE_NAME, so the id at a position belongs to the title at the
     * same position; for example, position 2 gives "Mobile Bill" and id 4. Both arrays need the
     * same length, because getCount counts only the names.
     */
    public static final int TRANSACTION_TYPE_ID[] = new int[] {1, 2, 4, 6, 7};

    public TransactionPageAdapter(FragmentManager fm, int tabType, int id) {
        super(fm);
        this.tabType = tabType;
        this.id = id;
    }

    private Fragment getFragmentFromType() {
        // Only tabType 228 selects TransactionFragment and only 589 selects StatusFragment; any
        // other value returns null.
        if (tabType == 228) {
            return new TransactionFragment();
        } else if (tabType == 589) {
            return new StatusFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        return TRANSACTION_TYPE_NAME.length;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = getFragmentFromType();
        Bundle bundle = new Bundle();
        // TransactionFragment reads this key in onCreate as its service type.
        bundle.putInt("transactionId", TRANSACTION_TYPE_ID[position]);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TRANSACTION_TYPE_NAME[position];
    }
}

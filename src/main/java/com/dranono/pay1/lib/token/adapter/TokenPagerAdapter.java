/*
 * Supplies the two tabs of the token screen, a redeem page and a history page. Their titles are
 * read from string resources once in the constructor, and the length of the titles array sets the
 * page count.
 */
package com.dranono.pay1.lib.token.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.token.fragment.HistoryTokenFragment;
import com.dranono.pay1.lib.token.fragment.RedeemTokenFragment;

public class TokenPagerAdapter extends FragmentStatePagerAdapter {
    private String[] titles;

    public TokenPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        titles = new String[]{context.getString(R.string.redeem), context.getString(R.string.history)};
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter calls getItem only when it needs a new fragment for a
        // position. The history event is therefore logged each time the history fragment is
        // created, not on every swipe. Any position other than 0 or 1 falls back to a redeem
        // fragment.
        switch (position) {
            case 0:
                return RedeemTokenFragment.newInstance();
            case 1:
                EventsConstant.setSimpleEvent("Offers_hist_clicked");
                return HistoryTokenFragment.newInstance();
            default:
                return RedeemTokenFragment.newInstance();

        }

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

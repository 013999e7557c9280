/*
 * Shows alert messages in a pager by building one TextFragment per alert. Each fragment receives
 * its message through its arguments bundle and displays it as text. The page count follows the
 * list size, and getItem creates a new fragment for a position when the pager asks for it.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.remit.entity.AlertMessage;

import java.util.List;

/**
 * A {@link FragmentPagerAdapter} that shows one {@link TextFragment} per alert message.
 */
public class CustomPagerAdapter extends FragmentPagerAdapter {

    private List<AlertMessage> list;

    public CustomPagerAdapter(FragmentManager fm, List<AlertMessage> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {

        return TextFragment.newInstance(list.get(position));
    }

    @Override
    public int getCount() {

        return list.size();

    }

    /**
     * Keeps a public no-argument constructor and passes data only through arguments, because the
     * framework recreates fragments with that constructor and restores their arguments bundle.
     */
    public static class TextFragment extends Fragment {

        public TextFragment() {
        }

        public static TextFragment newInstance(AlertMessage alertMessage) {
            TextFragment textFragment = new TextFragment();
            Bundle args = new Bundle();
            args.putParcelable("data", alertMessage);
            textFragment.setArguments(args);
            return textFragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View view = inflater.inflate(R.layout.view_text_view, container, false);
            // Reads the message back under the same "data" key that newInstance wrote.
            AlertMessage data = getArguments().getParcelable("data");

            TextView tv = (TextView) view.findViewById(R.id.text);

            tv.setText(data.message);
            tv.setMinLines(3);
            // Priority 1 alerts get black text on a white background; other priorities keep the
            // layout's colours.
            if (data.priority == 1) {
                tv.setTextColor(getResources().getColor(android.R.color.black));
                tv.setBackgroundColor(getResources().getColor(R.color.white));

            }
            return view;
        }
    }

}

/*
 * Backs an auto-complete dropdown of Bank entries and narrows it as the user types a bank name or
 * short code. The constructor keeps the given list as the displayed list and also takes a separate
 * copy as the unfiltered source. getCount, getItem and, through them, getView read only the
 * displayed list. The filter is created once on demand and always searches the source copy. Its
 * results replace the displayed list before the dropdown is told to refresh.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import com.dranono.pay1.remit.entity.Bank;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteAdapter extends ArrayAdapter<Bank>
        implements Filterable {

    /**
     * The list currently shown; getCount and getItem read it, and publishResults replaces it after
     * each filter pass.
     */
    private ArrayList<Bank> fullList;
    /**
     * Snapshot taken at construction; filtering always starts from it, so deleting characters
     * brings back banks that an earlier query removed.
     */
    private ArrayList<Bank> mOriginalValues; // Original Values
    private ArrayFilter mFilter;

    public AutoCompleteAdapter(Context context, int resource, int textViewResourceId, List<Bank> Bank) {
        super(context, resource, textViewResourceId, Bank);
        fullList = (ArrayList<Bank>) Bank;
        mOriginalValues = new ArrayList<Bank>(fullList);
    }

    @Override
    public int getCount() {
        return fullList.size();
    }

    @NonNull
    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }


    /**
     * ArrayAdapter's default row view looks up its item through getItem, so rows come from the
     * filtered list, each labelled by its Bank's toString.
     */
    @NonNull
    @Override
    public View getView(int position, View v, @NonNull ViewGroup parent) {
        return super.getView(position, v, parent);
    }

    @Override
    public Bank getItem(int position) {
        return fullList.get(position);
    }

    private class ArrayFilter extends Filter {
        private Object lock = new Object();

        @NonNull
        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            // Runs on a worker thread and builds a new list rather than changing the one on
            // screen.
            FilterResults results = new FilterResults();

            if (mOriginalValues == null) {
                synchronized (lock) {
                    mOriginalValues = new ArrayList<Bank>(fullList);
                }
            }

            // A null or empty query returns a copy of every original bank.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    ArrayList<Bank> list = new ArrayList<Bank>(mOriginalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                ArrayList<Bank> values = mOriginalValues;
                int count = values.size();

                ArrayList<Bank> newValues = new ArrayList<>(count);

                for (int i = 0; i < count; i++) {
                    Bank item = values.get(i);
                    // Case-insensitive substring match on the name, or on the short code when one
                    // is present; for the query "sb", a bank with short code "SBIN" matches
                    // because "sbin" contains "sb".
                    if (item.getBankName().toLowerCase().contains(prefix.toString().toLowerCase()) || (item.getShortcode() != null && item.getShortcode().toLowerCase().contains(prefix.toString().toLowerCase()))) {
                        newValues.add(item);
                    }


                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }


        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Runs on the UI thread; a null result becomes an empty list, so getCount never reads
            // null.
            if (results.values != null) {
                fullList = (ArrayList<Bank>) results.values;
            } else {
                fullList = new ArrayList<Bank>();
            }
            // With no matches the data set is invalidated rather than marked changed, telling the
            // dropdown there is nothing to show.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }

        }
    }
}

/*
 * Shows a list of strings and narrows it with a case-insensitive substring filter. fullList holds
 * the rows currently shown and drives getCount, getItem and therefore getView. mOriginalValues is
 * a copy taken at construction, and every filter pass reads from it. The filter finds matches in
 * performFiltering and swaps them into fullList in publishResults, so clearing the typed text
 * brings back every original entry.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public class IndoNepalBankAdapter extends ArrayAdapter<String> implements Filterable {

    private ArrayFilter mFilter;
    /**
     * Starts as the same list handed to the superclass and is then replaced by each filter result;
     * the superclass's own list is left unchanged.
     */
    private ArrayList<String> fullList;

    /**
     * A separate copy, so filter results replacing fullList never shrink the source that later
     * passes search.
     */
    private ArrayList<String> mOriginalValues;

    public IndoNepalBankAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull ArrayList<String> objects) {
        super(context, resource, textViewResourceId, objects);
        fullList = objects;
        mOriginalValues = new ArrayList<String>(fullList);
    }

    @Override
    public int getCount() {
        return fullList.size();
    }

    @Override
    public String getItem(int position) {
        return fullList.get(position);
    }

    @Override
    public Filter getFilter() {
        if (mFilter == null) {
            mFilter = new ArrayFilter();
        }
        return mFilter;
    }


    /**
     * The superclass builds each row from getItem, which reads fullList, so the rows follow the
     * filtered list.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return super.getView(position, convertView, parent);
    }

    public class ArrayFilter extends Filter {
        private final Object lock = new Object();

        private ArrayFilter() {
        }

        @Override
        public FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            if (mOriginalValues == null) {
                // Filter runs performFiltering on a worker thread; the lock guards the copying of
                // the source list.
                synchronized (lock) {
                    mOriginalValues = new ArrayList<String>(fullList);
                }
            }

            // Null or empty text returns a fresh copy of all original values.
            if (prefix == null || prefix.length() == 0) {
                synchronized (lock) {
                    ArrayList<String> list = new ArrayList<String>(mOriginalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // keep items that contain the typed text, ignoring case

                ArrayList<String> values = mOriginalValues;
                int count = values.size();

                ArrayList<String> newValues = new ArrayList<String>(count);

                for (int i = 0; i < count; i++) {
                    String item = values.get(i);

                    // Both sides are lowercased, so typing "sbi" keeps an item such as "State Bank
                    // of India (SBI)".
                    final String itemVal = item.toLowerCase();
                    final String prefixVal = prefix.toString().toLowerCase();

                    if (itemVal.contains(prefixVal) && itemVal.contains(prefixVal))
                        newValues.add(item);
                }
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {

            if (results.values != null) {
                // Runs on the UI thread and replaces the shown list with the result, or with an
                // empty list when there is none.
                fullList = (ArrayList<String>) results.values;
            } else {
                fullList = new ArrayList<String>();
            }
            // A non-empty result refreshes the rows; an empty one invalidates the data set
            // instead.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

}

/*
 * Spinner adapter that shows each ServiceDetails name from the list it is given as one
 * item_spinner row. It holds the caller's list rather than a copy, so the count and rows follow
 * that list. getItem returns null and getItemId returns 0, so callers find the chosen entry by
 * position in their own list, as SelectCertificateActivity does.
 */
package com.dranono.pay1.ui.marketingmaterials;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dranono.pay1.R;

import java.util.ArrayList;

public class ServiceNameAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflter;
    ArrayList<ServiceDetails> serviceDetails;

    public ServiceNameAdapter(Context applicationContext, ArrayList<ServiceDetails> arrServieDetails) {
        this.context = applicationContext;
        this.serviceDetails = arrServieDetails;
        inflter = (LayoutInflater.from(applicationContext));

    }

    @Override
    public int getCount() {
        return serviceDetails.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call, and the passed-in view is overwritten instead of
        // being reused.
        view = inflter.inflate(R.layout.item_spinner, null);
        TextView text = view.findViewById(R.id.text);
        text.setText(serviceDetails.get(i).getServiceName());
        return view;
    }
}

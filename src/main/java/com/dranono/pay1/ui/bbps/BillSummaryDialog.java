/*
 * A DialogFragment that inflates dialog_bill_summary and looks up the total, scroll area, table
 * container, name, logo and yes/no views once its view exists. Callers supply a key/value map and
 * a fromBbps flag through setters, which store them on the fragment.
 */
package com.dranono.pay1.ui.bbps;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dranono.pay1.R;

import java.util.LinkedHashMap;

public class BillSummaryDialog extends DialogFragment {
    private LinkedHashMap<String, String> map;
    private boolean fromBbps;

    private TextView totalAmount;
    private ScrollView scrollView;
    private LinearLayout tableContainer;
    private TextView name;
    private ImageView logo;
    private TextView yes;
    private TextView no;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bill_summary, container, false);
    }

    /**
     * The view fields are set here, so they are null before onViewCreated runs and should only be
     * touched after it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        totalAmount = view.findViewById(R.id.totalAmount);
        scrollView = view.findViewById(R.id.scrollView);
        tableContainer = view.findViewById(R.id.tableContainer);
        name = view.findViewById(R.id.name);
        logo = view.findViewById(R.id.logo);
        yes = view.findViewById(R.id.yes);
        no = view.findViewById(R.id.no);

    }

    /**
     * A LinkedHashMap keeps entries in the order they were put, so a caller's insertion order is
     * preserved.
     */
    public void setMap(LinkedHashMap<String, String> map) {
        this.map = map;
    }

    public void setFromBbps(boolean fromBbps) {
        this.fromBbps = fromBbps;
    }
}

/*
 * A fragment for one report category, whose type is fixed at creation through getInstance and read
 * back from the arguments in onCreate. It owns the list handed to ReportListAdapter. updateData
 * replaces that list's contents in place and notifies the adapter, so the adapter keeps seeing the
 * same list object. The heading above the list is chosen from the type once the view exists.
 */
package com.dranono.pay1.banking_service.aeps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.ReportDetails;

import java.util.ArrayList;

public class ReportPaymentListFragment extends Fragment {
    /**
     * These values are passed on as the type to ReportListAdapter and ReportDetailsActivity, which
     * switch on the same numbers.
     */
    public final static int PAYMENT = 1;
    public final static int WITHDRAWALS = 2;
    public final static int DEPOSIT = 3;
    public final static int SALES = 4;

    private ArrayList<ReportDetails> objects = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView typeText;
    private int type = -1;
    private ReportListAdapter adapter;

    /**
     * Storing the type in the arguments bundle lets it survive when the system recreates the
     * fragment.
     */
    public static ReportPaymentListFragment getInstance(int type) {
        ReportPaymentListFragment fragment = new ReportPaymentListFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created here, so updateData may only be called once onCreate has run.
        type = getArguments().getInt("type");
        adapter = new ReportListAdapter(getActivity(), objects, type);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_payment_list, container, false);
        typeText = (TextView) view.findViewById(R.id.type);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notify call covers any data that updateData delivered before the view was built.
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // WITHDRAWALS and DEPOSIT share the earnings heading; any other type leaves the heading as
        // the layout defines it.
        if (PAYMENT == type) {
            typeText.setText(getString(R.string.charges));
        } else if (WITHDRAWALS == type||type == DEPOSIT) {
            typeText.setText(getString(R.string.earnings));
        } else if(SALES == type||type==SALES) {
            typeText.setText("Sales");
        }

    }

    public void updateData(ArrayList<ReportDetails> data) {
        // Clearing and refilling keeps the list object the adapter holds; assigning a new list
        // here would leave the adapter showing the old one.
        objects.clear();
        objects.addAll(data);
        adapter.notifyDataSetChanged();
    }
}

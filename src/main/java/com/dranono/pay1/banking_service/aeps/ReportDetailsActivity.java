/*
 * Shows the breakdown of one report entry. The launching intent carries a ReportDetails parcel and
 * a numeric type. The entry's Report2 rows are copied into a list backed by DetailReportAdapter,
 * and the two summary lines are labelled according to the type. The type also goes to the adapter,
 * so the rows and the header read the entry the same way. onCreate must run before onStart,
 * because onStart reads the same reportDetails to put the entry's date in the action bar title.
 */
package com.dranono.pay1.banking_service.aeps;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.model.Report2;
import com.dranono.pay1.banking_service.aeps.model.ReportDetails;
import com.dranono.pay1.ui.dashboard.SpacesItemDecoration;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.ui.base.BaseActivity;

import java.util.ArrayList;

public class ReportDetailsActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private DetailReportAdapter adapter;
    private ArrayList<Report2> reports = new ArrayList<>();
    private ReportDetails reportDetails;
    private TextView diffValue, diffText, totalValue, totalText;
    private int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_detail);

        // The intent must carry a ReportDetails under "data", because every later step
        // dereferences it; ReportListAdapter is the launcher that supplies it.
        reportDetails = getIntent().getParcelableExtra("data");
        // The default of -1 matches none of the branches below, so the summary labels keep
        // whatever text the layout defines.
        type = getIntent().getIntExtra("type", -1);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        diffValue = (TextView) findViewById(R.id.diffValue);
        diffText = (TextView) findViewById(R.id.diffText);
        totalValue = (TextView) findViewById(R.id.totalValue);
        totalText = (TextView) findViewById(R.id.totalText);

        // The adapter gets its own ArrayList, so adding or removing rows here does not change the
        // list held inside reportDetails.
        reports = new ArrayList<>();
        reports.addAll(reportDetails.getReportList());
        adapter = new DetailReportAdapter(this, reports, type);

        // 8 dp is converted to pixels for the screen density and used as the gap between rows; at
        // density 2.0 it becomes 16 px.
        int space = (int) UIUtility.convertDpToPixel(8,this);
        recyclerView.addItemDecoration(new SpacesItemDecoration(space));
        recyclerView.setAdapter(adapter);

        // Types 1 to 4 match the PAYMENT, WITHDRAWALS, DEPOSIT and SALES constants of
        // ReportPaymentListFragment. Every branch shows getSales and getDifference with a rupee
        // prefix, and only the labels change.
        if(type == 1) {
            totalText.setText(getString(R.string.total_sale));
            totalValue.setText("₹ "+reportDetails.getSales());
            diffText.setText(getString(R.string.total_charges));
            diffValue.setText("₹ "+reportDetails.getDifference());
        } else if(type == 2) {
            totalText.setText(getString(R.string.total_withdrawals));
            totalValue.setText("₹ "+reportDetails.getSales());
            diffText.setText(getString(R.string.total_earnings));
            diffValue.setText("₹ "+reportDetails.getDifference());
        } else if(type == 3) {
            totalText.setText(getString(R.string.total_deposits));
            totalValue.setText("₹ "+reportDetails.getSales());
            diffText.setText(getString(R.string.total_earnings));
            diffValue.setText("₹ "+reportDetails.getDifference());
        } else if(type == 4) { // sales
            totalText.setText("Total Sales");
            totalValue.setText("₹ "+reportDetails.getSales());
            diffText.setText(getString(R.string.total_earnings));
            diffValue.setText("₹ "+reportDetails.getDifference());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        getSupportActionBar().setTitle(reportDetails.getDate());
    }
}

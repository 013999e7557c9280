/*
 * Shows a reports screen listing terminal transactions in one of two modes, settled or on hold,
 * with an aggregate total and count above the list. onCreateView binds the views, starts in
 * settled mode and calls loadReportFragmentData, which each tab tap and filter change also calls.
 * That method shows the progress bar, writes the mode flag into the shared params map, and starts
 * two asynchronous ApiClient requests with that same map: one for the transaction list and one for
 * the aggregate. Their callbacks then switch among the list, empty and error views and fill in the
 * stats.
 */
package in.raltevik.payment.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import androidx.activity.OnBackPressedCallback;

public class ReportFragment extends Fragment {
    TextView title;
    ImageView close;
    ListView reportListView;
    LinearLayout reportEmptyState, reportErrorState;
    TextView reportStatsTitle, reportStatsTotal, reportStatsCountText, filterReportsLink, reportStatsCount;
    LinearLayout hold_transactions_click_area, settlement_click_area;
    View reportStatsCountIcon;
    LinearLayout progressBarReports;
    TextView errorStateText;
    Button errorStateRefresh;
    /**
     * Mode flags: loadReportFragmentData checks isHoldClicked first, so the tap handlers set both
     * flags to keep exactly one of them true.
     */
    boolean isHoldClicked = false, isSettlementClicked;
    TransactionListAdapter transactionListAdapter;
    TransactionAggregateResponse transactionAggregateResponse;

    /**
     * Request filters shared by both API calls; the load methods swap only_settled and only_hold
     * so at most one is present, and an applied filter form result replaces the whole map.
     */
    Map<String, Object> params;

    public static ReportFragment newInstance(String param1, String param2) {
        ReportFragment fragment = new ReportFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An enabled callback with an empty handler swallows back presses while this fragment's
        // lifecycle is active, so the screen is left through the close icon instead.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_report, container, false);

        hold_transactions_click_area = view.findViewById(R.id.hold_transactions_click_area);
        settlement_click_area = view.findViewById(R.id.settlement_click_area);

        reportStatsTitle = view.findViewById(R.id.reportStatsTitle);
        reportStatsTotal = (TextView) view.findViewById(R.id.reportStatsTotal);
        reportStatsCountIcon = view.findViewById(R.id.reportStatsCountIcon);
        reportStatsCount = (TextView) view.findViewById(R.id.reportStatsCount);
        reportStatsCountText = view.findViewById(R.id.reportStatsCountText);

        progressBarReports = (LinearLayout) view.findViewById(R.id.progressBarReports);
        errorStateText = (TextView) view.findViewById(R.id.errorStateText);
        errorStateRefresh = (Button) view.findViewById(R.id.errorStateRefresh);
        reportErrorState = view.findViewById(R.id.reportErrorState);
        reportListView = (ListView) view.findViewById(R.id.reportListView);
        reportEmptyState = view.findViewById(R.id.reportEmptyState);
        filterReportsLink = (TextView) view.findViewById(R.id.filterReportsLink);
        title = view.findViewById(R.id.title);
        close = view.findViewById(R.id.imgview_close);

        // Settled mode is the default, so the first load at the end of this method fetches settled
        // transactions.
        isSettlementClicked = true;

        title.setText("Reports");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Assumes the host activity is HomeActivity; goes back to HomeFragment and resyncs
                // the bottom navigation selection.
                HomeActivity homeActivity = (HomeActivity) getActivity();
                homeActivity.loadFragment(new HomeFragment());
                homeActivity.setBottomNavigationSelection();
            }
        });

        settlement_click_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isHoldClicked = false;
                isSettlementClicked = true;
                loadReportFragmentData();
            }
        });

        hold_transactions_click_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isSettlementClicked = false;
                isHoldClicked = true;
                loadReportFragmentData();
            }
        });

        filterReportsLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current params are handed to the filter form; applying stores the returned
                // map as params before reloading, while clearing reloads with params as it stands.
                TransactionFragment.showTransactionFilterForm(getContext(),params, new FilterListener() {
                    @Override
                    public void onApplyFilter(Map<String, Object> mParams) {
                        params = mParams;
                        loadReportFragmentData();
                    }

                    @Override
                    public void onClearFilter() {
                        loadReportFragmentData();
                    }
                });
            }
        });

        errorStateRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportErrorState.setVisibility(View.GONE);
            }
        });

        // params must exist before the first load, because both load methods write the mode flag
        // into it.
        params = new HashMap<>();
        loadReportFragmentData();
        return view;
    }

    public void loadReportFragmentData() {

        // Resets to a loading state; the transaction callback later hides the progress bar and
        // reveals the list, the empty state or the error state.
        progressBarReports.setVisibility(View.VISIBLE);
        reportListView.setVisibility(View.GONE);
        reportErrorState.setVisibility(View.GONE);
        reportEmptyState.setVisibility(View.GONE);

        if (isHoldClicked) {
            loadHoldTransactions();
        } else if (isSettlementClicked) {
            loadSettlementDetails();
        }

        // The aggregate request is sent after the mode flag has been written, so it carries the
        // same filters and mode as the list request.
        getTerminalTrxnAggregate();
    }

    public void loadSettlementDetails() {
        // Removing only_hold before adding only_settled keeps the two mode flags from being sent
        // together; for example {only_hold=true} becomes {only_settled=true}.
        if (params.containsKey("only_hold"))
            params.remove("only_hold");

        params.put("only_settled", true);
        getTransactions();
    }

    public void loadHoldTransactions() {
        // Mirror of loadSettlementDetails: {only_settled=true} becomes {only_hold=true}.
        if (params.containsKey("only_settled"))
            params.remove("only_settled");

        params.put("only_hold", true);
        getTransactions();
    }

    public void getTerminalTrxnAggregate() {

        ApiClient.getInstance().getTerminalTrxnAggregate(params, new Callback<List<TransactionAggregateResponse>>() {
            @Override
            public void onResponse(Call<List<TransactionAggregateResponse>> call, Response<List<TransactionAggregateResponse>> response) {
                List<TransactionAggregateResponse> transactionAggregateResponse = response.body();

                // Only a 200 with a non-empty list updates the stats, using its first element;
                // other responses and failures leave the last shown totals in place.
                if (response.code() == 200 && transactionAggregateResponse.size() > 0) {
                    ReportFragment.this.transactionAggregateResponse = transactionAggregateResponse.get(0);
                    loadReportStats();
                }
            }

            @Override
            public void onFailure(Call<List<TransactionAggregateResponse>> call, Throwable t) {
            }
        });
    }

    public void getTransactions() {

        ApiClient.getInstance().getTerminalTransactions(params, new Callback<TransactionResponse>() {
            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                // Hidden before the status check, so the progress bar goes away for every
                // response.
                progressBarReports.setVisibility(View.GONE);

                if (response.code() == 200) {

                    TransactionResponse transactionResponse = response.body();
                    ArrayList<TransactionModel> transactionModels = transactionResponse.docs;
                    if (transactionModels.size() > 0) {
                        reportListView.setVisibility(View.VISIBLE);
                        transactionListAdapter = new TransactionListAdapter(transactionModels, getContext());

                        // Only in settled mode is the adapter told to show settled data.
                        if (isSettlementClicked) {
                            transactionListAdapter.showSettledData = true;
                        }

                        reportListView.setAdapter(transactionListAdapter);

                        // The listener reads from the transactionListAdapter field, which each
                        // non-empty load replaces, so a tapped position maps onto the rows now
                        // shown.
                        reportListView.setOnItemClickListener((parent, view, position, id) -> {
                            HomeActivity homeActivity = (HomeActivity) getActivity();
                            TransactionModel transactionModel = transactionListAdapter.getItem(position);

                            homeActivity.showTransactionDetail(transactionModel);
                        });
                    } else {
                        // A previously set adapter is detached so rows from an earlier mode or
                        // filter don't remain under the empty state.
                        if (transactionListAdapter != null) {
                            reportListView.setVisibility(View.GONE);
                            reportListView.setAdapter(null);
                        }
                        reportEmptyState.setVisibility(View.VISIBLE);
                    }
                } else {
                    errorStateText.setText("Something went wrong");
                    reportErrorState.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable t) {
                progressBarReports.setVisibility(View.GONE);


                // Failures are told apart only by the network check: no connection gives the
                // connectivity message, any other failure the generic one.
                if (!Utils.isNetworkConnected(getContext())) {
                    errorStateText.setText("No Internet Connectivity");
                } else {
                    errorStateText.setText("Something went wrong");
                }
                reportErrorState.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Writes nothing until an aggregate has arrived; after that the total shows total_hold_volume
     * formatted as en-IN currency and the count shows total_hold.
     */
    public void loadReportStats() {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en","IN"));
        String total = format.format(0);

        if (transactionAggregateResponse != null) {
            NumberFormat format2 = NumberFormat.getCurrencyInstance(new Locale("en","IN"));
            String total2_value = format2.format(transactionAggregateResponse.total_hold_volume);

            reportStatsTotal.setText(total2_value);
            reportStatsCount.setText(transactionAggregateResponse.total_hold.toString());
        }
    }
}

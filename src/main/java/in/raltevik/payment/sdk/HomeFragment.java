/*
 * Builds the terminal's home dashboard screen. onCreateView inflates the layout and binds the
 * statistics text views. It then loads the terminal's transaction and VAS sets from
 * TerminalParameters and requests today's transaction aggregate. When that request returns, its
 * callback writes the total volume, transaction count and void count into those views.
 * onViewCreated then hands the group RecyclerViews to a DashboardHandler, or hides the VAS group
 * when no VAS sets were loaded. The text views must be bound before the aggregate request is sent,
 * because the callback writes into them directly.
 */
package in.raltevik.payment.sdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import in.raltevik.payment.sdk.Adapter.HeadingItemClickListener;
import in.raltevik.payment.sdk.Adapter.HeadingListResponse;
import in.raltevik.payment.sdk.Adapter.OtherPaymentHeadingAdapter;
import in.raltevik.payment.sdk.Adapter.PaymentHeadingAdapter;
import in.raltevik.payment.sdk.Adapter.TransactionAdapter;
import in.raltevik.payment.sdk.Adapter.TransactionListResponse;
import in.raltevik.payment.sdk.dashboard.DashboardHandler;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {
    RecyclerView heading_recyclerview;
    RecyclerView others_heading_recyclerview, transaction_recyclerview, others_transaction_recyclerview;
    Button startSaleBtn;
    LinearLayout home_dashboard_lay;
    CardView transaction_card, others_transaction_card;
    PaymentHeadingAdapter paymentHeadingAdapter;
    OtherPaymentHeadingAdapter otherPaymentHeadingAdapter;
    TransactionAdapter transactionAdapter;
    HeadingItemClickListener headingItemClickListener;
    /**
     * Filled by othersHeadingMenuList; each call appends another "Pay by Link" entry, so two calls
     * leave two identical entries.
     */
    private List<HeadingListResponse> othersHeadingList = new ArrayList<>();
    private List<TransactionListResponse> transactionMenuList = new ArrayList<>();
    Map<String, Object> params;
    LinearLayout progressBarRecentTransactions;
    /**
     * Snapshots taken from TerminalParameters in onCreateView; onViewCreated decides VAS
     * visibility from vasSets rather than re-reading it.
     */
    ApiResponse.TransactionSets transactionSets;
    ApiResponse.VasSets vasSets;
    ListView transactionListview;
    TextView transactionStatsTotal, totalTrxnCount, totalVoidCount;
    TextView errorStateText;
    Button errorStateRefresh;
    String headingClickValue;
    /**
     * Kept in a field so one handler serves the fragment instance across view recreations; it is
     * created lazily in onViewCreated.
     */
    private DashboardHandler dashboardHandler;

    public HomeFragment() {
    }

    /**
     * Returns a fragment whose argument Bundle is empty; nothing from param1 or param2 is placed
     * in it.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Appends a single "Generate Link" menu entry to transactionMenuList; repeated calls add
     * duplicates.
     */
    private void LoadPaybyLinkList() {
        TransactionListResponse paybyLinkLoad = new TransactionListResponse();
        paybyLinkLoad.setImage(R.drawable.ic_cash_withdraw);
        paybyLinkLoad.setText("Generate Link");
        transactionMenuList.add(paybyLinkLoad);
    }

    private void othersHeadingMenuList() {
        HeadingListResponse cardListResponse = new HeadingListResponse();
        cardListResponse.setImage(R.drawable.ic_pay_by_link);
        cardListResponse.setText("Pay by Link");
        othersHeadingList.add(cardListResponse);
    }

    /**
     * Asks the server for the totals of the current local day: if today formats as D in
     * yyyy-MM-dd, from_date becomes "D 00:00" and to_date becomes "D 23:59".
     */
    public void getTerminalTrxnAggregate() {
        Map<String, Object> trxnParams = new HashMap<>();
        // The pattern has no locale argument and Calendar.getInstance uses the device time zone,
        // so "today" is the device's local day.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Calendar nowD = Calendar.getInstance();
        String filterFromDate = df.format(nowD.getTime()) + " 00:00";
        String filterToDate = df.format(nowD.getTime()) + " 23:59";

        trxnParams.put("from_date", filterFromDate );
        trxnParams.put("to_date", filterToDate );
        ApiClient.getInstance().getTerminalTrxnAggregate(trxnParams, new Callback<List<TransactionAggregateResponse>>() {
            @Override
            public void onFailure(Call<List<TransactionAggregateResponse>> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<List<TransactionAggregateResponse>> call, Response<List<TransactionAggregateResponse>> response) {
                List<TransactionAggregateResponse> transactionStats = response.body();
                // The && short-circuits, so a non-200 response never reaches size(). A 200
                // response with an empty list leaves the three text views showing whatever they
                // held before. Only the first aggregate in the list is displayed.
                if(response.code()==200 && transactionStats.size()>0){
                    TransactionAggregateResponse responseStats = transactionStats.get(0);
                    // Formats total_volume as currency using the platform's Indian-English (en-IN)
                    // locale data for symbol and grouping.
                    NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
                    String amount = nf.format(responseStats.total_volume);
                    transactionStatsTotal.setText(amount);
                    totalTrxnCount.setText(responseStats.count.toString());
                    totalVoidCount.setText(responseStats.total_void.toString());
                }
            }
        });
    }

    /**
     * Refresh entry point for the host; it only re-sends the aggregate request and does not touch
     * the dashboard lists.
     */
    public void loadHomeFragmentData(){
        getTerminalTrxnAggregate();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view =inflater.inflate(R.layout.raltevik_fragment_home, container,false);

        transactionListview = (ListView)view.findViewById(R.id.transactionListview);
        transactionStatsTotal = (TextView) view.findViewById(R.id.transactionStatsTotal);
        totalTrxnCount = (TextView) view.findViewById(R.id.totalTrxnCount);
        totalVoidCount = (TextView) view.findViewById(R.id.totalVoidCount);
        errorStateText = (TextView) view.findViewById(R.id.errorStateText);
        errorStateRefresh = (Button) view.findViewById(R.id.errorStateRefresh);

        startSaleBtn = (Button) view.findViewById(R.id.startSaleBtn);
        home_dashboard_lay = view.findViewById(R.id.home_dashboard_lay);

        // A tap anywhere on the dashboard layout selects the sales item in the host's navigation;
        // the cast requires the hosting activity to be a HomeActivity.
        home_dashboard_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity)getActivity()).navigation.setSelectedItemId(R.id.navigation_sales);
            }
        });

        // init must run before the two getters so that they read this terminal's stored
        // parameters.
        TerminalParameters.getInstance().init(requireContext());
        transactionSets = TerminalParameters.getInstance().getTerminalTxnSets();
        vasSets = TerminalParameters.getInstance().getTerminalVasSets();

        params = new HashMap<>();
        // Sent only after all stat views are bound above, so the asynchronous callback has
        // non-null views to write into.
        getTerminalTrxnAggregate();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        System.out.println("Txn Set: " + TerminalParameters.getInstance().getTerminalTxnSets());
        System.out.println("Txn Set: " + TerminalParameters.getInstance().getTerminalVasSets());
        // Created once per fragment instance but given the freshly inflated RecyclerViews on every
        // view creation.
        if(dashboardHandler==null) dashboardHandler = new DashboardHandler((HomeActivity) getActivity());
        dashboardHandler.setRecyclerView((RecyclerView) view.findViewById(R.id.group_rv));
        // A null vasSets hides the VAS group entirely instead of binding an empty list.
        if(vasSets!=null) dashboardHandler.setVasView((RecyclerView) view.findViewById(R.id.vas_group));
        else view.findViewById(R.id.vas_group).setVisibility(View.GONE);
    }
}

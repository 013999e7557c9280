/*
 * Lists gold products for delivery in a RecyclerView and lets the user pick one. onCreate builds
 * the adapter over a list the fragment owns and sets its click listener. onViewCreated attaches
 * the adapter, adds grid spacing, loads products from the gold service and refills that same list.
 * A pick compares the product's metal weight with the gold balance held by the host dashboard
 * activity: if the balance is too low, the user is offered a switch to tab "1", otherwise product
 * detail opens. A product reply with code 4 shows a login dialog whose result refreshes the host's
 * dashboard data.
 */
package com.melletra.pay1.noncore.safegold.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.lib.UIUtility;
import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.safegold.activity.GoldCustomerDashboardActivity;
import com.melletra.pay1.noncore.safegold.activity.GoldProductDetailActivity;
import com.melletra.pay1.noncore.safegold.adapter.GoldProductAdapter;
import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.entity.GoldProdcuts;
import com.melletra.pay1.noncore.safegold.entity.GoldProduct;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoldDeliverFragment extends Fragment {

    /**
     * Cast in onCreate, so the host must be GoldCustomerDashboardActivity. Its dashboard data
     * supplies the balance, the user id and the mobile number.
     */
    private GoldCustomerDashboardActivity activity;

    private RecyclerView recyclerView;

    private GoldProductAdapter adapter;
    /**
     * Handed to the adapter in onCreate. The load callback clears and refills this same object,
     * then calls notifyDataSetChanged.
     */
    private List<GoldProduct> goldProducts = new ArrayList<>();
    private TextView emptyView;

    public static GoldDeliverFragment getInstance() {
        return new GoldDeliverFragment();
    }

    public GoldDeliverFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (GoldCustomerDashboardActivity) getActivity();
        adapter = new GoldProductAdapter(getContext(), goldProducts);
        adapter.setListener(product -> {

            // The weight string is parsed with Double.parseDouble, so a non-numeric value throws
            // NumberFormatException. Only a strictly larger weight is blocked: for a weight of
            // "1.0" and a balance of 0.5 the alert appears, while equal values open the detail
            // screen.
            if (Double.parseDouble(product.getMetalWeight()) > activity.getDashboardData().getGoldUser().getGoldBalanceDouble()) {

                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Gold Balance Alert");
                builder.setMessage("Insufficient gold in gold balance, Please buy more gold for delivery");
                builder.setNegativeButton("CLOSE", null);
                builder.setPositiveButton("BUY NOW", (dialog, which) -> {
                    activity.setSelectedTab("1");
                });
                builder.create().show();
            } else {
                Intent intent = new Intent(getActivity(), GoldProductDetailActivity.class);
                intent.putExtra("goldDashboard", activity.getDashboardData());
                intent.putExtra("product", product);
                // The customer id is sent as a String by concatenating it with "".
                intent.putExtra("customer_id", "" + activity.getDashboardData().getGoldUser().getId());
                startActivity(intent);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sg_deliver, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle("Deliver");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.emptyView);

        recyclerView.setAdapter(adapter);
        // Spacing assumes three columns. Each offset uses integer division, so the left/right
        // values are 20/6 for column 0, 14/13 for column 1 and 7/20 for column 2. Only positions 0
        // to 2 get a top gap, and every item gets a 20-pixel bottom gap. A negative position,
        // meaning the view is not bound to an adapter item, gets zero offsets.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Spacing for a three-column grid
                int position = parent.getChildAdapterPosition(view);
                if (position >= 0) {
                    int column = position % 3;

                    outRect.left = 20 - (column * 20)/3;
                    outRect.right = (column + 1) * 20/3;
                    if(position < 3){
                        outRect.top = 20;
                    }
                    outRect.bottom = 20;
                } else {
                    outRect.left = 0;
                    outRect.right = 0;
                    outRect.top = 0;
                    outRect.bottom = 0;
                }
            }
        });

        // The request starts on every view creation, so returning to this fragment reloads the
        // list. Both callbacks hide this progress dialog first.
        activity.showDialog(getString(R.string.please_wait), false);

        GoldService.getGoldService(getContext()).goldProducts().enqueue(new Callback<GoldProdcuts>() {
            @Override
            public void onFailure(Call<GoldProdcuts> call, Throwable t) {
                // Inside the anonymous callback, fields are read through the static helpers at the
                // end of the class, with GoldDeliverFragment.this passed in.
                getDashboardActivity(GoldDeliverFragment.this).hideDialog();
                UIUtility.showErrorDialgo(getContext(), "Network Error", "No internet connection");
            }

            @Override
            public void onResponse(Call<GoldProdcuts> call, Response<GoldProdcuts> response) {
                getDashboardActivity(GoldDeliverFragment.this).hideDialog();
                GoldProdcuts prodcuts = response.body();
                if (prodcuts == null) {
                    UIUtility.showErrorDialgo(getContext());
                } else if (response.isSuccessful() && prodcuts.isSuccess()) {
                    // Clearing before addAll makes a reload replace the list rather than append to
                    // it.
                    getGoldProducts(GoldDeliverFragment.this).clear();
                    getGoldProducts(GoldDeliverFragment.this).addAll(prodcuts.getData());
                    getAdapter(GoldDeliverFragment.this).notifyDataSetChanged();
                    // The empty view is toggled only after a successful load.
                    if(getGoldProducts(GoldDeliverFragment.this).isEmpty()){
                        getEmptyView(GoldDeliverFragment.this).setVisibility(View.VISIBLE);
                    }else {
                        getEmptyView(GoldDeliverFragment.this).setVisibility(View.GONE);
                    }
                } else if (prodcuts.getCode() == 4) {
                    // Non-cancelable login dialog prefilled with the stored mobile number. Its
                    // dashboard result goes to the host through refreshDashboardData.
                    GoldLoginDialog dialog = GoldLoginDialog.getInstance(getDashboardActivity(GoldDeliverFragment.this).getDashboardData().getGoldUser().getMobileNo());
                    dialog.setCancelable(false);
                    dialog.setListener(dashboardData -> {
                        getDashboardActivity(GoldDeliverFragment.this).refreshDashboardData(dashboardData);
                    });
                    dialog.show(getChildFragmentManager(), "");
                } else {
                    UIUtility.showErrorDialgo(getContext(), "Error", prodcuts.getMessage());
                }
            }
        });
    }

    /**
     * These static helpers return the fields unchanged. getGoldProducts returns the raw List type.
     */
    private static GoldCustomerDashboardActivity getDashboardActivity(GoldDeliverFragment fragment) {
        return fragment.activity;
    }

    private static GoldProductAdapter getAdapter(GoldDeliverFragment fragment) {
        return fragment.adapter;
    }

    private static List getGoldProducts(GoldDeliverFragment fragment) {
        return fragment.goldProducts;
    }

    private static TextView getEmptyView(GoldDeliverFragment fragment) {
        return fragment.emptyView;
    }
}

/*
 * Builds the report menu screen. Most entries open a report activity when the user is logged in
 * and the login screen otherwise. The retailer's employees are read from stored JSON into a list;
 * each row shows a balance, can refresh it, and opens the same reports with that employee's id and
 * name attached. The customer insight entry calls a network service behind a progress dialog and
 * opens the returned link in a custom tab. The dialog is held in one field: showDialog must run
 * before hideDialog, which dismisses whatever dialog that field holds.
 */
package com.dranono.pay1.ui.report;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.insurance_attach.InsuranceAttachReport;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIComponent.WalletHistoryActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.network.APICall;
import com.dranono.pay1.ui.commisionstructure.CommisionStructureActivity;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.ui.whitelisting.CustomerVerificationReportActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportFragment extends Fragment {
    /**
     * View references bound in onViewCreated; they are null before the view exists, so the
     * listeners and list setup rely on that method running first.
     */
    private TextView balanceHistory, commissionStructure, transactionHistory, earnings, topupHistory, insuranceAttach, dynamicReport, customerInsight;
    private View customerVerification;
    private TextView customerVerificationCount;
    private RecyclerView employeesList;

    /**
     * Sends the user id and the current time to the customer insight endpoint, then either opens
     * the returned link or shows the server's message. The dialog opened here is closed in both
     * callbacks.
     */
    private void navigateToCustomerInsight() {
        Map<String, String> mapParams = new HashMap<>();
        mapParams.put("user_id", Pay1Library.getUserId());
        String pattern = "yyyy-MM-dd HH:mm:ss.SSS";
        // SimpleDateFormat built this way uses the device's default locale and time zone. The
        // pattern gives a four-digit year down to three-digit milliseconds, separated by dashes, a
        // space and colons.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        mapParams.put("timestamp", date);
        // The dialog cannot be cancelled, so it stays up until one of the callbacks calls
        // hideDialog.
        showDialog(getString(R.string.please_wait), false);
        APICall.getMerchantServiceForNdc(requireContext()).customerInsight(mapParams).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> apiCall, Throwable throwable) {
                // A transport failure, such as no connection, gets a generic error alert rather
                // than a server message.
                hideDialog();
                UIUtility.showAlertDialog(getContext(), getString(R.string.failure), getString(R.string.some_error_occurred), getString(R.string.ok), null, null, null);
            }

            @Override
            public void onResponse(Call<JsonElement> apiCall, Response<JsonElement> apiResponse2) {
                try {
                    // The dialog is dismissed first so that it closes even if parsing below
                    // throws.
                    hideDialog();
                    // body() is null for unsuccessful HTTP responses; the NullPointerException
                    // from toString is then caught below and shown as the generic error.
                    String response = apiResponse2.body().toString();
                    JSONObject jsonObject = new JSONObject(response);
                    // The meaning of "description" depends on "status": on success it is an object
                    // holding the link under "dlink", otherwise it is a plain string message shown
                    // to the user.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        JSONObject description = jsonObject.getJSONObject("description");
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        builder.setToolbarColor(ContextCompat.getColor(getActivity(), R.color.pay1Red));
                        CustomTabsIntent customTabsIntent = builder.build();
                        // The link opens in a Chrome custom tab with the app's red toolbar, not in
                        // an in-app web view.
                        customTabsIntent.launchUrl(getActivity(), Uri.parse(description.getString("dlink")));
                    } else {
                        String description = jsonObject.getString("description");
                        UIUtility.showAlertDialog(getContext(), getString(R.string.failure), description, getString(R.string.ok), null, null, null);
                    }
                } catch (Exception e) {
                    // Any JSON key that is missing or has the wrong type lands here, as does a
                    // null body, so the user sees one generic failure alert.
                    UIUtility.showAlertDialog(getContext(), getString(R.string.failure), getString(R.string.some_error_occurred), getString(R.string.ok), null, null, null);
                }
            }
        });
    }

    /**
     * Replaced on every showDialog call; only the most recent dialog can be dismissed through
     * hideDialog.
     */
    private ProgressDialog progressDialog;

    /**
     * Calling this before any showDialog throws, because the field is still null.
     */
    public void hideDialog() {
        progressDialog.dismiss();
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_report, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        balanceHistory = view.findViewById(R.id.balanceHistory);
        commissionStructure = view.findViewById(R.id.commissionStructure);
        transactionHistory = view.findViewById(R.id.transactionHistory);
        earnings = view.findViewById(R.id.earnings);
        topupHistory = view.findViewById(R.id.topupHistory);
        insuranceAttach = view.findViewById(R.id.insuranceAttach);
        dynamicReport = view.findViewById(R.id.dynamicReport);
        customerInsight = view.findViewById(R.id.customerInsight);

        customerVerification = view.findViewById(R.id.customerVerification);
        customerVerificationCount = view.findViewById(R.id.customerVerificationCount);
        employeesList = view.findViewById(R.id.employeesList);


        // The employee list is hidden in three cases: the stored string is empty, it parses to an
        // array of length zero, or it fails to parse as a JSON array. Only a non-empty array shows
        // the list with an adapter.
        try {
            if (Pay1Library.getRetailerEmployeesData().isEmpty()) {
                employeesList.setVisibility(View.GONE);
            } else {
                JSONArray employees = new JSONArray(Pay1Library.getRetailerEmployeesData());
                if (employees.length() == 0) {
                    employeesList.setVisibility(View.GONE);
                } else {
                    employeesList.setVisibility(View.VISIBLE);
                    employeesList.setLayoutManager(new LinearLayoutManager(requireContext()));
                    employeesList.setAdapter(new EmployeeReportAdapter(employees));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            employeesList.setVisibility(View.GONE);
        }

        ((HomeActivity) getActivity()).setCopartenerLogo("Report", Pay1Library.getStringPreference("coPartnerData"));

        // Each menu listener below follows the same shape: if logged in, log an analytics event
        // and start the report activity; if not, send the user to LoginActivity.
        earnings.setOnClickListener(v -> {
            if (Pay1Library.isLoggedIn()) {
                EventsConstant.setSimpleEvent("earnings_clicked");
                startActivity(new Intent(getActivity(), EarningReportActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        });

        // This entry opens DynamicReportActivity, the same screen as dynamicReport, and logs the
        // same event name as topupHistory.
        transactionHistory.setOnClickListener(v -> {
            if (Pay1Library.isLoggedIn()) {
                EventsConstant.setSimpleEvent("topup_hist_clicked");
                startActivity(new Intent(getActivity(), DynamicReportActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        });

        commissionStructure.setOnClickListener(v -> {
            if (Pay1Library.isLoggedIn()) {
                EventsConstant.setSimpleEvent("com_structure_clicked");
                startActivity(new Intent(getActivity(), CommisionStructureActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        });

        balanceHistory.setOnClickListener(v -> {
            if (Pay1Library.isLoggedIn()) {
                EventsConstant.setSimpleEvent("bal_hist_clicked");
                startActivity(new Intent(getActivity(), WalletHistoryActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        });

        topupHistory.setOnClickListener(v -> {
            if (Pay1Library.isLoggedIn()) {
                EventsConstant.setSimpleEvent("topup_hist_clicked");
                startActivity(new Intent(getActivity(), TopupHistoryActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }

        });

        // Unlike the other entries, this one starts its activity without checking login.
        insuranceAttach.setOnClickListener(v -> {
            EventsConstant.setSimpleEvent("topup_hist_clicked");
            startActivity(new Intent(getActivity(), InsuranceAttachReport.class));
        });

        dynamicReport.setOnClickListener(v -> {
            if (Pay1Library.isLoggedIn()) {
                EventsConstant.setSimpleEvent("topup_hist_clicked");
                startActivity(new Intent(getActivity(), DynamicReportActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }

        });
        // The count is read once when the view is created and shown in parentheses, for example 5
        // becomes "(5)". It does not refresh while the view stays up.
        customerVerificationCount.setText("(" + Pay1Library.getCustomerVerificationCount() + ")");
        customerVerification.setOnClickListener(v -> {
            if (Pay1Library.isLoggedIn()) {
                startActivity((new Intent(getActivity(), CustomerVerificationReportActivity.class)));
            } else {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // No login check here; the request goes out using whatever user id Pay1Library returns.
        customerInsight.setOnClickListener(v -> {
            EventsConstant.setSimpleEvent("customer_insight_clicked");
            navigateToCustomerInsight();
        });
    }

    /**
     * Builds a new dialog on each call and keeps only the latest in the field, so two overlapping
     * calls leave the first dialog unreachable by hideDialog.
     */
    public void showDialog(String msg, boolean isCancelable) {
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    /**
     * Shows one row per element of the employees array. It reads each element again on every bind,
     * so the array passed in is the adapter's only data source.
     */
    public class EmployeeReportAdapter extends RecyclerView.Adapter<EmployeeReportAdapter.ViewHolder> {
        JSONArray employees;

        public EmployeeReportAdapter(JSONArray employees) {
            this.employees = employees;
        }

        @Override
        public int getItemCount() {
            return employees.length();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            try {
                // "user_id" and "name" are required: getString throws when either is missing, and
                // the catch below then skips the rest of the binding. optString returns an empty
                // string for a missing "closing_combined".
                JSONObject json = employees.getJSONObject(position);
                String userId = json.getString("user_id");
                String userName = json.getString("name");
                String closingCombined = json.optString("closing_combined");

                holder.employeeName.setText(userName);
                // isBlank also treats whitespace-only text as empty. A value such as "1500.50" is
                // shown as "₹ 1500.50"; a blank one hides the whole balance row.
                if (closingCombined.isBlank()) {
                    holder.balanceContainer.setVisibility(View.GONE);
                } else {
                    holder.balanceContainer.setVisibility(View.VISIBLE);
                    holder.balanceText.setText("₹ " + closingCombined);
                }

                holder.refreshBalance.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The pivot is at half the view's own width and height, so the icon spins
                        // about its centre. It turns 360 degrees every 2000 ms and repeats until
                        // the balance callback cancels it.
                        Animation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
                        rotate.setRepeatCount(Animation.INFINITE);
                        rotate.setDuration(2000);
                        view.startAnimation(rotate);
                        // userId and holder are captured from this bind, so the callback updates
                        // the holder that was bound when the tap happened.
                        Pay1Library.getWalletBalance(holder.itemView.getContext(), userId, (balance) -> {
                            // The spin is stopped whatever comes back. The text changes only for a
                            // non-null, non-empty balance, so a failed lookup leaves the previous
                            // amount shown.
                            if (view.getAnimation() != null)
                                view.getAnimation().cancel();
                            if (balance != null && !balance.isEmpty()) {
                                holder.balanceText.setText("₹ " + balance);
                            }
                        });
                    }
                });

                // The employee rows reuse the retailer's report screens, adding the row's id and
                // name under "emp_user_id" and "emp_user_name".
                holder.earnings.setOnClickListener(v -> {
                    if (Pay1Library.isLoggedIn()) {
                        EventsConstant.setSimpleEvent("earnings_clicked");
                        Intent intent = new Intent(getActivity(), EarningReportActivity.class);
                        intent.putExtra("emp_user_id", userId);
                        intent.putExtra("emp_user_name", userName);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    }
                });

                // As with the top-level transaction history entry, this opens
                // DynamicReportActivity.
                holder.transactionHistory.setOnClickListener(v -> {
                    if (Pay1Library.isLoggedIn()) {
                        EventsConstant.setSimpleEvent("topup_hist_clicked");
                        Intent intent = new Intent(getActivity(), DynamicReportActivity.class);
                        intent.putExtra("emp_user_id", userId);
                        intent.putExtra("emp_user_name", userName);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    }

                });

                holder.balanceHistory.setOnClickListener(v -> {
                    if (Pay1Library.isLoggedIn()) {
                        EventsConstant.setSimpleEvent("bal_hist_clicked");
                        Intent intent = new Intent(getActivity(), WalletHistoryActivity.class);
                        intent.putExtra("emp_user_id", userId);
                        intent.putExtra("emp_user_name", userName);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        getActivity().startActivity(intent);
                    }
                });
            } catch (Exception e) {
                // Errors while binding a row are only logged, so a bad element leaves that row
                // partly bound instead of breaking the list.
                e.printStackTrace();
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // attachToRoot is false because RecyclerView adds the row to its parent itself.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_employee_report, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * Looks up each row's child views once when the holder is created, so binding only sets
         * text, visibility and listeners.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView employeeName;
            View earnings, transactionHistory, balanceHistory, balanceContainer, refreshBalance;
            TextView balanceText;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                employeeName = itemView.findViewById(R.id.employeeName);
                earnings = itemView.findViewById(R.id.earnings);
                transactionHistory = itemView.findViewById(R.id.transactionHistory);
                balanceHistory = itemView.findViewById(R.id.balanceHistory);
                balanceContainer = itemView.findViewById(R.id.balanceContainer);
                balanceText = itemView.findViewById(R.id.balanceText);
                refreshBalance = itemView.findViewById(R.id.refreshBalance);
            }
        }
    }

}

/*
 * Shows the user's saved transactions in a RecyclerView and lets them delete one. onCreate builds
 * the adapter around txnList with this fragment as its click listener. onViewCreated attaches that
 * adapter and calls prepareTxnData to fill the list from the API. A tapped row's tag carries the
 * transaction id; onClick asks for confirmation, then deleteTransaction asks the server to delete
 * it and drops it locally once the user acknowledges the result. Both loading and deleting write
 * the current list size to the DMT_SAVED_TXN_COUNT preference.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.adapter.SavedTransactionAdapter;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.remit.entity.Transaction;
import com.dranono.pay1.remit.entity.TransactionList;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fragment to view list of saved transactions
 */

public class SaveTransactionFragment extends BaseFragment implements View.OnClickListener {
    private LinearLayout emptyView;
    /**
     * Passed to the adapter in onCreate, and later cleared and refilled in place rather than
     * replaced by a new list.
     */
    private List<Transaction> txnList = new ArrayList<>(); // contains saved transactions
    private SavedTransactionAdapter txnDataAdapter;

    private RecyclerView recyclerView;


    private void deleteTransaction(final int id) {
        showDialog(getString(R.string.please_wait), false);

        // The int id is sent to the API as a string, e.g. 42 becomes "42".
        getApi().deleteSavedTransactions(id + "").enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                if (response.isSuccessful()) {
                    try {

                        // ResponseUtility parses the raw JSON body; a malformed body lands in the
                        // JSONException branch and shows the generic error.
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());

                        if (responseUtility.isSuccessType()) {
                            // Local removal runs only in the alert's OK handler, so the row stays
                            // visible until the user dismisses the success message.
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.delete), responseUtility.getMessage(), getString(R.string.ok), null, (dialogInterface, i) -> {
                                // A throwaway Transaction holding only the id is the key for
                                // List.remove(Object), so removal depends on Transaction equality
                                // matching on that id.
                                Transaction transaction = new Transaction();
                                transaction.setId(id);
                                txnList.remove(transaction);
                                // The count is written after the removal, so it reflects the
                                // smaller list, e.g. 5 saved before the delete stores "4".
                                Pay1Library.setStringPreference(Pay1Library.DMT_SAVED_TXN_COUNT, String.valueOf(txnList.size()));
                                txnDataAdapter.savedTxns.remove(transaction);
                                txnDataAdapter.notifyDataSetChanged();
                            }, null);

                        } else {
                            showError(responseUtility.getMessage());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showError(getString(R.string.some_error_occurred));

                    }
                } else {
                    showError(getString(R.string.some_error_occurred));
                }

                // Each branch above falls through to here, so the please-wait dialog opened at the
                // start of the method is closed after success, server failure, parse error or
                // non-2xx status.
                hideDialog();

            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.some_error_occurred));

            }
        });


    }

    private void prepareTxnData() {

        showDialog(getString(R.string.please_wait), false);
        getApi().getSavedTransactions().enqueue(new Callback<TransactionList>() {
            @Override
            public void onResponse(Call<TransactionList> call, Response<TransactionList> response) {

                if (response.isSuccessful()) {
                    // type is the server's success flag, so a 2xx HTTP response can still carry a
                    // failure.
                    if (response.body().type) {
                        // Clearing first makes a reload replace the old rows instead of appending
                        // to them.
                        txnList.clear();
                        txnList.addAll(response.body().description.data);
                        txnDataAdapter.notifyDataSetChanged();

                        UIUtility.toggleList(emptyView, txnList);
                        Pay1Library.setStringPreference(Pay1Library.DMT_SAVED_TXN_COUNT, String.valueOf(txnList.size()));


                    } else {

                        // Error code 860 gets an activation-required alert with the server
                        // message; any other failure code shows that message as an error.
                        if (response.body().errorCode == 860) {

                            UIUtility.showAlertDialog(getActivity(), getString(R.string.activation_required), response.body().description.msg, getString(R.string.ok), null, null, null);
                        } else {


                            showError(response.body().description.msg);
                        }
                    }
                }
                // Reached for every HTTP response, so a non-2xx status closes the dialog without
                // showing an error.
                hideDialog();


            }

            @Override
            public void onFailure(Call<TransactionList> call, Throwable t) {

                hideDialog();
                // Network failures use the connection_error text, while deleteTransaction shows
                // the generic some_error_occurred text.
                showError(getString(R.string.connection_error));
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_saved_transactions_list, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.saved_transaction);

        recyclerView = (RecyclerView) view.findViewById(R.id.transactions_recycler_view); // list of saved transactions
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // txnDataAdapter already exists here because onCreate runs before onViewCreated.
        recyclerView.setAdapter(txnDataAdapter);

        emptyView = (LinearLayout) view.findViewById(R.id.emptyView); // empty view when no saved transactions found


        // Reloads from the server each time the view is created, not just the first time the
        // fragment is shown.
        prepareTxnData();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate so the same adapter and txnList are reused if the view is recreated;
        // this fragment is the listener whose onClick handles delete taps.
        txnDataAdapter = new SavedTransactionAdapter(getActivity(), txnList, this);


    }

    @Override
    public void onClick(View view) {

        // The row's tag must hold an Integer transaction id; a null tag or another type makes this
        // line throw.
        final int id = (int) view.getTag();

        // Nothing is sent to the server until the user picks Delete; Cancel leaves the list
        // untouched.
        UIUtility.showAlertDialog(getActivity(), getString(R.string.confirm_delete), getString(R.string.are_u_sure_delete_trnx), getString(R.string.delete), getString(R.string.cancel), (dialog, which) -> {

            deleteTransaction(id);
        }, null);

    }
}

/*
 * Shows the user's saved transactions in a list and lets each one be deleted. The adapter is built
 * in onCreate around txnList, attached to the RecyclerView in onViewCreated, and then
 * prepareTxnData fetches the list from the API and refills txnList in place. The adapter calls
 * back into onClick with the row's id in the view tag. After a confirmation dialog,
 * deleteTransaction asks the API to delete that row and, once the user dismisses the result alert,
 * drops it from the local lists. Both the load and the delete store the current list size as a
 * string preference under DMT_SAVED_TXN_COUNT.
 */
package com.dranono.pay1.banking_service.remit2.ui.fragment;

import android.content.DialogInterface;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SaveTransactionFragment extends BaseFragment implements View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * The list is cleared and refilled rather than reassigned, so the reference handed to the
     * adapter in onCreate stays the one being updated.
     */
    private List<Transaction> txnList = new ArrayList<>();
    private SavedTransactionAdapter txnDataAdapter;

    private LinearLayout emptyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view exists so onViewCreated can attach it; the fragment itself is
        // passed as the row click listener, and ppiVendorMode is switched on for this screen.
        txnDataAdapter = new SavedTransactionAdapter(getActivity(), txnList, this);
        txnDataAdapter.ppiVendorMode = true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the inflater does not apply layout parameters declared on
        // the layout's root.
        return inflater.inflate(R.layout.activity_saved_transactions_list, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //Set Title
        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.saved_transaction);
        //Set views
        recyclerView = (RecyclerView) view.findViewById(R.id.transactions_recycler_view);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(txnDataAdapter);

        // This view must be found before prepareTxnData runs, because the load callback passes it
        // to toggleList.
        emptyView = view.findViewById(R.id.emptyView);

        prepareTxnData();
    }

    private void prepareTxnData() {
        // The blocking progress dialog opened here is closed by hideDialog in both callbacks
        // below.
        showDialog(getString(R.string.please_wait), false);
        Call<TransactionList> txnListCall = getApi().getSavedTransactions();
        txnListCall.enqueue(new Callback<TransactionList>() {
            @Override
            public void onFailure(Call<TransactionList> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.connection_error));
            }

            @Override
            public void onResponse(Call<TransactionList> call, Response<TransactionList> response) {
                if (response.isSuccessful()) {
                    // The body's type flag marks a logical success; only then is the list replaced
                    // and the count stored, so 3 returned rows give the preference value "3".
                    if (response.body().type) {
                        txnList.clear();
                        txnList.addAll(response.body().description.data);
                        txnDataAdapter.notifyDataSetChanged();

                        // Passes the refreshed list so the empty view matches the new contents.
                        UIUtility.toggleList(emptyView, txnList );
                        Pay1Library.setStringPreference(Pay1Library.DMT_SAVED_TXN_COUNT, String.valueOf(txnList.size()));
                    } else if (response.body().errorCode == 860) {
                        UIUtility.showAlertDialog(getActivity(), getString(R.string.activation_required), response.body().description.msg, getString(R.string.ok), null, null, null);
                    } else {
                        showError(response.body().description.msg);
                    }
                }
                hideDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The row view must carry the transaction id as an Integer tag; a tag of any other type
        // makes this cast throw.
        final int id = (int) v.getTag();
        UIUtility.showAlertDialog(getActivity(), getString(R.string.confirm_delete), getString(R.string.are_u_sure_delete_trnx), getString(R.string.delete), getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletion starts only from this dialog callback, never from the tap itself.
                deleteTransaction(id);
            }
        }, null);
    }

    private void deleteTransaction(int id) {
        showDialog(getString(R.string.please_wait), false);
        // The API takes the id as a string, so 42 is sent as "42".
        Call<JsonElement> savedTxn = getApi().deleteSavedTransactions(id + "");
        savedTxn.enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                hideDialog();
                showError(getString(R.string.some_error_occurred));
            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (response.isSuccessful()) {
                    try {
                        // The raw JSON body is parsed through ResponseUtility; malformed JSON
                        // lands in the JSONException branch below.
                        ResponseUtility data = new ResponseUtility(response.body().toString());
                        if (data.isSuccessType()) {
                            // Local state changes only after the user taps OK on the success
                            // alert, so the row stays visible until then.
                            UIUtility.showAlertDialog(getActivity(), getString(R.string.delete), data.getMessage(), getString(R.string.ok), null, (dialog, which) -> {
                                // The probe object carries only the id, so removal matches a list
                                // entry only if Transaction equality compares ids.
                                Transaction search = new Transaction();
                                search.setId(id);
                                txnList.remove(search);
                                // The count is recomputed after the removal, so 3 rows become "2".
                                Pay1Library.setStringPreference(Pay1Library.DMT_SAVED_TXN_COUNT, String.valueOf(txnList.size()));
                                // The adapter's own savedTxns collection is updated as well,
                                // before the list is redrawn.
                                txnDataAdapter.savedTxns.remove(search);
                                txnDataAdapter.notifyDataSetChanged();
                            }, null);
                        } else {
                            showError(data.getMessage());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        showError(getString(R.string.some_error_occurred));
                    }
                } else {
                    showError(getString(R.string.some_error_occurred));
                }
                hideDialog();
            }
        });
    }
}

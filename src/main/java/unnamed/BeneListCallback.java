/*
 * Turns the beneficiary list reply into BeneItem objects, keeps them on BeneListFragment and sets
 * a new BeneficiaryAdapter on its recycler. The adapter gets two hooks. host carries row actions
 * to the list fragment through BeneListListener, and listener calls openPay for the tapped row.
 * openPay copies the remitter's details from the fragment and the beneficiary's from the row into
 * DmtPayFragment's arguments. It then swaps that fragment in with a back stack entry, so Back
 * returns to the list.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.remittance.BeneListFragment;
import app.remittance.DmtPayFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the remitter's beneficiaries in the list fragment; paying one opens DmtPayFragment in the
 * list's place. The progress dialog is dismissed on every path.
 */
public final class BeneListCallback implements Callback {
    public final BeneListFragment fragment;
    public final AlertDialog dialog;

    public BeneListCallback(BeneListFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dialog.dismiss();
        DialogUtils.showMessage(fragment.context, t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        dialog.dismiss();
        if (!response.isSuccessful()) {
            DialogUtils.showMessage(fragment.context, response.message());
            return;
        }
        try {
            // A missing status or data key, or a data value that is not an array, throws and skips
            // the whole list update, showing the error text instead.
            JSONObject object = new JSONObject(String.valueOf(response.body()));
            if (!object.getString("status").equalsIgnoreCase("true")) {
                DialogUtils.showMessage(fragment.context, object.getString("message"));
                return;
            }
            // An empty array gives an empty list and an empty adapter, not an error.
            JSONArray data = object.getJSONArray("data");
            ArrayList<BeneItem> list = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                list.add(BeneItem.fromJson(data.getJSONObject(i)));
            }
            // The fragment keeps the same list object that is handed to the adapter below.
            fragment.beneList = list;
            BeneficiaryAdapter adapter = new BeneficiaryAdapter(list);
            adapter.host = new BeneActionHost(new BeneListListener(fragment));
            // The listener's second argument is ignored, and the item is cast to BeneItem, so the
            // adapter must pass the row's BeneItem.
            adapter.listener = (item, value) -> openPay((BeneItem) item);
            // A new layout manager and adapter are set on every successful reply, replacing any
            // set before.
            fragment.binding.beneRecycler.setLayoutManager(new LinearLayoutManager(fragment.context));
            fragment.binding.beneRecycler.setAdapter(adapter);
        } catch (Exception e) {
            DialogUtils.showMessage(fragment.context, e.getLocalizedMessage());
        }
    }

    /**
     * The amount and remitter details are read from the fragment when the row is tapped, not when
     * the list loaded. A null value is stored as null.
     */
    public void openPay(BeneItem item) {
        Bundle args = new Bundle();
        args.putString("amount", fragment.amount);
        args.putString("remitterName", fragment.remitterName);
        args.putString("remitterMobileNo", fragment.remitterMobileNo);
        args.putString("beneName", item.beneName);
        args.putString("beneId", item.beneId);
        args.putString("bankName", item.bankName);
        args.putString("accountNo", item.accountNo);
        args.putString("ifsc", item.ifsc);
        DmtPayFragment pay = new DmtPayFragment();
        pay.setArguments(args);
        // As in AddBeneCallback, the parent container of the list's view is the target, and the
        // back stack entry lets Back restore the list.
        fragment.getParentFragmentManager().beginTransaction()
                .replace(((View) fragment.requireView().getParent()).getId(), pay)
                .addToBackStack(null)
                .commit();
    }
}

/*
 * One callback type serves two fragments. Each constructor sets exactly one of listFragment and
 * formFragment, and onResponse picks its branch by which one is non-null. An HTTP error, a status
 * other than true, or a parse failure ends in a message dialog in the right context. A list reply
 * opens the form through openForm; a form reply shows the server's message and pops the form.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.remittance.AddBeneFragment;
import app.remittance.BeneListFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The two steps of adding a beneficiary. From the list, the answer carries the banks and
 * AddBeneFragment opens in the list's place; from the form, the answer to the OTP confirms the
 * beneficiary and the list comes back. The progress dialog is dismissed on every path.
 */
public final class AddBeneCallback implements Callback {
    /**
     * Fixed by the constructor used: the list constructor leaves formFragment null, the form
     * constructor leaves this null.
     */
    public final BeneListFragment listFragment;
    public final AddBeneFragment formFragment;
    public final AlertDialog dialog;

    public AddBeneCallback(BeneListFragment listFragment, AlertDialog dialog) {
        this.listFragment = listFragment;
        this.formFragment = null;
        this.dialog = dialog;
    }

    public AddBeneCallback(AddBeneFragment formFragment, AlertDialog dialog) {
        this.listFragment = null;
        this.formFragment = formFragment;
        this.dialog = dialog;
    }

    /**
     * Uses whichever fragment this callback was built with, following the same null test that
     * onResponse uses.
     */
    public Context context() {
        return listFragment != null ? listFragment.context : formFragment.context;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        dialog.dismiss();
        DialogUtils.showMessage(context(), t.getLocalizedMessage());
    }

    @Override
    public void onResponse(Call call, Response response) {
        dialog.dismiss();
        if (!response.isSuccessful()) {
            DialogUtils.showMessage(context(), response.message());
            return;
        }
        try {
            // The body is turned to text and parsed again, so a missing status, data or banks key
            // throws JSONException and reaches the catch below.
            JSONObject object = new JSONObject(String.valueOf(response.body()));
            // getString turns a JSON boolean into text, so true, "true" and "TRUE" all pass.
            if (!object.getString("status").equalsIgnoreCase("true")) {
                DialogUtils.showMessage(context(), object.getString("message"));
            } else if (listFragment != null) {
                openForm(object.getJSONObject("data").getJSONArray("banks"));
            } else {
                DialogUtils.showMessage(context(), object.getString("message"));
                // Pops the back stack entry that openForm added, so the beneficiary list shows
                // again.
                formFragment.getParentFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            DialogUtils.showMessage(context(), e.getLocalizedMessage());
        }
    }

    /**
     * Copies the bank names into an ArrayList so the Bundle can carry them as Serializable under
     * bankList. The remitter's mobile number and verification charges are read from the list
     * fragment at this moment. A non-string entry in banks is turned to text by getString.
     */
    public void openForm(JSONArray banks) throws Exception {
        ArrayList<String> bankList = new ArrayList<>();
        for (int i = 0; i < banks.length(); i++) {
            bankList.add(banks.getString(i));
        }
        Bundle args = new Bundle();
        args.putSerializable("bankList", bankList);
        args.putString("remitterMobileNo", listFragment.remitterMobileNo);
        args.putString("verifyCharges", listFragment.verifyCharges);
        AddBeneFragment form = new AddBeneFragment();
        form.setArguments(args);
        // Replaces whatever fills the list's parent container, found through its view parent's id.
        // The swap is added to the back stack, which is the entry the form branch later pops.
        listFragment.getParentFragmentManager().beginTransaction()
                .replace(((View) listFragment.requireView().getParent()).getId(), form)
                .addToBackStack(null)
                .commit();
    }
}

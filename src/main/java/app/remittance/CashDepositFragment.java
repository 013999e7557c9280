/*
 * Collects a cash deposit entry for a remitter. onCreateView binds the scroll layout, copies
 * remitter fields from the arguments Bundle, fills the charges list with fixed slabs and attaches
 * the listeners. AmountTextWatcher receives this fragment and watches etAmount, while the deposit
 * button leads to onProceedClicked. That method checks the trimmed input, hides the keyboard,
 * shows a progress dialog and enqueues a cashDeposit call on the shared Retrofit client. The reply
 * goes to CashDepositCallback with this fragment and the dialog, so this fragment's public fields
 * are reachable from that callback.
 */
package app.remittance;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import it.services.pspwdmt.R;
import it.services.pspwdmt.ui.DmtHostActivity;

import java.util.ArrayList;

import unnamed.AmountTextWatcher;
import unnamed.ApiClient;
import unnamed.CashDepositCallback;
import unnamed.ChargeSlab;
import unnamed.ChargesAdapter;
import unnamed.DialogUtils;
import unnamed.DmtApi;
import unnamed.FragmentCashDepositPpiBinding;

public class CashDepositFragment extends Fragment {

    public static final int
            DEFAULT_FLAG = 0;
    /**
     * Registered as a field initializer, which meets the Activity Result API rule that
     * registration happen before the fragment is created; only a RESULT_OK result is looked at and
     * any other code is ignored.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();

                    data.getStringExtra("message");
                    data.getStringExtra("status");

                }
            }
    );
    public int selectedPosition = 0;
    public FragmentCashDepositPpiBinding binding;
    public Context context;
    public FragmentActivity activity;
    public String remitterMobileNo;
    public String enteredMobileNo;
    public String remitterName;
    public String remitterLimit;
    public String remitterLastName;
    public String remitterBalance;
    /**
     * Held as a fraction, so 18% of a 30 charge is 0.18 × 30 = 5.4.
     */
    public final float gstRate = 0.18F; // 18% GST

    public CashDepositFragment() {
        // Required empty public constructor
    }

    /**
     * Must run after binding is set, since both listeners attach to bound views; onCreateView
     * calls it as its last step before returning.
     */
    public final void setupListeners() {
        // Handle text change for amount input
        binding.etAmount.addTextChangedListener(new AmountTextWatcher(this));

        // Handle deposit button click
        binding.btnDeposit.setOnClickListener(this::onProceedClicked);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cash_deposit_ppi, container, false);

        // Bind the required views; a missing one is reported by its resource name
        int id = R.id.btn_deposit;
        // Each lookup stores its id first, so the NullPointerException below names the view found
        // missing; all six views checked here are kept in the binding.
        Button btnDeposit = ViewBindings.findChildViewById(view, id);
        if (btnDeposit != null) {
            id = R.id.charges_recycler;
            RecyclerView chargesRecycler = ViewBindings.findChildViewById(view, id);
            if (chargesRecycler != null) {
                id = R.id.et_amount;
                EditText etAmount = ViewBindings.findChildViewById(view, id);
                if (etAmount != null) {
                    id = R.id.tv_convenience_fee;
                    TextView tvConvenienceFee = ViewBindings.findChildViewById(view, id);
                    if (tvConvenienceFee != null) {
                        id = R.id.tv_gst;
                        TextView tvGst = ViewBindings.findChildViewById(view, id);
                        if (tvGst != null) {
                            id = R.id.tv_payable_amount;
                            TextView tvPayableAmount = ViewBindings.findChildViewById(view, id);
                            if (tvPayableAmount != null) {
                                // The cast requires the layout's root view to be a ScrollView.
                                binding = new FragmentCashDepositPpiBinding((ScrollView) view, btnDeposit,
                                        chargesRecycler, etAmount, tvConvenienceFee, tvGst, tvPayableAmount);

                                // Both are kept in fields because hideKeyboard needs the
                                // activity's focused view and the progress dialog needs the
                                // context.
                                context = requireContext();
                                activity = requireActivity();



                                // Get arguments
                                remitterName = getArguments().getString("remitterName");
                                remitterMobileNo = getArguments().getString("remitterMobileNo");
                                remitterLimit = getArguments().getString("remitterLimit");
                                remitterLastName = getArguments().getString("remitterLastName");
                                remitterBalance = getArguments().getString("remitterBalance");
                                getArguments().getString("verifyCharges");

                                // Setup charges RecyclerView
                                ArrayList list = new ArrayList<>();
                                ChargeSlab slab = new ChargeSlab();
                                slab.range = "100-1000";
                                slab.charge = "10";
                                list.add(slab);

                                slab = new ChargeSlab();
                                slab.range = "1001-2000";
                                slab.charge = "20";
                                list.add(slab);

                                slab = new ChargeSlab();
                                slab.range = "2001-5000";
                                slab.charge = "30";
                                list.add(slab);


                                // From 5001 to 15000 each slab is 1000 wide and adds 6 to the
                                // charge, so 5001-6000 charges 36 and 14001-15000 charges 90.
                                slab = new ChargeSlab();
                                slab.range = "5001-6000";
                                slab.charge = "36";
                                list.add(slab);

                                slab = new ChargeSlab();
                                slab.range = "6001-7000";
                                slab.charge = "42";
                                list.add(slab);

                                slab = new ChargeSlab();
                                slab.range = "7001-8000";
                                slab.charge = "48";
                                list.add(slab);

                                slab = new ChargeSlab();
                                slab.range = "8001-9000";
                                slab.charge = "54";
                                list.add(slab);


                                slab = new ChargeSlab();
                                slab.range = "9001-10000";
                                slab.charge = "60";
                                list.add(slab);

                                slab = new ChargeSlab();
                                slab.range = "10001-11000";
                                slab.charge = "66";
                                list.add(slab);

                                slab = new ChargeSlab();
                                slab.range = "11001-12000";
                                slab.charge = "72";
                                list.add(slab);


                                slab = new ChargeSlab();
                                slab.range = "12001-13000";
                                slab.charge = "78";
                                list.add(slab);

                                slab = new ChargeSlab();
                                slab.range = "13001-14000";
                                slab.charge = "84";
                                list.add(slab);

                                slab = new ChargeSlab();
                                slab.range = "14001-15000";
                                slab.charge = "90";
                                list.add(slab);


                                // The last two slabs are 5000 wide, at 100 for 15001-20000 and 125
                                // for 20001-25000; an amount above 25000 falls in none of these
                                // ranges.
                                slab = new ChargeSlab();
                                slab.range = "15001-20000";
                                slab.charge = "100";
                                list.add(slab);

                                slab = new ChargeSlab();
                                slab.range = "20001-25000";
                                slab.charge = "125";
                                list.add(slab);

                                // A vertical, non-reversed layout; ChargesAdapter receives the
                                // list in the order the slabs were added above.
                                binding.chargesRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                                binding.chargesRecycler.setAdapter(new ChargesAdapter(list, context));

                                setupListeners();

                                return binding.rootView;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * getCurrentFocus() returns null when no view has focus, and the resulting exception is
     * caught, so in that case the call does nothing.
     */
    public final void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {}
    }

    public final void onProceedClicked(View v) {
        // The trimmed text of etAmount is stored in enteredMobileNo and later sent as the type
        // argument; input such as "  500 " becomes "500", while input of only spaces trims to
        // empty and fails the check.
        enteredMobileNo = binding.etAmount.getText().toString().trim();
        if (!TextUtils.isEmpty(enteredMobileNo)) {

            hideKeyboard();

            AlertDialog alertDialog = DialogUtils.showProgress(context);

            DmtApi callback = ApiClient.getInstance().retrofit.create(DmtApi.class);

            // The remitter's mobile number from the arguments is the sender id; device identifiers
            // come from DmtHostActivity's static fields at call time.
            String sender_id = remitterMobileNo;
            String apiId = "YOUR_API_ID";
            String IMEI = DmtHostActivity.imei;
            String device_serial = DmtHostActivity.deviceSerial;
            String model = DmtHostActivity.model;
            String account_number = "";
            String type = enteredMobileNo;

            // enqueue returns at once; the outcome arrives in CashDepositCallback, which is handed
            // this fragment and the dialog.
            callback.cashDeposit(sender_id, apiId, IMEI, device_serial, model, account_number, type)
                    .enqueue(new CashDepositCallback(this, alertDialog));
        } else {
            // On empty input no dialog is shown and no request is sent; the amount field only gets
            // an error marker.
            binding.etAmount.setError("Required");
        }
    }

}

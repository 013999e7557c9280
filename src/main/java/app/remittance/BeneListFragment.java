/*
 * Shows a remitter's details and the beneficiary step of the flow. onCreateView binds the layout,
 * marks step 3 in the host's step bar, copies the remitter fields out of the arguments Bundle,
 * then starts the beneficiary request and wires the add button. Both network methods show a
 * progress dialog, build a DmtApi from the shared Retrofit instance and enqueue a call whose
 * callback receives this fragment and that dialog. The fragment also stores a new BeneListListener
 * wrapping itself in a static field of BeneListEvents, so it can be reached through that field
 * after creation.
 */
package app.remittance;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import it.services.pspwdmt.R;
import it.services.pspwdmt.ui.DmtHostActivity;
import it.services.pspwdmt.ui.ServiceActivity;

import java.util.ArrayList;

import unnamed.AddBeneCallback;
import unnamed.ApiClient;
import unnamed.BeneListCallback;
import unnamed.BeneListListener;
import unnamed.DialogUtils;
import unnamed.DmtApi;
import unnamed.FragmentBeneListPpiBinding;

public class BeneListFragment extends Fragment {

    /**
     * Assigned in onCreateView only after every required view is found; setupListeners and the
     * text updates dereference it, so they must not run before it is set.
     */
    public FragmentBeneListPpiBinding binding;
    public Context context;
    public String remitterMobileNo, remitterName, remitterLimit, remitterBalance;
    public ArrayList beneList, beneficiaryList;
    public String canDeposit, amount, verifyCharges;

    public BeneListFragment() {
        // Required empty public constructor
    }


    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bene_list_ppi, container, false);

        // Bind the required views; a missing one is reported by its resource name
        int id = R.id.bene_recycler;
        // id is reassigned before each lookup, so if a check fails the throw after the nest names
        // that missing view. remitter_detail_layout and text_beneficiary are only checked for
        // presence and are not stored in the binding.
        RecyclerView beneRecycler = ViewBindings.findChildViewById(view, id);
        if (beneRecycler != null) {
            id = R.id.btn_add_bene;
            FloatingActionButton btnAddBene = ViewBindings.findChildViewById(view, id);
            if (btnAddBene != null) {
                id = R.id.remitter_detail_layout;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.text_beneficiary;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        id = R.id.tv_balance;
                        TextView tvBalance = ViewBindings.findChildViewById(view, id);
                        if (tvBalance != null) {
                            id = R.id.tv_limit;
                            TextView tvLimit = ViewBindings.findChildViewById(view, id);
                            if (tvLimit != null) {
                                id = R.id.tv_remitter_name;
                                TextView tvRemitterName = ViewBindings.findChildViewById(view, id);
                                if (tvRemitterName != null) {
                                    // The cast requires the layout's root to be a FrameLayout; any
                                    // other root type throws ClassCastException here.
                                    binding = new FragmentBeneListPpiBinding((FrameLayout) view, beneRecycler,
                                            btnAddBene, tvBalance, tvLimit, tvRemitterName);

                                    // Must be set before fetchBeneficiaries, which passes it to
                                    // DialogUtils.showProgress.
                                    context = requireContext();
                                    requireActivity();

                                    // Writes through the static binding held by ServiceActivity,
                                    // giving step 3 blue and steps 1 and 2 grey; that binding must
                                    // already be set or this throws.
                                    ServiceActivity.binding.tvStep3.setTextColor(ContextCompat.getColor(context, R.color.blue_ppi));
                                    ServiceActivity.binding.tvStep2.setTextColor(ContextCompat.getColor(context, R.color.grey_ppi));
                                    ServiceActivity.binding.tvStep1.setTextColor(ContextCompat.getColor(context, R.color.grey_ppi));

                                    // getArguments() returns null when no Bundle was supplied, so
                                    // these reads require the fragment to be created with
                                    // arguments; an absent key yields null.
                                    amount = getArguments().getString("amount");
                                    canDeposit = getArguments().getString("canDeposit");
                                    remitterName = getArguments().getString("remitterName");
                                    remitterMobileNo = getArguments().getString("remitterMobileNo");
                                    remitterLimit = getArguments().getString("remitterLimit");
                                    getArguments().getString("remitterLastName");
                                    remitterBalance = getArguments().getString("remitterBalance");
                                    verifyCharges = getArguments().getString("verifyCharges");
                                    // A null argument is concatenated as the text null, so a
                                    // missing remitterLimit shows Limit : ₹ null.
                                    binding.tvRemitterName.setText("Hey! " + remitterName + " (" + remitterMobileNo + ")");
                                    binding.tvLimit.setText("Limit       : ₹ " + remitterLimit);
                                    binding.tvBalance.setText("Balance  : ₹ " + remitterBalance);

                                    // Runs after the argument reads because the request uses
                                    // remitterMobileNo as its sender id.
                                    fetchBeneficiaries();

                                    setupListeners();

                                    // Replaced on each view creation, so the static field refers
                                    // to the most recently created instance.
                                    BeneListEvents.beneListListener = new BeneListListener(this);

                                    return binding.rootView;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's identifier.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void setupListeners() {
        // Each tap goes to onAddBeneClicked, which opens its own progress dialog and starts its
        // own request.
        binding.btnAddBene.setOnClickListener(this::onAddBeneClicked);

        binding.tvRemitterName.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", remitterMobileNo);
        });
    }
    public final void fetchBeneficiaries() {
        AlertDialog alertDialog = DialogUtils.showProgress(context);

        DmtApi createBene = ApiClient.getInstance().retrofit.create(DmtApi.class);

        // The remitter's mobile number is the sender id; enqueue returns at once and the reply is
        // delivered to BeneListCallback, which is also handed the dialog.
        String sender_id = remitterMobileNo;
        String apiId = "YOUR_API_ID";
        // Device identifiers are read from DmtHostActivity's static fields at call time, not
        // cached in this fragment.
        String IMEI = DmtHostActivity.imei;
        String device_serial = DmtHostActivity.deviceSerial;
        String model = DmtHostActivity.model;

        createBene.getBeneficiaries(sender_id, apiId, IMEI, device_serial, model)
                .enqueue(new BeneListCallback(this, alertDialog));
    }

    public final void onAddBeneClicked(View v) {
        AlertDialog alertDialog = DialogUtils.showProgress(context);

        DmtApi createBene = ApiClient.getInstance().retrofit.create(DmtApi.class);

        String apiId = "YOUR_API_ID";
        String IMEI = DmtHostActivity.imei;
        String device_serial = DmtHostActivity.deviceSerial;
        String model = DmtHostActivity.model;

        // Unlike fetchBeneficiaries, no sender id is sent; the reply goes to AddBeneCallback
        // together with this fragment and the dialog.
        createBene.addBeneficiary(apiId, IMEI, device_serial, model)
                .enqueue(new AddBeneCallback(this, alertDialog));
    }

}

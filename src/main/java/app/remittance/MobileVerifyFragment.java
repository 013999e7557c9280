/*
 * Collects a mobile number and asks the server to send an OTP for it. onCreateView binds the input
 * and the next button, hands this fragment to MobileTextWatcher and makes the button call sendOtp
 * with the mobileNo field and type "0". sendOtp hides the keyboard, shows a progress dialog and
 * enqueues a request whose WalletKycCallback gets the fragment, the dialog, the type and the
 * number. responseLauncher passes a launched activity's response back as the host activity's
 * result and then closes the host.
 */
package app.remittance;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import it.services.pspwdmt.R;
import it.services.pspwdmt.ui.DmtHostActivity;

import unnamed.ApiClient;
import unnamed.DialogUtils;
import unnamed.DmtApi;
import unnamed.FragmentMobilePpiVerifyBinding;
import unnamed.MobileTextWatcher;
import unnamed.WalletKycCallback;

public class MobileVerifyFragment extends Fragment {

    public static final int
            REQUEST_CODE_NONE = 0;
    /**
     * Only a RESULT_OK result is read; its message and status extras are printed to standard
     * output.
     */
    public final ActivityResultLauncher<Intent> messageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = result.getData();
                    String res = intent.getStringExtra("message");
                    String status = intent.getStringExtra("status");

                    System.out.println(res);
                    System.out.println(status);

                }
            });
    /**
     * Uses the activity field set in onCreateView, so a result must not arrive before the view is
     * created. The response extra is copied unchanged into a new Intent, that Intent is set as the
     * host's RESULT_OK result, and the host is finished.
     */
    public final ActivityResultLauncher<Intent> responseLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent intent = result.getData();
            String response = intent.getStringExtra("response");

            Intent _intent = new Intent();
            _intent.putExtra("response", response);
            this.activity.setResult(Activity.RESULT_OK, _intent);
            this.activity.finish();
        }
    });
    public FragmentMobilePpiVerifyBinding binding;
    public Context context;
    public String mobileNo;
    public FragmentActivity activity;

    public MobileVerifyFragment() {
        // Required empty public constructor
    }

    /**
     * The keyboard step is wrapped so that a null focused view, or any other failure there, is
     * swallowed and the OTP request still goes out.
     */
    public final void sendOtp(String mobile, String type) {

        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {}

        AlertDialog alertDialog = DialogUtils.showProgress(context);

        DmtApi callback = ApiClient.getInstance().retrofit.create(DmtApi.class);

        // mobile is sent as the sender id and type as the flag; both are also passed to
        // WalletKycCallback along with this fragment and the dialog.
        String sender_id = mobile;
        String apiId = "YOUR_API_ID";
        String IMEI = DmtHostActivity.imei;
        String device_serial = DmtHostActivity.deviceSerial;
        String model = DmtHostActivity.model;
        String website = "google.com";
        String flag = type;

        callback.sendOtp(sender_id, apiId, IMEI, device_serial, model, website, flag)
                .enqueue(new WalletKycCallback(this, alertDialog, type, mobile));
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mobile_ppi_verify, container, false);

        // Bind the required views; a missing one is reported by its resource name
        int id = R.id.et_mobile;
        EditText etMobile = ViewBindings.findChildViewById(view, id);
        if (etMobile != null) {
            id = R.id.img_next;
            ImageView imgNext = ViewBindings.findChildViewById(view, id);
            if (imgNext != null) {
                id = R.id.mobile_container;
                if (ViewBindings.findChildViewById(view, id) != null) {
                    id = R.id.tv_sub_heading;
                    if (ViewBindings.findChildViewById(view, id) != null) {
                        // Requires a LinearLayout root; mobile_container and tv_sub_heading are
                        // checked for presence but not kept in the binding.
                        binding = new FragmentMobilePpiVerifyBinding((LinearLayout) view, etMobile, imgNext);

                        // Set before the listeners are attached, since sendOtp reads both fields
                        // when the button is tapped.
                        context = requireContext();
                        activity = requireActivity();

                        binding.etMobile.addTextChangedListener(new MobileTextWatcher(this));

                        // mobileNo is read when the button is tapped, not when the listener is
                        // set, so whatever the field holds at that moment is sent.
                        binding.imgNext.setOnClickListener(v -> sendOtp(mobileNo, "0"));

                        return binding.rootView;
                    }
                }
            }
        }
        // id still holds the identifier of the view whose lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}

/*
 * Shows the loan home screen inside HomeActivity: a JavaScript-enabled promo web page, a button
 * that sends logged-out users to login, and a request for pre-approved offers that decides where
 * the user goes next. onCreate caches the host activity and parses the stored profile, and
 * onActivityCreated then calls getUserLoans. getUserLoans shows a blocking progress dialog,
 * enqueues a Retrofit call and dismisses the dialog in both callbacks. The response's "flow_type"
 * picks one of two activities to start, after which the host is finished. A non-success status or
 * any parse error also finishes the host.
 */
package com.dranono.pay1.ui.loan.ui.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.dranono.pay1.R;
import com.dranono.pay1.api.LoanAPI;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.ui.loan.ui.activity.HomeActivity;
import com.dranono.pay1.ui.loan.ui.activity.NewLoanRequestActivity;
import com.dranono.pay1.ui.loan.ui.adapter.HomeItemAdapter;
import com.dranono.pay1.ui.loan.ui.pragaticapital.activity.PragatiCapitalHomeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment {

    private String gstString;
    /**
     * Parsed copy of the stored profile string; stays null if that string is not valid JSON.
     */
    private JSONObject profileData;
    private String panString;
    private HomeActivity activity;
    private HomeItemAdapter adapter;
    /**
     * Null until the pincode dialog accepts a non-empty entry.
     */
    private String pin = null;
    private RecyclerView rvAlerts;
    private LinearLayout linearShop;
    List<HomeItemAdapter.HomeItem> items = new ArrayList<>();
    private ImageView imgShopInsurance;
    /**
     * Replaced on every showDialog call, so hideDialog dismisses only the most recently created
     * dialog and must follow a showDialog.
     */
    private ProgressDialog progressDialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Looked up in the host activity's view hierarchy through the activity cached in onCreate,
        // which the lifecycle runs before this method.
        imgShopInsurance = activity.findViewById(R.id.imgShopInsurance);
        linearShop = activity.findViewById(R.id.linearShop);
        // The offers fetch starts here, so it runs each time the host activity finishes creation
        // with this fragment attached.
        getUserLoans();
    }

    /**
     * BaseTask whose success handler is empty, so the result of a profile update is not acted on.
     */
    public class ProfileInfoUpdateTask extends BaseTask {
        public ProfileInfoUpdateTask(Context context) {
            super(context);
        }

        @Override
        public void successResult(org.json.JSONObject result) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // HomeActivity.
        activity = (HomeActivity) getActivity();
        try {
            profileData = new JSONObject(Pay1Library.getProfile());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.loan_home_fragment, container, false);

        WebView webView = (WebView) view.findViewById(R.id.webView);
        // Scripts may run and open windows on their own, and LOAD_DEFAULT lets the page's HTTP
        // cache headers decide whether cached content is used.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(webView.getSettings().LOAD_DEFAULT);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl("https://assets.example/promo/landing.html");


        AppCompatButton button = view.findViewById(R.id.recyclerView);
        adapter = new HomeItemAdapter(getActivity(), items);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the logged-out case is handled; a tap by a logged-in user does nothing.
                if (Pay1Library.isLoggedIn() == false){
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        return view;
    }


    /**
     * A whitespace-only string such as " " is neither null nor empty, so it returns false.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    private void showPinDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final EditText editText = new EditText(getActivity());
        editText.setMaxLines(1);
        editText.setSingleLine(true);
        // LengthFilter(6) stops input at six characters, and the number input type brings up a
        // numeric keyboard.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        FrameLayout container = new FrameLayout(getActivity());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = getResources().getDimensionPixelSize(R.dimen.dialog_margin);
        params.rightMargin = getResources().getDimensionPixelSize(R.dimen.dialog_margin);
        editText.setLayoutParams(params);
        container.addView(editText);
        builder.setTitle("Enter Your Pincode");
        builder.setView(container);
        // The positive button gets no listener here because the default listener would close the
        // dialog on every click; the real listener is set in onShow so an empty entry can keep the
        // dialog open.
        builder.setPositiveButton("Submit", null);
        final AlertDialog dialog = builder.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {

            @Override
            public void onShow(final DialogInterface dialogInterface) {
                // getButton returns the button only after the dialog has been shown, which is why
                // this lookup happens inside the show listener.
                Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only emptiness is checked; any entry of one to six digits is accepted.
                        if (editText.getText().toString().isEmpty()) {
                            editText.setError("Required");
                            editText.requestFocus();
                        } else {
                            editText.setError(null);
                            pin = editText.getText().toString();
                            dialogInterface.dismiss();
                            try {
                                org.json.JSONObject textualInfo = new org.json.JSONObject();
                                // Produces a payload such as {"shop_pincode":"123456"}, sent as a
                                // string under "textual_info" next to the method name and a
                                // "service_id".
                                textualInfo.put("shop_pincode", pin);
                                Map map = new HashMap();
                                map.put("method", "updateTextualInfo");
                                map.put("service_id", "24");
                                map.put("textual_info", textualInfo.toString());
                                BaseTask task = new BaseTask(getActivity()) {
                                    @Override
                                    public void successResult(org.json.JSONObject result) {
                                    }
                                };
                                task.setBackground(true);
                                task.execute(map);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        });
        dialog.show();


    }

    /**
     * Sends PAN and GST values in one "updateTextualInfo" request; unlike the pincode request, no
     * "service_id" is included.
     */
    private void updateProfileInfo(String panString, String goTText) {
        org.json.JSONObject textualInfo = new org.json.JSONObject();
        try {
            // org.json removes a key when the value put is null, so a null PAN or GST is left out
            // of the payload instead of being sent as null.
            textualInfo.put("pan_no", panString);
            textualInfo.put("gst_no", goTText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map map = new HashMap();
        map.put("method", "updateTextualInfo");
        map.put("textual_info", textualInfo.toString());
        ProfileInfoUpdateTask task = new ProfileInfoUpdateTask(getContext());
        task.setBackground(true);
        task.execute(map);
    }

    /**
     * Both callbacks dismiss the progress dialog first, so it never outlives the activity being
     * finished below.
     */
    private void getUserLoans() {
        showDialog("Please wait", false);
        HashMap<String, String> request = new HashMap<>();
        request.put("user_id", Pay1Library.getUserId());
        request.put("token", Pay1Library.getUserToken());

        LoanAPI.getLoanService(getContext()).showPreapprovedOffers(request).enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // A network failure only hides the dialog; no message is shown and the host
                // activity stays open.
                hideDialog();
            }

            @Override
            public void onResponse(@NonNull Call<JsonElement> call, Response<JsonElement> response) {
                hideDialog();

                try {
                    // A non-2xx reply has a null body, so toString throws here; the catch at the
                    // end then finishes the host.
                    String stringResponse = response.body().toString();

                    JSONObject result = new JSONObject(stringResponse);
                    if (result.getString("status").equalsIgnoreCase("success")) {

                        JSONObject description = result.getJSONObject("description");
                        String flow_type = description.getString("flow_type");

                        // With flow_type "1" both offer arrays travel as JSON strings in the
                        // intent; with "2" the whole description object is passed. Any other value
                        // starts nothing and leaves the host open.
                        if (flow_type.equalsIgnoreCase("1")) {

                            JSONObject offers = description.getJSONObject("offers");

                            JSONArray weekend_offers = offers.getJSONArray("weekend_offers");

                            JSONArray term_offers = offers.getJSONArray("term_offers");

                            Intent intent = new Intent(getActivity(), PragatiCapitalHomeActivity.class);

                            intent.putExtra("weekend_offers", weekend_offers.toString());
                            intent.putExtra("term_offers", term_offers.toString());

                            startActivity(intent);
                            // Finishing the host removes it from the back stack, so Back from the
                            // new screen does not return here.
                            getActivity().finish();
                        } else if (flow_type.equalsIgnoreCase("2")) {

                            Intent intent = new Intent(getActivity(), NewLoanRequestActivity.class);
                            intent.putExtra("description", description.toString());
                            startActivity(intent);
                            getActivity().finish();
                        }

                    } else {
                        getActivity().finish();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public void showDialog(String message, boolean cancel) {
        progressDialog = new ProgressDialog(getActivity());

        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancel);
        progressDialog.show();
    }

    public void hideDialog() {
        progressDialog.dismiss();
    }
}

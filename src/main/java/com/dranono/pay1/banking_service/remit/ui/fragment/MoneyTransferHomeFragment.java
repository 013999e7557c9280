/*
 * Shows two service cards, domestic money transfer and Indo Nepal, and turns a tap or a matching
 * deep link into a check of that service's kit and onboarding state. A tap asks Pay1Library for
 * the service info of code "12" or "30" and hands the JSON to checkForService or
 * checkForChildService. Those methods open the service, show an alert, or launch the membership
 * plan or digital onboarding screen for a result. onActivityResult moves a successful plan
 * purchase on to onboarding and reports the onboarding outcome in a dialog. onViewCreated binds
 * the views and mContext and runs before onActivityCreated attaches the click listeners; it also
 * loads alert messages into an auto-scrolling pager.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.remit.entity.DmtAlertData;
import com.dranono.pay1.banking_service.remit.network.ResponseUtility;
import com.dranono.pay1.banking_service.remit.ui.HeightWrappingViewPager;
import com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalHomeActivityTwo;
import com.dranono.pay1.banking_service.remit.ui.activity.MainActivity;
import com.dranono.pay1.banking_service.remit.ui.adapter.CustomPagerAdapter;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.remit.ui.fragment.BaseFragment;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneyTransferHomeFragment extends BaseFragment {

    /**
     * Bound in onViewCreated; the click listeners set in onActivityCreated rely on that having run
     * first.
     */
    private CardView cvDomestic, cvIndoNepal;
    /**
     * Set to the host activity in onViewCreated; every dialog and activity launch in the two check
     * methods uses it, so they cannot run before the view exists.
     */
    Context mContext;
    String service_code;
    /**
     * Held from onAttach to onDetach; onAttach throws if the host does not implement the listener.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Decides what a tap on the Indo Nepal card does. It tests, in order, whether manual kit
     * activation is needed, whether the child service is already active, and then the state under
     * the parent service "12". Only the first test that holds acts, and if none holds the method
     * returns without showing anything. The outer catch swallows any exception, so a malformed
     * info object leaves the tap with no visible effect.
     */
    private void checkForChildService(JSONObject serviceInfo, String service_name, Class activity) {
        // Both callers already skip null results; this guard covers any other call.
        if (serviceInfo == null) {
            return;
        }
        try {
            // Checked first, so a kit that needs manual activation blocks every other path, even
            // an active service.
            if (KitUtility.contactCCforKit(serviceInfo, service_name)) {
                // Every analytics event in this method is tagged "indo_nepal", whichever branch
                // fires.
                EventsConstant.setServiceClickedEvents("banking", "indo_nepal" ,"deactivated");
                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                return;
            }
            if(KitUtility.isActive(serviceInfo,service_name)){
                EventsConstant.setServiceClickedEvents("banking", "indo_nepal" , "activated");
                // The same category extra, 2, is passed by both check methods when they open an
                // active service.
                mContext.startActivity(new Intent(mContext, activity).putExtra("category", 2));
                return;
            }
            JSONObject main_service_info = serviceInfo;
            // The parent money transfer service ("12") is already active
            if (KitUtility.isActive(main_service_info, "12")) {
                // With the parent active, the child can still need a kit. The plans screen returns
                // under 10011, and onActivityResult then opens onboarding under 10012.
                if (KitUtility.isKitRequired(main_service_info, service_name)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal" , "kit_not_purchased");
                    Intent iPP = new Intent(mContext, MemberShipPlansActivity.class);
                    iPP.putExtra("service_activation_params", service_name);
                    iPP.putExtra("service_id", service_name);
                    iPP.putExtra("service_name", "Money Transfer");

                    // The title is the same either way; the plan extra is added only when
                    // KitUtility returns one, so the plans screen must cope without it.
                    KitPlan kitPlan = KitUtility.getPlan(main_service_info, service_name);
                    if (kitPlan == null) {
                        iPP.putExtra("title", "Money Transfer");
                    } else {
                        iPP.putExtra("title", "Money Transfer");
                        iPP.putExtra("plan", kitPlan);
                    }

                    // The landing page is optional: it is passed on only when
                    // service_info.<service_name>.landing_page exists and is non-empty, and a
                    // missing key is caught here so the plans screen still opens.
                    try {
                        JSONObject obj = main_service_info.getJSONObject("service_info").getJSONObject(service_name);
                        if (obj.has("landing_page")) {
                            if (!obj.get("landing_page").toString().isEmpty()) {
                                iPP.putExtra("landing_title", "Money Transfer (DMT)");
                                iPP.putExtra("json_data", "" + obj.get("landing_page").toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivityForResult(iPP, 10011);

                } else if (KitUtility.needRegistration(main_service_info, service_name)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal" , "kyc_pending");
                    Intent iPP = new Intent(mContext, DigitalOnBoardingActivity.class);
                    iPP.putExtra("service_activation_params", service_name);
                    iPP.putExtra("service_id", service_name);
                    iPP.putExtra("service_name", "Indo Nepal Money Transfer");

                    // This lookup sits outside the inner try, so a missing service_info entry
                    // jumps to the outer catch and no onboarding screen opens.
                    JSONObject obj = main_service_info.getJSONObject("service_info").getJSONObject(service_name);
                    try {
                        if (obj.has("landing_page")) {
                            if (!obj.get("landing_page").toString().isEmpty()) {
                                iPP.putExtra("landing_title", "Money Transfer (DMT)");
                                iPP.putExtra("json_data", "" + obj.get("landing_page").toString());

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivityForResult(iPP, 10012);
                } else if (KitUtility.isDocInProcess(main_service_info, service_name)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal" , "kyc_in_process");
                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                } else if(KitUtility.isManualDeactivation(main_service_info,service_name)){
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal" , "deactivated");
                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);

                }
            } else {
                // Parent service not active: the same sequence of checks as above, but the plans
                // intent carries no service_name extra and the landing title is plain "Money
                // Transfer".
                if (KitUtility.isKitRequired(main_service_info, service_name)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal" , "kit_not_purchased");
                    Intent iPP = new Intent(mContext, MemberShipPlansActivity.class);
                    iPP.putExtra("service_activation_params", service_name);
                    iPP.putExtra("service_id", service_name);
                    KitPlan kitPlan = KitUtility.getPlan(main_service_info, service_name);
                    if (kitPlan == null) {
                        iPP.putExtra("title", "Money Transfer");
                    } else {
                        iPP.putExtra("title", "Money Transfer");
                        iPP.putExtra("plan", kitPlan);
                    }
                    try {
                        JSONObject obj = main_service_info.getJSONObject("service_info").getJSONObject(service_name);
                        if (obj.has("landing_page")) {
                            if (!obj.get("landing_page").toString().isEmpty()) {
                                iPP.putExtra("landing_title", "Money Transfer");
                                iPP.putExtra("json_data", "" + obj.get("landing_page").toString());
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivityForResult(iPP, 10011);
                } else if (KitUtility.needRegistration(main_service_info, service_name)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal" , "kyc_pending");
                    Intent iPP = new Intent(mContext, DigitalOnBoardingActivity.class);
                    iPP.putExtra("service_activation_params", service_name);
                    iPP.putExtra("service_id", service_name);
                    // Onboarding is labelled "Money Transfer" here, instead of the Indo Nepal
                    // label used when the parent is active.
                    iPP.putExtra("service_name", "Money Transfer");

                    try {
                        JSONObject obj = main_service_info.getJSONObject("service_info").getJSONObject(service_name);
                        if (obj.has("landing_page")) {
                            if (!obj.get("landing_page").toString().isEmpty()) {
                                iPP.putExtra("landing_title", "Money Transfer (DMT)");
                                iPP.putExtra("json_data", "" + obj.get("landing_page").toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    startActivityForResult(iPP, 10012);
                } else if (KitUtility.isDocInProcess(main_service_info, service_name)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal" , "kyc_in_process");
                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                } else if(KitUtility.isManualDeactivation(main_service_info,service_name)){
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal" , "deactivated");
                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);

                }
            }
        } catch (Exception e)
        {}
    }
    /**
     * Decides what a tap on the domestic card does. The checks run in this order: manual kit
     * activation, active, kit required, registration needed, documents in process, manual
     * deactivation. The first one that holds acts and the rest are skipped. Analytics events are
     * tagged "dmt". Like checkForChildService, it swallows any exception and does nothing when no
     * check holds.
     */
    private void checkForService(JSONObject mainserviceInfo, String service_code, Class activity) {
        if (mainserviceInfo== null) {
            return;
        }
        try {
            if (KitUtility.contactCCforKit(mainserviceInfo, service_code)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt" ,"deactivated");

                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                return;
            }
            if (KitUtility.isActive(mainserviceInfo, service_code)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt" ,"activated");

                mContext.startActivity(new Intent(mContext, activity).putExtra("category", 2));
            } else {
                // The plans screen always gets service_id "12" and the plan looked up for "12",
                // while the activation params and landing page use service_code. The only callers
                // pass "12", so the two agree. The result comes back under 10013.
                if (KitUtility.isKitRequired(mainserviceInfo, service_code)) {
                    EventsConstant.setServiceClickedEvents("banking", "dmt" ,"kit_not_purchased");

                    Intent iPP = new Intent(mContext, MemberShipPlansActivity.class);
                    iPP.putExtra("service_activation_params", service_code);
                    iPP.putExtra("service_id", "12");
                    KitPlan kitPlan = KitUtility.getPlan(mainserviceInfo, "12");
                    if (kitPlan == null) {
                        iPP.putExtra("title", "Money Transfer");
                    } else {
                        iPP.putExtra("title", "Money Transfer");
                        iPP.putExtra("plan", kitPlan);
                    }
                    try {
                        JSONObject obj = mainserviceInfo.getJSONObject("service_info").getJSONObject(service_code);
                        if (obj.has("landing_page")) {
                            if (!obj.get("landing_page").toString().isEmpty()) {
                                iPP.putExtra("landing_title", "Money Transfer (DMT)");
                                iPP.putExtra("json_data", "" + obj.get("landing_page").toString());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivityForResult(iPP, 10013);
                } else if (KitUtility.needRegistration(mainserviceInfo, service_code)) {
                    EventsConstant.setServiceClickedEvents("banking", "dmt" ,"kyc_pending");

                    Intent iPP = new Intent(mContext, DigitalOnBoardingActivity.class);
                    iPP.putExtra("service_activation_params", service_code);
                    iPP.putExtra("service_id", service_code);
                    iPP.putExtra("service_name", "DMT");

                    try {
                        JSONObject obj = mainserviceInfo.getJSONObject("service_info").getJSONObject(service_code);
                        if (obj.has("landing_page")) {
                            if (!obj.get("landing_page").toString().isEmpty()) {
                                iPP.putExtra("landing_title", "Money Transfer (DMT)");
                                iPP.putExtra("json_data", "" + obj.get("landing_page").toString());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    startActivityForResult(iPP, 10014);
                } else if (KitUtility.isDocInProcess(mainserviceInfo, service_code)) {
                    EventsConstant.setServiceClickedEvents("banking", "dmt" ,"kyc_in_process");

                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                } else if(KitUtility.isManualDeactivation(mainserviceInfo,service_code)){
                    EventsConstant.setServiceClickedEvents("banking", "dmt" ,"deactivated");

                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);

                }
            }
        } catch (Exception e)
        {}
    }

    //Constructor
    public MoneyTransferHomeFragment() {
    }

    /**
     * No arguments are set; the fragment gets its state from the host activity's intent and from
     * network calls.
     */
    public static MoneyTransferHomeFragment newInstance() {
        return new MoneyTransferHomeFragment();
    }

    /**
     * Runs after onViewCreated, so both cards are bound by the time listeners are attached here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        cvDomestic.setOnClickListener(v -> {

            // Constant.redirectToCoPartner decides first: when it returns true the tap is consumed
            // and no service info is requested.
            if (Constant.redirectToCoPartner(mContext, Integer.parseInt("12")))
                return;
            // The response arrives asynchronously. Its toString is parsed again into a JSONObject,
            // and a null response or a parse failure leaves the tap with no effect.
            Pay1Library.getServiceInfo("12", object -> {
                if (object != null) {
                    try {
                        checkForService(new JSONObject(object.toString()), "12", MainActivity.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, mContext, false);
        });
        cvIndoNepal.setOnClickListener(v -> {
            if (Constant.redirectToCoPartner(mContext, Integer.parseInt("30")))
                return;
            Pay1Library.getServiceInfo("30", object -> {
                if (object != null) {
                    try {
                        checkForChildService(new JSONObject(object.toString()), "30", IndoNepalHomeActivityTwo.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, mContext, false);
        });
    }

    /**
     * Two parallel chains share this method: 10011 then 10012 from the Indo Nepal checks, and
     * 10013 then 10014 from the domestic check. A successful plan purchase opens onboarding with
     * the service_id the plans screen returned and the service_name "Money Transfer". Onboarding
     * success shows a dialog that only dismisses; cancellation shows a dialog whose OK button
     * finishes the host activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10011 && resultCode == Activity.RESULT_OK) {
            Intent iPP = new Intent(getActivity(), DigitalOnBoardingActivity.class);
            iPP.putExtra("service_id", data.getStringExtra("service_id"));
            iPP.putExtra("service_activation_params", data.getStringExtra("service_id"));
            iPP.putExtra("service_name", "Money Transfer");
            startActivityForResult(iPP, 10012);
        } else if (requestCode == 10011 && resultCode == Activity.RESULT_CANCELED) {
            // A cancelled plan screen finishes the host activity only when it returned no data
            // intent; when data is present nothing further happens.
            if (data != null) {
                data.getBooleanExtra("cancel", false);
            } else {
                getActivity().finish();
            }
        } else if (requestCode == 10012 && resultCode == Activity.RESULT_OK) {
            AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
            b.setTitle("Request submitted");
            b.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
            });
            // Not cancelable, so the user must press OK to close it.
            b.setCancelable(false);
            b.show();
        } else if (requestCode == 10012 && resultCode == Activity.RESULT_CANCELED) {
            AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
            b.setTitle("Request Not submitted");
            b.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
                getActivity().finish();
            });
            b.setCancelable(false);
            b.show();
        }

        // A separate if chain from the one above; each request code matches only one of them, so
        // at most one branch runs per result.
        if (requestCode == 10013 && resultCode == Activity.RESULT_OK) {
            Intent iPP = new Intent(getActivity(), DigitalOnBoardingActivity.class);
            iPP.putExtra("service_id", data.getStringExtra("service_id"));
            iPP.putExtra("service_activation_params", data.getStringExtra("service_id"));
            iPP.putExtra("service_name", "Money Transfer");
            startActivityForResult(iPP, 10014);
        } else if (requestCode == 10013 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                data.getBooleanExtra("cancel", false);
            } else {
                getActivity().finish();
            }
        } else if (requestCode == 10014 && resultCode == Activity.RESULT_OK) {
            AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
            b.setTitle("Request submitted");
            b.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
            });
            b.setCancelable(false);
            b.show();
        } else if (requestCode == 10014 && resultCode == Activity.RESULT_CANCELED) {
            AlertDialog.Builder b = new AlertDialog.Builder(getActivity());
            b.setTitle("Request Not submitted");
            b.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
                getActivity().finish();
            });
            b.setCancelable(false);
            b.show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement the listener; any other host fails at attach time.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title is set on the host activity only when one is returned.
        if (getActivity() != null)
            getActivity().setTitle(R.string.money_transfer);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container. The layout must contain cvDomestic,
        // cvIndoNepal, viewpager and tab_layout, which later steps look up.
        View rootView = inflater.inflate(R.layout.fragment_indo_nepal_send_money, container, false);
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        cvDomestic = view.findViewById(R.id.cvDomestic);
        cvIndoNepal = view.findViewById(R.id.cvIndoNepal);

        mContext= getActivity();
        // A deep link on the host's intent opens a service without a tap: a URI containing
        // "moneyTransfer" runs the "12" check, and one containing "indo_nepal" runs the "30"
        // check. "moneyTransfer" is tested first, so a URI with both substrings takes the domestic
        // path; any other URI does nothing here.
        Uri data=getActivity().getIntent().getData();
        if(data!=null){
            if(data.toString().contains("moneyTransfer")){
                // A true redirect returns from onViewCreated, so the message request below is
                // skipped as well.
                if (Constant.redirectToCoPartner(mContext, Integer.parseInt("12")))
                    return;
                Pay1Library.getServiceInfo("12", object -> {
                    if (object != null) {
                        try {
                            checkForService(new JSONObject(object.toString()), "12", MainActivity.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, mContext, false);
            }else if(data.toString().contains("indo_nepal")){
                if (Constant.redirectToCoPartner(mContext, Integer.parseInt("30")))
                    return;
                Pay1Library.getServiceInfo("30", object -> {
                    if (object != null) {
                        try {
                            checkForChildService(new JSONObject(object.toString()), "30", IndoNepalHomeActivityTwo.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, mContext, false);
            }

        }

        // getApi comes from BaseFragment. A failure is ignored, leaving the message pager unfilled
        // and never made visible.
        getApi().getMessages().enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure( Call<JsonElement> rpcRetrofitBuilder, Throwable t) {

            }

            @Override
            public void onResponse( Call<JsonElement> rpcRetrofitBuilder,  Response<JsonElement> response) {
                // The pager is filled only when all of these hold: the HTTP call succeeds, the
                // body parses as a success, the user-visible hint is set, and the description's
                // data object yields a non-null messages list. If any step fails the pager is left
                // untouched; a missing data key throws JSONException, which is printed and
                // ignored.
                if(response.isSuccessful()){
                    try {
                        ResponseUtility responseUtility = new ResponseUtility(response.body().toString());
                        if(responseUtility.isSuccess()){
                            if(getUserVisibleHint()){
                                DmtAlertData dmtAlertData = new Gson().fromJson(responseUtility.getDescriptionJson().getJSONObject("data").toString(),DmtAlertData.class);
                                if(dmtAlertData!=null){
                                    if(dmtAlertData.messages!=null){
                                        if(getActivity()!=null&&getActivity().getSupportFragmentManager()!=null){
                                            // view is the one captured from onViewCreated, so
                                            // these lookups search the same layout even though the
                                            // callback runs later.
                                            HeightWrappingViewPager viewPager = view.findViewById(R.id.viewpager);
                                            TabLayout tabLayout = view.findViewById(R.id.tab_layout);


                                            // The second argument turns on auto refresh, so the
                                            // tabs are rebuilt when the adapter is set a few lines
                                            // below.
                                            tabLayout.setupWithViewPager(viewPager, true);
                                            viewPager.setVisibility(View.VISIBLE);
                                            tabLayout.setVisibility(View.VISIBLE);
                                            viewPager.setAdapter(new CustomPagerAdapter(getActivity().getSupportFragmentManager(), dmtAlertData.messages));
                                            viewPager.getAdapter().notifyDataSetChanged();
                                            viewPager.startAutoScroll();
                                            viewPager.setInterval(3000L);
                                            viewPager.setCycle(true);
                                            viewPager.setStopScrollWhenTouch(true);

                                        }
                                    }
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    public interface OnFragmentInteractionListener {

        void onFragmentInteraction(Uri uri);

        void openFragment(Fragment fragment);
    }
}

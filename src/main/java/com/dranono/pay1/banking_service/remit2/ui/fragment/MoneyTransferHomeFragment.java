/*
 * Money transfer landing screen with two cards, domestic and Indo Nepal, each of which asks
 * Pay1Library.getServiceInfo for a service's status and routes the user by it. A tap, or a host
 * intent URI naming one of the two services, runs the same chain: a co-partner redirect check, the
 * service lookup, then checkForService or checkForChildService. Those routers open the service
 * home, show an alert, or start the plan purchase or onboarding activity for a result.
 * onActivityResult carries that flow on, turning a finished purchase into onboarding and reporting
 * the onboarding outcome in a dialog. Separately, a messages request fills an auto-scrolling pager
 * of alerts when it succeeds, and the views and mContext are set in onViewCreated, which runs
 * before onActivityCreated attaches the click listeners.
 */
package com.dranono.pay1.banking_service.remit2.ui.fragment;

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
import com.dranono.pay1.banking_service.remit.ui.adapter.CustomPagerAdapter;
import com.dranono.pay1.banking_service.remit2.ui.activity.MainActivity;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.utility.KitUtility;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends BaseFragment, whose getApi supplies the messages call made in onViewCreated.
 */
public class MoneyTransferHomeFragment extends BaseFragment {

    /**
     * Assigned in onViewCreated and given click handlers in onActivityCreated, so both are null
     * until the view exists.
     */
    private CardView cvDomestic, cvIndoNepal;
    /**
     * Takes no arguments; any deep link is read from the host activity's intent, not from a
     * bundle.
     */
    public static MoneyTransferHomeFragment newInstance() {
        return new MoneyTransferHomeFragment();
    }
    /**
     * Set in onAttach, where a host lacking the interface aborts attachment, and cleared in
     * onDetach.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * The host activity, captured in onViewCreated; used as the context for every intent, dialog
     * and service lookup below.
     */
    Context mContext;
    String service_code;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Domestic card: if Constant.redirectToCoPartner reports it handled service 12, nothing
        // else runs; otherwise the service info response is parsed and routed by checkForService
        // to MainActivity.
        cvDomestic.setOnClickListener(v -> {
            if (Constant.redirectToCoPartner(mContext, Integer.parseInt("12")))
                return;
            Pay1Library.getServiceInfo("12", response -> {
                if (response != null) {
                    try {
                        // The response is turned to text and reparsed, so anything whose string
                        // form is not a JSON object lands in the catch and the tap does nothing
                        // visible.
                        JSONObject jobj = new JSONObject(response.toString());
                        checkForService(jobj, "12", MainActivity.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, mContext, false);
        });
        // Indo Nepal card: same pattern for service 30, but routed through checkForChildService so
        // the status of service 12 is also consulted.
        cvIndoNepal.setOnClickListener(v -> {
            if (Constant.redirectToCoPartner(mContext, Integer.parseInt("30")))
                return;
            Pay1Library.getServiceInfo("30", response -> {
                if (response != null) {
                    try {
                        JSONObject jobj = new JSONObject(response.toString());
                        checkForChildService(jobj, "30", IndoNepalHomeActivityTwo.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, mContext, false);
        });
    }

    /**
     * Routes one child service by the status flags KitUtility reads from jobj, in fixed priority:
     * contact-care alert first, then opening dmtHome if the child is active, then a second set of
     * checks split on whether service 12 is active. Within either split the order is kit purchase,
     * registration, documents in process, manual deactivation, and a state matching none of them
     * does nothing. Each outcome logs a click event under banking/indo_nepal, and any exception
     * escaping the branches is swallowed by the outer catch, leaving the screen unchanged.
     * Example: child inactive, 12 active, kit required and a non-empty landing_page gives a
     * MemberShipPlansActivity launch under 10011 carrying that page as json_data.
     */
    private void checkForChildService(JSONObject jobj, String ChildID, Class dmtHome) {
        // Callers only get here after a successful parse, so this guard is for other callers.
        if (jobj == null) return;
        try {
            // Checked first, so a contact-care state wins even when the service is also marked
            // active.
            if (com.dranono.pay1.lib.utility.KitUtility.contactCCforKit(jobj, ChildID)) {
                EventsConstant.setServiceClickedEvents("banking", "indo_nepal", "deactivated");
                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
            } else if (com.dranono.pay1.lib.utility.KitUtility.isActive(jobj, ChildID)) {
                EventsConstant.setServiceClickedEvents("banking", "indo_nepal", "activated");
                // Opens the service screen with plain startActivity; no result comes back to this
                // fragment.
                Intent intent = new Intent(mContext, dmtHome).putExtra("category", 2);
                mContext.startActivity(intent);
            } else if (com.dranono.pay1.lib.utility.KitUtility.isActive(jobj, "12")) {
                // the parent money transfer service is active, only the child service needs activation
                if (com.dranono.pay1.lib.utility.KitUtility.isKitRequired(jobj, ChildID)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal", "kit_not_purchased");
                    Intent targetIntent = new Intent(mContext, MemberShipPlansActivity.class);
                    targetIntent.putExtra("service_activation_params", ChildID);
                    targetIntent.putExtra("service_id", ChildID);
                    targetIntent.putExtra("service_name", "Money Transfer");
                    // A null plan only leaves out the plan extra; the title is the same either
                    // way.
                    KitPlan plan = com.dranono.pay1.lib.utility.KitUtility.getPlan(jobj, ChildID);
                    if (plan == null) {
                        targetIntent.putExtra("title", "Money Transfer");
                    } else {
                        targetIntent.putExtra("title", "Money Transfer");
                        targetIntent.putExtra("plan", plan);
                    }
                    // The landing page is optional: a missing service_info or child entry is
                    // printed and the purchase screen still opens without json_data.
                    try {
                        JSONObject jsonObject = jobj.getJSONObject("service_info");
                        jsonObject = jsonObject.getJSONObject(ChildID);
                        // Only a present, non-empty landing_page value is forwarded, as its string
                        // form.
                        if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                            targetIntent.putExtra("landing_title", "Money Transfer (DMT)");
                            targetIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The result under 10011 is handled in onActivityResult, which chains straight
                    // into onboarding on success.
                    startActivityForResult(targetIntent, 10011);
                } else if (com.dranono.pay1.lib.utility.KitUtility.needRegistration(jobj, ChildID)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal", "kyc_pending");
                    Intent targetIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                    targetIntent.putExtra("service_activation_params", ChildID);
                    targetIntent.putExtra("service_id", ChildID);
                    targetIntent.putExtra("service_name", "Indo Nepal Money Transfer");
                    // Unlike the sibling branches, these two lookups sit outside the inner try, so
                    // a missing key jumps to the outer catch and no onboarding screen opens.
                    JSONObject jsonObject = jobj.getJSONObject("service_info");
                    jsonObject = jsonObject.getJSONObject(ChildID);
                    try {
                        if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                            targetIntent.putExtra("landing_title", "Money Transfer (DMT)");
                            targetIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The result under 10012 is reported to the user in a dialog by
                    // onActivityResult.
                    startActivityForResult(targetIntent, 10012);

                } else if (com.dranono.pay1.lib.utility.KitUtility.isDocInProcess(jobj, ChildID)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal", "kyc_in_process");
                    // Only informs the user; nothing is launched and no result is awaited.
                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);

                } else if (com.dranono.pay1.lib.utility.KitUtility.isManualDeactivation(jobj, ChildID)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal", "deactivated");
                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);

                }

            } else {
                // Service 12 not active: the same four checks as above, but the purchase intent
                // here sets no service_name extra and uses the plain title as landing_title, while
                // onboarding names the service Money Transfer.
                if (com.dranono.pay1.lib.utility.KitUtility.isKitRequired(jobj, ChildID)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal", "kit_not_purchased");
                    Intent targetIntent = new Intent(mContext, MemberShipPlansActivity.class);
                    targetIntent.putExtra("service_activation_params", ChildID);
                    targetIntent.putExtra("service_id", ChildID);
                    KitPlan plan = com.dranono.pay1.lib.utility.KitUtility.getPlan(jobj, ChildID);
                    if (plan == null) {
                        targetIntent.putExtra("title", "Money Transfer");
                    } else {
                        targetIntent.putExtra("title", "Money Transfer");
                        targetIntent.putExtra("plan", plan);
                    }
                    try {
                        JSONObject jsonObject = jobj.getJSONObject("service_info");
                        jsonObject = jsonObject.getJSONObject(ChildID);
                        if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                            targetIntent.putExtra("landing_title", "Money Transfer");
                            targetIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivityForResult(targetIntent, 10011);
                } else if (com.dranono.pay1.lib.utility.KitUtility.needRegistration(jobj, ChildID)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal", "kyc_pending");
                    Intent targetIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                    targetIntent.putExtra("service_activation_params", ChildID);
                    targetIntent.putExtra("service_id", ChildID);
                    targetIntent.putExtra("service_name", "Money Transfer");
                    try {
                        JSONObject jsonObject = jobj.getJSONObject("service_info");
                        jsonObject = jsonObject.getJSONObject(ChildID);
                        if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                            targetIntent.putExtra("landing_title", "Money Transfer (DMT)");
                            targetIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    startActivityForResult(targetIntent, 10012);
                } else if (com.dranono.pay1.lib.utility.KitUtility.isDocInProcess(jobj, ChildID)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal", "kyc_in_process");
                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                } else if (com.dranono.pay1.lib.utility.KitUtility.isManualDeactivation(jobj, ChildID)) {
                    EventsConstant.setServiceClickedEvents("banking", "indo_nepal", "deactivated");
                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same priority chain as checkForChildService for one top-level service, with no parent check
     * and events logged under banking/dmt. Its purchase and onboarding launches use request codes
     * 10013 and 10014, so onActivityResult keeps this flow apart from the child one. Exceptions
     * not caught inside a branch end the method quietly through the outer catch.
     */
    private void checkForService(JSONObject jobj, String serviceId, Class dmtHome) {
        if (jobj == null) return;
        try {
            if (com.dranono.pay1.lib.utility.KitUtility.contactCCforKit(jobj, serviceId)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
            } else if (com.dranono.pay1.lib.utility.KitUtility.isActive(jobj, serviceId)) {
                EventsConstant.setServiceClickedEvents("banking", "dmt", "activated");
                Intent intent = new Intent(mContext, dmtHome).putExtra("category", 2);
                mContext.startActivity(intent);
            } else {

                if (com.dranono.pay1.lib.utility.KitUtility.isKitRequired(jobj, serviceId)) {
                    EventsConstant.setServiceClickedEvents("banking", "dmt", "kit_not_purchased");
                    // The activation params carry serviceId, while service_id and the plan lookup
                    // are fixed to "12"; both callers pass "12", so the values match.
                    Intent targetIntent = new Intent(mContext, MemberShipPlansActivity.class);
                    targetIntent.putExtra("service_activation_params", serviceId);
                    targetIntent.putExtra("service_id", "12");
                    KitPlan plan = com.dranono.pay1.lib.utility.KitUtility.getPlan(jobj, "12");
                    if (plan == null) {
                        targetIntent.putExtra("title", "Money Transfer");
                    } else {
                        targetIntent.putExtra("title", "Money Transfer");
                        targetIntent.putExtra("plan", plan);
                    }
                    try {
                        JSONObject jsonObject = jobj.getJSONObject("service_info");
                        jsonObject = jsonObject.getJSONObject(serviceId);
                        if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                            targetIntent.putExtra("landing_title", "Money Transfer (DMT)");
                            targetIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    startActivityForResult(targetIntent, 10013);
                } else if (com.dranono.pay1.lib.utility.KitUtility.needRegistration(jobj, serviceId)) {
                    EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_pending");
                    Intent targetIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                    targetIntent.putExtra("service_activation_params", serviceId);
                    targetIntent.putExtra("service_id", serviceId);
                    targetIntent.putExtra("service_name", "DMT");
                    try {
                        JSONObject jsonObject = jobj.getJSONObject("service_info");
                        jsonObject = jsonObject.getJSONObject(serviceId);
                        if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                            targetIntent.putExtra("landing_title", "Money Transfer (DMT)");
                            targetIntent.putExtra("json_data", jsonObject.get("landing_page").toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The result under 10014 is reported to the user in a dialog by
                    // onActivityResult.
                    startActivityForResult(targetIntent, 10014);
                } else if (com.dranono.pay1.lib.utility.KitUtility.isDocInProcess(jobj, serviceId)) {
                    EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_in_process");
                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                } else if (com.dranono.pay1.lib.utility.KitUtility.isManualDeactivation(jobj, serviceId)) {
                    EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                }

            }
        } catch (Exception e) {
        }
    }

    // 10011/10013: membership plan purchase, 10012/10014: digital onboarding
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two separate chains, one per flow; the request codes are distinct, so at most one branch
        // runs per result. A successful purchase starts onboarding for the service_id that the
        // purchase screen returned, and the outcome of onboarding, success or cancel, is shown in
        // a non-cancellable dialog.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10011 && resultCode == Activity.RESULT_OK) {
            Intent targetIntent = new Intent(getActivity(), DigitalOnBoardingActivity.class);
            // Reads service_id from the returned intent, so the purchase screen is expected to put
            // it there on RESULT_OK.
            targetIntent.putExtra("service_id", data.getStringExtra("service_id"));
            targetIntent.putExtra("service_activation_params", data.getStringExtra("service_id"));
            targetIntent.putExtra("service_name", "Money Transfer");
            startActivityForResult(targetIntent, 10012);
        } else if (requestCode == 10011 && resultCode == Activity.RESULT_CANCELED) {
            // When a result intent comes back the fragment stays open; only a cancel without data
            // closes the host activity.
            if (data != null) {
                data.getBooleanExtra("cancel", false);
            } else {
                getActivity().finish();
            }
        } else if (requestCode == 10012 && resultCode == Activity.RESULT_OK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Request submitted");
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> dialog.dismiss());
            // Non-cancellable, so the user must press OK, which only dismisses and leaves the
            // screen open.
            builder.setCancelable(false);
            builder.show();
        } else if (requestCode == 10012 && resultCode == Activity.RESULT_CANCELED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Request Not submitted");
            // Pressing OK here also finishes the host activity, leaving the money transfer screen.
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
                getActivity().finish();
            });
            builder.setCancelable(false);
            builder.show();
        }
        // Mirrors the chain above for the domestic flow, moving from purchase under 10013 to
        // onboarding under 10014.
        if (requestCode == 10013 && resultCode == Activity.RESULT_OK) {
            Intent targetIntent = new Intent(getActivity(), DigitalOnBoardingActivity.class);
            targetIntent.putExtra("service_id", data.getStringExtra("service_id"));
            targetIntent.putExtra("service_activation_params", data.getStringExtra("service_id"));
            targetIntent.putExtra("service_name", "Money Transfer");
            startActivityForResult(targetIntent, 10014);
        } else if (requestCode == 10013 && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                data.getBooleanExtra("cancel", false);
            } else {
                getActivity().finish();
            }
        } else if (requestCode == 10014 && resultCode == Activity.RESULT_OK) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Request submitted");
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> dialog.dismiss());
            builder.setCancelable(false);
            builder.show();
        } else if (requestCode == 10014 && resultCode == Activity.RESULT_CANCELED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Request Not submitted");
            builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                dialog.dismiss();
                getActivity().finish();
            });
            builder.setCancelable(false);
            builder.show();
        }
    }

    @Override
    public void onAttach(Context context) {
        // The host must implement OnFragmentInteractionListener; any other host makes attachment
        // fail with a RuntimeException.
        super.onAttach(context);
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
        if (getActivity() != null) {
            // Titles the host activity before any view is built.
            getActivity().setTitle(R.string.money_transfer);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to container; the layout must hold cvDomestic, cvIndoNepal,
        // viewpager and tab_layout, all looked up by id.
        return inflater.inflate(R.layout.fragment_indo_nepal_send_money, container, false);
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
        // mContext must be set here, before onActivityCreated adds the listeners that use it.
        mContext = getActivity();
        // A deep link on the host activity's intent starts routing at once, as if the matching
        // card were tapped; matching is by substring, and moneyTransfer is tested before
        // indo_nepal.
        Intent intent = getActivity().getIntent();
        final Uri data = intent.getData();
        if (data != null) {
            if (data.toString().contains("moneyTransfer")) {
                // Returning here also skips the messages request below, so a co-partner redirect
                // leaves the carousel unfilled.
                if (Constant.redirectToCoPartner(mContext, Integer.parseInt("12")))
                    return;
                Pay1Library.getServiceInfo("12", response -> {
                    if (response != null) {
                        try {
                            JSONObject jobj = new JSONObject(response.toString());
                            checkForService(jobj, "12", MainActivity.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, mContext, false);
            } else if (data.toString().contains("indo_nepal")) {
                if (Constant.redirectToCoPartner(mContext, Integer.parseInt("30")))
                    return;
                Pay1Library.getServiceInfo("30", response -> {
                    if (response != null) {
                        try {
                            JSONObject jobj = new JSONObject(response.toString());
                            checkForChildService(jobj, "30", IndoNepalHomeActivityTwo.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, mContext, false);
            }
        }

        // Messages request for the alert carousel; a failure or an unsuccessful response is
        // ignored, and the pager and tabs are made visible only once messages arrive.
        getApi().getMessages().enqueue(new Callback<JsonElement>() {
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                if (!response.isSuccessful()) {
                } else {
                    try {
                        // The body is reparsed by ResponseUtility; the carousel is filled only if
                        // it reports success and the fragment is still visible to the user.
                        ResponseUtility utility = new ResponseUtility(response.body().toString());
                        if (utility.isSuccess()) {
                            if (getUserVisibleHint()) {
                                Gson gson = new Gson();
                                // Maps the data object inside the description JSON onto
                                // DmtAlertData; a missing data key throws JSONException, which is
                                // printed.
                                DmtAlertData alertData = gson.fromJson(utility.getDescriptionJson().getJSONObject("data").toString(), DmtAlertData.class);
                                if (alertData != null && alertData.messages != null) {
                                    if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                                        // Looks up the pager and tabs in the view captured from
                                        // onViewCreated.
                                        HeightWrappingViewPager viewPager = view.findViewById(R.id.viewpager);
                                        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
                                        // Tabs are tied to the pager before the adapter is set;
                                        // the true flag makes the tab strip follow later adapter
                                        // changes.
                                        tabLayout.setupWithViewPager(viewPager, true);
                                        viewPager.setVisibility(View.VISIBLE);
                                        tabLayout.setVisibility(View.VISIBLE);
                                        CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter(getActivity().getSupportFragmentManager(), alertData.messages);
                                        viewPager.setAdapter(customPagerAdapter);
                                        viewPager.getAdapter().notifyDataSetChanged();
                                        // Auto-scroll is started, then an interval of 3000,
                                        // wrap-around and stop-on-touch are set on the pager.
                                        viewPager.startAutoScroll();
                                        viewPager.setInterval(3000);
                                        viewPager.setCycle(true);
                                        viewPager.setStopScrollWhenTouch(true);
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

    /**
     * Contract the host activity must implement, enforced in onAttach.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        void openFragment(Fragment fragment);
    }
}

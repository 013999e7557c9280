/*
 * Models one dashboard service tile and decides what a tap on it does. The constructor stores the
 * server-supplied fields and picks a bundled icon from the numeric id, reading name for one id.
 * setIcon and setName then push the tile into a DashboardIconAdaptor.ViewHolder. redirect switches
 * on the same id: most branches require login, log analytics events and may hand off to
 * Constant.redirectToCoPartner. They then start an activity, install a Play Core split module and
 * launch a class by name, or fetch service status through Pay1Library.getServiceInfo and walk an
 * ordered chain of KitUtility checks.
 */
package com.dranono.pay1.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.banking_service.aeps.ImtActivity;
import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity;
import com.dranono.pay1.ui.bbps.BillPaymentHomeActivity;
import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor;
import com.dranono.pay1.ui.recharge.CashPaymentActivity;
import com.dranono.pay1.ui.report.TransactionHistoryActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the DashboardItem contract used by the dashboard adapter: setIcon and setName fill a
 * row's ViewHolder, and redirect reacts to a tap. One numeric id drives both the icon choice and
 * the redirect branch, but the two switches do not cover the same ids. For example, 11 gets a
 * travel icon while the travel redirect is keyed on -11.
 */
public class ServiceInfo implements DashboardItem {
    /**
     * An empty url makes setIcon show the bundled drawable chosen in the constructor; any other
     * value is passed to the holder instead, so a server icon overrides the local one.
     */
    private String url, name;
    /**
     * id is matched in both attachIconResourceDynamic and redirect. icon holds a drawable resource
     * id and is set once, at construction. is_uppcl is exposed only through its getter.
     */
    private int id, icon, devFalg, regType, serviceFlag, is_uppcl;

    public int getId() {
        return id;
    }

    public int getIs_uppcl() {
        return is_uppcl;
    }

    /**
     * Reassigned on every redirect call. Inside redirect the parameter of the same name shadows
     * this field, so the callbacks there capture the Activity argument, not this field.
     */
    private Context mContext;

    /**
     * Field assignments come before the icon lookup on purpose: the lookup switches on id and, for
     * id 33, compares name, so both must already hold the constructor's values.
     */
    public ServiceInfo(int id, String name, String url, int dev_flag, int reg_type, int service_flag, int is_uppcl) {
        this.id = id;
        this.url = url;
        this.name = name;
        devFalg = dev_flag;
        regType = reg_type;
        this.serviceFlag = service_flag;
        this.is_uppcl = is_uppcl;
        // Runs last so that id and name are set. For id 33 the name decides between two drawables.
        attachIconResourceDynamic();
    }

    /**
     * Maps id to a drawable resource id and stores it in icon. For example, id 1 gives the prepaid
     * mobile icon and id 26 the cash collection icon. Any id without a case, including the
     * negative ids handled in redirect such as -9 or -35, falls to the default logo.
     */
    private void attachIconResourceDynamic() {

        // This switch and the one in redirect must be edited together when a service is added. An
        // id listed only here shows an icon but, when tapped, only the "Service Not Available"
        // toast appears.
        switch (id) {
            case 1:
                icon = R.drawable.ic_mobile_recharge_solid;
                break;
            case 2:
                icon = R.drawable.ic_dth;
                break;
            case 4:
                icon = R.drawable.ic_mobile_postpaid_solid;
                break;
            case 6:
                icon = R.drawable.ic_bill_payment;
                break;
            case 8:
                icon = R.drawable.ic_cash_deposit;
                break;
            case 9:
                icon = R.drawable.ic_qr_code_main;
                break;
            case 10:
                icon = R.drawable.ic_aeps_new_logo;
                break;
            case 11:
                icon = R.drawable.travel_icon;
                break;
            case 12:
                icon = R.drawable.ic_dmt;
                break;
            case 13:
                icon = R.drawable.shop_one;
                break;
            case 20:
                icon = R.drawable.ic_pancard_solid;
                break;
            case 24:
                icon = R.drawable.pay1_icon_gold;
                break;
            case 26:
                icon = R.drawable.ic_cash_collection;
                break;
            case 29:
                icon = R.drawable.ic_insurance;
                break;
            case 30:
                icon = R.drawable.ic_indo_nepal;
                break;
            // Id 33 serves two tiles. A name of exactly "Cash Collection" (case-sensitive) gives
            // the cash collection icon; any other name, e.g. "EMI Collection", gives the EMI icon.
            case 33:
                if (name.equals("Cash Collection")) {
                    icon = R.drawable.ic_cash_collection;
                } else {
                    icon = R.drawable.ic_emi_new;
                }
                break;
            case 35:
                icon = R.drawable.ic_instant_settlement;
                break;
            case 37:
                icon = R.drawable.ic_micro_atm;
                break;
            case 39:
                icon = R.drawable.ic_dpos;
                break;
            // Ids 19 and 23 have icons here but no branch in redirect, so tapping them reaches the
            // default toast.
            case 19:
                icon = R.drawable.ic_irctc;
                break;
            case 23:
                icon = R.drawable.ic_flight;
                break;
            case 41:
                icon = R.drawable.ic_supply_chain;
                break;
            // Covers every id not listed above, including zero and negative ids.
            default:
                icon = R.drawable.ic_logo;
                break;
        }

    }

    /**
     * Changes only the stored name. The icon was chosen in the constructor and is not recomputed,
     * so renaming an id-33 tile keeps its original icon. Since equals compares names, renaming
     * also changes which tiles this one equals.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Fills the holder's image: the drawable from the constructor when url is empty, otherwise the
     * url string via the holder's String overload.
     */
    @Override
    public void setIcon(DashboardIconAdaptor.ViewHolder holder) {
        // Only an exactly empty string selects the local drawable; whitespace or any other text
        // goes to the url overload.
        if (url.equals("")) {
            holder.setIcon(icon);
        } else {
            holder.setIcon(url);
        }

    }

    /**
     * Writes the current name, including any value set later through setName(String), into the
     * holder.
     */
    @Override
    public void setName(DashboardIconAdaptor.ViewHolder holder) {
        holder.setName(name);
    }

    /**
     * Two tiles are equal when their names match; id, url, icon and flags are ignored. So tiles
     * with ids 26 and 33 but the same name compare equal, which matters when they are looked up in
     * a list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceInfo)) {
            return false;
        }

        ServiceInfo serviceInfo = (ServiceInfo) o;

        // Null-safe name comparison: two tiles with null names are equal, and a null name never
        // equals a non-null one.
        return name != null ? name.equals(serviceInfo.name) : serviceInfo.name == null;

    }

    /**
     * Created anew at the start of each redirect call. The install callbacks run after redirect
     * returns and read it, so it must be assigned before any branch runs.
     */
    private SplitInstallManager splitInstallManager = null;

    /**
     * Handles a tap on this tile. Nothing is returned; the outcome is a started activity, a
     * dialog, a toast, or nothing at all. Branches that call Pay1Library.getServiceInfo or
     * startInstall finish their work later in callbacks, after this method has returned.
     */
    @Override
    public void redirect(Activity mContext) {
        this.mContext = mContext;
        // Built from the Activity before the switch so that every branch, including those whose
        // install request is made inside a later service-info callback, finds a ready manager.
        splitInstallManager = SplitInstallManagerFactory.create(mContext);
        // Dispatches on the same id as the icon switch. Ids 1, 2, 29, -8 and -35 do not check
        // login first; every other listed branch sends a logged-out user to LoginActivity.
        switch (id) {
            // Prepaid recharge: no login check and no service-info fetch. The extra "id" = 1 is
            // what TransactionHistoryActivity receives to pick its mode.
            case 1:
                EventsConstant.setSimpleEvent("mobile_clicked");
                // When the co-partner helper returns true the method returns at once, so neither
                // the history screen nor the "activated" event below is reached; only the click
                // event above has been logged.
                if (Constant.redirectToCoPartner(mContext, 1)) {
                    return;
                }
                // Id 1 opens TransactionHistoryActivity with extra id 1; DTH below opens the same
                // activity with extra id 2.
                Intent intent = new Intent(mContext, TransactionHistoryActivity.class);
                intent.putExtra("id", 1);
                mContext.startActivity(intent);
                // Logged after startActivity, and only on the path that did not return for the
                // co-partner helper.
                EventsConstant.setServiceClickedEvents("recharge", "mobile_prepaid", "activated");
                break;
            // DTH follows the same shape as prepaid: click event, co-partner check, then
            // TransactionHistoryActivity with extra id 2.
            case 2:
                EventsConstant.setSimpleEvent("dth_clicked");
                if (Constant.redirectToCoPartner(mContext, 2)) {
                    return;
                }
                Intent intentDTH = new Intent(mContext, TransactionHistoryActivity.class);
                intentDTH.putExtra("id", 2);
                mContext.startActivity(intentDTH);
                EventsConstant.setServiceClickedEvents("recharge", "dth", "activated");
                break;
            // UPI QR. After login and co-partner checks, the decision depends on the status JSON
            // for service "9" delivered asynchronously to the callback.
            case 9:
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("my_qr_clicked");
                    // Integer.parseInt("9") is simply 9; the same literal-parse pattern repeats in
                    // the other branches.
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("9"))) {
                        return;
                    }
                    // The callback receives the status object later; everything inside runs after
                    // redirect has returned, using the captured Activity.
                    Pay1Library.getServiceInfo("9", new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject jsonObject) {
                            // A null result ends the tap silently, with no dialog or toast.
                            if (jsonObject == null) {
                                return;
                            }
                            // The KitUtility checks are tested in a fixed order and the first true
                            // one wins: contact customer care, already active, kit required,
                            // registration needed, documents in process, manual deactivation. If
                            // none is true, nothing visible happens.
                            if (KitUtility.contactCCforKit(jsonObject, "9")) {
                                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                            } else if (KitUtility.isActive(jsonObject, "9")) {
                                // already active: nothing more to do
                            } else if (KitUtility.isKitRequired(jsonObject, "9")) {
                                // Kit purchase path: opens the membership plans screen for service
                                // 9 and waits for a result.
                                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                intent.putExtra("service_activation_params", "9");
                                intent.putExtra("service_id", "9");
                                // A null plan only leaves out the "plan" extra; the title is the
                                // same either way.
                                KitPlan kitPlan = KitUtility.getPlan(jsonObject, "9");
                                if (kitPlan == null) {
                                    intent.putExtra("title", "UPI");
                                } else {
                                    intent.putExtra("title", "UPI");
                                    intent.putExtra("plan", kitPlan);
                                }
                                // Looks up service_info then entry "9" then landing_page.
                                // getJSONObject throws JSONException when a key is absent; that is
                                // caught and printed, and the plans screen still opens, just
                                // without json_data.
                                try {
                                    JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                    JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("9");
                                    // The landing page is attached only when the key exists and
                                    // its string form is non-empty.
                                    if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "UPI");
                                        intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The request code 10009 is what the Activity's onActivityResult
                                // receives for this flow; the registration path below uses 10010.
                                mContext.startActivityForResult(intent, 10009);
                            } else if (KitUtility.needRegistration(jsonObject, "9")) {
                                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                intent.putExtra("service_activation_params", "9");
                                intent.putExtra("service_id", "9");
                                intent.putExtra("service_name", "UPI");
                                intent.putExtra("landing_title", "UPI");
                                try {
                                    JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                    JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("9");
                                    if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "UPI");
                                        intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Request code 10010 marks the UPI registration result.
                                mContext.startActivityForResult(intent, 10010);
                            } else if (KitUtility.isDocInProcess(jsonObject, "9")) {
                                UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                            } else if (KitUtility.isManualDeactivation(jsonObject, "9")) {
                                UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                            }
                        }
                    }, mContext, false);
                } else {
                    // Logged-out users go to the login screen without any event or status fetch.
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // AePS follows the UPI shape for service "10" but logs a service-clicked event per
            // status and wraps the whole callback body in a catch-all.
            case 10:
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("aeps_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("10"))) {
                        return;
                    }
                    Pay1Library.getServiceInfo("10", new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject jsonObject) {
                            if (jsonObject == null) {
                                return;
                            }
                            // Any exception inside the status chain is caught and printed, so a
                            // failing KitUtility call ends the tap quietly rather than crashing
                            // the callback.
                            try {
                                if (KitUtility.contactCCforKit(jsonObject, "10")) {
                                    EventsConstant.setServiceClickedEvents("banking", "aeps", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation",
                                            "OK", "", null, null);
                                } else if (KitUtility.isActive(jsonObject, "10")) {
                                    // An active AePS service only logs the event; no screen is
                                    // opened from this branch.
                                    EventsConstant.setServiceClickedEvents("banking", "aeps", "activated");

                                } else if (KitUtility.isKitRequired(jsonObject, "10")) {
                                    EventsConstant.setServiceClickedEvents("banking", "aeps", "kit_not_purchased");
                                    Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                    intent.putExtra("service_activation_params", "10");
                                    intent.putExtra("service_id", "10");

                                    // As elsewhere, a missing plan only drops the "plan" extra.
                                    KitPlan kitPlan = KitUtility.getPlan(jsonObject, "10");
                                    if (kitPlan == null) {
                                        intent.putExtra("title", "AePS Service");
                                    } else {
                                        intent.putExtra("title", "AePS Service");
                                        intent.putExtra("plan", kitPlan);
                                    }
                                    try {
                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("10");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            // Unlike the UPI registration path, landing_title is
                                            // set only inside this branch, so it is absent when
                                            // there is no landing page.
                                            intent.putExtra("landing_title", "Aadhar ATM");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Request codes 10003 (kit) and 10004 (registration) mark AePS
                                    // results.
                                    mContext.startActivityForResult(intent, 10003);
                                } else if (KitUtility.needRegistration(jsonObject, "10")) {
                                    EventsConstant.setServiceClickedEvents("banking", "aeps", "kyc_pending");
                                    Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    intent.putExtra("service_activation_params", "10");
                                    intent.putExtra("service_id", "10");
                                    // The onboarding screen gets the display name "Aadhar ATM"
                                    // while service_id stays "10".
                                    intent.putExtra("service_name", "Aadhar ATM");
                                    try {
                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("10");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "Aadhar ATM");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Same landing-page lookup as the kit path; a missing key
                                    // leaves json_data unset but still opens onboarding.
                                    mContext.startActivityForResult(intent, 10004);
                                } else if (KitUtility.isDocInProcess(jsonObject, "10")) {
                                    EventsConstant.setServiceClickedEvents("banking", "aeps", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(jsonObject, "10")) {
                                    EventsConstant.setServiceClickedEvents("banking", "aeps", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, mContext, false);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            // Micro ATM, status key "37". When active, the activity comes from the banking_service
            // split module instead of a screen in this module.
            case 37:
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("micro_atm_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("37"))) {
                        return;
                    }
                    Pay1Library.getServiceInfo("37", new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject jsonObject) {
                            if (jsonObject == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(jsonObject, "37")) {
                                    EventsConstant.setServiceClickedEvents("banking", "micro_atm", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation",
                                            "OK", "", null, null);
                                } else if (KitUtility.isActive(jsonObject, "37")) {
                                    EventsConstant.setServiceClickedEvents("banking", "micro_atm", "activated");
                                    // Requests install of the "banking_service" module;
                                    // startInstall returns a Task whose listeners fire
                                    // asynchronously.
                                    SplitInstallRequest request = SplitInstallRequest
                                            .newBuilder()
                                            .addModule("banking_service")
                                            .build();
                                    // onSuccess receives the install session id, which is ignored;
                                    // the activity is started only after the Task succeeds.
                                    splitInstallManager.startInstall(request).addOnSuccessListener(new OnSuccessListener<Integer>() {
                                        @Override
                                        public void onSuccess(Integer integer) {
                                            // The target is named by string rather than a class
                                            // literal, so this module needs no compile-time
                                            // reference to it; if the name does not resolve,
                                            // startActivity throws ActivityNotFoundException.
                                            mContext.startActivity(new Intent().setClassName(mContext, "com.dranono.pay1.banking_service_two.microatm.MicoATMBaseActivity"));
                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            // An install failure only shows a long toast; the
                                            // failure's exception is not examined.
                                            Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                                        }
                                    });


                                } else if (KitUtility.isKitRequired(jsonObject, "37")) {
                                    EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kit_not_purchased");
                                    Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                    // This branch sends "20" as service_activation_params while
                                    // service_id is "37"; the plans screen receives both values as
                                    // written.
                                    intent.putExtra("service_activation_params", "20");
                                    intent.putExtra("service_id", "37");

                                    KitPlan kitPlan = KitUtility.getPlan(jsonObject, "37");
                                    if (kitPlan == null) {
                                        intent.putExtra("title", "Micro ATM");
                                    } else {
                                        intent.putExtra("title", "Micro ATM");
                                        intent.putExtra("plan", kitPlan);
                                    }
                                    try {

                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("37");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "Micro ATM");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Request codes 10007 (kit) and 10008 (registration) mark
                                    // Micro ATM results.
                                    mContext.startActivityForResult(intent, 10007);
                                } else if (KitUtility.needRegistration(jsonObject, "37")) {
                                    EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kyc_pending");
                                    Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    intent.putExtra("service_activation_params", "37");
                                    intent.putExtra("service_id", "37");
                                    // The display name "Micro ATM" goes to onboarding; activation
                                    // params and service_id are both "37" here.
                                    intent.putExtra("service_name", "Micro ATM");
                                    try {
                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("37");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "Micro ATM");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mContext.startActivityForResult(intent, 10008);
                                } else if (KitUtility.isDocInProcess(jsonObject, "37")) {
                                    EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(jsonObject, "37")) {
                                    EventsConstant.setServiceClickedEvents("banking", "micro_atm", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, mContext, false);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // Money transfer: after login there is no co-partner check and no status fetch; the
            // banking_service module is installed and its home screen launched.
            case 30:
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("money_transfer_clicked");

                    SplitInstallRequest request = SplitInstallRequest
                            .newBuilder()
                            .addModule("banking_service")
                            .build();
                    splitInstallManager.startInstall(request).addOnSuccessListener(new OnSuccessListener<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            Intent intent = new Intent()
                                    .setClassName(mContext, "com.dranono.pay1.banking_service.remit.ui.activity.MoneyTransferHomeActivity");
                            // The extra "category" = 2 is passed to the money transfer screen;
                            // other branches pass the same key and value to their targets.
                            intent.putExtra("category", 2);
                            mContext.startActivity(intent);

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            case 29:
                // continues with the EMI collection flow only when the co-partner redirect succeeded
                if (!Constant.redirectToCoPartner(mContext, Integer.parseInt("29"))) {
                    return;
                }
            // Reached directly for id 33 and by fall-through from case 29. Either way, the event
            // and every service key below use 33, so a tile with id 29 ends up in the EMI
            // collection flow.
            case 33:
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("emi_collection_clicked");
                    // On the fall-through path from 29, this is a second co-partner check, now
                    // with 33; a true result here still returns before the fetch.
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("33"))) {
                        return;
                    }
                    Pay1Library.getServiceInfo("33", new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject jsonObject) {
                            if (jsonObject == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(jsonObject, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "emiCollection", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation",
                                            "OK", "", null, null);
                                } else if (KitUtility.isActive(jsonObject, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "emiCollection", "activated");
                                    // The active EMI service installs the "noncore" module, not
                                    // "banking_service".
                                    SplitInstallRequest request = SplitInstallRequest
                                            .newBuilder()
                                            .addModule("noncore")
                                            .build();
                                    splitInstallManager.startInstall(request).addOnSuccessListener(new OnSuccessListener<Integer>() {
                                        @Override
                                        public void onSuccess(Integer integer) {
                                            Intent intent = new Intent()
                                                    .setClassName(mContext, "com.melletra.pay1.noncore.cashcollection.activity.CashCollectionHomeActivity");
                                            mContext.startActivity(intent);

                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                                        }
                                    });


                                } else if (KitUtility.isKitRequired(jsonObject, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kit_not_purchased");
                                    Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                    intent.putExtra("service_activation_params", "33");
                                    intent.putExtra("service_id", "33");

                                    KitPlan kitPlan = KitUtility.getPlan(jsonObject, "33");
                                    if (kitPlan == null) {
                                        // The title extra is the string "33" in both branches;
                                        // only the "plan" extra depends on whether a plan was
                                        // found.
                                        intent.putExtra("title", "33");
                                    } else {
                                        intent.putExtra("title", "33");
                                        intent.putExtra("plan", kitPlan);
                                    }
                                    try {
                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("33");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "EMI Collection");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Request codes 10001 (kit) and 10002 (registration) are also
                                    // used by case 26, so a result handler cannot tell the two
                                    // tiles apart by code alone.
                                    mContext.startActivityForResult(intent, 10001);
                                } else if (KitUtility.needRegistration(jsonObject, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kyc_pending");
                                    Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    intent.putExtra("service_activation_params", "33");
                                    intent.putExtra("service_id", "33");
                                    // Onboarding receives the display name "Cashdrop" even though
                                    // the landing title says "EMI Collection".
                                    intent.putExtra("service_name", "Cashdrop");
                                    try {
                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("33");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "EMI Collection");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mContext.startActivityForResult(intent, 10002);
                                } else if (KitUtility.isDocInProcess(jsonObject, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(jsonObject, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "emiCollection", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, mContext, false);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // PAN card, status key "20". When active, the noncore module's PAN screen is launched
            // with an agent id.
            case 20:
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("pan_card_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("20"))) {
                        return;
                    }
                    Pay1Library.getServiceInfo("20", new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject jsonObject) {
                            if (jsonObject == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(jsonObject, "20")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation",
                                            "OK", "", null, null);
                                } else if (KitUtility.isActive(jsonObject, "20")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "activated");
                                    SplitInstallRequest request = SplitInstallRequest
                                            .newBuilder()
                                            .addModule("noncore")
                                            .build();
                                    // The success listener still reads jsonObject from the
                                    // enclosing status callback; the variable is captured, so the
                                    // data comes from the fetch that triggered this install.
                                    splitInstallManager.startInstall(request).addOnSuccessListener(new OnSuccessListener<Integer>() {
                                        @Override
                                        public void onSuccess(Integer integer) {
                                            Intent intent = new Intent()
                                                    .setClassName(mContext, "com.melletra.pay1.noncore.pancard.PanCardHomeActivity");
                                            // Default agent_id is the int 2, used when no params
                                            // entry overrides it.
                                            intent.putExtra("agent_id", 2);
                                            try {
                                                JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                                JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("20");
                                                // params must exist with a non-empty string form. An
                                                // object params whose agent_id cannot be read throws
                                                // JSONException after landing_title is set, leaving
                                                // agent_id at 2.
                                                if (serviceInfoObj.has("params") && !serviceInfoObj.get("params").toString().isEmpty()) {
                                                    intent.putExtra("landing_title", "PAN Card");

                                                    JSONObject paramsObj = serviceInfoObj.getJSONObject("params");
                                                    // Replaces the int extra with a String, so the PAN
                                                    // screen sees agent_id as an int 2 or a String
                                                    // depending on whether params was readable.
                                                    String agent_id = paramsObj.getString("agent_id").toString();
                                                    intent.putExtra("agent_id", agent_id);

                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }

                                            // Launched after the try block, so a JSON error only
                                            // affects the extras, not whether the screen opens.
                                            mContext.startActivity(intent);

                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                                        }
                                    });

                                } else if (KitUtility.isKitRequired(jsonObject, "20")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "kit_not_purchased");
                                    Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                    intent.putExtra("service_activation_params", "20");
                                    intent.putExtra("service_id", "20");
                                    KitPlan kitPlan = KitUtility.getPlan(jsonObject, "20");
                                    if (kitPlan == null) {
                                        intent.putExtra("title", "Pan Service");
                                    } else {
                                        intent.putExtra("title", "Pan Service");
                                        intent.putExtra("plan", kitPlan);
                                    }
                                    try {
                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("20");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "PAN Card");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Request codes 3001 (kit) and 3002 (registration) mark PAN
                                    // results.
                                    mContext.startActivityForResult(intent, 3001);
                                } else if (KitUtility.needRegistration(jsonObject, "20")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_pending");
                                    Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    intent.putExtra("service_activation_params", "20");
                                    intent.putExtra("service_id", "20");
                                    // Onboarding receives the display name "Pan Card", and its
                                    // landing title "PAN Card" only when a landing page exists.
                                    intent.putExtra("service_name", "Pan Card");
                                    try {
                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("20");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "PAN Card");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mContext.startActivityForResult(intent, 3002);
                                } else if (KitUtility.isDocInProcess(jsonObject, "20")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(jsonObject, "20")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, mContext, false);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // Travel uses a negative id, so its icon is the default logo; id 11 has the travel
            // icon but reaches the default toast in this switch.
            case -11:
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("travel_clicked");
                    // No status fetch: a logged-in user gets the noncore module installed and the
                    // travel screen opened.
                    SplitInstallRequest request = SplitInstallRequest
                            .newBuilder()
                            .addModule("noncore")
                            .build();
                    splitInstallManager.startInstall(request).addOnSuccessListener(new OnSuccessListener<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            Intent intent = new Intent()
                                    .setClassName(mContext, "com.melletra.pay1.noncore.travel.TravelPrimaryActivity");
                            mContext.startActivity(intent);

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // Cash collection tile: its click event is its own, but the co-partner check, status
            // fetch and every KitUtility call use service 33, the same data as the EMI tile.
            case 26:
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("cashdrop_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("33"))) {
                        return;
                    }
                    Pay1Library.getServiceInfo("33", new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject jsonObject) {
                            if (jsonObject == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(jsonObject, "33")) {
                                    // Events here use "cashdrop" labels so analytics can separate
                                    // this tile from the EMI tile that reads the same status.
                                    EventsConstant.setServiceClickedEvents("payment", "cashdrop", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation",
                                            "OK", "", null, null);
                                } else if (KitUtility.isActive(jsonObject, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "cashdrop", "activated");
                                    SplitInstallRequest request = SplitInstallRequest
                                            .newBuilder()
                                            .addModule("noncore")
                                            .build();
                                    splitInstallManager.startInstall(request).addOnSuccessListener(new OnSuccessListener<Integer>() {
                                        @Override
                                        public void onSuccess(Integer integer) {
                                            Intent intent = new Intent()
                                                    .setClassName(mContext, "com.melletra.pay1.noncore.cashcollection.activity.CashCollectionHomeActivity");
                                            // Same activity as the active EMI branch; the two
                                            // tiles differ only in events and landing titles.
                                            mContext.startActivity(intent);
                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                } else if (KitUtility.isKitRequired(jsonObject, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "cashdrop", "kit_not_purchased");
                                    Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                    intent.putExtra("service_activation_params", "33");
                                    intent.putExtra("service_id", "33");

                                    KitPlan kitPlan = KitUtility.getPlan(jsonObject, "33");
                                    if (kitPlan == null) {
                                        // As in the EMI branch, the title extra is the string
                                        // "33".
                                        intent.putExtra("title", "33");
                                    } else {
                                        intent.putExtra("title", "33");
                                        intent.putExtra("plan", kitPlan);
                                    }
                                    try {
                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("33");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "Cash Collection");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Same request codes 10001 and 10002 as the EMI flow.
                                    mContext.startActivityForResult(intent, 10001);
                                } else if (KitUtility.needRegistration(jsonObject, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "cashdrop", "kyc_pending");
                                    Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    intent.putExtra("service_activation_params", "33");
                                    intent.putExtra("service_id", "33");
                                    intent.putExtra("service_name", "Cashdrop");
                                    try {
                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("33");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "Cash Collection");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mContext.startActivityForResult(intent, 10002);
                                } else if (KitUtility.isDocInProcess(jsonObject, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "cashdrop", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(jsonObject, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "cashdrop", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, mContext, false);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // Bill payments: after login and co-partner checks, the choice depends on JSON stored
            // in user preferences under "bbps_data", with no network fetch.
            case 6:
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("bill_payments");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("6"))) {
                        return;
                    }
                    try {
                        // Reads the stored BBPS form state; an absent key yields the default empty
                        // string, taking the first branch below.
                        ApplicationPreference applicationPreference = ApplicationPreference.with(Constant.USER_PREFERENCE);
                        String prefdata = applicationPreference.getString("bbps_data", "");
                        // No stored data: logs "bill_payments" a second time (it was logged just
                        // above) and opens TransactionHistoryActivity with extra id 4.
                        if (prefdata.isEmpty()) {
                            EventsConstant.setSimpleEvent("bill_payments");
                            Intent intentBill = new Intent(mContext, TransactionHistoryActivity.class);
                            intentBill.putExtra("id", 4);
                            mContext.startActivity(intentBill);
                        } else {
                            // A malformed string, or a missing bbps_form_flag, throws
                            // JSONException, which is caught below; then no screen opens.
                            JSONObject jsonObject = new JSONObject(prefdata);
                            // Flag "1" (case-insensitive) opens BBPS onboarding with category_id
                            // set to this tile's id, which is 6 in this branch.
                            if (jsonObject.getString("bbps_form_flag").equalsIgnoreCase("1")) {
                                mContext.startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", id));
                            } else if (jsonObject.getString("bbps_form_flag").equalsIgnoreCase("2")) {
                                if (jsonObject.has("msg")) {
                                    // The lambda runs on the positive button, so dismissing the
                                    // dialog another way leaves the user on the dashboard.
                                    UIUtility.showAlertDialog(mContext, "Rejected", jsonObject.getString("msg"), "OK", "", (dialogInterface, i) -> {
                                        mContext.startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", id));
                                    }, null);

                                } else {
                                    mContext.startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", id));
                                }

                            } else {
                                // Any other flag value, e.g. "0" or "3", opens the bill payment
                                // home screen.
                                mContext.startActivity(new Intent(mContext, BillPaymentHomeActivity.class));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;

            // Cash payment: no login check and no event; CashPaymentActivity opens with category
            // 2.
            case -8:
                mContext.startActivity(new Intent(mContext, CashPaymentActivity.class).putExtra("category", 2));
                break;
            // Digital gold, status key "24". When active, the noncore module's gold screen opens
            // with category 2.
            case 24:
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("gold_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("24"))) {
                        return;
                    }
                    Pay1Library.getServiceInfo("24", new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject jsonObject) {
                            if (jsonObject == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(jsonObject, "24")) {
                                    EventsConstant.setServiceClickedEvents("financial", "gold", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation",
                                            "OK", "", null, null);
                                } else if (KitUtility.isActive(jsonObject, "24")) {
                                    EventsConstant.setServiceClickedEvents("financial", "gold", "activated");
                                    SplitInstallRequest request = SplitInstallRequest
                                            .newBuilder()
                                            .addModule("noncore")
                                            .build();
                                    // Same install-then-launch pattern; a failed install ends with
                                    // the toast and no screen.
                                    splitInstallManager.startInstall(request).addOnSuccessListener(new OnSuccessListener<Integer>() {
                                        @Override
                                        public void onSuccess(Integer integer) {
                                            Intent intent = new Intent()
                                                    .setClassName(mContext, "com.melletra.pay1.noncore.safegold.activity.GoldMainActivity");
                                            intent.putExtra("category", 2);
                                            mContext.startActivity(intent);

                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(Exception e) {
                                            Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                                        }
                                    });
                                } else if (KitUtility.isKitRequired(jsonObject, "24")) {
                                    EventsConstant.setServiceClickedEvents("financial", "gold", "kit_not_purchased");
                                    Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                    intent.putExtra("service_activation_params", "24");
                                    intent.putExtra("service_id", "24");
                                    KitPlan kitPlan = KitUtility.getPlan(jsonObject, "24");
                                    if (kitPlan == null) {
                                        intent.putExtra("title", "Digital Gold");
                                    } else {
                                        intent.putExtra("title", "Digital Gold");
                                        intent.putExtra("plan", kitPlan);
                                    }
                                    try {
                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("24");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "Digital Gold");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Request codes 24001 (kit) and 24002 (registration) mark gold
                                    // results.
                                    mContext.startActivityForResult(intent, 24001);
                                } else if (KitUtility.needRegistration(jsonObject, "24")) {
                                    EventsConstant.setServiceClickedEvents("financial", "gold", "kyc_pending");
                                    Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    intent.putExtra("service_activation_params", "24");
                                    intent.putExtra("service_id", "24");
                                    intent.putExtra("service_name", "Digital Gold");
                                    try {
                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("24");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "Digital Gold");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mContext.startActivityForResult(intent, 24002);
                                } else if (KitUtility.isDocInProcess(jsonObject, "24")) {
                                    EventsConstant.setServiceClickedEvents("financial", "gold", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(jsonObject, "24")) {
                                    EventsConstant.setServiceClickedEvents("financial", "gold", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, mContext, false);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }


                break;

            // Instant settlement is keyed on -35, so its tile gets the default logo; id 35 has the
            // settlement icon but reaches the default toast. This branch has no login check.
            case -35:
                EventsConstant.setSimpleEvent("instant_settle_clicked");
                mContext.startActivity(new Intent(mContext, ImtActivity.class));
                break;

            // Shop promotion: unlike most status branches there is no co-partner check, and events
            // carry a null second label.
            case 13:
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("shop1_promotion_clicked");
                    Pay1Library.getServiceInfo("13", new Pay1Library.GetService() {
                        @Override
                        public void onServiceFetched(JSONObject jsonObject) {
                            if (jsonObject == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(jsonObject, "13")) {
                                    EventsConstant.setServiceClickedEvents("shop_one", null, "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation",
                                            "OK", "", null, null);
                                } else if (KitUtility.isActive(jsonObject, "13")) {
                                    // An active service only logs the event; nothing is opened.
                                    EventsConstant.setServiceClickedEvents("shop_one", null, "activated");
                                } else if (KitUtility.isKitRequired(jsonObject, "13")) {
                                    EventsConstant.setServiceClickedEvents("shop_one", null, "kit_not_purchased");
                                    Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                    intent.putExtra("service_activation_params", "13");
                                    intent.putExtra("service_id", "13");
                                    KitPlan kitPlan = KitUtility.getPlan(jsonObject, "13");
                                    if (kitPlan == null) {
                                        intent.putExtra("title", "Shop Promotion");
                                    } else {
                                        intent.putExtra("title", "Shop Promotion");
                                        intent.putExtra("plan", kitPlan);
                                    }
                                    try {
                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        // the kit landing page is read from service entry 34
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("34");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "Shop Promotion");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Request codes 10022 (kit) and 10023 (registration) mark shop
                                    // promotion results.
                                    mContext.startActivityForResult(intent, 10022);
                                } else if (KitUtility.needRegistration(jsonObject, "13")) {
                                    EventsConstant.setServiceClickedEvents("shop_one", null, "kyc_pending");
                                    Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    intent.putExtra("service_activation_params", "13");
                                    intent.putExtra("service_id", "13");
                                    intent.putExtra("service_name", "Shop Promotion");
                                    try {
                                        JSONObject serviceInfoJsonObject = jsonObject.getJSONObject("service_info");
                                        // The registration path reads the landing page from entry
                                        // "13", while the kit path above reads entry "34".
                                        JSONObject serviceInfoObj = serviceInfoJsonObject.getJSONObject("13");
                                        if (serviceInfoObj.has("landing_page") && !serviceInfoObj.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "Shop Promotion");
                                            intent.putExtra("json_data", serviceInfoObj.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mContext.startActivityForResult(intent, 10023);
                                } else if (KitUtility.isDocInProcess(jsonObject, "13")) {
                                    EventsConstant.setServiceClickedEvents("shop_one", null, "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(jsonObject, "13")) {
                                    EventsConstant.setServiceClickedEvents("shop_one", null, "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, mContext, false);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // Supply chain: no status fetch; a logged-in user gets the "banking_service" module
            // installed and then a screen launched by class name.
            case 41:
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("supply_chain_clicked");
                    SplitInstallRequest request = SplitInstallRequest
                            .newBuilder()
                            .addModule("banking_service")
                            .build();
                    splitInstallManager.startInstall(request).addOnSuccessListener(new OnSuccessListener<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            // This class name is under a noncore package although the module
                            // requested above is banking_service; the launch works only if that
                            // name resolves once the install task succeeds.
                            Intent intent = new Intent()
                                    .setClassName(mContext, "com.melletra.pay1.noncore.supplychain.KhataListActiviyt");
                            mContext.startActivity(intent);

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // Keyed on -9, so its icon is the default logo, while id 9 is the UPI tile. The
            // banking_service module is installed, then its home screen launched.
            case -9:
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("digi_clicked");
                    SplitInstallRequest request = SplitInstallRequest
                            .newBuilder()
                            .addModule("banking_service")
                            .build();
                    splitInstallManager.startInstall(request).addOnSuccessListener(new OnSuccessListener<Integer>() {
                        @Override
                        public void onSuccess(Integer integer) {
                            Intent intent = new Intent()
                                    .setClassName(mContext, "com.dranono.pay1.banking_service.digi.DigiHomeActivity");
                            mContext.startActivity(intent);

                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                        }
                    });
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            // Any id with no case lands here, e.g. 4, 8, 11, 12, 19, 23, 35 or 39. Each of these
            // has an icon, yet a tap only shows this toast.
            default:
                Toast.makeText(mContext, "Service Not Available", Toast.LENGTH_LONG).show();
        }

    }

}

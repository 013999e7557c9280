/*
 * Shows a grid of service tiles that have transaction reports and routes a tap on a tile to that
 * service's report screen. The reports belong to the signed-in merchant, or to an employee when
 * the launching intent carries emp_user_id. onCreate picks the data source: dashboard JSON cached
 * in preferences, or an encrypted dashboard request whose reply goes through the same
 * setServiceData parser. setServiceData keeps entries flagged report_flag 1, hands them to
 * DashboardIconAdaptor and records the self-KYC gate. The adapter calls back into
 * callDynamicActivity, which for most paid services fetches live activation state and then opens
 * the report through launchActivity, a kit purchase screen, onboarding or an alert.
 */
package com.dranono.pay1.ui.report;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.google.gson.JsonObject;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.insurance.motor_insurance.MotorInsuranceReportActivity;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.model.DashboardItem;
import com.dranono.pay1.model.Pay1Product;
import com.dranono.pay1.model.ServiceInfo;
import com.melletra.pay1.noncore.supplychain.WebViewActivity;
import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity;
import com.dranono.pay1.ui.commisionstructure.network.CommisionStructureService;
import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor;
import com.dranono.pay1.utility.ShopOne;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity behind the report grid; it implements the adapter's OnDynamicActivity callback, so
 * every tile tap arrives in callDynamicActivity with the tapped item. Report screens are started
 * and forgotten. Kit-purchase and onboarding screens are started for a result, each service with
 * its own pair of request codes. A split-install listener, added in onResume and removed in
 * onPause, drives a progress dialog that showDialog creates.
 */
public class DynamicReportActivity extends BaseScreenshotActivity implements DashboardIconAdaptor.OnDynamicActivity {

    private String agentId;
    private List<Pay1Product> mPay1Products;
    private RecyclerView recyclerView;
    private DashboardIconAdaptor mPay1ProductAdaptor;
    private Context mContext;
    private View progressBar;
    private List<DashboardItem> mDashboardItem;
    /**
     * Scratch value written for every service_info entry in setServiceData. It is reset to an
     * empty string when an entry has no icon_url, so a tile never reuses the icon URL of the entry
     * parsed before it.
     */
    String url = "";
    /**
     * Collects one ServiceInfo per report-enabled entry and is copied into mDashboardItem. Nothing
     * in this class clears it, so its contents reflect a single setServiceData call, which is how
     * both onCreate paths use it.
     */
    List<ServiceInfo> pay1Prod = new ArrayList<>();

    private SplitInstallManager splitInstallManager = null;
    /**
     * Loop scratch for setServiceData holding the id of the entry being parsed. Once parsing ends
     * it keeps the id of the last entry in the service_info array.
     */
    int id;
    /**
     * Together with the int fields below, per-entry scratch filled from the optional keys of each
     * service_info entry and passed into the ServiceInfo constructor for that entry.
     */
    String name;
    int devFlag;
    int regType;
    int serviceFlag;
    int is_uppcl;
    /**
     * Self-KYC gate read by showSelfKycMessageIfNeeded. It starts as "0", which blocks every
     * onboarding screen, and only setServiceData replaces it, from data.self_kyc in the dashboard
     * JSON.
     */
    String showSelfKycMessageFlag = "0";
    /**
     * Alert text shown when the self-KYC gate blocks onboarding; it is filled from
     * data.self_kyc_message alongside the flag.
     */
    String selfKycMessage = "";

    /**
     * Builds the screen, then loads the services from one of two sources. mDashboardItem must
     * exist before either source reaches setServiceData, which clears and refills it and hands it
     * to a new adapter. The action bar is dereferenced without a check, so the activity theme has
     * to supply one.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dynamic_report);
        mContext = this;
        getSupportActionBar().setTitle(getString(R.string.report));
        // For an employee report the employee's display name goes in brackets after the report
        // title; with emp_user_name "A1" the title reads as the report string followed by " (A1)".
        if (getIntent().hasExtra("emp_user_name")) {
            getSupportActionBar().setTitle(getString(R.string.report) + " (" + getIntent().getStringExtra("emp_user_name") + ")");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        recyclerView = findViewById(R.id.pay1Product);
        progressBar = findViewById(R.id.progressBar);
        mDashboardItem = new ArrayList<>();

        // Employee mode needs that employee's dashboard from the server, so the list fills
        // asynchronously. Otherwise the merchant's own dashboard, cached under dynamicResponse, is
        // parsed at once on the main thread. If that cached string is not valid JSON or has no
        // service_info array, setServiceData only logs the exception and the grid stays empty.
        if (isEmployeeReport()) {
            fetchEmployeeServiceInfo();
        } else {
            setServiceData(Pay1Library.getStringPreference("dynamicResponse"));
        }
    }

    /**
     * Requests the employee's dashboard asynchronously. The progress view is shown before the
     * request and hidden in both Retrofit callbacks, so it is visible only while the call is in
     * flight. The reply body is serialised back to a string and parsed by setServiceData, the same
     * parser the cached dashboard uses, so both sources must share one JSON shape.
     */
    private void fetchEmployeeServiceInfo() {
        try {
            progressBar.setVisibility(View.VISIBLE);
            JSONObject params = new JSONObject();
            // The request is one flat JSON object: the dashboard method name, the app's identity
            // and version, the acting user's id and token, and the employee whose services are
            // wanted.
            params.put("method", "dashboard");
            params.put("app_name", Pay1Library.getAppName());
            params.put("version", Pay1Library.getVersionCode());
            params.put("version_code", Pay1Library.getVersionCode());
            params.put("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            params.put("user_id", Pay1Library.getUserId());
            params.put("version_code", Pay1Library.getVersionCode());
            params.put("token", Pay1Library.getUserToken());

            // The whole parameter object is encrypted as one string, and that ciphertext is the
            // only argument passed to the service call, so no field travels in plain form. The
            // receiving side has to decrypt it to read anything.
            String string = params.toString();
            AESCrypt aesCrypt = new AESCrypt();
            String password = aesCrypt.encrypt(string);


            // The Retrofit client is built for the "dashboard/" path. On Android, Retrofit runs
            // the request off the main thread and delivers both callbacks on the main thread,
            // which is why they touch views directly.
            CommisionStructureService.setCommsionStructureApi(mContext, "dashboard/").getAllCommission(password).enqueue(new Callback<JsonObject>() {
                @Override
                public void onFailure(Call<JsonObject> apiCall, Throwable t) {
                    // A network or conversion failure only hides the progress view; no message is
                    // shown and the grid stays empty.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onResponse(Call<JsonObject> apiCall, Response<JsonObject> response) {
                    progressBar.setVisibility(View.GONE);
                    // A non-2xx status or a null body is handled like a failure: the spinner is
                    // already hidden and no tiles appear.
                    if (response.isSuccessful()) {
                        JsonObject jsonObject = response.body();
                        if (jsonObject != null) {
                            setServiceData(jsonObject.toString());
                        }

                    }
                }
            });

        } catch (Exception e) {
            // An exception while building the parameters, encrypting or enqueuing the request is
            // only printed; no callback runs.
            e.printStackTrace();
        }
    }

    /**
     * Employee mode depends only on whether the emp_user_id extra exists, not on its value, so a
     * key stored with a null value still counts. The branches below that forward the employee read
     * the id from the intent again.
     */
    private boolean isEmployeeReport() {
        if (getIntent().hasExtra("emp_user_id")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void callDynamicActivity(Object object) {
        if (object instanceof ServiceInfo) {
            ServiceInfo product = (ServiceInfo) object;

            // The switch uses the numeric id the server sent for the tile. An id with no case
            // falls to default, which opens the generic developer portal report.
            switch (product.getId()) {
                case 1:
                    // Mobile recharge history. The simple event is logged before routing, so it is
                    // recorded even when the co-partner redirect later takes over.
                    EventsConstant.setSimpleEvent("mobile_clicked");
                    if (isEmployeeReport()) {
                        // In employee mode the employee id goes to TransactionHistoryActivity
                        // together with id 1, and the co-partner check is skipped.
                        Intent intent = new Intent(mContext, TransactionHistoryActivity.class);
                        intent.putExtra("id", 1);
                        intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
                        startActivity(intent);
                    } else {

                        // A true result ends the case at once, so neither the history screen nor
                        // the service-clicked event at the end of the case happens.
                        if (Constant.redirectToCoPartner(mContext, 1)) {
                            return;
                        }

                        Intent intent = new Intent(mContext, TransactionHistoryActivity.class);
                        intent.putExtra("id", 1);
                        startActivity(intent);
                    }

                    // Logged after the history screen has been started, on both the employee and
                    // merchant routes, and only when no co-partner redirect returned early.
                    EventsConstant.setServiceClickedEvents("recharge", "mobile_prepaid", "activated");

                    break;
                case 2:
                    // DTH history follows the same three steps as the mobile case, with id 2 sent
                    // to the history screen and the co-partner helper asked with 2.
                    EventsConstant.setSimpleEvent("dth_clicked");

                    if (isEmployeeReport()) {
                        Intent intent = new Intent(mContext, TransactionHistoryActivity.class);
                        intent.putExtra("id", 2);
                        intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
                        startActivity(intent);
                    } else {

                        if (Constant.redirectToCoPartner(mContext, 2)) {
                            return;
                        }

                        Intent intent = new Intent(mContext, TransactionHistoryActivity.class);
                        intent.putExtra("id", 2);
                        startActivity(intent);
                    }

                    EventsConstant.setServiceClickedEvents("recharge", "dth", "activated");

                    break;
                case 4:

                    // Opens the history screen with id 4. The co-partner check passes 2 and the
                    // analytics labels are the recharge/dth pair, the same values the DTH case
                    // sends.
                    EventsConstant.setSimpleEvent("recharge");

                    if (isEmployeeReport()) {
                        Intent intent = new Intent(mContext, TransactionHistoryActivity.class);
                        intent.putExtra("id", 4);
                        intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
                        startActivity(intent);
                    } else {

                        if (Constant.redirectToCoPartner(mContext, 2)) {
                            return;
                        }

                        Intent intent = new Intent(mContext, TransactionHistoryActivity.class);
                        intent.putExtra("id", 4);
                        startActivity(intent);
                    }

                    EventsConstant.setServiceClickedEvents("recharge", "dth", "activated");
                    break;
                case 6:

                    // Bill payment history, gated by the merchant's BBPS registration record
                    // cached in user preferences. Here the login check comes first and a
                    // logged-out tap opens LoginActivity. Every branch that opens the history
                    // screen passes the tile's is_uppcl value along.
                    if (Pay1Library.isLoggedIn()) {
                        EventsConstant.setSimpleEvent("bill_payments");

                        // Employee mode goes straight to the history screen with the employee id
                        // and returns, skipping both the co-partner check and the BBPS gate below.
                        if (isEmployeeReport()) {
                            Intent intent1 = new Intent(mContext, TransactionHistoryActivity.class);
                            intent1.putExtra("id", 6);
                            intent1.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
                            intent1.putExtra("is_uppcl", ((ServiceInfo) object).getIs_uppcl());
                            startActivity(intent1);
                            return;
                        }

                        if (Constant.redirectToCoPartner(mContext, 6)) {
                            return;
                        }


                        try {
                            // An empty bbps_data string means no registration record is cached,
                            // and the history screen opens directly with id 6.
                            String BBPS_DATA = ApplicationPreference.with(Constant.USER_PREFERENCE).getString("bbps_data", "");
                            if (BBPS_DATA.isEmpty()) {
                                EventsConstant.setSimpleEvent("bill_payments");
                                Intent intent1 = new Intent(mContext, TransactionHistoryActivity.class);
                                intent1.putExtra("id", 6);
                                intent1.putExtra("is_uppcl", ((ServiceInfo) object).getIs_uppcl());
                                startActivity(intent1);
                            } else {
                                JSONObject object1 = new JSONObject(BBPS_DATA);
                                // bbps_form_flag selects the route. "1" opens BBPS onboarding; "2"
                                // opens it too, but first shows a Rejected alert when the record
                                // has msg; any other value opens the history. A record without
                                // bbps_form_flag, or a cached string that is not JSON, throws
                                // JSONException, which is printed, and nothing opens.
                                if (object1.getString("bbps_form_flag").equalsIgnoreCase("1")) {
                                    startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", id));
                                } else if (object1.getString("bbps_form_flag").equalsIgnoreCase("2")) {
                                    if (object1.has("msg")) {
                                        // Onboarding is started from the alert's positive-button
                                        // listener, so it appears only after the user confirms the
                                        // rejection message.
                                        UIUtility.showAlertDialog(mContext, "Rejected", object1.getString("msg"), "OK", "", (dialog, which) -> {
                                            startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", id));
                                        }, null);
                                    } else {
                                        startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", id));
                                    }
                                } else {
                                    Intent intent = new Intent(mContext, TransactionHistoryActivity.class);
                                    intent.putExtra("id", 6);
                                    if (getIntent().hasExtra("emp_user_id")) {
                                        intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
                                    }
                                    intent.putExtra("is_uppcl", ((ServiceInfo) object).getIs_uppcl());
                                    startActivity(intent);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        startActivity(new Intent(mContext, LoginActivity.class));
                    }


                    break;
                case 8:

                    // mPOS. Employee mode opens the digital transaction report directly. For the
                    // merchant, the co-partner helper is asked first, then
                    // Pay1Library.getServiceInfo fetches live state for service "8" and the lambda
                    // chooses the route. The lambda may run after this method returns, and a null
                    // reply makes the tap do nothing.
                    if (Pay1Library.isLoggedIn()) {

                        if (isEmployeeReport()) {
                            // In employee mode no state lookup runs. launchActivity(8,
                            // "banking_service_two") opens DigiTransactionActivity with type 8 and
                            // the employee id.
                            loadAndLaunchModule("banking_service", "banking_service_two", product.getId());

                            return;
                        }

                        // Integer.parseInt("8") is simply 8. A true result from the helper ends
                        // the case before any state request is sent.
                        if (Constant.redirectToCoPartner(mContext, Integer.parseInt("8"))) {
                            return;
                        }
                        Pay1Library.getServiceInfo("8", (object2) -> {
                            if (object2 == null) {
                                return;
                            }
                            try {
                                // The state checks run in a fixed order and the first match wins:
                                // customer-care contact, active, kit required, registration
                                // needed, documents in process, manual deactivation. Reordering
                                // them changes which screen a service in more than one state
                                // reaches. When none match, nothing happens.
                                if (KitUtility.contactCCforKit(object2, "8")) {
                                    EventsConstant.setServiceClickedEvents("financial", "mPOS", "deactivated");
                                    // The alert's title and message come from service_info.8 in
                                    // the same reply. A missing key throws, the outer catch prints
                                    // it and no alert appears.
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("8").getString("title"), object2.getJSONObject("service_info").getJSONObject("8").getString("message"), "OK", "", null, null);
                                    return;
                                }
                                if (KitUtility.isActive(object2, "8")) {
                                    EventsConstant.setServiceClickedEvents("financial", "mPOS", "activated");
                                    loadAndLaunchModule("banking_service", "banking_service_two", product.getId());
                                } else if (KitUtility.isKitRequired(object2, "8")) {
                                    EventsConstant.setServiceClickedEvents("financial", "mPOS", "kit_not_purchased");
                                    // Kit purchase: MemberShipPlansActivity gets the service id
                                    // twice, as service_activation_params and service_id, plus a
                                    // fixed title. The plan extra is added only when KitUtility
                                    // finds a plan in the reply; the title is the same either way.
                                    Intent i = new Intent(mContext, MemberShipPlansActivity.class);
                                    i.putExtra("service_activation_params", "8");
                                    i.putExtra("service_id", "8");
                                    KitPlan plan = KitUtility.getPlan(object2, "8");
                                    if (plan == null) {
                                        i.putExtra("title", "MPOS");
                                    } else {
                                        i.putExtra("title", "MPOS");
                                        i.putExtra("plan", plan);
                                    }

                                    // The landing page is forwarded only when
                                    // service_info.8.landing_page exists and its string form is
                                    // not empty. Calling toString on get() accepts either a nested
                                    // object or a string. A parse error here is printed and the
                                    // kit screen still starts without the landing extras.
                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("8");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                i.putExtra("landing_title", "MPOS");
                                                i.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Request code 10024 marks the mPOS kit screen's result; mPOS
                                    // onboarding below uses 10025.
                                    startActivityForResult(i, 10024);
                                } else if (KitUtility.needRegistration(object2, "8")) {
                                    EventsConstant.setServiceClickedEvents("financial", "mPOS", "kyc_pending");
                                    // Onboarding takes the same id and landing-page extras as the
                                    // kit screen, but names the service through service_name
                                    // instead of title.
                                    Intent mIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    mIntent.putExtra("service_activation_params", "8");
                                    mIntent.putExtra("service_id", "8");
                                    mIntent.putExtra("service_name", "MPOS");

                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("8");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                mIntent.putExtra("landing_title", "MPOS");
                                                mIntent.putExtra("json_data", serviceInfo.get("landing_page").toString());

                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    // Onboarding opens only when the self-KYC gate allows it.
                                    // While the flag is "0" the user sees selfKycMessage instead
                                    // and no screen starts.
                                    if (showSelfKycMessageIfNeeded()) {
                                        startActivityForResult(mIntent, 10025);
                                    }
                                } else if (KitUtility.isDocInProcess(object2, "8")) {
                                    EventsConstant.setServiceClickedEvents("financial", "mPOS", "kyc_in_process");
                                    // Documents under review and manual deactivation both just
                                    // show the server's title and message for the service; the
                                    // tile leads nowhere in those states.
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("8").getString("title"), object2.getJSONObject("service_info").getJSONObject("8").getString("message"), "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(object2, "8")) {
                                    EventsConstant.setServiceClickedEvents("financial", "mPOS", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("8").getString("title"), object2.getJSONObject("service_info").getJSONObject("8").getString("message"), "OK", null, null, null);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, mContext, false);

                    } else {
                        Intent mIntent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent);
                    }

                    // return and break leave the switch the same way here, because the only
                    // statement after the switch is also a return.
                    return;

                case 19:
                    // Rail booking report, with no login, employee or service-state checks.
                    // launchActivity(19, "noncore") opens the IRCTC report and forwards
                    // emp_user_id when present.
                    loadAndLaunchModule("noncore", product.getId());
                    return;

                case 9:
                    // UPI repeats the mPOS flow with service "9" and banking/upi analytics labels.
                    // Trace: loadAndLaunchModule("banking_service", "banking_service_two", 9)
                    // calls launchActivity(9, "banking_service_two"), whose UPI branch sends type
                    // 9 and name "banking_service_two" to DigiTransactionActivity.
                    if (Pay1Library.isLoggedIn()) {
                        EventsConstant.setSimpleEvent("upi");


                        if (isEmployeeReport()) {
                            loadAndLaunchModule("banking_service", "banking_service_two", product.getId());

                            return;
                        }

                        if (Constant.redirectToCoPartner(mContext, Integer.parseInt("9"))) {
                            return;
                        }

                        // Every lookup in this callback reads the service_info.9 entry of the
                        // reply, including the alert texts and the landing page.
                        Pay1Library.getServiceInfo("9", (object2) -> {
                            if (object2 == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(object2, "9")) {
                                    EventsConstant.setServiceClickedEvents("banking", "upi", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("9").getString("title"), object2.getJSONObject("service_info").getJSONObject("9").getString("message"), "OK", "", null, null);
                                    return;
                                }
                                if (KitUtility.isActive(object2, "9")) {
                                    EventsConstant.setServiceClickedEvents("banking", "upi", "activated");
                                    loadAndLaunchModule("banking_service", "banking_service_two", product.getId());
                                } else if (KitUtility.isKitRequired(object2, "9")) {
                                    EventsConstant.setServiceClickedEvents("banking", "upi", "kit_not_purchased");
                                    // UPI kit purchase reports its result under request code 10003
                                    // and UPI onboarding under 10004; the title and landing title
                                    // are both "UPI".
                                    Intent i = new Intent(mContext, MemberShipPlansActivity.class);
                                    i.putExtra("service_activation_params", "9");
                                    i.putExtra("service_id", "9");
                                    KitPlan plan = KitUtility.getPlan(object2, "9");
                                    if (plan == null) {
                                        i.putExtra("title", "UPI");
                                    } else {
                                        i.putExtra("title", "UPI");
                                        i.putExtra("plan", plan);
                                    }

                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("9");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                i.putExtra("landing_title", "UPI");
                                                i.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    startActivityForResult(i, 10003);
                                } else if (KitUtility.needRegistration(object2, "9")) {
                                    EventsConstant.setServiceClickedEvents("banking", "upi", "kyc_pending");
                                    Intent mIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    mIntent.putExtra("service_activation_params", "9");
                                    mIntent.putExtra("service_id", "9");
                                    mIntent.putExtra("service_name", "UPI");
                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("9");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                mIntent.putExtra("landing_title", "UPI");
                                                mIntent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    if (showSelfKycMessageIfNeeded()) {
                                        startActivityForResult(mIntent, 10004);
                                    }
                                } else if (KitUtility.isDocInProcess(object2, "9")) {
                                    EventsConstant.setServiceClickedEvents("banking", "upi", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("9").getString("title"), object2.getJSONObject("service_info").getJSONObject("9").getString("message"), "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(object2, "9")) {
                                    EventsConstant.setServiceClickedEvents("banking", "upi", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("9").getString("title"), object2.getJSONObject("service_info").getJSONObject("9").getString("message"), "OK", null, null, null);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, mContext, false);

                    } else {
                        Intent mIntent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent);
                    }
                    return;

                case 10:
                    if (Pay1Library.isLoggedIn()) {
                        // AePS repeats the flow for service "10", but it passes the tile's own
                        // server name on to the report. A tile named "X" opens
                        // DigiTransactionActivity with type 10 and name "X", in employee mode and
                        // in the active state alike.
                        EventsConstant.setSimpleEvent("aeps_clicked");

                        if (isEmployeeReport()) {
                            loadAndLaunchModule("banking_service", product.getName(), product.getId());
                            return;
                        }

                        if (Constant.redirectToCoPartner(mContext, Integer.parseInt("10"))) {
                            return;
                        }

                        Pay1Library.getServiceInfo("10", (object2) -> {
                            if (object2 == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(object2, "10")) {
                                    EventsConstant.setServiceClickedEvents("banking", "aeps", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("10").getString("title"), object2.getJSONObject("service_info").getJSONObject("10").getString("message"), "OK", "", null, null);
                                    return;
                                }
                                if (KitUtility.isActive(object2, "10")) {
                                    EventsConstant.setServiceClickedEvents("banking", "aeps", "activated");
                                    loadAndLaunchModule("banking_service", product.getName(), product.getId());
                                } else if (KitUtility.isKitRequired(object2, "10")) {
                                    EventsConstant.setServiceClickedEvents("banking", "aeps", "kit_not_purchased");
                                    // AePS kit purchase uses request code 10003 and onboarding
                                    // 10004. The kit title is "AePS Service", while the landing
                                    // title and onboarding service_name are "Aadhar ATM".
                                    Intent i = new Intent(mContext, MemberShipPlansActivity.class);
                                    i.putExtra("service_activation_params", "10");
                                    i.putExtra("service_id", "10");
                                    KitPlan plan = KitUtility.getPlan(object2, "10");
                                    if (plan == null) {
                                        i.putExtra("title", "AePS Service");
                                    } else {
                                        i.putExtra("title", "AePS Service");
                                        i.putExtra("plan", plan);
                                    }

                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("10");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                i.putExtra("landing_title", "Aadhar ATM");
                                                i.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    startActivityForResult(i, 10003);
                                } else if (KitUtility.needRegistration(object2, "10")) {
                                    EventsConstant.setServiceClickedEvents("banking", "aeps", "kyc_pending");
                                    Intent mIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    mIntent.putExtra("service_activation_params", "10");
                                    mIntent.putExtra("service_id", "10");
                                    mIntent.putExtra("service_name", "Aadhar ATM");

                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("10");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                mIntent.putExtra("landing_title", "Aadhar ATM");
                                                mIntent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    if (showSelfKycMessageIfNeeded()) {
                                        startActivityForResult(mIntent, 10004);
                                    }
                                } else if (KitUtility.isDocInProcess(object2, "10")) {
                                    EventsConstant.setServiceClickedEvents("banking", "aeps", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("10").getString("title"), object2.getJSONObject("service_info").getJSONObject("10").getString("message"), "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(object2, "10")) {
                                    EventsConstant.setServiceClickedEvents("banking", "aeps", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("10").getString("title"), object2.getJSONObject("service_info").getJSONObject("10").getString("message"), "OK", null, null, null);
                                }
                            } catch (
                                    Exception e) {
                                e.printStackTrace();
                            }
                        }, mContext, false);
                    } else {
                        Intent mIntent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent);
                    }
                    return;

                case 12:

                    // Money transfer (DMT) for service "12". No co-partner redirect is consulted
                    // for this id. The two-argument loadAndLaunchModule passes "banking_service"
                    // on as the name, and the service-12 branch of launchActivity opens the remit
                    // DMT report.
                    if (Pay1Library.isLoggedIn()) {
                        if (isEmployeeReport()) {
                            loadAndLaunchModule("banking_service", product.getId());
                            return;
                        }

                        Pay1Library.getServiceInfo("12", (object2) -> {
                            try {
                                if (KitUtility.contactCCforKit(object2, "12")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("12").getString("title"), object2.getJSONObject("service_info").getJSONObject("12").getString("message"), "OK", "", null, null);
                                    return;
                                }
                                if (KitUtility.isActive(object2, "12")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "activated");
                                    loadAndLaunchModule("banking_service", product.getId());
                                } else if (KitUtility.isKitRequired(object2, "12")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "kit_not_purchased");
                                    Intent i = new Intent(mContext, MemberShipPlansActivity.class);
                                    i.putExtra("service_activation_params", "12");
                                    i.putExtra("service_id", "12");
                                    KitPlan plan = KitUtility.getPlan(object2, "12");
                                    if (plan == null) {
                                        i.putExtra("title", "Money Transfer");
                                    } else {
                                        i.putExtra("title", "Money Transfer");
                                        i.putExtra("plan", plan);
                                    }
                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("12");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                i.putExtra("landing_title", "Money Transfer (DMT)");
                                                i.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // DMT kit purchase reports under 10013 and onboarding under
                                    // 10014; the onboarding service_name is "DMT" while the
                                    // landing title is "Money Transfer (DMT)".
                                    startActivityForResult(i, 10013);
                                } else if (KitUtility.needRegistration(object2, "12")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_pending");
                                    Intent mIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    mIntent.putExtra("service_activation_params", "12");
                                    mIntent.putExtra("service_id", "12");
                                    mIntent.putExtra("service_name", "DMT");

                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("12");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                mIntent.putExtra("landing_title", "Money Transfer (DMT)");
                                                mIntent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (showSelfKycMessageIfNeeded()) {
                                        startActivityForResult(mIntent, 10014);
                                    }
                                } else if (KitUtility.isDocInProcess(object2, "12")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("12").getString("title"), object2.getJSONObject("service_info").getJSONObject("12").getString("message"), "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(object2, "12")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("12").getString("title"), object2.getJSONObject("service_info").getJSONObject("12").getString("message"), "OK", null, null, null);
                                }

                            } catch (
                                    Exception e) {
                            }
                        }, mContext, false);
                    } else {
                        Intent mIntent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent);
                    }



                    return;
                case 60:

                    // A second money transfer service with the same checks, titles, request codes
                    // and dmt analytics labels as service 12, under id "60". The difference is in
                    // launchActivity, which opens the remit2 DMTReportActivity for it.
                    if (Pay1Library.isLoggedIn()) {
                        if (isEmployeeReport()) {
                            loadAndLaunchModule("banking_service", product.getId());
                            return;
                        }
                        Pay1Library.getServiceInfo("60", (object2) -> {
                            try {
                                if (KitUtility.contactCCforKit(object2, "60")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("60").getString("title"), object2.getJSONObject("service_info").getJSONObject("60").getString("message"), "OK", "", null, null);
                                    return;
                                }
                                if (KitUtility.isActive(object2, "60")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "activated");
                                    loadAndLaunchModule("banking_service", product.getId());
                                } else if (KitUtility.isKitRequired(object2, "60")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "kit_not_purchased");
                                    Intent i = new Intent(mContext, MemberShipPlansActivity.class);
                                    i.putExtra("service_activation_params", "60");
                                    i.putExtra("service_id", "60");
                                    KitPlan plan = KitUtility.getPlan(object2, "60");
                                    if (plan == null) {
                                        i.putExtra("title", "Money Transfer");
                                    } else {
                                        i.putExtra("title", "Money Transfer");
                                        i.putExtra("plan", plan);
                                    }
                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("60");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                i.putExtra("landing_title", "Money Transfer (DMT)");
                                                i.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    startActivityForResult(i, 10013);
                                } else if (KitUtility.needRegistration(object2, "60")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_pending");
                                    Intent mIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    mIntent.putExtra("service_activation_params", "60");
                                    mIntent.putExtra("service_id", "60");
                                    mIntent.putExtra("service_name", "DMT");

                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("60");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                mIntent.putExtra("landing_title", "Money Transfer (DMT)");
                                                mIntent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    if (showSelfKycMessageIfNeeded()) {
                                        startActivityForResult(mIntent, 10014);
                                    }
                                } else if (KitUtility.isDocInProcess(object2, "60")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("60").getString("title"), object2.getJSONObject("service_info").getJSONObject("60").getString("message"), "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(object2, "60")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("60").getString("title"), object2.getJSONObject("service_info").getJSONObject("60").getString("message"), "OK", null, null, null);
                                }

                            } catch (
                                    Exception e) {
                            }
                        }, mContext, false);
                    } else {
                        Intent mIntent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent);
                    }

                    return;


                case 13:

                    if (Pay1Library.isLoggedIn()) {
                        // Shop promotion orders. Employee mode and the active state both go
                        // through launchActivity(13, "noncore"). That branch builds group and
                        // address extras from the merchant's cached profile and does not forward
                        // emp_user_id.
                        EventsConstant.setSimpleEvent("shop1_promotion_clicked");

                        if (isEmployeeReport()) {
                            loadAndLaunchModule("noncore", product.getId());
                            return;
                        }
                        Pay1Library.getServiceInfo("13", (object2) -> {
                            if (object2 == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(object2, "13")) {
                                    // Shop events pass null as the sub-category label, unlike the
                                    // other services, which name one.
                                    EventsConstant.setServiceClickedEvents("shop_one", null, "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("13").getString("title"), object2.getJSONObject("service_info").getJSONObject("13").getString("message"), "OK", "", null, null);
                                    return;
                                }
                                if (KitUtility.isActive(object2, "13")) {
                                    EventsConstant.setServiceClickedEvents("shop_one", null, "activated");
                                    loadAndLaunchModule("noncore", product.getId());
                                } else if (KitUtility.isKitRequired(object2, "13")) {
                                    EventsConstant.setServiceClickedEvents("shop_one", null, "kit_not_purchased");
                                    Intent i = new Intent(mContext, MemberShipPlansActivity.class);
                                    i.putExtra("service_activation_params", "13");
                                    i.putExtra("service_id", "13");
                                    KitPlan plan = KitUtility.getPlan(object2, "13");
                                    if (plan == null) {
                                        i.putExtra("title", "Shop Promotion");
                                    } else {
                                        i.putExtra("title", "Shop Promotion");
                                        i.putExtra("plan", plan);
                                    }

                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("34");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                i.putExtra("landing_title", "Shop Promotion");
                                                i.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The shop kit screen reports under request code 10022 and
                                    // shop onboarding under 10023.
                                    startActivityForResult(i, 10022);
                                } else if (KitUtility.needRegistration(object2, "13")) {
                                    EventsConstant.setServiceClickedEvents("shop_one", null, "kyc_pending");
                                    Intent mIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    mIntent.putExtra("service_activation_params", "13");
                                    mIntent.putExtra("service_id", "13");
                                    mIntent.putExtra("service_name", "Shop Promotion");

                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("13");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                mIntent.putExtra("landing_title", "Shop Promotion");
                                                mIntent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    if (showSelfKycMessageIfNeeded()) {
                                        startActivityForResult(mIntent, 10023);
                                    }
                                } else if (KitUtility.isDocInProcess(object2, "13")) {
                                    EventsConstant.setServiceClickedEvents("shop_one", null, "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("13").getString("title"), object2.getJSONObject("service_info").getJSONObject("13").getString("message"), "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(object2, "13")) {
                                    EventsConstant.setServiceClickedEvents("shop_one", null, "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("13").getString("title"), object2.getJSONObject("service_info").getJSONObject("13").getString("message"), "OK", null, null, null);
                                }
                            } catch (
                                    Exception e) {
                                e.printStackTrace();
                            }
                        }, mContext, false);


                    } else {
                        Intent mIntent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent);
                    }


                    return;
                case 20:

                    if (Pay1Library.isLoggedIn()) {

                        // PAN card service. The active state opens PanCardReportActivity through
                        // launchActivity(20, "noncore"), and in employee mode the same report
                        // opens with the employee id.
                        EventsConstant.setSimpleEvent("pan_card_clicked");

                        if (isEmployeeReport()) {
                            loadAndLaunchModule("noncore", product.getId());
                            return;
                        }

                        if (Constant.redirectToCoPartner(mContext, Integer.parseInt("20"))) {
                            return;
                        }

                        Pay1Library.getServiceInfo("20", (object2) -> {
                            if (object2 == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(object2, "20")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("20").getString("title"), object2.getJSONObject("service_info").getJSONObject("20").getString("message"), "OK", "", null, null);
                                    return;
                                }
                                if (KitUtility.isActive(object2, "20")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "activated");
                                    loadAndLaunchModule("noncore", product.getId());
                                } else if (KitUtility.isKitRequired(object2, "20")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "kit_not_purchased");
                                    Intent i = new Intent(mContext, MemberShipPlansActivity.class);
                                    i.putExtra("service_activation_params", "20");
                                    i.putExtra("service_id", "20");
                                    KitPlan plan = KitUtility.getPlan(object2, "20");
                                    if (plan == null) {
                                        i.putExtra("title", "Pan Service");
                                    } else {
                                        i.putExtra("title", "Pan Service");
                                        i.putExtra("plan", plan);
                                    }
                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("20");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                i.putExtra("landing_title", "PAN Card");
                                                i.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // PAN kit purchase reports under request code 3001 and PAN
                                    // onboarding under 3002; the landing title is "PAN Card" for
                                    // both.
                                    startActivityForResult(i, 3001);
                                } else if (KitUtility.needRegistration(object2, "20")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_pending");
                                    Intent mIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    mIntent.putExtra("service_activation_params", "20");
                                    mIntent.putExtra("service_id", "20");
                                    mIntent.putExtra("service_name", "Pan Card");

                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("20");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                mIntent.putExtra("landing_title", "PAN Card");
                                                mIntent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    if (showSelfKycMessageIfNeeded()) {
                                        startActivityForResult(mIntent, 3002);
                                    }
                                } else if (KitUtility.isDocInProcess(object2, "20")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("20").getString("title"), object2.getJSONObject("service_info").getJSONObject("20").getString("message"), "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(object2, "20")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("20").getString("title"), object2.getJSONObject("service_info").getJSONObject("20").getString("message"), "OK", null, null, null);
                                }

                            } catch (
                                    Exception e) {
                                e.printStackTrace();
                            }
                        }, mContext, false);


                    } else {
                        Intent mIntent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent);
                    }
                    return;

                case 23:

                    // For this tile only a short toast from string resources is shown, and the
                    // method returns without opening any screen.
                    Toast.makeText(this, getString(R.string.str_report_not_available_for_this_service), Toast.LENGTH_SHORT).show();
                    return;
                case 24://gold
                    // Digital gold. The active state opens GoldReportsActivity through
                    // launchActivity(24, "noncore"), with the employee id when present.
                    if (Pay1Library.isLoggedIn()) {


                        EventsConstant.setSimpleEvent("gold_clicked");

                        if (isEmployeeReport()) {
                            loadAndLaunchModule("noncore", product.getId());
                            return;
                        }

                        if (Constant.redirectToCoPartner(mContext, Integer.parseInt("24"))) {
                            return;
                        }

                        Pay1Library.getServiceInfo("24", (object2) -> {
                            if (object2 == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(object2, "24")) {
                                    EventsConstant.setServiceClickedEvents("financial", "gold", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("24").getString("title"), object2.getJSONObject("service_info").getJSONObject("24").getString("message"), "OK", "", null, null);
                                    return;
                                }
                                if (KitUtility.isActive(object2, "24")) {
                                    EventsConstant.setServiceClickedEvents("financial", "gold", "activated");
                                    loadAndLaunchModule("noncore", product.getId());
                                } else if (KitUtility.isKitRequired(object2, "24")) {
                                    EventsConstant.setServiceClickedEvents("financial", "gold", "kit_not_purchased");
                                    Intent i = new Intent(mContext, MemberShipPlansActivity.class);
                                    i.putExtra("service_activation_params", "24");
                                    i.putExtra("service_id", "24");
                                    KitPlan plan = KitUtility.getPlan(object2, "24");
                                    if (plan == null) {
                                        i.putExtra("title", "Digital Gold");
                                    } else {
                                        i.putExtra("title", "Digital Gold");

                                        i.putExtra("plan", plan);
                                    }

                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("24");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                i.putExtra("landing_title", "Digital Gold");
                                                i.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The gold kit screen reports under 24001 and gold onboarding
                                    // under 24002; titles, service name and landing title are all
                                    // "Digital Gold".
                                    startActivityForResult(i, 24001);
                                } else if (KitUtility.needRegistration(object2, "24")) {
                                    EventsConstant.setServiceClickedEvents("financial", "gold", "kyc_pending");
                                    Intent mIntent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    mIntent.putExtra("service_activation_params", "24");
                                    mIntent.putExtra("service_id", "24");
                                    mIntent.putExtra("service_name", "Digital Gold");
                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("24");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                mIntent.putExtra("landing_title", "Digital Gold");
                                                mIntent.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    if (showSelfKycMessageIfNeeded()) {
                                        startActivityForResult(mIntent, 24002);
                                    }
                                } else if (KitUtility.isDocInProcess(object2, "24")) {
                                    EventsConstant.setServiceClickedEvents("financial", "gold", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("24").getString("title"), object2.getJSONObject("service_info").getJSONObject("24").getString("message"), "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(object2, "24")) {
                                    EventsConstant.setServiceClickedEvents("financial", "gold", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("24").getString("title"), object2.getJSONObject("service_info").getJSONObject("24").getString("message"), "OK", null, null, null);
                                }

                            } catch (
                                    Exception e) {
                                e.printStackTrace();
                            }
                        }, mContext, false);


                    } else {
                        Intent mIntent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent);
                    }


                    return;
                case 29:

                    // Motor insurance report. It opens directly, with no service-state query and
                    // without launchActivity. In employee mode the co-partner check is skipped and
                    // the employee id is forwarded.
                    if (Pay1Library.isLoggedIn()) {
                        if (isEmployeeReport()) {
                            Intent mIntent = new Intent(mContext, MotorInsuranceReportActivity.class);

                            if (getIntent().hasExtra("emp_user_id")) {
                                mIntent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
                            }

                            mContext.startActivity(mIntent);
                            return;
                        }

                        if (Constant.redirectToCoPartner(mContext, Integer.parseInt("29"))) {
                            return;
                        }

                        // On the merchant path the emp_user_id check finds no extra, because
                        // employee mode already returned above, so only the bare report screen is
                        // started.
                        Intent mIntent = new Intent(mContext, MotorInsuranceReportActivity.class);
                        if (getIntent().hasExtra("emp_user_id")) {
                            mIntent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
                        }
                        mContext.startActivity(mIntent);

                    } else {
                        Intent mIntent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent);
                    }

                    return;

                case 30:
                    // Money transfer report behind only a login check. launchActivity(30,
                    // "banking_service") opens the remit DMTReportActivity with id "1", where
                    // service 12 sends "2" to the same class.
                    if (Pay1Library.isLoggedIn()) {
                        EventsConstant.setSimpleEvent("money_transfer_clicked");
                        loadAndLaunchModule("banking_service", product.getId());
                    } else {
                        Intent mIntent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent);
                    }
                    return;
                case 26:
                    if (Pay1Library.isLoggedIn()) {

                        // Collect via link repeats the digital-service flow for "26" with
                        // payment/collect_via_link analytics. The report is
                        // DigiTransactionActivity with type 26 and name "banking_service_two". Kit
                        // purchase uses request code 10001 and onboarding 10002.
                        EventsConstant.setSimpleEvent("collect_via_link");

                        if (isEmployeeReport()) {
                            loadAndLaunchModule("banking_service", "banking_service_two", product.getId());

                            return;
                        }

                        if (Constant.redirectToCoPartner(mContext, Integer.parseInt("26"))) {
                            return;
                        }
                        Pay1Library.getServiceInfo("26", (object2) -> {
                            if (object2 == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(object2, "26")) {
                                    EventsConstant.setServiceClickedEvents("payment", "collect_via_link", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("26").getString("title"), object2.getJSONObject("service_info").getJSONObject("26").getString("message"), "OK", "", null, null);
                                    return;
                                }
                                if (KitUtility.isActive(object2, "26")) {
                                    EventsConstant.setServiceClickedEvents("payment", "collect_via_link", "activated");
                                    loadAndLaunchModule("banking_service", "banking_service_two", product.getId());
                                } else if (KitUtility.isKitRequired(object2, "26")) {
                                    EventsConstant.setServiceClickedEvents("payment", "collect_via_link", "kit_not_purchased");
                                    Intent i = new Intent(mContext, MemberShipPlansActivity.class);
                                    i.putExtra("service_activation_params", "26");
                                    i.putExtra("service_id", "26");
                                    KitPlan plan = KitUtility.getPlan(object2, "26");
                                    if (plan == null) {
                                        i.putExtra("title", "Collect Via Link");
                                    } else {
                                        i.putExtra("title", "Collect Via Link");
                                        i.putExtra("plan", plan);
                                    }

                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("33");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                i.putExtra("landing_title", "Collect Payment");
                                                i.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    startActivityForResult(i, 10001);
                                } else if (KitUtility.needRegistration(object2, "26")) {
                                    EventsConstant.setServiceClickedEvents("payment", "collect_via_link", "kyc_pending");
                                    Intent mIntent2 = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    mIntent2.putExtra("service_activation_params", "26");
                                    mIntent2.putExtra("service_id", "26");
                                    mIntent2.putExtra("service_name", "Collect Payment");
                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("33");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                mIntent2.putExtra("landing_title", "Collect Payment");
                                                mIntent2.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (showSelfKycMessageIfNeeded()) {
                                        startActivityForResult(mIntent2, 10002);
                                    }
                                } else if (KitUtility.isDocInProcess(object2, "26")) {
                                    EventsConstant.setServiceClickedEvents("payment", "collect_via_link", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("26").getString("title"), object2.getJSONObject("service_info").getJSONObject("26").getString("message"), "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(object2, "26")) {
                                    EventsConstant.setServiceClickedEvents("payment", "collect_via_link", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("26").getString("title"), object2.getJSONObject("service_info").getJSONObject("26").getString("message"), "OK", null, null, null);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, mContext, false);
                    } else {
                        Intent mIntent2 = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent2);
                    }
                    return;
                case 33:
                    if (Pay1Library.isLoggedIn()) {
                        // EMI collection for service "33". The active state and employee mode open
                        // CashCollectionReportsActivity through launchActivity(33, "noncore"). Kit
                        // purchase reports under 10001 and onboarding under 10002, with the
                        // landing title "EMI Collection".
                        EventsConstant.setSimpleEvent("emi_collection_clicked");

                        if (isEmployeeReport()) {
                            loadAndLaunchModule("noncore", product.getId());
                            return;
                        }

                        if (Constant.redirectToCoPartner(mContext, Integer.parseInt("33"))) {
                            return;
                        }

                        Pay1Library.getServiceInfo("33", (object2) -> {
                            if (object2 == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(object2, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "emiCollection", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("33").getString("title"), object2.getJSONObject("service_info").getJSONObject("33").getString("message"), "OK", "", null, null);
                                    return;
                                }
                                if (KitUtility.isActive(object2, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "emiCollection", "activated");
                                    loadAndLaunchModule("noncore", product.getId());
                                } else if (KitUtility.isKitRequired(object2, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kit_not_purchased");
                                    Intent i = new Intent(mContext, MemberShipPlansActivity.class);
                                    i.putExtra("service_activation_params", "33");
                                    i.putExtra("service_id", "33");
                                    KitPlan plan = KitUtility.getPlan(object2, "33");
                                    if (plan == null) {
                                        i.putExtra("title", "33");
                                    } else {
                                        i.putExtra("title", "33");
                                        i.putExtra("plan", plan);
                                    }

                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("33");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                i.putExtra("landing_title", "EMI Collection");
                                                i.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    startActivityForResult(i, 10001);
                                } else if (KitUtility.needRegistration(object2, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kyc_pending");
                                    Intent mIntent2 = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    mIntent2.putExtra("service_activation_params", "33");
                                    mIntent2.putExtra("service_id", "33");
                                    mIntent2.putExtra("service_name", "Cashdrop");
                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("33");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                mIntent2.putExtra("landing_title", "EMI Collection");
                                                mIntent2.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (showSelfKycMessageIfNeeded()) {
                                        startActivityForResult(mIntent2, 10002);
                                    }
                                } else if (KitUtility.isDocInProcess(object2, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("33").getString("title"), object2.getJSONObject("service_info").getJSONObject("33").getString("message"), "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(object2, "33")) {
                                    EventsConstant.setServiceClickedEvents("payment", "emiCollection", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("33").getString("title"), object2.getJSONObject("service_info").getJSONObject("33").getString("message"), "OK", null, null, null);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, mContext, false);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }

                    return;

                case 37: //Micro ATM
                    if (Pay1Library.isLoggedIn()) {
                        // Micro ATM for service "37". The active state and employee mode open
                        // MicroATMTransactionActivity with the employee id when present. Kit
                        // purchase uses request code 10007 and onboarding 10008.
                        EventsConstant.setSimpleEvent("micro_atm_clicked");

                        if (isEmployeeReport()) {
                            loadAndLaunchModule("banking_service", "banking_service_two", product.getId());

                            return;
                        }

                        if (Constant.redirectToCoPartner(mContext, Integer.parseInt("37"))) {
                            return;
                        }

                        Pay1Library.getServiceInfo("37", (object2) -> {
                            if (object2 == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(object2, "37")) {
                                    EventsConstant.setServiceClickedEvents("banking", "micro_atm", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("37").getString("title"), object2.getJSONObject("service_info").getJSONObject("37").getString("message"), "OK", "", null, null);
                                    return;
                                }
                                if (KitUtility.isActive(object2, "37")) {
                                    EventsConstant.setServiceClickedEvents("banking", "micro_atm", "activated");
                                    loadAndLaunchModule("banking_service", "banking_service_two", product.getId());
                                } else if (KitUtility.isKitRequired(object2, "37")) {
                                    EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kit_not_purchased");
                                    Intent i = new Intent(mContext, MemberShipPlansActivity.class);
                                    i.putExtra("service_activation_params", "20");
                                    i.putExtra("service_id", "37");
                                    KitPlan plan = KitUtility.getPlan(object2, "37");
                                    if (plan == null) {
                                        i.putExtra("title", "Micro ATM");
                                    } else {
                                        i.putExtra("title", "Micro ATM");
                                        i.putExtra("plan", plan);
                                    }

                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("37");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                i.putExtra("landing_title", "Micro ATM");
                                                i.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    startActivityForResult(i, 10007);
                                } else if (KitUtility.needRegistration(object2, "37")) {
                                    EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kyc_pending");
                                    Intent mIntent2 = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    mIntent2.putExtra("service_activation_params", "37");
                                    mIntent2.putExtra("service_id", "37");
                                    mIntent2.putExtra("service_name", "Micro ATM");
                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("37");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                mIntent2.putExtra("landing_title", "Micro ATM");
                                                mIntent2.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (showSelfKycMessageIfNeeded()) {
                                        startActivityForResult(mIntent2, 10008);
                                    }
                                } else if (KitUtility.isDocInProcess(object2, "37")) {
                                    EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("37").getString("title"), object2.getJSONObject("service_info").getJSONObject("37").getString("message"), "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(object2, "37")) {
                                    EventsConstant.setServiceClickedEvents("banking", "micro_atm", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("37").getString("title"), object2.getJSONObject("service_info").getJSONObject("37").getString("message"), "OK", null, null, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, mContext, false);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));

                    }
                    return;

                case 39: // Dpos

                    // DPOS shares the launchActivity branch of mPOS, so its report is
                    // DigiTransactionActivity with type 39. DPOS kit purchase reports under 10022
                    // and onboarding under 10023.
                    if (Pay1Library.isLoggedIn()) {
                        if (isEmployeeReport()) {
                            loadAndLaunchModule("banking_service", "banking_service_two", product.getId());

                            return;
                        }

                        if (Constant.redirectToCoPartner(mContext, Integer.parseInt("39"))) {
                            return;
                        }
                        Pay1Library.getServiceInfo("39", (object2) -> {
                            if (object2 == null) {
                                return;
                            }
                            try {
                                if (KitUtility.contactCCforKit(object2, "39")) {
                                    EventsConstant.setServiceClickedEvents("financial", "dPOS", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("39").getString("title"), object2.getJSONObject("service_info").getJSONObject("39").getString("message"), "OK", "", null, null);
                                    return;
                                }
                                if (KitUtility.isActive(object2, "39")) {
                                    EventsConstant.setServiceClickedEvents("financial", "dPOS", "activated");
                                    loadAndLaunchModule("banking_service", "banking_service_two", product.getId());
                                } else if (KitUtility.isKitRequired(object2, "39")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "kit_not_purchased");
                                    Intent i = new Intent(mContext, MemberShipPlansActivity.class);
                                    i.putExtra("service_activation_params", "39");
                                    i.putExtra("service_id", "39");
                                    KitPlan plan = KitUtility.getPlan(object2, "39");
                                    if (plan == null) {
                                        i.putExtra("title", "DPOS");
                                    } else {
                                        i.putExtra("title", "DPOS");
                                        i.putExtra("plan", plan);
                                    }
                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("39");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                i.putExtra("landing_title", "DPOS");
                                                i.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    startActivityForResult(i, 10022);
                                } else if (KitUtility.needRegistration(object2, "39")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_pending");
                                    Intent mIntent2 = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    mIntent2.putExtra("service_activation_params", "39");
                                    mIntent2.putExtra("service_id", "39");
                                    mIntent2.putExtra("service_name", "DPOS");
                                    try {
                                        JSONObject serviceInfo = object2.getJSONObject("service_info").getJSONObject("39");
                                        if (serviceInfo.has("landing_page")) {
                                            if (!serviceInfo.get("landing_page").toString().isEmpty()) {
                                                mIntent2.putExtra("landing_title", "DPOS");
                                                mIntent2.putExtra("json_data", serviceInfo.get("landing_page").toString());
                                            }
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (showSelfKycMessageIfNeeded()) {
                                        startActivityForResult(mIntent2, 10023);
                                    }
                                } else if (KitUtility.isDocInProcess(object2, "39")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("39").getString("title"), object2.getJSONObject("service_info").getJSONObject("39").getString("message"), "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(object2, "39")) {
                                    EventsConstant.setServiceClickedEvents("financial", "pan", "deactivated");
                                    UIUtility.showAlertDialog(mContext, object2.getJSONObject("service_info").getJSONObject("39").getString("title"), object2.getJSONObject("service_info").getJSONObject("39").getString("message"), "OK", null, null, null);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }, mContext, false);
                    } else {
                        Intent mIntent2 = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent2);
                    }
                    return;
                case 41:

                    if (Pay1Library.isLoggedIn()) {
                        // Supply chain needs only a login before loadAndLaunchModule("noncore",
                        // 41); there is no employee or state check.
                        EventsConstant.setSimpleEvent("supply_chain_clicked");
                        loadAndLaunchModule("noncore", product.getId());
                    } else {
                        Intent mIntent2 = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent2);
                    }
                    return;
                default:
                    // Any other id opens the generic developer-portal report with the id as a
                    // string, so id 57 becomes serviceID "57", and emp_user_id is forwarded when
                    // present.
                    if (Pay1Library.isLoggedIn()) {
                        Intent intent = new Intent(mContext, DeveloperPortelReportActivity.class);
                        intent.putExtra("serviceID", String.valueOf(product.getId()));
                        if (getIntent().hasExtra("emp_user_id")) {
                            intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
                        }
                        startActivity(intent);
                    } else {
                        Intent mIntent2 = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(mIntent2);
                    }

            }


            return;
        }
    }

    /**
     * Two-argument form: the type string reaches launchActivity as the name. Neither overload
     * installs or loads anything first; both call launchActivity straight away.
     */
    private void loadAndLaunchModule(String type, int serviceId) {
        launchActivity(serviceId, type);
    }

    /**
     * Three-argument form: type is dropped and only name reaches launchActivity. Only the digital
     * transaction branches, ids 8, 9, 10, 26 and 39, put that name into the intent.
     */
    private void loadAndLaunchModule(String type, String name, int serviceId) {
        launchActivity(serviceId, name);
    }

    /**
     * Maps a service id to its report screen. Targets are named by string through setClassName in
     * the app's own package, so this class needs no compile-time reference to them. A wrong class
     * name fails only when startActivity throws ActivityNotFoundException. Most branches forward
     * emp_user_id when this screen was opened for an employee.
     */
    private void launchActivity(int serviceId, String name) {
        Intent intent;

        if (serviceId == 7) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.remit.ui.activity.MainActivity");
            intent.putExtra("category", 2);

            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));

            }
            startActivity(intent);


        } else if (serviceId == 8 || serviceId == 39) {
            // mPOS and DPOS open the same report screen; the type extra carries the service id, 8
            // or 39, and name carries the caller's string.
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.reports.DigiTransactionActivity");
            intent.putExtra("type", serviceId);
            intent.putExtra("name", name);

            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            }

            startActivity(intent);

        } else if (serviceId == 9) { //UPI
            // UPI reports go to the same DigiTransactionActivity keyed by type 9, with the name
            // the caller passed.
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.reports.DigiTransactionActivity");
            intent.putExtra("type", serviceId);
            intent.putExtra("name", name);

            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            }

            startActivity(intent);
        } else if (serviceId == 10) {
            // AePS uses the same screen with type 10; its name extra is the tile's server name
            // passed on by callDynamicActivity.
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.reports.DigiTransactionActivity");
            intent.putExtra("type", serviceId);
            intent.putExtra("name", name);

            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            }

            startActivity(intent);
        } else if (serviceId == 12) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.remit.ui.activity.DMTReportActivity");
            // The DMT report for service 12 sends id "2" as a string. Service 30 opens this same
            // class with "1", and service 60 opens the remit2 version with "2".
            intent.putExtra("id", "2");
            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            }
            startActivity(intent);

        } else if (serviceId == 60) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.remit2.ui.activity.DMTReportActivity");
            intent.putExtra("id", "2");
            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            }
            startActivity(intent);
        } else if (serviceId == 13) // shop one orders need the group id and the residential and shop addresses
        {
            // The order screen needs a group key and two addresses joined with "|", built from
            // cached profile and document JSON. A missing key aborts the rest of the parse and
            // leaves unfilled values as empty strings, and the screen opens anyway. This branch
            // does not forward emp_user_id.
            String key = "";
            String docInfo = Pay1Library.getDocumentInfo();
            String basicProfile = Pay1Library.getProfile();
            String residentialAddress = "";
            String ShopAddress = "";
            try {
                JSONObject jsonObject = new JSONObject(basicProfile).getJSONObject("basic_profile_info");
                JSONArray group_id = jsonObject.getJSONArray("group_id");
                // Picks group "5" if it appears anywhere, otherwise the last group listed. For
                // ["3","7"] the key is "7"; ["3","5","7"] stops at "5"; an empty array leaves the
                // key empty.
                for (int i = 0; i < group_id.length(); i++) {
                    if (group_id.getString(i).equalsIgnoreCase("5")) {
                        key = "5";
                        break;
                    }
                    key = group_id.getString(i);
                }

                JSONObject jsonObject1 = new JSONObject(docInfo).getJSONObject("doc_info").getJSONObject("textual_info");
                // Five values joined with "|" in the order name, address, city, state, pincode,
                // giving "N|A|C|S|P". The shop address uses the same order from the shop_* fields.
                // If the residential line succeeds and the shop line throws, only ShopAddress
                // stays empty.
                residentialAddress = jsonObject1.getJSONObject("name").getString("value") + "|" + jsonObject1.getJSONObject("address").getString("value") + "|" + jsonObject1.getJSONObject("residential_city").getString("value") + "|" + jsonObject1.getJSONObject("residential_state").getString("value") + "|" + jsonObject1.getJSONObject("residential_pincode").getString("value");
                ShopAddress = jsonObject1.getJSONObject("shop_est_name").getString("value") + "|" + jsonObject1.getJSONObject("shop_est_address").getString("value") + "|" + jsonObject1.getJSONObject("shop_city").getString("value") + "|" + jsonObject1.getJSONObject("shop_state").getString("value") + "|" + jsonObject1.getJSONObject("shop_pincode").getString("value");

            } catch (JSONException e) {
            }

            // The shop module gets the user's id and token before its order screen starts, whether
            // or not the JSON parse above succeeded.
            ShopOne.initShopOne(mContext, Pay1Library.getUserId(), Pay1Library.getUserToken());
            intent = new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.shop1.MyOrderActivity");
            intent.putExtra("residentialAddress", residentialAddress);
            intent.putExtra("ShopAddress", ShopAddress);
            intent.putExtra("mobileNo", Pay1Library.getUserMobileNumber());
            intent.putExtra("groupId", key);
            startActivity(intent);
        } else if (serviceId == 19) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.travel.IrctcReportsActivity");
            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            }
            startActivity(intent);
        } else if (serviceId == 20) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.pancard.PanCardReportActivity");
            intent.putExtra("agent_id", 2);
            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            }
            startActivity(intent);
        } else if (serviceId == 23) {//flight report

            // Flight bookings open in a web view through an auto-login link whose last path
            // segment is the encrypted JSON of token, user id and profile id.
            try {
                JSONObject data = new JSONObject();
                data.put("token", Pay1Library.getUserToken());
                data.put("user_id", Pay1Library.getUserId());
                data.put("profile_id", Pay1Library.getProfileId());
                try {
                    AESCrypt aesCrypt = new AESCrypt();
                    String script = aesCrypt.encrypt(data.toString());
                    // Line breaks are removed so the ciphertext is one line, then it is
                    // URL-encoded as UTF-8 so reserved characters cannot split or end the path
                    // segment.
                    script = script.replace("\n", "");
                    String encodePrams = URLEncoder.encode(script, "utf-8");
                    String url = "https://flight.merchant.example/autologin/" + encodePrams;
                    Intent intent1 = new Intent(mContext, WebViewActivity.class);
                    intent1.putExtra(WebViewActivity.TITLE, "FLIGHT");
                    // WebViewActivity gets a title, the desktop-view flag and the built URL; no
                    // emp_user_id is sent on this route.
                    intent1.putExtra(WebViewActivity.DESKTOP_VIEW, true);
                    intent1.putExtra(WebViewActivity.URL_, url);
                    startActivity(intent1);

                } catch (JSONException e) {

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (serviceId == 24) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.safegold.activity.GoldReportsActivity");
            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            }
            startActivity(intent);
        } else if (serviceId == 26) {
            // Collect-via-link reports share DigiTransactionActivity with ids 8, 9, 10 and 39 and
            // are told apart by type 26.
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.reports.DigiTransactionActivity");
            intent.putExtra("type", serviceId);
            intent.putExtra("name", name);

            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            }

            startActivity(intent);
        } else if (serviceId == 30) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.remit.ui.activity.DMTReportActivity");
            // Service 30 opens the remit DMT report with id "1"; service 12 opens that class with
            // "2".
            intent.putExtra("id", "1");
            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            }
            startActivity(intent);
        } else if (serviceId == 33) {
            // EMI collection reports open CashCollectionReportsActivity with only the optional
            // employee id.
            intent = new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.cashcollection.activity.CashCollectionReportsActivity");
            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            }
            startActivity(intent);
        } else if (serviceId == 37) //micro ATM
        {
            // Micro ATM reports open their own transaction screen and get no name or type extra.
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.microatm.MicroATMTransactionActivity");
            if (getIntent().hasExtra("emp_user_id")) {
                intent.putExtra("emp_user_id", getIntent().getStringExtra("emp_user_id"));
            }
            startActivity(intent);
        } else if (serviceId != 29) {
            // 29 is kept out of this toast because callDynamicActivity opens the motor insurance
            // report without calling launchActivity. Any other id not matched above shows "Invalid
            // Selection" and opens nothing.
            Toast.makeText(mContext, "Invalid Selection", Toast.LENGTH_SHORT).show();
        }


    }


    /**
     * Parses a dashboard JSON object that has a service_info array and an optional data object,
     * builds tiles for report-enabled entries and installs a new adapter. Entries {id 1,
     * report_flag 1}, {id 2, report_flag 0} and {id 3} give a single tile, for id 1. A missing
     * service_info or an entry without an integer id throws JSONException before the adapter is
     * set, so no tiles appear.
     */
    private void setServiceData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray data = jsonObject.getJSONArray("service_info");
            for (int i = 0; i < data.length(); i++) {
                JSONObject param = data.getJSONObject(i);

                param.toString();
                // id is required, while every other key is optional. JSONObject.getInt also
                // accepts a numeric string such as "12" and throws for anything that is not a
                // number.
                id = param.getInt("id");

                if (param.has("name")) {
                    name = param.getString("name");
                }
                // icon_url is the one optional key given an explicit fallback, an empty string,
                // when it is absent.
                if (param.has("icon_url")) {
                    url = param.getString("icon_url");
                } else {
                    url = "";
                }
                if (param.has("dev_flag")) {
                    devFlag = param.getInt("dev_flag");
                }
                if (param.has("reg_type")) {
                    regType = param.getInt("reg_type");
                }
                if (param.has("service_flag")) {
                    serviceFlag = param.getInt("service_flag");
                }
                if (param.has("is_uppcl")) {
                    is_uppcl = param.getInt("is_uppcl");
                }

                // Only entries whose report_flag is exactly 1 become tiles. Absent, 0 or any other
                // value keeps the service off this screen, though its values were still read
                // above.
                if (param.has("report_flag") && param.getInt("report_flag") == 1) {
                    ServiceInfo serviceInfo = new ServiceInfo(id, name, url, devFlag, regType, serviceFlag, is_uppcl);
                    pay1Prod.add(serviceInfo);
                }
            }

            // The adapter's list is cleared and refilled rather than replaced. A fresh
            // DashboardIconAdaptor is then attached, with this activity as the tap callback.
            mDashboardItem.clear();
            mDashboardItem.addAll(pay1Prod);

            mPay1ProductAdaptor = new DashboardIconAdaptor(this, mDashboardItem, this);
            recyclerView.setAdapter(mPay1ProductAdaptor);

            // Self-KYC settings are read after the tiles are shown, so a bad data block only skips
            // the gate update. If self_kyc exists but self_kyc_message does not, the flag has
            // already changed when the exception is thrown, and the message keeps its earlier
            // value.
            if (jsonObject.has("data")) {
                jsonObject = jsonObject.getJSONObject("data");

                if (jsonObject.has("self_kyc")) {
                    showSelfKycMessageFlag = jsonObject.getString("self_kyc");
                    selfKycMessage = jsonObject.getString("self_kyc_message");
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this screen; super still runs for every item, and its result is
        // returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows split-install session states in the progress dialog. Downloading and pending keep the
     * setup message, failure and successful installation dismiss the dialog, and other states are
     * ignored. It relies on showDialog having already created progressDialog.
     */
    SplitInstallStateUpdatedListener listener = new SplitInstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(SplitInstallSessionState state) {
            switch (state.status()) {
                case SplitInstallSessionStatus.DOWNLOADING:
                    progressDialog.setMessage(getString(R.string.str_we_are_setting_up_your_service));
                    break;
                case SplitInstallSessionStatus.PENDING:
                    progressDialog.setMessage(getString(R.string.str_we_are_setting_up_your_service));
                    break;
                case SplitInstallSessionStatus.FAILED:
                    // The Failed text is set just before the dialog is dismissed, so it is at most
                    // briefly visible.
                    progressDialog.setMessage("Failed");
                    hideDialog();
                    break;
                case SplitInstallSessionStatus.INSTALLED:
                    progressDialog.setMessage(getString(R.string.str_we_are_setting_up_your_service));
                    hideDialog();
                    break;
            }
        }
    };

    /**
     * Created by showDialog and then used by the install listener and hideDialog; it stays null
     * until showDialog runs.
     */
    private ProgressDialog progressDialog;

    /**
     * Precondition: showDialog has run at least once, since progressDialog starts null. The dialog
     * dismissed is the most recent one created.
     */
    public void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Each call builds a new dialog and replaces the reference, so an earlier dialog still on
     * screen can no longer be dismissed through hideDialog.
     */
    public void showDialog(String message, boolean isCancelable) {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    @Override
    public void onResume() {
        try {
            // Registers the install listener for the time the screen is in the foreground. Any
            // exception from getting the manager or registering is swallowed, so resuming always
            // continues to super.onResume.
            MerchantApp.getSplitManagerInstance().registerListener(listener);
        } catch (Exception e) {
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // Removes the listener added in onResume before the screen pauses, so install updates stop
        // reaching this activity's dialog.
        MerchantApp.getSplitManagerInstance().unregisterListener(listener);

        super.onPause();
    }

    /**
     * Returns true when an onboarding screen may open. Only the exact string "0" blocks: it shows
     * selfKycMessage in an alert with an OK button and returns false. Any other value, null
     * included, returns true, so self_kyc "1" lets onboarding start.
     */
    private boolean showSelfKycMessageIfNeeded() {
        if (showSelfKycMessageFlag != null && showSelfKycMessageFlag.equals("0")) {
            UIUtility.showAlertDialog(this, "Alert", selfKycMessage, getString(R.string.ok), "", null, null);
            return false;
        }
        return true;
    }
}

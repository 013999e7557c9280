/*
 * Turns a dashboard tile into the right micro ATM screen, and wraps the server call that opens an
 * external-app transaction. redirect switches on the tile id and mostly fetches fresh service info
 * for service "37". It picks a vendor-specific activity from the "vendor" param, which it reads
 * from the cached serviceData string. Other vendors go to an external app, reached only after
 * TransactionTask returns a client reference id. The private getters all read params from
 * serviceData and fall back to fixed defaults when parsing fails. aeps and the RD-service dialog
 * follow the same serviceData kit-state pattern for service "10".
 */
package com.dranono.pay1.banking_service_two.microatm;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.AespActivity;
import com.dranono.pay1.banking_service.aeps.aepsmposfailure.AepsMposFailurConstant;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.build.FBBuildValues;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.lib.UIComponent.digital_onbording.Utils;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.model.DashboardItem;
import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dashboard item whose id picks the action in redirect: 7, 8, 9, 10 or 11; any other id does
 * nothing.
 */
public class MicroAtmProduct implements DashboardItem {
    /**
     * Service id used as the key into serviceData for the kit and plan lookups, though those
     * lookups pass the literal "10" directly.
     */
    private final int AEPS = Integer.parseInt("10");
    /**
     * Service id passed as an int to the param getters, which turn it into the "37" key under
     * service_info.
     */
    private final int MICROATM =Integer.parseInt("37");

    private int icon;
    private String name;
    private int id;

    /**
     * Raw JSON from setServiceData. The vendor, device, settlement and plan lookups parse it again
     * on every call, and they fall back to defaults when it isn't valid JSON with the expected
     * path.
     */
    private String serviceData ="";

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getServiceData() {
        return serviceData;
    }

    public MicroAtmProduct(int id, int icon, String name) {
        this.id = id;
        this.icon = icon;
        this.name = name;
    }



    /**
     * The argument is used as an intent action, not as a package name, so this is true when any
     * installed activity handles that action. For example, "in.gov.uidai.rdservice.fp.INFO"
     * resolves if any RD service app declares it.
     */
    public boolean isAppInstalled(Activity activity, String packageName) {
        PackageManager packageManager = activity.getPackageManager();
        boolean installed = false;
            Intent intent = new Intent(packageName);
            ComponentName componentName = intent.resolveActivity(packageManager);
            if (componentName != null) {
                installed = true;
            }

        return installed;
    }

    public void setServiceData(String serviceData) {
        this.serviceData = serviceData;
    }

    /**
     * Two products are equal when their names match; id, icon and serviceData are ignored.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MicroAtmProduct)) return false;
        MicroAtmProduct product = (MicroAtmProduct) o;
        return Objects.equals(name, product.name) ;
    }

    /**
     * Routes service "10" by the kit state that KitUtility reads from serviceData. The checks run
     * in this order, and the first match wins: customer-care alert, open the given intent,
     * membership plans, onboarding, document-in-process alert, then deactivation alert. If none
     * match, or serviceData isn't valid JSON, nothing happens.
     */
    private void aeps(Activity activity,Intent intent){
        try {
            JSONObject info = new JSONObject(serviceData);
            // Checked before isActive, so a service flagged for manual kit activation only shows
            // the alert, even if it is also marked active.
            if(KitUtility.contactCCforKit(info,"10")){
                UIUtility.showAlertDialog(activity,"Alert","Please contact Customer Care for Manual Kit Activation","OK","",null,null);
            } else if(KitUtility.isActive(info,"10")){
                // Only here does the caller's intent get started; every other branch ignores it.
                activity.startActivity(intent);
            } else if(KitUtility.isKitRequired(info,"10")) {
                // The plan screen is opened for result code 2001. The plan extra is added only
                // when getPlan finds one, so the screen must cope when it is absent.
                Intent intent1 = new Intent(activity, MemberShipPlansActivity.class);
                intent1.putExtra("service_id", "10");
                KitPlan kitPlan = getPlan("10");
                if(kitPlan==null){
                    intent1.putExtra("title","DMT Service");

                }else {
                    intent1.putExtra("title", "DMT Service");
                    intent1.putExtra("plan", kitPlan);

                }
                // The landing-page extras are optional. A missing service_info entry, or an empty
                // landing_page, leaves the intent without them, and any exception here is
                // swallowed so the plan screen still opens.
                try {
                    JSONObject serviceInfo = info.getJSONObject("service_info").getJSONObject("10");
                    if(serviceInfo.has("landing_page")){
                        if(!serviceInfo.get("landing_page").toString().isEmpty()) {
                            intent1.putExtra("landing_title", "Aadhar ATM");
                            intent1.putExtra("json_data", serviceInfo.get("landing_page").toString());
                        }
                    }
                }
             catch (Exception ex){

                }
                activity.startActivityForResult(intent1, 2001);
            } else if(KitUtility.needRegistration(info,"10")) {
                // Registration goes to onboarding for result code 2002. The service id is passed
                // both as service_id and as service_activation_params.
                Intent intent1 = new Intent(activity, DigitalOnBoardingActivity.class);
                intent1.putExtra("service_id", "10");
                intent1.putExtra("service_activation_params", "10");
                activity.startActivityForResult(intent1, 2002);
            } else if(KitUtility.isDocInProcess(info,"10")) {
                UIUtility.showAlertDialog(activity,"Document in process","Your document are under process","OK",null,null,null);
            } else if (KitUtility.isManualDeactivation(info,"10")) {
                UIUtility.showAlertDialog(activity,"Service Deactivated","Your service is deactivated please contact cc","OK",null,null,null);
            }
        } catch (JSONException e) {
        } finally {
        }
    }

    /**
     * True only when the service "10" plan parsed from serviceData has id "162". It is false when
     * there is no plan or the JSON is missing.
     */
    private boolean isBaifPlan() {
        KitPlan kitPlan = getPlan("10");
        if(kitPlan!=null && kitPlan.getId().equals("162")){
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tries the Play Store app scheme first. If no activity handles it, it logs the exception and
     * opens the web store page for the same id instead.
     */
    private void installApp(Activity activity,String packageName){
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + packageName)));
            CrashlyticsUtility.logException(anfe);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + packageName)));
        }finally {
        }
    }

    /**
     * Shows the install dialog when nothing handles the RD service INFO action, and returns right
     * away without waiting for the dialog. A true result means the action already resolves. Each
     * vendor row in the dialog opens the store through installApp with its own package id.
     */
    private boolean isRDServiceConfigured(Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_install_app, null, false);
        TextView secugenRDService = view.findViewById(R.id.secugenRDService);
        TextView startekRDService = view.findViewById(R.id.startekRDService);
        TextView morphoRDService = view.findViewById(R.id.morphoRDService);
        TextView mantraRDService = view.findViewById(R.id.mantraRDService);
        boolean isRDServiceInstalled = isAppInstalled(activity,"in.gov.uidai.rdservice.fp.INFO");
        // The view id decides which package opens in the store. A click on any other view does
        // nothing.
        View.OnClickListener onClickListener = v -> {
            switch (v.getId()){
                case R.id.mantraRDService:
                    installApp(activity,"com.mantra.rdservice");
                    break;
                case R.id.morphoRDService:
                    installApp(activity,"com.scl.rdservice");
                    break;
                case R.id.secugenRDService:
                    installApp(activity,"com.secugen.rdservice");
                    break;
                case R.id.startekRDService:
                    installApp(activity,"com.acpl.registersdk");
                    break;
            }
        };
        mantraRDService.setOnClickListener(onClickListener);
        morphoRDService.setOnClickListener(onClickListener);
        startekRDService.setOnClickListener(onClickListener);
        secugenRDService.setOnClickListener(onClickListener);

        // The dialog is always built, but it is shown only when no RD service was found.
        builder.setView(view);
        if(!isRDServiceInstalled)
            builder.show();
        return isRDServiceInstalled;
    }

    @Override
    public void setName(DashboardIconAdaptor.ViewHolder holder) {
        holder.setName(name);
    }

    @Override
    public void setIcon(DashboardIconAdaptor.ViewHolder holder) {
        holder.setIcon(icon);
    }

    @Override
    public void redirect(Activity activity) {
        switch (id) {

            // Uses the same external-app path as case 11. Vendor "69" and vendors "45"/"88" get
            // in-app activities; any other vendor uses the external app, provided service_info has
            // "37".
            case 7: {
                // Read before the fetch so the callback can check for Bluetooth support. On a
                // device with no Bluetooth this is null.
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

                Pay1Library.getServiceInfo("37", responseDataJson -> {


                    if (responseDataJson != null) {
                        try {
                            // The vendor comes from the cached serviceData, not from
                            // responseDataJson. If the cache can't be parsed, getVendorIdType
                            // returns the VENDOR_RBL number as text, which matches neither in-app
                            // vendor branch.
                            if (getVendorIdType(MICROATM).equals("69")) {
                                String mightyMerchantKey = "";

                                // For vendor "69" the merchant key is the optional bc_id, and it
                                // stays empty when bc_id is absent.
                                JSONObject jsonObject = responseDataJson.getJSONObject(
                                        "service_info").getJSONObject("37")
                                        .getJSONObject("params");

                                if (jsonObject.has("bc_id")) {

                                    mightyMerchantKey = jsonObject.getString("bc_id");
                                }
                                Intent i = new Intent(activity, PaySwiffMicroAtmActivity.class);
                                i.putExtra("title", "MICRO ATM");
                                i.putExtra("vendor_id", getVendorIdType(MICROATM));
                                i.putExtra("service_id", "37");
                                i.putExtra("merchant_key", mightyMerchantKey);
                                // Settlement options are parsed from the fresh response. If the
                                // field is missing or not a number, the result is 2.
                                i.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(
                                        responseDataJson.toString(), MICROATM));
                                activity.startActivity(i);

                            } else if (getVendorIdType(MICROATM).equals("45")||getVendorIdType(MICROATM).equals("88")) {
                                String mightyMerchantKey = responseDataJson.getJSONObject(
                                        "service_info").getJSONObject("37")
                                        .getJSONObject("params").getString("MERCHANT_ID");

                                Intent i = new Intent(activity, FingPayMicroAtmActivity.class);
                                i.putExtra("title", "MICRO ATM");
                                i.putExtra("vendor_id", getVendorIdType(MICROATM));
                                i.putExtra("service_id", "37");
                                i.putExtra("merchant_key", mightyMerchantKey);
                                i.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(
                                        responseDataJson.toString(), MICROATM));
                                activity.startActivity(i);

                            } else if (responseDataJson.getJSONObject("service_info").has("37")) {

                                // reg_mobile is resolved below but never placed in the intent; the
                                // intent's phone1 comes from getUserMobileNumber.
                                String mightyMerchantKey = "", reg_mobile,email,mahaUserId;

                                JSONObject jsonObject = responseDataJson.getJSONObject(
                                        "service_info").getJSONObject("37")
                                        .getJSONObject("params");

                                if (jsonObject.has("bc_id")) {

                                    mightyMerchantKey = jsonObject.getString("bc_id");
                                }
                                if (jsonObject.has("maha_user_id")) {

                                    mahaUserId = jsonObject.getString("maha_user_id");
                                } else {
                                    mahaUserId = "";
                                }
                                // A missing email param falls back to the email_id value in the
                                // document info, which is saved through setUserEmail.
                                if (jsonObject.has("email")) {

                                    email = jsonObject.getString("email");
                                } else {

                                    try {
                                        JSONObject documentInfo = new JSONObject(Pay1Library.getDocumentInfo());
                                        JSONObject doc_info = documentInfo.getJSONObject("doc_info");
                                        JSONObject textual_info = doc_info.getJSONObject("textual_info");
                                        JSONObject email_id = textual_info.getJSONObject("email_id");
                                        email = email_id.getString("value");
                                        Pay1Library.setUserEmail(email);
                                    } catch (JSONException ex) {
                                    } finally {
                                    }
                                    // Runs whether or not the document parse worked, so email ends
                                    // up as the stored user email. That is the freshly saved value
                                    // on success, or whatever was stored before on failure.
                                    email = Pay1Library.getUserEmail();

                                }
                                if (jsonObject.has("reg_mobile")) {

                                    reg_mobile = jsonObject.getString("reg_mobile");
                                } else {
                                    reg_mobile = Pay1Library.getUserMobileNumber();
                                }

                                // With no Bluetooth adapter the user only gets a toast, and no
                                // transaction is started.
                                if (bluetoothAdapter == null) {
                                    Toast.makeText(activity, "Bluetooth Not Supported", Toast.LENGTH_LONG).show();

                                } else {
                                    // Bluetooth is switched on before the app check, so it is
                                    // turned on even when the app turns out to be missing.
                                    bluetoothAdapter.enable();
                                    // The app must be installed, or the explicit component launch
                                    // below would fail. If it is missing, the download dialog is
                                    // shown instead.
                                    if (isPackageInstalled("org.egram.microatm", activity.getPackageManager())) {

                                        // Effectively-final copies, needed because the values are
                                        // captured by the TransactionTask callback lambda.
                                        String finalMightyMerchantKey = mightyMerchantKey;
                                        String finalMahaUserId = mahaUserId;
                                        String finalEmail = email;
                                        // Body for the init-txn call. The mobile number, amount,
                                        // settlement flag, method and vendor_id values are fixed
                                        // here, and only the user, location and device fields
                                        // vary.
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("mobile_no", "0000000000");
                                        params.put("amount", "0");
                                        params.put("settlement_flag", "0");
                                        params.put("user_id", Pay1Library.getUserId());
                                        params.put("latitude", Pay1Library.getLatitude());
                                        params.put("longitude", Pay1Library.getLongitude());
                                        params.put("method", "be");
                                        params.put("vendor_id", "41");
                                        // From Android Q on, imei is the Android ID with its first
                                        // character dropped. On older versions the device IMEI
                                        // helper is used.
                                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            params.put("imei", Utils.getAndroidId(activity).substring(1));
                                        } else {
                                            params.put("imei", Utils.getDeviceIMEINo1(activity));
                                        }
                                        // imsi follows the same SDK split as imei, so on Q and
                                        // later both fields carry the same shortened Android ID.
                                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            params.put("imsi", Utils.getAndroidId(activity).substring(1));
                                        } else {
                                            params.put("imsi", Utils.getDeviceIMSI(activity));
                                        }
                                        // Once the transaction is initialised, hand over to the external micro ATM app
                                        new TransactionTask(activity, activity.getString(R.string.card_payment), clientRefId -> {
                                            // A null id means the init call failed or the user
                                            // cancelled in TransactionTask, so the external app is
                                            // not launched.
                                            if (clientRefId == null) {
                                                return;
                                            }
                                            Intent intent = new Intent();
                                            // Explicit component: this launches a specific
                                            // activity in the external app, and it only works
                                            // because isPackageInstalled passed above.
                                            intent.setComponent(new ComponentName("org.egram.microatm", "org.egram.microatm.BluetoothMacSearchActivity"));
                                            // Salt and secret keys come from build values. Each
                                            // transaction gets the merchant key, user id, email
                                            // and the server's merchant_txn_id as clientrefid.
                                            intent.putExtra("saltkey", FBBuildValues.getMicroAtmSaltKey());
                                            intent.putExtra("secretkey", FBBuildValues.getMicroAtmSecretKey());

                                            intent.putExtra("bcid", finalMightyMerchantKey);
                                            intent.putExtra("userid", finalMahaUserId);
                                            intent.putExtra("bcemailid", finalEmail);
                                            intent.putExtra("phone1", Pay1Library.getUserMobileNumber());
                                            intent.putExtra("clientrefid",clientRefId);
                                            intent.putExtra("vendorid", "");
                                            intent.putExtra("udf1", "");
                                            intent.putExtra("udf2", "");
                                            intent.putExtra("udf3", "");
                                            intent.putExtra("udf4", "");
                                            // Request code 12001. The result arrives in the
                                            // calling activity's onActivityResult, not here.
                                            activity.startActivityForResult(intent, 12001);

                                        }).execute("micro-atm/init-txn", params);

                                    } else {
                                        // Uses the platform AlertDialog, not the AppCompat one
                                        // used elsewhere in this class. OK opens the store web
                                        // page for the external app, and Cancel just dismisses.
                                        android.app.AlertDialog.Builder alertDialogueBuilder = new android.app.AlertDialog.Builder(activity);
                                        alertDialogueBuilder.setTitle("Get Service");
                                        alertDialogueBuilder.setMessage("MicroATM Service not installed. Click OK to download .");
                                        alertDialogueBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface arg0, int arg1) {
                                                try {
                                                    // Any failure to open the store page is swallowed,
                                                    // so the dialog just closes.
                                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.egram.microatm")));
                                                } catch (Exception ex) {

                                                } finally {
                                                }
                                            }
                                        });
                                        alertDialogueBuilder.setNegativeButton("Cancel",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                        alertDialogueBuilder.show();
                                    }
                                }
                            }
                        } catch (JSONException ex) {
                        }
                    }
                }, activity, false);
            }
            break;

            case 8: {
                // Opens the transaction screen directly, without fetching service info.
                activity.startActivity(new Intent(activity, MicroATMTransactionActivity.class));
            }
            break;
            case 9: {
                // Opens the earnings report screen directly, without fetching service info.
                activity.startActivity(new Intent(activity, MicroATMEarningReports.class));
            }
            break;
            // Sale flow. Only vendor "69" and vendors "45"/"88" are handled; any other vendor
            // leaves the callback with nothing opened.
            case 10: {


                Pay1Library.getServiceInfo("37", responseDataJson -> {
                    // Declared outside the vendor branches and left empty if MERCHANT_ID is
                    // absent. Both vendor branches read MERCHANT_ID optionally here.
                    String mightyMerchantKey = "";
                    if (responseDataJson != null) {
                        if (getVendorIdType(MICROATM).equals("69")) {
                            try {
                                JSONObject jsonObject = responseDataJson.getJSONObject(
                                        "service_info").getJSONObject("37")
                                        .getJSONObject("params");
                                if (jsonObject.has("MERCHANT_ID")) {
                                    mightyMerchantKey = jsonObject.getString("MERCHANT_ID");
                                }
                                Intent i = new Intent(activity, PaySwiffSaleActivity.class);
                                // Both sale activities get SaleOrCash "56" and a device_id. The
                                // device id comes from the cached serviceData and is empty if that
                                // lookup fails.
                                i.putExtra("SaleOrCash", "56");
                                i.putExtra("title", "Sale");
                                i.putExtra("vendor_id", getVendorIdType(MICROATM));
                                i.putExtra("service_id", "37");
                                i.putExtra("device_id", getDeviceID(MICROATM));
                                i.putExtra("merchant_key", mightyMerchantKey);
                                i.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(
                                        responseDataJson.toString(), MICROATM));
                                activity.startActivity(i);

                            } catch (JSONException ex) {
                                // In this case JSON errors are logged, unlike cases 7 and 11,
                                // which drop them silently.
                                CrashlyticsUtility.logException(ex);
                            } finally {
                            }

                        } else if (getVendorIdType(MICROATM).equals("45")||getVendorIdType(MICROATM).equals("88")) {
                            try {
                                JSONObject jsonObject = responseDataJson.getJSONObject("service_info").getJSONObject("37")
                                        .getJSONObject("params");
                                if (jsonObject.has("MERCHANT_ID")) {
                                    mightyMerchantKey = jsonObject.getString("MERCHANT_ID");
                                }
                                Intent i = new Intent(activity, FingPaySaleActivity.class);
                                i.putExtra("SaleOrCash", "56");
                                i.putExtra("title", "Sale");
                                i.putExtra("vendor_id", getVendorIdType(MICROATM));
                                i.putExtra("service_id", "37");
                                i.putExtra("device_id", getDeviceID(MICROATM));
                                i.putExtra("merchant_key", mightyMerchantKey);
                                i.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(
                                        responseDataJson.toString(), MICROATM));
                                activity.startActivity(i);
                            } catch (JSONException ex) {
                                CrashlyticsUtility.logException(ex);
                            } finally {
                            }
                        }
                    }
                }, activity, false);
            }
            break;

            // Same flow as case 7, but the in-app vendors open the balance enquiry activities.
            // bc_id is read once before the vendor check.
            case 11: {

                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                Pay1Library.getServiceInfo("37", responseDataJson -> {


                    if (responseDataJson != null) {
                        try {
                            // A missing "37" entry or a missing params object throws here, before
                            // any vendor branch runs. In case 7 only the vendor "69" and fallback
                            // branches need params.
                            JSONObject jsonObjectSI = responseDataJson.getJSONObject(
                                    "service_info").getJSONObject("37")
                                    .getJSONObject("params");

                            String mightyMerchantKey = "";

                            if (jsonObjectSI.has("bc_id")) {

                                mightyMerchantKey = jsonObjectSI.getString("bc_id");
                            }
                            if (getVendorIdType(MICROATM).equals("69")) {

                                Intent i = new Intent(activity, PaySwiffBalanceEnquiryActivity.class);
                                i.putExtra("title", "MICRO ATM");
                                i.putExtra("vendor_id", getVendorIdType(MICROATM));
                                i.putExtra("service_id", "37");
                                i.putExtra("merchant_key", mightyMerchantKey);
                                i.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(
                                        responseDataJson.toString(), MICROATM));
                                activity.startActivity(i);

                            } else if (getVendorIdType(MICROATM).equals("45")||getVendorIdType(MICROATM).equals("88")) {

                                // For vendors "45"/"88", the required MERCHANT_ID replaces any
                                // bc_id read above, and it throws if absent.
                                mightyMerchantKey = jsonObjectSI.getString("MERCHANT_ID");

                                Intent i = new Intent(activity, FingPayBalanceEnquiryActivity.class);
                                i.putExtra("title", "MICRO ATM");
                                i.putExtra("vendor_id", getVendorIdType(MICROATM));
                                i.putExtra("service_id", "37");
                                i.putExtra("merchant_key", mightyMerchantKey);
                                i.putExtra("settlement_options", getSettlementOptionsFromServiceInfo(
                                        responseDataJson.toString(), MICROATM));
                                activity.startActivity(i);

                            } else if (responseDataJson.getJSONObject("service_info").has("37")) {

                                String reg_mobile,email,mahaUserId;

                                // Reads bc_id again; the value is the same one already held from
                                // above.
                                if (jsonObjectSI.has("bc_id")) {

                                    mightyMerchantKey = jsonObjectSI.getString("bc_id");
                                }
                                if (jsonObjectSI.has("maha_user_id")) {

                                    mahaUserId = jsonObjectSI.getString("maha_user_id");
                                } else {
                                    mahaUserId = "";
                                }
                                if (jsonObjectSI.has("email")) {

                                    email = jsonObjectSI.getString("email");
                                } else {

                                    try {
                                        JSONObject documentInfo = new JSONObject(Pay1Library.getDocumentInfo());
                                        JSONObject doc_info = documentInfo.getJSONObject("doc_info");
                                        JSONObject textual_info = doc_info.getJSONObject("textual_info");
                                        JSONObject email_id = textual_info.getJSONObject("email_id");
                                        email = email_id.getString("value");
                                        Pay1Library.setUserEmail(email);
                                    } catch (JSONException ex) {
                                    } finally {
                                    }
                                    email = Pay1Library.getUserEmail();

                                }
                                if (jsonObjectSI.has("reg_mobile")) {

                                    reg_mobile = jsonObjectSI.getString("reg_mobile");
                                } else {
                                    reg_mobile = Pay1Library.getUserMobileNumber();
                                }

                                if (bluetoothAdapter == null) {
                                    Toast.makeText(activity, "Bluetooth Not Supported", Toast.LENGTH_LONG).show();

                                } else {
                                    bluetoothAdapter.enable();
                                    // Same explicit-component hand-off as case 7, with the same
                                    // request code 12001, so the caller cannot tell the two apart
                                    // by request code.
                                    if (isPackageInstalled("org.egram.microatm", activity.getPackageManager())) {

                                        String finalMightyMerchantKey = mightyMerchantKey;
                                        String finalMahaUserId = mahaUserId;
                                        String finalEmail = email;
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("mobile_no", "0000000000");
                                        params.put("amount", "0");
                                        params.put("settlement_flag", "0");
                                        params.put("user_id", Pay1Library.getUserId());
                                        params.put("latitude", Pay1Library.getLatitude());
                                        params.put("longitude", Pay1Library.getLongitude());
                                        params.put("method", "be");
                                        params.put("vendor_id", "41");
                                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            // imei follows the SDK split, but the imsi line below
                                            // always uses the device IMSI helper, whatever the SDK
                                            // level.
                                            params.put("imei", Utils.getAndroidId(activity).substring(1));
                                        } else {
                                            params.put("imei", Utils.getDeviceIMEINo1(activity));
                                        }
                                        params.put("imsi", Utils.getDeviceIMSI(activity));
                                        // Once the transaction is initialised, hand over to the external micro ATM app
                                        new TransactionTask(activity, activity.getString(R.string.card_payment), clientRefId -> {
                                            // Null means init failed or was cancelled; no external
                                            // activity starts.
                                            if (clientRefId == null) {
                                                return;
                                            }
                                            Intent intent = new Intent();
                                            intent.setComponent(new ComponentName("org.egram.microatm", "org.egram.microatm.BluetoothMacSearchActivity"));
                                            intent.putExtra("saltkey", FBBuildValues.getMicroAtmSaltKey());
                                            intent.putExtra("secretkey", FBBuildValues.getMicroAtmSecretKey());

                                            intent.putExtra("bcid", finalMightyMerchantKey);
                                            intent.putExtra("userid", finalMahaUserId);
                                            intent.putExtra("bcemailid", finalEmail);
                                            intent.putExtra("phone1", Pay1Library.getUserMobileNumber());
                                            intent.putExtra("clientrefid",clientRefId);
                                            intent.putExtra("vendorid", "");
                                            intent.putExtra("udf1", "");
                                            intent.putExtra("udf2", "");
                                            intent.putExtra("udf3", "");
                                            intent.putExtra("udf4", "");
                                            activity.startActivityForResult(intent, 12001);

                                        }).execute("micro-atm/init-txn", params);

                                    } else {
                                        android.app.AlertDialog.Builder alertDialogueBuilder = new android.app.AlertDialog.Builder(activity);
                                        alertDialogueBuilder.setTitle("Get Service");
                                        alertDialogueBuilder.setMessage("MicroATM Service not installed. Click OK to download .");
                                        alertDialogueBuilder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface arg0, int arg1) {
                                                try {
                                                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=org.egram.microatm")));
                                                } catch (Exception ex) {

                                                } finally {
                                                }
                                            }
                                        });
                                        alertDialogueBuilder.setNegativeButton("Cancel",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                        alertDialogueBuilder.show();
                                    }
                                }
                            }
                        } catch (JSONException ex) {
                        }
                    }
                }, activity, false);
            }
            break;
            // Ids outside 7 to 11 are ignored.
            default:
                break;
        }

    }


    /**
     * Returns the numeric "vendor" param for the given service, or VENDOR_RBL if serviceData can't
     * be parsed or the value isn't an integer.
     */
    private int getVendorType(int serviceId) {

        try {

            return Integer.parseInt(getParams(serviceId + "", "vendor"));
        } catch (JSONException ex) {
            CrashlyticsUtility.logException(ex);
            return AespActivity.VENDOR_RBL;
        } catch (NumberFormatException ex) {
            CrashlyticsUtility.logException(ex);
            return AespActivity.VENDOR_RBL;
        } finally {
        }
    }

    /**
     * String form of the vendor param, which redirect compares against "69", "45" and "88". The
     * fallback is the VENDOR_RBL constant turned into text.
     */
    private String getVendorIdType(int serviceId) {

        try {
            return getParams(serviceId + "", "vendor");
        } catch (JSONException ex) {
            CrashlyticsUtility.logException(ex);
            return String.valueOf(AespActivity.VENDOR_RBL);
        } catch (NumberFormatException ex) {
            CrashlyticsUtility.logException(ex);
            return String.valueOf(AespActivity.VENDOR_RBL);
        } finally {
        }
    }

    /**
     * Returns the device_id param of the service, or an empty string on any JSON failure.
     */
    private String getDeviceID(int serviceId) {
        try {
            return getParams(serviceId + "", "device_id");
        } catch (JSONException ex) {
            CrashlyticsUtility.logException(ex);
            return "";
        } finally {
        }

    }

    /**
     * Walks service_info, then the service id, then params, then the named param in serviceData.
     * It throws JSONException if the JSON is invalid or any step is missing; the callers catch it.
     */
    private String getParams(String serviceId, String param) throws JSONException {
        return (new JSONObject(serviceData)).getJSONObject("service_info").getJSONObject(serviceId).getJSONObject("params").getString(param);
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the csp_pass param from serviceData, or an empty string on failure.
     */
    private String getCspPass(int serviceId) {
        try {
            return getParams(serviceId + "", "csp_pass");
        } catch (JSONException ex) {
            CrashlyticsUtility.logException(ex);
            return "";
        } finally {
        }
    }

    /**
     * Returns the csp_id param from serviceData, or an empty string on failure.
     */
    private String getCspID(int serviceId) {
        try {
            return getParams(serviceId + "", "csp_id");
        } catch (JSONException ex) {
            CrashlyticsUtility.logException(ex);
            return "";
        } finally {
        }
    }

    /**
     * Reads settlement_options from the cached serviceData. A missing or non-numeric value gives
     * 2. For example, "1" gives 1 and "x" gives 2.
     */
    private int getSettlementOptions(int serviceId){
        try {
            return Integer.parseInt(getParams(serviceId + "", "settlement_options"));
        }catch (JSONException ex){
            CrashlyticsUtility.logException(ex);
            return 2;
        }catch (NumberFormatException ex){
            CrashlyticsUtility.logException(ex);
            return 2;
        }finally {
        }
    }

    /**
     * Same as getSettlementOptions, but it reads the JSON string passed in, so redirect can use
     * the freshly fetched response instead of the cache.
     */
    private int getSettlementOptionsFromServiceInfo(String service_info, int serviceId){
        try {
            return Integer.parseInt(getParamsFromServiceInfo(service_info,serviceId + "", "settlement_options"));
        }catch (JSONException ex){
            CrashlyticsUtility.logException(ex);
            return 2;
        }catch (NumberFormatException ex){
            CrashlyticsUtility.logException(ex);
            return 2;
        }finally {
        }
    }

    /**
     * Returns the service's "plan" object from serviceData, deserialized into KitPlan by Gson.
     * Returns null when the path is missing or Gson yields null.
     */
    private KitPlan getPlan(String serviceId) {
        try {
            // toString on the plan value re-serializes it, whether it was stored as an object or
            // as a string, before Gson reads it.
            String plan =  (new JSONObject(serviceData)).getJSONObject("service_info").getJSONObject(serviceId).get("plan").toString();
            KitPlan kitPlan = new Gson().fromJson(plan,KitPlan.class);
            if(kitPlan!=null){
                return kitPlan;
            }else {
                return null;
            }
        } catch (JSONException ex) {
            CrashlyticsUtility.logException(ex);
            return null;
        } finally {
        }
    }

    /**
     * Same path walk as getParams, applied to the given JSON string rather than the serviceData
     * field, even though the parameter has the same name.
     */
    private String getParamsFromServiceInfo(String serviceData, String serviceId, String param) throws JSONException {
        return (new JSONObject(serviceData)).getJSONObject("service_info").getJSONObject(serviceId).getJSONObject("params").getString(param);
    }

    /**
     * True when the package manager knows the package. Only NameNotFoundException counts as not
     * installed.
     */
    public static boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        boolean found = true;
        try {
            packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            found = false;
        } finally {
        }

        return found;
    }

    /**
     * Server call wrapper that reports a single client reference id, or null, to its caller. The
     * init-txn method may first ask the user to confirm, and any other method passes the whole
     * result through as text.
     */
    public static class TransactionTask extends SmartPayBaseTask {
        /**
         * Invoked with null on failure or cancel, with merchant_txn_id after init-txn succeeds,
         * and with the raw result JSON text for other methods.
         */
        OnTransactionComplete transactionComplete;

        public interface OnTransactionComplete {
            public void onComplete(String clientRefId);
        }

        Context mContext;
        public TransactionTask(Context context, String strMessage, OnTransactionComplete transactionComplete) {
            super(context, strMessage);
            mContext = context;
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult(String strResult) {
            super.failureResult(strResult);
            transactionComplete.onComplete(null);
            try {
                JSONObject jsonObject = new JSONObject(strResult);
                if(jsonObject.has("detail_error")){
                    String errorMessage= jsonObject.getString("detail_error");
                    if(!errorMessage.isEmpty()) {
                        AepsMposFailurConstant.showAepsMposFailure(mContext, errorMessage);
                    }else{
                        UIUtility.showAlertDialog(mContext, "Failed", jsonObject.getString("description"), "OK", "", null, null);
                    }
                }else{
                    UIUtility.showAlertDialog(mContext, "Failed", jsonObject.getString("description"), "OK", "", null, null);
                }
            } catch (JSONException ex) {

            } finally {
            }
        }

        @Override
        public void successResult(JSONObject result) {

            try {
                // getMethod is the endpoint passed to execute; only the init-txn call gets the
                // status and confirmation handling.
                if(getMethod().equals("micro-atm/init-txn")) {
                    try {
                        // If status is anything other than "success", the callback is not called,
                        // so the caller gets no result at all.
                        if (result.getString("status").equals("success")) {
                            String merchant_txn_id = result.getString("merchant_txn_id");
                            if (result.has("confirm_alert")) {
                                 // Keeps the first two parts split on "<br>", with a blank line
                                 // between them. For example, "Fee 10<br>Proceed?" becomes "Fee
                                 // 10", a blank line, then "Proceed?". Text with no "<br>" has no
                                 // second part, and the outer catch handles the resulting
                                 // exception.
                                 String alertMessage = result.getString("confirm_alert").split("<br>")[0]+"\n\n"+result.getString("confirm_alert").split("<br>")[1];
                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                builder.setMessage(alertMessage);
                                // Cancel tells the server the transaction was cancelled by the
                                // device. Whatever that call returns, the original callback then
                                // receives null.
                                builder.setNegativeButton(R.string.cancel_btn,
                                        (dialog, which) -> new TransactionTask(getContext(),
                                                getContext().getString(R.string.error),s -> {
                                            transactionComplete.onComplete(null);
                                        })
                                                .execute("mpos/paynearUpdateTransaction",
                                                        new HashMap<String , String>(){{
                                                            put("merchant_txn_id",merchant_txn_id);
                                                            put("card_transaction_response","Transaction cancelled");
                                                            put("pay1_error_type", "device");
                                                        }}));
                                // Continue passes merchant_txn_id on as the client reference id
                                // for the external app.
                                builder.setPositiveButton("Continue",
                                        ((dialog, which) -> transactionComplete.onComplete(merchant_txn_id)));
                                // Not cancelable, so the user must choose, and exactly one of the
                                // two buttons decides the callback.
                                builder.setCancelable(false);
                                builder.create().show();
                            } else {
                                // With no confirm_alert, the id goes straight to the callback
                                // without asking the user.
                                transactionComplete.onComplete(merchant_txn_id);
                            }
                        }
                    } catch (JSONException e) {
                        CrashlyticsUtility.logException(e);
                    } finally {

                    }
                }else {
                    // Other methods, such as the cancellation update, hand the whole result JSON
                    // to the callback as text.
                    transactionComplete.onComplete(result.toString());
                }
            }catch (Exception ex){
                CrashlyticsUtility.logException(ex);
            }finally {

            }
        }
    }
}

/*
 * Turns a tap on one dashboard tile into navigation. redirect switches on the tile id, checks
 * login, and lets Constant.redirectToCoPartner take over first. It then fetches the service's
 * status and, depending on it, opens a kit purchase screen, digital onboarding, an alert, or the
 * feature's home screen. Most feature screens sit in dynamic modules, so their paths ask the Play
 * SplitInstallManager for "noncore", "banking_service" or "banking_service_two" and start the
 * activity by class name. redirect stores the Activity and the install manager in fields that the
 * helper methods read, so it must run before callShopOne, getInsuranceData, check2FAToken or
 * showDialog. Recharge and money-transfer tiles first load insurance attach plans, which are
 * cached in string preferences together with a status code that later taps check.
 */
package com.dranono.pay1.model;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory;
import com.google.android.play.core.splitinstall.SplitInstallRequest;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.dranono.pay1.R;
import com.dranono.pay1.constant.Constant;
import com.dranono.pay1.insurance.ui.InsuranceMainActivity;
import com.dranono.pay1.insurance_attach.InsuranceData;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIComponent.LoginActivity;
import com.dranono.pay1.lib.UIComponent.WebViewActivity;
import com.dranono.pay1.lib.UIComponent.digital_onbording.DigitalOnBoardingActivity;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.entity.GetCommissionTask;
import com.dranono.pay1.lib.entity.KitPlan;
import com.dranono.pay1.lib.entity.PanData;
import com.dranono.pay1.lib.membershipplans.MemberShipPlansActivity;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.lib.utility.KitUtility;
import com.dranono.pay1.banking_service.aeps.ImtActivity;
import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity;
import com.dranono.pay1.ui.bbps.BillPaymentHomeActivity;
import com.dranono.pay1.ui.dashboard.DashboardIconAdaptor;
import com.dranono.pay1.ui.recharge.RechargeActivity;
import com.dranono.pay1.ui.recharge.RechargeTabActivity;

import java.util.HashMap;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance backs one dashboard tile: the adapter draws it through setIcon and setName and
 * calls redirect on a tap. Apart from the constructor values, the state here is written during
 * redirect and read later by asynchronous callbacks, so callbacks from an earlier tap see whatever
 * the latest tap stored.
 */
public class Pay1Product implements DashboardItem {
    /**
     * Public request codes. The activity starts in this class pass literal codes such as 10001,
     * 3001 or 24001 instead, so these four values only matter to code that compares results
     * against them.
     */
    public static final int QR_REGISTRATION_SERVICE_REQUEST_CODE = 7002;
    public static final int QR_KIT_SERVICE_REQUEST_CODE = 7001;
    public static final int REQUEST_CASH_COLLECTION_CODE_REGISTER = 50001;
    public static final int REQUEST_CASH_COLLECTION_CODE_PURCHASE = 50000;
    private final static String TAG = "Pay1Product";
    /**
     * Named tile ids. MPOS, AEPS and PAYMENT_LINK are case labels in both the icon switch and the
     * redirect switch, so changing one of them changes which tile gets that icon and that flow
     * together.
     */
    private final int UPI = 9;
    private final int MPOS = 8;
    private final int AEPS = 10;
    private final int PAYMENT_LINK = 26;
    /**
     * Icon location handed to the view holder. It is the value passed to the constructor or, when
     * that was the empty string, the android.resource URI built by attachIconResourceDynamic.
     */
    private String url;
    /**
     * Activity from the most recent redirect, typed as Context, and read by callShopOne,
     * getInsuranceData, showDialog and CheckTokenTask. The lambdas written inside redirect use
     * redirect's own Activity parameter, which shadows this field.
     */
    private Context mContext;
    private String name;
    /**
     * Tile id; it picks both the icon and the redirect flow. Negative ids (-35, -20, -11, -9) have
     * redirect cases but no icon case, so those tiles get ic_logo when no URL is given.
     */
    private int id;
    private int product_flag;
    /**
     * When 1, a tile whose id has no dedicated redirect case opens a single sign-on page in
     * WebViewActivity. With any other value, a tap on such a tile does nothing.
     */
    private int devFalg;
    private int serviceFlag;
    private int report_flag;
    private int outside_flag;
    /**
     * Receives the constructor's report_flag argument; the report_flag field keeps its default 0
     * until setReport_flag is called.
     */
    private int regType;
    public int showRechargeSupply;
    public String rechargeSupplyUrl;
    private int is_uppcl;
    /**
     * Session id from the latest successful startInstall call that stores one. The install
     * listeners compare each update against it and show a toast only for that session.
     */
    private int activeSessionId;
    /**
     * Created anew by each showDialog call; hideDialog dismisses whichever dialog was created
     * last.
     */
    private ProgressDialog progressDialog;
    private String pin = null;
    /**
     * Recreated from the tapped Activity on every redirect call, then used by the install paths
     * and by CheckTokenTask.
     */
    private SplitInstallManager splitInstallManager = null;
    /**
     * Drawable resource id chosen by attachIconResourceDynamic. It stays 0 when the constructor
     * receives a non-empty url, because the switch then never runs.
     */
    private int icon;
    /**
     * Raw JSON text of the UPI service info, written by getProfileData when that request returns a
     * non-null object.
     */
    private String profileData;
    private String panString, gstString;


    /**
     * Copies the tile description into fields; label is accepted but not stored, and product_flag
     * is set only through its setter. For example, new Pay1Product(2, "DTH", "", ...) leaves url
     * as the resource URI of R.drawable.ic_dth, while a non-empty url is kept as given and icon
     * stays 0.
     */
    public Pay1Product(int id, String name, String url, int devFalg, int label, int serviceFlag, int report_flag,
                       int outsideFlag, int isUppcl) {
        new StringBuilder().append(id).append("--").append(url);
        this.id = id;
        this.url = url;
        this.name = name;
        this.devFalg = devFalg;
        this.serviceFlag = serviceFlag;
        this.regType = report_flag;
        this.outside_flag = outsideFlag;
        this.is_uppcl = isUppcl;

        // Runs after id and name are assigned, because attachIconResourceDynamic switches on id
        // and, for id 33, compares name. Moving it above those assignments would always yield the
        // default logo.
        if (this.url.equals(""))
            this.url = attachIconResourceDynamic();

    }

    /**
     * Picks a drawable for the tile id, stores it in icon and returns it as a URI string, so
     * bundled icons travel through the same String path as remote icon URLs. Ids without a case,
     * including every negative id, fall to ic_logo. For example, id 37 selects ic_micro_atm, and
     * the result is the android.resource prefix followed by that resource's integer id.
     */
    private String attachIconResourceDynamic() {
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
            case MPOS:
                icon = R.drawable.ic_cash_deposit;
                break;
            case AEPS:
                icon = R.drawable.ic_aeps_new_logo;
                break;
            case 11:
                icon = R.drawable.travel_icon;
                break;
            case 12:
                icon = R.drawable.ic_dmt;
                break;
            case 13:
                icon = R.drawable.ic_shop_one;
                break;
            case 19:
                icon = R.drawable.ic_irctc;
                break;
            case 20:
                icon = R.drawable.ic_pancard_solid;
                break;
            case PAYMENT_LINK:
                icon = R.drawable.ic_collect_via_link;
                break;
            case 29:
                icon = R.drawable.ic_insurance_new;
                break;
            case 30:
                icon = R.drawable.ic_indo_nepal;
                break;
            case 41:
                icon = R.drawable.ic_supply_chain;
                break;
            case 23:
                icon = R.drawable.ic_flight;
                break;
            case 24:
                icon = R.drawable.pay1_icon_gold;
                break;
            // Ids 33 and 26 both lead to cash collection features, and id 33 is shared by two
            // tiles. The exact, case-sensitive name "Cash Collection" gets the cash collection
            // icon; any other name, such as an EMI tile, gets ic_emi_new.
            case 33: {
                if (name.equals("Cash Collection"))
                    icon = R.drawable.ic_cash_collection;
                else
                    icon = R.drawable.ic_emi_new;
                break;
            }
            case 37:
                icon = R.drawable.ic_micro_atm;
                new StringBuilder().append("").append(icon);
                break;
            case 35:
                icon = R.drawable.ic_instant_settlement;
                break;
            case 39:
                icon = R.drawable.ic_dpos;
                break;
            case 9:
                icon = R.drawable.ic_qr_code_main;
                break;
            default:
                icon = R.drawable.ic_logo;
                break;
        }

        return "android.resource://com.dranono.pay1/" + icon;
    }

    /**
     * Both branches pass url, which the constructor has already turned into a resource URI when it
     * was empty, so the holder receives one string either way.
     */
    @Override
    public void setIcon(DashboardIconAdaptor.ViewHolder holder) {
        if (url.equals(""))
            holder.setIcon(url);
        else
            holder.setIcon(url);
    }

    @Override
    public void setName(DashboardIconAdaptor.ViewHolder holder) {
        holder.setName(name);

    }

    /**
     * Two tiles are equal when their display names match, whatever their ids, URLs or flags. For
     * example, a tile with id 26 and another with id 33, both named "Cash Collection", compare
     * equal, and a HashSet of tiles keeps only one of them. Two tiles with null names are also
     * equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof Pay1Product))
            return false;


        Pay1Product payProduct = (Pay1Product) obj;
        String str1 = this.name;
        String str2 = payProduct.name;

        // Null-safe name comparison: a null name equals only another null name, and a non-null
        // name defers to String.equals.
        return str1 != null ? str1.equals(str2) : (str2 == null);

    }

    /**
     * Matches equals by hashing only the name, so equal tiles share a hash code; a null name
     * hashes to 0.
     */
    @Override
    public int hashCode() {
        String str = this.name;
        return (str != null) ? str.hashCode() : 0;
    }

    public int getId() {
        return this.id;
    }

    /**
     * Entry point for a tile tap. Most service cases follow one pattern: require login, log an
     * analytics event, return early if a co-partner app takes the tap, then ask
     * Pay1Library.getServiceInfo for the service status asynchronously. In the callback, the first
     * matching KitUtility check wins. The order is: contact customer care, active (open the
     * feature), kit required (plan purchase), registration needed (onboarding), documents in
     * process, manual deactivation. When none matches, nothing happens.
     */
    @Override
    public void redirect(Activity mContext) {

        // Both fields must be set before any helper runs, because callShopOne, getInsuranceData
        // and CheckTokenTask read the field copies rather than the parameter.
        this.mContext = mContext;

        // A fresh manager per tap, bound to the tapped Activity, which the install callbacks below
        // use.
        splitInstallManager = SplitInstallManagerFactory.create(mContext);

        switch (id) {

            // Opens ImtActivity directly, with no login check, co-partner check or service lookup.
            case  -35: {
                EventsConstant.setSimpleEvent("instant_settle_clicked");
                Intent intent = new Intent(mContext, ImtActivity.class);
                mContext.startActivity(intent);
                break;
            }
            // Negative tile id that is handled as service "34" in every lookup and extra, and
            // opens the cash collection home screen from the noncore module once the service is
            // active.
            case -20: {
                if(Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("shop_promotion_clicked");
                    // A true result means the co-partner path has handled the tap, so returning
                    // here skips the service lookup and the break below.
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("34"))) {
                        return;
                    }

                    // Asynchronous status request for service 34. A null object, for example a
                    // failed request, ends the callback without any message to the user.
                    Pay1Library.getServiceInfo("34", object -> {
                        if (object == null) return;
                        try {
                            // The checks run in order and the first true one decides the screen. A
                            // service that both needs customer care and reports active shows only
                            // the customer care alert.
                            if (KitUtility.contactCCforKit(object, "34")) {
                                EventsConstant.setServiceClickedEvents("grahak", null, "deactivated");
                                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                            } else if (KitUtility.isActive(object, "34")) {
                                EventsConstant.setServiceClickedEvents("grahak", null, "activated");
                                // startInstall's success callback receives a session id; the
                                // screen is started by class name because the module's classes are
                                // not compiled into this one. A failed request shows a long toast
                                // and opens nothing.
                                SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("noncore").build();

                                splitInstallManager.startInstall(request)
                                        .addOnSuccessListener(sessionId -> {
                                            Intent intent = new Intent().setClassName(mContext, "com.melletra.pay1.noncore.cashcollection.activity.CashCollectionHomeActivity");
                                            mContext.startActivity(intent);
                                        }).addOnFailureListener(e -> {
                                    Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                                });



                            } else if (KitUtility.isKitRequired(object, "34")) {
                                EventsConstant.setServiceClickedEvents("grahak", null, "kit_not_purchased");
                                // Plan purchase screen. The service id is passed both as
                                // service_activation_params and as service_id, and the activity
                                // result comes back with code 10005.
                                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                intent.putExtra("service_activation_params", "34");
                                intent.putExtra("service_id", "34");
                                // The title is the same in both branches; the plan extra is added
                                // only when KitUtility finds one, so the receiving screen must
                                // handle its absence.
                                KitPlan plan = KitUtility.getPlan(object, "34");
                                if (plan == null) {
                                    intent.putExtra("title", "Shop Promotion");
                                } else {
                                    intent.putExtra("title", "Shop Promotion");
                                    intent.putExtra("plan", plan);
                                }

                                try {
                                    // landing_title and json_data are added only when
                                    // service_info.34 has a non-empty landing_page. A missing
                                    // service_info or "34" entry throws JSONException, which is
                                    // printed, and the screen still starts without those extras.
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("34");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "Shop Promotion");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // The result for this purchase arrives in the tapped Activity's
                                // onActivityResult with request code 10005; the onboarding path
                                // below uses 10006.
                                mContext.startActivityForResult(intent, 10005);
                            } else if (KitUtility.needRegistration(object, "34")) {
                                EventsConstant.setServiceClickedEvents("grahak", null, "kyc_pending");
                                // Registration is pending, so the user goes to digital onboarding
                                // with the service id and a readable service name.
                                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                intent.putExtra("service_activation_params", "34");
                                intent.putExtra("service_id", "34");
                                intent.putExtra("service_name", "Shop Promotion");

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("34");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "Shop Promotion");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mContext.startActivityForResult(intent, 10006);
                            } else if (KitUtility.isDocInProcess(object, "34")) {
                                EventsConstant.setServiceClickedEvents("grahak", null, "kyc_in_process");
                                // Documents already submitted: only an informational alert, no
                                // navigation.
                                UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                            } else if (KitUtility.isManualDeactivation(object, "34")) {
                                EventsConstant.setServiceClickedEvents("grahak", null, "deactivated");
                                UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                            }
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }, mContext, false);
                }else {
                    // Logged-out users are sent to login instead of the service; returning from
                    // login does not resume this tap.
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }

            // Mobile recharge: no login or service-status check; only the co-partner check and the
            // insurance attach preload come first.
            case 1: {
                EventsConstant.setSimpleEvent("mobile_clicked");
                if (Constant.redirectToCoPartner(mContext, 1)) {
                    return;
                }
                // A stored "501" means an earlier insurance plan fetch failed with an exception,
                // so the recharge screen opens at once. Otherwise it opens only after
                // getInsuranceData calls back, which happens on a successful fetch or a parsable
                // cached plan. For example, a first tap whose fetch throws stores "501", and the
                // second tap opens RechargeTabActivity directly.
                if (Pay1Library.getStringPreference("InsuranceAttachErrorCode").equals("501")) {
                    mContext.startActivity(new Intent(mContext, RechargeTabActivity.class).putExtra("category", 1));
                } else {
                    getInsuranceData(object -> {
                        mContext.startActivity(new Intent(mContext, RechargeTabActivity.class).putExtra("category", 1));
                    });
                }
                // Logged as soon as the tap is handled, even when the screen waits for the
                // asynchronous insurance fetch.
                EventsConstant.setServiceClickedEvents("recharge", "mobile_prepaid", "activated");
                break;
            }

            // DTH follows the same insurance-gated flow as mobile, but opens RechargeActivity with
            // category 2.
            case 2: {
                EventsConstant.setSimpleEvent("dth_clicked");
                if (Constant.redirectToCoPartner(mContext, 2)) {
                    return;
                }
                if (Pay1Library.getStringPreference("InsuranceAttachErrorCode").equals("501")) {
                    mContext.startActivity(new Intent(mContext, RechargeActivity.class).putExtra("category", 2));
                } else {
                    getInsuranceData(object -> {
                        mContext.startActivity(new Intent(mContext, RechargeActivity.class).putExtra("category", 2));
                    });
                }
                EventsConstant.setServiceClickedEvents("recharge", "dth", "activated");
                break;
            }
            // Tile id 26 is handled as service "33" throughout, the same service id the id-33 tile
            // uses, with cashdrop analytics labels.
            case PAYMENT_LINK: {
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("cashdrop_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("33"))) {
                        return;
                    }
                    Pay1Library.getServiceInfo("33", object -> {
                        if (object == null) return;
                        try {
                            if (KitUtility.contactCCforKit(object, "33")) {
                                EventsConstant.setServiceClickedEvents("payment", "cashdrop", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                            } else if (KitUtility.isActive(object, "33")) {
                                EventsConstant.setServiceClickedEvents("payment", "cashdrop", "activated");
                                SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("noncore").build();
                                // When noncore is missing, this tap only installs it and shows
                                // progress toasts; no screen opens. The next tap, once the module
                                // is installed, takes the else branch and opens the cash
                                // collection home.
                                if (!splitInstallManager.getInstalledModules().contains("noncore")) {
                                    // Reports each state change of the session recorded in
                                    // activeSessionId as a short toast; the default branch covers
                                    // states such as downloaded or installing and shows the
                                    // session id.
                                    SplitInstallStateUpdatedListener listener = splitInstallSessionState -> {
                                        if (splitInstallSessionState.sessionId() == activeSessionId) {
                                            switch (splitInstallSessionState.status()) {
                                                case SplitInstallSessionStatus.DOWNLOADING: {
                                                    Toast.makeText(mContext, "Downloading", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                case SplitInstallSessionStatus.INSTALLED: {
                                                    Toast.makeText(mContext, "INSTALLED", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                case SplitInstallSessionStatus.FAILED: {
                                                    Toast.makeText(mContext, "FAILED", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                case SplitInstallSessionStatus.PENDING: {
                                                    Toast.makeText(mContext, "PENDING", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                default: {
                                                    Toast.makeText(mContext, "Other" + splitInstallSessionState.sessionId(), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    };
                                    // The listener is registered before the install starts so that
                                    // early state updates reach it; the success callback then
                                    // records the session id that the listener filters on.
                                    splitInstallManager.registerListener(listener);
                                    splitInstallManager.startInstall(request)
                                            .addOnSuccessListener(sessionId -> {
                                                activeSessionId = sessionId;
                                            })
                                            .addOnFailureListener(e -> {
                                                Toast.makeText(mContext, "Feature Installation failed" + e.getMessage(), Toast.LENGTH_LONG).show();
                                            })
                                    ;
                                } else {

                                    // The module is already present, so the activity starts with
                                    // an explicit package and class name.
                                    mContext.startActivity(new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.cashcollection.activity.CashCollectionHomeActivity"));


                                }
                            } else if (KitUtility.isKitRequired(object, "33")) {
                                EventsConstant.setServiceClickedEvents("payment", "cashdrop", "kit_not_purchased");
                                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                intent.putExtra("service_activation_params", "33");
                                intent.putExtra("service_id", "33");
                                KitPlan plan = KitUtility.getPlan(object, "33");
                                if (plan == null) {
                                    // The title extra here is the service id "33" in both
                                    // branches, while landing_title is "Cash Collection".
                                    intent.putExtra("title", "33");
                                } else {
                                    intent.putExtra("title", "33");
                                    intent.putExtra("plan", plan);
                                }

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("33");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "Cash Collection");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Purchase and onboarding results come back as 10001 and 10002,
                                // the same codes used by the id-33 tile.
                                mContext.startActivityForResult(intent, 10001);
                            } else if (KitUtility.needRegistration(object, "33")) {
                                EventsConstant.setServiceClickedEvents("payment", "cashdrop", "kyc_pending");
                                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                intent.putExtra("service_activation_params", "33");
                                intent.putExtra("service_id", "33");
                                intent.putExtra("service_name", "Cashdrop");

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("33");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "Cash Collection");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mContext.startActivityForResult(intent, 10002);
                            } else if (KitUtility.isDocInProcess(object, "33")) {
                                EventsConstant.setServiceClickedEvents("payment", "cashdrop", "kyc_in_process");
                                UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                            } else if (KitUtility.isManualDeactivation(object, "33")) {
                                EventsConstant.setServiceClickedEvents("payment", "cashdrop", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, mContext, false);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }

            // Bill payments: routing depends on the onboarding state stored in the "bbps_data"
            // user preference, with no network request.
            case 6: {
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("bill_payments");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("6"))) {
                        return;
                    }

                    try {
                        String bbpsData = ApplicationPreference.with(Constant.USER_PREFERENCE).getString("bbps_data", "");

                        // With no stored data, the user goes straight to the bill payment home
                        // screen.
                        if (bbpsData.isEmpty()) {
                            EventsConstant.setSimpleEvent("bill_payments");
                            mContext.startActivity(new Intent(mContext, BillPaymentHomeActivity.class));

                        } else {
                            // The stored text must be a JSON object with a "bbps_form_flag"
                            // string. A parse error or a missing flag lands in the catch below and
                            // opens nothing.
                            JSONObject _data = new JSONObject(bbpsData);

                            // Flag "1" means the form has not been completed: open onboarding and
                            // pass this tile id as category_id.
                            if (_data.getString("bbps_form_flag").equalsIgnoreCase("1")) {
                                mContext.startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", id));
                            } else if (_data.getString("bbps_form_flag").equalsIgnoreCase("2")) {
                                if (_data.has("msg")) {
                                    UIUtility.showAlertDialog(mContext, "Rejected", _data.getString("msg"), "OK", "", (dialog, which) -> {
                                        mContext.startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", id));
                                    }, null);
                                } else {
                                    mContext.startActivity(new Intent(mContext, BBPSOnBoardingActivity.class).putExtra("category_id", id));
                                }
                            } else {
                                // Any other flag value, for example "0" or "3", is treated as
                                // completed and opens the bill payment home.
                                mContext.startActivity(new Intent(mContext, BillPaymentHomeActivity.class));
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            // mPOS: unlike most tiles, no simple click event is logged before the co-partner
            // check.
            case 8: {
                if (Pay1Library.isLoggedIn()) {
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("8"))) {
                        return;
                    }

                    Pay1Library.getServiceInfo("8", object -> {
                        if (object == null) return;
                        try {
                            if (KitUtility.contactCCforKit(object, "8")) {
                                EventsConstant.setServiceClickedEvents("financial", "mPOS", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                            } else if (KitUtility.isActive(object, "8")) {
                                EventsConstant.setServiceClickedEvents("financial", "mPOS", "activated");
                                // The mPOS screen lives in the banking_service_two module and is
                                // started with an explicit package and class name once the install
                                // request succeeds.
                                SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("banking_service_two").build();

                                splitInstallManager.startInstall(request)
                                        .addOnSuccessListener(sessionId -> {
                                            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.mpos.activity.MPOS_MainActivity");
                                            mContext.startActivity(intent);
                                        }).addOnFailureListener(e -> {
                                    Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                                });


                            } else if (KitUtility.isKitRequired(object, "8")) {
                                EventsConstant.setServiceClickedEvents("financial", "mPOS", "kit_not_purchased");
                                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                intent.putExtra("service_activation_params", "8");
                                intent.putExtra("service_id", "8");
                                KitPlan plan = KitUtility.getPlan(object, "8");
                                if (plan == null) {
                                    intent.putExtra("title", "MPOS");
                                } else {
                                    intent.putExtra("title", "MPOS");
                                    intent.putExtra("plan", plan);
                                }

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("8");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "MPOS");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Purchase and onboarding results use codes 10024 and 10025.
                                mContext.startActivityForResult(intent, 10024);
                            } else if (KitUtility.needRegistration(object, "8")) {
                                EventsConstant.setServiceClickedEvents("financial", "mPOS", "kyc_pending");
                                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                intent.putExtra("service_activation_params", "8");
                                intent.putExtra("service_id", "8");
                                intent.putExtra("service_name", "MPOS");

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("8");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "MPOS");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mContext.startActivityForResult(intent, 10025);
                            } else if (KitUtility.isDocInProcess(object, "8")) {
                                EventsConstant.setServiceClickedEvents("financial", "mPOS", "kyc_in_process");
                                UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                            } else if (KitUtility.isManualDeactivation(object, "8")) {
                                EventsConstant.setServiceClickedEvents("financial", "mPOS", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }, mContext, false);

                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            // AePS: when the service is active, the next step is a token-expiry check instead of a
            // direct launch.
            case AEPS: {
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("aeps_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("10"))) {
                        return;
                    }

                    Pay1Library.getServiceInfo("10", object -> {
                        if (object == null) return;
                        try {
                            if (KitUtility.contactCCforKit(object, "10")) {
                                EventsConstant.setServiceClickedEvents("banking", "aeps", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                            } else if (KitUtility.isActive(object, "10")) {
                                EventsConstant.setServiceClickedEvents("banking", "aeps", "activated");
                                // check2FAToken runs a server request and then opens either the
                                // AePS home or its OTP screen.
                                check2FAToken();
                            } else if (KitUtility.isKitRequired(object, "10")) {
                                EventsConstant.setServiceClickedEvents("banking", "aeps", "kit_not_purchased");
                                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                intent.putExtra("service_activation_params", "10");
                                intent.putExtra("service_id", "10");
                                KitPlan plan = KitUtility.getPlan(object, "10");
                                if (plan == null) {
                                    intent.putExtra("title", "AePS Service");
                                } else {
                                    intent.putExtra("title", "AePS Service");
                                    intent.putExtra("plan", plan);
                                }

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("10");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "Aadhar ATM");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Purchase and onboarding results use codes 10003 and 10004; the
                                // user-facing name is "Aadhar ATM".
                                mContext.startActivityForResult(intent, 10003);
                            } else if (KitUtility.needRegistration(object, "10")) {
                                EventsConstant.setServiceClickedEvents("banking", "aeps", "kyc_pending");
                                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                intent.putExtra("service_activation_params", "10");
                                intent.putExtra("service_id", "10");
                                intent.putExtra("service_name", "Aadhar ATM");

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("10");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "Aadhar ATM");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mContext.startActivityForResult(intent, 10004);
                            } else if (KitUtility.isDocInProcess(object, "10")) {
                                EventsConstant.setServiceClickedEvents("banking", "aeps", "kyc_in_process");
                                UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                            } else if (KitUtility.isManualDeactivation(object, "10")) {
                                EventsConstant.setServiceClickedEvents("banking", "aeps", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, mContext, false);
                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            // UPI QR: same status chain but without a try block and without per-branch service
            // click events.
            case 9: {
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("my_qr_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("9"))) {
                        return;
                    }
                    Pay1Library.getServiceInfo("9", object -> {
                        if (object == null) return;
                        if (KitUtility.contactCCforKit(object, "9")) {
                            UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                        } else if (KitUtility.isActive(object, "9")) {
                            // An active service only refreshes profileData from a second
                            // service-info request; this branch starts no screen.
                            getProfileData(mContext);
                        } else if (KitUtility.isKitRequired(object, "9")) {
                            Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                            intent.putExtra("service_activation_params", "9");
                            intent.putExtra("service_id", "9");
                            KitPlan plan = KitUtility.getPlan(object, "9");
                            if (plan == null) {
                                intent.putExtra("title", "UPI");
                            } else {
                                intent.putExtra("title", "UPI");
                                intent.putExtra("plan", plan);
                            }

                            try {
                                JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("9");

                                if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                    intent.putExtra("landing_title", "UPI");

                                    intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            mContext.startActivityForResult(intent, 10009);
                        } else if (KitUtility.needRegistration(object, "9")) {
                            Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                            intent.putExtra("service_activation_params", "9");
                            intent.putExtra("service_id", "9");
                            intent.putExtra("service_name", "UPI");
                            // landing_title is always set for UPI onboarding, and json_data only
                            // when a landing page exists.
                            intent.putExtra("landing_title", "UPI");


                            try {
                                JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("9");

                                if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                    intent.putExtra("landing_title", "UPI");
                                    intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            mContext.startActivityForResult(intent, 10010);
                        } else if (KitUtility.isDocInProcess(object, "9")) {
                            UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                        } else if (KitUtility.isManualDeactivation(object, "9")) {
                            UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                        }
                    }, mContext, false);
                }
                else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            // Travel: needs only login, then installs noncore and opens the travel screen when the
            // install request succeeds, with no service status check.
            case -11: {
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("travel_clicked");


                    SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("noncore").build();

                    splitInstallManager.startInstall(request)
                            .addOnSuccessListener(sessionId -> {
                                Intent intent = new Intent()
                                        .setClassName(mContext, "com.melletra.pay1.noncore.travel.TravelPrimaryActivity");
                                mContext.startActivity(intent);
                            })
                            .addOnFailureListener(e -> {
                                Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                            });

                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            // Negative tile id that needs only login, then installs banking_service and opens
            // DigiHomeActivity, with no service status check.
            case -9: {
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("digi_clicked");

                    SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("banking_service").build();

                    splitInstallManager.startInstall(request)
                            .addOnSuccessListener(sessionId -> {
                                Intent intent = new Intent()
                                        .setClassName(mContext, "com.dranono.pay1.banking_service.digi.DigiHomeActivity");
                                mContext.startActivity(intent);
                            })
                            .addOnFailureListener(e -> {
                                Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                            });

                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            // Money transfer. After an earlier insurance fetch failure ("501"), the full kit
            // status chain runs. Otherwise only the insurance preload runs before opening the
            // remit screen, and the kit status is not consulted on that path.
            case 12: {
                if (Pay1Library.isLoggedIn()) {

                    if (Pay1Library.getStringPreference("InsuranceAttachErrorCode").equals("501")) {
                        // Unlike other callbacks, this one has no null check; a null object fails
                        // inside the try and is swallowed by the catch below.
                        Pay1Library.getServiceInfo("12", object -> {
                            try {
                                if (KitUtility.contactCCforKit(object, "12")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                                } else if (KitUtility.isActive(object, "12")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "activated");
                                    SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("banking_service").build();

                                    splitInstallManager.startInstall(request)
                                            .addOnSuccessListener(sessionId -> {
                                                Intent intent = new Intent().setClassName(mContext, "com.dranono.pay1.banking_service.remit.ui.activity.MainActivity");
                                                intent.putExtra("category", 2);
                                                mContext.startActivity(intent);
                                            }).addOnFailureListener(e -> {
                                        Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                                    });
                                } else if (KitUtility.isKitRequired(object, "12")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "kit_not_purchased");
                                    Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                    intent.putExtra("service_activation_params", "12");
                                    intent.putExtra("service_id", "12");
                                    KitPlan plan = KitUtility.getPlan(object, "12");
                                    if (plan == null) {
                                        intent.putExtra("title", "Money Transfer");
                                    } else {
                                        intent.putExtra("title", "Money Transfer");
                                        intent.putExtra("plan", plan);
                                    }

                                    try {
                                        JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("12");

                                        if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "Money Transfer (DMT)");

                                            intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                    mContext.startActivityForResult(intent, 10013);
                                } else if (KitUtility.needRegistration(object, "12")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_pending");
                                    Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                    intent.putExtra("service_activation_params", "12");
                                    intent.putExtra("service_id", "12");
                                    intent.putExtra("service_name", "DMT");
                                    try {
                                        JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("12");

                                        if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "Money Transfer (DMT)");

                                            intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    mContext.startActivityForResult(intent, 10014);
                                } else if (KitUtility.isDocInProcess(object, "12")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "kyc_in_process");
                                    UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                                } else if (KitUtility.isManualDeactivation(object, "12")) {
                                    EventsConstant.setServiceClickedEvents("banking", "dmt", "deactivated");
                                    UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                                }
                            } catch (Exception e) {
                                // failures here are ignored silently
                            }
                        }, mContext, false);
                    } else {
                        // Opens the remit MainActivity with category 2 once getInsuranceData calls
                        // back; a failed fetch stores an error code and this tap opens nothing.
                        getInsuranceData(object -> {

                            SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("banking_service").build();

                            splitInstallManager.startInstall(request)
                                    .addOnSuccessListener(sessionId -> {
                                        Intent intent = new Intent().setClassName(mContext, "com.dranono.pay1.banking_service.remit.ui.activity.MainActivity");
                                        intent.putExtra("category", 2);
                                        mContext.startActivity(intent);
                                    }).addOnFailureListener(e -> {
                                Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                            });
                        });
                    }

                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            // Shop promotion (service 13) skips the co-partner check and, when active, hands off
            // to callShopOne, which builds the extras for the shop screen.
            case 13: {
                if(Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("shop1_promotion_clicked");
                    Pay1Library.getServiceInfo("13", object -> {
                        if (object == null) return;
                        try {
                            if (KitUtility.contactCCforKit(object, "13")) {
                                EventsConstant.setServiceClickedEvents("shop_one", null, "deactivated");
                                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                            } else if (KitUtility.isActive(object, "13")) {
                                EventsConstant.setServiceClickedEvents("shop_one", null, "activated");
                                callShopOne();

                            } else if (KitUtility.isKitRequired(object, "13")) {
                                EventsConstant.setServiceClickedEvents("shop_one", null, "kit_not_purchased");
                                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                intent.putExtra("service_activation_params", "13");
                                intent.putExtra("service_id", "13");
                                KitPlan plan = KitUtility.getPlan(object, "13");
                                if (plan == null) {
                                    intent.putExtra("title", "Shop Promotion");
                                } else {
                                    intent.putExtra("title", "Shop Promotion");
                                    intent.putExtra("plan", plan);
                                }

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("34");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "Shop Promotion");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mContext.startActivityForResult(intent, 10022);
                            } else if (KitUtility.needRegistration(object, "13")) {
                                EventsConstant.setServiceClickedEvents("shop_one", null, "kyc_pending");
                                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                intent.putExtra("service_activation_params", "13");
                                intent.putExtra("service_id", "13");
                                intent.putExtra("service_name", "Shop Promotion");

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("13");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "Shop Promotion");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mContext.startActivityForResult(intent, 10023);
                            } else if (KitUtility.isDocInProcess(object, "13")) {
                                EventsConstant.setServiceClickedEvents("shop_one", null, "kyc_in_process");
                                UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                            } else if (KitUtility.isManualDeactivation(object, "13")) {
                                EventsConstant.setServiceClickedEvents("shop_one", null, "deactivated");
                                UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, mContext, false);
                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            // PAN card service, which goes through the same install-first pattern as cash
            // collection when the service is active.
            case 20: {
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("pan_card_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("20"))) {
                        return;
                    }

                    Pay1Library.getServiceInfo("20", object -> {
                        if (object == null) return;
                        try {
                            if (KitUtility.contactCCforKit(object, "20")) {
                                EventsConstant.setServiceClickedEvents("financial", "pan", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                            } else if (KitUtility.isActive(object, "20")) {
                                EventsConstant.setServiceClickedEvents("financial", "pan", "activated");
                                SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("noncore").build();

                                if (!splitInstallManager.getInstalledModules().contains("noncore")) {
                                    SplitInstallStateUpdatedListener listener = splitInstallSessionState -> {
                                        if (splitInstallSessionState.sessionId() == activeSessionId) {
                                            switch (splitInstallSessionState.status()) {
                                                case SplitInstallSessionStatus.DOWNLOADING: {
                                                    Toast.makeText(mContext, "Downloading", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                case SplitInstallSessionStatus.INSTALLED: {
                                                    Toast.makeText(mContext, "INSTALLED", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                case SplitInstallSessionStatus.FAILED: {
                                                    Toast.makeText(mContext, "FAILED", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                case SplitInstallSessionStatus.PENDING: {
                                                    Toast.makeText(mContext, "PENDING", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                default: {
                                                    Toast.makeText(mContext, "Other" + splitInstallSessionState.sessionId(), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    };
                                    splitInstallManager.registerListener(listener);
                                    splitInstallManager.startInstall(request)
                                            .addOnSuccessListener(sessionId -> {
                                                activeSessionId = sessionId;
                                            })
                                            .addOnFailureListener(e -> {
                                                Toast.makeText(mContext, "Feature Installation failed" + e.getMessage(), Toast.LENGTH_LONG).show();
                                            });
                                } else {
                                    Intent intent = new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.pancard.PanCardHomeActivity");

                                    // agent_id defaults to the integer 2. When service_info.20 has
                                    // non-empty "params", it is replaced by that object's
                                    // "agent_id" value, stored as a string extra under the same
                                    // key.
                                    intent.putExtra("agent_id", 2);

                                    try {
                                        JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("20");

                                        // A "params" entry without "agent_id" throws
                                        // JSONException, which is printed, and the activity still
                                        // starts with the default agent id.
                                        if (jsonObject.has("params") && !jsonObject.get("params").toString().isEmpty()) {
                                            intent.putExtra("landing_title", "PAN Card");

                                            String id = jsonObject.getJSONObject("params").getString("agent_id").toString();

                                            intent.putExtra("agent_id", id);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    mContext.startActivity(intent);
                                }
                            } else if (KitUtility.isKitRequired(object, "20")) {
                                EventsConstant.setServiceClickedEvents("financial", "pan", "kit_not_purchased");
                                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                intent.putExtra("service_activation_params", "20");
                                intent.putExtra("service_id", "20");
                                KitPlan plan = KitUtility.getPlan(object, "20");
                                if (plan == null) {
                                    intent.putExtra("title", "Pan Service");
                                } else {
                                    intent.putExtra("title", "Pan Service");
                                    intent.putExtra("plan", plan);
                                }

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("20");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "PAN Card");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // PAN purchase and onboarding use request codes 3001 and 3002.
                                mContext.startActivityForResult(intent, 3001);
                            } else if (KitUtility.needRegistration(object, "20")) {
                                EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_pending");
                                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                intent.putExtra("service_activation_params", "20");
                                intent.putExtra("service_id", "20");
                                intent.putExtra("service_name", "Pan Card");

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("20");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "PAN Card");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mContext.startActivityForResult(intent, 3002);
                            } else if (KitUtility.isDocInProcess(object, "20")) {
                                EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_in_process");
                                UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                            } else if (KitUtility.isManualDeactivation(object, "20")) {
                                EventsConstant.setServiceClickedEvents("financial", "pan", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, mContext, false);
                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            // Digital gold: co-partner check, then the status chain; an active service installs
            // noncore first if needed.
            case 24: {
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("gold_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("24"))) {
                        return;
                    }
                    Pay1Library.getServiceInfo("24", object -> {
                        if (object == null) return;
                        try {
                            if (KitUtility.contactCCforKit(object, "24")) {
                                EventsConstant.setServiceClickedEvents("financial", "gold", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                            } else if (KitUtility.isActive(object, "24")) {
                                EventsConstant.setServiceClickedEvents("financial", "gold", "activated");
                                SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("noncore").build();

                                if (!splitInstallManager.getInstalledModules().contains("noncore")) {
                                    SplitInstallStateUpdatedListener listener = splitInstallSessionState -> {
                                        if (splitInstallSessionState.sessionId() == activeSessionId) {
                                            switch (splitInstallSessionState.status()) {
                                                case SplitInstallSessionStatus.DOWNLOADING: {
                                                    Toast.makeText(mContext, "Downloading", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                case SplitInstallSessionStatus.INSTALLED: {
                                                    Toast.makeText(mContext, "INSTALLED", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                case SplitInstallSessionStatus.FAILED: {
                                                    Toast.makeText(mContext, "FAILED", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                case SplitInstallSessionStatus.PENDING: {
                                                    Toast.makeText(mContext, "PENDING", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                default: {
                                                    Toast.makeText(mContext, "Other" + splitInstallSessionState.sessionId(), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    };
                                    splitInstallManager.registerListener(listener);
                                    splitInstallManager.startInstall(request)
                                            .addOnSuccessListener(sessionId -> {
                                                activeSessionId = sessionId;
                                            })
                                            .addOnFailureListener(e -> {
                                                Toast.makeText(mContext, "Feature Installation failed" + e.getMessage(), Toast.LENGTH_LONG).show();
                                            });
                                } else {
                                    // With noncore present, the gold screen opens with category 2.
                                    Intent intent = new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.safegold.activity.GoldMainActivity");
                                    intent.putExtra("category", 2);
                                    mContext.startActivity(intent);
                                }
                            } else if (KitUtility.isKitRequired(object, "24")) {
                                EventsConstant.setServiceClickedEvents("financial", "gold", "kit_not_purchased");
                                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                intent.putExtra("service_activation_params", "24");
                                intent.putExtra("service_id", "24");
                                KitPlan plan = KitUtility.getPlan(object, "24");
                                if (plan == null) {
                                    intent.putExtra("title", "Digital Gold");
                                } else {
                                    intent.putExtra("title", "Digital Gold");
                                    intent.putExtra("plan", plan);
                                }

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("24");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "Digital Gold");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Gold purchase and onboarding results use codes 24001 and 24002.
                                mContext.startActivityForResult(intent, 24001);
                            } else if (KitUtility.needRegistration(object, "24")) {
                                EventsConstant.setServiceClickedEvents("financial", "gold", "kyc_pending");
                                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                intent.putExtra("service_activation_params", "24");
                                intent.putExtra("service_id", "24");
                                intent.putExtra("service_name", "Digital Gold");

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("24");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "Digital Gold");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mContext.startActivityForResult(intent, 24002);
                            } else if (KitUtility.isDocInProcess(object, "24")) {
                                EventsConstant.setServiceClickedEvents("financial", "gold", "kyc_in_process");
                                UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                            } else if (KitUtility.isManualDeactivation(object, "24")) {
                                EventsConstant.setServiceClickedEvents("financial", "gold", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, mContext, false);
                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            // EMI collection tile, sharing service "33" and the cash collection screen with the
            // id-26 tile, but with its own emiCollection analytics labels.
            case 33: {
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("emi_collection_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("33"))) {
                        return;
                    }
                    Pay1Library.getServiceInfo("33", object -> {
                        if (object == null) return;
                        try {
                            if (KitUtility.contactCCforKit(object, "33")) {
                                EventsConstant.setServiceClickedEvents("payment", "emiCollection", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                            } else if (KitUtility.isActive(object, "33")) {
                                EventsConstant.setServiceClickedEvents("payment", "emiCollection", "activated");
                                SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("noncore").build();
                                if (!splitInstallManager.getInstalledModules().contains("noncore")) {
                                    SplitInstallStateUpdatedListener listener = splitInstallSessionState -> {
                                        if (splitInstallSessionState.sessionId() == activeSessionId) {
                                            switch (splitInstallSessionState.status()) {
                                                case SplitInstallSessionStatus.DOWNLOADING: {
                                                    Toast.makeText(mContext, "Downloading", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                case SplitInstallSessionStatus.INSTALLED: {
                                                    Toast.makeText(mContext, "INSTALLED", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                case SplitInstallSessionStatus.FAILED: {
                                                    Toast.makeText(mContext, "FAILED", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                case SplitInstallSessionStatus.PENDING: {
                                                    Toast.makeText(mContext, "PENDING", Toast.LENGTH_SHORT).show();
                                                    break;
                                                }
                                                default: {
                                                    Toast.makeText(mContext, "Other" + splitInstallSessionState.sessionId(), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        }
                                    };
                                    splitInstallManager.registerListener(listener);
                                    splitInstallManager.startInstall(request)
                                            .addOnSuccessListener(sessionId -> {
                                                activeSessionId = sessionId;
                                            })
                                            .addOnFailureListener(e -> {
                                                Toast.makeText(mContext, "Feature Installation failed" + e.getMessage(), Toast.LENGTH_LONG).show();
                                            })
                                    ;
                                } else {

                                    mContext.startActivity(new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.cashcollection.activity.CashCollectionHomeActivity"));


                                }
                            } else if (KitUtility.isKitRequired(object, "33")) {
                                EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kit_not_purchased");
                                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                intent.putExtra("service_activation_params", "33");
                                intent.putExtra("service_id", "33");
                                KitPlan plan = KitUtility.getPlan(object, "33");
                                if (plan == null) {
                                    intent.putExtra("title", "33");
                                } else {
                                    intent.putExtra("title", "33");
                                    intent.putExtra("plan", plan);
                                }

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("33");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "EMI Collection");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mContext.startActivityForResult(intent, 10001);
                            } else if (KitUtility.needRegistration(object, "33")) {
                                EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kyc_pending");
                                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                intent.putExtra("service_activation_params", "33");
                                intent.putExtra("service_id", "33");
                                intent.putExtra("service_name", "Cashdrop");

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("33");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "EMI Collection");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mContext.startActivityForResult(intent, 10002);
                            } else if (KitUtility.isDocInProcess(object, "33")) {
                                EventsConstant.setServiceClickedEvents("payment", "emiCollection", "kyc_in_process");
                                UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                            } else if (KitUtility.isManualDeactivation(object, "33")) {
                                EventsConstant.setServiceClickedEvents("payment", "emiCollection", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, mContext, false);

                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            // Insurance opens its main screen directly, with no login check, after giving the
            // co-partner a chance to take the tap.
            case 29: {
                if (Constant.redirectToCoPartner(mContext, Integer.parseInt("29"))) {
                    return;
                }
                mContext.startActivity(new Intent(mContext, InsuranceMainActivity.class));
                break;
            }
            // Indo-Nepal money transfer: login, then the same "501" gate as recharge. Both
            // branches install banking_service and open MoneyTransferHomeActivity with category 2,
            // the second one only after the insurance preload succeeds.
            case 30: {
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("money_transfer_clicked");
                    if (Pay1Library.getStringPreference("InsuranceAttachErrorCode").equals("501")) {
                        SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("banking_service").build();

                        splitInstallManager.startInstall(request)
                                .addOnSuccessListener(sessionId -> {
                                    Intent intent = new Intent().setClassName(mContext, "com.dranono.pay1.banking_service.remit.ui.activity.MoneyTransferHomeActivity");
                                    intent.putExtra("category", 2);
                                    mContext.startActivity(intent);
                                }).addOnFailureListener(e -> {
                            Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                        });
                    } else {
                        getInsuranceData(object -> {
                            SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("banking_service").build();

                            splitInstallManager.startInstall(request)
                                    .addOnSuccessListener(sessionId -> {
                                        Intent intent = new Intent().setClassName(mContext, "com.dranono.pay1.banking_service.remit.ui.activity.MoneyTransferHomeActivity");
                                        intent.putExtra("category", 2);
                                        mContext.startActivity(intent);
                                    }).addOnFailureListener(e -> {
                                Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                            });


                        });
                    }
                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

                break;
            }

            // Micro ATM: the active branch installs banking_service and then starts the micro ATM
            // activity by class name.
            case 37: {
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("micro_atm_clicked");
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("37"))) {
                        return;
                    }

                    Pay1Library.getServiceInfo("37", object -> {
                        if (object == null) return;
                        try {
                            if (KitUtility.contactCCforKit(object, "37")) {
                                EventsConstant.setServiceClickedEvents("banking", "micro_atm", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                            } else if (KitUtility.isActive(object, "37")) {
                                EventsConstant.setServiceClickedEvents("banking", "micro_atm", "activated");
                                SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("banking_service").build();

                                splitInstallManager.startInstall(request)
                                        .addOnSuccessListener(sessionId -> {
                                            Intent intent = new Intent().setClassName(mContext, "com.dranono.pay1.banking_service_two.microatm.MicoATMBaseActivity");
                                            mContext.startActivity(intent);

                                        }).addOnFailureListener(e -> {
                                    Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                                });

                            } else if (KitUtility.isKitRequired(object, "37")) {
                                EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kit_not_purchased");
                                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                intent.putExtra("service_activation_params", "20");
                                intent.putExtra("service_id", "37");
                                KitPlan plan = KitUtility.getPlan(object, "37");
                                if (plan == null) {
                                    intent.putExtra("title", "Micro ATM");
                                } else {
                                    intent.putExtra("title", "Micro ATM");
                                    intent.putExtra("plan", plan);
                                }

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("37");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "Micro ATM");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Micro ATM purchase and onboarding results use codes 10007 and
                                // 10008.
                                mContext.startActivityForResult(intent, 10007);
                            } else if (KitUtility.needRegistration(object, "37")) {
                                EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kyc_pending");
                                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                intent.putExtra("service_activation_params", "37");
                                intent.putExtra("service_id", "37");
                                intent.putExtra("service_name", "Micro ATM");

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("37");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "Micro ATM");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mContext.startActivityForResult(intent, 10008);
                            } else if (KitUtility.isDocInProcess(object, "37")) {
                                EventsConstant.setServiceClickedEvents("banking", "micro_atm", "kyc_in_process");
                                UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                            } else if (KitUtility.isManualDeactivation(object, "37")) {
                                EventsConstant.setServiceClickedEvents("banking", "micro_atm", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, mContext, false);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            // dPOS tile with the usual status chain; its analytics events use the label "dPOS" for
            // the first two branches and "pan" for the rest.
            case 39: {
                if (Pay1Library.isLoggedIn()) {
                    if (Constant.redirectToCoPartner(mContext, Integer.parseInt("39"))) {
                        return;
                    }
                    Pay1Library.getServiceInfo("39", object -> {
                        if (object == null) return;
                        try {
                            if (KitUtility.contactCCforKit(object, "39")) {
                                EventsConstant.setServiceClickedEvents("financial", "dPOS", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Alert", "Please contact Customer Care for Manual Kit Activation", "OK", "", null, null);
                            } else if (KitUtility.isActive(object, "39")) {
                                EventsConstant.setServiceClickedEvents("financial", "dPOS", "activated");
                                SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("banking_service").build();

                                splitInstallManager.startInstall(request)
                                        .addOnSuccessListener(sessionId -> {
                                            Intent intent = new Intent().setClassName(mContext, "com.dranono.pay1.banking_service_two.digi.dpos.DPOSActivity");
                                            // agent_id starts as the integer 2 and becomes a
                                            // string when the service info has a non-empty
                                            // "params" object for the key used on the next line.
                                            intent.putExtra("agent_id", 2);

                                            try {
                                                JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("20");
                                                if (jsonObject.has("params") && !jsonObject.get("params").toString().isEmpty()) {
                                                    intent.putExtra("landing_title", "DPOS");

                                                    String id = jsonObject.getJSONObject("params").getString("agent_id").toString();

                                                    intent.putExtra("agent_id", id);
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            mContext.startActivity(intent);
                                        }).addOnFailureListener(e -> {
                                    Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                                });


                            } else if (KitUtility.isKitRequired(object, "39")) {
                                EventsConstant.setServiceClickedEvents("financial", "pan", "kit_not_purchased");
                                Intent intent = new Intent(mContext, MemberShipPlansActivity.class);
                                intent.putExtra("service_activation_params", "39");
                                intent.putExtra("service_id", "39");
                                KitPlan plan = KitUtility.getPlan(object, "39");
                                if (plan == null) {
                                    intent.putExtra("title", "DPOS");
                                } else {
                                    intent.putExtra("title", "DPOS");
                                    intent.putExtra("plan", plan);
                                }

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("39");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "DPOS");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mContext.startActivityForResult(intent, 10022);
                            } else if (KitUtility.needRegistration(object, "39")) {
                                EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_pending");
                                Intent intent = new Intent(mContext, DigitalOnBoardingActivity.class);
                                intent.putExtra("service_activation_params", "39");
                                intent.putExtra("service_id", "39");
                                intent.putExtra("service_name", "DPOS");

                                try {
                                    JSONObject jsonObject = object.getJSONObject("service_info").getJSONObject("39");

                                    if (jsonObject.has("landing_page") && !jsonObject.get("landing_page").toString().isEmpty()) {
                                        intent.putExtra("landing_title", "DPOS");

                                        intent.putExtra("json_data", jsonObject.get("landing_page").toString());
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                mContext.startActivityForResult(intent, 10023);
                            } else if (KitUtility.isDocInProcess(object, "39")) {
                                EventsConstant.setServiceClickedEvents("financial", "pan", "kyc_in_process");
                                UIUtility.showAlertDialog(mContext, "Document in process", "Your document are under process", "OK", null, null, null);
                            } else if (KitUtility.isManualDeactivation(object, "39")) {
                                EventsConstant.setServiceClickedEvents("financial", "pan", "deactivated");
                                UIUtility.showAlertDialog(mContext, "Service Deactivated", "Your service is deactivated please contact cc", "OK", null, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }, mContext, false);
                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }
            // Supply chain: login only, no status check. If noncore is missing, this tap installs
            // it with progress toasts; otherwise it opens the khata list screen.
            case 41: {
                if (Pay1Library.isLoggedIn()) {
                    EventsConstant.setSimpleEvent("supply_chain_clicked");
                    if (!splitInstallManager.getInstalledModules().contains("noncore")) {
                        SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("noncore").build();
                        SplitInstallStateUpdatedListener listener = splitInstallSessionState -> {
                            if (splitInstallSessionState.sessionId() == activeSessionId) {
                                switch (splitInstallSessionState.status()) {
                                    case SplitInstallSessionStatus.DOWNLOADING: {
                                        Toast.makeText(mContext, "Downloading", Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                    case SplitInstallSessionStatus.INSTALLED: {
                                        Toast.makeText(mContext, "INSTALLED", Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                    case SplitInstallSessionStatus.FAILED: {
                                        Toast.makeText(mContext, "FAILED", Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                    case SplitInstallSessionStatus.PENDING: {
                                        Toast.makeText(mContext, "PENDING", Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                    default: {
                                        Toast.makeText(mContext, "Other" + splitInstallSessionState.sessionId(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        };
                        splitInstallManager.registerListener(listener);
                        splitInstallManager.startInstall(request)
                                .addOnSuccessListener(sessionId -> {
                                    activeSessionId = sessionId;
                                })
                                .addOnFailureListener(e -> {
                                    Toast.makeText(mContext, "Feature Installation failed" + e.getMessage(), Toast.LENGTH_LONG).show();
                                });
                    } else {
                        mContext.startActivity(new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.supplychain.KhataListActiviyt"));
                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
            }

            // Tiles with no dedicated case open a web page only when devFalg is 1; otherwise the
            // tap is ignored.
            default: {
                if (devFalg == 1) {
                    // Single sign-on URL built from the user id, this tile id, the user token and
                    // the profile id. For example, tile 45 yields
                    // ...?user_id=<id>&service_id=45&token=<token>&profile_id=<profile>, shown in
                    // WebViewActivity under the tile name.
                    String url = "https://developer.example/api/single-signon?user_id=" + Pay1Library.getUserId() + "&service_id=" + id + "&token=" + Pay1Library.getUserToken() + "&profile_id=" + Pay1Library.getProfileId();
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra(WebViewActivity.TITLE, name);
                    intent.putExtra(WebViewActivity.URL, url);
                    mContext.startActivity(intent);
                }
            }
        }
    }

    /**
     * Opens the shop promotion screen, or installs noncore first. The screen receives two
     * pipe-joined addresses from the stored document info, the user's mobile number, and a group
     * id taken from the stored profile.
     */
    private void callShopOne() {
        // Without noncore, this call only installs it and reports progress through toasts; the
        // user taps again afterwards to reach the screen.
        if(!splitInstallManager.getInstalledModules().contains("noncore")){
            SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("noncore").build();
            SplitInstallStateUpdatedListener listener = splitInstallSessionState -> {
                if(splitInstallSessionState.sessionId() == activeSessionId){
                    switch(splitInstallSessionState.status()){
                        case SplitInstallSessionStatus.DOWNLOADING:{
                            Toast.makeText(mContext, "Downloading", Toast.LENGTH_SHORT).show();
                            break;
                        }case SplitInstallSessionStatus.INSTALLED:{
                            Toast.makeText(mContext, "INSTALLED", Toast.LENGTH_SHORT).show();
                            break;
                        }case SplitInstallSessionStatus.FAILED:{
                            Toast.makeText(mContext, "FAILED", Toast.LENGTH_SHORT).show();
                            break;
                        }case SplitInstallSessionStatus.PENDING:{
                            Toast.makeText(mContext, "PENDING", Toast.LENGTH_SHORT).show();
                            break;
                        } default:{
                            Toast.makeText(mContext, "Other"+splitInstallSessionState.sessionId(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            };
            splitInstallManager.registerListener(listener);
            splitInstallManager.startInstall(request)
                    .addOnSuccessListener(sessionId -> {
                        activeSessionId = sessionId;
                    })
                    .addOnFailureListener(e->{
                        Toast.makeText(mContext, "Feature Installation failed"+e.getMessage(), Toast.LENGTH_LONG).show();
                    })
            ;
        } else {


            // groupId defaults to "5", and both addresses default to empty strings so the intent
            // always carries all four extras.
            String groupId = "5", residentialAddress = "", shopAddress = "";
            String lastGroupId = "";
            boolean profileRead = false;

            // Both values are stored JSON strings read from Pay1Library: document details for the
            // addresses and the profile for the groups.
            String microATMData = Pay1Library.getDocumentInfo();
            String profileData = Pay1Library.getProfile();

            try {
                JSONObject jsonObject = new JSONObject(profileData);
                JSONObject basicProfileInfo = jsonObject.getJSONObject("basic_profile_info");
                // basic_profile_info.group_id must be a JSON array of strings; anything else
                // throws and is handled by the catch below.
                JSONArray groupIds = basicProfileInfo.getJSONArray("group_id");

                boolean hasDefaultGroup = false;
                // Stops at the first "5", case-insensitively; every group before it is remembered
                // as lastGroupId. For example, ["3","5"] gives "5", ["3","7"] gives "7", and an
                // empty array gives "".
                for (int i = 0; i < groupIds.length(); i++) {
                    if (groupIds.getString(i).equalsIgnoreCase("5")) {
                        hasDefaultGroup = true;
                        break;
                    } else {
                        lastGroupId = groupIds.getString(i);
                    }
                }
                // group "5" is kept when listed, otherwise the last listed group is used
                if (!hasDefaultGroup) {
                    groupId = lastGroupId;
                }
                profileRead = true;
            } catch (JSONException e) {
                // A profile that cannot be parsed sends the last group read before the failure,
                // which is "" when nothing was read, and leaves both addresses empty.
                groupId = lastGroupId;
            }

            // the addresses are read only when the profile groups could be read
            if (profileRead) {
                try {
                    // Reads doc_info.textual_info, where each field is an object whose "value"
                    // string is used.
                    JSONObject jsonObject = new JSONObject(microATMData);
                    JSONObject docInfo = jsonObject.getJSONObject("doc_info");
                    JSONObject textualInfo = docInfo.getJSONObject("textual_info");

                    JSONObject name = textualInfo.getJSONObject("name");
                    String name1 = name.getString("value");

                    JSONObject flatBuildingName = textualInfo.getJSONObject("address");
                    String flatBuildingName1 = flatBuildingName.getString("value");

                    JSONObject residentialCity = textualInfo.getJSONObject("residential_city");
                    JSONObject residentialState = textualInfo.getJSONObject("residential_state");
                    JSONObject residentialStateCode = textualInfo.getJSONObject("residential_pincode");

                    // Residential address format: name|address|city|state|pincode, for example "A
                    // Kumar|12 Main Rd|Pune|Maharashtra|411001". It is assigned before the shop
                    // fields are read, so a missing shop field still leaves this one filled.
                    residentialAddress = name1 + "|" + flatBuildingName1 + "|" + residentialCity.getString("value") +
                            "|" + residentialState.getString("value") + "|" + residentialStateCode.getString("value");

                    JSONObject shopEstName = textualInfo.getJSONObject("shop_est_name");
                    String shopEstName1 = shopEstName.getString("value");

                    JSONObject shopEstAddress = textualInfo.getJSONObject("shop_est_address");
                    String shopEstAddress1 = shopEstAddress.getString("value");

                    JSONObject shopCity = textualInfo.getJSONObject("shop_city");
                    JSONObject shopState = textualInfo.getJSONObject("shop_state");
                    JSONObject shopStateCode = textualInfo.getJSONObject("shop_pincode");

                    // Shop address follows the same five-part format, starting with the shop or
                    // establishment name; any missing field above leaves it empty.
                    shopAddress = shopEstName1 + "|" + shopEstAddress1 + "|" + shopCity.getString("value") +
                            "|" + shopState.getString("value") + "|" + shopStateCode.getString("value");

                } catch (JSONException e) {
                    // addresses that could not be read stay empty
                }
            }
            // The screen lives in noncore, which this branch has already confirmed is installed,
            // so it is started by explicit package and class name.
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.shop1.ShopOneHomeActivityNew");
            intent.putExtra("residentialAddress", residentialAddress);
            intent.putExtra("ShopAddress", shopAddress);
            intent.putExtra("mobileNo", Pay1Library.getUserMobileNumber());
            intent.putExtra("groupId", groupId);
            mContext.startActivity(intent);
        }
    }

    /**
     * Makes sure insurance attach plans are available before calling listener.commission. Plans
     * are cached as JSON text in the "InsuranceAttachPlans" preference, and the outcome is
     * recorded in "InsuranceAttachErrorCode": "101" after a successful fetch, the server's code
     * after a rejection, and "501" after an exception. redirect checks that code and skips this
     * preload once it is "501". The listener is called only with a success response or a parsable
     * cached plan.
     */
    private void getInsuranceData(final GetCommissionTask.OnCommissionListener listener) {
        // An empty cache triggers a network fetch behind a non-cancelable progress dialog; a
        // non-empty cache is used without any request.
        if (Pay1Library.getStringPreference("InsuranceAttachPlans").isEmpty()) {
            showDialog("Please wait....", false);
            // The first fetch sends an empty parameter map; hideDialog runs first in the callback
            // so the dialog closes whatever the response is.
            InsuranceData.getInsurancePlan(new HashMap<>(), mContext, response -> {
                hideDialog();
                try {
                    if (response != null) {
                        // A response is a success only when its "status" equals "success",
                        // ignoring case. The listener runs before the cache write, so an exception
                        // thrown by the listener skips caching and records "501".
                        if (response.getString("status").equalsIgnoreCase("success")) {
                            listener.commission(response);
                            Pay1Library.setStringPreference("InsuranceAttachPlans", response.toString());
                            Pay1Library.setStringPreference("InsuranceAttachErrorCode", "101");
                        } else {

                            // When both keys are present, errCode is written last and wins; when
                            // neither is present, the previously stored code stays.
                            if (response.has("errorCode"))
                                Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errorCode"));
                            if (response.has("errCode"))
                                Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errCode"));
                        }
                    } else {


                        if (response.has("errorCode"))
                            Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errorCode"));
                        if (response.has("errCode"))
                            Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errCode"));

                    }
                } catch (JSONException ex) {
                    // A response without "status", or any other parse error, records "501", which
                    // makes later recharge and money-transfer taps skip this preload.
                    Pay1Library.setStringPreference("InsuranceAttachErrorCode", "501");
                }catch(Exception e){
                    Pay1Library.setStringPreference("InsuranceAttachErrorCode", "501");

                }
            });
        } else {
            try {
                // A parsable cached plan is handed to the listener synchronously, with no dialog
                // and no request.
                listener.commission(new JSONObject(Pay1Library.getStringPreference("InsuranceAttachPlans")));
            } catch (JSONException ee) {
                // Cached text that is not valid JSON triggers a fresh fetch, this time with empty
                // "amount" and "mobile" parameters.
                showDialog("Please wait....", false);

                HashMap<String, String> map = new HashMap<>();
                map.put("amount", "");
                map.put("mobile", "");

                InsuranceData.getInsurancePlan(map, mContext, response -> {
                    hideDialog();
                    try {
                        if (response.getString("status").equalsIgnoreCase("success")) {
                            listener.commission(response);
                            Pay1Library.setStringPreference("InsuranceAttachPlans", response.toString());
                            Pay1Library.setStringPreference("InsuranceAttachErrorCode", "101");
                        } else {
                            // On this path only "errorCode" is read; a rejection without it throws
                            // and ends up storing "501".
                            Pay1Library.setStringPreference("InsuranceAttachErrorCode", response.getString("errorCode"));

                        }
                    } catch (JSONException ex) {
                        Pay1Library.setStringPreference("InsuranceAttachErrorCode", "501");

                    }catch(Exception e){
                        Pay1Library.setStringPreference("InsuranceAttachErrorCode", "501");

                    }
                });
            }
        }
    }

    /**
     * Shows a modal progress message over mContext, which redirect must have set; the new dialog
     * replaces the reference to any earlier one.
     */
    public void showDialog(String msg, boolean isCancelable) {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(isCancelable);
        progressDialog.show();
    }

    /**
     * Dismisses the dialog from the last showDialog call, so every call here must follow a
     * showDialog.
     */
    public void hideDialog() {
        progressDialog.dismiss();
    }

    private void showPinDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);

        final EditText edittext = new EditText(mContext);
        edittext.setMaxLines(1);
        edittext.setSingleLine(true);
        edittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        edittext.setInputType(InputType.TYPE_CLASS_NUMBER);
        FrameLayout container = new FrameLayout(mContext);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dialog_margin);
        params.rightMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dialog_margin);
        edittext.setLayoutParams(params);
        container.addView(edittext);

        builder.setTitle("Enter Your Pincode");


        builder.setView(container);
        builder.setPositiveButton("Submit", null);

        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialog -> {
            Button b = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            b.setOnClickListener(view -> {
                if (edittext.getText().toString().isEmpty()) {
                    edittext.setError("Required");
                    edittext.requestFocus();
                } else {
                    edittext.setError(null);

                    this.pin = edittext.getText().toString();

                    dialog.dismiss();

                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("shop_pincode", this.pin);

                        BaseTask mTask = new BaseTask(mContext) {
                            @Override
                            public void successResult(JSONObject data) {

                            }
                        };

                        mTask.setBackground(true);
                        mTask.execute(new Object[]{
                                new HashMap<String, String>() {
                                    {
                                        put("method", "updateTextualInfo");
                                        put("service_id", "24");
                                        put("textual_info", jsonObject.toString());
                                    }
                                }
                        });
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }

            });
        });
        alertDialog.show();
    }

    /**
     * Fetches service 9's info and keeps its JSON text in profileData. Nothing is stored when the
     * response is null, so profileData keeps its previous value.
     */
    private void getProfileData(Context context) {
        Pay1Library.getServiceInfo("9", object -> {
            if (object != null) {
                profileData = object.toString();
            }
        }, mContext, false);
    }

    private String getParams(String serviceId, String paramName) throws JSONException {
        return new JSONObject(profileData).getJSONObject("service_info").getJSONObject(serviceId).getJSONObject("params").getString(paramName);
    }

    private int getSettlementOptions(int service_id) {
        try {
            return Integer.parseInt(getParams(service_id + "", "settlement_options"));
        } catch (JSONException ee) {
            CrashlyticsUtility.logException(ee);
            ee.printStackTrace();
            return 2;
        } catch (NumberFormatException ee) {
            CrashlyticsUtility.logException(ee);
            ee.printStackTrace();
            return 2;
        }
    }

    /**
     * True for null or "", false for any other string, including one made of whitespace.
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    private void checkForGoldService() {
        Pay1Library.getServiceInfo("24", object -> {
            if (KitUtility.isActive(object, "24")) {
                EventsConstant.setServiceClickedEvents("financial", "gold", "activated");
                SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("noncore").build();

                splitInstallManager.startInstall(request)
                        .addOnSuccessListener(sessionId -> {
                            Intent intent = new Intent().setClassName(mContext, "com.melletra.pay1.noncore.safegold.activity.GoldMainActivity");
                            mContext.startActivity(intent);
                        }).addOnFailureListener(e -> {
                    Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                });
            } else if (KitUtility.isManualDeactivation(object, "24")) {
                EventsConstant.setServiceClickedEvents("financial", "gold", "deactivated");
                UIUtility.showErrorDialgo(mContext, "Service Activation", "Your service is not activated, please contact customer care");
            } else {
                EventsConstant.setServiceClickedEvents("financial", "gold", "");
                String title = mContext.getString(R.string.activate_title, mContext.getString(R.string.safegold));
                String description = mContext.getString(R.string.activate_description, mContext.getString(R.string.safegold));
                UIUtility.showAlertDialog(mContext, title, description, mContext.getString(R.string.yes_caps), mContext.getString(R.string.no_caps), (dialogInterface, i) -> {
                    if (!KitUtility.isActive(object, "14") && !KitUtility.isActive(object, "15") && !KitUtility.isActive(object, "17")) {
                        showPanDialog();
                    }
                }, null);
            }
        }, mContext, false);
    }

    private void showPanDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.service_activation);
        View view = LayoutInflater.from(mContext).inflate(R.layout.loan_dialog_pan_verificaiton, null, false);
        EditText panNumber = view.findViewById(R.id.pan_number);
        EditText gstNumber = view.findViewById(R.id.gst_number);
        TextView panName = view.findViewById(R.id.pan_name);
        ProgressBar progress = view.findViewById(R.id.progress);
        builder.setView(view);
        builder.setPositiveButton(R.string.verify, (dialogInterface, i) -> {
        });
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
        });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
        Button verifyButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // the positive button first verifies the PAN, then confirms PAN and GST
        verifyButton.setOnClickListener(v -> {
            if (verifyButton.getText().toString().equals(mContext.getString(R.string.verify))) {
                if (panNumber.getText().length() < 10) {
                    UIUtility.setError(panNumber, mContext.getString(R.string.required));
                } else {
                    UIUtility.setError(panNumber, "");
                    progress.setVisibility(View.VISIBLE);
                    Pay1Library.getPanInfo(mContext, panNumber.getText().toString().toUpperCase(), (PanData data) -> {
                        if (data != null) {
                            progress.setVisibility(View.GONE);
                            panName.setVisibility(View.VISIBLE);
                            panName.setText(UIUtility.fromHtml(mContext.getString(R.string.pan_name, data.getDisplayName())));
                            verifyButton.setText(R.string.confirm);
                            panString = panNumber.getText().toString().toUpperCase();
                            gstString = gstNumber.getText().toString().toUpperCase();
                        } else {
                            progress.setVisibility(View.GONE);
                        }
                    });
                }
            } else if (verifyButton.getText().toString().equals(mContext.getString(R.string.confirm))) {
                panString = panNumber.getText().toString().toUpperCase();
                gstString = gstNumber.getText().toString().toUpperCase();
                if (gstString.isEmpty()) {
                    dialog.dismiss();
                } else if (Pattern.matches("\\d{2}[A-Z]{5}\\d{4}[A-Z]{1}\\d[Z]{1}[A-Z\\d]{1}", gstString)) {
                    if (gstString.contains(panString)) {
                        dialog.dismiss();
                    } else {
                        Toast.makeText(mContext, "PAN number does not match with GST number", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(mContext, "Please enter correct GST number", Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Checks on the server whether the user's AePS token has expired, then installs
     * banking_service and opens either the AePS home screen or the OTP screen, depending on which
     * CheckTokenTask result method runs.
     */
    private void check2FAToken() {
        // Both callbacks of this listener install banking_service and open AepsHomeActivity, so
        // the chosen screen follows from CheckTokenTask's own overrides below.
        new CheckTokenTask(mContext, new OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject response) {
                SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("banking_service").build();

                splitInstallManager.startInstall(request)
                        .addOnSuccessListener(sessionId -> {
                            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsHomeActivity");
                            mContext.startActivity(intent);
                        }).addOnFailureListener(e -> {
                    Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onFailure(JSONObject response) {
                SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("banking_service").build();

                splitInstallManager.getInstalledModules();
                splitInstallManager.startInstall(request)
                        .addOnSuccessListener(sessionId -> {
                            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsHomeActivity");
                            mContext.startActivity(intent);

                        })
                        .addOnFailureListener(e -> {
                            Toast.makeText(mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                        });

            }
        }).execute(new Object[]{
                "aeps/check-token-expiry",
                new HashMap<String, String>() {{
                    // The request sends the user id and a registered-device package name; the
                    // first execute argument, "aeps/check-token-expiry", selects the endpoint.
                    put("user_id", Pay1Library.getUserId());
                    put("integra", "com.integra.registered.device");
                }}
        });
    }

    public int getDevFalg() {
        return devFalg;
    }

    public void setDevFalg(int devFalg) {
        this.devFalg = devFalg;
    }

    public int getServiceFlag() {
        return serviceFlag;
    }

    public void setServiceFlag(int serviceFlag) {
        this.serviceFlag = serviceFlag;
    }

    public int getReport_flag() {
        return report_flag;
    }

    public void setReport_flag(int report_flag) {
        this.report_flag = report_flag;
    }

    public int getOutside_flag() {
        return outside_flag;
    }

    public void setOutside_flag(int outside_flag) {
        this.outside_flag = outside_flag;
    }

    public int getIs_uppcl() {
        return is_uppcl;
    }

    public void setIs_uppcl(int is_uppcl) {
        this.is_uppcl = is_uppcl;
    }

    public String getName() {
        return name;
    }

    public int getProduct_flag() {
        return product_flag;
    }

    public void setProduct_flag(int product_flag) {
        this.product_flag = product_flag;
    }

    /**
     * Completion callbacks for a transaction-style request: onComplete for a success response and
     * onFailure for an error response.
     */
    public interface OnTransactionComplete {
        void onComplete(JSONObject response);

        void onFailure(JSONObject response);
    }

    /**
     * Inner, non-static task so that its callbacks can use the outer splitInstallManager and
     * mContext. A successful check opens AepsHomeActivity and either failure method opens
     * AepsOTPActivity, each after the install request succeeds.
     */
    public class CheckTokenTask extends SmartPayBaseTask {

        public OnTransactionComplete transactionComplete;
        /**
         * This task's own session id; it shadows Pay1Product.activeSessionId, so the listeners in
         * this class compare against the value set here.
         */
        int activeSessionId;
        /**
         * The string resource aeps_error is passed to the base task as its error text.
         */
        public CheckTokenTask(Context mContext, OnTransactionComplete transactionComplete) {
            super(mContext, mContext.getString(R.string.aeps_error));
            this.transactionComplete = transactionComplete;
        }

        /**
         * A successful token check records the install session id and opens the AePS home screen
         * once banking_service is requested successfully.
         */
        @Override
        public void successResult(JSONObject object) {
            SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("banking_service").build();
            SplitInstallStateUpdatedListener listener = splitInstallSessionState -> {
                if(splitInstallSessionState.sessionId() == activeSessionId){
                    switch(splitInstallSessionState.sessionId()){
                        case 2:{

                            new StringBuilder().append("").append(splitInstallSessionState.sessionId());
                            break;
                        }case 5:{

                            new StringBuilder().append("").append(splitInstallSessionState.sessionId());
                            Toast.makeText(Pay1Product.this.mContext, "Feature Installed", Toast.LENGTH_LONG).show();
                            break;
                        }case 6:{
                            new StringBuilder().append("").append(splitInstallSessionState.sessionId());

                            break;
                        }case 1:{
                            new StringBuilder().append("").append(splitInstallSessionState.sessionId());

                            break;
                        } case 0:{
                            new StringBuilder().append("").append(splitInstallSessionState.sessionId());

                        }
                    }
                }
            };

            splitInstallManager.getInstalledModules();
            splitInstallManager.registerListener(listener);
            // The session id is stored before the activity starts, so the listener registered just
            // above filters on this task's session.
            splitInstallManager.startInstall(request)
                    .addOnSuccessListener(sessionId -> {
                        activeSessionId = sessionId;
                        Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsHomeActivity");
                        Pay1Product.this.mContext.startActivity(intent);
                    })
                    .addOnFailureListener(e -> {
                        Toast.makeText(Pay1Product.this.mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                    });
        }

        /**
         * Runs the base failure handling first, then installs banking_service and opens the OTP
         * screen; an install failure shows a toast instead.
         */
        @Override
        public void failureResult(String errorMessage) {
            super.failureResult(errorMessage);
            SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("banking_service").build();

            SplitInstallStateUpdatedListener listener = splitInstallSessionState -> {
                if(splitInstallSessionState.sessionId() == activeSessionId){
                    switch(splitInstallSessionState.sessionId()){
                        case 2:{
                            break;
                        }case 5:{
                            Toast.makeText(Pay1Product.this.mContext, "Feature Installed", Toast.LENGTH_LONG).show();
                            break;
                        }case 6:{
                            break;
                        } default:{
                            throw new IllegalStateException("Unexpected value: " + splitInstallSessionState.sessionId());
                        }
                    }
                }
            };
            splitInstallManager.registerListener(listener);
            splitInstallManager.startInstall(request)
                    .addOnSuccessListener(sessionId -> {
                        Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsOTPActivity");
                        Pay1Product.this.mContext.startActivity(intent);
                    })
                    .addOnFailureListener(e -> {
                        Toast.makeText(Pay1Product.this.mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                    });
        }

        /**
         * Same outcome as the message variant: base handling, then the OTP screen after a
         * successful install request.
         */
        @Override
        public void failureResult() {
            super.failureResult();
            SplitInstallRequest request = SplitInstallRequest.newBuilder().addModule("banking_service").build();

            splitInstallManager.startInstall(request)
                    .addOnSuccessListener(sessionId -> {
                        Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsOTPActivity");
                        Pay1Product.this.mContext.startActivity(intent);
                    })
                    .addOnFailureListener(e -> {
                        Toast.makeText(Pay1Product.this.mContext, "Feature Installation failed", Toast.LENGTH_LONG).show();
                    });
        }
    }

}

/*
 * Runs a re-verification step before a service opens. The activity reads the service id, days left
 * and popup flag from its intent, asks the server for that service's registration info, turns each
 * super section of the reply into a SuperSection and shows the unfinished ones as rows. Continue
 * walks the unfinished sections in order by starting DataExtractActivity for each.
 * onActivityResult marks a section done and starts the next, and when the walk ends, or Skip is
 * tapped, callDynamicActivity maps the service id to the screen to open. sectionCount and the
 * section lists are shared by these steps, and the split-install listener is registered in
 * onResume and removed in onPause.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.android.play.core.splitinstall.SplitInstallManager;
import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.google.gson.Gson;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.R;
import com.dranono.pay1.insurance.ui.InsuranceMainActivity;
import com.dranono.pay1.lib.AESCrypt;
import com.dranono.pay1.lib.ApplicationPreference;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.analytics.EventsConstant;
import com.dranono.pay1.lib.model.SectionItem;
import com.dranono.pay1.lib.network.BaseTask;
import com.dranono.pay1.lib.network.SmartPayBaseTask;
import com.dranono.pay1.model.Pay1Product;
import com.dranono.pay1.model.UserData;
import com.melletra.pay1.noncore.supplychain.WebViewActivity;
import com.dranono.pay1.ui.loan.ui.activity.HomeActivity;
import com.dranono.pay1.utility.ShopOne;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Section walk state lives in the fields below: superSectionArrayList holds every section of the
 * reply, pendingSectionArrayList the ones not yet done, and sectionCount the index of the next
 * pending section to start.
 */
public class RekycActivity extends BaseScreenshotActivity {
    private static final String TAG = RekycActivity.class.getSimpleName();
    private TextView txtDaysRemaning, txtSkip;
    private Button btnContinue;
    private LinearLayout llParent;
    /**
     * profileData holds the JSON text of a service-info reply and is what getParams reads.
     */
    private String serviceID, daysLeft, showRekyc, profileData;
    private Context mContext;
    /**
     * Running total kept by getSectionCount; it is never reset, so repeated counts add up.
     */
    int noOfSection;
    private ProgressDialog progressDialog;
    private UserData userData;
    private ArrayList<SuperSection> superSectionArrayList = new ArrayList<>();
    private ArrayList<SuperSection> pendingSectionArrayList = new ArrayList<>();
    private ArrayList<SuperSection> previousSuperSecctionList = new ArrayList<>();
    /**
     * Request code for DataExtractActivity, matched again in onActivityResult.
     */
    private int DOCUMENT_EXTRACT_DATA = 1008;
    /**
     * Index into pendingSectionArrayList of the next section callNextSection will start; it moves
     * forward only.
     */
    private int sectionCount = 0;
    private SplitInstallManager splitInstallManager = null;

    private final int UPI = 9;

    public RekycActivity() {
    }

    /**
     * generateID must run before setData because getIntentData writes into the views it finds, and
     * the click listeners are set last, once serviceID has been read.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rekyc);
        setSupportActionBar((androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar));
        generateID();
        setData();
        registerListner();

    }


    /**
     * Starts extraction for the pending section at sectionCount, or opens the service once every
     * pending section has been started. With three pending sections, the first call starts index 0
     * and sets sectionCount to 1; two more OK results start 1 and 2; the fourth call finds 3 ==
     * size and calls callDynamicActivity.
     */
    private void callNextSection() {
        try {
            // With no pending sections at all, size is 0 and the first tap of Continue goes
            // straight to the service.
            if (sectionCount != pendingSectionArrayList.size()) {
                ArrayList<SectionItem> sectionItem = new ArrayList<>();
                sectionItem = getKeyCount(new JSONObject(pendingSectionArrayList.get(sectionCount).getSuperSection()).getJSONObject("sections"),
                        pendingSectionArrayList.get(sectionCount).getKeyName());
                Intent intent = new Intent(mContext, DataExtractActivity.class);
                intent.putParcelableArrayListExtra("sectionItem", sectionItem);
                intent.putExtra("key", pendingSectionArrayList.get(sectionCount).getKeyName());
                intent.putExtra("position", sectionCount);
                // The counter moves before the launch, so the result callback already sees the
                // next index.
                ++sectionCount;
                startActivityForResult(intent, DOCUMENT_EXTRACT_DATA);
            } else {
                callDynamicActivity(Integer.parseInt(serviceID));
            }

        } catch (Exception ex) {

        } finally {
            //to clear extraction data
            ApplicationPreference.with(Pay1Library.SERVICE_PREFERENCE).clearAll();
        }

    }

    /**
     * Asks the token-expiry endpoint about the current user. The callback passed here opens
     * AepsHomeActivity and closes this activity on both success and failure, while
     * CheckTokenTask's own result methods also start screens.
     */
    private void check2FAToken() {
        String url = "aeps/check-token-expiry";
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("integra", "com.integra.registered.device");
        new CheckTokenTask(mContext, new Pay1Product.OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject paramObject) {
                Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsHomeActivity");
                RekycActivity.this.startActivity(intent);
                RekycActivity.this.finish();
            }

            @Override
            public void onFailure(JSONObject paramObject) {
                Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsHomeActivity");
                RekycActivity.this.startActivity(intent);
                RekycActivity.this.finish();
            }
        }).execute(url, params);
    }

    private void generateID() {
        txtSkip = findViewById(R.id.txtSkip);
        txtDaysRemaning = findViewById(R.id.txtDaysRemaning);
        btnContinue = findViewById(R.id.btnContinueVerification);
        llParent = findViewById(R.id.llParantLayout);

    }

    /**
     * show_popup must be present, since equalsIgnoreCase is called on it; "1" in any letter case
     * shows Skip, anything else hides it.
     */
    private void getIntentData() {
        serviceID = getIntent().getStringExtra("service_id");
        daysLeft = getIntent().getStringExtra("rekyc_left_days");
        showRekyc = getIntent().getStringExtra("show_popup");

        txtDaysRemaning.setText(getString(R.string.str_rekyc_days_remaning, daysLeft));
        if (showRekyc.equalsIgnoreCase("1")) {
            txtSkip.setVisibility(View.VISIBLE);
        } else {
            txtSkip.setVisibility(View.GONE);
        }


    }

    /**
     * Builds one SectionItem per key of the sections object whose value is itself an object; other
     * values are skipped with a stack trace. Each item carries the key, the super-section name,
     * the current serviceID and the section's JSON text, in the order JSONObject.keys() gives.
     */
    private ArrayList<SectionItem> getKeyCount(JSONObject jsonObject, String superSection) {
        ArrayList<SectionItem> keyArray = new ArrayList<>();
        Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            String keyName = iterator.next();
            try {
                JSONObject json = jsonObject.getJSONObject(keyName);
                SectionItem item = new SectionItem();
                item.setKeyName(keyName);
                item.setSuperSection(superSection);
                item.setServiceId(serviceID);
                item.setJsonObject(json.toString());
                keyArray.add(item);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return keyArray;
    }

    /**
     * Clears the rows and adds a row plus a pending entry for every super section whose status is
     * not "1". The sections object is read before the status test, so an entry without one is
     * neither shown nor pending. The pending list is appended to, not cleared.
     */
    private void getNextPendingSection() {
        llParent.removeAllViews();
        for (int i = 0; i < superSectionArrayList.size(); i++) {
            try {
                JSONObject jsonObjectSection = new JSONObject(superSectionArrayList.get(i).getSuperSection());
                JSONObject jsonObject = jsonObjectSection.getJSONObject("sections");
                if (!superSectionArrayList.get(i).getStatus().equalsIgnoreCase("1")) {
                    renderVerifiedDocument(superSectionArrayList.get(i).getKeyName(), jsonObjectSection);
                    pendingSectionArrayList.add(superSectionArrayList.get(i));
                }
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Reads service_info, then the given service id, then params, then the key from profileData;
     * any missing level throws JSONException.
     */
    private String getParams(String str, String key) throws JSONException {
        return new JSONObject(profileData).getJSONObject("service_info").getJSONObject(str).getJSONObject("params").getString(key);
    }

    /**
     * Finds the index of the section with this key in previousSuperSecctionList and restarts
     * extraction for the entry before it. The intent carries the found index as position but the
     * earlier entry's key.
     */
    private void getPreviousPendingSection(String kyeName) {
        // stays 0 when the section is not found
        int i = 0;
        for (int j = 0; j < previousSuperSecctionList.size(); j++) {

            if (previousSuperSecctionList.get(j).getKeyName().equals(kyeName)){
                i = j;
                break;
            }
        }
        try {
            ArrayList<SectionItem> sectionItem = new ArrayList<>();
            sectionItem = getKeyCount(new JSONObject(previousSuperSecctionList.get(i - 1).getSuperSection()).getJSONObject("sections"),
                    previousSuperSecctionList.get(i - 1).getKeyName());
            Intent intent = new Intent(this, DataExtractActivity.class);
            intent.putParcelableArrayListExtra("sectionItem", sectionItem);
            intent.putExtra("key", previousSuperSecctionList.get(i - 1).getKeyName());
            intent.putExtra("position", i);
            startActivityForResult(intent, DOCUMENT_EXTRACT_DATA);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Service info for id 9 is fetched; on a reply it is stored and the user details request
     * follows, which then opens the QR screen. A null reply leaves the activity as it is.
     */
    private void getProfileData(Context context) {
        Pay1Library.getServiceInfo("9", object -> {
            if (object != null) {
                profileData = object.toString();
                getUserDataForQR();
            }
        }, mContext, false);
    }

    /**
     * Same fetch for id 26, then opens the collect-link screen with settlement options read from
     * the reply just stored, and closes this activity.
     */
    private void getProfileDataCollectViaLink(Context context) {
        Pay1Library.getServiceInfo("26", object -> {
            if (object != null) {
                profileData = object.toString();
                Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.upi.activity.CollectLinkActivity");
                intent.putExtra("settlement_options", getSettlementOptions(Integer.parseInt("26")));
                startActivity(intent);
                finish();
            }
        }, mContext, false);
    }

    /**
     * Adds the number of keys left in the iterator to noOfSection and returns the new total.
     */
    private int getSectionCount(Iterator<String> iterator) {
        while (iterator.hasNext()) {
            noOfSection++;
            iterator.next();
        }
        return noOfSection;

    }

    /**
     * Sends method, app name and service id with API version v2. The reply reaches renderLayout
     * through GetServiceInfo.successResult and renderServiceLayout.
     */
    private void getServiceRegInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "serviceRegInfo");
        params.put("app_name", Pay1Library.getAppName());
        params.put("service_id", serviceID);
        GetServiceInfo task = new GetServiceInfo(this, serviceID);
        task.setBackground(false);
        task.setApiVersion("v2");
        task.execute(params);
    }

    /**
     * Parses params.settlement_options of the given service from profileData. A value of "3" gives
     * 3; a missing path or text such as "abc" gives 2.
     */
    private int getSettlementOptions(int i) {
        try {
            return Integer.parseInt(getParams(i + "", "settlement_options"));
        } catch (JSONException e) {
            e.printStackTrace();
            return 2;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 2;
        }
    }

    /**
     * Requests product details with the app version; UserDetailsTask handles the reply.
     */
    private void getUserDataForQR() {
        Map<String, String> params = new HashMap<>();
        params.put("app_version", Pay1Library.getVersionCode());
        RekycActivity.UserDetailsTask task = new RekycActivity.UserDetailsTask(mContext, getString(R.string.app_name));
        task.setBackground(false);
        task.execute("getProductDetails", params);
    }

    /**
     * Returns a document label from the sections JSON. For each section, the first document with
     * status "1" or "0" gives the label, and the break leaves only the inner loop, so a later
     * section overwrites an earlier one. Sections A with label X and B with label Y both
     * qualifying give Y. No match gives "", and a JSON error stops the scan and keeps what was
     * found.
     */
    private String getVerifiedDoc(String superSection) {
        String docType = "";
        try {
            JSONObject object = new JSONObject(superSection);
            Iterator<String> iterator = object.keys();
            while (iterator.hasNext()) {

                String doucentName = iterator.next();
                JSONObject objectDoc = object.getJSONObject(doucentName);

                JSONArray jsonArray = objectDoc.getJSONArray("document");
                if (jsonArray.length() >= 1) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String code = jsonObject.getString("status");
                        if (code.equalsIgnoreCase("1") || code.equalsIgnoreCase("0")) {
                            docType = jsonObject.getString("label");
                            break;
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return docType;
    }

    /**
     * Maps a service id to a screen. Most branches start it at once and close this activity; 9 and
     * 26 first fetch service info and 10 checks the token, each launching later from a callback.
     * An unlisted id shows a toast and stays here.
     */
    private void launchActivity(int i) {
        Intent intent = null;
        if (i == 6) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.upi.activity.StaticQrUPIActivity");
            startActivity(intent);
            finish();

        } else if (i == 7) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.remit.ui.activity.MainActivity");
            intent.putExtra("category", 2);
            startActivity(intent);
            finish();

        } else if (i == 8) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.mpos.activity.MPOS_MainActivity");
            startActivity(intent);
            finish();

        } else if (i == 9) {
            getProfileData(mContext);

        } else if (i == 10) {
            check2FAToken();

        } else if (i == 12) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.remit.ui.activity.MainActivity");
            startActivity(intent);
            finish();
        } else if (i == 13) {
            // The residential and shop strings are joined with "|" as name or shop name, address,
            // city, state and pincode, and are passed empty if they cannot be built.
            String info = "";
            String residential_address = "";
            String shop_address = "";
            String groupId = "";
            String profile = Pay1Library.getProfile();
            info = Pay1Library.getDocumentInfo();
            try {
                JSONObject jsonObject = new JSONObject(profile);
                JSONArray jsonArray = jsonObject.getJSONObject("basic_profile_info").getJSONArray("group_id");
                // A group id of "5" anywhere in the list wins; otherwise the last entry is kept.
                // ["2","3"] gives "3"; ["2","5","7"] gives "5".
                for (int j = 0; j < jsonArray.length(); j++) {
                    if (jsonArray.getString(j).equalsIgnoreCase("5")) {
                        groupId = "5";
                        break;
                    }
                    groupId = jsonArray.getString(j);
                }
                // addresses are read only when the profile could be read
                try {
                    JSONObject json = new JSONObject(info);
                    final JSONObject docInfo = json.getJSONObject("doc_info");
                    final JSONObject object = docInfo.getJSONObject("textual_info");
                    residential_address = object.getJSONObject("name").getString("value") + "|" +
                            object.getJSONObject("address").getString("value") + "|" +
                            object.getJSONObject("residential_city").getString("value") + "|" +
                            object.getJSONObject("residential_state").getString("value") + "|" +
                            object.getJSONObject("residential_pincode").getString("value");

                    // The residential string is assigned before this line runs, so if a shop field
                    // is missing the residential address is kept and the shop address stays empty.
                    shop_address = object.getJSONObject("shop_est_name").getString("value") + "|" +
                            object.getJSONObject("shop_est_address").getString("value") + "|" +
                            object.getJSONObject("shop_city").getString("value") + "|" +
                            object.getJSONObject("shop_state").getString("value") + "|" +
                            object.getJSONObject("shop_pincode").getString("value");
                } catch (JSONException e) {
                    e.getMessage();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // ShopOne is set up with the user id and token before its home screen starts.
            ShopOne.initShopOne(mContext, Pay1Library.getUserId(), Pay1Library.getUserToken());
            intent = new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.shop1.ShopOneHomeActivityNew");
            intent.putExtra("residentialAddress", residential_address);
            intent.putExtra("ShopAddress", shop_address);
            intent.putExtra("mobileNo", Pay1Library.getUserMobileNumber());
            intent.putExtra("groupId", groupId);
            startActivity(intent);
            finish();

        } else if (i == 19) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.travel.IrctcActivity");
            startActivity(intent);
            finish();

        } else if (i == 20) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.pancard.PanCardHomeActivity");
            intent.putExtra("agent_id", 2);
            startActivity(intent);
            finish();

        } else if (i == 23) {
            // Token, user id and profile id go into one JSON object, which is encrypted with
            // AESCrypt, stripped of newlines, URL-encoded as UTF-8 and appended to the autologin
            // address opened in WebViewActivity in desktop view. A failure prints and opens
            // nothing.
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", Pay1Library.getUserToken());
                jsonObject.put("user_id", Pay1Library.getUserId());
                jsonObject.put("profile_id", Pay1Library.getProfileId());
                try {
                    String url = "https://flight.booking.example/autologin/" + URLEncoder.encode(new AESCrypt().encrypt(jsonObject.toString()).replace("\n", ""), "utf-8");
                    intent = new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.supplychain.WebViewActivity");
                    intent.putExtra(WebViewActivity.TITLE, "FLIGHT");
                    intent.putExtra(WebViewActivity.DESKTOP_VIEW, true);
                    intent.putExtra(WebViewActivity.URL_, url);
                    startActivity(intent);
                    finish();
                } catch (JSONException e) {

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (i == 24) {
            startActivity(new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.safegold.activity.GoldMainActivity"));
            finish();
        } else if (i == 26) {
            getProfileDataCollectViaLink(mContext);

        } else if (i == 30) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.remit.ui.activity.IndoNepalHomeActivityTwo");
            intent.putExtra("category", 2);
            mContext.startActivity(intent);
            finish();

        } else if (i == 33) {
            startActivity(new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.cashcollection.activity.CashCollectionHomeActivity"));
            finish();
        } else if (i == 37) {
            startActivity(new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.microatm.MicoATMBaseActivity"));
            finish();
        } else if (i == 39) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service_two.digi.dpos.DPOSActivity");
            intent.putExtra("agent_id", 2);
            startActivity(intent);
            finish();

        } else if (i == 41) {
            startActivity(new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.supplychain.KhataListActiviyt"));
            finish();

        } else if (i == 101) {
            startActivity(new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsOTPActivity"));
            finish();
        } else if (i == 102) {
            intent = new Intent().setClassName("com.dranono.pay1", "com.melletra.pay1.noncore.dailydepoist.activity.DailyDepositHomeActivity");
            intent.putExtra("isActivated", true);
            startActivity(intent);
            finish();
        } else if (i == 103) {
            // Opens the loan HomeActivity within this app's package with the user's token, id and
            // mobile number; a failure is dropped and nothing starts.
            try{
                intent = new Intent(mContext, HomeActivity.class);
                intent.setPackage(mContext.getPackageName());
                intent.putExtra("token",Pay1Library.getUserToken());
                intent.putExtra("user_id",Pay1Library.getUserId());
                intent.putExtra("mobile_number",Pay1Library.getUserMobileNumber());
                intent.putExtra("requestFor","merchant_loan");
                intent.putExtra("from","dashboard");
                startActivity(intent);
                finish();
            }catch (Exception e){

            }
        } else {
            Toast.makeText(mContext, "Invalid Selection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The module name arguments are not used here; the id goes straight to launchActivity, and no
     * split install is requested.
     */
    private void loadAndLaunchModule(String servicesType, int linkServiceID) {
        launchActivity(linkServiceID);
    }

    private void loadAndLaunchModule(String servicesType, String remitDomestic, int linkServiceID) {
        launchActivity(linkServiceID);
    }

    /**
     * Skip clears the stored extraction data itself and opens the service without walking the
     * sections; service_id must be numeric for parseInt.
     */
    private void registerListner() {
        btnContinue.setOnClickListener(view -> {
            callNextSection();
        });
        txtSkip.setOnClickListener(view -> {
            ApplicationPreference.with(Pay1Library.SERVICE_PREFERENCE).clearAll();
            callDynamicActivity(Integer.parseInt(serviceID));
        });
    }

    /**
     * Needs status "success" in any case and data holding an object under the service id. Every
     * key of that object whose value has a status becomes a SuperSection; entries that fail are
     * dropped. A reply without success renders nothing.
     */
    private void renderLayout(String responseObject, String serviceID) {
        try {
            JSONObject jsonObjectUserResponse = new JSONObject(responseObject);
            if (jsonObjectUserResponse.getString("status").equalsIgnoreCase("success")) {
                JSONObject jsonObjectData = jsonObjectUserResponse.getJSONObject("data");
                JSONObject jsonObjectServiceId = jsonObjectData.getJSONObject(serviceID);
                JSONObject jsonObjectSection = jsonObjectData.getJSONObject(serviceID);
                Iterator<String> iterator = jsonObjectServiceId.keys();
                // jsonObjectSection and jsonObjectServiceId are the same object, so this counts
                // the same keys the loop below reads.
                getSectionCount(jsonObjectSection.keys());

                while (iterator.hasNext()) {
                    String keyName = iterator.next();

                    try {
                        String status;
                        JSONObject jsonObject = jsonObjectServiceId.getJSONObject(keyName);
                        status = jsonObject.getString("status");
                        SuperSection superSection = new SuperSection();
                        superSection.setKeyName(keyName);
                        // The field serviceID is used here; it is the same value getServiceRegInfo
                        // passed in as the parameter.
                        superSection.setServiceId(this.serviceID);
                        superSection.setStatus(status);
                        superSection.setSuperSection(jsonObject.toString());
                        superSectionArrayList.add(superSection);

                    } catch (Exception ex) {

                    }
                }
                // Pending rows are built only after every section has been collected.
                getNextPendingSection();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a row titled with the section key, with the fail icon on the right and the label found
     * by getVerifiedDoc; any failure leaves the row out.
     */
    private void renderVerifiedDocument(String title, JSONObject jsonObject) {
        try {
            View view = LayoutInflater.from(this).inflate(R.layout.super_section_title, null, false);
            LinearLayout linearLayout = view.findViewById(R.id.llIdentityProof);
            TextView txtSectionTitle = view.findViewById(R.id.sectionTitle);
            TextView docType = view.findViewById(R.id.docType);
            UIUtility.setRightDrawable(this, txtSectionTitle, R.drawable.ic_fail);
            view.setOnClickListener(null);
            txtSectionTitle.setText(title);
            docType.setText(getVerifiedDoc(jsonObject.getJSONObject("sections").toString()));
            llParent.addView(view);
        } catch (Exception ex) {

        }

    }

    /**
     * set data to respective locations
     */
    private void setData() {
        // mContext is set before getIntentData and getServiceRegInfo run. splitInstallManager must
        // be set here because onResume, which follows onCreate, registers the listener on it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.onboarding));
        mContext = this;

        splitInstallManager = MerchantApp.getSplitManagerInstance();

        getIntentData();
        getServiceRegInfo();
    }

    /**
     * Sets status "1" on the pending entry with this key, matched in any letter case, and on the
     * entry at the same index in previousSuperSecctionList. A failure on one entry is dropped and
     * the loop goes on. The entry stays in the pending list; the walk moves on through
     * sectionCount, not status.
     */
    private void updateSectionStatus(String keyName) {
        for (int i = 0; i < pendingSectionArrayList.size(); i++) {
            try {
                if (pendingSectionArrayList.get(i).getKeyName().equalsIgnoreCase(keyName)) {
                    pendingSectionArrayList.get(i).setStatus("1");
                    previousSuperSecctionList.get(i).setStatus("1");
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Token check task titled with the aeps_error string. Failure of either kind opens
     * AepsOTPActivity and success opens AepsHomeActivity, without closing this activity; the
     * stored callback is kept for the base task.
     */
    public class CheckTokenTask extends SmartPayBaseTask {
        int activeSessionId;
        public Pay1Product.OnTransactionComplete transactionComplete;


        public CheckTokenTask(Context context, Pay1Product.OnTransactionComplete transactionComplete) {
            super(context, context.getString(R.string.aeps_error));
            this.transactionComplete = transactionComplete;
        }

        @Override
        public void failureResult(@Nullable String msg) {
            super.failureResult(msg);
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsOTPActivity");
            RekycActivity.this.startActivity(intent);
        }

        @Override
        public void successResult(JSONObject jsonObject) {
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsHomeActivity");
            RekycActivity.this.startActivity(intent);
        }

        @Override
        public void failureResult() {
            super.failureResult();
            Intent intent = new Intent().setClassName("com.dranono.pay1", "com.dranono.pay1.banking_service.aeps.AepsOTPActivity");
            RekycActivity.this.startActivity(intent);
        }


    }

    /**
     * Passes the whole reply as text, with the id it was built with, to renderLayout; failures are
     * left to BaseTask.
     */
    public class GetServiceInfo extends BaseTask {
        String serviceId;

        public GetServiceInfo(Context context, String serviceId) {
            super(context);
            this.serviceId = serviceId;
        }

        @Override
        public void failureResult(Object msg) {
            super.failureResult(msg);

        }

        @Override
        public void successResult(JSONObject jsonObject) {
            try {
                String serviceInfo = jsonObject.toString();
                RekycActivity.renderServiceLayout(RekycActivity.this, serviceInfo, serviceId);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Parses the reply into UserData with Gson and stores it on the activity first, since the next
     * lines read it back. It saves the user under bankList in the bank_details preferences,
     * records the UPI activated event, then opens the static QR screen with the UPI id and the
     * settlement options for service 9 and closes this activity.
     */
    public class UserDetailsTask extends SmartPayBaseTask {

        public UserDetailsTask(Context context, String title) {
            super(context, title);
        }

        @Override
        public void successResult(JSONObject resultObject) {
            Gson gson = new Gson();
            setUserData(RekycActivity.this, gson.fromJson(resultObject.toString(), UserData.class));
            ApplicationPreference.with("bank_details").addObject("bankList", getUserData(RekycActivity.this).getUser()).save();
            EventsConstant.setServiceClickedEvents("upi", null, "activated");
            Intent intent = new Intent().setClassName(getActivityContext(RekycActivity.this), "com.dranono.pay1.banking_service_two.digi.upi.activity.StaticQrUPIActivity");
            intent.putExtra("qr", getUserData(RekycActivity.this).getUser().getUpiId());
            intent.putExtra("settlement_options", fetchSettlementOptions(RekycActivity.this, 9));
            getActivityContext(RekycActivity.this).startActivity(intent);
            RekycActivity.this.finish();
        }

    }

    /**
     * These static helpers hand the activity's private fields and methods to its inner classes and
     * listener.
     */
    public static Context getActivityContext(RekycActivity activity) {
        return activity.mContext;
    }

    public static ProgressDialog getProgressDialog(RekycActivity activity) {
        return activity.progressDialog;
    }

    public static UserData getUserData(RekycActivity activity) {
        return activity.userData;
    }

    public static void setUserData(RekycActivity activity, UserData userData) {
        activity.userData = userData;
    }

    public static int fetchSettlementOptions(RekycActivity activity, int i) {
        return activity.getSettlementOptions(i);
    }

    public static void renderServiceLayout(RekycActivity activity, String str, String str2) {
        activity.renderLayout(str, str2);
    }

    /**
     * Routes the service id: 29 opens InsuranceMainActivity without closing this activity, the
     * listed ids go through loadAndLaunchModule, and any other id does nothing.
     */
    public void callDynamicActivity(int serviceId) {
        switch (serviceId) {
            case 30:
                loadAndLaunchModule("banking_service", serviceId);
                break;
            case 29:
                mContext.startActivity(new Intent(mContext, InsuranceMainActivity.class));
                break;
            case 26:
                loadAndLaunchModule("banking_service_two", serviceId);
                break;
            case 24:
                loadAndLaunchModule("noncore", serviceId);
                break;
            case 23:
                loadAndLaunchModule("noncore", serviceId);
                break;
            case 20:
                loadAndLaunchModule("noncore", serviceId);
                break;
            case 19:
                loadAndLaunchModule("noncore", serviceId);
                break;
            case 10:
                loadAndLaunchModule("banking_service", serviceId);
                break;
            case 13:
                loadAndLaunchModule("noncore", serviceId);
                break;
            case 12:
                loadAndLaunchModule("banking_service", serviceId);
                break;
            case 41:
                loadAndLaunchModule("noncore", serviceId);
                break;
            case 39:
                loadAndLaunchModule("banking_service", "banking_service_two", serviceId);
                break;
            case 37:
                loadAndLaunchModule("banking_service", "banking_service_two", serviceId);
                break;
            case 33:
                loadAndLaunchModule("noncore", serviceId);
                break;
            case 8:
                loadAndLaunchModule("banking_service", "banking_service_two", serviceId);
                break;
            case 9:
                loadAndLaunchModule("banking_service_two", serviceId);
                break;
        }
    }

    /**
     * Needs a dialog already made by showDialog; the split-install listener calls this on
     * INSTALLED and FAILED.
     */
    public void hideDialog() {
        progressDialog.dismiss();
    }

    /**
     * Each call makes a new dialog and replaces the field, so hideDialog dismisses only the latest
     * one.
     */
    public void showDialog(String message, boolean cancelable) {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();

    }

    /**
     * A null data intent closes the activity whatever the result. An OK extraction result, or
     * request 104, with a non-empty key marks that section done and starts the next. An OK result
     * with no key closes the activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK && requestCode == DOCUMENT_EXTRACT_DATA) {
                if (data.getStringExtra("key") != null && !data.getStringExtra("key").isEmpty()) {
                    updateSectionStatus(data.getStringExtra("key"));
                    callNextSection();
                    return;
                } else {
                    finish();
                }
            } else if (requestCode == 104 && resultCode == RESULT_OK) {
                if (data.getStringExtra("key") != null && !data.getStringExtra("key").isEmpty()) {
                    updateSectionStatus(data.getStringExtra("key"));
                    callNextSection();
                    return;
                }
            }if (resultCode == RESULT_CANCELED && requestCode == DOCUMENT_EXTRACT_DATA) {
                    if (data.getStringExtra("key").isEmpty()) {
                        getPreviousPendingSection(data.getStringExtra("sectionTitle"));
                    }
            } else if (requestCode == 104 && resultCode == RESULT_CANCELED) {
                if (data.getStringExtra("key").isEmpty()) {
                    finish();
                }
            }
        }
        else
            finish();
    }

    @Override
    public void onBackPressed() {
        // The base handler runs first, then the lookup gets an empty key, which matches no section
        // unless a section key is itself empty.
        super.onBackPressed();
        getPreviousPendingSection("");
    }

    /**
     * Removing the listener here pairs with registering it in onResume, so updates arrive only
     * while the activity is in front.
     */
    @Override
    public void onPause() {
        splitInstallManager.unregisterListener(listener);
        super.onPause();
    }

    @Override
    public void onResume() {
        splitInstallManager.registerListener(listener);
        super.onResume();
    }

    /**
     * Shows split-install progress in the dialog: pending and downloading only set the message,
     * installed sets it and dismisses, failed shows "Failed" and dismisses, and other states are
     * ignored. It needs progressDialog to exist already.
     */
    SplitInstallStateUpdatedListener listener = new SplitInstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(SplitInstallSessionState splitInstallSessionState) {
            int state = splitInstallSessionState.status();

            switch (state) {
                case SplitInstallSessionStatus.INSTALLED:
                    getProgressDialog(RekycActivity.this)
                            .setMessage(getString(R.string.str_we_are_setting_up_your_service));
                    hideDialog();
                    break;
                case SplitInstallSessionStatus.PENDING:
                    getProgressDialog(RekycActivity.this)
                            .setMessage(getString(R.string.str_we_are_setting_up_your_service));
                    break;
                case SplitInstallSessionStatus.DOWNLOADING:
                    getProgressDialog(RekycActivity.this)
                            .setMessage(getString(R.string.str_we_are_setting_up_your_service));
                    break;
                case SplitInstallSessionStatus.FAILED:
                    getProgressDialog(RekycActivity.this)
                            .setMessage("Failed");
                    hideDialog();
                    break;
            }
        }
    };
}

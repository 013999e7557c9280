/*
 * Lists corporates fetched from a server and sends the user to a per-corporate payment screen or a
 * web page. onCreate reads the caller's extras and starts CorporatesTask, which fills
 * Globals.corporatesList in the background; its onPostExecute either shows an error dialog or
 * copies that list into the adapter's backing list. Typing in the search box filters
 * Globals.corporatesList by name and reloads the adapter. A row tap stores the choice in Globals
 * and picks a destination by billerEnabledTo and super-merchant id, forwarding amount, location
 * and IMEI extras. Background and UI steps pass errors to each other through the shared
 * Globals.lastErrMsg string.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selbetix.ubercms_bc_sdk.cmsdata.BbpsBillerInfoModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.CorporateMasterModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.CorporateMasterResponse;
import com.selbetix.ubercms_bc_sdk.custom.CustomDialogRnfi;
import com.selbetix.ubercms_bc_sdk.data.FingPayUtils;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.datacache.DataSource;
import com.selbetix.ubercms_bc_sdk.utils.Globals;
import com.selbetix.ubercms_bc_sdk.utils.HttpRequest;
import com.selbetix.ubercms_bc_sdk.utils.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Activity whose rows come from list, while Globals.corporatesList keeps the full unfiltered set
 * so that searching never loses entries.
 */
public class CmsScreen extends Activity {

    private EditText searchEt;
    private ListView corporatesLv;
    private MyAdapter adapter;
    private CustomDialogRnfi errDlg;
    private Context context;
    /**
     * Checked in onPostResume, which starts no new fetch while this is true.
     */
    private boolean inProgress = false;
    /**
     * Chooses the dialog variant in showErrorDialog and is reset to false after one dialog is
     * built.
     */
    private boolean isLogout = false;
    private TextView versionTv;
    private TextView tradeBalTv;
    private String merchantid;
    private String mobileNumber;
    private String imei;
    private String txnId;
    private String uniqueid;
    private String name;
    private String amount;
    /**
     * Read with a default of 0 when the caller gives no extra, and forwarded unchanged to the next
     * screen.
     */
    private Double latitude;
    private Double longitude;
    private String url;
    private String encodedBillerName;
    private String superMerchId;
    private String secretkey;

    /**
     * Backing list of the adapter; reloadData clears and refills this same object, so the adapter
     * sees changes through notifyDataSetChanged.
     */
    private ArrayList<CorporateMasterModel> list = new ArrayList<CorporateMasterModel>();
    private double tradeBalance = 0;

    private Gson gson = new Gson();

    /**
     * Gives the agent-data task access to shared preferences, where the fetched biller model is
     * cached as JSON.
     */
    private DataSource dataSource;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cms_screen);
        context = this;
        dataSource = new DataSource(this);
        versionTv = findViewById(R.id.tv_version);
        String versionName = Utils.getVersion(context);
        // The version label keeps its layout text when Utils.getVersion returns nothing valid.
        if (Utils.isValidString(versionName)) {
            versionTv.setText("Version : " + versionName);
        }
        tradeBalTv = findViewById(R.id.tv_trade_bal);
        searchEt = findViewById(R.id.et_search);
        searchEt.addTextChangedListener(searchWatcher);
        corporatesLv = findViewById(R.id.lv_corporates);
        corporatesLv.setOnItemClickListener(itemClickListener);

        // Missing extras come back null for the strings and 0 for the two coordinates. They are
        // copied to fields so the click handler can forward them.
        Intent intent = getIntent();
        if (intent != null) {
            merchantid = intent.getStringExtra("MERCHANT_ID");
            Utils.logD("merchant id:" + merchantid);

            imei = intent.getStringExtra("IMEI");
            Utils.logD("imei :" + imei);

            latitude = intent.getDoubleExtra("LATITUDE", 0);

            longitude = intent.getDoubleExtra("LONGITUDE", 0);

            superMerchId = intent.getStringExtra("SUPER_MERCHANTID");

            amount = intent.getStringExtra("AMOUNT");


        }

        // First fetch of the corporate list; the progress dialog shown in onPreExecute stays up
        // until onPostExecute or an error dialog dismisses it.
        new CorporatesTask().execute();
    }

    @Override
    public void onPostResume() {
        // tradeBalTv is set in onCreate, so this runs only once the views exist; each return to
        // the foreground then triggers a fresh fetch.
        if (tradeBalTv != null && !inProgress) {
            Utils.logD("on podt resume");
            new CorporatesTask().execute();
        }

        super.onPostResume();
    }

    /**
     * Empties the backing list in place rather than replacing it, so an existing adapter stays
     * bound to the same object; a new list is made only if the field is null.
     */
    private void clearList() {
        if (list != null) {
            list.clear();
        } else {
            list = new ArrayList<CorporateMasterModel>();
        }
        refresh();
    }

    /**
     * Returns, in original order, the items whose super-merchant name contains constraint,
     * ignoring case. For example, constraint "an" keeps "Andes" and "Titan" but not "Orb". Items
     * with a null name are skipped. Both branches below add to the same list, so prefix matches
     * are not grouped ahead of other matches.
     */
    public static ArrayList<CorporateMasterModel> filterData(List<CorporateMasterModel> list, String constraint) {
        ArrayList<CorporateMasterModel> suggestionList = new ArrayList<CorporateMasterModel>();
        for (CorporateMasterModel item : list) {
            // this takes the elements that BEGIN with the charSequence
            // and puts it into the array
            String checkStr = item.getSuperMerchantName();
            if (checkStr == null) {
                continue;
            }
            if (checkStr.toLowerCase().startsWith(constraint.toLowerCase())) {
                suggestionList.add(item);
            }
            // This puts the other elements into an ArrayList of those
            // whose name contain the charSequence but don't start with it.
            else if (checkStr.toLowerCase().contains(constraint.toLowerCase())) {
                suggestionList.add(item);
            }
        }
        return suggestionList;
    }

    /**
     * Replaces the shown rows with corporateList: the backing list is cleared, non-null items are
     * copied in, and a fresh adapter is attached. The argument must be an ArrayList because of the
     * cast below; Globals.corporatesList and the results of filterData both are.
     */
    private void reloadData(List<CorporateMasterModel> corporateList) {
        Utils.logD("CorporateMasterModel list  size " + corporateList.size());
        for (CorporateMasterModel corporateModel : corporateList) {
            Utils.logD("dataa" + corporateModel);
        }

        clearList();
        // Copying rather than assigning keeps list distinct from Globals.corporatesList. Because
        // of this, clearing list on the next reload leaves the full set intact.
        if (Utils.isValidArrayList((ArrayList<?>) corporateList)) {
            for (CorporateMasterModel crop : corporateList) {
                if (crop != null) {
                    list.add(crop);
                    Utils.logD("crop model" + crop);
                }
            }
        }
        adapter = new MyAdapter(context, R.layout.corp_child, list);
        corporatesLv.setAdapter(adapter);
        refresh();
    }

    /**
     * Does nothing until reloadData has created an adapter.
     */
    private void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Renders each CorporateMasterModel as one row showing its super-merchant name. The layout id
     * is kept here, and the superclass gets 0, because getView inflates rows itself.
     */
    public class MyAdapter extends ArrayAdapter<CorporateMasterModel> {
        private int layoutId;
        private LayoutInflater inflater;

        public MyAdapter(Context context, int layoutid, List<CorporateMasterModel> list) {
            super(context, 0, list);
            layoutId = layoutid;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call, with convertView ignored.
            convertView = inflater.inflate(layoutId, parent, false);

            ViewHolder holder = new ViewHolder();
            holder.corp = (TextView) convertView
                    .findViewById(R.id.tv_corp);
            convertView.setTag(holder);

            CorporateMasterModel corporate = getItem(position);

            String corpName = corporate.getSuperMerchantName();
            // A null or invalid name leaves the row text as the layout set it.
            if (Utils.isValidString(corpName)) {
                holder.corp.setText(corpName);
            }
            return convertView;
        }
    }

    public class ViewHolder {
        public TextView corp;
    }

    /**
     * Fetches the corporate master list in the background. doInBackground writes only
     * Globals.corporatesList and Globals.lastErrMsg, and onPostExecute reads them back on the UI
     * thread.
     */
    public class CorporatesTask extends
            AsyncTask<Object, Object, Object> {

        @Override
        public void onPreExecute() {
            // Clearing lastErrMsg first means any message present in onPostExecute came from this
            // run.
            sessionExpired = false;
            Globals.lastErrMsg = "";
            // Dismissing before showing keeps a single progress dialog when fetches overlap.
            Utils.dismissProgressDialog();
            Utils.getProgressDialog(context);
        }

        @Override
        public Void doInBackground(Object... arg0) {
            try {

                // Reset first so that any failure path leaves an empty list, which the search box
                // then has nothing to filter from.
                Globals.corporatesList = new ArrayList<>();
                // When the URL is not valid, nothing is fetched and no error is set, so the screen
                // shows an empty list without a dialog.
                String getCorpsUrl = FingPayUtils.getWebFlagUrl();

                if (Utils.isValidString(getCorpsUrl)) {
                    InputStream httpResp = HttpRequest.getInputStreamFromUrl(getCorpsUrl, "", imei, context);

                    if (httpResp != null) {
                        CorporateMasterResponse corporateMasterResponse = (CorporateMasterResponse) Utils.parseResponse(httpResp, CorporateMasterResponse.class);
                        if (corporateMasterResponse != null) {
                            Utils.logD(corporateMasterResponse.toString());
                            // A false status carries the server's message into the error dialog.
                            if (corporateMasterResponse.isStatus()) {
                                ArrayList<CorporateMasterModel> models = (ArrayList<CorporateMasterModel>) corporateMasterResponse.getData();

                                if (Utils.isValidArrayList(models)) {
                                    Globals.corporatesList = models;
                                    Utils.logD("Globals.corporatesList" + Globals.corporatesList);
                                } else {
                                    // An empty or missing data list counts as an error. The dialog
                                    // is shown, reloadData is skipped and the previous rows
                                    // remain.
                                    Globals.lastErrMsg = "No Corporates";
                                }
                            } else {
                                Globals.lastErrMsg = corporateMasterResponse.getMessage();
                            }
                        } else {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    } else {
                        Globals.lastErrMsg = getString(R.string.response_null);
                    }
                }

            } catch (Exception e) {
                // A message already set above wins over the exception text.
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {

            // showErrorDialog returns true only when no message is pending; otherwise it shows the
            // dialog and dismisses the progress dialog itself.
            if (showErrorDialog()) {
                Utils.dismissProgressDialog();
                reloadData(Globals.corporatesList);
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Shows lastErrMsg in a non-cancelable dialog and returns false, or returns true when the
     * message is null or empty. The message is cleared before showing, so a later check does not
     * show the same error again. The two boolean constructor arguments differ by whether isLogout
     * was set.
     */
    private boolean showErrorDialog() {
        Utils.logD("error msg :" + Globals.lastErrMsg);
        if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
            if (isLogout) {
                isLogout = false;
                errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, false,
                        true);
            } else {
                errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, true,
                        false);
            }
            errDlg.setTitle(getString(R.string.alert_dialog_title));
            errDlg.setCancelable(false);
            Globals.lastErrMsg = "";
            Utils.dismissProgressDialog();
            errDlg.show();
            return false;
        }
        return true;
    }

    /**
     * Works like showErrorDialog but always passes true for both dialog flags. A failure in show
     * is logged and false is still returned. If building the dialog throws, the outer catch logs
     * it and the method falls through to return true.
     */
    private boolean showErrorDialogSession() {

        try {
            if (Globals.lastErrMsg != null && Globals.lastErrMsg.length() > 0) {
                errDlg = new CustomDialogRnfi(this, Globals.lastErrMsg, true,
                        true);
                errDlg.setTitle(getString(R.string.alert_dialog_title));
                errDlg.setCancelable(false);
                Globals.lastErrMsg = "";
                Utils.dismissProgressDialog();
                try {
                    errDlg.show();
                } catch (Exception e) {
                    Utils.logD(e.toString());
                }
                return false;
            }
        } catch (Exception e) {
            Utils.logD(e.toString());
        }

        return true;
    }

    /**
     * Handles a row tap: it stores the chosen corporate in Globals, then opens a web page when
     * billerEnabledTo is 1, or otherwise a native screen chosen by super-merchant id.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos,
                                long id) {
            // Reads from the adapter in use, so pos refers to the filtered rows when a search is
            // active.
            CorporateMasterModel corp = (CorporateMasterModel) parent.getAdapter()
                    .getItem(pos);
            if (corp != null) {

                int corpId = corp.getSuperMerchantId();
                Globals.selectedCorporate = corpId;
                Globals.selectedCorporateModel = corp;
                Utils.logD("corpId " + corpId);

                Intent intent = null;

                if (Globals.selectedCorporateModel.getBillerEnabledTo() == 1) {

                    Utils.logD("Supermerchant name is " + Globals.selectedCorporateModel.getSuperMerchantName());

                    Utils.logD("billerEnabledTo is webflow");

                    // The biller name is Base64-encoded and appended to the base URL from Globals.
                    // For example, name "ABC" encodes to "QUJD", giving the base URL followed by
                    // "QUJD".
                    url = Globals.urlForWebView;
                    encodedBillerName = "";

                    if (Globals.selectedCorporateModel != null && Globals.selectedCorporateModel.getSuperMerchantName() != null) {

                        // java.util.Base64 exists only from API 26, so older devices use the
                        // platform android.util.Base64 class.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            encodedBillerName = Base64.getEncoder().encodeToString(Globals.selectedCorporateModel.getSuperMerchantName().getBytes());
                        } else {
                            encodedBillerName = android.util.Base64.encodeToString(Globals.selectedCorporateModel.getSuperMerchantName().getBytes(), android.util.Base64.DEFAULT);
                        }

                    } else {
                        // With a null name the alert is shown, but the page still opens with the
                        // bare base URL because encodedBillerName stays empty.
                        Utils.showSimpleAlert(CmsScreen.this, "Supermerchant name is null");
                    }

                    url += encodedBillerName;

                    Utils.logD("The encoded biller name is " + encodedBillerName);


                    Utils.logD("It is webflow url is " + url);

                    // Starting or Launching the WebView activity and passing the URL parameter into it
                    Intent launchWebPage = new Intent(CmsScreen.this, WebViewForNewFlows.class);
                    // The web flow keeps this screen on the back stack; only the native routes
                    // below call finish.
                    launchWebPage.putExtra("URL", url);
                    // Start the activity to view the webpage
                    startActivity(launchWebPage);



                } else {

                    Utils.logD("billerEnabledTo is sdk flow");

                    // Each case chooses only the target class and any case-specific extras. The
                    // shared extras are added after the switch when intent is non-null.
                    switch (corpId) {

                        case 442:
                            intent = new Intent(context, CmsBajajAgentScreen.class);
                            break;

                        case 612:
                            intent = new Intent(context, CmsAmulScreen.class);
                            break;

                        case 665:
                            intent = new Intent(context, CmsHeroScreen.class);
                            break;

                        // For this id, the cached biller data is reused if
                        // Utils.checkIfCalledToday says it was already fetched. Otherwise the
                        // agent-data task fetches it and opens the screen itself, leaving intent
                        // null so the shared block below is skipped.
                        case Globals.BAJAJ_AGENT_SUPERMERCH_ID:
                            Utils.logD("BAJAJ_AGENT_SUPERMERCH_ID " + Globals.BAJAJ_AGENT_SUPERMERCH_ID);
                            Globals.superMerchantName = corp.getSuperMerchantName();
                            if (Utils.checkIfCalledToday(context, "BAJAJ_AVENUE")) {
                                Utils.logD("not calling the api");
                                intent = new Intent(context, BajajAgentScreen.class);
                            } else {
                                Utils.logD("calling the api");
                                new BajajAgentDataTask().execute();
                            }

                            break;

                        case 522:
                            intent = new Intent(context, CmsMahindraAgentScreen.class);
                            break;

                        case 443:
                            intent = new Intent(context, CmsIciciScanScreen.class);
                            break;

                        case 948:
                            intent = new Intent(context, CmsIciciPostScreen.class);
                            break;

                        case Globals.ADANI_AGENT_SUPERMERCHID_INT:
                            intent=new Intent(context, AdaniIcIcIAgentNewFlow.class);
                            intent.putExtra("isQrFlag", corp.isQrScanFlag());
                            intent.putExtra("SUPER_MERCHANTID", Globals.ADANI_AGENT_SUPERMERCHID_INT);
                            break;

                        case 1066:
                            intent = new Intent(context, CmsConfidencePetroleumScanScreen.class);
                            break;

                        // Three ids share one destination screen.
                        case 1108:
                        case 1117:
                        case 1131:
                            intent = new Intent(context, CmsTataCapitalScanScreen.class);
                            break;

                        case Globals.DVARA_SUPERMERCH_ID:

                            Utils.logD("DVARA_SUPERMERCH_ID " + Globals.DVARA_SUPERMERCH_ID);
                            intent = new Intent(context, CmsDvaraScreen.class);
                            intent.putExtra("SUPER_MERCHANTID", Globals.DVARA_SUPERMERCH_ID);
                            break;

                        case 771:
                            intent = new Intent(context, CmsMidlandScreen.class);
                            break;

                        case 410:
                            intent = new Intent(context, CmsSvatantraNewScreen.class);
                            intent.putExtra("SUPER_MERCHANTID", corpId);
                            break;

                        case 611:
                            intent = new Intent(context, CmsMuthootScreen.class);
                            intent.putExtra("SUPER_MERCHANTID", corpId);
                            break;

                        case 1099:
                            intent = new Intent(context, CMSTataCapitalSelectionScreen.class);
                            intent.putExtra("SUPER_MERCHANTID", corpId);
                            break;

                        case 1251:
                            if (corp.isIciciClientFlag()) {

                                intent = new Intent(context, CmsEurekaForbesAgentScreen.class);
                            } else {
                                intent = new Intent(context, CmsScanQrScreen.class);
                            }

                            break;

                        // Partner codes are compared as strings. A code not among the five listed
                        // leaves intent null, so the tap does nothing further.
                        case 1319:

                            Utils.logD("partnerCode " + corp.getPartnerCode());

                            if (Utils.isValidString(corp.getPartnerCode())) {

                                if (corp.getPartnerCode().equalsIgnoreCase(String.valueOf(189))) {
                                    intent = new Intent(context, LntScreen.class);
                                } else if (corp.getPartnerCode().equalsIgnoreCase(String.valueOf(275))) {
                                    intent = new Intent(CmsScreen.this, LntMicroFinanceScreen.class);
                                } else if (corp.getPartnerCode().equalsIgnoreCase(String.valueOf(190))) {
                                    intent = new Intent(CmsScreen.this, BajajAutoFinanceScreen.class);
                                } else if (corp.getPartnerCode().equalsIgnoreCase(String.valueOf(391))) {
                                    intent = new Intent(CmsScreen.this, BajajFinanceCustomerScreen.class);
                                } else if (corp.getPartnerCode().equalsIgnoreCase(String.valueOf(373))) {
                                    intent = new Intent(CmsScreen.this, BajajFinanceAgentScreen.class);
                                }
                            } else {
                                Utils.showSimpleAlert(CmsScreen.this, "Partner code is null");
                            }


                            break;

                        // Unlisted ids are routed by flags checked in order: isIciciClientFlag,
                        // then isCustomerFlag, then isAgentFlag, with the QR scan screen as the
                        // fallback. For example, an item with both the customer and agent flags
                        // goes to the customer-flag screen.
                        default:

                            Utils.logD("Into default block");

                            if (corp.isIciciClientFlag()) {
                                Utils.logD("Into ICICI block");
                                intent = new Intent(context, CmsTataCapitalScanScreen.class);
                                intent.putExtra("SUPER_MERCHANTID", corpId);

                            } else if (corp.isCustomerFlag()) {

                                Utils.logD("Into Customer Block");
                                intent = new Intent(context, CmsSamastaBranchScreen.class);
                                intent.putExtra("SUPER_MERCHANTID", corpId);

                            } else if (corp.isAgentFlag()) {

                                Utils.logD("Into Agent Block");
                                intent = new Intent(context, CmsSatyaScreen.class);
                                intent.putExtra("SUPER_MERCHANTID", corpId);
                                intent.putExtra("isQrFlag", corp.isQrScanFlag());
                            } else {

                                Utils.logD("Into CmsScanQrScreen ");
                                intent = new Intent(context, CmsScanQrScreen.class);

                            }
                            break;
                    }

                    // FLAG_ACTIVITY_FORWARD_RESULT passes any result from the next screen on to
                    // whoever started this one, which matches finish() being called right after.
                    if (intent != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                        // Extras received from the caller are passed on, plus the corporate name
                        // under "title".
                        intent.putExtra("AMOUNT", amount);
                        Utils.logD("Amount : " + amount);
                        intent.putExtra("LATITUDE", latitude);
                        intent.putExtra("LONGITUDE", longitude);
                        intent.putExtra("title", corp.getSuperMerchantName());
                        intent.putExtra("IMEI", imei);


                        startActivity(intent);
                        finish();

                    }

                }

            }

        }
    };

    /**
     * Fetches biller input data for one fixed biller id, caches it as JSON in shared preferences,
     * and then opens the agent screen. On success it records a timestamp under the same key the
     * click handler passes to Utils.checkIfCalledToday, so later taps that check finds recent can
     * skip the fetch.
     */
    public class BajajAgentDataTask extends
            AsyncTask<Object, Object, Object> {

        @Override
        public void onPreExecute() {
            Globals.lastErrMsg = "";
            Utils.logD("In preExecute");
            Utils.dismissProgressDialog();
            Utils.getProgressDialog(context);
        }

        @Override
        public Void doInBackground(Object... arg0) {
            try {
                Utils.logD("In do In Background");

                // bajaj-avenue url
                String getCorpsUrl = FingPayUtils.getBajajAgentData("BAJA00000NATSY");

                if (Utils.isValidString(getCorpsUrl)) {
                    InputStream httpResponse = HttpRequest.getInputStreamFromUrlForBajajAvenue(getCorpsUrl, "", imei, context);

                    if (httpResponse != null) {
                        Utils.logD("httpResponse " + httpResponse);
                        // The generic type parameter is erased at runtime, so the response is
                        // parsed as a raw GeneralResponse. Its data is then serialized with Gson
                        // and parsed again to get a BbpsBillerInfoModel.
                        GeneralResponse<BbpsBillerInfoModel> bbpsBillerInfoModelGeneralResponse = (GeneralResponse<BbpsBillerInfoModel>) Utils.parseResponse(httpResponse, GeneralResponse.class);
                        if (bbpsBillerInfoModelGeneralResponse != null) {
                            if (bbpsBillerInfoModelGeneralResponse.getData() != null) {

                                BbpsBillerInfoModel bbpsBillerInfoModel = gson.fromJson(gson.toJson(bbpsBillerInfoModelGeneralResponse.getData()), BbpsBillerInfoModel.class);

                                Utils.logD("Response from backend " + bbpsBillerInfoModel);
                                Utils.logD("Test log1");
                                // The model is cached before the parameter list is checked, so a
                                // response with no parameters is still stored even though it
                                // raises an error.
                                dataSource.shardPreferences.set("BAJAJ_AVENUE_DATA_MODEL", gson.toJson(bbpsBillerInfoModel));
                                Utils.logD("Test log2");
                                if (bbpsBillerInfoModel.getBillerInputParamModelList() != null && bbpsBillerInfoModel.getBillerInputParamModelList().size() > 0) {
                                    Utils.logD("Param Info List is " + bbpsBillerInfoModel.getBillerInputParamModelList());
                                } else {
                                    Utils.logD("No list from backend");
                                    // This message makes onPostExecute show a dialog instead of
                                    // opening the screen, and it skips the timestamp update, so
                                    // the next tap fetches again.
                                    Globals.lastErrMsg = "No Data List";
                                }

                            } else {
                                Globals.lastErrMsg = "No Data";
                            }

                        } else {
                            Globals.lastErrMsg = getString(R.string.response_null);
                        }
                    } else {
                        Globals.lastErrMsg = getString(R.string.response_null);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                if (!Utils.isValidString(Globals.lastErrMsg)) {
                    Globals.lastErrMsg = e.toString();
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Object result) {

            // On success, the timestamp is stored before the screen opens; on error, the dialog is
            // shown and this screen stays.
            if (showErrorDialog()) {

                Utils.updateTimeStamp(context, "BAJAJ_AVENUE");

                Utils.logD("in onPostExecute");
                Intent intent = new Intent(context, BajajAgentScreen.class);
                startActivity(intent);
                finish();
                Utils.dismissProgressDialog();
            }

            super.onPostExecute(result);
        }
    }

    /**
     * Re-filters on every keystroke against the full Globals.corporatesList, not the shown rows,
     * so deleting characters widens the results again.
     */
    private TextWatcher searchWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // Length is tested on the raw text, but filtering uses the trimmed text. A query of
            // only spaces trims to empty, which every name contains, so all rows show.
            if (searchEt.getText().toString().length() > 0) {
                String filterString = searchEt.getText().toString().trim();
                ArrayList<CorporateMasterModel> filteredCorps = filterData(Globals.corporatesList, filterString);
                reloadData(filteredCorps);
            } else {
                reloadData(Globals.corporatesList);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    /**
     * Reset to false by CorporatesTask.onPreExecute.
     */
    boolean sessionExpired = false;

}

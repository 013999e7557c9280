package com.dranono.pay1.banking_service.aeps;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.dranono.pay1.banking_service.aeps.aepsmposfailure.AepsMposFailurConstant;
import com.dranono.pay1.banking_service.aeps.model.AEPSBank;
import com.dranono.pay1.banking_service.aeps.model.CustOpts;
import com.dranono.pay1.banking_service.aeps.model.Opts;
import com.dranono.pay1.banking_service.aeps.model.Param;
import com.dranono.pay1.banking_service.aeps.model.Pay1BankAEPS;
import com.dranono.pay1.banking_service.aeps.model.PidOptions;
import com.dranono.pay1.banking_service.aeps.network.SmartPayBaseTask;
import com.dranono.pay1.build.FBBuildValues;
import com.dranono.pay1.lib.BtPrinterHomeActivity;
import com.dranono.pay1.lib.Pay1Library;
import com.dranono.pay1.lib.UIUtility;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;
import com.dranono.pay1.ui.base.BaseActivity;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class AepsNewActivity extends BaseActivity implements PapulerBankListAdapter.OnPopolarBankClickListener, ButtonsAdapter.OnActionSelected, BtAdapter.OnDeviceSelected, DeviceAdapter.OnDeviceSelected {

    private EditText edtAmount, edtAadhaarNumber, edtMobileNumber;
    private boolean isRetailerAuthStarted = false;
    private LinearLayout rlResponse;
    private Pay1BankAEPS pay1BankAEPS;
    private PapulerBankListAdapter adapter;
    private AEPSBank aepsBank;
    /**
     * ftype is assigned inside itype's initializer, so ftype and itype both start at RD_F_TYPE.
     * The server-driven PID format flow may overwrite either one later.
     */
    private int type = -1, vendorType = -1, deviceType, aadhar_pay = -1, cash_deposit = -1, ftype, itype = ftype = AespActivity.RD_F_TYPE, ptype = AespActivity.RD_P_TYPE, pidFormat = AespActivity.RD_FORMAT_PROTOBUF;
    private Context mContext;
    private SmartPayBaseTask initTransaction;
    private Location mLastLocation;
    private Serializer serializer = new Persister();
    private RelativeLayout rlBtList, llResponseParent;
    private RecyclerView recyclerBtList;
    private BluetoothAdapter mBluetoothAdapter;
    private boolean bankDetails;
    private String isoGenStr;
    private Button btnSacnQRCode;
    private String strRDServicePackageName;
    private JSONObject primaryRetAuth;
    private boolean isFaceAuth = false;
    String manufacturerName = "", productName = "";
    String aadhar_no_preference;
    private ArrayList<BtDetails> arrBtDetails = new ArrayList<>();
    private int communicationType = 1;

    public static Button getBtnSacnQRCode(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.btnSacnQRCode;
    }

    public static void setBankDetails(AepsNewActivity aepsNewActivity, boolean bankDetails) {
        aepsNewActivity.bankDetails = bankDetails;
    }

    public static int getCashDeposit(AepsNewActivity aepsNewActivity) {
        return aepsNewActivity.cash_deposit;
    }

    public static void setCommunicationType(AepsNewActivity aepsNewActivity, int communicationType) {
        aepsNewActivity.communicationType = communicationType;
    }

    public class InitTransactionTask extends SmartPayBaseTask {

        public OnTransactionComplete transactionComplete;

        public InitTransactionTask(Context context, OnTransactionComplete complete) {
            super(context, AepsNewActivity.this.getString(com.dranono.pay1.R.string.aeps_error));
            this.transactionComplete = complete;
        }

        @Override
        public void failureResult(String errorMessage) {
            dismissProgressDialog();
            super.failureResult(errorMessage);
            try {
                JSONObject object = new JSONObject(errorMessage);
                transactionComplete.onFailure(object);
            } catch (JSONException ignored) {
            }
        }

        @Override
        public void successResult(JSONObject result) {
            dismissProgressDialog();
            transactionComplete.onComplete(result);
        }
    }

    public interface OnTransactionComplete {
        void onComplete(JSONObject result);

        void onFailure(JSONObject result);
    }

    /**
     * Serialises the PidOptions XML handed to the RD service. Any exception, including a missing
     * key in primaryRetAuth, is logged and null is returned, so callers must handle a null result.
     */
    private String getPIDOptions() {
        String pidOption = null;
        try {
            Opts pidOpts = new Opts();
            // Face capture takes no finger or iris counts. Its empty strings are serialised as
            // empty attributes, and the face RD service gets the "purpose=auth" custom option
            // instead.
            if (isFaceAuth) {
                pidOpts.fCount = "";
                pidOpts.fType = "";
                pidOpts.iCount = "";
                pidOpts.iType = "";
            } else if (isIrisDevice()) {
                // During retailer authentication, the iris type, PID format and wadh come from the
                // server's primaryRetAuth rather than the local defaults. itype falls back to 0
                // when absent, but pid_format and wadh_key are required.
                if (primaryRetAuth != null && isRetailerAuthStarted) {
                    pidOpts.iType = String.valueOf(primaryRetAuth.optInt("itype", 0));
                    pidOpts.format = String.valueOf(primaryRetAuth.getInt("pid_format"));
                    pidOpts.wadh = primaryRetAuth.getString("wadh_key");
                } else {
                    pidOpts.iType = String.valueOf(itype);
                    pidOpts.format = String.valueOf(pidFormat);
                }
                pidOpts.iCount = "1";
                pidOpts.fCount = "0";
                pidOpts.fType = "0";
            } else {
                // The fingerprint path mirrors the iris path. Here ftype is required from
                // primaryRetAuth as well, because getInt throws when the key is missing.
                if (primaryRetAuth != null && isRetailerAuthStarted) {
                    pidOpts.fType = String.valueOf(primaryRetAuth.getInt("ftype"));
                    pidOpts.format = String.valueOf(primaryRetAuth.getInt("pid_format"));
                    pidOpts.wadh = primaryRetAuth.getString("wadh_key");
                } else {
                    pidOpts.fType = String.valueOf(ftype);
                    pidOpts.format = String.valueOf(pidFormat);
                }
                pidOpts.fCount = String.valueOf(1);
                pidOpts.iCount = "0";
                pidOpts.iType = "0";
            }
            pidOpts.pCount = "0";
            pidOpts.pType = String.valueOf(ptype);
            pidOpts.pidVer = "2.0";
            pidOpts.timeout = "10000";
            pidOpts.posh = "UNKNOWN";
            // For face and Evolute L1 captures, env is set on the outer PidOptions further down
            // rather than on Opts.
            if (!isFaceAuth && !isEvoluteL1Device()) {
                pidOpts.env = "P";
            }

            PidOptions options = new PidOptions();
            options.ver = "1.0";
            options.Opts = pidOpts;

            if (isFaceAuth) {
                options.env = "P";
                CustOpts custOpt = new CustOpts();
                ArrayList<Param> param = new ArrayList<>();
                Param param1 = new Param();
                param1.name = "purpose";
                param1.value = "auth";
                param.add(param1);
                custOpt.params = param;
                options.CustOpts = custOpt;
            } else if (isEvoluteL1Device()) {
                options.env = "P";
                CustOpts custOpt = new CustOpts();
                ArrayList<Param> param = new ArrayList<>();
                Param param1 = new Param();
                param1.name = "bt_capture";
                param1.value = "Y";
                param.add(param1);
                Param param2 = new Param();
                param2.name = "mode_before_capture";
                param2.value = "2";
                param.add(param2);
                Param param3 = new Param();
                param3.name = "mode_after_capture";
                param3.value = "1";
                param.add(param3);
                custOpt.params = param;
                options.CustOpts = custOpt;
            }

            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(options, writer);
            pidOption = writer.toString();
        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
            e.toString();
        }
        return pidOption;
    }

    /**
     * Asks the server which PID format to use for this transaction type, vendor, bank and Aadhaar
     * number. The progress dialog is shown before the request starts.
     */
    private void getPidFormate() {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        params.put("txn_type", type + "");
        params.put("aadhar_pay", aadhar_pay + "");
        params.put("cash_deposit", cash_deposit + "");
        params.put("vendor_id", vendorType + "");
        params.put("bank_id", pay1BankAEPS.bankId);
        params.put("aadhar_no", aadhar_no_preference);
        showProgressDialog();
        GetPidFormate getPidFormate = new GetPidFormate(this);
        getPidFormate.setShowFailDialog(true);
        getPidFormate.execute("aeps/get-pid-format", params);
    }

    /**
     * Fetches receipt data for a finished transaction and opens the Bluetooth printer screen with
     * a formatted text receipt. Any missing field aborts printing without notice.
     */
    private void getPrintData(String txnId) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", Pay1Library.getUserId());
        params.put("token", Pay1Library.getUserToken());
        initTransaction = new InitTransactionTask(this, new OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject result) {
                try {

                    JSONObject data = result.getJSONObject("data");
                    StringBuilder strPrintString = new StringBuilder();
                    strPrintString.append(result.getString("header") + "\n");
                    strPrintString.append("Date & Time :" + data.getString("txn_date") + "," + data.getString("txn_time") + "\n");
                    strPrintString.append("Terminal ID : " + data.getString("terminal_id") + "\n");
                    strPrintString.append("Agent ID : " + data.getString("agent_id") + "\n");
                    strPrintString.append("BC Name : " + data.getString("bc_name") + "\n");
                    strPrintString.append("Aadhaar No : " + data.getString("aadhar_no") + "\n");
                    strPrintString.append("RRN : " + data.getString("rrn") + "\n");
                    strPrintString.append("STAN : " + data.getString("stan") + "\n");
                    strPrintString.append("mATM Req ID : " + data.getString("ref_no") + "\n");
                    strPrintString.append("UIDAI Auth Code : " + data.getString("uidai_auth_code") + "\n");
                    strPrintString.append("Txn Status : " + data.getString("txn_status") + "\n");
                    strPrintString.append("Txn Amount : " + data.getString("txn_amount") + "\n");
                    strPrintString.append("A/c bal : " + data.getString("acc_balance") + "\n");
                    strPrintString.append("Response Message :  " + data.getString("response_message") + "\n");

                    // miniStatement is preferred over miniStatement_off. data.get throws when
                    // "miniStatement" is absent, so the receipt is only built when that key exists
                    // in some form.
                    if (data.get("miniStatement") instanceof JSONArray) {
                        for (int i = 0; i < data.getJSONArray("miniStatement").length(); i++) {
                            JSONObject miniStatement = data.getJSONArray("miniStatement").getJSONObject(i);
                            // Each mini-statement line is date, narration, four spaces, then type
                            // and amount, with no separators between the other fields.
                            strPrintString.append(miniStatement.getString("date")
                                    + miniStatement.getString("narration")
                                    + "    " + miniStatement.getString("txnType")
                                    + miniStatement.getString("amount") + "\n");
                        }
                    } else if (data.get("miniStatement_off") instanceof JSONArray) {
                        for (int i = 0; i < data.getJSONArray("miniStatement_off").length(); i++) {
                            strPrintString.append(data.getJSONArray("miniStatement_off").getString(i) + "\n");
                        }
                    }
                    strPrintString.append(result.getString("footer"));

                    Intent btPrinter = new Intent(AepsNewActivity.this, BtPrinterHomeActivity.class);
                    btPrinter.putExtra("printString", strPrintString.toString());
                    startActivity(btPrinter);
                } catch (Exception e) {
                }
            }

            @Override
            public void onFailure(JSONObject result) {
            }
        });
        initTransaction.setShowFailDialog(true);
        initTransaction.execute("aeps/r/" + txnId, params);
    }

    /**
     * Maps the reported device manufacturer and product to the RD service package that must be
     * installed. The checks run in order and the first match wins, so reordering them changes
     * which package a device resolves to. Most checks are case-insensitive, but those on the raw
     * manufacturerName and strRDServicePackageName for "evolute", "next" and "integra" are
     * case-sensitive. The method returns null when nothing matches.
     */
    private String getRdServicePackageName() {
        if (isFaceAuth) {
            //Aadhar Face RD Service
            return "in.gov.uidai.facerd";
        } else if (manufacturerName == null) {
            return null;
        } else if (manufacturerName.toLowerCase().contains("morpho")) {
            return "com.scl.rdservice";
        } else if (manufacturerName.toLowerCase().contains("mantra")) {
            // The more specific Mantra models are tested first, and any other Mantra device falls
            // back to the generic service.
            if (productName != null && productName.toLowerCase().contains("MFS110".toLowerCase())) {
                return "com.mantra.mfs110.rdservice";
            } else if (productName != null && productName.toLowerCase().contains("MIS100V2".toLowerCase())) {
                return "com.mantra.mis100v2.rdservice";
            } else {
                return "com.mantra.rdservice";
            }
        } else if (manufacturerName.toLowerCase().contains("precision")) {
            return "com.precision.pb510.rdservice";
        } else if (manufacturerName.toLowerCase().contains("startek")) {
            return "com.acpl.registersdk";
        } else if (manufacturerName.toLowerCase().contains("secugen")) {
            return "com.secugen.rdservice";
        } else if (manufacturerName.toLowerCase().contains("ESIAP".toLowerCase())) {
            return "com.idemia.l1rdservice";
        } else if (manufacturerName.toLowerCase().contains("evolute")) {
            return "com.evolute.rdservice";
        } else if (manufacturerName.toLowerCase().contains("aratek")) {
            return "co.aratek.asix_gms.rdservice";
        } else if (manufacturerName.contains("evolute")) {
            if (!manufacturerName.toLowerCase().contains("l1")) {
                return "com.evolute.rdservice";
            } else {
                return "com.evolute.A600.rdservice";
            }
        } else if (manufacturerName.contains("next")) {
            return "com.nextbiometrics.onetouchrdservice";
        } else if (manufacturerName.contains("integra")) {
            return "com.integra.registered.device";
        } else if (manufacturerName.toLowerCase().contains("idemia")) {
            return "com.idemia.l1rdservice";
        } else if (productName != null && productName.toLowerCase().contains("FM220U L1".toLowerCase())) {
            return "com.acpl.registersdk_l1";
        } else if (strRDServicePackageName != null && strRDServicePackageName.contains("evolute")) {
            if (!strRDServicePackageName.toLowerCase().contains("l1")) {
                return "com.evolute.rdservice";
            } else {
                return "com.evolute.A600.rdservice";
            }
        } else if (strRDServicePackageName != null && strRDServicePackageName.contains("next")) {
            return "com.nextbiometrics.onetouchrdservice";
        } else if (strRDServicePackageName != null && strRDServicePackageName.contains("integra")) {
            return "com.integra.registered.device";
        } else if (strRDServicePackageName != null && strRDServicePackageName.toLowerCase().contains("ESIAP".toLowerCase())) {
            return "com.idemia.l1rdservice";
        } else {
            return null;
        }
    }

    /**
     * Builds the updateTransaction request. The PID block, Aadhaar number, amount and parsed
     * timestamp go into an ISO message together with the stan and device id returned by
     * initTransaction.
     */
    private Map getTransactionParams(String pidData, String txnID, String stan, String rblDeviceId, String timeStamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Calendar date = Calendar.getInstance();
        try {
            // The server timestamp must match "yyyy-MM-dd HH:mm:ss". If parsing fails, the error
            // is only logged and the calendar keeps the current device time.
            date.setTime(simpleDateFormat.parse(timeStamp));
        } catch (ParseException e) {
            CrashlyticsUtility.logException(e);
        }
        // The amount field must hold a plain integer, or Integer.valueOf throws before any ISO is
        // built. The value is zero-padded to ten digits, and "00" is appended to express it in the
        // smallest currency unit. For example, 250 becomes "0000000250" and is sent as
        // "000000025000", twelve digits.
        String amount = String.format(Locale.getDefault(), "%010d", Integer.valueOf(edtAmount.getText().toString()));
        Pay1Library.log(amount);
        Pay1Library.log(pidData);
        ISOGenerator isoGenerator = new ISOGenerator(pidData, pidFormat, edtAadhaarNumber.getText().toString(), amount + "00", date);
        String iso = isoGenerator.generateISO(isoGenStr, stan, rblDeviceId, aepsBank.id, mLastLocation);
        Map<String, String> params = new HashMap<>();
        params.put("transaction_id", txnID);
        params.put("iso", iso);
        params.put("aua_code", FBBuildValues.getAua());
        params.put("sub_aua_code", FBBuildValues.getSubAua());
        Pay1Library.log(iso);

        return params;
    }

    /**
     * If Bluetooth is off, the user is asked to enable it under request code 6789, and the device
     * list is not shown until a later call. Otherwise the bonded devices are listed and the
     * response panel is swapped for the list.
     */
    private void initBluetoothConnection() {
        //initialize bluetooth variables
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        if (!mBluetoothAdapter.isEnabled()) {
            Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBTIntent, 6789);
        } else {
            StringBuilder builder = new StringBuilder();
            // The stored device list is refreshed only when at least one bonded device exists.
            if (pairedDevices.size() > 0) {
                arrBtDetails.clear();
                for (BluetoothDevice device : pairedDevices) {
                    builder.append(device.getName()).append("--").append(device.getAddress()).append("\n");
                    BtDetails mDetails = new BtDetails();
                    mDetails.setName(device.getName());
                    mDetails.setAddress(device.getAddress());
                    arrBtDetails.add(mDetails);

                }
            } else {
                UIUtility.showAlertDialog(
                        this,
                        getString(com.dranono.pay1.banking_service.R.string.str_device_not_connected),
                        getString(com.dranono.pay1.banking_service.R.string.str_rd_service_not_connected_msg),
                        getString(com.dranono.pay1.banking_service.R.string.ok), null, null, null);
            }
            BtAdapter adapter = new BtAdapter(mContext, arrBtDetails, this);
            recyclerBtList.setAdapter(adapter);
            llResponseParent.setVisibility(View.VISIBLE);
            rlResponse.setVisibility(View.GONE);
            rlBtList.setVisibility(View.VISIBLE);
        }
    }


    /**
     * This is the first step of a two-step transaction. The server first issues the transaction
     * id, stan, device id and timestamp, and only then is the captured PID sent to
     * aeps/updateTransaction with those values.
     */
    private void initTransaction(String pidData) {
        Map<String, String> params = new HashMap<>();
        params.put("aadhar_no", aadhar_no_preference);
        params.put("request_type", type + "");
        params.put("device_partner_id", deviceType + "");
        // Types 3 and 4 always send an amount of "0", so the amount field is not read for them.
        if (type == 3 || type == 4)
            params.put("amount", "0");
        else
            params.put("amount", edtAmount.getText().toString());
        params.put("mobile_no", edtMobileNumber.getText().toString());
        params.put("settlement_flag", getSettlementFlag() + "");
        params.put("bank", aepsBank.id);
        // Face takes precedence over iris, which takes precedence over fingerprint. The codes sent
        // are 2 for face, 1 for iris and 0 for fingerprint.
        if (isFaceAuth) {
            params.put("auth_type", "2");
        } else if (isIrisDevice()) {
            params.put("auth_type", "1");
        } else {
            params.put("auth_type", "0");
        }
        params.put("latitude", Pay1Library.getLatitude() + "");
        params.put("longitude", Pay1Library.getLongitude() + "");
        initTransaction = new InitTransactionTask(this, new OnTransactionComplete() {
            @Override
            public void onComplete(JSONObject result) {
                try {
                    Pay1Library.log(result.toString());
                    String txnID = result.getString("transaction_id");
                    String timeStamp = result.getString("timestamp");
                    String rblDeviceId = result.getString("rbl_device_id");
                    String stan = result.getString("stan");

                    // The report screen is shown as pending (status 1) as soon as an id exists,
                    // before the update call returns.
                    AepsNewActivity.displayReportScreen(AepsNewActivity.this, result, 1, txnID);

                    AepsNewActivity.setUpdateTransaction(AepsNewActivity.this, new DoTransactionTask(getMContext(AepsNewActivity.this), new OnTransactionComplete() {
                        @Override
                        public void onComplete(JSONObject result) {
                            AepsNewActivity.displayReportScreen(AepsNewActivity.this, result, 1, txnID);
                        }

                        @Override
                        public void onFailure(JSONObject result) {
                            try {
                                // A detail_error object is shown through the mPOS failure dialog.
                                // Otherwise the whole JSON text has every "description" renamed to
                                // "msg", in keys and values alike, so the report screen can read
                                // the message.
                                if (result.has("detail_error")) {
                                    if (result.getJSONObject("detail_error") != null) {
                                        String msg = result.getJSONObject("detail_error").toString();
                                        if (!msg.isEmpty()) {
                                            AepsMposFailurConstant.showAepsMposFailure(AepsNewActivity.this, msg);
                                        }
                                    }
                                } else {
                                    String strErrorMsg = result.toString().replace("description", "msg");
                                    JSONObject jsonObject = new JSONObject(strErrorMsg);
                                    displayReportScreen(AepsNewActivity.this, jsonObject, 2, txnID);
                                }
                            } catch (JSONException e) {
                            } catch (Exception e) {
                                CrashlyticsUtility.logException(e);
                            }
                        }
                    }));

                    getUpdateTransaction(AepsNewActivity.this).execute("aeps/updateTransaction", buildTransactionParams(AepsNewActivity.this, pidData, txnID, stan, rblDeviceId, timeStamp));
                } catch (JSONException e) {
                    CrashlyticsUtility.logException(e);
                }
            }

            @Override
            public void onFailure(JSONObject result) {
                try {
                    // A detail_error is shown only when its text is longer than four characters,
                    // so very short values such as "null" or "{}" are skipped. The response must
                    // also carry transaction_id, or the getString call throws and nothing is
                    // shown.
                    if (result.has("detail_error") && result.get("detail_error").toString().length() > 4) {
                        String errorMsg = result.get("detail_error").toString();
                        String txnID = result.getString("transaction_id");
                        AepsMposFailurConstant.showAepsMposFailure(AepsNewActivity.this, errorMsg);
                        displayReportScreen(AepsNewActivity.this, result, 2, txnID);
                    }
                } catch (JSONException e) {
                }
            }
        });
        initTransaction.execute("aeps/initTransaction", params);
    }

    /**
     * Opens the Play Store page for the RD service package. When no market handler exists, the web
     * Play Store is opened instead.
     */
    private void installApp(Activity activity, String packageId) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageId)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + packageId)));
            CrashlyticsUtility.logException(anfe);
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + packageId)));
        }
    }
}

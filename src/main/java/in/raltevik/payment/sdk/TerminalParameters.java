/*
 * Keeps a terminal's settings and session data in one private SharedPreferences file named
 * terminal_parameters, behind a lazily created singleton. init must run before any other method,
 * because it is the only place mPrefs and mEditor are set. Plain values live under fixed keys, and
 * each setter writes through the one shared editor and commits synchronously. Transaction sets,
 * VAS sets and IIN lists are stored as Gson JSON strings and parsed back on read, and
 * checkIfTransactionisAllowed reads the same stored transaction-set JSON to map a numeric
 * transaction code to a permission key.
 */
package in.raltevik.payment.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TerminalParameters {
    private static TerminalParameters instance = null;
    private SharedPreferences mPrefs;
    private SharedPreferences.Editor mEditor;

    /**
     * Not synchronized; the first caller creates the instance, and later calls return it whether
     * or not init has run.
     */
    public static TerminalParameters getInstance() {
        if (instance == null) {
            instance = new TerminalParameters();
        }
        return instance;
    }

    /**
     * Calling init again rebinds both fields to the given context's preferences; the editor
     * created here is reused by every later write.
     */
    public void init(Context ctx) {
        mPrefs = ctx.getSharedPreferences("terminal_parameters", Context.MODE_PRIVATE);
        mEditor = mPrefs.edit();
    }

    /**
     * Missing strings come back as an empty string, so callers test for emptiness rather than
     * null; getMerchantName, getMacAddress and getMerchantTcc use other defaults.
     */
    public String getTerminalId() {
        return mPrefs.getString("terminalCpid", "");
    }

    public String getSecretKey() {
        return mPrefs.getString("secret_key", "");
    }

    public String getMid() {
        return mPrefs.getString("mid", "");
    }

    public String getTid() {
        return mPrefs.getString("tid", "");
    }

    public void setTid(String tid) {
        mEditor.putString("tid", tid);
        mEditor.commit();
    }

    public void setMid(String mid) {
        mEditor.putString("mid", mid);
        mEditor.commit();
    }

    public void setSecretKey(String secretKey) {
        mEditor.putString("secret_key", secretKey);
        mEditor.commit();
    }

    public void setTerminalId(String cpId) {
        mEditor.putString("terminalCpid", cpId);
        mEditor.commit();
    }


    public String getMerchantName() {
        return mPrefs.getString("merchant_name", "Merchant");
    }

    public void setMerchantName(String merchantName) {
        mEditor.putString("merchant_name", merchantName);
        mEditor.commit();
    }

    public void setLoginToken(String token) {
        mEditor.putString("token", token);
        mEditor.commit();
    }

    public String getLoginToken() {
        return mPrefs.getString("token", "");
    }

    /**
     * Boolean flags read false until their setter has been called.
     */
    public boolean getkeyExchangeCompleted() {
        return mPrefs.getBoolean("is_key_exchange_completed", false);
    }

    public void setKeyExchangeCompleted(boolean status) {
        mEditor.putBoolean("is_key_exchange_completed", status);
        mEditor.commit();
    }

    public boolean getFirstTimeLogin() {
        return mPrefs.getBoolean("is_first_login", false);
    }


    public void setFirstTimeLogin(boolean status) {
        mEditor.putBoolean("is_first_login", status);
        mEditor.commit();
    }

    public String getChangePasswordToken() {
        return mPrefs.getString("change_password_token", "");
    }

    public void setChangePasswordToken(String token) {
        mEditor.putString("change_password_token", token);
        mEditor.commit();
    }


    /**
     * Returns null when nothing is stored under txn_sets; otherwise Gson maps the stored JSON back
     * onto TransactionSets.
     */
    public ApiResponse.TransactionSets getTerminalTxnSets(){

        Gson gson = new Gson();
        ApiResponse.TransactionSets transactionSets = null;

        String txnSetsJson = mPrefs.getString("txn_sets", "");

        if (!TextUtils.isEmpty(txnSetsJson)) {
           transactionSets = gson.fromJson(txnSetsJson, ApiResponse.TransactionSets.class);
            return transactionSets;
        }else {
            return null;
        }
    }


    /**
     * Parses the raw txn_sets JSON and answers by key presence only, not by the value under the
     * key. An empty stored string makes the JSONObject constructor throw JSONException. Codes with
     * no branch, such as 12 or 21, return false, and 28 returns true without looking at the JSON.
     * Example: code 20 with a stored object holding a upi_sales key gives true.
     */
    public boolean checkIfTransactionisAllowed(int requestedTransaction) throws JSONException {

        String txnSetsJson = mPrefs.getString("txn_sets", "");

        JSONObject jsonObject = new JSONObject(txnSetsJson);
        boolean allowed = false;

        // Each branch tests one distinct code, so at most one assignment runs for any input.
        if (requestedTransaction == 0)
            allowed = jsonObject.has("pos_sales");

        if (requestedTransaction == 1)
            allowed = jsonObject.has("pos_cashpos");

        if (requestedTransaction == 2)
            allowed = jsonObject.has("pos_purchase_with_cashback");

        if (requestedTransaction == 3)
            allowed = jsonObject.has("pos_void");

        if (requestedTransaction == 4)
            allowed = jsonObject.has("pos_refund");

        if (requestedTransaction == 5)
            allowed = jsonObject.has("micro_atm_withdrawal");

        if (requestedTransaction == 6)
            allowed = jsonObject.has("pos_tip");

        if (requestedTransaction == 7)
            allowed = jsonObject.has("pos_preauth");

        if (requestedTransaction == 8)
            allowed = jsonObject.has("micro_atm_balance_enquiry");

        if (requestedTransaction == 9)
            allowed = jsonObject.has("micro_atm_balance_enquiry");

        if (requestedTransaction == 10)
            allowed = jsonObject.has("micro_atm_balance_enquiry");

        if (requestedTransaction == 11)
            allowed = jsonObject.has("pos_balance_enquiry_ncmc");

        if (requestedTransaction == 20)
            allowed = jsonObject.has("upi_sales");

        if (requestedTransaction == 22)
            allowed = jsonObject.has("aeps_balance_enquiry");

        if (requestedTransaction == 23)
            allowed = jsonObject.has("aeps_sales");

        if (requestedTransaction == 24)
            allowed = jsonObject.has("aeps_withdrawal");

        if (requestedTransaction == 25)
            allowed = jsonObject.has("aeps_mini_statement");

        if (requestedTransaction == 26)
            allowed = jsonObject.has("aeps_cash_deposit");

        if (requestedTransaction == 27)
            allowed = jsonObject.has("aeps_fund_transfer");

        if (requestedTransaction == 28)
            allowed = true;

        return allowed;
    }

    public String getMerchantAuthRRN() {
        return mPrefs.getString("auth_reference_no", "");
    }

    public void setMerchantAuthRRN(String rrn) {
        mEditor.putString("auth_reference_no", rrn);
        mEditor.commit();
    }

    /**
     * Defaults to null rather than an empty string; clearAll checks this value before restoring
     * it.
     */
    public String getMacAddress() {
        return mPrefs.getString("mac_address", null);
    }

    public void setMacAddress(String macAddress) {
        mEditor.putString("mac_address", macAddress);
        mEditor.commit();
    }


    public String getMerchantTcc() {
        return mPrefs.getString("merchant_tcc", "R");
    }

    public void setMerchantTcc(String tcc) {
        mEditor.putString("merchant_tcc", tcc);
        mEditor.commit();
    }

    public void clearAll() {
        // The MAC address is read before clearing and written back afterwards, so it survives a
        // full reset while every other key, tokens and flags included, is removed; a null or empty
        // MAC is not restored.
        String mac = getMacAddress();
        mEditor.clear().commit();
        if (!TextUtils.isEmpty(mac)) {
            setMacAddress(mac);
        }
    }

    /**
     * Returns null when no list is stored; the TypeToken gives Gson the generic List of IINFile
     * type, which a plain class literal could not carry.
     */
    public List<ApiResponse.IINFile> getIINSets() {

        Gson gson = new Gson();

        String iinSdkJson = mPrefs.getString("iin_sets", "");

        if (!TextUtils.isEmpty(iinSdkJson)) {
            System.out.println("SESSION_VAS_NOT_EMPTY_ ");
            List<ApiResponse.IINFile> iinFileList = gson.fromJson(iinSdkJson, new TypeToken<List<ApiResponse.IINFile>>() {
            }.getType());
            return iinFileList;
        }

        return null;
    }

    /**
     * Serialises the whole list, replacing any list stored before.
     */
    public void setIINSets(List<ApiResponse.IINFile> iinList){
        Gson gson = new Gson();
        String iinListJSON = gson.toJson(iinList);
        mEditor.putString("iin_sets", iinListJSON);
        mEditor.commit();
    }

    public String getRSAPrivateKey() {
        return mPrefs.getString("rsa_private_key", "");
    }

    public void setRSAPrivateKey(String key) {
        mEditor.putString("rsa_private_key", key);
        mEditor.commit();
    }

    public void setRSAPublicKey(String key) {
        mEditor.putString("rsa_public_key", key);
        mEditor.commit();
    }

    public boolean getIsMigrated() {
        return mPrefs.getBoolean("is_migrated", false);
    }

    public void setMigrated(boolean val) {
        mEditor.putBoolean("is_migrated", val);
        mEditor.commit();
    }

    public void setAepsKeyExchangeCompleted(boolean isAepsKeyExchangeCompleted) {
        mEditor.putBoolean("is_aeps_key_exchange_completed", isAepsKeyExchangeCompleted);
        mEditor.commit();
    }

    public boolean getAepsKeyExchangeCompleted() {
        return mPrefs.getBoolean("is_aeps_key_exchange_completed", false);
    }

    public void removeKey(String key) {
        mEditor.remove(key);
    }

    public String getMerchantPincode() {
        return mPrefs.getString("merchant_pincode", "");
    }

    public void setMerchantPincode(String pincode) {
        mEditor.putString("merchant_pincode", pincode);
        mEditor.commit();
    }

    public String getMerchantAddress() {
        return mPrefs.getString("merchant_address", "");
    }

    public void setMerchantAddress(String address) {
        mEditor.putString("merchant_address", address);
        mEditor.commit();
    }

    public void setAepsAuthenticated(boolean isAuthenticated) {
        mEditor.putBoolean("is_aeps_authenticated", isAuthenticated);
        mEditor.commit();
    }

    /**
     * Same pattern as getTerminalTxnSets under the vas key: null when unset, otherwise parsed with
     * Gson.
     */
    public ApiResponse.VasSets getTerminalVasSets(){

        Gson gson = new Gson();
        ApiResponse.VasSets vasSets = null;

        String vas = mPrefs.getString("vas", "");

        if (!TextUtils.isEmpty(vas)) {
            vasSets = gson.fromJson(vas, ApiResponse.VasSets.class);
            return vasSets;
        }

        return null;
    }

    public void setTerminalVasSets(ApiResponse.VasSets sets){
        Gson gson = new Gson();
        String jsonString = gson.toJson(sets);
        mEditor.putString("vas", jsonString);
        mEditor.commit();
    }

    /**
     * Stores the sets as JSON under txn_sets, which both getTerminalTxnSets and
     * checkIfTransactionisAllowed read, so permission checks follow the last sets saved here.
     */
    public void setTerminalTxnSets(ApiResponse.TransactionSets sets){

        Gson gson = new Gson();
        String jsonString = gson.toJson(sets);
        mEditor.putString("txn_sets", jsonString);
        mEditor.commit();
    }
}

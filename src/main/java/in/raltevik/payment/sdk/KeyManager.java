/*
 * Configures a payment terminal's EMV kernels and PIN-entry device through the vendor SDK's static
 * APIs. Card application (AID) records from a JSON array, taken from the AID.json asset or from a
 * supplied string, become contact EMV, paypass, paywave and RuPay application structs, and CAPK
 * records become EMV_CAPK structs that are handed to the kernels. The full load clears every
 * kernel list before adding entries. The key methods write keys and run DUKPT operations against
 * the device slots named by keyIndex and groupIndex. One shared instance is used, and
 * init(Context) must run before any method that reads assets, because mContext is what opens them.
 */
package in.raltevik.payment.sdk;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melmerio.vm20sdk.api.CommonApi;
import com.melmerio.vm20sdk.api.EmvApi;
import com.melmerio.vm20sdk.api.PaypassApi;
import com.melmerio.vm20sdk.api.PaywaveApi;
import com.melmerio.vm20sdk.api.PedApi;
import com.melmerio.vm20sdk.api.RupayApi;
import com.melmerio.vm20sdk.struct.EMV_APPLIST;
import com.melmerio.vm20sdk.struct.EMV_CAPK;
import com.melmerio.vm20sdk.struct.PAYPASS_APPLIST;
import com.melmerio.vm20sdk.struct.PAYWAVE_APPLIST;
import com.melmerio.vm20sdk.struct.RUPAY_APPLIST;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

import timber.log.Timber;

public class KeyManager {

    /**
     * Holds the simple class name; the logging calls below pass literal tags instead of reading
     * it.
     */
    String TAG = KeyManager.class.getSimpleName();
    /**
     * Lazily created shared instance. It is kept in a static field, so the context and slot
     * indexes set on it last for the whole process.
     */
    private static KeyManager instance;
    /**
     * Device key slot written by loadTlk and loadTmk, and used as the source key by loadIpek
     * before the DUKPT write.
     */
    private int keyIndex = 1;
    /**
     * DUKPT key group shared by loadIpek, the encrypt and decrypt calls, getKSN and increaseKSN.
     * It is public and mutable, so changing it moves every later DUKPT call to another group.
     */
    public int groupIndex = 1;
    /**
     * Null until init is called. Every asset-reading method passes it to Utils.getAssetsJson.
     */
    Context mContext;

    /**
     * Creates the instance on first call and returns that same object on every later call.
     */
    public static KeyManager getInstance() {
        if (instance == null) {
            instance = new KeyManager();
        }
        return instance;
    }

    /**
     * Builds one contact EMV application from a brand's common block and adds it to the EMV
     * kernel. The block must hold version_9F09, AID_9F06, TACDenial, TACOnline and TACDefault,
     * because each is read with get(...) and no has(...) check.
     */
    public void addCommonAidData(JsonObject commmon) {
        EMV_APPLIST stApp = new EMV_APPLIST();

        String version = commmon.get("version_9F09").getAsString();
        byte[] versionData = CommonConvert.ascStringToBCD(version);
        // Byte counts come from halving the hex string length. A 4-character version string gives
        // 2 bytes, and the same halving rule sets the AID length below.
        ByteUtils.memcpy(stApp.Version, versionData, (version.length() / 2));

        String appId = commmon.get("AID_9F06").getAsString();
        byte[] appIdData = CommonConvert.ascStringToBCD(appId);
        ByteUtils.memcpy(stApp.AID, appIdData, (appId.length() / 2));
        // A 14-character AID string gives AidLen 7. The kernel reads only that many bytes of the
        // AID field.
        stApp.AidLen = (byte) (appId.length() / 2);

        String tacDenial = commmon.get("TACDenial").getAsString();
        byte[] tacDenialData = CommonConvert.ascStringToBCD(tacDenial);
        // The TAC values are copied without an explicit length, unlike the version and AID above.
        ByteUtils.memcpy(stApp.TACDenial, tacDenialData);

        String tacOnline = commmon.get("TACOnline").getAsString();
        byte[] tacOnlineData = CommonConvert.ascStringToBCD(tacOnline);
        ByteUtils.memcpy(stApp.TACOnline, tacOnlineData);

        String tacDefault = commmon.get("TACDefault").getAsString();
        byte[] tacDefaultData = CommonConvert.ascStringToBCD(tacDefault);
        ByteUtils.memcpy(stApp.TACDefault, tacDefaultData);
        // Floor limit checking is switched on with a limit of zero for every contact application,
        // whatever the JSON holds.
        stApp.FloorLimitCheck = 1;
        stApp.FloorLimit = 0;

        // The add call's return value is not checked, so a rejected application goes unnoticed.
        EmvApi.EMV_AddApp_Api(stApp);
    }

    /**
     * Reads AID.json again and adds a paypass application for each MasterCard paypass entry whose
     * transType string equals the argument. For example, with "00", only entries whose transType
     * is "00" are added. Nothing is cleared first, so calling this after loadAids adds to the
     * paypass list that loadAids left.
     */
    public void addPaypassAidData(String transType) {
        String AidJson = Utils.getAssetsJson("AID.json", mContext);
        Gson gson = new Gson();
        JsonArray aidData = gson.fromJson(AidJson, JsonArray.class);
        // An empty array skips the loop. Gson returns null for empty input, so that case fails at
        // this size call.
        if (aidData.size() > 0) {
            for (int i = 0; i < aidData.size(); i++) {
                JsonObject cardAid = aidData.get(i).getAsJsonObject();
                if (cardAid.has("MasterCard")) {
                    JsonObject MasterCardData = cardAid.get("MasterCard").getAsJsonObject();
                    // The common block is read without a has check, so any MasterCard entry needs
                    // one even when it has no paypass array.
                    JsonObject commmon = MasterCardData.get("common").getAsJsonObject();
                    if (MasterCardData.has("paypass")) {
                        JsonArray paypass = MasterCardData.getAsJsonArray("paypass");
                        for (int j = 0; j < paypass.size(); j++) {
                            JsonObject paypassObj = paypass.get(j).getAsJsonObject();
                            if (paypassObj.has("transType")) {
                                // Entries without transType are skipped silently, and the match is
                                // an exact, case-sensitive string compare.
                                if (paypassObj.get("transType").getAsString().equals(transType)) {
                                    PAYPASS_APPLIST stMasterCardApp = new PAYPASS_APPLIST();

                                    String appId = commmon.get("AID_9F06").getAsString();
                                    byte[] appIdData = CommonConvert.ascStringToBCD(appId);
                                    ByteUtils.memcpy(stMasterCardApp.AID, appIdData, (appId.length() / 2));
                                    stMasterCardApp.AidLen = (byte) (appId.length() / 2);
                                    String tacDenial = paypassObj.get("CLTACDenial_DF8121").getAsString();
                                    byte[] tacDenialData = CommonConvert.ascStringToBCD(tacDenial);
                                    ByteUtils.memcpy(stMasterCardApp.TACDenial, tacDenialData);
                                    String tacOnline = paypassObj.get("CLTACOnline_DF8122").getAsString();
                                    byte[] tacOnlineData = CommonConvert.ascStringToBCD(tacOnline);
                                    ByteUtils.memcpy(stMasterCardApp.TACOnline, tacOnlineData);
                                    String tacDefault = paypassObj.get("ClTACDefault_DF8120").getAsString();
                                    byte[] tacDefaultData = CommonConvert.ascStringToBCD(tacDefault);
                                    ByteUtils.memcpy(stMasterCardApp.TACDefault, tacDefaultData);

                                    // Only the first byte of the decoded hex is kept. A value of
                                    // "A0B0" therefore stores just the byte from "A0", and the
                                    // same holds for the two CVM capability fields below.
                                    byte[] bTmp = Utils.hexString2Bytes(paypassObj.get("kernelConfig_DF811B").getAsString());
                                    stMasterCardApp.KernelConfig = bTmp[0];

                                    // The amount limits are read as JSON integers and stored as
                                    // they are, with no scaling.
                                    stMasterCardApp.CVMLimit = paypassObj.get("CLCVMLimit").getAsInt();
                                    bTmp = Utils.hexString2Bytes(paypassObj.get("cardDataInputCap_DF8117").getAsString());
                                    stMasterCardApp.CVMCapabilityCVM = bTmp[0];
                                    bTmp = Utils.hexString2Bytes(paypassObj.get("chipCVMCapNoCVM_DF8119").getAsString());
                                    stMasterCardApp.CVMCapabilityNoCVM = bTmp[0];

                                    String riskManagementData = commmon.get("riskManagementData_9F1D").getAsString();
                                    byte[] riskManagementDataData = CommonConvert.ascStringToBCD(riskManagementData);
                                    ByteUtils.memcpy(stMasterCardApp.RiskManData, riskManagementDataData, (riskManagementData.length() / 2));
                                    // The limit from the CDCVM key goes into TransLimitODCVM, and
                                    // the one from the NoCDCVM key goes into TransLimitNoODCVM.
                                    stMasterCardApp.TransLimitODCVM = paypassObj.get("CLTransLimitCDCVM_DF8125").getAsInt();
                                    stMasterCardApp.TransLimitNoODCVM = paypassObj.get("CLTransLimitNoCDCVM_DF8124").getAsInt();
                                    // The kernel ID is fixed at 2 for every paypass entry added
                                    // here.
                                    stMasterCardApp.KernelID = 2;
                                    stMasterCardApp.FloorLimit = paypassObj.get("CLFloorLimit").getAsInt();

                                    String version = commmon.get("version_9F09").getAsString();
                                    byte[] versionData = CommonConvert.ascStringToBCD(version);
                                    ByteUtils.memcpy(stMasterCardApp.Version, versionData, (version.length() / 2));
                                    // One struct is created and added per matching entry. Several
                                    // entries with the same transType under one AID add several
                                    // applications.
                                    PaypassApi.PayPass_AddApp_Api(stMasterCardApp);
                                }

                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Builds a paywave application from a Visa paywave block and the AID from its common block.
     * The enable flags are JSON integers narrowed to bytes, so a value like 256 would store as 0.
     */
    public void addPaywaveAidData(JsonObject paywaveObj, JsonObject commmon) {
        PAYWAVE_APPLIST stVisaApp = new PAYWAVE_APPLIST();
        stVisaApp.SelFlag = 0;
        stVisaApp.bStatusCheck = (byte) paywaveObj.get("enableStatusCheck").getAsInt();
        stVisaApp.bZeroAmtCheck = (byte) paywaveObj.get("enableAmountZeroOption").getAsInt();
        stVisaApp.ZeroAmtCheckOpt = (byte) paywaveObj.get("amountZeroOption").getAsInt();
        stVisaApp.bTransLimitCheck = (byte) paywaveObj.get("enableTransLimit").getAsInt();
        stVisaApp.bCVMLimitCheck = (byte) paywaveObj.get("enableCVMLimit").getAsInt();
        stVisaApp.bFloorLimitCheck = (byte) paywaveObj.get("enableFloorLimit").getAsInt();
        // A floor limit is always marked present. CLFloorLimit fills both FloorLimit and
        // TermFloorLimit below.
        stVisaApp.bHasFloorLimit = 1;
        stVisaApp.TransLimit = paywaveObj.get("CLTransLimit").getAsInt();
        stVisaApp.CVMLimit = paywaveObj.get("CLCVMLimit").getAsInt();
        stVisaApp.FloorLimit = paywaveObj.get("CLFloorLimit").getAsInt();
        stVisaApp.TermFloorLimit = paywaveObj.get("CLFloorLimit").getAsInt();
        String appId = commmon.get("AID_9F06").getAsString();
        byte[] appIdData = CommonConvert.ascStringToBCD(appId);
        ByteUtils.memcpy(stVisaApp.AID, appIdData, (appId.length() / 2));
        stVisaApp.AidLen = (byte) (appId.length() / 2);

        String TTQ = paywaveObj.get("TTQ_9F66").getAsString();
        byte[] TTQData = CommonConvert.ascStringToBCD(TTQ);
        // The TTQ copy length comes from halving its hex length, so an 8-character TTQ copies 4
        // bytes.
        ByteUtils.memcpy(stVisaApp.TTQ, TTQData, (TTQ.length() / 2));

        PaywaveApi.PayWave_AddApp_Api(stVisaApp);
    }

    /**
     * Builds a RuPay contactless application. The CVM, floor and transaction limit checks are
     * always enabled. The limits come from the contactless block, while the AID and version come
     * from the common block.
     */
    public void addQsparcContactlessAidData(JsonObject contactlessObj, JsonObject commmon, String transType) {
        RUPAY_APPLIST rupayAid = new RUPAY_APPLIST();
        rupayAid.SelFlag = 0;

        rupayAid.ulCLCvmLimit = contactlessObj.get("CLCVMLimit").getAsInt();
        rupayAid.ulCLTransLimit = contactlessObj.get("CLTransLimit").getAsInt();
        // When transType is "29", the floor limit is forced to zero. loadAids passes "00", so the
        // JSON CLFloorLimit is used there.
        if ("29".equals(transType)) {
            rupayAid.FloorLimit = 0;
        } else {
            rupayAid.FloorLimit = contactlessObj.get("CLFloorLimit").getAsInt();
        }
        rupayAid.ucCLCvmlmtChk = 1;
        rupayAid.ucCLFllmtChk = 1;
        rupayAid.ucCLTlmtChk = 1;

        String appId = commmon.get("AID_9F06").getAsString();
        byte[] appIdData = CommonConvert.ascStringToBCD(appId);
        ByteUtils.memcpy(rupayAid.AID, appIdData, (appId.length() / 2));
        rupayAid.AidLen = (byte) (appId.length() / 2);

        String version = commmon.get("version_9F09").getAsString();
        byte[] versionData = CommonConvert.ascStringToBCD(version);
        ByteUtils.memcpy(rupayAid.Version, versionData, (version.length() / 2));

        String tacDenial = contactlessObj.get("TACDenial").getAsString();
        byte[] tacDenialData = CommonConvert.ascStringToBCD(tacDenial);
        ByteUtils.memcpy(rupayAid.TACDenial, tacDenialData);

        String tacOnline = contactlessObj.get("TACOnline").getAsString();
        byte[] tacOnlineData = CommonConvert.ascStringToBCD(tacOnline);
        ByteUtils.memcpy(rupayAid.TACOnline, tacOnlineData);

        String tacDefault = contactlessObj.get("TACDefault").getAsString();
        byte[] tacDefaultData = CommonConvert.ascStringToBCD(tacDefault);
        ByteUtils.memcpy(rupayAid.TACDefault, tacDefaultData);
        // The result code is only logged. Nothing is returned to the caller.
        int ret = RupayApi.RUPAY_AddApp_Api(rupayAid);
        Timber.i("RUPAY_AddApp_Api ret: " + ret);

    }

    /**
     * Re-reads AID.json and adds the RuPay contactless application for the given transType,
     * without clearing the RuPay list. Only entries holding both common and contactLess blocks are
     * used.
     */
    public void addRupayAidData(String transType) {

        String AidJson = Utils.getAssetsJson("AID.json", mContext);
        Gson gson = new Gson();
        JsonArray aidData = gson.fromJson(AidJson, JsonArray.class);
        if (aidData.size() > 0) {
            for (int i = 0; i < aidData.size(); i++) {
                JsonObject cardAid = aidData.get(i).getAsJsonObject();

                if (cardAid.has("RuPay")) {
                    JsonObject rupayAidData = cardAid.get("RuPay").getAsJsonObject();
                    if (rupayAidData.has("common")) {
                        JsonObject commmon = rupayAidData.get("common").getAsJsonObject();
                        if (rupayAidData.has("contactLess")) {
                            JsonObject contactless = rupayAidData.get("contactLess").getAsJsonObject();
                            addQsparcContactlessAidData(contactless, commmon, transType);
                        }

                    }
                }
            }
        }
    }

    /**
     * Runs a DUKPT triple-DES call on the hex input, using groupIndex, a zero eight-byte array and
     * mode flag 0. The output buffer is the same length as the input, and the ten-byte KSN buffer
     * filled by the call is thrown away. The return code is not checked, so on failure the caller
     * gets whatever the buffer holds.
     */
    public byte[] getDecryptedData(String pinblock) {
        byte[] RealPinBlock = Utils.hexString2Bytes(pinblock);
        byte[] pszIni = new byte[8];

        byte[] pszKsn = new byte[10];
        byte[] pszOut = new byte[RealPinBlock.length];
        PedApi.PedDukptTdes_Api(groupIndex, 2, 0, pszIni, RealPinBlock, RealPinBlock.length, 0, pszOut, pszKsn);

        return pszOut;
    }

    public byte[] getEncryptedData(String inData) {

        byte[] pinBlock = Utils.hexString2Bytes(inData);
        // The input is padded before the call, so the output length follows the padded length
        // rather than the raw hex length.
        pinBlock = Utils.padData(pinBlock);
        byte[] pszIni = new byte[8];
        byte[] pszKsn = new byte[10];
        byte[] pszOut = new byte[pinBlock.length];
        // This call differs from the one in getDecryptedData only in the flag passed as 1 instead
        // of 0.
        PedApi.PedDukptTdes_Api(groupIndex, 2, 0, pszIni, pinBlock, pinBlock.length, 1, pszOut, pszKsn);

        return pszOut;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    /**
     * Reads the current KSN for groupIndex into a ten-byte buffer. The return code is ignored, so
     * a failed read returns the zero-filled buffer.
     */
    public byte[] getKSN() {
        byte[] pszKsn = new byte[10];
        PedApi.PedGetDukptKSN_Api(groupIndex, pszKsn);
        return pszKsn;
    }

    public String getKin() {
        return "E010123167C7AD2";
    }

    /**
     * Returns false whatever the device holds. The same is true of the three checks below.
     */
    public boolean isIpekLoaded() {
        return false;
    }

    public boolean isKeyLoaded(int i) {
        return false;
    }

    public boolean isMainKeyLoaded() {
        return false;
    }

    public boolean isTmkLoaded() {
        return false;
    }

    /**
     * Moves the DUKPT counter for groupIndex forward. A zero return means success, and any other
     * code is only logged, so callers cannot tell whether it worked.
     */
    public void increaseKSN() {
        Timber.i("KeyManager %s", "Increase KSN");

        int ret = PedApi.PedDukptIncreaseKsn_Api(groupIndex);
        if (ret == 0) {
            Timber.i("KeyManager %s", "Increase KSN SUCCESS");
        } else {
            Timber.i("KeyManager %s", "Increase KSN Fail" + ret);
        }
    }


    /**
     * Must run before any asset-reading method. Otherwise getAssetsJson receives a null context.
     */
    public void init(Context context) {
        mContext = context;
    }

    /**
     * Replaces all application lists from a JSON array. Each element is handled as the first
     * matching brand in the order MasterCard, Visa, RuPay, OtherBrand, so an element holding two
     * brand keys loads only the first. MasterCard entries get only their contact application here,
     * and paypass entries come from addPaypassAidData.
     */
    public void loadAids(String AidJson) {
        // All four kernel lists are cleared first, so entries from an earlier load never mix with
        // the new ones.
        EmvApi.EMV_ClearApp_Api();
        PaywaveApi.PayWave_ClearApp_Api();
        PaypassApi.PayPass_ClearApp_Api();
        RupayApi.RUPAY_ClearApp_Api();

        Gson gson = new Gson();
        JsonArray aidData = gson.fromJson(AidJson, JsonArray.class);
        if (aidData.size() > 0) {
            for (int i = 0; i < aidData.size(); i++) {
                JsonObject cardAid = aidData.get(i).getAsJsonObject();
                if (cardAid.has("MasterCard")) {
                    JsonObject mastercardAidData = cardAid.get("MasterCard").getAsJsonObject();
                    if (mastercardAidData.has("common")) {
                        JsonObject commmon = mastercardAidData.get("common").getAsJsonObject();
                        addCommonAidData(commmon);
                    }

                } else if (cardAid.has("Visa")) {
                    JsonObject visaAidData = cardAid.get("Visa").getAsJsonObject();
                    if (visaAidData.has("common")) {
                        JsonObject commmon = visaAidData.get("common").getAsJsonObject();
                        addCommonAidData(commmon);
                        if (visaAidData.has("paywave")) {
                            JsonObject paywaveObj = visaAidData.get("paywave").getAsJsonObject();
                            addPaywaveAidData(paywaveObj, commmon);
                        }
                    }
                } else if (cardAid.has("RuPay")) {
                    JsonObject rupayAidData = cardAid.get("RuPay").getAsJsonObject();
                    if (rupayAidData.has("common")) {
                        JsonObject commmon = rupayAidData.get("common").getAsJsonObject();
                        addCommonAidData(commmon);
                        if (rupayAidData.has("contactLess")) {
                            JsonObject rupayContactless = rupayAidData.get("contactLess").getAsJsonObject();
                            // The contactless RuPay application is added with transType "00", so
                            // the JSON floor limit applies.
                            addQsparcContactlessAidData(rupayContactless, commmon, "00");
                        }

                    }
                } else if (cardAid.has("OtherBrand")) {
                    JsonObject otherCardAidData = cardAid.get("OtherBrand").getAsJsonObject();
                    if (otherCardAidData.has("common")) {
                        JsonObject commmon = otherCardAidData.get("common").getAsJsonObject();
                        addCommonAidData(commmon);
                    }
                }
            }
        }
    }

    /**
     * Needs init first. It reloads every application list from the bundled asset.
     */
    public void loadAidsFromFile() {
        String AidJson = Utils.getAssetsJson("AID.json", mContext);
        loadAids(AidJson);
    }

    /**
     * Clears all CAPKs, then adds one per array element. The RID, modulus and check value come
     * from hex strings. The index, hash algorithm, key algorithm and exponent length each keep
     * only the first decoded byte.
     */
    public void loadCapks(String CapkJosn) {
        CommonApi.Common_ClearCapk_Api();
        Gson gson = new Gson();
        JsonArray capkData = gson.fromJson(CapkJosn, JsonArray.class);
        if (capkData.size() > 0) {
            for (int i = 0; i < capkData.size(); i++) {
                Gson gsonCapk = new Gson();
                // Each element is converted to a JsonObject through a fresh Gson instance. A
                // non-object element makes this conversion fail.
                JsonObject capkObj = gsonCapk.fromJson(capkData.get(i), JsonObject.class);

                EMV_CAPK emvCapk = new EMV_CAPK();

                String publicKeyRid = capkObj.get("RID").getAsString();
                byte[] publicKeyRidData = CommonConvert.ascStringToBCD(publicKeyRid);
                ByteUtils.memcpy(emvCapk.RID, publicKeyRidData, (publicKeyRid.length() / 2));
                byte[] publicKeyIndex = Utils.hexString2Bytes(capkObj.get("publicKeyIndex").getAsString());
                emvCapk.KeyID = publicKeyIndex[0];
                byte[] publicKeyHashAlgorithm = Utils.hexString2Bytes(capkObj.get("publicKeyHashAlgorithm").getAsString());
                emvCapk.HashInd = publicKeyHashAlgorithm[0];
                byte[] PublicKeyAlgorithm = Utils.hexString2Bytes(capkObj.get("PublicKeyAlgorithm").getAsString());
                emvCapk.ArithInd = PublicKeyAlgorithm[0];

                String publicKeyExponent = capkObj.get("publicKeyExponent").getAsString();
                byte[] publicKeyExponentData = CommonConvert.ascStringToBCD(publicKeyExponent);
                // The exponent and expiry date always copy three bytes. The exponent's real length
                // comes from the separate publicKeyExponentLength field, not from the string.
                ByteUtils.memcpy(emvCapk.Exponent, publicKeyExponentData, 3);
                byte[] PublicKeyExpLen = Utils.hexString2Bytes(capkObj.get("publicKeyExponentLength").getAsString());
                emvCapk.ExponentLen = PublicKeyExpLen[0];

                String publicKeyExpiredDate = capkObj.get("publicKeyExpiredDate").getAsString();
                byte[] publicKeyExpiredDateData = CommonConvert.ascStringToBCD(publicKeyExpiredDate);
                ByteUtils.memcpy(emvCapk.ExpDate, publicKeyExpiredDateData, 3);
                String publicKeyModulus = capkObj.get("publicKeyModulus").getAsString();
                byte[] publicKeyModulusData = CommonConvert.ascStringToBCD(publicKeyModulus);
                ByteUtils.memcpy(emvCapk.Modul, publicKeyModulusData, (publicKeyModulus.length() / 2));
                // The modulus length is cast to byte. A 496-character modulus gives 248, which is
                // stored as the byte value -8.
                emvCapk.ModulLen = (byte) (publicKeyModulus.length() / 2);

                String checkValue = capkObj.get("checkValue").getAsString();
                byte[] checkValueData = CommonConvert.ascStringToBCD(checkValue);
                ByteUtils.memcpy(emvCapk.CheckSum, checkValueData);

                CommonApi.Common_AddCapk_Api(emvCapk);
            }
        }
    }

    /**
     * The asset is chosen by the production flag: CAPK_prod.json when it is set, CAPK.json
     * otherwise.
     */
    public void loadCapksFromFile() {
        String CapkJosn;
        if (RaltevikPaymentConstants.getInstance().IS_PRODUCTION) {
            CapkJosn = Utils.getAssetsJson("CAPK_prod.json", mContext);
        } else {
            CapkJosn = Utils.getAssetsJson("CAPK.json", mContext);
        }
        loadCapks(CapkJosn);
    }

    /**
     * Loads AIDs and then CAPKs from the assets, and returns 0 in every case. Parse failures
     * surface as exceptions, not through this value.
     */
    public int loadCardParametersFromFile() {
        loadAidsFromFile();
        loadCapksFromFile();
        return 0;
    }

    /**
     * Same order as the file load, but from strings supplied by the caller. Each string must be a
     * JSON array.
     */
    public void loadCardParametersOnline(String aidData, String capkData) {

        loadAids(aidData);
        loadCapks(capkData);
    }

    /**
     * The incoming key is first put through PEDDes_Api under the keyIndex slot, producing 16 bytes
     * in tik. Only when that returns 0 is tik written with the KSN into groupIndex. Returns true
     * only if both calls return 0.
     */
    public boolean loadIpek(String ipek, String ipekKcv, String ksn) {
        byte[] IpekData = Utils.hexString2Bytes(ipek);
        byte[] KsnData = Utils.hexString2Bytes(ksn);
        byte[] tik = new byte[16];
        int ret = PedApi.PEDDes_Api(keyIndex, 131, 2, IpekData, IpekData.length, tik);
        if (ret == 0) {
            ret = PedApi.PedDukptWriteTIK_Api(groupIndex, 0, 16, tik, KsnData, 0);
        }

        // If the first call fails, its code is what gets tested here, and the write is never
        // attempted.
        return ret == 0;

    }

    /**
     * Writes the key bytes as a master key into the keyIndex slot and returns true on a zero
     * result. The checksum argument is not read.
     */
    public boolean loadTlk(byte[] tlkData, byte[] tlkChecksum) {
        int ret = PedApi.PEDWriteMKey_Api(keyIndex, 3, tlkData);
        return ret == 0;
    }

    /**
     * Writes the decoded hex as a working key, with keyIndex given as both of the first two
     * arguments. The KCV argument is not read.
     */
    public boolean loadTmk(String tmk, String tmkKcv) {
        byte[] TmkData = Utils.hexString2Bytes(tmk);
        int ret = PedApi.PEDWriteWKey_Api(keyIndex, keyIndex, 131, TmkData);
        return ret == 0;
    }

    /**
     * Returns null for any slot number.
     */
    public byte[] getKeyKcv(int i) {
        return null;
    }

    public void removeKeys() {

    }


}

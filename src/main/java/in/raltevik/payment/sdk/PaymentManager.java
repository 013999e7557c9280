/*
 * Runs card-present payments on a terminal by driving the device SDK's card, EMV,
 * contactless-kernel, PIN-pad and display APIs, and reports every outcome to a
 * TransactionListener. startTransaction resets the session and starts ReadCardThread, which waits
 * for a card and routes it to ProcICCTrans for contact cards or ProcPICCTrans for contactless
 * ones. ProcPICCTrans picks the PayPass, PayWave or RuPay path. After a successful read,
 * processTransaction blocks while the host exchange runs. Contact and RuPay contactless cards then
 * go through EMVICCOnlineTransComplete before completion or reversal. The steps share state
 * through the inherited transactionSession, transactionType, cardType and listener fields, and
 * through the device kernel's TLV store, so the calls must run in that order.
 */
package in.raltevik.payment.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.payneteasy.tlv.BerTag;
import com.payneteasy.tlv.BerTlv;
import com.payneteasy.tlv.BerTlvBuilder;
import com.payneteasy.tlv.BerTlvParser;
import com.payneteasy.tlv.BerTlvs;
import com.payneteasy.tlv.HexUtil;
import com.melmerio.vm20sdk.api.CardApi;
import com.melmerio.vm20sdk.api.CommonApi;
import com.melmerio.vm20sdk.api.EmvApi;
import com.melmerio.vm20sdk.api.IcApi;
import com.melmerio.vm20sdk.api.LcdApi;
import com.melmerio.vm20sdk.api.MagCardApi;
import com.melmerio.vm20sdk.api.PaypassApi;
import com.melmerio.vm20sdk.api.PaywaveApi;
import com.melmerio.vm20sdk.api.PedApi;
import com.melmerio.vm20sdk.api.PiccApi;
import com.melmerio.vm20sdk.api.RupayApi;
import com.melmerio.vm20sdk.api.SystemApi;
import com.melmerio.vm20sdk.constants.Content;
import com.melmerio.vm20sdk.struct.COMMON_PPSE_STATUS;
import com.melmerio.vm20sdk.struct.COMMON_TERMINAL_PARAM;
import com.melmerio.vm20sdk.struct.DateUser;
import com.melmerio.vm20sdk.struct.EMV_TERM_PARAM;
import com.melmerio.vm20sdk.struct.PAYPASS_TERM_PARAM;
import com.melmerio.vm20sdk.struct.RUPAY_TERM_PARAM;
import com.melmerio.vm20sdk.struct.TimeUser;
import com.melmerio.vm20sdk.utils.ByteUtils;
import com.melmerio.vm20sdk.utils.CommonConvert;

import in.raltevik.payment.sdk.aeps.TerminalKeyParameters;
import in.raltevik.payment.sdk.utils.ChallengeClass;

import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import timber.log.Timber;

/**
 * Single shared manager for the device payment flow; initSdk must succeed before a transaction,
 * and startTransaction creates the per-transaction session that every other method here reads and
 * writes.
 */
public class PaymentManager extends CommonPaymentManager {

    /**
     * Lazily created on the first getInstance call and then returned to every later caller.
     */
    private static PaymentManager instance;

    /**
     * Worker that waits for a card and runs the whole transaction; a new one is started on each
     * startTransaction.
     */
    private ReadCardThread mReadCardThread;
    /**
     * Failure text sent to the listener; startTransaction resets it, and the read, PIN and outcome
     * steps overwrite it with more specific messages.
     */
    String errorMsg = "Transaction Failed!";
    /**
     * MAC address sent to the device in initSdk; filled from TerminalParameters by initDevice or
     * set through setMacAddress.
     */
    String macAddress;
    /**
     * Renders nlenBuf bytes from offset as uppercase hex, two characters per byte, so {0x12, 0xAB}
     * gives "12AB"; BCD-packed card data therefore comes out as its digits plus any D or F
     * nibbles.
     */
    public static String Bcd2Asc(byte[] bBuf, int offset, int nlenBuf) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < nlenBuf; i++) {
            int v = bBuf[i + offset] & 0xff;
            sb.append(String.format("%02X",v));
        }
        return sb.toString();
    }


    /**
     * Creates the instance on the first call only; later calls return the same object.
     */
    public static PaymentManager getInstance() {
        if (instance == null) {
            instance = new PaymentManager();
        }

        return instance;
    }


    /**
     * Sends the host's answer to the card kernel to finish an online contact or RuPay contactless
     * transaction, and returns the kernel's completion code. EMV_Complete_Api is passed 0 when the
     * host approved and 3 otherwise.
     */
    public int EMVICCOnlineTransComplete() {
        int onlineresult = 0;
        // Default response code bytes, used when the session has no host response code.
        byte[] dataElement39 = new byte[]{0x30, 0x30}; //2 byte
        byte[] iAuthData = new byte[16];
        // Placeholder script buffer, sized for the case where the host sent no scripts; the script
        // length passed alongside it stays 0.
        byte[] IccScript = new byte[2 * 200];
        int iAuthDataLen = 0;

        if (!transactionSession.isHostApproved) {
            onlineresult = 3;
        }

        byte[] authCodeBuff = new byte[6];
        int authCodeLen = 0;

        // The approval code is held as hex text and is passed to the kernel as raw bytes, with its
        // real length.
        if (transactionSession.approvalCode != null) {
            String hexCode = transactionSession.approvalCode;
            authCodeBuff = Utils.hexString2Bytes(hexCode);
            authCodeLen = authCodeBuff.length;
        }

        // The response code is ASCII, such as "00", so it becomes hex "3030" and then the two
        // bytes {0x30, 0x30}.
        if (transactionSession.responseCode != null) {
            Timber.i(TAG + "DE39: " + transactionSession.responseCode);
            String value39HexCode = Utils.asciiToHex(transactionSession.responseCode);
            dataElement39 = Utils.hexString2Bytes(value39HexCode);
        }


        int iccScriptLen = 0;

        // The host's issuer data arrives as one hex TLV string holding tag 91 and any 71 and 72
        // script templates; each part is pulled out separately for the kernel.
        if (transactionSession.issuerScripts != null) {
            String Iccscript = transactionSession.issuerScripts;
            byte[] data = HexUtil.parseHex(Iccscript);

            BerTlvParser parser = new BerTlvParser();
            BerTlvs tlvs = parser.parse(data, 0, data.length);

            BerTlv Tag91data = tlvs.find(new BerTag(0x91));

            // Tag 91 carries the issuer authentication data, and its value bytes go to the kernel
            // unchanged.
            if (Tag91data != null) {
                BerTlv tlv9f53 = Tag91data;
                iAuthData = tlv9f53.getBytesValue();
                Timber.i(TAG + "IAuthData value:" + tlv9f53.getHexValue());
                iAuthDataLen = iAuthData.length;
            } else if ((transactionSession.network.equals("master") || transactionSession.network.equals("rupay")) && transactionSession.isHostApproved) {
                iAuthDataLen = 10;
            } else {
                iAuthData = new byte[0];
                iAuthDataLen = 0;
            }

            BerTlvBuilder builder = new BerTlvBuilder();

            BerTlv data71 = tlvs.find(new BerTag(0x71));
            BerTlv data72 = tlvs.find(new BerTag(0x72));

            // Each script template is rebuilt from its parsed children, keeping only tag and value
            // pairs, and wrapped again under its own tag 71 or 72.
            if (data71 != null) {

                List<BerTlv> tlvsData71 = data71.getValues();

                BerTlvBuilder builder1 = new BerTlvBuilder();

                for (int i = 0; i < tlvsData71.size(); i++) {
                    BerTlv currentData = tlvsData71.get(i);

                    builder1.addBytes(currentData.getTag(), currentData.getBytesValue());
                }

                builder.addBytes(new BerTag(0x71), builder1.buildArray());
            }

            if (data72 != null) {
                List<BerTlv> tlvsData72 = data72.getValues();

                BerTlvBuilder builder1 = new BerTlvBuilder();

                for (int i = 0; i < tlvsData72.size(); i++) {
                    BerTlv currentData = tlvsData72.get(i);

                    builder1.addBytes(currentData.getTag(), currentData.getBytesValue());
                }

                builder.addBytes(new BerTag(0x72), builder1.buildArray());
            }

            // The 71 template comes before the 72 template in the script block, and an empty
            // builder yields a zero-length script.
            byte[] buildData = builder.buildArray();
            IccScript = new byte[buildData.length];
            System.arraycopy(buildData, 0, IccScript, 0, buildData.length);

            iccScriptLen = buildData.length;

            Timber.i(TAG + "Issuer Scripts: " + Utils.bytes2HexString(IccScript));
            Timber.i(TAG + "Issuer Scripts Length: " + (buildData.length));
        }


        Timber.i(TAG + "onlineResult: " + onlineresult);
        Timber.i(TAG + "RspCode: " + Utils.bytes2HexString(dataElement39));
        Timber.i(TAG + "AuthCode: " + Utils.bytes2HexString(authCodeBuff));
        Timber.i(TAG + "AuthCodeLen: " + authCodeLen);
        Timber.i(TAG + "IAuthData: " + Utils.bytes2HexString(iAuthData));
        Timber.i(TAG + "IAuthDataLen: " + iAuthDataLen);
        Timber.i(TAG + "Script: " + Utils.bytes2HexString(IccScript));
        Timber.i(TAG + "ScriptLen: " + iccScriptLen);

        String topupData = Utils.bytes2HexString(iAuthData);

        // Balance-update transactions read the new balance from the last 12 hex characters of the
        // issuer data as decimal minor units, so "...000000012345" gives 12345 / 100 = 123.45.
        // That tail must have at least 12 characters and only decimal digits.
        if (transactionType == 10) {
            String topupValue = topupData.substring(topupData.length() - 12);
            BigInteger bigIntegerAmount = new BigInteger(topupValue);
            transactionSession.topupAmount = bigIntegerAmount.doubleValue() / 100;
        }

        int ret = 0;
        // RuPay contactless cards take their own completion path, which may need the card tapped a
        // second time to deliver the host response.
        if (transactionSession.isRupayQsparcContactless && (int) transactionSession.cardType == 2) {

            // Returns 1 when the card must be tapped again; any other value is returned unchanged
            // and RUPAY_Complete_Api is not called.
            ret = RupayApi.RUPAY_chkIf2ndTap_Api(iccScriptLen, iAuthDataLen, iAuthData);

            // 1: the card asks for a second tap
            if (ret == 1) {
                // The reader is closed before the listener prompts for the tap; secondTapCardRead
                // opens it again and blocks until a tap or its timeout.
                PiccApi.PiccClose_Api();
                mTransactionListener.onSecondTapRequest();
                byte secondTapResponse = (byte) secondTapCardRead();

                ret = RupayApi.RUPAY_Complete_Api(secondTapResponse, dataElement39, authCodeBuff, authCodeLen, iAuthData, iAuthDataLen, IccScript, iccScriptLen);
                Timber.i(TAG + "RUPAY_Complete_Api ret:" + ret);
            }
        } else {
            ret = EmvApi.EMV_Complete_Api((byte) onlineresult, dataElement39, authCodeBuff, authCodeLen, iAuthData, iAuthDataLen, IccScript, iccScriptLen);
            Timber.i(TAG + "EMV_Complete_Api ret:" + ret);
        }

        // Script results are only fetched when scripts were actually passed to the kernel, so
        // SaveScriptResult is skipped for script-free responses.
        if (iccScriptLen != 0) {
            SaveScriptResult();
        }
        return ret;
    }


    /**
     * Runs the contact EMV flow up to terminal action analysis. It powers the card, sets amounts
     * and parameters, selects and reads the application, then reads the PAN and sends
     * onCardDetected. After that come cardholder verification, risk management and TAA. It returns
     * 0 to go online, -2 for power-on, fallback or PAN failures, and otherwise the first failing
     * kernel code.
     */
    public int ProcICCTrans() {
        byte[] pucOut = new byte[256];
        int[] pOutlen = new int[2];
        short[] ApduOutLen = new short[4];
        int ceRet = 0;
        LcdApi.ScrCls_Api();
        LcdApi.ScrDisp_Api(1, 0, "Processing...", 8);
        CommonApi.Common_SetIcCardType_Api((byte) 0x01, (byte) 0x00);
        byte[] MISVersion = new byte[11];
        SystemApi.GetMisAppVersion_Api(MISVersion);
        // The first three bytes of the MIS application version choose the second IccInit_Api
        // argument: 0 when they read "MIS", 1 otherwise.
        String misVesion = Utils.bytesToAscii(MISVersion, 0, 3);
        Timber.i(TAG + "GetMisAppVersion_Api:" + Utils.bytesToAscii(MISVersion, 0, 3));
        if (misVesion.equals("MIS")) {
            ceRet = IcApi.IccInit_Api(0, 0, new byte[256], ApduOutLen);
        } else {
            ceRet = IcApi.IccInit_Api(0, 1, new byte[256], ApduOutLen);
        }
        Timber.i(TAG + "IccInit_Api ret:" + ceRet);


        if (ceRet != 0) return -2;
        EmvApi.EMV_Clear_Api();
        // Void (3), balance enquiry (8) and balance update (10) carry zero amounts. Type 2 adds
        // otherAmount into the authorised amount.
        if (transactionType != 8 && transactionType != 3 && transactionType != 10) {

            long finalAmount = transactionType == 2 ? transactionSession.amount + transactionSession.otherAmount : transactionSession.amount;

            // Amounts become 12 decimal digits read as hex, giving 6 BCD bytes: 1500 becomes
            // "000000001500" and then {00,00,00,00,15,00}.
            EmvApi.EMV_SetTradeAmt_Api(Utils.hexString2Bytes(String.format("%012d", finalAmount)), Utils.hexString2Bytes(String.format("%012d", transactionSession.otherAmount)));
        } else {
            EmvApi.EMV_SetTradeAmt_Api(new byte[6], new byte[6]);
        }

        // Terminal parameters must be set after the amount and before application selection,
        // because they depend on transactionType.
        setTerminalSettings();


        ceRet = EmvApi.EMV_SelectApp_Api(0, getTransactionCount());
        Timber.i(TAG + "EMV_SelectApp_Api ret:" + ceRet);
        // Each later EMV step runs only while every earlier one returned 0, so ceRet carries the
        // first failure forward.
        if (ceRet == 0) {
            ceRet = EmvApi.EMV_InitApp_Api();
        }
        Timber.i(TAG + "EMV_InitApp_Api ret:" + ceRet);

        if (ceRet == 0) {
            ceRet = EmvApi.EMV_ReadAppData_Api();

        }

        // Check network type before the transaction
        String AID = OnlineTransactionData.getEmvTagValue(0x4f);

        if (!TextUtils.isEmpty(AID)) {
            if (Utils.getNetworkType(AID).equals("upi")) {
                EmvApi.EMV_SetPINbyPass_API((byte)0x01);
            } else {
                EmvApi.EMV_SetPINbyPass_API((byte)0x00);
            }
        }

        Timber.i(TAG + "EMV_ReadAppData_Api ret:" + ceRet);
        if (ceRet == 0)
            ceRet = EmvApi.EMV_OfflineDataAuth_Api();
        Timber.i(TAG + "EMV_OfflineDataAuth_Api ret:" + ceRet);
        if (ceRet != 0) {
            // Code -114 makes the kernel select the application again, and that selection's result
            // replaces ceRet for the steps below.
            if (ceRet == -114) {

                ceRet = EmvApi.EMV_SelectApp_Api(1, getTransactionCount());
                Timber.i(TAG + "EMV_SelectApp_Api ret:" + ceRet);
            } else if ((ceRet == -21) || (ceRet == -4)) {
                transactionSession.isFallback = true;
                return -2;
            }
        }

        if (!TextUtils.isEmpty(AID)) {

            String responseCode = Utils.getNetworkType(AID);

            // For purchases (type 1) on rupay, diners, upi or jcb cards, transaction type tag 9C
            // is set to 0x01 before restrictions are processed.
            if ((transactionType == 1) && (responseCode.equals("rupay") || responseCode.equals("diners") || responseCode.equals("upi")
                    || responseCode.equals("jcb"))) {
                byte[] ucBuff = new byte[1];
                ucBuff[0] = 0x01;
                CommonApi.Common_SetTLV_Api(0x9c, ucBuff, 1);
            }

        }

        if (ceRet == 0)
            ceRet = EmvApi.EMV_ProcRestrictions_Api();
        Timber.i(TAG + "EMV_ProcRestrictions_Api ret:" + ceRet);
        if (ceRet == 0) {
            // The PAN comes from tag 5A or, failing that, from the Track 2 equivalent in tag 57.
            // Without either the method returns -2.
            ceRet = CommonApi.Common_GetTLV_Api(0x5a, pucOut, pOutlen);
            if (ceRet == 0) {
                String tlvText = Bcd2Asc(pucOut, 0, pOutlen[0]);

                // Odd-length PANs are padded with a trailing F nibble: "123456789012345F" is cut
                // at the first F to "123456789012345".
                if (tlvText.charAt(tlvText.length() - 1) == 'F') {
                    tlvText = tlvText.substring(0, tlvText.indexOf("F"));
                }

                transactionSession.cardNumber = tlvText;

            } else {
                ceRet = CommonApi.Common_GetTLV_Api(0x57, pucOut, pOutlen);
                if (ceRet != 0) {
                    return -2;
                }
                String tlvText = Bcd2Asc(pucOut, 0, pOutlen[0]);
                // In Track 2 data the PAN ends at the D separator nibble.
                tlvText = tlvText.split("D")[0];
                transactionSession.cardNumber = tlvText;

            }

            mTransactionListener.onCardDetected(cardType, Utils.getNetworkType(OnlineTransactionData.getEmvTagValue(0x4f)), transactionSession.cardNumber, getCardHolderName());

            // A void only needs the card number, so it stops before PIN entry and risk management.
            if (transactionType == 3) return 0;

            byte[] pinBlock = new byte[8];
            byte[] pinpadTrack2 = new byte[10];

            if (ceRet == 0) {

                int groupIndex = KeyManager.getInstance().getGroupIndex();

                // Online PIN is captured under DUKPT with the key group from KeyManager. When no
                // PIN was entered the pin block stays all zero, and the CVM results decide what
                // happens next.
                ceRet = EmvApi.EMV_VerifyCardholderDukpt_Api(groupIndex, 0, 4, 12, transactionSession.cardNumber.getBytes(), pinpadTrack2, pinBlock);
                Timber.i(TAG + "EMV_VerifyCardholderDukpt_Api ret:" + ceRet);

                if (!ByteUtils.isByteEmpty(pinBlock)) {
                    transactionSession.isPinEntered = true;
                    transactionSession.pinBlockData = pinBlock;

                } else {
                    checkCvmResults();

                }

            }

            if (ceRet == 0)
                ceRet = EmvApi.EMV_RiskManagement_Api();
            Timber.i(TAG + "EMV_RiskManagement_Api ret:" + ceRet);

            int[] iActionType = new int[1];


            if (ceRet == 0) {

                // For balance enquiry, the top bit of the fourth TVR byte is cleared before TAA,
                // so 0x80 there becomes 0x00, and the edited TVR is written back to tag 95.
                if (transactionType == 8) {
                    String terminalVerificationResult = OnlineTransactionData.getEmvTagValue(0x95);

                    if (terminalVerificationResult != null && !terminalVerificationResult.isEmpty()) {
                        byte[] tvrBytes = Utils.hexString2Bytes(terminalVerificationResult);

                        Timber.i(TAG + "TVR:" + terminalVerificationResult);

                        byte firstByteMask = (byte) 0x7F;
                        byte firstByteAnd = (byte) (tvrBytes[3] & firstByteMask);

                        tvrBytes[3] = firstByteAnd;

                        CommonApi.Common_SetTLV_Api(0x95, tvrBytes, tvrBytes.length);

                    }


                }

                // iActionType receives the analysis decision, but only the return code leaves this
                // method.
                ceRet = EmvApi.EMV_TermActAnalyse_Api(iActionType);

            }
            Timber.i(TAG + "EMV_TermActAnalyse_Api ret:" + ceRet);
        }
        return ceRet;

    }


    /**
     * Reads a swiped card. It takes the PAN, expiry and service code from the track data, rejects
     * chip cards unless this is a fallback, and asks for a PIN except on voids. It returns -2 on
     * read failure or chip rejection, mag_event for voids, and otherwise the enterPin result.
     */
    public int ProcMagTrans() {
        int mag_event = 0;

        LcdApi.ScrCls_Api();
        LcdApi.ScrDisp_Api(1, 0, "Processing...", 8);

        byte[] Mag_Track_Data = new byte[256];
        short[] Track_dat = new short[2];

        mag_event = MagCardApi.MagRead_Api(Mag_Track_Data, Track_dat);

        // Only read status 49 counts as a good swipe.
        if (mag_event != 49) return -2;

        // Track bytes start at offset 1, and Track_dat[0] gives how many bytes are rendered as
        // hex.
        String msg = Bcd2Asc(Mag_Track_Data, 1, Track_dat[0]);

        String[] splitData = msg.split("D");
        // The text before the first F is treated as the track; D separates the PAN from expiry and
        // service code.
        String track1 = msg.split("F")[0];

        if (track1.indexOf("?") > 0) {
            String track2_track3 = msg.replace(track1 + "F", "");
            byte[] track1Bytes = Utils.hexString2Bytes(track2_track3);
            String track1Text = Utils.bytesToAscii(track1Bytes, 2, track1Bytes.length - 3).replace("?", "");

            transactionSession.track1 = track1Text;

        }

        track1 = track1.replace("D", "=");

        String[] splitAgain = track1.split("=");

        // After the separator, the first 4 digits are the expiry and the next 3 are the service
        // code, so "...=1234201..." gives expiry "1234" and service code "201".
        String expirydate = splitAgain[1].substring(0, 4);
        transactionSession.expiryDate = expirydate;

        String serviceCodeCondition = splitAgain[1].substring(4, 7);
        transactionSession.serviceCodeCondition = serviceCodeCondition;

        int serviceCodeNumber = Integer.parseInt(serviceCodeCondition.substring(0, 1));

        // A service code starting with 2 or 6 marks a chip card, so a swipe is refused unless this
        // attempt is already a fallback.
        if ((serviceCodeNumber == 2 || serviceCodeNumber == 6) && !transactionSession.isFallback) {
            errorMsg = "Please insert chip card";
            return -2;
        }

        transactionSession.track2 = track1;

        msg = splitData[0];

        transactionSession.cardNumber = msg;

        mTransactionListener.onCardDetected(cardType, Utils.getNetworkTypeByCardNumber(msg), transactionSession.cardNumber, null);

        if (transactionType == 3) return mag_event;

        return enterPin();
    }

    /**
     * Copies the kernel's issuer-script results into the session, trimmed to the reported length,
     * and returns the kernel's status; the session is left unchanged on failure.
     */
    public int SaveScriptResult() {
        int ret;

        byte[] RstOut = new byte[128];
        int[] RstLen = new int[1];

        ret = EmvApi.EMV_GetScriptResult_Api(RstOut, RstLen);

        if (ret == 0) {
            transactionSession.scriptResults = new byte[RstLen[0]];
            ByteUtils.memcpy(transactionSession.scriptResults, RstOut, RstLen[0]);
            Timber.i(TAG + "Script Results: " + Utils.bytes2HexString(transactionSession.scriptResults));
        }

        return ret;
    }

    // Reads the CVM results (9F34) when no online PIN block was captured
    public void checkCvmResults() {
        byte[] cvmResults = new byte[256];

        if (CommonApi.Common_GetTLV_Api(0x9f34, cvmResults, new int[2]) == 0) {
            byte cvmCode = cvmResults[0];

            if (cvmCode != 0x41 && cvmCode != 0x43 && cvmCode != 0x44 && cvmCode != 0x45
                    && cvmCode != 0x01 && cvmCode != 0x03 && cvmCode != 0x04 && cvmCode != 0x05) {

                if (cvmCode != 0x42 && cvmCode != 0x02) {
                    if (transactionType == 5 || transactionType == 8) {
                        enterPin();
                        return;
                    }
                }

                if (cvmCode == 0x1E || cvmCode == 0x5E || cvmCode == 0x1F || cvmCode == 0x3F) {
                    transactionSession.isSignature = true;
                }
            } else {
                transactionSession.isOfflinePin = true;
                transactionSession.isPinEntered = true;
            }
        }
    }


    /**
     * Initialises the parameter, key, challenge and key-manager singletons with the context and
     * prepares the API client. It returns 0 on every path.
     */
    public int init(Context context) {
        mContext = context;

        TerminalParameters.getInstance().init(mContext);
        TerminalKeyParameters.getInstance().init(mContext);
        ChallengeClass.getInstance().init(mContext);
        KeyManager.getInstance().init(context);

        ApiClient.getInstance().init();


        // Debug logging is only planted when the debug constant is set, so Timber calls elsewhere
        // log nothing in other builds.
        if (RaltevikPaymentConstants.getInstance().IS_DEBUG) {
            Timber.plant(new Timber.DebugTree());
        }


        return 0;
    }


    /**
     * Starts SDK setup only when a stored MAC address exists and the user is logged in. In every
     * other case, including an exception, onInit gets -1 on the calling thread.
     */
    public void initDevice(boolean isLoggedIn, InitDevice initDevice) {
        try {
            macAddress = TerminalParameters.getInstance().getMacAddress();

            if (macAddress != null && isLoggedIn) {
                initSdk(new InitSdk() {
                    @Override
                    public void onFinish(int ret) {
                        initDevice.onInit(ret);

                    }
                });
            } else {

                initDevice.onInit(-1);

            }
        } catch (Exception exp) {
            exp.printStackTrace();
            initDevice.onInit(-1);
        }

    }


    /**
     * Performs device setup on a new thread and reports the final code through onFinish on that
     * thread, never on the caller's.
     */
    public void initSdk(final InitSdk initSdk) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                int ret = 0;

                try {
                    System.out.println("initSdk-MAC:" + macAddress);
                    if (macAddress == null) {
                        initSdk.onFinish(-1);
                        return;
                    }

                    // Errors from writing the MAC and from Common_Init_Api are logged only. Their
                    // return codes are overwritten by EMV_Init_Api and do not stop setup.
                    try {
                        ret = SystemApi.setMacAddr(macAddress);
                        Content.MAC_ADDR = macAddress;
                        System.out.println("Init Sdk Callback (Write): " + ret);
                    } catch (Exception e) {
                        e.printStackTrace();
                        System.out.println("writeMac : " + e.getMessage());
                    }

                    try {
                        ret = CommonApi.Common_Init_Api();
                        System.out.println("Init Sdk Callback: " + ret);
                    } catch (Exception exp) {
                        System.out.println("Init Sdk CommonApi Error: ");
                        exp.printStackTrace();
                    }
                    ret = EmvApi.EMV_Init_Api();
                    System.out.println("EmvApi.EMV_Init_Api(): _ " + ret);

                    // The PayPass and PayWave kernels, the standby time and the clock are each set
                    // only while every earlier step returned 0.
                    if (ret == 0) {
                        ret = PaypassApi.PayPass_Init_Api();
                    }

                    if (ret == 0) {
                        ret = PaywaveApi.PayWave_Init_Api();
                    }

                    if (ret == 0) {
                        SystemApi.SetPowerStandTime_Api(120);
                    }

                    Calendar calendar = Calendar.getInstance();

                    final DateUser date = new DateUser();

                    date.setDay((byte) calendar.get(Calendar.DAY_OF_MONTH));
                    // Calendar months start at 0, so 1 is added to give the device month 1 to 12.
                    date.setMon((byte) (calendar.get(Calendar.MONTH) + 1));
                    date.setYear((short) calendar.get(Calendar.YEAR));
                    date.setDow((byte) calendar.get(Calendar.DAY_OF_WEEK));

                    final TimeUser time = new TimeUser();

                    time.setHour((byte) calendar.get(Calendar.HOUR_OF_DAY));
                    time.setMin((byte) calendar.get(Calendar.MINUTE));
                    time.setSec((byte) calendar.get(Calendar.SECOND));

                    if (ret == 0) {
                        ret = SystemApi.SetTime_Api(date, time);
                    }

                    // sdkIntialized becomes true only when every step from EMV_Init_Api to
                    // SetTime_Api returned 0.
                    if (ret == 0) {
                        sdkIntialized = true;
                    }

                    initSdk.onFinish(ret);

                } catch (Exception exp) {
                    exp.printStackTrace();
                    System.out.println("Init Sdk Callback: Exception Return");
                    initSdk.onFinish(-1);
                }
            }
        }).start();
    }

    /**
     * Shows the amount and a PIN prompt, then takes a DUKPT PIN block for the session's card
     * number. PED codes 1 and 2 return -2; any other code stores the block, marks the PIN as
     * entered and returns 0.
     */
    public final int enterPin() {
        String cardNo = transactionSession.cardNumber;
        // The amount is in minor units, so 123456 is shown as "1,234.56".
        String amount = String.format("%,.2f", transactionSession.amount / 100f);

        LcdApi.ScrCls_Api();
        LcdApi.ScrDisp_Api(0, 0, amount, 8);
        LcdApi.ScrDisp_Api(1, 0, "Enter PIN:", 8);

        byte[] pinBlock = new byte[8];
        byte[] pinpadTrack2 = new byte[10];

        int ret = PedApi.PedGetPinDukpt_Api(KeyManager.getInstance().getGroupIndex(), 0, 4, 12, cardNo, pinpadTrack2, pinBlock);

        if (ret == 1 || ret == 2) return -2;

        transactionSession.pinBlockData = pinBlock;

        transactionSession.isPinEntered = true;

        return 0;
    }

    @Override
    public String getDeviceSerialNumber(int retryCount) {
        int ret = 0;

        byte[] aucInfo = new byte[20];
        byte[] serialNoLength = new byte[2];

        ret = PedApi.PEDReadPinPadSn_Api(aucInfo);

        if (ret == 0) {

            serialNoLength[0] = aucInfo[0];
            serialNoLength[1] = aucInfo[1];

            String length = Utils.bytesToAscii(serialNoLength, 0, serialNoLength.length);

            if (length != null) {

                // A length field like "1\0" becomes "1", so a stray padding byte does not break
                // the number parse.
                String lengthNumber = length.replaceAll("[^a-zA-Z0-9]", "");

                if (!TextUtils.isEmpty(lengthNumber)) {
                    return Utils.bytesToAscii(aucInfo, 2, Integer.parseInt(lengthNumber));
                }

            }

        } else {
            if (retryCount != 0) return getDeviceSerialNumber(retryCount - 1);

        }

        return "empty";
    }

    public String getMacAddress() {
        return TerminalParameters.getInstance().getMacAddress();
    }

    @Override
    public int getTransactionType() {
        return transactionType;
    }

    @Override
    public void showAccountBalance() {
        System.out.println("showAccountBalance-offline");
        Locale locale = new Locale("en", "IN");
        NumberFormat rupeeFormat = NumberFormat.getCurrencyInstance(locale);
        String amountToBeSpent = rupeeFormat.format(transactionSession.accountBalance);
        transactionSession.balance_enq_amount = amountToBeSpent;

        mTransactionListener.onTransactionSuccess(transactionSession.getResultData(), "" + amountToBeSpent);
    }

    /**
     * Starts one transaction and returns at once; the card read and every outcome arrive later
     * through transactionListener on worker threads. transactionType must already be set with
     * setTransactionType, because it is copied into the new session and chooses the prompts.
     */
    public void startTransaction(long amount, long otherAmount, String mobileNumber, Activity activity, TransactionListener transactionListener, boolean isFallback) {

        // The KSN is advanced before it is read, so each transaction records a new DUKPT key
        // serial number.
        KeyManager.getInstance().increaseKSN();
        byte[] ksnBytes = KeyManager.getInstance().getKSN();
        String ksn = Utils.bytes2HexString(ksnBytes);

        currentActivity = activity;

        errorMsg = "Transaction Failed!";

        mTransactionListener = transactionListener;

        // A fresh session replaces the previous one, so no card data, host result or flag carries
        // over between transactions.
        transactionSession = new TransactionSession();
        transactionSession.device_serial_no = getDeviceSerialNumber(3);

        transactionSession.mpos = true;
        transactionSession.transactionType = transactionType;
        transactionSession.mobileNumber = mobileNumber;
        transactionSession.amount = amount;
        transactionSession.otherAmount = otherAmount;
        transactionSession.isFallback = isFallback;
        transactionSession.ksn = ksn;

        LcdApi.LedLightOff_Api((byte) 0x0F);
        LcdApi.LedLightOn_Api((byte) 0x01);
        SystemApi.Beep_Api(0);
        LcdApi.ScrCls_Api();

        if (transactionType == 8) {
            LcdApi.ScrDisp_Api(0, 0, "Balance Enquiry:", 8);
            LcdApi.ScrDisp_Api(1, 0, "Swipe/Insert/Tap card", 8);
        } else if (transactionType == 3) {
            LcdApi.ScrDisp_Api(0, 0, "VOID Transaction:", 8);
            LcdApi.ScrDisp_Api(1, 0, "Swipe/Insert/Tap card", 8);
        } else if (transactionType == 10) {
            LcdApi.ScrDisp_Api(0, 0, "Balance Update:", 8);
            LcdApi.ScrDisp_Api(1, 0, "Swipe/Insert/Tap card", 8);
        } else {
            LcdApi.ScrDisp_Api(0, 0, "Transaction Amount:", 8);
            LcdApi.ScrDisp_Api(1, 0, String.format("%,.2f", amount / 100f), 8);
            LcdApi.ScrDisp_Api(2, 0, "Swipe/Insert/Tap card", 8);
        }

        // The thread is started only after the session and listener are set, because its first
        // step reads the session's fallback flag.
        mReadCardThread = new ReadCardThread();
        mReadCardThread.start();

    }


    /**
     * Reads the current EMV and common parameters, changes them for transactionType, and writes
     * them back together with PayPass and RuPay settings. It must run before application selection
     * in both the contact and contactless flows.
     */
    public void setTerminalSettings() {
        EMV_TERM_PARAM Emv_param = new EMV_TERM_PARAM();
        PAYPASS_TERM_PARAM Paypass_param = new PAYPASS_TERM_PARAM();
        COMMON_TERMINAL_PARAM Common_param = new COMMON_TERMINAL_PARAM();
        RUPAY_TERM_PARAM Rupay_param = new RUPAY_TERM_PARAM();

        EmvApi.EMV_GetParam_Api(Emv_param);
        CommonApi.Common_GetParam_Api(Common_param);

        byte[] countryCode = new byte[]{0x03, 0x56};
        ByteUtils.memcpy(Common_param.CountryCode, countryCode);
        ByteUtils.memcpy(Common_param.TransCurrCode, countryCode);
        Emv_param.SupportPSESel = 0x01;
        Emv_param.GetDataPIN = 0x01;

        // Cash (5) and balance enquiry (8) set their own merchant category and terminal type;
        // every other type uses terminal type 0x22 and keeps the stored category.
        if (transactionType == 5 || transactionType == 8) {
            Common_param.MerchCateCode = Utils.hexString2Bytes("6012");
            Common_param.TerminalType = 0x11;
            ByteUtils.memcpy(Emv_param.Capability, CommonConvert.ascStringToBCD("604000"));


        } else {
            Common_param.TerminalType = 0x22;

            ByteUtils.memcpy(Emv_param.Capability, CommonConvert.ascStringToBCD("604000"));

        }


        Emv_param.GetDataPIN = 0x01;

        PaypassApi.PayPass_GetParam_Api(Paypass_param);
        Paypass_param.CardDataInputCapability = (byte) 0xe0;
        Paypass_param.SecurityCapability = (byte) 0x08;

        // Maps each transactionType to the transaction type code written into the common
        // parameters; types 1 and 2 share a code, as do 8 and 11, and unlisted types get 0x00.
        switch (transactionType) {
            case 2:
            case 1:
                Common_param.TransType = 0x09;
                break;
            case 5:
                Common_param.TransType = 0x01;
                break;

            case 4:
                Common_param.TransType = 0x20;
                break;

            case 8:
                Common_param.TransType = 0x31;
                break;

            case 11:
                Common_param.TransType = 0x31;
                break;

            case 9:
                Common_param.TransType = 0x28;
                break;

            case 10:
                Common_param.TransType = 0x29;
                break;

            default:
                Common_param.TransType = 0x00;
                break;
        }

        //Set Rupay Parameters
        Rupay_param.bCheckBlacklist = 0x00;
        Rupay_param.ForceOnline = 0x00;
        Rupay_param.DisAppUnblock = 0x01;
        ByteUtils.memcpy(Rupay_param.Capability, CommonConvert.ascStringToBCD("A068C8"));
        ByteUtils.memcpy(Rupay_param.ExCapability, CommonConvert.ascStringToBCD("FF80F0A001"));

        // The parameter sets are written only at the end, so no kernel sees half-updated settings.
        PaypassApi.PayPass_SetParam_Api(Paypass_param);
        CommonApi.Common_SetParam_Api(Common_param);
        EmvApi.EMV_SetParam_Api(Emv_param);
        RupayApi.RUPAY_SetParam_Api(Rupay_param);

    }


    /**
     * Runs one transaction from card detection to the final listener call. Kernel return codes are
     * turned into user messages, and any exception becomes a generic failure so the listener
     * always hears back.
     */
    public class ReadCardThread extends Thread {
        @Override
        public void run() {
            try {
                int ret = 0;
                MagCardApi.MagOpen_Api();
                PiccApi.PiccOpen_Api();
                // Card detection waits up to 60 000 ms.
                int detectTime = 60 * 1000;

                byte[] CardInfo_In = new byte[128];

                // 14: swipe, insert or tap; 6: swipe or insert only
                int detectMode;
                // Fallback attempts, cash (5) and balance enquiry (8) do not accept a tap.
                if (!PaymentManager.this.transactionSession.isFallback &&
                        transactionType != 5 && transactionType != 8) {
                    detectMode = 14;
                } else {
                    detectMode = 6;
                }

                int detecteventRet = CardApi.DetectCardEvent_Api(detectMode, detectTime, CardInfo_In);


                // Detection event 2 is a swipe (cardType 0), 4 a chip insert (1) and 8 a tap (2);
                // anything else, including a timeout, becomes -1.
                switch (detecteventRet) {
                    case 2:
                        cardType = 0;
                        break;
                    case 4:
                        cardType = 1;
                        break;
                    case 8:
                        cardType = 2;
                        break;
                    default:
                        cardType = -1;
                        break;
                }

                // The contactless reader stays open only when a tap was detected, since
                // ProcPICCTrans needs it.
                if (cardType != 2) {
                    PiccApi.PiccClose_Api();
                }

                transactionSession.cardType = cardType;

                switch (cardType) {
                    case 1:
                        ret = ProcICCTrans();
                        break;
                    case 0:
                        // A swipe here is not processed but returns -111, which later shows
                        // "Please insert chip card".
                        ret = -111;
                        break;

                    case 2:
                        ret = ProcPICCTrans();
                        break;
                    default:
                        ret = -1;
                }

                Timber.i(TAG + "Card Detect ret:" + ret + " Card Type:" + cardType);

                // A void ends after the card read: when a card number was captured the day's
                // transactions are loaded, otherwise a failure is reported.
                if (transactionType == 3) {
                    if (!TextUtils.isEmpty(transactionSession.cardNumber)) {
                        getTodayTransactions();
                    } else {
                        if (ret == -1)
                            mTransactionListener.onTransactionFailure("Transaction Canceled!", "");
                        else
                            mTransactionListener.onTransactionFailure("Something went wrong", "");
                    }

                    return;
                }

                if (ret == 0) {

                    // For type 11, the balance is the 12 characters at positions 22 to 33 of tag
                    // 9F10, read as decimal minor units, so "000000012345" gives 123.45. Without
                    // that tag the balance stays 0.
                    if (transactionType == 11) {
                        String accountBalance = OnlineTransactionData.getEmvTagValue(0x9f10);
                        transactionSession.accountBalance = 0d;
                        transactionSession.isOfflineApproved = true;
                        if (!TextUtils.isEmpty(accountBalance)) {
                            String finalBalance = accountBalance.substring(22, 34);
                            transactionSession.accountBalance = Integer.parseInt(finalBalance) / 100d;
                        }


                    }
                    // Blocks until the host exchange finishes, so the approval fields read below
                    // are filled in.
                    processTransaction();
                    if (cardType == 1) {

                        if (transactionSession.isHostApproved) {
                            if (transactionType != 8 && transactionType != 11) {
                                // ret still holds 0 from the card read, so when no completion call
                                // is made the approved path continues to completion.
                                ret = EMVICCOnlineTransComplete();
                            }

                            if (ret == 0) {
                                // The TSI is saved, and the cryptogram from 9F26 is kept as the TC
                                // only when tag 9F27 reads "40".
                                transactionSession.tsi = OnlineTransactionData.getEmvTagValue(0x9b);

                                String AID = OnlineTransactionData.getEmvTagValue(0x9f27);
                                if (!TextUtils.isEmpty(AID) && AID.equals("40")) {
                                    transactionSession.tc = OnlineTransactionData.getEmvTagValue(0x9f26);
                                }

                                // Completion is attempted with a count of 5.
                                completeWithRetry(5, false);
                            } else {
                                // A failed card completion after host approval triggers a
                                // reversal; reversalResponseCode E1 is used when ret is -9 or the
                                // type is not 11, and E2 otherwise.
                                if (ret == -9 || transactionType != 11) {
                                    transactionSession.reversalResponseCode = "E1";
                                    doReversal();
                                } else {
                                    transactionSession.reversalResponseCode = "E2";
                                    doReversal();
                                }
                            }

                        } else {

                            if (transactionType != 8 || transactionType != 11) {
                                EMVICCOnlineTransComplete();
                            }

                            // A host decline is reported with the host's description and
                            // transaction id when present, or a generic message.
                            if (transactionSession.responseDescription != null) {

                                if (transactionSession.transactionId != null) {
                                    mTransactionListener.onTransactionFailure(transactionSession.responseDescription, transactionSession.transactionId);
                                } else {
                                    mTransactionListener.onTransactionFailure(transactionSession.responseDescription, "");
                                }

                            } else {
                                mTransactionListener.onTransactionFailure("Transaction Failed!", "");
                            }


                        }
                    } else if (cardType == 2) {

                        // Type 11 on a tap shows the balance read from the card and skips host
                        // completion.
                        if (transactionType == 11) {
                            showAccountBalance();
                        } else {
                            if (transactionSession.isHostApproved) {
                                // Only RuPay approvals go through card completion, with a possible
                                // second tap; other contactless approvals go straight to
                                // completion.
                                if (transactionSession.network.equals("rupay")) {
                                    transactionSession.isRupayQsparcContactless = true;
                                    if (transactionType != 8 || transactionType != 11) {
                                        ret = EMVICCOnlineTransComplete();
                                    }

                                    if (ret == 0) {
                                        transactionSession.tsi = OnlineTransactionData.getEmvTagValue(0x9b);

                                        String AID = OnlineTransactionData.getEmvTagValue(0x9f27);
                                        if (!TextUtils.isEmpty(AID) && AID.equals("40")) {
                                            transactionSession.tc = OnlineTransactionData.getEmvTagValue(0x9f26);
                                        }
                                        completeWithRetry(5, false);
                                    } else {
                                        if (ret == -9 || transactionType != 11) {
                                            transactionSession.reversalResponseCode = "E1";
                                            doReversal();
                                        } else {
                                            transactionSession.reversalResponseCode = "E2";
                                            doReversal();
                                        }

                                    }

                                } else {
                                    completeWithRetry(5, false);

                                }


                            } else {


                                if (transactionSession.responseCode != null) {
                                    // Host response code "65" on a tap tells the user to insert
                                    // the card instead.
                                    if (transactionSession.responseCode.equals("65")) {
                                        errorMsg = "Transaction failed, Switch to Contact Interface";
                                    } else {
                                        if (transactionSession.responseDescription != null)
                                            errorMsg = transactionSession.responseDescription;

                                    }
                                } else {
                                    if (transactionSession.responseDescription != null)
                                        errorMsg = transactionSession.responseDescription;
                                }

                                if (transactionSession.transactionId != null) {
                                    mTransactionListener.onTransactionFailure(errorMsg, transactionSession.transactionId);
                                } else {
                                    mTransactionListener.onTransactionFailure(errorMsg, "");
                                }


                            }
                        }
                    }
                } else {
                    // Maps the read failure code to a user message; codes not listed keep the
                    // current errorMsg.
                    if (ret == -1) {
                        errorMsg = "Transaction Canceled!";
                    } else

                    if (ret == -112 || ret == -105) {
                        errorMsg = "Please refer to your mobile device.";
                    } else if (ret == -25 || ret == -113) {
                        errorMsg = "Switch to Contact Interface";
                    } else if (ret == -22) {
                        errorMsg = "Transaction is not allowed, Card is blocked";
                    } else if (ret == -3) {
                        errorMsg = "APPLICATION BLOCKED";
                    } else if (ret == -26) {
                        errorMsg = "APP EXPIRED";
                    } else if (ret == -4) {
                        errorMsg = "Switch to Contact Interface";
                    } else if (ret == -9 && cardType == 1) {
                        checkServiceNotAllowed();
                    } else if (ret == -114) {

                        // For -114, PayPass selection is run again on a new PPSE status, and -7
                        // from it means the card must be inserted.
                        COMMON_PPSE_STATUS contactless_appList_CTLSStruct = new COMMON_PPSE_STATUS();

                        ret = PaypassApi.PayPass_SelectApp_Api(contactless_appList_CTLSStruct);

                        if (ret == -7)
                            errorMsg = "Switch to Contact Interface";

                        Timber.i("%s return", ret);

                    } else if (ret == -5) {
                        errorMsg = "Transaction Failed!";
                    } else if (ret == -111) {
                        errorMsg = "Please insert chip card";
                    }

                    // During fallback every read failure is shown as "Transaction Failed!",
                    // replacing the specific message.
                    if (transactionSession.isFallback) {
                        System.out.println("fallback restricted or failed");
                        errorMsg = "Transaction Failed!";
                    }

                    Timber.i("check_ret %s", ret + "");

                    mTransactionListener.onTransactionFailure(errorMsg, "");

                }

            } catch (Exception e) {
                e.printStackTrace();
                mTransactionListener.onTransactionFailure("Something went  wrong", "");
            }

        }
    }

    /**
     * Callback for initDevice; ret is 0 on success, -1 when setup was not possible, or a device
     * code.
     */
    public interface InitDevice {
        void onInit(int ret);
    }


    /**
     * Callback for initSdk, called once on the setup thread with 0 or the first failing code.
     */
    public interface InitSdk {
        void onFinish(int ret);
    }


    /**
     * Reads the contactless PAN from tag 5A, dropping a single trailing F pad, or else from tag 57
     * up to the D separator. It returns null when neither tag is available.
     */
    public String getPICCPan() {
        byte[] pucOut = new byte[256];
        int[] pOutlen = new int[2];
        String tlvText;


        int ret = CommonApi.Common_GetTLV_Api(0x5a, pucOut, pOutlen);

        if (ret == 0) {
            tlvText = Bcd2Asc(pucOut, 0, pOutlen[0]);

            if (tlvText.charAt(tlvText.length() - 1) == 'F') {
                tlvText = tlvText.substring(0, tlvText.length() - 1);
            }

        } else {
            ret = CommonApi.Common_GetTLV_Api(0x57, pucOut, pOutlen);
            if (ret == 0) {

                tlvText = Bcd2Asc(pucOut, 0, pOutlen[0]);
                tlvText = tlvText.split("D")[0];
            } else {
                tlvText = null;
            }
        }

        return tlvText;
    }

    /**
     * Changes the failure message to "NOT ACCEPTED" when Utils.isBitSet reports the TVR bit chosen
     * by 2 and 5; otherwise errorMsg is unchanged.
     */
    public void checkServiceNotAllowed() {
        String terminalVerificationResult = OnlineTransactionData.getEmvTagValue(0x95);

        if (terminalVerificationResult != null && Utils.isBitSet(terminalVerificationResult, 2, 5)) {
            errorMsg = "NOT ACCEPTED";
        }

    }

    /**
     * Runs the PayPass contactless flow: app init and read, PAN capture and notification,
     * restrictions, cardholder verification, terminal and card action analysis and completion. A
     * PIN is taken when CVM mode 2 is returned. It returns 0 or the first failing code, and -2
     * when there is no PAN or Info_Out[0] is 2.
     */
    public int processPayPass() {
        int[] Info_Out = new int[2];
        int ret = 0;

        ret = PaypassApi.PayPass_InitApp_Api(Info_Out);
        Timber.i(TAG + "PayPass_InitApp_Api ret:" + ret);
        if (ret == 0)
            ret = PaypassApi.PayPass_ReadAppData_Api();

        Timber.i(TAG + "PayPass_ReadAppData_Api ret:" + ret);

        SystemApi.Beep_Api(0);

        if (ret == 0) {
            String pan = getPICCPan();

            if (pan == null) {
                return -2;
            }

            transactionSession.cardNumber = pan;

            mTransactionListener.onCardDetected(cardType, Utils.getNetworkType(OnlineTransactionData.getEmvTagValue(0x4f)), transactionSession.cardNumber, getCardHolderName());

            // Voids return after the card is identified and leave the reader open.
            if (transactionType == 3) {
                return 0;
            }

            if (Info_Out[0] == 2) {
                return -2;
            }

            ret = PaypassApi.PayPass_ProcRestrictions_Api();
            Timber.i(TAG + "PayPass_ProcRestrictions_Api ret:" + ret);

            int[] CvmMode = new int[1];
            int[] TransStat = new int[1];
            int[] Result = new int[1];


            if (ret == 0)
                ret = PaypassApi.PayPass_VerifyCardholder_Api(CvmMode);
            Timber.i(TAG + "PayPass_VerifyCardholder_Api ret:" + ret);

            if (ret == 0)
                ret = PaypassApi.PayPass_TermActAnalyse_Api();

            Timber.i(TAG + "PayPass_TermActAnalyse_Api ret:" + ret);

            if (ret == 0)
                ret = PaypassApi.PayPass_CardActAnalyse_Api(Result);

            Timber.i(TAG + "PayPass_CardActAnalyse_Api ret:" + ret);


            // Card analysis result 1 means the card can be taken away, so the user is prompted
            // before completion.
            if (Result[0] == 1) {
                SystemApi.Beep_Api(0);
                LcdApi.ScrCls_Api();
                LcdApi.ScrDisp_Api(1, 0, "Please remove your card", 8);

            }

            if (ret == 0)
                ret = PaypassApi.PayPass_CompleteTrans_Api(TransStat);
            Timber.i(TAG + "PayPass_CompleteTrans_Api ret:" + ret);

            // CVM mode 2 makes an online PIN entry, whose result becomes this method's return
            // code.
            if (ret == 0 && (CvmMode[0] == 2)) {

                ret = enterPin();
            }
        }

        // The reader is closed on every path except the early returns above.
        PiccApi.PiccClose_Api();

        return ret;
    }

    /**
     * Runs the PayWave contactless flow through offline data authentication and cardholder
     * verification, returning 0, the first failing kernel code, or -2 when no PAN can be read.
     */
    public int processPayWave() {
        int[] Info_Out = new int[2]; // path
        int ret = 0;

        ret = PaywaveApi.PayWave_InitApp_Api(Info_Out);
        Timber.i(TAG + "PayWave_InitApp_Api ret:" + ret);
        Timber.i(TAG + "PayWave PATH:" + Info_Out[0]);

        if (ret == 0)
            ret = PaywaveApi.PayWave_ReadAppData_Api();

        Timber.i(TAG + "PayWave_ReadAppData_Api ret:" + ret);

        SystemApi.Beep_Api(0);

        if (ret == 0) {
            String pan = getPICCPan();

            if (pan == null) {
                return -2;
            }

            transactionSession.cardNumber = pan;

            mTransactionListener.onCardDetected(cardType, Utils.getNetworkType(OnlineTransactionData.getEmvTagValue(0x4f)), transactionSession.cardNumber, getCardHolderName());

            if (transactionType == 3) {
                return 0;
            }

            ret = PaywaveApi.PayWave_ProcRestrictions_Api();
            Timber.i(TAG + "PayWave_ProcRestrictions_Api ret:" + ret);

            if (ret == 0)
                ret = PaywaveApi.PayWave_OfflineDataAuth_Api();
            Timber.i(TAG + "PayWave_OfflineDataAuth_Api ret:" + ret);

            int[] CvmMode = new int[1];
            int[] Compeletion = new int[1];


            if (ret == 0)
                ret = PaywaveApi.PayWave_VerifyCardholder_Api(CvmMode, Compeletion);
            Timber.i(TAG + "PayWave_VerifyCardholder_Api ret:" + ret);


            if (ret == 0) {

                // When the verify step does not set the completion flag to 1, PayWave completion
                // runs with zero arguments and the reader is closed; when it does, CVM mode 2
                // leads to PIN entry.
                if (Compeletion[0] != 1) {
                    ret = PaywaveApi.PayWave_Completion_Api(0, 0, 0, new int[1]);
                    Timber.i(TAG + "PayWave_Completion_Api ret:" + ret);
                    PiccApi.PiccClose_Api();
                } else if (ret == 0 && (CvmMode[0] == 2)) {

                    ret = enterPin();
                }

            }
        }

        return ret;
    }

    /**
     * Selects PPSE and then tries each contactless kernel in turn, returning 0 for PayPass, 1 for
     * PayWave and 2 for RuPay. If no kernel selects the card it returns the last RuPay selection
     * code, and -4 if PPSE selection fails.
     */
    public int findContactlessCardNetwork() {
        int retCode = -4;

        COMMON_PPSE_STATUS contactless_appList_CTLSStruct = new COMMON_PPSE_STATUS();

        retCode = CommonApi.Common_SelectPPSE_Api(contactless_appList_CTLSStruct);

        Timber.i(TAG + "Common_SelectPPSE_Api ret:" + retCode);

        if (retCode == 0) {

            retCode = PaypassApi.PayPass_SelectApp_Api(contactless_appList_CTLSStruct);
            Timber.i(TAG + "PayPass_SelectApp_Api ret:" + retCode);

            if (retCode == 0) {
                return 0;
            }

            retCode = PaywaveApi.PayWave_SelectApp_Api(contactless_appList_CTLSStruct);
            Timber.i(TAG + "PayWave_SelectApp_Api ret:" + retCode);

            if (retCode == 0) {
                return 1;
            }

            retCode = RupayApi.RUPAY_SelectApp_Api(getTransactionCount(), contactless_appList_CTLSStruct);
            Timber.i(TAG + "RUPAY_SelectApp_Api ret:" + retCode);

            if (retCode == 0) {
                return 2;
            }

        } else {
            retCode = -4;
        }


        return retCode;
    }

    /**
     * Runs the RuPay contactless flow. With isReselect set it first selects the application again,
     * and it recurses whenever selection or app init returns -114. It returns 0 or the first
     * failing code, and -2 when no PAN can be read.
     */
    public int processRupay(boolean isReselect) {

        if (isReselect) {
            int retCode = RupayApi.RUPAY_SelectApp_Api(getTransactionCount(), null);
            Timber.i(TAG + "reSelect RUPAY_SelectApp_Api ret:" + retCode);

            // Each -114 leads to another full reselect, so the recursion continues until selection
            // returns something else.
            if (retCode == -114) {
                return processRupay(true);
            } else if (retCode != 0) {
                return retCode;
            }
        }

        int retCode = RupayApi.RUPAY_InitApp_Api();
        Timber.i(TAG + "RUPAY_InitApp_Api ret:" + retCode);


        if (retCode == 0) {
            retCode = RupayApi.RUPAY_ReadAppData_Api();
            Timber.i(TAG + "RUPAY_ReadAppData_Api ret:" + retCode);
        } else if (retCode == -114) {
            return processRupay(true);
        }

        SystemApi.Beep_Api(0);

        if (retCode == 0) {
            String pan = getPICCPan();

            if (pan == null) {
                return -2;
            }

            transactionSession.cardNumber = pan;

            mTransactionListener.onCardDetected(cardType, Utils.getNetworkType(OnlineTransactionData.getEmvTagValue(0x4f)), transactionSession.cardNumber, getCardHolderName());

            if (transactionType == 3) {
                return 0;
            }

            byte[] tradeType = new byte[1];

            // Type 9 writes 0x28 and purchase (1) writes 0x01 into tag 9C before restrictions are
            // processed; other types keep the current value.
            if (transactionType == 9) {
                tradeType[0] = (byte) 0x28;
                CommonApi.Common_SetTLV_Api(0x9c, tradeType, 1);

            } else if (transactionType == 1) {
                tradeType[0] = (byte) 0x01;
                CommonApi.Common_SetTLV_Api(0x9c, tradeType, 1);

            }

            retCode = RupayApi.RUPAY_ProcRestrictions_Api();
            Timber.i(TAG + "RUPAY_ProcRestrictions_Api ret:" + retCode);

            if (retCode == 0)
                retCode = RupayApi.RUPAY_OfflineDataAuth_Api();
            Timber.i(TAG + "RUPAY_OfflineDataAuth_Api ret:" + retCode);

            int[] CvmMode = new int[1];
            int[] TermActType = new int[1];
            int[] CompleteFlag = new int[1];

            if (retCode == 0)
                retCode = RupayApi.RUPAY_VerifyCardholder_Api(CvmMode);
            Timber.i(TAG + "RUPAY_VerifyCardholder_Api ret:" + retCode);

            // CVM mode 2 is checked on its own, so PIN entry also runs after an earlier failure
            // and its result replaces retCode.
            if (CvmMode[0] == 2) {
                retCode = enterPin();

            }

            if (retCode == 0) {
                retCode = RupayApi.RUPAY_RiskManagement_Api();
            }
            Timber.i(TAG + "RUPAY_RiskManagement_Api ret:" + retCode);

            if (retCode == 0) {
                retCode = RupayApi.RUPAY_TermActAnalyse_Api(TermActType, CompleteFlag);
            }

            // Completion flag 1 from terminal action analysis means the card can be taken away, so
            // the user is prompted.
            if (CompleteFlag[0] == 1) {
                SystemApi.Beep_Api(0);
                LcdApi.ScrCls_Api();
                LcdApi.ScrDisp_Api(1, 0, "Please remove your card", 8);

            }

            Timber.i(TAG + "RUPAY_TermActAnalyse_Api ret:" + retCode);

            String data = OnlineTransactionData.getEmvTagValue(0x9f27);

            // A "40" in tag 9F27 together with a clean analysis marks the transaction as approved
            // offline.
            if (!TextUtils.isEmpty(data) && data.equals("40") && retCode == 0) {
                transactionSession.isOfflineApproved = true;
            }
        }

        return retCode;
    }


    /**
     * Blocks the caller until a worker thread sees a second contactless tap within 60 000 ms or
     * times out. A tap sets the contactless card type and returns that call's code; a missed tap
     * returns 20.
     */
    public int secondTapCardRead() {
        final CountDownLatch countDownLatch = new CountDownLatch(1);

        final int[] returnCode = new int[1];

        new Thread(new Runnable() {
            @Override
            public void run() {
                int DetectCardRet = 0;
                byte[] Event_Data_Out = new byte[128];


                PiccApi.PiccOpen_Api();
                // Mode 8 listens only for contactless cards.
                DetectCardRet = CardApi.DetectCardEvent_Api(8, 60 * 1000, Event_Data_Out);

                Timber.i("CardApi.DetectCardEvent_Api ret:" + DetectCardRet);

                if (DetectCardRet == 8) {

                    mTransactionListener.onSecondTapDetected();
                    int ret = CommonApi.Common_SetIcCardType_Api((byte) 0x03, (byte) 0x00);
                    Timber.i(TAG + "Common_SetIcCardType_Api ret:" + ret);
                    returnCode[0] = ret;

                    countDownLatch.countDown();
                } else {
                    Timber.i(TAG + "Second Tap Failed");

                    returnCode[0] = 20;

                    countDownLatch.countDown();
                }

            }
        }).start();

        try {
            countDownLatch.await();
        } catch (Exception exp) {
            exp.printStackTrace();
        }

        return returnCode[0];
    }


    /**
     * Runs doTransaction on a new thread and returns once the latch it was given is counted down,
     * so the caller continues only after the host exchange.
     */
    public void processTransaction() {
        final CountDownLatch processCardLatch = new CountDownLatch(1);

        new Thread(new Runnable() {
            @Override
            public void run() {
                doTransaction(processCardLatch);
            }
        }).start();
        try {
            processCardLatch.await();
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Returns the cardholder name from tag 5F20 converted from hex to ASCII, or null when the tag
     * is missing or empty.
     */
    public String getCardHolderName() {
        String cardholderName = OnlineTransactionData.getEmvTagValue(0x5f20);

        if (cardholderName != null && !cardholderName.isEmpty()) {
            cardholderName = Utils.hexToAscii(cardholderName);
            return cardholderName;
        }

        return null;
    }

    /**
     * Registers PayPass AID data with a code chosen by transactionType; types 0, 2 and 4 each have
     * one, and other types add nothing.
     */
    public void addPaypassAids() {

        if (transactionType == 0) {
            KeyManager.getInstance().addPaypassAidData("00");
        } else if (transactionType == 2) {
            KeyManager.getInstance().addPaypassAidData("04");
        } else if (transactionType == 4) {
            KeyManager.getInstance().addPaypassAidData("09");
        }

    }


    /**
     * Registers RuPay AID data with code "29" for balance update (10) and "00" for every other
     * type.
     */
    public void addRupayAids() {

        if (transactionType == 10) {
            KeyManager.getInstance().addRupayAidData("29");
        } else {
            KeyManager.getInstance().addRupayAidData("00");

        }

    }

    /**
     * Prepares all three contactless kernels with the amounts, finds which one accepts the card,
     * and runs that kernel's flow. It returns that flow's result, or the selection error after
     * closing the reader when no kernel matches.
     */
    public int ProcPICCTrans() {

        LcdApi.ScrCls_Api();
        LcdApi.ScrDisp_Api(1, 0, "Processing...", 8);

        // AIDs and terminal settings are loaded before preprocessing, so every kernel starts from
        // the settings for this transactionType.
        addPaypassAids();
        addRupayAids();
        setTerminalSettings();


        int ret = 0;

        // Contactless amounts are passed without the type-2 addition used in the contact flow;
        // each is converted to 6 BCD bytes.
        byte[] TradeAmt = Utils.hexString2Bytes(String.format("%012d", transactionSession.amount));
        byte[] OthersTradeAmt = Utils.hexString2Bytes(String.format("%012d", transactionSession.otherAmount));

        ret = PaypassApi.PayPass_PreProcess_Api(TradeAmt, OthersTradeAmt);
        Timber.i(TAG + "PayPass_PreProcess_Api ret:" + ret);

        ret = PaywaveApi.PayWave_PreProcess_Api(TradeAmt, OthersTradeAmt);
        Timber.i(TAG + "PayWave_PreProcess_Api ret:" + ret);

        // ret keeps only the RuPay preprocessing result, and it is checked only when the RuPay
        // path is chosen.
        ret = RupayApi.RUPAY_PreProcess_Api(TradeAmt, OthersTradeAmt);
        Timber.i(TAG + "RUPAY_PreProcess_Api ret:" + ret);
        CommonApi.Common_SetIcCardType_Api((byte) 0x03, (byte) 0x00);

        // 0: PayPass, 1: PayWave, 2: RuPay, otherwise an error code
        int picc_path = findContactlessCardNetwork();
        // The selection index is replaced by the chosen flow's return code, so 0 means success on
        // any path.
        if (picc_path == 0) {
            picc_path = processPayPass();
        } else if (picc_path == 1) {
            picc_path = processPayWave();
        } else if (picc_path == 2) {
            if (ret != 0) {
                return ret;
            }

            picc_path = processRupay(false);
        } else {
            PiccApi.PiccClose_Api();
        }

        return picc_path;
    }

    /**
     * Writes the static field shared through CommonPaymentManager, so it applies to the next
     * startTransaction and to every step that reads transactionType.
     */
    public void setTransactionType(int transactionType) {
        CommonPaymentManager.transactionType = transactionType;
    }

    /**
     * Keeps the address for initSdk and also saves it in TerminalParameters, where initDevice
     * reads it.
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
        TerminalParameters.getInstance().setMacAddress(macAddress);
    }
}

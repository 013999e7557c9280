/*
 * Handles the terminal's server exchanges for card payments, AEPS biometric transactions, voids,
 * reversals, login and password recovery. Each payment method builds an ApiRequest from the shared
 * TransactionSession, TransactionAmountParameters, TerminalParameters and PaymentManager, filling
 * numbered DE fields, and adds the global custom fields through setCustomFields. The request goes
 * through the ApiClient singleton, and the Retrofit callbacks report to TransactionListener or
 * AepsTransactionListener. After a host approval, a completion call follows with counted retries.
 * When the retries run out, the code falls back to status checks and, for pending results, to a
 * reversal. Login stores the token and terminal settings that later requests rely on.
 */
package in.raltevik.payment.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import in.raltevik.payment.sdk.aeps.AepsKeyExchangeAsyncTask;
import in.raltevik.payment.sdk.aeps.AepsTransactionListener;
import in.raltevik.payment.sdk.aeps.Tools;
import in.raltevik.payment.sdk.aeps.TransactionAmountParameters;
import in.raltevik.payment.sdk.utils.ChallengeClass;

import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class CommonPaymentManager {

    /**
     * Prefix for Timber messages. It is concatenated directly onto the message text, with no
     * separator.
     */
    String TAG = CommonPaymentManager.class.getSimpleName();

    /**
     * The single failure text used by every void outcome except success: network failure, empty
     * body, 422 and any other status.
     */
    public static String voidNotSuccessMsg = "Void was not successful";

    /**
     * Read only for the connectivity checks that choose the failure text, and for the Toast in the
     * merchant auth check. It has to hold a usable Context before those callbacks run.
     */
    Context mContext;
    /**
     * Carries the transaction in progress between methods. Builders read card data from it,
     * callbacks write host results into it, and the reversal, completion and status-check calls
     * read back its id, approval code and saved request. The AEPS entry points replace it with a
     * new instance, while the card methods work on whatever instance is current.
     */
    TransactionSession transactionSession;
    /**
     * Card, void, reversal and transaction-list results go to mTransactionListener. AEPS results
     * go to mAepsTransactionListener, which each AEPS entry point overwrites with its own
     * argument.
     */
    TransactionListener mTransactionListener;
    AepsTransactionListener mAepsTransactionListener;

    boolean sdkIntialized = false;
    /**
     * Becomes true only when login sees a first login. Both login and changePassword reset it
     * before sending their request.
     */
    boolean changePasswordRequested = false;

    Activity currentActivity;
    /**
     * Selects card-specific content and handling. Types 1 and 2 send IC data (DE55) with TVR/TSI.
     * Type 0 with captured track 1 sends DE45. In doTransaction, only type 0 reports the approval
     * or a network failure to the listener directly.
     */
    byte cardType;
    /**
     * Read by doTransaction for money_add_source and for the type 9 DE48 suffix. Values other than
     * 0 and 1 leave money_add_source unset.
     */
    int moneyAddSource = 0; //0 with card, 1 with cash

    String packageName = "in.raltevik.payment.app.key";
    public boolean isNavigateFromSDK = true;

    /**
     * Static, so it is shared by every instance. The card builders, doReversal, the doVoid
     * fallbacks and both completion dispatchers branch on it, while the AEPS builders read the
     * type from PaymentManager instead.
     */
    static int transactionType = 0;

    /**
     * Sends the new password, wrapped by ChallengeClass.getLoginData, with the token saved either
     * by login (first login) or by verifyTerminalOtp (recovery). The request flag and the stored
     * token are cleared before sending, and logout runs after the network failure and after every
     * response code. The user therefore has to log in again with the new password whatever the
     * outcome. A 422 passes the server's error text to onChangePasswordFailure.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void changePassword(String newPassword, LoginListener loginListener){
        // Read into a local first, because the stored copy is removed before the request goes out.
        String changePasswordToken =  TerminalParameters.getInstance().getChangePasswordToken();

        ApiRequest apiRequest = new ApiRequest();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("password",newPassword);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiRequest.data = ChallengeClass.getLoginData(jsonObject.toString());

        changePasswordRequested = false;
        TerminalParameters.getInstance().removeKey("change_password_token");
        ApiClient.getInstance().changePassword(changePasswordToken, apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable error) {
                // A failed call is reported as "No Internet Connectivity" when the device is
                // offline, and otherwise as a generic failure. The other login-side callbacks use
                // the same pattern.
                if(!Utils.isNetworkConnected(mContext)){
                    loginListener.onFailure("No Internet Connectivity");
                }else{
                    loginListener.onFailure("Something went wrong");
                }
                logout();
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.code() == 200) {
                    loginListener.onChangePasswordSuccess();
                } else if(response.code()==422) {
                    loginListener.onChangePasswordFailure(Utils.getErrorMessage(response.errorBody()));
                }else {
                    if(!Utils.isNetworkConnected(mContext)){
                        loginListener.onFailure("No Internet Connectivity");
                    }else{
                        loginListener.onFailure("Something went wrong");
                    }
                }
                logout();
            }
        });
    }

    public boolean isChangePasswordRequested() {
        return changePasswordRequested;
    }

    public void setMoneyAddSource(int moneyAddSource) {
        this.moneyAddSource = moneyAddSource;
    }

    /**
     * Decrypts a host DE55 through KeyManager, turns the bytes into ASCII and removes every
     * character that is not a letter or digit. The first three remaining characters act as a
     * result code. "000" stores nothing; any other code stores the rest as the session's
     * issuerScripts. For example, cleaned text "123ABCD" stores "ABCD", while "000ABCD" leaves
     * issuerScripts as it was. Cleaned text shorter than three characters makes substring throw.
     */
    public void decryptDE55(String de55) {
        byte[] data = KeyManager.getInstance().getDecryptedData(de55);
        String unencrypted_script_details = Utils.bytesToAscii(data, 0, data.length);
        unencrypted_script_details = unencrypted_script_details.replaceAll("[^a-zA-Z0-9]", "");
        String tempResponseCode = unencrypted_script_details.substring(0, 3);
        if (!tempResponseCode.equals("000")) {
            unencrypted_script_details = unencrypted_script_details.substring(3);
            transactionSession.issuerScripts = (unencrypted_script_details);
        }
    }

    /**
     * Confirms an approved AEPS purchase, withdrawal, deposit or transfer with a doComplete call
     * for the session's transaction id. A 200 finishes through completeAepsTransaction, and a 422
     * is reported as "Authentication Not Required". Network errors and other codes go to the local
     * retry. The counter sits in a one-element array so the anonymous callback can change it, and
     * each call has its own array.
     */
    public void doAepsComplete(final int counter, final boolean retry) {
        System.out.println("doAepsComplete-init");
        final int[] iterator = new int[1];
        iterator[0] = counter;
        // The AEPS completion carries only the transaction id and the "aeps" group. The card
        // completion, by contrast, also sends device data and terminal results from the session.
        final ApiRequest apiRequest = new ApiRequest();
        apiRequest.transaction_id = transactionSession.transactionId;
        apiRequest.transaction_group = "aeps";

        ApiClient.getInstance().doComplete(apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable error) {
                retry();
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                if (response.code() == 200) {
                    resetCounter();
                    completeAepsTransaction();
                } else if (response.code() == 422) {
                    resetCounter();
                    notifyAuthNotRequired(apiRequest.transaction_id);
                } else {
                    retry();
                }
            }

            private void resetCounter() {
                iterator[0] = 0;
            }

            // Starting from 3 with retry=false, a failure lowers the count to 2 and starts a fresh
            // completeWithRetry(2, false), so later attempts take the card completion path and
            // always pass retry=false. When the count reaches 0, or was 0 at the start,
            // retry=false hands over to checkStatusWithRetry(5). With retry=true, it instead sets
            // reversal code "68" and sends an AEPS reversal.
            private void retry() {
                Timber.i(TAG + "retry: retrying " + iterator[0]);
                if (iterator[0] == 0) {
                    if (!retry) {
                        checkStatusWithRetry(5);
                    } else {
                        transactionSession.reversalResponseCode = "68";
                        doAepsReversal();
                    }
                } else {
                    iterator[0] = iterator[0] - 1;
                    if (iterator[0] > 0) {
                        completeWithRetry(iterator[0], false);
                    } else {
                        if (!retry) {
                            checkStatusWithRetry(5);
                        } else {
                            transactionSession.reversalResponseCode = "68";
                            doAepsReversal();
                        }
                    }
                }
            }

        });
    }

    /**
     * Authenticates the merchant for AEPS with a DE0 "0800" request that carries the caller's STAN
     * in DE111 and the selected bank IIN. The merchant Aadhaar is sent in DE02 only when
     * doCheckMerchantAuthStatus has set the Aadhaar-required flag, so that check has to come
     * first. An approved reply saves the auth reference number, which doAepsTransaction sends for
     * cash withdrawal.
     */
    public void doAepsMerchantAuthTransaction(final CountDownLatch countDownLatch, String stan, AepsTransactionListener mAepsTransactionListener) {

        Timber.i("Init-doAepsMerchantAuthTransaction");

        this.mAepsTransactionListener = mAepsTransactionListener;

        // Starts a new TransactionSession, which this call's callbacks fill through the field.
        transactionSession = new TransactionSession();

        final ApiRequest apiRequest = new ApiRequest();
        apiRequest.app_version = "3.0.22";
        apiRequest.payment_method = "biometric";
        apiRequest.tid = TerminalParameters.getInstance().getTid();
        apiRequest.transaction_group = "aeps";
        apiRequest.BankName = TransactionAmountParameters.getInstance().getBankIIN();

        apiRequest.iso_data = apiRequest.new IsoData();
        apiRequest.iso_data.DE0 = "0800";

        if (RaltevikPaymentConstants.getInstance().getMerchantAadharRequiredStatus()) {
            apiRequest.iso_data.DE02 = Utils.getAESEncryptedData(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
        }

        // Only PaymentManager type 28 sets DE03 in this request; every other type sends it without
        // DE03.
        if (PaymentManager.getInstance().getTransactionType() == 28) {
            apiRequest.iso_data.DE03 = "100000";
        }

        // DE07, DE12 and DE13 come from Tools' clock formatters at build time, not from any
        // earlier response.
        apiRequest.iso_data.DE07 = Tools.getCurrentDateAndTime();
        apiRequest.iso_data.DE12 = Tools.getCurrentTime();
        apiRequest.iso_data.DE13 = Tools.getCurrentDate();
        apiRequest.iso_data.DE22 = "019";
        apiRequest.iso_data.DE25 = "05";
        apiRequest.iso_data.DE49 = "356";
        apiRequest.iso_data.DE111 = stan;
        setCustomFields(apiRequest);

        final Callback<ApiResponse> apiCallback = new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable exception) {

                System.out.println("APES-TRANSACTION-FAILED : " + exception.getMessage());

                CommonPaymentManager.this.mAepsTransactionListener.transactionFailed(exception.getMessage(), "");

                countDownLatch.countDown();
                //release blocking call
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                ApiResponse apiResponse = response.body();

                // On approval the session stores the host id and a charge-slip URL built as the
                // base URL + "/" + id. completeAepsTransaction then reports success, or the
                // balance when the static type is 22.
                if (response.code() == 200) {
                    System.out.println("APES-AUTHENTICATION-SUCCESS");

                    transactionSession.isHostApproved = true;
                    transactionSession.transactionId = apiResponse.transaction_id;
                    transactionSession.chargeSlipUrl = RaltevikPaymentConstants.getInstance().getChargeSlipUrl() + "/" + transactionSession.transactionId;

                    transactionSession.response_code = apiResponse.response_code;
                    transactionSession.response_status = apiResponse.response_status;
                    transactionSession.date = apiResponse.date;
                    transactionSession.time = apiResponse.time;
                    transactionSession.auth_reference_no = apiResponse.auth_reference_no;
                    System.out.println("AuthReferenceNo:"+transactionSession.auth_reference_no);

                    // Persisted so that a following cash withdrawal (type 24 in doAepsTransaction)
                    // can send it as auth_reference_no.
                    TerminalParameters.getInstance().setMerchantAuthRRN(transactionSession.auth_reference_no);

                    completeAepsTransaction();
                } else if (response.code() == 422) {

                    transactionSession.isHostApproved = false;
                    JSONObject jsonObject = null;

                    try {
                        jsonObject = new JSONObject(response.errorBody().string());

                        // If the 422 body has key_exchange_required, the code asks for key
                        // exchange and reports nothing more. Otherwise "message" wins over
                        // "response_description" because it is read second. Any transaction_id in
                        // the body goes along with the failure, and an empty id is sent as "".
                        if (jsonObject.has("key_exchange_required")) {
                            CommonPaymentManager.this.mAepsTransactionListener.keyExchangeRequired("key_exchange_required");
                        } else {
                            if (jsonObject.has("response_description")) {

                                Timber.tag(TAG).d("responseDescription: %s", jsonObject.getString("response_description"));

                                transactionSession.responseDescription = jsonObject.getString("response_description");
                            }

                            if (jsonObject.has("message")) {

                                Timber.tag(TAG).d("message: %s", jsonObject.getString("message"));

                                transactionSession.responseDescription = jsonObject.getString("message");

                                String message = transactionSession.responseDescription;
                                System.out.println("AuthFailedMessage:"+message);
                                // The blocked notice fires for static transaction type 28, or for
                                // a message equal to "AEPS Blocked" in any case. The listener then
                                // also receives the transactionFailed call below.
                                if(transactionType == 28 || message.equalsIgnoreCase("AEPS Blocked")) {

                                    notifyAepsBlocked("");

                                }

                            }

                            if (jsonObject.has("transaction_id")) {
                                transactionSession.transactionId = jsonObject.getString("transaction_id");
                                System.out.println("TransactionId:"+transactionSession.transactionId);
                            }

                            if (transactionSession.transactionId != null && !transactionSession.transactionId.equals("")) {
                                CommonPaymentManager.this.mAepsTransactionListener.transactionFailed(transactionSession.responseDescription, transactionSession.transactionId);
                            } else {
                                CommonPaymentManager.this.mAepsTransactionListener.transactionFailed(transactionSession.responseDescription, "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Any status other than 200 or 422 reaches the listener as the fixed text
                    // "Authentication Failed", with no id.
                    System.out.println("AePsAuthenticationFailed : " + response.code());
                    CommonPaymentManager.this.mAepsTransactionListener.transactionFailed("Authentication Failed", "");
                }
                countDownLatch.countDown();
                //release blocking call
            }
        };

        ApiClient.getInstance().doMerchantAuthTransaction(apiRequest, apiCallback);

        countDownLatch.countDown();
    }

    /**
     * Sends an AEPS reversal for the current session. It rebuilds the request from
     * TransactionAmountParameters and PaymentManager's type the same way doAepsTransaction does,
     * then sets transaction_type to "reversal" and adds the session's id, approval code (DE38) and
     * reversalResponseCode (DE39). The AEPS completion retry reaches it after its attempts run out
     * with retry=true. Every outcome goes to the listener through transactionFailed, because the
     * original did not stand.
     */
    public void doAepsReversal() {

        System.out.println("doAepsReversal: INIT");

        final ApiRequest apiRequest = new ApiRequest();
        apiRequest.app_version = "3.0.22";
        apiRequest.payment_method = "biometric";
        apiRequest.tid = TerminalParameters.getInstance().getTid();
        apiRequest.transaction_group = "aeps";
        apiRequest.BankName = TransactionAmountParameters.getInstance().getBankIIN();

        // A UID is sent masked and hashed, with virtualID left blank. Any other id type is sent
        // raw as virtualID, with both Aadhaar fields blank.
        if (TransactionAmountParameters.getInstance().getAadhaarIdType().equals("UID")) {
            apiRequest.masked_aadhar = Utils.getMaskedAadhaar(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
            apiRequest.hashed_aadhar = Utils.getHashedAadhaar(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
            apiRequest.virtualID = "";
        } else {
            apiRequest.masked_aadhar = "";
            apiRequest.hashed_aadhar = "";
            apiRequest.virtualID = TransactionAmountParameters.getInstance().getAadhaarNumber();
        }

        if (!TransactionAmountParameters.getInstance().getCardHolderName().isEmpty()) {
            apiRequest.card_holder_name = TransactionAmountParameters.getInstance().getCardHolderName();
        }
        if (!TransactionAmountParameters.getInstance().getMobileNumber().isEmpty()) {
            apiRequest.mobile_number = TransactionAmountParameters.getInstance().getMobileNumber();
        }

        apiRequest.iso_data = apiRequest.new IsoData();
        apiRequest.iso_data.DE0 = "0200";
        if (TransactionAmountParameters.getInstance().getAadhaarIdType().equals("UID")) {
            apiRequest.iso_data.DE02 = Utils.getAESEncryptedData(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
        } else {
            apiRequest.iso_data.DE02 = Utils.getAESEncryptedData(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
        }

        // PaymentManager's type selects the amounts and the transaction_type name: 23 purchase, 25
        // mini_statement, 22 balance_enquiry, 24 cash_withdrawal, 26 cash_deposit, 27
        // fund_transfer. Zero-amount types send DE04 from amountFormatConvert(0.00). Type 22 sets
        // no DE03. Any unlisted type leaves DE03, DE04 and the amounts unset.
        if (PaymentManager.getInstance().getTransactionType() == 23) {
            apiRequest.iso_data.DE03 = "510000";
            apiRequest.transaction_type = "purchase";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
        } else if (PaymentManager.getInstance().getTransactionType() == 25) {
            apiRequest.iso_data.DE03 = "910000";
            apiRequest.transaction_type = "mini_statement";
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(0.00);
            apiRequest.amount = 0.00;
            apiRequest.other_amount = 0.00;
        } else if (PaymentManager.getInstance().getTransactionType() == 22) {
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(0.00);
            apiRequest.transaction_type = "balance_enquiry";
            apiRequest.amount = 0.00;
            apiRequest.other_amount = 0.00;
        }else if (PaymentManager.getInstance().getTransactionType() == 24) {
            apiRequest.iso_data.DE03 = "170000";
            apiRequest.transaction_type = "cash_withdrawal";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
        }else if (PaymentManager.getInstance().getTransactionType() == 26) {
            apiRequest.iso_data.DE03 = "170000";
            apiRequest.transaction_type = "cash_deposit";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
        }else if (PaymentManager.getInstance().getTransactionType() == 27) {
            apiRequest.iso_data.DE03 = "170000";
            apiRequest.transaction_type = "fund_transfer";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
            apiRequest.beneficiary_name = TransactionAmountParameters.getInstance().getBeneficiaryName();
            apiRequest.beneficiary_bank_name = TransactionAmountParameters.getInstance().getBeneficiaryBankName();
            // The beneficiary value is the IIN, a literal "0" and the Aadhaar number, joined and
            // then encrypted together.
            apiRequest.beneficiary_aadhaar_number = Utils.getAESEncryptedData(TransactionAmountParameters.getInstance().getBeneficiaryIIN()+"0"+TransactionAmountParameters.getInstance().getBeneficiaryAadhaarNumber());
        }

        apiRequest.iso_data.DE07 = Tools.getCurrentDateAndTime();
        apiRequest.iso_data.DE12 = Tools.getCurrentTime();
        apiRequest.iso_data.DE13 = Tools.getCurrentDate();
        apiRequest.iso_data.DE22 = "019";
        apiRequest.iso_data.DE25 = "05";
        apiRequest.iso_data.DE49 = "356";

        // This replaces the transaction_type set in the branch above. The host sees "reversal",
        // while DE03 and the amounts still describe the original type.
        apiRequest.transaction_id = transactionSession.transactionId;
        apiRequest.transaction_type = "reversal";

        // The approval code comes from the original reply, and DE39 carries the reason code the
        // retry path stores just before calling.
        apiRequest.iso_data.DE38 = transactionSession.approvalCode;

        apiRequest.iso_data.DE39 = transactionSession.reversalResponseCode;

        setCustomFields(apiRequest);

        // Device location is applied after setCustomFields. When a location exists, it overwrites
        // any LATITUDE or LONGITUDE custom value.
        if(RaltevikPaymentConstants.getInstance().getLocation() != null) {
            apiRequest.latitude = String.valueOf(RaltevikPaymentConstants.getInstance().getLocation().getLatitude());
            apiRequest.longitude = String.valueOf(RaltevikPaymentConstants.getInstance().getLocation().getLongitude());
        }

        final Callback<ApiResponse> apiCallback = new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable exception) {
                mAepsTransactionListener.transactionFailed(exception.getMessage(), "");
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();

                // A 200 means the reversal was accepted. With a returned id, the listener gets
                // empty text and that id; without one, it gets "Transaction reversed". In both
                // cases the KSN is then advanced.
                if (response.code() == 200) {
                    if (apiResponse.transaction_id != null) {
                        mAepsTransactionListener.transactionFailed("", apiResponse.transaction_id);
                    } else {
                        mAepsTransactionListener.transactionFailed("Transaction reversed", apiResponse.transaction_id);
                    }
                    KeyManager.getInstance().increaseKSN();
                } else {
                    if (apiResponse.transaction_id != null) {
                        mAepsTransactionListener.transactionFailed("Transaction was not successful and reversal failed", apiResponse.transaction_id);
                    } else {
                        mAepsTransactionListener.transactionFailed("Transaction was not successful and reversal failed", "");
                    }
                }
            }
        };
        ApiClient.getInstance().doReversal(apiRequest, apiCallback);
    }

    /**
     * Sends the AEPS financial request (DE0 "0200") for PaymentManager's type, with the caller's
     * STAN in DE111, and routes the reply. Balance enquiry and mini statement finish at once.
     * Purchase, withdrawal, deposit and transfer first have to be confirmed through
     * doAepsComplete. The AEPS listener and session fields are replaced here, so this call shares
     * them with any other AEPS call in flight.
     */
    public void doAepsTransaction(final CountDownLatch countDownLatch, String stan, AepsTransactionListener mAepsTransactionListener) {

        Timber.i("Init-doAepsTransaction");

        this.mAepsTransactionListener = mAepsTransactionListener;

        transactionSession = new TransactionSession();

        final ApiRequest apiRequest = new ApiRequest();
        apiRequest.app_version = "3.0.22";
        apiRequest.payment_method = "biometric";
        apiRequest.tid = TerminalParameters.getInstance().getTid();
        apiRequest.transaction_group = "aeps";
        apiRequest.BankName = TransactionAmountParameters.getInstance().getBankIIN();

        // Uses the same UID versus virtual-id split as doAepsReversal. The two builders have to
        // change together so that a reversal matches what was sent.
        if (TransactionAmountParameters.getInstance().getAadhaarIdType().equals("UID")) {
            apiRequest.masked_aadhar = Utils.getMaskedAadhaar(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
            apiRequest.hashed_aadhar = Utils.getHashedAadhaar(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
            apiRequest.virtualID = "";
        } else {
            apiRequest.masked_aadhar = "";
            apiRequest.hashed_aadhar = "";
            apiRequest.virtualID = TransactionAmountParameters.getInstance().getAadhaarNumber();
        }

        if (!TransactionAmountParameters.getInstance().getCardHolderName().isEmpty()) {
            apiRequest.card_holder_name = TransactionAmountParameters.getInstance().getCardHolderName();
        }
        if (!TransactionAmountParameters.getInstance().getMobileNumber().isEmpty()) {
            apiRequest.mobile_number = TransactionAmountParameters.getInstance().getMobileNumber();
        }

        apiRequest.iso_data = apiRequest.new IsoData();
        apiRequest.iso_data.DE0 = "0200";
        if (TransactionAmountParameters.getInstance().getAadhaarIdType().equals("UID")) {
            apiRequest.iso_data.DE02 = Utils.getAESEncryptedData(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
        } else {
            apiRequest.iso_data.DE02 = Utils.getAESEncryptedData(TransactionAmountParameters.getInstance().getAadhaarNumber().trim());
        }

        if (PaymentManager.getInstance().getTransactionType() == 23) {
            apiRequest.iso_data.DE03 = "510000";
            apiRequest.transaction_type = "purchase";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
        } else if (PaymentManager.getInstance().getTransactionType() == 25) {
            apiRequest.iso_data.DE03 = "910000";
            apiRequest.transaction_type = "mini_statement";
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(0.00);
            apiRequest.amount = 0.00;
            apiRequest.other_amount = 0.00;
        } else if (PaymentManager.getInstance().getTransactionType() == 22) {
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(0.00);
            apiRequest.transaction_type = "balance_enquiry";
            apiRequest.amount = 0.00;
            apiRequest.other_amount = 0.00;
        }else if (PaymentManager.getInstance().getTransactionType() == 24) {
            System.out.println("AEPS-CASH-WITHDRAWAL-INIT");
            apiRequest.iso_data.DE03 = "170000";
            apiRequest.transaction_type = "cash_withdrawal";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
            apiRequest.auth_reference_no = TerminalParameters.getInstance().getMerchantAuthRRN();

            System.out.println("AuthReferenceNo:"+TerminalParameters.getInstance().getMerchantAuthRRN());

        }else if (PaymentManager.getInstance().getTransactionType() == 26) {
            apiRequest.iso_data.DE03 = "170000";
            apiRequest.transaction_type = "cash_deposit";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
        }else if (PaymentManager.getInstance().getTransactionType() == 27) {
            apiRequest.iso_data.DE03 = "170000";
            apiRequest.transaction_type = "fund_transfer";
            apiRequest.amount = TransactionAmountParameters.getInstance().getTransactionGlobalAmount();
            apiRequest.other_amount = 0.00;
            apiRequest.iso_data.DE04 = Tools.amountFormatConvert(apiRequest.amount);
            apiRequest.beneficiary_name = TransactionAmountParameters.getInstance().getBeneficiaryName();
            apiRequest.beneficiary_bank_name = TransactionAmountParameters.getInstance().getBeneficiaryBankName();
            apiRequest.beneficiary_aadhaar_number = Utils.getAESEncryptedData(TransactionAmountParameters.getInstance().getBeneficiaryIIN()+"0"+TransactionAmountParameters.getInstance().getBeneficiaryAadhaarNumber());
        }

        apiRequest.iso_data.DE07 = Tools.getCurrentDateAndTime();
        apiRequest.iso_data.DE12 = Tools.getCurrentTime();
        apiRequest.iso_data.DE13 = Tools.getCurrentDate();
        apiRequest.iso_data.DE22 = "019";
        apiRequest.iso_data.DE25 = "05";
        apiRequest.iso_data.DE49 = "356";
        apiRequest.iso_data.DE111 = stan;
        setCustomFields(apiRequest);

        if(RaltevikPaymentConstants.getInstance().getLocation() != null) {
            apiRequest.latitude = String.valueOf(RaltevikPaymentConstants.getInstance().getLocation().getLatitude());
            apiRequest.longitude = String.valueOf(RaltevikPaymentConstants.getInstance().getLocation().getLongitude());
        }

        final Callback<ApiResponse> apiCallback = new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable exception) {

                System.out.println("APES-TRANSACTION-FAILED : " + exception.getMessage());

                CommonPaymentManager.this.mAepsTransactionListener.transactionFailed("Transaction Failed", "");

                countDownLatch.countDown();
                //release blocking call
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                ApiResponse apiResponse = response.body();
                countDownLatch.countDown();
                //release blocking call
                if (response.code() == 200) {

                    System.out.println("APES-TRANSACTION-SUCCESS");

                    // Host results are copied into the session. Nullable fields are taken only
                    // when present, and the later string fields only when non-empty, so an empty
                    // reply value keeps the value the session already held.
                    transactionSession.isHostApproved = true;
                    transactionSession.transactionId = apiResponse.transaction_id;
                    transactionSession.chargeSlipUrl = RaltevikPaymentConstants.getInstance().getChargeSlipUrl() + "/" + transactionSession.transactionId;
                    //Update additional transaction data
                    transactionSession.rrn = apiResponse.rrn;
                    if (apiResponse.created_at != null)
                        transactionSession.txnDateTime = apiResponse.created_at;
                    if (apiResponse.iso_data != null) {
                        if (apiResponse.iso_data.DE38 != null)
                            transactionSession.approvalCode = apiResponse.iso_data.DE38;
                        if (apiResponse.iso_data.DE39 != null)
                            transactionSession.responseCode = apiResponse.iso_data.DE39;
                    }
                    if (!apiResponse.response_code.isEmpty())
                        transactionSession.response_code = apiResponse.response_code;
                    if (!apiResponse.response_status.isEmpty())
                        transactionSession.response_status = apiResponse.response_status;
                    if (!apiResponse.customer_name.isEmpty())
                        transactionSession.customer_name = apiResponse.customer_name;
                    if (!apiResponse.date.isEmpty())
                        transactionSession.date = apiResponse.date;
                    if (!apiResponse.time.isEmpty())
                        transactionSession.time = apiResponse.time;

                    if (!apiResponse.transaction_type.isEmpty())
                        transactionSession.transaction_type = apiResponse.transaction_type;

                    // The balance string loses its first character before parsing. For example,
                    // "X250.75" gives 250.75, which completeAepsTransaction then reports.
                    if (PaymentManager.getInstance().getTransactionType() == 22) {
                        String balanceAmount = apiResponse.balance.substring(1);
                        transactionSession.accountBalance = Double.parseDouble(balanceAmount);

                        completeAepsTransaction();
                    } else if (PaymentManager.getInstance().getTransactionType() == 25) {
                        if (!apiResponse.mini_statement.isEmpty()) {
                            System.out.println("Aeps-MiniStatement-INIT");
                            transactionSession.mini_statement = apiResponse.mini_statement;
                        }

                        completeAepsTransaction();
                    } else if (PaymentManager.getInstance().getTransactionType() == 23
                            || PaymentManager.getInstance().getTransactionType() == 24 ||
                            PaymentManager.getInstance().getTransactionType() == 26 || PaymentManager.getInstance().getTransactionType() == 27) {
                        // Money-moving types are not reported here. doAepsComplete(3, false) has
                        // to confirm them first, with up to three completion attempts before
                        // status checks take over.
                        System.out.println("RESPONSE-DES : " + apiResponse.response_description);
                        doAepsComplete(3, false);
                    }
                } else if (response.code() == 422) {
                    transactionSession.isHostApproved = false;

                    System.out.println("APES_TRANSACTION_ 422");

                    JSONObject jsonObject = null;

                    try {
                        jsonObject = new JSONObject(response.errorBody().string());

                        // Same 422 handling as the merchant auth callback, but without the blocked
                        // check.
                        if (jsonObject.has("key_exchange_required")) {
                            CommonPaymentManager.this.mAepsTransactionListener.keyExchangeRequired("key_exchange_required");
                        } else {
                            if (jsonObject.has("response_description")) {

                                Timber.tag(TAG).d("responseDescription: %s", jsonObject.getString("response_description"));

                                transactionSession.responseDescription = jsonObject.getString("response_description");

                            }

                            if (jsonObject.has("message")) {

                                Timber.tag(TAG).d("message: %s", jsonObject.getString("message"));
                                transactionSession.responseDescription = jsonObject.getString("message");

                            }

                            if (jsonObject.has("transaction_id")) {
                                transactionSession.transactionId = jsonObject.getString("transaction_id");
                            }

                            if (transactionSession.transactionId != null && !transactionSession.transactionId.equals("")) {
                                CommonPaymentManager.this.mAepsTransactionListener.transactionFailed(transactionSession.responseDescription, transactionSession.transactionId);
                            } else {
                                CommonPaymentManager.this.mAepsTransactionListener.transactionFailed(transactionSession.responseDescription, "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any status other than 200 or 422 is reported as "Transaction Failed" with no
                    // id.
                    System.out.println("APES_TRANSACTION_FAILED_ : " + response.code());
                    CommonPaymentManager.this.mAepsTransactionListener.transactionFailed("Transaction Failed", "");
                }
                countDownLatch.countDown();
            }
        };

        ApiClient.getInstance().doTransaction(apiRequest, apiCallback);
    }

    /**
     * Asks the server, using the stored login token, whether AEPS two-factor auth is in place, and
     * sets the Aadhaar-required flag that doAepsMerchantAuthTransaction reads. When two-factor
     * auth is true, the flag is forced to false; otherwise it follows is_aadhar_required. The
     * interface receives the two-factor value on 200 and false on every other path.
     */
    public void doCheckMerchantAuthStatus(final CommonPaymentActivity.MerchantAuthStatusInterface merchantAuthStatusInterface){

        Callback<ApiResponse> apiResponseApiCallBack = new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable error) {

                System.out.println("OnFailed: " + error.getMessage());

                merchantAuthStatusInterface.authStatus(false);

            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                String errMsg = "";

                ApiResponse apiResponse = response.body();

                if (response.code() == 200) {

                    System.out.println("doCheckMerchantAuthStatus: " + apiResponse.aeps_twofactorauth);

                    if (apiResponse.aeps_twofactorauth) {
                        RaltevikPaymentConstants.getInstance().setMerchantAadharRequiredStatus(false);
                    } else {
                        RaltevikPaymentConstants.getInstance().setMerchantAadharRequiredStatus(apiResponse.is_aadhar_required);
                    }

                    merchantAuthStatusInterface.authStatus(apiResponse.aeps_twofactorauth);

                }  else if (response.code() == 422) {
                    JSONObject jObjError = null;
                    try {
                        jObjError = new JSONObject(response.errorBody().string());

                        // Key exchange on this path goes to the card listener, not the AEPS one,
                        // so mTransactionListener has to be set for it.
                        if (jObjError.has("key_exchange_required")) {
                            mTransactionListener.keyExchangeRequired();
                            merchantAuthStatusInterface.authStatus(false);
                        } else {
                            if (jObjError.has("response_description")) {
                                errMsg = jObjError.getString("response_description");
                            } else if (jObjError.has("message")) {
                                errMsg = jObjError.getString("message");
                            }
                            System.out.println("errMsg: " + errMsg);

                            // When the body has neither key, errMsg stays empty and the toast
                            // shows only the "Message : " prefix.
                            Toast.makeText(mContext, "Message : " + errMsg, Toast.LENGTH_SHORT).show();
                        }
                        merchantAuthStatusInterface.authStatus(false);
                    } catch (Exception e) {
                        e.printStackTrace();
                        merchantAuthStatusInterface.authStatus(false);
                    }
                } else {
                    System.out.println("error_code : " + response.code());
                    merchantAuthStatusInterface.authStatus(false);
                }
            }
        };

        ApiClient.getInstance().aepsCheckAuth(apiResponseApiCallBack, TerminalParameters.getInstance().getLoginToken());

    }

    /**
     * Reverses the last card transaction by copying most fields from
     * transactionSession.apiRequest, the request doTransaction saved. It can therefore only run
     * after doTransaction has built one. The amount is the session's minor units divided by 100,
     * so 12345 becomes 123.45. DE38 and DE39 carry the approval code and the reason code set by
     * the caller; the completion retry uses "68". DE03 comes from the static transaction type
     * through this method's own table.
     */
    public void doReversal() {
        ApiRequest apiRequest = new ApiRequest();

        OnlineTransactionData onlineTransactionData = new OnlineTransactionData(transactionSession);

        apiRequest.imei_number = TerminalUtils.getImeiNumber(KeyManager.getInstance().mContext);
        apiRequest.device_serial_no = transactionSession.device_serial_no;
        apiRequest.masked_pan = onlineTransactionData.getMaskedPan();
        apiRequest.amount = (double) transactionSession.amount / 100;
        apiRequest.tid = onlineTransactionData.getTerminalId();
        apiRequest.transaction_id = transactionSession.transactionId;
        apiRequest.card_type = Utils.getCardType(cardType);

        apiRequest.aid = transactionSession.apiRequest.aid;
        apiRequest.network = transactionSession.apiRequest.network;

        apiRequest.payment_method = "card";
        apiRequest.transaction_type = "reversal";
        apiRequest.masked_bin = onlineTransactionData.getMaskedBin();
        apiRequest.is_card_fallback = false;

        apiRequest.app_version = "3.0.22";

        apiRequest.iso_data = apiRequest.new IsoData();
        apiRequest.iso_data.ksn = onlineTransactionData.getKSN();

        apiRequest.iso_data.DE02 = onlineTransactionData.getEncryptedPAN();

        if (!TextUtils.isEmpty(transactionSession.mobileNumber))
            apiRequest.mobile_number = transactionSession.mobileNumber;

        if (!TextUtils.isEmpty(transactionSession.apiRequest.money_add_source))
            apiRequest.money_add_source = transactionSession.apiRequest.money_add_source;

        if (transactionType == 1) {
            if (apiRequest.network.equals("master")) {
                apiRequest.iso_data.DE03 = "090000";
            } else {
                apiRequest.iso_data.DE03 = "010000";
            }
        } else if (transactionType == 5) {
            apiRequest.iso_data.DE03 = "410000";
        } else if (transactionType == 2) {
            apiRequest.iso_data.DE03 = "090000";
        } else if (transactionType == 4) {
            apiRequest.iso_data.DE03 = "200000";
        }  else if (transactionType == 9) {
            apiRequest.iso_data.DE03 = "280000";
        } else if (transactionType == 10) {
            apiRequest.iso_data.DE03 = "290000";
        } else {
            apiRequest.iso_data.DE03 = "000000";
        }

        apiRequest.iso_data.DE38 = transactionSession.approvalCode;

        apiRequest.iso_data.DE39 = transactionSession.reversalResponseCode;

        apiRequest.iso_data.DE04 = transactionSession.apiRequest.iso_data.DE04;
        apiRequest.iso_data.DE11 = transactionSession.apiRequest.iso_data.DE11;

        apiRequest.iso_data.DE22 = transactionSession.apiRequest.iso_data.DE22;
        apiRequest.iso_data.DE23 = transactionSession.apiRequest.iso_data.DE23;
        apiRequest.iso_data.DE40 = transactionSession.apiRequest.iso_data.DE40;
        apiRequest.iso_data.DE41 = apiRequest.tid;

        if(transactionSession.apiRequest.iso_data.DE54 != null) {
            apiRequest.iso_data.DE54 = transactionSession.apiRequest.iso_data.DE54;
        }

        // Reversal IC data is added only for card types 1 and 2, the same types that sent DE55 in
        // doTransaction.
        if (cardType == 1 || cardType == 2) {
            apiRequest.iso_data.DE55 = onlineTransactionData.getEncryptedReversalICData();
        }

        // DE61 is added for every non-visa network, and for type 5 on any network. A null from
        // getAdditionalData leaves DE61 unset.
        if (!apiRequest.network.equals("visa") || transactionType == 5) {
            String DE61 = onlineTransactionData.getAdditionalData();

            if (DE61 != null)
                apiRequest.iso_data.DE61 = DE61;
        }

        apiRequest.iso_data.DE106 = "0.00=0.00";

        setCustomFields(apiRequest);

        final Callback<ApiResponse> apiCallback = new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable error) {
                mTransactionListener.onTransactionFailure(error.getMessage(), "");
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();
                // On 200 the listener receives onTransactionFailure with "Transaction reversed"
                // and the returned id, or "" when there is none.
                if (response.code() == 200) {
                    if (apiResponse.transaction_id != null) {
                        mTransactionListener.onTransactionFailure("Transaction reversed", apiResponse.transaction_id);
                    } else {
                        mTransactionListener.onTransactionFailure("Transaction reversed", "");
                        KeyManager.getInstance().increaseKSN();
                    }
                }else if(response.code() == 422){

                    // A 422 body can carry the transaction id, which is stored first.
                    // key_exchange_required asks for key exchange instead of reporting failure. An
                    // unreadable body still reports the reversal-failed text, with the session id
                    // when it has one.
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());

                        if (jsonObject.has("transaction_id")) {
                            transactionSession.transactionId = jsonObject.getString("transaction_id");
                        }

                        if (jsonObject.has("key_exchange_required")) {
                            mTransactionListener.keyExchangeRequired();
                        }else {
                            if (transactionSession.transactionId != null) {
                                mTransactionListener.onTransactionFailure("Transaction was not successful and reversal failed", transactionSession.transactionId);
                            } else {
                                mTransactionListener.onTransactionFailure("Transaction was not successful and reversal failed", "");
                            }
                        }
                    } catch (Exception ex) {

                        ex.printStackTrace();

                        if (transactionSession.transactionId != null) {
                            mTransactionListener.onTransactionFailure("Transaction was not successful and reversal failed", transactionSession.transactionId);
                        } else {
                            mTransactionListener.onTransactionFailure("Transaction was not successful and reversal failed", "");
                        }
                    }
                }else {
                    mTransactionListener.onTransactionFailure("Transaction was not successful and reversal failed", "");
                }
            }
        };

        ApiClient.getInstance().doReversal(apiRequest, apiCallback);
    }

    /**
     * Builds the online card authorisation from the session's card data through
     * OnlineTransactionData, saves the finished request for doReversal and sends it. On approval
     * it stores the host id, RRN, codes and any returned balance, and decrypts a returned DE55.
     * For card types 0 and 2 it then starts completeWithRetry(5, false), and type 0 also reports
     * success right away. The caller's latch may be null; it is counted down when the reply or the
     * failure arrives.
     */
    public void doTransaction(final CountDownLatch countDownLatch) {

        mTransactionListener.onTransactionStarted();
        ApiRequest apiRequest = new ApiRequest();

        apiRequest.imei_number = TerminalUtils.getImeiNumber(KeyManager.getInstance().mContext);

        apiRequest.device_serial_no = transactionSession.device_serial_no;

        final OnlineTransactionData onlineTransactionData = new OnlineTransactionData(transactionSession);
        apiRequest.masked_pan = onlineTransactionData.getMaskedPan();
        // This raw value is replaced below once the type is checked. The session amount is in
        // minor units, so the request ends up with amount / 100, or 0 for type 8.
        apiRequest.amount = (double) transactionSession.amount;
        apiRequest.other_amount = (double) transactionSession.otherAmount / 100;

        apiRequest.tid = onlineTransactionData.getTerminalId();
        apiRequest.card_type = Utils.getCardType(cardType);

        apiRequest.aid = onlineTransactionData.getAid();
        // The network is derived from the AID and copied into the session. The DE03, DE14, DE48,
        // DE54, DE60 and DE61 choices below all compare against it with equals, so it has to be
        // non-null.
        apiRequest.network = onlineTransactionData.getNetworkType(apiRequest.aid);

        transactionSession.network = apiRequest.network;

        apiRequest.is_pin_entered = transactionSession.isPinEntered;
        apiRequest.is_cvm_signature = transactionSession.isSignature;

        apiRequest.payment_method = "card";
        apiRequest.card_holder_name = onlineTransactionData.getCardHolderName();
        apiRequest.card_application_name = onlineTransactionData.getCardApplicationName();
        apiRequest.transaction_group = "pos";
        apiRequest.masked_bin = onlineTransactionData.getMaskedBin();

        if(transactionSession.accountBalance > 0.0)
            apiRequest.available_balance = transactionSession.accountBalance;

        if(transactionSession.isOfflineApproved)
            apiRequest.is_offline = true;

        if (!TextUtils.isEmpty(transactionSession.mobileNumber))
            apiRequest.mobile_number = transactionSession.mobileNumber;

        // Types 8 and 5 change the group from "pos" to "microatm". The type name sent comes from
        // Utils.getTransactionType.
        if (transactionType == 8 ||
                transactionType == 5)
            apiRequest.transaction_group = "microatm";

        apiRequest.transaction_type = Utils.getTransactionType(transactionType);
        apiRequest.is_card_fallback = transactionSession.isFallback;

        if (moneyAddSource == 0)
            apiRequest.money_add_source = "card";
        else if (moneyAddSource == 1)
            apiRequest.money_add_source = "cash";

        apiRequest.app_version = "3.0.22";

        apiRequest.iso_data = apiRequest.new IsoData();
        apiRequest.iso_data.ksn = onlineTransactionData.getKSN();

        apiRequest.iso_data.DE02 = onlineTransactionData.getEncryptedPAN();

        // Type 8 sends a zero amount and twelve zeros in DE04. Every other type sends the session
        // amount, so 12345 minor units becomes amount 123.45, with DE04 taken from
        // OnlineTransactionData.
        if (transactionType == 8){
            apiRequest.amount = 0.00;
            apiRequest.iso_data.DE04 = String.format("%012d", 0);
        }else {
            apiRequest.amount = (double) transactionSession.amount / 100;
            apiRequest.iso_data.DE04 = onlineTransactionData.getAmount();
        }

        // DE03 comes from the static type. Types 1 and 2 also depend on the network, and unlisted
        // types fall to the last branch.
        if (transactionType == 5) {
            apiRequest.iso_data.DE03 = "410000";
        } else if (transactionType == 1) {
            if (apiRequest.network.equals("master")) {
                apiRequest.iso_data.DE03 = "090000";
            } else {
                apiRequest.iso_data.DE03 = "010000";
            }
        } else if (transactionType == 2) {
            if(apiRequest.network.equals("visa")) {
                apiRequest.iso_data.DE03 = "000000";
            }else{
                apiRequest.iso_data.DE03 = "090000";
            }
        } else if (transactionType == 4) {
            apiRequest.iso_data.DE03 = "200000";
        } else if (transactionType == 8) {
            apiRequest.iso_data.DE03 = "311000";
        } else if (transactionType == 9) {
            apiRequest.iso_data.DE03 = "280000";
        } else if (transactionType == 10) {
            apiRequest.iso_data.DE03 = "290000";
        } else if (transactionType == 11) {
            apiRequest.iso_data.DE03 = "510000";
        } else {
            apiRequest.iso_data.DE03 = "000000";
        }

        // Types 5 and 8 add a fixed DE18 here and a fixed DE48 below; the other types send neither
        // value.
        if ((transactionType == 5)
                || (transactionType == 8))
            apiRequest.iso_data.DE18 = "6012";

        apiRequest.iso_data.DE11 = onlineTransactionData.getStan();
        apiRequest.iso_data.DE22 = onlineTransactionData.getPosEntryMode();

        if(apiRequest.network.equals("visa") || apiRequest.network.equals("master")){
            apiRequest.iso_data.DE14 = onlineTransactionData.getExpiryDate();
        }

        // The card sequence number is left out on fallback transactions.
        if (!transactionSession.isFallback) {
            String DE23 = onlineTransactionData.getCardSequenceNumber();
            apiRequest.iso_data.DE23 = DE23;
        }

        apiRequest.iso_data.DE35 = onlineTransactionData.getEncryptedTrack2Data();
        apiRequest.iso_data.DE40 = onlineTransactionData.getServiceCodeCondition();
        apiRequest.iso_data.DE41 = apiRequest.tid;

        // Encrypted track 1 goes in DE45 only for card type 0, and only when the session captured
        // track 1.
        if (cardType == 0 && transactionSession.track1 !=null) {
            apiRequest.iso_data.DE45 = onlineTransactionData.getEncryptedTrack1Data();
        }

        // DE48 depends on type and network. Types 8 and 5 use one fixed value. rupay, diners, upi
        // and jcb use a base value, extended for type 9 by a suffix chosen by moneyAddSource (1
        // versus anything else) or for type 10 by a third suffix. master uses the category code
        // from OnlineTransactionData. visa and any other network send no DE48.
        if (transactionType == 8
                || transactionType == 5) {
            apiRequest.iso_data.DE48 = "051005ATM01";
        }else {
            if (apiRequest.network.equals("rupay")
                    || apiRequest.network.equals("diners")
                    || apiRequest.network.equals("upi")
                    || apiRequest.network.equals("jcb")) {

                apiRequest.iso_data.DE48 = "051005POS0107800205";

                if (transactionType == 9) {
                    if(moneyAddSource == 1)
                        apiRequest.iso_data.DE48 = apiRequest.iso_data.DE48 + "082002020790040000";
                    else
                        apiRequest.iso_data.DE48 = apiRequest.iso_data.DE48 + "082002010790040000";
                } else if (transactionType == 10) {
                    apiRequest.iso_data.DE48 = apiRequest.iso_data.DE48 + "082002030790040000";
                }

            }else if(apiRequest.network.equals("master")){
                apiRequest.iso_data.DE48 = onlineTransactionData.getTransactionCategoryCode();
            }
        }

        // The PIN block is sent only when the session holds block data and also records that a PIN
        // was entered.
        if (transactionSession.pinBlockData != null) {
            System.out.println("IsPinEnteredStatus : "+transactionSession.isPinEntered);
            if (transactionSession.isPinEntered) {
                apiRequest.iso_data.DE52 = onlineTransactionData.getEncryptedPinData();
            }
        }

        // DE54 is built for type 2 and for type 1 on master. getOtherAmount receives true only for
        // type 1.
        if (transactionType == 2
                || (transactionType == 1 &&
                apiRequest.network.equals("master"))) {
            boolean DE54status = false;
            if (transactionType == 1)
                DE54status = true;
            String DE54 = onlineTransactionData.getOtherAmount(DE54status);
            apiRequest.iso_data.DE54 = DE54;
        }

        if (cardType == 1 || cardType == 2) {
            apiRequest.iso_data.DE55 = onlineTransactionData.getEncryptedICData();
            String tvr = transactionSession.tvr;
            String tsi = transactionSession.tsi;
            if (tvr != null)
                apiRequest.tvr = tvr;
            if (tsi != null)
                apiRequest.tsi = tsi;
        }

        // DE60 additional POS data is sent for every network except master.
        if(!apiRequest.network.equals("master")) {
            String DE60 = onlineTransactionData.getAdditionalPosData();
            apiRequest.iso_data.DE60 = DE60;
        }

        // For visa outside types 5 and 8, DE61 carries amounts. Type 2 sends otherAmount
        // zero-padded to twelve digits, so 500 becomes "000000000500", and type 1 repeats DE04.
        // Other visa types send none. Every other network or type uses getAdditionalData when it
        // is non-null.
        if (apiRequest.network.equals("visa") && (transactionType != 5
                && transactionType != 8)) {
            if (transactionType == 2)
                apiRequest.iso_data.DE61 = String.format("%012d", transactionSession.otherAmount);
            else if(transactionType == 1)
                apiRequest.iso_data.DE61 = apiRequest.iso_data.DE04;
        } else {
            String DE61 = onlineTransactionData.getAdditionalData();
            if (DE61 != null)
                apiRequest.iso_data.DE61 = DE61;
        }

        apiRequest.iso_data.DE106 = "0.00=0.00";

        setCustomFields(apiRequest);

        // Saved after setCustomFields, so doReversal copies the request exactly as sent, including
        // aid, network, DE04, DE11 and DE22 through DE54.
        transactionSession.apiRequest = apiRequest;

        Callback<ApiResponse> apiCallback = new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable error) {
                // A network failure releases the latch first. Only card type 0 reports it to the
                // listener from here.
                if (countDownLatch != null) {
                    countDownLatch.countDown();//release blocking call
                }
                if (cardType == 0)
                    mTransactionListener.onTransactionFailure(error.getMessage(), "");
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                ApiResponse apiResponse = response.body();
                String AdditionalErrorMessage = "";
                if (response.code() == 200) {

                    transactionSession.isHostApproved = true;
                    transactionSession.transactionId = apiResponse.transaction_id;
                    transactionSession.chargeSlipUrl = RaltevikPaymentConstants.getInstance().getChargeSlipUrl() + "/" + transactionSession.transactionId;
                    //Update additional transaction data
                    transactionSession.rrn = apiResponse.rrn;
                    if (apiResponse.created_at != null)
                        transactionSession.txnDateTime = apiResponse.created_at;
                    if (apiResponse.iso_data != null) {
                        if (apiResponse.iso_data.DE38 != null)
                            transactionSession.approvalCode = apiResponse.iso_data.DE38;
                        if (apiResponse.iso_data.DE39 != null)
                            transactionSession.responseCode = apiResponse.iso_data.DE39;

                        if (apiResponse.transaction_type !=null && !apiResponse.transaction_type.isEmpty())
                            transactionSession.transaction_type = apiResponse.transaction_type;

                        //Get balance amount here
                        if (apiResponse.iso_data.DE54 != null) {

                            // Only types 8, 5 and 10 read a balance from DE54, trying three
                            // layouts. "002" at index 1, or a leading "0000", takes the sign
                            // letter at index 7 and twelve digits from index 8. A value longer
                            // than 28 characters with "002" at index 21 takes index 27 and digits
                            // from 28. Anything else gives zero with an empty identifier. For
                            // example, "1002999C000000012345" yields 12345, stored as 123.45 with
                            // identifier "C".
                            if(transactionType == 8
                                    || transactionType == 5
                                    || transactionType == 10 ) {

                                String balance_identifier="";
                                String balance;

                                if(apiResponse.iso_data.DE54.startsWith("002",1)) {

                                    balance = apiResponse.iso_data.DE54.substring(7+1,7+12+1);
                                    balance_identifier = balance_identifier+apiResponse.iso_data.DE54.charAt(7);

                                }else  if(apiResponse.iso_data.DE54.startsWith("0000")) {

                                    balance = apiResponse.iso_data.DE54.substring(8, 8+12);
                                    balance_identifier = balance_identifier + apiResponse.iso_data.DE54.charAt(7);

                                }else  if(apiResponse.iso_data.DE54.length() >28 && apiResponse.iso_data.DE54.startsWith("002",21)) {
                                    //check for the second tag coming in the de54
                                    balance = apiResponse.iso_data.DE54.substring(27+1, 27+12+1);
                                    balance_identifier = balance_identifier+apiResponse.iso_data.DE54.charAt(27);

                                }else {
                                    balance ="000000000000";
                                }
                                // BigInteger parses the twelve digits, and dividing by 100 turns
                                // minor units into the displayed amount.
                                BigInteger bgBalance = new BigInteger(balance);
                                transactionSession.accountBalance = (bgBalance.doubleValue()) / (double) 100;
                                transactionSession.balance_identifier = balance_identifier;
                            }
                        }

                        // A returned DE55 goes through decryptDE55, which may set issuerScripts on
                        // the session.
                        if (apiResponse.iso_data.DE55 != null) {
                            decryptDE55(apiResponse.iso_data.DE55);
                        }

                        // Completion starts only inside the iso_data check and only for card types
                        // 0 and 2. A 200 without iso_data starts no completion from here.
                        if (cardType == 2 || cardType == 0) {
                            completeWithRetry(5, false);
                        }
                    }

                    // Card type 0 reports approval and advances the KSN at once, while the
                    // completion call started above is still running.
                    if (cardType == 0) {
                        mTransactionListener.onTransactionSuccess(transactionSession.getResultData(), "Approved");
                        KeyManager.getInstance().increaseKSN();
                    }
                } else if (response.code() == 422) {
                    try {

                        JSONObject jsonObject = new JSONObject(response.errorBody().string());

                        if (jsonObject.has("key_exchange_required")) {

                            mTransactionListener.keyExchangeRequired();
                        }else {
                            // A 422 keeps the host's DE39 and passes any DE55 to decryptDE55.
                            // "message" wins over "response_description". Without either, the
                            // failure reads "Transaction Failed", and the id is sent when one is
                            // known.
                            if (jsonObject.has("iso_data")) {

                                JSONObject jsonObject2 = jsonObject.getJSONObject("iso_data");

                                if (jsonObject2.has("DE39")) {
                                    transactionSession.responseCode = jsonObject.getJSONObject("iso_data").getString("DE39");
                                }
                                if (jsonObject2.has("DE55")) {
                                    String DE55 = jsonObject.getJSONObject("iso_data").getString("DE55");
                                    decryptDE55(DE55);
                                }
                            }

                            if (jsonObject.has("response_description")) {
                                transactionSession.responseDescription = jsonObject.getString("response_description");
                            }

                            if (jsonObject.has("message")) {
                                transactionSession.responseDescription = jsonObject.getString("message");
                            }

                            if (jsonObject.has("transaction_id")) {
                                transactionSession.transactionId = jsonObject.getString("transaction_id");
                            }

                            if (transactionSession.responseDescription != null && !transactionSession.responseDescription.isEmpty())
                                AdditionalErrorMessage = transactionSession.responseDescription;
                            else
                                AdditionalErrorMessage = "Transaction Failed";

                            if (cardType == 0) {

                                if (transactionSession.transactionId != null) {
                                    mTransactionListener.onTransactionFailure(AdditionalErrorMessage, transactionSession.transactionId);
                                } else {
                                    mTransactionListener.onTransactionFailure(AdditionalErrorMessage, "");
                                }
                            } else {

                                if (transactionSession.transactionId != null) {
                                    mTransactionListener.onTransactionFailure(AdditionalErrorMessage, transactionSession.transactionId);
                                } else {
                                    mTransactionListener.onTransactionFailure(AdditionalErrorMessage, "");
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //release blocking call
                if(countDownLatch != null) {
                    countDownLatch.countDown();
                }
            }
        };

        ApiClient.getInstance().doTransaction(apiRequest, apiCallback);
    }

    /**
     * Voids an earlier card transaction described by a TransactionModel from history. The request
     * takes the model's id, AID, network, amounts, auth code and certificate, plus card data from
     * the current session. DE39 carries a fixed reason code and DE38 the model's auth code. A
     * successful reply updates the session's RRN, id and type, reports "Void Successful" and
     * advances the KSN.
     */
    public void doVoid(final TransactionModel transactionModel) {
        ApiRequest apiRequest = new ApiRequest();

        apiRequest.device_serial_no = transactionSession.device_serial_no;

        // The session amount is set from the model, cast to long with any fraction dropped, before
        // OnlineTransactionData reads the session.
        transactionSession.amount = (long)transactionModel.amount;

        apiRequest.imei_number = TerminalUtils.getImeiNumber(KeyManager.getInstance().mContext);

        final OnlineTransactionData onlineTransactionData = new OnlineTransactionData(transactionSession);
        apiRequest.masked_pan = onlineTransactionData.getMaskedPan();
        apiRequest.masked_bin = onlineTransactionData.getMaskedBin();
        if (transactionModel.transaction_type.equals("purchase_with_cashback"))
            apiRequest.amount = transactionModel.amount + transactionModel.other_amount;
        else
            apiRequest.amount = transactionModel.amount;
        apiRequest.tid = onlineTransactionData.getTerminalId();
        apiRequest.transaction_id = transactionModel._id;
        apiRequest.card_type = Utils.getCardType(cardType);

        apiRequest.aid = transactionModel.aid;
        apiRequest.network = transactionModel.network;

        apiRequest.payment_method = "card";
        apiRequest.transaction_type = "void";
        apiRequest.is_card_fallback = false;

        apiRequest.app_version = "3.0.22";

        if (!TextUtils.isEmpty(transactionSession.mobileNumber))
            apiRequest.mobile_number = transactionSession.mobileNumber;

        if (!TextUtils.isEmpty(transactionModel.transaction_certificate))
            apiRequest.transaction_certificate = transactionModel.transaction_certificate;

        apiRequest.iso_data = apiRequest.new IsoData();

        apiRequest.iso_data.ksn = onlineTransactionData.getKSN();

        apiRequest.iso_data.DE02 = onlineTransactionData.getEncryptedPAN();

        // DE03 follows the model's transaction_type string. Types not listed fall back on the
        // static transaction type's 9 and 10 branches, and otherwise on the last branch.
        if (transactionModel.transaction_type.equals("cash_at_pos") ||
                transactionModel.transaction_type.equals("microatm")) {
            if (apiRequest.network.equals("master")) {
                apiRequest.iso_data.DE03 = "090000";
            } else {
                apiRequest.iso_data.DE03 = "010000";
            }
        } else if (transactionModel.transaction_type.equals("purchase_with_cashback")) {
            apiRequest.iso_data.DE03 = "090000";
        } else if (transactionModel.transaction_type.equals("refund")) {
            apiRequest.iso_data.DE03 = "200000";
        } else if (transactionType == 9) {
            apiRequest.iso_data.DE03 = "280000";
        } else if (transactionType == 10) {
            apiRequest.iso_data.DE03 = "290000";
        } else {
            apiRequest.iso_data.DE03 = "000000";
        }

        apiRequest.iso_data.DE39 = "17";
        apiRequest.iso_data.DE38 = transactionModel.auth_code;

        // Amounts become minor units by multiplying by 100 and truncating to int, so 150.25 is
        // sent as "000000015025". For purchase_with_cashback, DE04 uses the total: 100 + 20 gives
        // 12000. The cashback alone (2000) is zero-padded and appended to a fixed DE54 prefix.
        Integer DE04 = (int) (transactionModel.amount * 100);
        if (transactionModel.transaction_type.equals("purchase_with_cashback")) {
            DE04 = (int) ((transactionModel.amount + transactionModel.other_amount) * 100);
            int other_amount = (int) (transactionModel.other_amount * 100);
            apiRequest.iso_data.DE54 = "9090356D" + String.format("%012d", other_amount);
        }
        apiRequest.iso_data.DE04 = String.format("%012d", DE04);

        apiRequest.iso_data.DE22 = onlineTransactionData.getPosEntryMode();
        apiRequest.iso_data.DE23 = onlineTransactionData.getCardSequenceNumber();
        apiRequest.iso_data.DE40 = onlineTransactionData.getServiceCodeCondition();
        apiRequest.iso_data.DE41 = apiRequest.tid;

        // Void IC data is sent only when the model stored script results.
        if (!TextUtils.isEmpty(transactionModel.script_results))
            apiRequest.iso_data.DE55 = onlineTransactionData.getEncryptedVoidICData(transactionModel.script_results);

        String DE61 = onlineTransactionData.getAdditionalData();
        if (DE61 != null)
            apiRequest.iso_data.DE61 = onlineTransactionData.getAdditionalData();

        apiRequest.iso_data.DE106 = "0.00=0.00";

        setCustomFields(apiRequest);

        // Integer division drops the fraction, so DE04 "000000015025" becomes void_amount "150".
        transactionSession.void_amount = String.valueOf(Integer.valueOf(apiRequest.iso_data.DE04) / 100);

        Callback<ApiResponse> apiCallback = new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable error) {
                mTransactionListener.onTransactionFailure(voidNotSuccessMsg, "");
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();

                if (response.code() == 200) {

                    // A 200 with no body is still reported as the void failure text.
                    if (apiResponse != null) {
                        if (apiResponse.rrn != null && !apiResponse.rrn.isEmpty())
                            transactionSession.rrn = apiResponse.rrn;
                        transactionSession.transactionId = apiResponse.transaction_id;

                        if (apiResponse.transaction_type !=null && !apiResponse.transaction_type.isEmpty())
                            transactionSession.transaction_type = apiResponse.transaction_type;

                        mTransactionListener.onTransactionSuccess(transactionSession.getResultData(), "Void Successful");
                        KeyManager.getInstance().increaseKSN();
                    }else {
                        mTransactionListener.onTransactionFailure(voidNotSuccessMsg, "");
                    }

                } else if(response.code() == 422){
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());

                        if (jsonObject.has("key_exchange_required")) {
                            mTransactionListener.keyExchangeRequired();
                        }else {
                            if (transactionSession.transactionId != null) {
                                mTransactionListener.onTransactionFailure(voidNotSuccessMsg, transactionSession.transactionId);
                            } else {
                                mTransactionListener.onTransactionFailure(voidNotSuccessMsg, "");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (transactionSession.transactionId != null) {
                            mTransactionListener.onTransactionFailure(voidNotSuccessMsg, transactionSession.transactionId);
                        } else {
                            mTransactionListener.onTransactionFailure(voidNotSuccessMsg, "");
                        }
                    }
                }else{
                    mTransactionListener.onTransactionFailure(voidNotSuccessMsg, "");
                }
            }
        };
        ApiClient.getInstance().doVoid(apiRequest, apiCallback);
    }

    /**
     * First step of password recovery. A 200 asks the listener to collect an OTP, which
     * verifyTerminalOtp then checks; a 422 passes the server's error text on.
     */
    public void forgotPassword(String username, LoginListener loginListener) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.username = username;

        ApiClient.getInstance().forgotPassword(apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable error) {
                if (!Utils.isNetworkConnected(mContext)) {
                    loginListener.onFailure("No Internet Connectivity");
                } else {
                    loginListener.onFailure("Something went wrong");
                }
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();
                if (response.code() == 200) {
                    loginListener.requestVerifyOtp();
                } else if(response.code()==422){
                    loginListener.onFailure(Utils.getErrorMessage(response.errorBody()));
                }else {
                    if (!Utils.isNetworkConnected(mContext)) {
                        loginListener.onFailure("No Internet Connectivity");
                    } else {
                        loginListener.onFailure("Something went wrong");
                    }
                }
            }
        });
    }

    public String getDeviceSerialNumber(int length) {
        return  Build.SERIAL;
    }

    /**
     * Requests transactions for the masked PAN of the session's card, with an empty query map. A
     * 200 with at least one document shows the list. An empty list or any other status is reported
     * as "No Transactions found".
     */
    public void getTodayTransactions() {
        mTransactionListener.onTransactionStarted();
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.masked_pan = Utils.getMaskedPan(transactionSession.cardNumber);

         Callback<TransactionResponse> apiCallback = new Callback<TransactionResponse>() {
            @Override
            public void onFailure(Call<TransactionResponse> call, Throwable error) {
                mTransactionListener.onTransactionFailure(error.getMessage(), "");
            }

            @Override
            public void onResponse(Call<TransactionResponse> call, Response<TransactionResponse> response) {
                TransactionResponse apiResponse = response.body();
                if (response.code() == 200) {
                    if (apiResponse.docs.size() > 0) {
                        mTransactionListener.showTransactionList(apiResponse.docs);
                    } else {
                        mTransactionListener.onTransactionFailure("No Transactions found", "");
                    }
                } else {
                    mTransactionListener.onTransactionFailure("No Transactions found", "");
                }
            }
        };

        HashMap<String, Object> query = new HashMap<>();
        ApiClient.getInstance().getTodayTransactions(apiRequest, query, apiCallback);
    }

    /**
     * Reads the last six hex digits of the session KSN as the counter. For example, a KSN ending
     * in "00001F" gives 31. A KSN shorter than six characters makes substring throw.
     */
    public int getTransactionCount() {
        String ksn = transactionSession.ksn;
        int count = Integer.parseInt(ksn.substring(ksn.length() - 6, ksn.length()), 16);
        return count;
    }

    public int getTransactionType() {
        return transactionType;
    }

    /**
     * Asks the server for the AEPS transaction's status, using the platform serial and IMEI. "00",
     * not reversed and "success" finishes through completeAepsTransaction. "00", not reversed and
     * "pending" makes one completion call with retry=true, which reverses on failure. "00" with
     * any other status except "failed" does nothing. Every other result reports "Authentication
     * Not Required". A 422 is only logged, and retries run through checkTransactionStatus.
     */
    public final void checkStatusWithRetry(final int counter) {
        final String deviceSerialNumber = getDeviceSerialNumber(3);
        String imeiNum = TerminalUtils.getImeiNumber(KeyManager.getInstance().mContext);
        final int[] iterator = new int[1];
        iterator[0] = counter;
        final String transactionId = transactionSession.transactionId;
        ApiClient.getInstance().doStatusCheck(transactionId, deviceSerialNumber, imeiNum, new Callback<TransactionModel>() {
            @Override
            public void onFailure(Call<TransactionModel> call, Throwable error) {
                Timber.i(TAG + "onResponse: doStatusCheckfailed");
                retry();
            }

            @Override
            public void onResponse(Call<TransactionModel> call, Response<TransactionModel> response) {
                if (response.code() == 200) {
                    TransactionModel resultModel = response.body();
                    if (resultModel.response_code.equalsIgnoreCase("00") && !resultModel.is_reversed && resultModel.status.equalsIgnoreCase("success")) {
                        resetCounter();
                        completeAepsTransaction();
                    } else if (resultModel.response_code.equalsIgnoreCase("00") && !resultModel.status.equalsIgnoreCase("failed") && !resultModel.is_reversed) {
                        if(resultModel.status.equalsIgnoreCase("pending") && resultModel.response_code.equalsIgnoreCase("00")) {
                            completeWithRetry(1, true);
                        }
                    } else {
                        resetCounter();
                        notifyAuthNotRequired(transactionId);
                    }
                } else if (response.code() == 422) {
                    resetCounter();
                    Timber.i("%s onResponse: flag as failure", TAG);
                } else {
                    retry();
                }
            }

            private void resetCounter() {
                iterator[0] = 0;
                Timber.i(TAG + "resetCounter: resettingCounter = 0");
            }

            private void retry() {
                Timber.i(TAG + "retry: retrying " + iterator[0]);
                if (iterator[0] == 0) {
                    checkTransactionStatus(5);
                } else {
                    iterator[0] = iterator[0] - 1;
                    if (iterator[0] > 0) {
                        checkTransactionStatus(iterator[0]);
                    } else {
                        Timber.i(TAG + "retry: scenario");
                        mTransactionListener.onTransactionFailure("Transaction failed", transactionId);
                    }
                }
            }

        });
    }

    /**
     * Tells the server that the card transaction is complete. It sends TVR, TSI, the certificate,
     * script results as hex and any top-up amount when the session holds them. On 200 the body's
     * status decides: "success" reports success (the balance for types 8, 5 and 10), "failed"
     * reports failure, and any other status reports nothing. A 422 reports failure. Network errors
     * and other codes go to retry.
     */
    public void completeWithRetry(final int counter, final boolean retry) {
        final int[] iterator = new int[1];
        iterator[0] = counter;

        final ApiRequest apiRequest = new ApiRequest();
        apiRequest.device_serial_no = transactionSession.device_serial_no;
        apiRequest.transaction_id = transactionSession.transactionId;
        apiRequest.imei_number = TerminalUtils.getImeiNumber(KeyManager.getInstance().mContext);

        if (transactionSession.tvr != null && !transactionSession.tvr.isEmpty())
            apiRequest.tvr = transactionSession.tvr;
        if (transactionSession.tsi != null && !transactionSession.tsi.isEmpty())
            apiRequest.tsi = transactionSession.tsi;
        if (transactionSession.tc != null && !transactionSession.tc.isEmpty())
            apiRequest.transaction_certificate = transactionSession.tc;
        if (transactionSession.scriptResults != null && !Utils.isEmpty(transactionSession.scriptResults))
            apiRequest.script_results = Utils.bytes2HexString(transactionSession.scriptResults);
        if (transactionSession.topupAmount > 0.00)
            apiRequest.topup_amount = transactionSession.topupAmount;

        ApiClient.getInstance().doComplete(apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable error) {
                retry();
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {

                if (response.code() == 200) {
                    ApiResponse apiResponse = response.body();
                    resetCounter();
                    String transactionStatus = apiResponse.status;

                    if (transactionStatus.equalsIgnoreCase("success")) {
                        if (transactionType == 8 ||
                                transactionType == 5 ||
                                transactionType == 10)
                            showAccountBalance();
                        else {
                            mTransactionListener.onTransactionSuccess(transactionSession.getResultData(),transactionStatus);
                        }
                    } else if (transactionStatus.equalsIgnoreCase("failed")) {
                        mTransactionListener.onTransactionFailure("Transaction Failed", apiRequest.transaction_id);
                    }
                } else if(response.code() == 422){
                    resetCounter();
                    notifyTransactionFailed(apiRequest.transaction_id);
                }else {
                    retry();
                }
            }

            private void resetCounter() {
                iterator[0] = 0;
            }

            // Starting from 5 with retry=false, each failure starts a fresh call with one less: 4,
            // 3, 2, 1. When the call made with 1 fails, the count reaches zero and
            // checkTransactionStatus(5) takes over. The status checks' pending path calls
            // completeWithRetry(1, true), which goes straight to a reversal with code "68" on
            // failure.
            private void retry() {
                Timber.i(TAG + "retry: retrying " + iterator[0]);
                if (iterator[0] == 0) {
                    if (!retry) {
                        checkTransactionStatus(5);
                    }
                    else {
                        transactionSession.reversalResponseCode = "68";
                        doReversal();
                    }
                } else {
                    iterator[0] = iterator[0] - 1;
                    if (iterator[0] > 0) {
                        completeWithRetry(iterator[0], false);
                    } else {
                        if(!retry) {
                            checkTransactionStatus(5);
                        }else {
                            transactionSession.reversalResponseCode = "68";
                            doReversal();
                        }
                    }
                }
            }

        });

    }

    public boolean isFallbackSet() {
        return transactionSession.isFallback;
    }

    /**
     * Being logged in means TerminalParameters holds a non-empty login token.
     */
    public boolean isLoggedIn() {
        if (!TerminalParameters.getInstance().getLoginToken().equals("")) {
            return true;
        }
        return false;
    }

    public boolean isSdkIntialized() {
        return sdkIntialized;
    }

    /**
     * Card counterpart of checkStatusWithRetry. The id comes from the session's result data and
     * the serial number from the session. "00"/"success" finishes through completeTransaction,
     * "00"/"pending" makes one completion call with reversal fallback, and other results report
     * "Transaction Failed". Failures retry with a shrinking counter: 5 leads to calls with 4, 3, 2
     * and 1, and a failure at 1 reports "Transaction failed" with the id. A starting counter of 0
     * restarts at 5.
     */
    public final void checkTransactionStatus(final int counter) {
        final String deviceSerialNumber = transactionSession.device_serial_no;
        String imeiNum = TerminalUtils.getImeiNumber(KeyManager.getInstance().mContext);
        final int[] iterator = new int[1];
        iterator[0] = counter;
        final String transactionId = (String)transactionSession.getResultData().get("transaction_id");
        ApiClient.getInstance().doStatusCheck(transactionId, deviceSerialNumber, imeiNum, new Callback<TransactionModel>() {
            @Override
            public void onFailure(Call<TransactionModel> call, Throwable error) {
                Timber.i(TAG + "onResponse: doStatusCheckfailed");
                retry();
            }

            @Override
            public void onResponse(Call<TransactionModel> call, Response<TransactionModel> response) {
                if (response.code() == 200) {
                    TransactionModel resultModel = response.body();
                    if (resultModel.response_code.equalsIgnoreCase("00") && !resultModel.is_reversed && resultModel.status.equalsIgnoreCase("success")) {

                        resetCounter();
                        completeTransaction();

                    } else if (resultModel.response_code.equalsIgnoreCase("00") && !resultModel.status.equalsIgnoreCase("failed") && !resultModel.is_reversed) {

                        if(resultModel.status.equalsIgnoreCase("pending") && resultModel.response_code.equalsIgnoreCase("00")) {
                            completeWithRetry(1, true);
                        }

                    } else {

                         resetCounter();
                         notifyTransactionFailed(transactionId);
                    }
                } else if (response.code() == 422) {
                    resetCounter();
                    Timber.i("%s onResponse: flag as failure", TAG);
                } else {
                    retry();
                }
            }

            private void resetCounter() {
                iterator[0] = 0;
                Timber.i(TAG + "resetCounter: resettingCounter = 0");
            }

            private void retry() {
                Timber.i(TAG + "retry: retrying " + iterator[0]);
                if (iterator[0] == 0) {
                    checkTransactionStatus(5);
                } else {
                    iterator[0] = iterator[0] - 1;
                    if (iterator[0] > 0) {
                        checkTransactionStatus(iterator[0]);
                    } else {
                        Timber.i(TAG + "retry: scenario");
                        mTransactionListener.onTransactionFailure("Transaction failed", transactionId);
                    }
                }
            }

        });
    }

    /**
     * Fixed-text AEPS failures. They use the AEPS listener, which the AEPS entry points set.
     */
    public final void notifyAuthNotRequired(String transactionId) {
        mAepsTransactionListener.transactionFailed("Authentication Not Required", transactionId);
    }

    public final void notifyAepsBlocked(String transactionId) {
        mAepsTransactionListener.transactionFailed("AEPS Blocked", transactionId);
    }

    /**
     * Logs in with the username and password wrapped by ChallengeClass.getLoginData. On 200 the
     * token header is kept in the shared constants and its cpId is read from the payload.
     * setTerminalParameters then stores the terminal settings. A first login saves the same token
     * for changePassword and asks for a password change with false; any other login reports
     * success. RequiresApi O matches java.util.Base64, which Android offers from API 26.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void login(String user_name, String password, LoginListener loginListener) throws JSONException {
        final ApiRequest apiRequest = new ApiRequest();
        changePasswordRequested = false;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username",user_name);
            jsonObject.put("password",password);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiRequest.data = ChallengeClass.getLoginData(jsonObject.toString());

        apiRequest.app_version = "3.0.22";

        ApiClient.getInstance().login(apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable error) {

                if(!Utils.isNetworkConnected(mContext)){
                    loginListener.onFailure("No Internet Connectivity");
                }else{
                    loginListener.onFailure(error.getMessage());
                }
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();

                if (response.code() == 200) {

                    String token = response.headers().get("token");
                    RaltevikPaymentConstants.getInstance().TOKEN = token;
                    String[] TOKEN = token.split("\\.");
                    // Treats the token as a dot-separated JWT and decodes its second segment with
                    // URL-safe Base64. For "a.b.c" the payload is "b"; a token with no dot makes
                    // TOKEN[1] throw.
                    String payload = new String(Base64.getUrlDecoder().decode(TOKEN[1]));

                    try {

                        JSONObject jsonObject = new JSONObject(payload);

                        if (jsonObject.has("cpId")) {
                            RaltevikPaymentConstants.getInstance().TERMINAL_CPID = jsonObject.getString("cpId");

                            System.out.println("CPID : "+RaltevikPaymentConstants.getInstance().TERMINAL_CPID);

                        } else {
                            System.out.println("CPID : Error");
                        }
                    } catch (JSONException e1) {
                        // A payload that is not valid JSON escapes the callback as an unchecked
                        // RuntimeException.
                        throw new RuntimeException(e1);
                    }

                    System.out.println("Payload : "+payload);

                    if (apiResponse.is_first_login) {
                        Timber.i("%sonResponse: is_first_login true", TAG);
                        changePasswordRequested = true;
                        // setTerminalParameters runs in both branches before the listener is
                        // called, so TerminalParameters is filled by the time the caller reacts.
                        setTerminalParameters(token, apiResponse);
                        TerminalParameters.getInstance().setChangePasswordToken(token);
                        loginListener.requestChangePassword(false);
                    } else {
                        Timber.i("%sonResponse: is_first_login false", TAG);
                        setTerminalParameters(token, apiResponse);
                        loginListener.onSuccess();
                    }
                } else if(response.code() == 422) {
                    JSONObject jObjError = null;
                    String errMsg = "Login Failed!";
                    try {
                        jObjError = new JSONObject(response.errorBody().string());
                        // The 422 message is taken from "error" first, then "message", then
                        // "response_description". It stays "Login Failed!" when none is present or
                        // the body cannot be parsed.
                        if (jObjError.has("error")) {
                            errMsg = jObjError.getString("error");
                        } else if (jObjError.has("message")) {
                            errMsg = jObjError.getString("message");
                        }else if (jObjError.has("response_description")) {
                            errMsg = jObjError.getString("response_description");
                        }
                        loginListener.onFailure(errMsg);

                    } catch (Exception e) {
                        e.printStackTrace();
                        loginListener.onFailure(errMsg);
                    }
                }else {
                    if(!Utils.isNetworkConnected(mContext)){
                        loginListener.onFailure("No Internet Connectivity");
                    }else{
                        loginListener.onFailure("Something went wrong");
                    }
                }
            }
        });
    }

    public void logout() {
        TerminalParameters.getInstance().clearAll();
    }

    /**
     * Records the transaction id in the shared constants. It then gives the AEPS listener either
     * the balance, when the static type is 22, or a generic success.
     */
    public final void completeAepsTransaction() {
        RaltevikPaymentConstants.getInstance().setTransactionId(transactionSession.transactionId);
        if (transactionType == 22) {
            showAepsAccountBalance();
        }else{
            mAepsTransactionListener.transactionSuccess(transactionSession.getResultData(), "Transaction Success");
        }
    }

    /**
     * Card counterpart: records the id, then shows the balance for types 8, 5 and 10, or reports
     * generic success.
     */
    public final void completeTransaction() {
        RaltevikPaymentConstants.getInstance().setTransactionId(transactionSession.transactionId);
        if (transactionType == 8
                || transactionType == 5
                || transactionType == 10)
            showAccountBalance();
        else {
            mTransactionListener.onTransactionSuccess(transactionSession.getResultData(), "Transaction Success");
        }
    }

    public final void notifyTransactionFailed(String transactionId) {
        mTransactionListener.onTransactionFailure("Transaction Failed", transactionId);
    }

    public void printChargeSlip(String transactionId
            , PrinterInterface printerInterface) {
        // Uses the same base + "/" + id URL that doTransaction stores as the session's
        // chargeSlipUrl.
        String chargeSlipUrl = RaltevikPaymentConstants.getInstance().getChargeSlipUrl() + "/" + transactionId;
        PrinterManager.getInstance().urlToReceipt(chargeSlipUrl, printerInterface);
    }

    public void setCurrentActivity(Activity currentActivity){
        this.currentActivity = currentActivity;
    }

    /**
     * Copies each non-empty global value onto the request: CRN_U, mobile number, latitude,
     * longitude and custom fields 1 to 10. These overwrite what the builder set, while empty
     * globals leave the request's own value. It returns the same object. Builders call it near the
     * end so these values win over earlier fields, except device location, which the AEPS builders
     * apply after it.
     */
    public ApiRequest setCustomFields(ApiRequest apiRequest){

        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CRN_U)){
            apiRequest.CRN_U = RaltevikPaymentConstants.getInstance().CRN_U;
        }

        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().MOBILE_NUMBER)){
            apiRequest.mobile_number = RaltevikPaymentConstants.getInstance().MOBILE_NUMBER;
        }

        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().LATITUDE)){
            apiRequest.latitude = RaltevikPaymentConstants.getInstance().LATITUDE;
        }

        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().LONGITUDE)){
            apiRequest.longitude = RaltevikPaymentConstants.getInstance().LONGITUDE;
        }

        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD1)){
            apiRequest.custom_field1 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD1;
        }

        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD2)){
            apiRequest.custom_field2 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD2;
        }

        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD3)){
            apiRequest.custom_field3 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD3;
        }

        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD4)){
            apiRequest.custom_field4 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD4;
        }

        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD5)){
            apiRequest.custom_field5 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD5;
        }


        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD6)){
            apiRequest.custom_field6 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD6;
        }

        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD7)){
            apiRequest.custom_field7 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD7;
        }

        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD8)){
            apiRequest.custom_field8 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD8;
        }

        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD9)){
            apiRequest.custom_field9 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD9;
        }

        if(Utils.isStrNotEmpty(RaltevikPaymentConstants.getInstance().CUSTOM_FIELD10)){
            apiRequest.custom_field10 = RaltevikPaymentConstants.getInstance().CUSTOM_FIELD10;
        }

        return apiRequest;
    }

    /**
     * Stores login results in TerminalParameters. The login token has to be saved first, because
     * cpId is decoded back from getLoginToken; here it goes to the terminal id setting, not to the
     * constants field that login writes. Transaction sets, VAS sets and the IIN file are stored
     * only when the reply includes them.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void setTerminalParameters(String token, ApiResponse apiResponse) {
        TerminalParameters.getInstance().setLoginToken(token);
        TerminalParameters.getInstance().setTid(apiResponse.tid);
        TerminalParameters.getInstance().setMid(apiResponse.mid);
        TerminalParameters.getInstance().setFirstTimeLogin(apiResponse.is_first_login);
        TerminalParameters.getInstance().setKeyExchangeCompleted(apiResponse.is_key_exchange_completed);
        TerminalParameters.getInstance().setMerchantName(apiResponse.merchant_name);
        TerminalParameters.getInstance().setMerchantAddress(apiResponse.merchant_address);
        TerminalParameters.getInstance().setMerchantPincode(apiResponse.merchant_pincode);
        TerminalParameters.getInstance().setMerchantTcc(apiResponse.merchant_tcc);
        TerminalParameters.getInstance().setAepsAuthenticated(apiResponse.is_aeps_authenticated);
        TerminalParameters.getInstance().setAepsKeyExchangeCompleted(apiResponse.is_aeps_key_exchange_completed);

        String[] TOKEN = TerminalParameters.getInstance().getLoginToken().split("\\.");
        String payload = new String(Base64.getUrlDecoder().decode(TOKEN[1]));

        try {

            JSONObject jsonObject = new JSONObject(payload);

            if (jsonObject.has("cpId")) {
                TerminalParameters.getInstance().setTerminalId(jsonObject.getString("cpId"));

                System.out.println("CPID : "+TerminalParameters.getInstance().getTerminalId());

            } else {
                System.out.println("CPID : Error");
            }
        } catch (JSONException e1) {
            throw new RuntimeException(e1);
        }

        if (apiResponse.txn_sets != null)
            TerminalParameters.getInstance().setTerminalTxnSets(apiResponse.txn_sets);
        if (apiResponse.vas != null)
            TerminalParameters.getInstance().setTerminalVasSets(apiResponse.vas);
        TerminalParameters.getInstance().setMigrated(apiResponse.is_migrated);

        if(apiResponse.IINFile != null){

            System.out.println("IIN_FILE_INIT_ : "+apiResponse.IINFile.size());

            TerminalParameters.getInstance().setIINSets(apiResponse.IINFile);
        }
    }

    /**
     * Formats the session balance as Indian-locale currency. Identifier "C" gets a "+ " prefix and
     * "D" gets "- ", in any case; other identifiers, including the empty one from an unmatched
     * DE54, get no sign. A null identifier skips formatting and reports plain success.
     */
    public void showAccountBalance() {

        System.out.println("showAccountBalance : "+transactionSession.accountBalance);

        if(transactionSession.balance_identifier == null){
            mTransactionListener.onTransactionSuccess(transactionSession.getResultData(), "Transaction Success");

        }else {
            String formatedAmount = NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(transactionSession.accountBalance);

            if (transactionSession.balance_identifier.equalsIgnoreCase("C")) {
                formatedAmount = "+ " + formatedAmount;
            } else if (transactionSession.balance_identifier.equalsIgnoreCase("D")) {
                formatedAmount = "- " + formatedAmount;
            }

            System.out.println("BalanceAmount :  " + formatedAmount);
            transactionSession.balance_enq_amount = formatedAmount;

            mTransactionListener.onTransactionSuccess(transactionSession.getResultData(), formatedAmount);
        }
    }

    public void showAepsAccountBalance() {
        // The AEPS balance is passed as Double's string form, so 250.75 becomes "250.75" and 250
        // becomes "250.0".
        mAepsTransactionListener.transactionSuccess(transactionSession.getResultData(), transactionSession.accountBalance+"");
    }

    /**
     * Runs AepsKeyExchangeAsyncTask with the server's message and forwards its success or failure
     * unchanged to the caller's listener.
     */
    public void startAepsKeyExchange(KeyExchangeListener keyExchangeListener,  String message) {

        AepsKeyExchangeAsyncTask keyExchangeAsyncTask = new AepsKeyExchangeAsyncTask(message, new KeyExchangeListener() {

            @Override
            public void onSuccess() {
                keyExchangeListener.onSuccess();
            }

            @Override
            public void onFailure(String message) {
                keyExchangeListener.onFailure(message);
            }
        });
        keyExchangeAsyncTask.execute();
    }

    /**
     * Removes the existing keys, then loads the TLK from a production or UAT challenge code,
     * chosen by ChallengeClass's login mode. Each code holds two hex parts separated by "==": the
     * first is used as master and the second as PinMode. The async key exchange runs only if
     * loadTlk succeeds; otherwise the listener receives "TLK loading failed" at once.
     */
    public void startKeyExchange(KeyExchangeListener loginListener, String message) {
        KeyManager.getInstance().removeKeys();
        byte[] master, PinMode;

        if(ChallengeClass.getInstance().checkTerminalLoginMode()){
            Timber.tag(TAG).d(TAG, "Production key loading");
            System.out.println("Production key loading");
            master = Utils.hexString2Bytes(ChallengeClass.getProdChallengeCode().split("==")[0]);
            PinMode = Utils.hexString2Bytes(ChallengeClass.getProdChallengeCode().split("==")[1]);
        }else{
            Timber.tag(TAG).d(TAG, "UAT key loading");
            System.out.println("UAT key loading");
            master = Utils.hexString2Bytes(ChallengeClass.getUatChallengeCode().split("==")[0]);
            PinMode = Utils.hexString2Bytes(ChallengeClass.getUatChallengeCode().split("==")[1]);
        }

        if (KeyManager.getInstance().loadTlk(master, PinMode)) {
            Timber.tag(TAG).d(TAG, "TLK loaded Successfully");
            KeyExchangeAsyncTask keyExchangeAsyncTask = new KeyExchangeAsyncTask(message, new KeyExchangeListener() {

                @Override
                public void onSuccess() {
                    loginListener.onSuccess();
                }

                @Override
                public void onFailure(String message) {
                    loginListener.onFailure(message);
                }
            });
            keyExchangeAsyncTask.execute();
        } else {
            Timber.tag(TAG).d(TAG, "TLK loading failed");
            loginListener.onFailure("TLK loading failed");
        }
    }

    /**
     * Second recovery step after forgotPassword. A 200 stores the token header as the
     * change-password token and asks for a password change with true, where a first login passes
     * false. A 422 reports through onVerifyOtpFailure.
     */
    public void verifyTerminalOtp(String userName, String otp, LoginListener loginListener) {
        ApiRequest apiRequest = new ApiRequest();
        apiRequest.username = userName;
        apiRequest.otp = otp;

        ApiClient.getInstance().verifyTerminalOtp(apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable error) {
                if (!Utils.isNetworkConnected(mContext)) {
                    loginListener.onFailure("No Internet Connectivity");
                } else {
                    loginListener.onFailure("Something went wrong");
                }
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();

                if (response.code() == 200) {

                    String changePasswordToken =  response.headers().get("token");
                    TerminalParameters.getInstance().setChangePasswordToken(changePasswordToken);
                    loginListener.requestChangePassword(true);

                } else if(response.code()==422) {
                    loginListener.onVerifyOtpFailure(Utils.getErrorMessage(response.errorBody()));
                }else {
                    if (!Utils.isNetworkConnected(mContext)) {
                        loginListener.onFailure("No Internet Connectivity");
                    } else {
                        loginListener.onFailure("Something went wrong");
                    }
                }
            }
        });
    }
}

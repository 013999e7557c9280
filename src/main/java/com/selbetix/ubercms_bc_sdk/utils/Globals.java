/*
 * Holds only static fields, so each value is shared by the whole process and lasts until it is
 * overwritten or the process ends. Unlike DataSource, nothing here is written to storage. A reader
 * that runs before its writer sees Java's defaults: null, 0 or false. Nothing resets these fields
 * between collections, so a value left from an earlier flow stays until it is replaced. Several
 * fields share a type, for example five ScanQrInitiatePaymentModel fields, so the field name alone
 * tells them apart. The fields are plain with no locking.
 */
package com.selbetix.ubercms_bc_sdk.utils;

import com.selbetix.ubercms_bc_sdk.cmsdata.AdvanceEMI;
import com.selbetix.ubercms_bc_sdk.cmsdata.BajajAgentResponseDataModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.CheckAvailabilityDecryptedResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.CheckAvailabilityGeneralResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.CorporateMasterModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaDemandFetchResponseData;
import com.selbetix.ubercms_bc_sdk.cmsdata.EurekaForbesDemandReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.IciciQrInfoPostModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.IciciQrResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.InitialPaymentGeneralResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentReqModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.PaymentResponse;
import com.selbetix.ubercms_bc_sdk.cmsdata.SendOtpModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraCustNewResponseModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraDemandFetchResponseModel;
import com.selbetix.ubercms_bc_sdk.cmsdata.SvatantraPaymentRequestFromDeviceDataModel;
import com.selbetix.ubercms_bc_sdk.data.BcCashDepositionBankResponse;
import com.selbetix.ubercms_bc_sdk.data.CashDepositResponse;
import com.selbetix.ubercms_bc_sdk.data.GeneralResponse;
import com.selbetix.ubercms_bc_sdk.data.HeroEmpDetailModel;
import com.selbetix.ubercms_bc_sdk.data.LAndTMicroFinanceDemandData;
import com.selbetix.ubercms_bc_sdk.data.MerchantLoginData;
import com.selbetix.ubercms_bc_sdk.data.PayworldBajajAutoFinanceResponseResultModel;
import com.selbetix.ubercms_bc_sdk.data.PayworldCorporates;
import com.selbetix.ubercms_bc_sdk.data.PayworldLAndTResponseDataModel;
import com.selbetix.ubercms_bc_sdk.data.ScanQrInitiatePaymentModel;
import com.selbetix.ubercms_bc_sdk.data.TataAgentPostResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * State the cash-collection screens hand to each other: the chosen corporate, the request
 * being built, the answers received and the last error.
 */
public class Globals {
    /**
     * These static final int constants are compile-time constants, so Java copies their values
     * into the code that uses them. Changing one means recompiling those callers as well.
     */
    public static final int ADANI_AGENT_SUPERMERCHID_INT = 945;
    public static final int BAJAJ_AGENT_SUPERMERCH_ID = 1230;
    /**
     * Negative, unlike the other two constants, so it never equals a positive id.
     */
    public static final int DVARA_SUPERMERCH_ID = -1;
    /**
     * Defaults to false and is never cleared here, so it keeps its last value until someone sets
     * it again.
     */
    public static boolean ErrCompleted;
    public static BcCashDepositionBankResponse adaniGasBillDetailsResponse;
    public static CashDepositResponse adaniPaymentOtpResponse;
    public static List<AdvanceEMI> advanceEMI;
    public static String agencyCodeValue;
    public static BajajAgentResponseDataModel bajajAgentResponseDataModel;
    public static PayworldCorporates bajajAutoFinancePayworldCorporateData;
    public static PayworldCorporates bajajFinanceAgentPayworldCorporateData;
    public static PaymentReqModel bajajPaymentReqModel;
    public static CashDepositResponse cashDepositResponse;
    public static CheckAvailabilityDecryptedResponse checkAvailabilityDecryptedResponse;
    public static CheckAvailabilityGeneralResponse checkAvailabilityGeneralResponse;
    /**
     * Holds boxed Booleans, so a null element throws NullPointerException when unboxed in a plain
     * if test.
     */
    public static ArrayList<Boolean> checkBoxList;
    /**
     * A shared int counter with no bounds or reset here, so its value carries over between screens
     * until it is set again.
     */
    public static int click;
    public static String codeForBajajAutoFinance;
    /**
     * A raw GeneralResponse, so getData returns Object, and the compiler cannot check any cast of
     * it.
     */
    public static GeneralResponse confirmresponse;
    public static String corporateIdentifierOfBajajAutoFinance;
    public static String corporateIdentifierOfLAndTMicroFinance;
    public static List<CorporateMasterModel> corporatesList;
    public static String employeId;
    public static ArrayList<EurekaDemandFetchResponseData> eurekaDemandFetchResponseData;
    public static List<EurekaDemandFetchResponseData> eurekaDemandFetchResponseDataFirstInstance;
    public static List<EurekaForbesDemandReqModel> eurekaForbesDemandReqModelList;
    public static ArrayList<SvatantraDemandFetchResponseModel> fetchList;
    public static String fingpayTransactionId;
    public static String imei;
    public static InitialPaymentGeneralResponse initiatePaymentResponseModel;
    public static LAndTMicroFinanceDemandData lAndTMicroFinanceDemandData;
    /**
     * Null until first set, and not cleared after it is read, so it can still hold a message from
     * an earlier failure.
     */
    public static String lastErrMsg;
    public static PayworldCorporates lntMicroFinancePayworldCorporateData;
    /**
     * Keys are boxed Integers, so get with an int autoboxes. A missing key returns null rather
     * than an empty list.
     */
    public static HashMap<Integer, List<EurekaDemandFetchResponseData>> mapForPrev;
    public static MerchantLoginData merchantLoginData;
    public static HeroEmpDetailModel muthootEmpDetailModel;
    public static SendOtpModel otpModel;
    public static ScanQrInitiatePaymentModel paymentModelBajajAutoFinance;
    public static ScanQrInitiatePaymentModel paymentModelLNTMicroFinance;
    public static PaymentReqModel paymentReqModel;
    public static PaymentResponse paymentResponse;
    public static PayworldBajajAutoFinanceResponseResultModel payworldBajajAutoFinanceResponseResultModel;
    public static PayworldLAndTResponseDataModel payworldLAndTResponseDataModel;
    public static IciciQrInfoPostModel qrInfo;
    public static IciciQrResponse qrResponse;
    /**
     * This field and the three below are separate references. They may point at one object, and
     * then a change made through one shows in all of them.
     */
    public static ScanQrInitiatePaymentModel requestModel;
    public static ScanQrInitiatePaymentModel scanQrInitiatePaymentModel;
    public static ScanQrInitiatePaymentModel scanQrInitiatePaymentModelBajajAvenue;
    /**
     * Kept apart from selectedCorporateModel, and nothing here keeps the two in step, so code that
     * changes one must update the other.
     */
    public static int selectedCorporate;
    public static CorporateMasterModel selectedCorporateModel;
    public static String superMerchantName;
    public static SvatantraCustNewResponseModel svatantraCustNewResponseModel;
    public static SvatantraPaymentRequestFromDeviceDataModel svatantraPaymentRequestFromDeviceDataModel;
    public static TataAgentPostResponse tataAgentPostResponse;
    /**
     * An int, while the request models hold amounts as double. Assigning one needs a cast that
     * truncates, so 150.75 becomes 150.
     */
    public static int totalAmount;
    /**
     * Holds boxed Integers, so a null element throws NullPointerException when unboxed into an
     * int.
     */
    public static ArrayList<Integer> totalAmountList;
    public static String urlForWebView;
}

/*
 * Builds each server address by appending a fixed path to BASE_URL. No method keeps state, and
 * each returns a new string, so changing BASE_URL moves every call at once. Two methods also
 * append a caller's value as the last path segment.
 */
package com.selbetix.ubercms_bc_sdk.data;

/**
 * Addresses of the collection server's calls.
 */
public class FingPayUtils {

    /**
     * Ends in a slash, and every path below starts without one, so each concatenation yields
     * exactly one separator. Dropping the trailing slash would join the last segment of the base
     * to every path.
     */
    public static final String BASE_URL = "https://ubercms.example/api/";

    public static String getAdaniDetailsUrl() {
        return BASE_URL + "adani/details";
    }

    public static String getAdaniInitPaymentUrl() {
        return BASE_URL + "adani/payment/initiate";
    }

    public static String getAdaniPostPaymentUrl() {
        return BASE_URL + "adani/payment/post";
    }

    public static String getAdaniReqUrlNew() {
        return BASE_URL + "adani/agent";
    }

    public static String getAmulPaymentUrl() {
        return BASE_URL + "amul/payment";
    }

    public static String getAmulReqUrl() {
        return BASE_URL + "amul/details";
    }

    public static String getBajaCustReqUrl() {
        return BASE_URL + "bajaj/customer";
    }

    public static String getBajajAvenueDemandFetch() {
        return BASE_URL + "bajaj-avenue/demand";
    }

    public static String getBajajAvenueInitiatePayment() {
        return BASE_URL + "bajaj-avenue/payment/initiate";
    }

    public static String getBajajCorpAgentReqUrl() {
        return BASE_URL + "bajaj/agent";
    }

    public static String getCheckAvailabilityUrl() {
        return BASE_URL + "availability/check";
    }

    public static String getConfirmUrl() {
        return BASE_URL + "payment/confirm";
    }

    /**
     * Shares the paybycash prefix with getPayByCashOnBoardUrl, so renaming that segment means
     * changing both methods.
     */
    public static String getEkycDetailsUrl() {
        return BASE_URL + "paybycash/ekyc";
    }

    public static String getEurekaForbesDemandFetchUrl() {
        return BASE_URL + "eureka-forbes/demand";
    }

    public static String getEurekaPostPaymentUrl() {
        return BASE_URL + "eureka-forbes/payment/post";
    }

    public static String getIciciQrPostUrl() {
        return BASE_URL + "icici/qr";
    }

    /**
     * The shared initiate path. The Adani, Bajaj Avenue and Svatantra agent flows use their own
     * initiate paths under separate prefixes.
     */
    public static String getInitiatePaymentUrlTag() {
        return BASE_URL + "payment/initiate";
    }

    public static String getMuthootReqUrl() {
        return BASE_URL + "muthoot/employee";
    }

    public static String getPayByCashOnBoardUrl() {
        return BASE_URL + "paybycash/onboard";
    }

    /** Closes a collection with the payer's OTP (CmsOtpScreen). */
    public static String getPostPaymentUrl() {
        // Sits beside the vendor-specific post paths, such as the Adani and Eureka Forbes ones,
        // which use their own prefixes.
        return BASE_URL + "payment/post";
    }

    public static String getSendOtpUrl() {
        return BASE_URL + "otp/send";
    }

    public static String getSvatantraAgentPaymentInitUrl() {
        return BASE_URL + "svatantra/agent/payment/initiate";
    }

    public static String getSvatantraAgentUrl() {
        return BASE_URL + "svatantra/agent";
    }

    public static String getSvatantraGrpNewUrl() {
        return BASE_URL + "svatantra/group";
    }

    public static String getWebFlagUrl() {
        return BASE_URL + "corporates";
    }

    public static String getpayworldCorporateDemandFetchUrl() {
        return BASE_URL + "payworld/demand";
    }

    /** The corporates of one biller operator. */
    public static String getpayworldCorporateUrl(int operatorId) {
        // The id is turned into decimal text and appended with no encoding. For example,
        // operatorId 12 gives the path payworld/corporates/12, and -3 gives
        // payworld/corporates/-3.
        return BASE_URL + "payworld/corporates/" + operatorId;
    }

    /** The agent data of one biller. */
    public static String getBajajAgentData(String billerId) {
        // billerId is appended as given with no URL encoding, so a slash or space in it changes
        // the path. A null id becomes the text null, which Java string concatenation produces.
        return BASE_URL + "bbps/billers/" + billerId;
    }
}

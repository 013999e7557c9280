/*
 * Every named call delegates to get or post, which build the request, set a JSON content type, run
 * the exchange through HttpServiceResult and return it. Argument failures become
 * ServiceCallException: a malformed URL gives URL_IS_INVALID, and a body Jackson cannot serialize
 * gives SERVICE_UNKNOWN_EXCEPTION. Only postEmiTransaction, getTransactionReport and
 * getTransactionSummary build the URL themselves, from UtilManager's host payment URL.
 */
package unnamed;

import android.content.Context;

import com.raltevan.sdk.exception.ServiceCallException;
import com.raltevan.sdk.util.ObjectMapperUtil;
import com.raltevan.sdk.util.UtilManager;
import com.raltevan.sdk.vo.request.AcquirerBin;
import com.raltevan.sdk.vo.request.EMITransaction;
import com.raltevan.sdk.vo.request.FallbackTransaction;
import com.raltevan.sdk.vo.request.PinCheck;
import com.raltevan.sdk.vo.request.Transaction;
import com.raltevan.sdk.vo.response.Response;

import org.apache.http.HttpEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.StringEntity;
import org.codehaus.jackson.map.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Calls of the card-payment SDK to its host. Each returns the finished exchange (status code and
 * body); postEmiTransaction reads the answer itself.
 */
public final class ServiceClient {
    /**
     * One shared Jackson mapper serializes every post body.
     */
    public static final ObjectMapper MAPPER = new ObjectMapper();

    public static HttpServiceResult getServerTime(Context context, String url) throws ServiceCallException {
        return get(url);
    }

    public static HttpServiceResult postTransaction(Context context, String url, Transaction transaction) throws ServiceCallException {
        return post(url, transaction);
    }

    /**
     * Unlike postTransaction, the URL comes last here and in postPinCheck, so positional callers
     * must keep that order.
     */
    public static HttpServiceResult postIccComplete(Context context, Transaction transaction, String url) throws ServiceCallException {
        return post(url, transaction);
    }

    public static HttpServiceResult postFallbackTransaction(Context context, String url, FallbackTransaction transaction) throws ServiceCallException {
        return post(url, transaction);
    }

    public static HttpServiceResult postEmiBinCheck(Context context, String url, AcquirerBin acquirerBin) throws ServiceCallException {
        return post(url, acquirerBin);
    }

    public static HttpServiceResult postPinCheck(Context context, PinCheck pinCheck, String url) throws ServiceCallException {
        return post(url, pinCheck);
    }

    /** The host's answer to the EMI request, or null when it sent none that reads as one. */
    public static Response postEmiTransaction(Context context, EMITransaction emiTransaction) throws ServiceCallException {
        // Only the response body is used; it is read into a fresh Response object.
        HttpServiceResult result = post(UtilManager.getHostPaymentURL(context) + "/emi/transaction", emiTransaction);
        return ObjectMapperUtil.convertJSONToObject(result.getResponseBody(), new Response());
    }

    public static HttpServiceResult getTransactionReport(Context context, String serialNumber, int pageNumber) throws ServiceCallException {
        // For serial SN1 and page 2, the path after the host URL is /transactions/report/SN1/2.
        return get(UtilManager.getHostPaymentURL(context) + "/transactions/report/" + serialNumber + "/" + pageNumber);
    }

    public static HttpServiceResult getTransactionSummary(Context context, String serialNumber) throws ServiceCallException {
        return get(UtilManager.getHostPaymentURL(context) + "/transactions/summary/" + serialNumber);
    }

    public static HttpServiceResult get(String url) throws ServiceCallException {
        HttpServiceResult result = new HttpServiceResult(url);
        HttpGet request;
        try {
            // An IllegalArgumentException from building the request becomes URL_IS_INVALID, so
            // callers see only ServiceCallException.
            request = HttpServiceResult.newGetRequest(url);
        } catch (IllegalArgumentException e) {
            throw new ServiceCallException(com.raltevan.sdk.enums.ErrorCodeEnum.URL_IS_INVALID.toString());
        }
        request.addHeader(HttpServiceResult.getContentTypeHeader(), HttpServiceResult.getJsonContentType());
        // The same result object is filled by the exchange and returned, so its status and body
        // are read from it afterwards.
        result.executeRequest(request, url);
        return result;
    }

    public static HttpServiceResult post(String url, Object body) throws ServiceCallException {
        HttpServiceResult result = new HttpServiceResult(url);
        // Unlike get, the header is set on the result itself, before the entities are posted.
        result.addHeader(HttpServiceResult.getContentTypeHeader(), HttpServiceResult.getJsonContentType());
        ArrayList<HttpEntity> entities = new ArrayList<>();
        try {
            // The body is serialized once to JSON text and wrapped as a single UTF-8 entity in the
            // list.
            entities.add(new StringEntity(MAPPER.writeValueAsString(body), "UTF-8"));
        } catch (IOException e) {
            throw new ServiceCallException(com.raltevan.sdk.enums.ErrorCodeEnum.SERVICE_UNKNOWN_EXCEPTION.toString());
        }
        result.postEntities(entities);
        return result;
    }
}

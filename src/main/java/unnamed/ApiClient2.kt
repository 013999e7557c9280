/*
 * Lets eKYC screens pass a request and two lambdas instead of handling RxJava. Each public method
 * hands its Single to call, which schedules it and subscribes, and failures pass through
 * serverError before onError. The service is created once per client from provider(). Clearing or
 * disposing the caller's CompositeDisposable stops any reply still in flight from reaching the
 * lambdas.
 */
package unnamed

import app.model.CheckVersionRequest
import app.model.CheckVersionResponse
import app.model.CifCreationRequest
import app.model.CifCreationResponse
import app.model.EkycCallbackResponse
import app.model.ErrorResponse
import app.model.FetchGenericAadharRequest
import app.model.FetchGenericAadharResponse
import app.model.FetchPasskeyRequest
import app.model.FetchPasskeyResponse
import app.model.FetchWebKycRequest
import app.model.FetchWebKycResponse
import app.model.OtpRequest
import app.model.OtpResponse
import app.model.UpdateWebKycStatusRequest
import app.model.UpdateWebKycStatusResponse
import app.model.VerifyAadharBioRequest
import app.model.VerifyAadharBioResponse
import app.model.VerifyOtpRequest
import app.model.VerifyOtpResponse
import com.google.gson.JsonParser
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Client of the BC eKYC server for the eKYC screens. Each call runs off the main thread, answers on
 * it, and is kept in [disposables]. A failure whose body holds the server's ErrorCode and
 * ErrorMessage reaches onError as an [ErrorResponse]; any other failure as it is.
 */
class ApiClient2(private val disposables: CompositeDisposable) {

    /**
     * provider() builds a new Retrofit on each call, so each ApiClient2 gets its own service
     * instance.
     */
    private val service: ApiService = provider().create(ApiService::class.java)

    fun checkVersion(payload: CheckVersionRequest, onSuccess: (CheckVersionResponse) -> Unit, onError: (Throwable) -> Unit) =
        call(service.checkVersion(payload), onSuccess, onError)

    fun fetchPasskey(payload: FetchPasskeyRequest, onSuccess: (FetchPasskeyResponse) -> Unit, onError: (Throwable) -> Unit) =
        call(service.fetchPasskey(payload), onSuccess, onError)

    fun fetchWebKyc(payload: FetchWebKycRequest, onSuccess: (FetchWebKycResponse) -> Unit, onError: (Throwable) -> Unit) =
        call(service.fetchWebKyc(payload), onSuccess, onError)

    fun requestOtp(payload: OtpRequest, onSuccess: (OtpResponse) -> Unit, onError: (Throwable) -> Unit) =
        call(service.requestOtp(payload), onSuccess, onError)

    fun verifyOtp(payload: VerifyOtpRequest, onSuccess: (VerifyOtpResponse) -> Unit, onError: (Throwable) -> Unit) =
        call(service.verifyOtp(payload), onSuccess, onError)

    /**
     * Unlike the other methods, this one takes onError before onSuccess, so positional arguments
     * and trailing lambdas must follow this order.
     */
    fun fetchAadhaar(payload: FetchGenericAadharRequest, onError: (Throwable) -> Unit, onSuccess: (FetchGenericAadharResponse) -> Unit) =
        call(service.fetchAadhaar(payload), onSuccess, onError)

    fun verifyAadharBio(payload: VerifyAadharBioRequest, onSuccess: (VerifyAadharBioResponse) -> Unit, onError: (Throwable) -> Unit) =
        call(service.verifyAadharBio(payload), onSuccess, onError)

    fun createIndividualCif(payload: CifCreationRequest, onSuccess: (CifCreationResponse) -> Unit, onError: (Throwable) -> Unit) =
        call(service.createIndividualCif(payload), onSuccess, onError)

    fun updateWebKycStatus(payload: UpdateWebKycStatusRequest, onSuccess: (UpdateWebKycStatusResponse) -> Unit, onError: (Throwable) -> Unit) =
        call(service.updateWebKycStatus(payload), onSuccess, onError)

    /**
     * Posts the final KYC status to the partner's callback address.
     */
    fun sendCallback(
        callback: String, status: String, reason: String, mobile: String, reqDate: String, unqCust: String,
        channelUnqRef: String, partner: String, channel: String,
        onSuccess: (EkycCallbackResponse) -> Unit, onError: (Throwable) -> Unit
    ) = call(service.sendCallback(callback, status, reason, mobile, reqDate, unqCust, channelUnqRef, partner, channel), onSuccess, onError)

    /**
     * subscribeOn runs the request on the io pool, and observeOn delivers both results on the main
     * thread so the lambdas may touch views. Adding the subscription to disposables ties its
     * lifetime to that container.
     */
    private fun <T : Any> call(single: Single<T>, onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(
            single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onSuccess(it) }, { onError(serverError(it)) })
        )
    }

    private fun serverError(t: Throwable): Throwable {
        // Only an HttpException with an error body is translated. Network errors, timeouts and
        // conversion failures pass through as they are. string() consumes the body, so it can be
        // read only once.
        val body = (t as? HttpException)?.response()?.errorBody()?.string() ?: return t
        return try {
            // A body that is not a JSON object, such as plain text, HTML or an array, throws a
            // RuntimeException, and the original exception is returned. A missing ErrorCode or
            // ErrorMessage becomes null, while a JSON null value throws and also falls back.
            val json = JsonParser.parseString(body).asJsonObject
            ErrorResponse(json.get("ErrorCode")?.asString, json.get("ErrorMessage")?.asString)
        } catch (e: RuntimeException) {
            t
        }
    }

    companion object {
        const val BASE_URL = "https://kyc.example/ekyc/"

        /**
         * The RxJava2 call adapter is what lets ApiService methods return Single; without it
         * Retrofit would reject them.
         */
        fun provider(): Retrofit = Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}

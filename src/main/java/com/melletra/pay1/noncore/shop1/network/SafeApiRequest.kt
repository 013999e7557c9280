/*
 * Wraps Retrofit calls for the repositories that extend it. apiRequest hands back the body or
 * throws, while safeApiResult turns every outcome into a Resource.
 */
package com.melletra.pay1.noncore.shop1.network

import android.text.TextUtils
import com.melletra.pay1.noncore.shop1.util.Resource
import org.json.JSONObject
import retrofit2.Response

abstract class SafeApiRequest {

    /**
     * Returns the body of a 2xx response. Any other status throws ApiException carrying the HTTP
     * code as text, e.g. "404".
     */
    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()

        if (response.isSuccessful()) {
            return response.body()!!
        } else {
            throw ApiException(response.code().toString())
        }
    }

    suspend fun <T : Any> safeApiResult(call: suspend () -> Response<T>): Resource<T> {
        return try {
            var response = call.invoke()

            if (response.isSuccessful()) {
                Resource.Success(response.body()!!)

            } else {
                // Error body is expected as {"errors": [{"message": ...}, ...]}
                val errorJson = response.errorBody()!!.string()
                // Only the first entry of the errors array is read. A missing key, an empty array
                // or a non-JSON body throws and ends in the generic error below.
                val jo = JSONObject(errorJson).getJSONArray("errors").get(0).toString()
                var message = JSONObject(jo).getString("message")
                if (TextUtils.isEmpty(message)) {
                    message = response.message()
                }
                Resource.Error(message)

            }
        } catch (e: ApiException) {
            Resource.Error("Something went wrong")
        } catch (e: Throwable) {
            // Any other failure, such as a null success body or a network exception, yields this
            // same generic message.
            Resource.Error("Something went wrong")
        }
    }
}

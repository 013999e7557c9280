/*
 * Runs a two-step AEPS key exchange over ApiClient and reports the result to a
 * KeyExchangeListener. startAepsKeyExchange sends an RSA public key string from Tools.getRsaKeys
 * along with the stored authorization. A 200 reply carrying encrypteddata is RSA-decrypted with
 * the private key held by TerminalParameters, the result is saved there as the secret key, and
 * AEPSKeyExchangeAck is sent next. onSuccess is reached only when that acknowledgement returns
 * 200; every other outcome ends in onFailure with a message.
 */
package in.raltevik.payment.sdk.aeps;

import android.os.Build;

import androidx.annotation.RequiresApi;

import in.raltevik.payment.sdk.ApiClient;
import in.raltevik.payment.sdk.ApiRequest;
import in.raltevik.payment.sdk.ApiResponse;
import in.raltevik.payment.sdk.KeyExchangeListener;
import in.raltevik.payment.sdk.TerminalParameters;
import in.raltevik.payment.sdk.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class AepsKeyExchange {

    String authorization;
    KeyExchangeListener mKeyExchangeListener;

    public AepsKeyExchange(String authorization, KeyExchangeListener mKeyExchangeListener) {
        this.mKeyExchangeListener = mKeyExchangeListener;
        this.authorization = authorization;
    }

    /**
     * This is the acknowledgement step: a transport failure or any code other than exactly 200,
     * including other 2xx codes, reports "Key exchange ack failed!".
     */
    public void AEPSKeyExchangeAck(String authKey){
        Callback<ApiResponse> apiCallback = new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                Timber.tag("startAepsKeyExchange").d("Response_Failed : %s", t.getMessage());
                mKeyExchangeListener.onFailure("Key exchange ack failed!");

            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.code() == 200) {
                    Timber.tag("AepsKeyExchangeACK").d("Response_Success : %s",response.code());
                    mKeyExchangeListener.onSuccess();
                }else {
                    Timber.tag("AepsKeyExchangeACK").d("Response_Failed : %s", response.code());
                    mKeyExchangeListener.onFailure("Key exchange ack failed!");
                }
            }
        };

        ApiClient.getInstance().aepsKeyExchangeAck(apiCallback,authKey);
    }

    public void startAepsKeyExchange() {
            String PUBLIC_KEY_ = Tools.getRsaKeys();
            System.out.println("PUBLIC_KEY_: "+PUBLIC_KEY_);
            ApiRequest test_tool_request = new ApiRequest();
            test_tool_request.publickey = PUBLIC_KEY_;

            Callback<ApiResponse> apiCallback = new Callback<ApiResponse>() {
                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    Timber.tag("startAepsKeyExchange").d("Response_Failed : %s", t.getMessage());
                    // The string concatenation turns a null exception message into the text "null"
                    // instead of passing null on.
                    mKeyExchangeListener.onFailure(""+t.getMessage());
                }

                @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    if (response.code() == 200) {
                        Timber.tag("startAepsKeyExchange").d("Response_Success : %s",response.code());
                        // On 200 the body and its encrypteddata are taken to be non-null; an empty
                        // string is treated as a failed exchange.
                        if (!response.body().encrypteddata.isEmpty()){
                            String encrypteddata = response.body().encrypteddata;
                            System.out.println(encrypteddata);
                            // Decryption can only succeed if the private key in TerminalParameters
                            // pairs with the public key sent in this request.
                            String secretKey = Tools.decryptRSA(encrypteddata, TerminalParameters.getInstance().getRSAPrivateKey());
                            TerminalParameters.getInstance().setSecretKey(secretKey);
                            // The secret key is stored before the ack goes out, so it is already
                            // saved when the listener hears success; the same authorization is
                            // used as the ack's authKey.
                            AEPSKeyExchangeAck(authorization);
                        }else {
                            mKeyExchangeListener.onFailure("Key exchange failed");
                        }
                    } else if (response.code() == 422) {
                        Timber.tag("startAepsKeyExchange").d("Response_Failed 422: %s", response.code());
                        // A 422 reply passes the server's error text, taken from the error body,
                        // to the listener.
                        mKeyExchangeListener.onFailure(""+ Utils.getErrorMessage(response.errorBody()));
                    }
                    else {
                        Timber.tag("startAepsKeyExchange").d("Response_Failed : %s", response.code());
                        mKeyExchangeListener.onFailure("Key exchange failed!");
                    }
                }
            };

        ApiClient.getInstance().aepsKeyExchange(test_tool_request,apiCallback,authorization);
    }
}

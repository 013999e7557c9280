/*
 * Runs a terminal key exchange as a chain of asynchronous API calls and reports the outcome to a
 * KeyExchangeListener. getTmk is the entry point: unless KeyManager already holds a TMK, it
 * requests one, loads it from the DE98 field and acknowledges it with getTmkAck, whose success
 * moves on to getDukpt. getDukpt does the same for the IPEK and KSN, acknowledged by getDukptAck,
 * whose success ends the chain with onSuccess. A failed step reports a message through onFailure
 * and the chain goes no further.
 */
package in.raltevik.payment.sdk;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class
KeyExchange {
    /**
     * Receives the outcome of the chain; onSuccess is called only from the DUKPT step, either
     * after its acknowledgement or when the IPEK is already loaded.
     */
    KeyExchangeListener mKeyExchangeListener;
    /**
     * Passed to each of the four ApiClient calls.
     */
    String authorization;

    public KeyExchange(String authorization,KeyExchangeListener mKeyExchangeListener) {
        this.mKeyExchangeListener = mKeyExchangeListener;
        this.authorization = authorization;
    }

    /**
     * Fetches the IPEK and KSN unless KeyManager reports the IPEK as loaded, in which case success
     * is reported with no network call. On HTTP 200 the DE98 value is split by loadPekAndKsn, and
     * getDukptAck is sent only if KeyManager accepts the key.
     */
    public void getDukpt() {
        if (!KeyManager.getInstance().isIpekLoaded()) {
            ApiRequest apiRequest = new ApiRequest();
            ApiClient.getInstance().getDukpt(authorization,apiRequest, new Callback<ApiResponse>() {
                @Override
                public void onFailure(Call<ApiResponse> apiCall, Throwable exception) {
                    // Retrofit calls onFailure when no HTTP response was received, so the
                    // exception's message is forwarded.
                    mKeyExchangeListener.onFailure(exception.getLocalizedMessage());
                }
                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    ApiResponse apiResponse = response.body();

                    if (response.code() == 200) {
                        if (apiResponse.iso_data.DE98 != null) {
                            if (loadPekAndKsn(apiResponse.iso_data.DE98)) {
                                getDukptAck();
                            } else {
                               mKeyExchangeListener.onFailure("Loading IPEK Failed");
                            }
                        } else {
                            mKeyExchangeListener.onFailure("No DUKPT Data");
                        }

                    } else {
                        // A 422 response may carry a JSON body with an "error" string that
                        // replaces the default message; a body that cannot be read or parsed
                        // leaves "Dukpt Failed".
                        if (response.code() == 422) {
                            String errorMessage = "Dukpt Failed";
                            try {
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                if (jObjError.has("error")) {
                                    errorMessage = jObjError.getString("error");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                             mKeyExchangeListener.onFailure(errorMessage);
                        }  else {
                             mKeyExchangeListener.onFailure("Dukpt Failed");
                        }
                    }
                }
            });
        } else {
            mKeyExchangeListener.onSuccess();
        }
    }

    /**
     * Acknowledges the DUKPT load; only HTTP 200 completes the chain with onSuccess, and the
     * response body is not examined.
     */
    public void getDukptAck() {
        ApiRequest apiRequest = new ApiRequest();
        ApiClient.getInstance().getDukptAck(authorization,apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> apiCall, Throwable exception) {
                mKeyExchangeListener.onFailure(exception.getLocalizedMessage());
            }
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();
                if (response.code() == 200) {
                    mKeyExchangeListener.onSuccess();
                } else {
                    if (response.code() == 422) {
                        String errorMessage = "Dukpt Ack Failed";
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            if (jObjError.has("error")) {
                                errorMessage = jObjError.getString("error");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mKeyExchangeListener.onFailure(errorMessage);
                    } else {
                        mKeyExchangeListener.onFailure("Dukpt Ack Failed");
                    }
                }
            }
        });
    }


    /**
     * Entry point of the exchange. If a TMK is already loaded it goes straight to getDukpt, so a
     * terminal that already holds both keys gets onSuccess without any request.
     */
    public void getTmk() {
        if (!KeyManager.getInstance().isTmkLoaded()) {
            ApiRequest apiRequest = new ApiRequest();
            // The serial number, IMEI and KIN identify the terminal to the TMK endpoint.
            apiRequest.device_serial_no = PaymentManager.getInstance().getDeviceSerialNumber(3);

            // A serial equal to "empty", ignoring case, ends the exchange before any request is
            // made.
            if(apiRequest.device_serial_no.equalsIgnoreCase("empty")) {
                mKeyExchangeListener.onFailure("hardware malfunction please restart device");
                return;
            }

            apiRequest.imei_number = TerminalUtils.getImeiNumber(KeyManager.getInstance().mContext);
            apiRequest.kin = KeyManager.getInstance().getKin();
            ApiClient.getInstance().getTmk(authorization,apiRequest, new Callback<ApiResponse>() {
                @Override
                public void onFailure(Call<ApiResponse> apiCall, Throwable exception) {
                    mKeyExchangeListener.onFailure(exception.getLocalizedMessage());
                }

                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> resp) {
                    ApiResponse response = resp.body();
                    // Unlike the other callbacks, this one catches exceptions from parsing and
                    // loading, such as a DE98 value too short for loadTmk, and reports them as
                    // failures.
                    try{

                    if (resp.code() == 200) {
                        // Each level is checked for null, so a 200 response with no body or no
                        // DE98 becomes "No TMK Data".
                        if (response != null && response.iso_data != null && response.iso_data.DE98 != null) {
                               if(loadTmk(response.iso_data.DE98)){
                                    getTmkAck();
                               }else {
                                   mKeyExchangeListener.onFailure("Loading TMK Failed");
                               }
                        } else {
                            mKeyExchangeListener.onFailure("No TMK Data");
                        }
                    } else {
                        String errorMessage;
                        if (resp.code() == 422) {
                            errorMessage = "TMK Failed";
                            try {
                                JSONObject jObjError = new JSONObject(resp.errorBody().string());
                                if (jObjError.has("error")) {
                                    errorMessage = jObjError.getString("error");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            mKeyExchangeListener.onFailure(errorMessage);
                        } else {
                            mKeyExchangeListener.onFailure("TMK Failed");
                        }
                    }


                    }catch (NullPointerException npe) {
                        npe.printStackTrace();
                        mKeyExchangeListener.onFailure("NullPointerException occurred");
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mKeyExchangeListener.onFailure("An unexpected error occurred");
                    }
                }
            });
        } else {
            getDukpt();
        }
    }

    /**
     * Acknowledges the TMK load; HTTP 200 continues with getDukpt, which then checks whether the
     * IPEK is loaded.
     */
    public void getTmkAck() {
        ApiRequest apiRequest = new ApiRequest();
        ApiClient.getInstance().getTmkAck(authorization,apiRequest, new Callback<ApiResponse>() {
            @Override
            public void onFailure(Call<ApiResponse> apiCall, Throwable exception) {
                mKeyExchangeListener.onFailure(exception.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                ApiResponse apiResponse = response.body();

                if (response.code() == 200) {
                    getDukpt();
                } else {
                    if (response.code() == 422) {
                        String errorMessage = "TMK Ack Failed";
                        try {
                            JSONObject jObjError = new JSONObject(response.errorBody().string());
                            if (jObjError.has("error")) {
                                errorMessage = jObjError.getString("error");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mKeyExchangeListener.onFailure(errorMessage);
                    } else {
                        mKeyExchangeListener.onFailure("TMK Ack Failed");
                    }
                }
            }
        });
    }


    /**
     * Splits DE98 at fixed character offsets: characters 2 to 33 (32 characters) are the IPEK, 36
     * to 41 (6 characters) the KSN, and everything from 44 on, upper-cased, the check value.
     * Characters 0–1, 34–35 and 42–43 are skipped. A value shorter than 44 characters throws
     * StringIndexOutOfBoundsException. The result is whatever KeyManager.loadIpek returns.
     */
    public boolean loadPekAndKsn(String de98Data) {
        String ipek = de98Data.substring(2, 34);
        String ksn = de98Data.substring(36, 42);
        String checkValue = de98Data.substring(44, de98Data.length()).toUpperCase();

        return  KeyManager.getInstance().loadIpek(ipek, ksn, checkValue);
    }

    /**
     * Characters 2 to 33 are the TMK and everything from 36 on is the check value, passed with no
     * case change; characters 0–1 and 34–35 are skipped. A value shorter than 36 characters throws
     * StringIndexOutOfBoundsException, which getTmk's callback reports as "An unexpected error
     * occurred".
     */
    public boolean loadTmk(String de98Data) {
        String tmk = de98Data.substring(2, 34);
        String checkValue = de98Data.substring(36, de98Data.length());

        return  KeyManager.getInstance().loadTmk(tmk, checkValue);
    }

}

/*
 * Lazily builds one Retrofit for the remittance API with Gson conversion and no call adapter, so
 * its services return plain Calls. getInstance is synchronized, so concurrent first calls still
 * create a single client.
 */
package unnamed;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the remittance (PPI wallet) API, made once.
 */
public final class ApiClient {
    public static final String BASE_URL = "https://api.remittance.example/api/v2/ppi/";

    public static ApiClient instance;

    public final Retrofit retrofit;

    public ApiClient() {
        retrofit = new Retrofit.Builder().baseUrl(BASE_URL).addConverterFactory(GsonConverterFactory.create()).build();
    }

    /**
     * Every later call returns the instance stored by the first.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }
}

package com.melletra.pay1.noncore.uti.network;

import android.content.Context;

import com.dranono.pay1.lib.network.AuthenticationInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Metadata(d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0002J\u000e\u0010\u0007\u001a\u00020\b2\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\t"}, d2 = {"Lcom/melletra/pay1/noncore/uti/network/UTIService;", "", "()V", "getClient", "Lokhttp3/OkHttpClient;", "context", "Landroid/content/Context;", "getUtiService", "Lcom/melletra/pay1/noncore/uti/network/UTIServiceAPI;", "noncore_release"}, k = 1, mv = {1, 9, 0}, xi = 48)
public final class UTIService {
    @org.jetbrains.annotations.NotNull()
    public static final com.melletra.pay1.noncore.uti.network.UTIService INSTANCE = new UTIService();

    private UTIService() {
        super();
    }

    private static okhttp3.OkHttpClient getClient(android.content.Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(3L, TimeUnit.MINUTES);
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.addInterceptor(new AuthenticationInterceptor(context));
        // body logging is only added outside release builds
        if (!"release".contentEquals("release")) {
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            interceptor.level(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(interceptor);
        }
        return builder.build();
    }

    @org.jetbrains.annotations.NotNull()
    public static com.melletra.pay1.noncore.uti.network.UTIServiceAPI getUtiService(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        Retrofit apiClient = new Retrofit.Builder().baseUrl("https://api.service.example/").addConverterFactory(GsonConverterFactory.create()).client(getClient(context)).build();
        return apiClient.create(UTIServiceAPI.class);
    }
}

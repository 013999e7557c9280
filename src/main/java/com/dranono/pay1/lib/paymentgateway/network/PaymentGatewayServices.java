package com.dranono.pay1.lib.paymentgateway.network;

import android.content.Context;

import com.dranono.pay1.api.AuthenticationInterceptor;

import java.util.concurrent.TimeUnit;

import kotlin.Metadata;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Metadata(
   mv = {1, 9, 0},
   k = 1,
   xi = 48,
   d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u00c6\u0002\u0018\u00002\u00020\u0001B\u0007\b\u0002¢\u0006\u0002\u0010\u0002J\u0012\u0010\u0003\u001a\u00020\u00042\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006H\u0002J\u0010\u0010\u0007\u001a\u00020\b2\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006J\u0010\u0010\t\u001a\u00020\b2\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006J\u0010\u0010\n\u001a\u00020\b2\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006J\u0010\u0010\u000b\u001a\u00020\b2\b\u0010\u0005\u001a\u0004\u0018\u00010\u0006¨\u0006\f"},
   d2 = {"Lcom/dranono/pay1/lib/paymentgateway/network/PaymentGatewayServices;", "", "()V", "getClient", "Lokhttp3/OkHttpClient;", "context", "Landroid/content/Context;", "getDIGIService", "Lcom/dranono/pay1/lib/paymentgateway/network/PaymentGatewayServicesAPI;", "getIrctcReports", "getPaymentGatewayToken", "getPlatformService", "merchant-19-Feb-2025-v13.9.1-vc3609_release"}
)
public final class PaymentGatewayServices {
   @NotNull
   public static final PaymentGatewayServices INSTANCE = new PaymentGatewayServices();

   private PaymentGatewayServices() {
   }

   private static OkHttpClient getClient(Context context) {
      OkHttpClient.Builder builder = new OkHttpClient.Builder();
      builder.readTimeout(3L, TimeUnit.MINUTES);
      builder.connectTimeout(60L, TimeUnit.SECONDS);
      builder.addInterceptor(new AuthenticationInterceptor(context));
      if (!"release".contentEquals("release")) {
         HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
         interceptor.level(HttpLoggingInterceptor.Level.BODY);
         builder.addInterceptor(interceptor);
      }

      return builder.build();
   }

   @NotNull
   public static PaymentGatewayServicesAPI getDIGIService(@Nullable Context context) {
      Retrofit restClient = (new Retrofit.Builder()).baseUrl("https://digi.payments.example/api/").addConverterFactory(GsonConverterFactory.create()).client(getClient(context)).build();
      return restClient.create(PaymentGatewayServicesAPI.class);
   }

   @NotNull
   public static PaymentGatewayServicesAPI getIrctcReports(@Nullable Context context) {
      Retrofit restClient = (new Retrofit.Builder()).baseUrl("https://platformapis.payments.example/").addConverterFactory(GsonConverterFactory.create()).client(getClient(context)).build();
      return restClient.create(PaymentGatewayServicesAPI.class);
   }

   @NotNull
   public static PaymentGatewayServicesAPI getPaymentGatewayToken(@Nullable Context context) {
      Retrofit restClient = (new Retrofit.Builder()).baseUrl("https://platformv2.payments.example/").addConverterFactory(GsonConverterFactory.create()).client(getClient(context)).build();
      return restClient.create(PaymentGatewayServicesAPI.class);
   }

   @NotNull
   public static PaymentGatewayServicesAPI getPlatformService(@Nullable Context context) {
      Retrofit restClient = (new Retrofit.Builder()).baseUrl("https://platform.payments.example/platform/apis/").addConverterFactory(GsonConverterFactory.create()).client(getClient(context)).build();
      return restClient.create(PaymentGatewayServicesAPI.class);
   }
}

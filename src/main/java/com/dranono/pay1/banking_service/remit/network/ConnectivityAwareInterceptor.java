package com.dranono.pay1.banking_service.remit.network;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.remit.exception.NoConnectivityException;
import com.dranono.pay1.remit.exception.TryAgainException;

import java.io.IOException;
import java.net.SocketTimeoutException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ConnectivityAwareInterceptor implements Interceptor {

    private Application application;

    public ConnectivityAwareInterceptor(MerchantApp application) {
        this.application = application;
    }

    /**
     * Runs a blocking one-packet ping on the calling thread; exit code 0 means a reply came back,
     * and any failure to start or wait for the process counts as unreachable.
     */
    private boolean isInternetAvailable() {
        Runtime runtime = Runtime.getRuntime();
        try {
            Process ipProcess = runtime.exec("ping -c 1 8.8.8.8");
            int exitValue = ipProcess.waitFor();
            boolean reachable = (exitValue == 0);
            return reachable;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isOnline())
            throw new NoConnectivityException();

        try {
            return chain.proceed(chain.request());
        }
        catch (SocketTimeoutException e) {
            if(isInternetAvailable())
                throw new TryAgainException();
            else
                throw new NoConnectivityException();
        } catch (Exception e) {
            e.printStackTrace();
            throw new TryAgainException();
        }
    }

    /**
     * getActiveNetworkInfo returns null when no network exists, which counts as offline.
     */
    public boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }
}

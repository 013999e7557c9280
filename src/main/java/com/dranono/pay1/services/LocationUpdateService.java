/*
 * Runs location updates for the activities that bind to it in the same process through
 * LocalBinder. startLocationUpdates asks the fused provider for high-accuracy fixes once a minute.
 * Each fix goes through onLocation, which either rejects a mock fix or stores the coordinates and
 * the time, and then tells a waiting one-time listener whether a real fix was stored. The updating
 * flag keeps a single request active, so start and stop can be called repeatedly.
 */
package com.dranono.pay1.services;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranono.pay1.lib.Pay1Library;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

/**
 * Bound by every BaseScreenshotActivity: keeps the last known location in the preferences that
 * Pay1Library.validateLocation reads, warns its activity of a mock location, and tells a waiting
 * screen when a fresh fix has come in.
 */
public class LocationUpdateService extends Service {
    /**
     * One minute between fixes, in milliseconds, the unit the LocationRequest builder takes.
     */
    private static final long UPDATE_INTERVAL_MS = 60_000;

    public interface MockLocationDetectedListener {
        void onMockLocationDetected();
    }

    public interface OneTimeUpdateListener {
        void onUpdate(boolean isLocationUpdated);
    }

    public class LocalBinder extends Binder {
        public LocationUpdateService getService() {
            return LocationUpdateService.this;
        }
    }

    /**
     * getService returns this very instance, so the binding only works for clients in the same
     * process.
     */
    private final IBinder binder = new LocalBinder();
    private FusedLocationProviderClient locationClient;
    private MockLocationDetectedListener mockLocationDetectedListener;
    private OneTimeUpdateListener oneTimeUpdateListener;
    private boolean updating;

    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult result) {
            Location location = result.getLastLocation();
            if (location != null) {
                onLocation(location);
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        locationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        stopLocationUpdates();
        super.onDestroy();
    }

    public void setMockLocationDetectedListener(@Nullable MockLocationDetectedListener listener) {
        mockLocationDetectedListener = listener;
    }

    /**
     * Replaces any earlier listener, which is then never called, and makes sure updates run; the
     * new listener hears the next fix, or false at once if permission is missing.
     */
    public void setOneTimeLocationUpdateListener(OneTimeUpdateListener listener) {
        oneTimeUpdateListener = listener;
        startLocationUpdates();
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        // Guards against a second request with the same callback, so repeated calls from several
        // screens keep one active request.
        if (updating) {
            return;
        }
        try {
            LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build();
            // Results are delivered on the main looper, so onLocation runs on the main thread.
            locationClient.requestLocationUpdates(request, locationCallback, Looper.getMainLooper());
            updating = true;
        } catch (SecurityException e) {
            // No location permission yet: the screens ask for it and start the updates again.
            notifyOneTimeListener(false);
        }
    }

    public void stopLocationUpdates() {
        if (updating) {
            locationClient.removeLocationUpdates(locationCallback);
            updating = false;
        }
    }

    private void onLocation(Location location) {
        // A mock fix is never stored: the last real coordinates stay in place, and a waiting
        // one-time listener is told false.
        if (location.isFromMockProvider()) {
            if (mockLocationDetectedListener != null) {
                mockLocationDetectedListener.onMockLocationDetected();
            }
            notifyOneTimeListener(false);
            return;
        }
        Pay1Library.setStringPreference(Pay1Library.LATITUDE, String.valueOf(location.getLatitude()));
        Pay1Library.setStringPreference(Pay1Library.LONGITUDE, String.valueOf(location.getLongitude()));
        // The time is stored in epoch milliseconds as a string, like the coordinates.
        Pay1Library.setStringPreference(Pay1Library.LAST_LOCATION_UPDATE_TIME_MS, String.valueOf(System.currentTimeMillis()));
        notifyOneTimeListener(true);
    }

    private void notifyOneTimeListener(boolean updated) {
        // The listener is cleared before it is called, so it fires at most once, and a listener it
        // registers from inside onUpdate is not wiped afterwards.
        OneTimeUpdateListener listener = oneTimeUpdateListener;
        oneTimeUpdateListener = null;
        if (listener != null) {
            listener.onUpdate(updated);
        }
    }
}

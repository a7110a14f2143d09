/*
 * Obtains one position for a subclass through a fixed sequence: retrieveLocation checks
 * permission, then checkLocationState checks that a provider is on, then requestLocation picks a
 * fix. A missing permission or disabled location leaves the flow through
 * onRequestPermissionsResult or onActivityResult, which either resume it or end in
 * onGpsSettingDisabled. requestLocation tries last known fixes first; otherwise it keeps one
 * listener and one timeout outstanding in shared fields, and cancelPendingLocationRequest removes
 * both before any result is delivered. locationManager is set in onCreate, so the flow must start
 * after it.
 */
package jp.co.tortanor.honlove.app.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;

/**
 * Base for screens that use the device position. The fix comes from the device's location service
 * (LocationManager): the newest last known fix, otherwise the first update, otherwise null after a
 * timeout. Subclasses receive it in onLocationRetrieved, or onGpsSettingDisabled when location is
 * off or not permitted.
 */
public abstract class LocationBaseActivity extends BaseActivity {
    /**
     * Request codes that onRequestPermissionsResult and onActivityResult match on; other codes are
     * passed to the superclass.
     */
    private static final int REQUEST_PERMISSION_LOCATION = 200;
    private static final int REQUEST_LOCATION_SETTINGS = 201;
    /**
     * Milliseconds requestLocation waits for a first update: 10000 ms, so after 10 seconds without
     * a fix onLocationRetrieved gets null.
     */
    private static final long LOCATION_TIMEOUT_MILLIS = 10000;

    /**
     * Runs the timeout on the main looper, the same looper the location listener is registered on,
     * so the two callbacks never run concurrently.
     */
    private final Handler locationHandler = new Handler(Looper.getMainLooper());
    private LocationManager locationManager;
    /**
     * Both are non-null only while an update request is outstanding, and
     * cancelPendingLocationRequest clears them together.
     */
    private LocationListener pendingListener;
    private Runnable pendingTimeout;

    /**
     * A fix was found, or null when none came in time.
     */
    protected abstract void onLocationRetrieved(Location location);

    /**
     * Location is switched off, or the user declined to turn it on or to permit it.
     */
    protected abstract void onGpsSettingDisabled();

    /**
     * true to send the user to the location settings when location is off.
     */
    protected abstract boolean startResolutionRequestEnabled();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    protected void onDestroy() {
        // Removes the listener and the timeout so neither calls onLocationRetrieved after the
        // activity is destroyed.
        cancelPendingLocationRequest();
        super.onDestroy();
    }

    /**
     * Reports whether location can be used, as a LocationSettingsResult: SUCCESS when a provider
     * is on, RESOLUTION_REQUIRED otherwise.
     */
    protected void checkLocationState(ResultCallback<LocationSettingsResult> callback) {
        if (callback == null) {
            return;
        }
        boolean gps = isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Either provider is enough: GPS off and network on gives SUCCESS, both off gives
        // RESOLUTION_REQUIRED.
        int code = (gps || network) ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.RESOLUTION_REQUIRED;
        // Enabled states come first and presence states second; the third and sixth values are
        // always false.
        LocationSettingsStates states = new LocationSettingsStates(gps, network, false,
                hasProvider(LocationManager.GPS_PROVIDER), hasProvider(LocationManager.NETWORK_PROVIDER), false);
        // The callback runs synchronously, before checkLocationState returns.
        callback.onResult(new LocationSettingsResult(new Status(code), states));
    }

    /**
     * Asks for the permission and the settings as needed, then delivers one fix through
     * onLocationRetrieved.
     */
    protected void retrieveLocation() {
        // Fine or coarse permission alone is enough; otherwise both are requested and the flow
        // continues in onRequestPermissionsResult.
        if (!hasLocationPermission()) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    REQUEST_PERMISSION_LOCATION);
            return;
        }
        checkLocationState(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(@NonNull LocationSettingsResult result) {
                if (result.getStatus().getStatusCode() == CommonStatusCodes.SUCCESS) {
                    requestLocation();
                } else if (startResolutionRequestEnabled()) {
                    // The answer arrives in onActivityResult under REQUEST_LOCATION_SETTINGS;
                    // resultCode is not consulted there.
                    startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
                } else {
                    onGpsSettingDisabled();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_LOCATION_SETTINGS) {
            // Back from the settings screen: retry once, without sending the user there again.
            if (hasLocationPermission() && (isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
                requestLocation();
            } else {
                onGpsSettingDisabled();
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_PERMISSION_LOCATION) {
            // The permission is checked again instead of reading grantResults, so granting only
            // coarse counts; on success the whole flow restarts, settings check included.
            if (hasLocationPermission()) {
                retrieveLocation();
            } else {
                onGpsSettingDisabled();
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean hasProvider(String provider) {
        // Counts providers the device has, whether enabled or not; false before onCreate.
        return locationManager != null && locationManager.getAllProviders().contains(provider);
    }

    private boolean isProviderEnabled(String provider) {
        try {
            return locationManager != null && locationManager.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException is treated as a disabled provider rather than
            // propagated.
            return false;
        }
    }

    @SuppressWarnings("MissingPermission")
    private void requestLocation() {
        // Drops any earlier request first, so at most one listener and one timeout are live.
        cancelPendingLocationRequest();
        if (locationManager == null) {
            onLocationRetrieved(null);
            return;
        }

        // The newest last known fix of any provider is used when there is one.
        Location best = null;
        // Only enabled providers are scanned, and the newest fix wins regardless of accuracy: a
        // GPS fix at time 1000 loses to a network fix at time 2000.
        for (String provider : locationManager.getProviders(true)) {
            Location location;
            try {
                location = locationManager.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                // A SecurityException counts as no fix for that provider, and the loop goes on.
                location = null;
            }
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            onLocationRetrieved(best);
            return;
        }

        // Otherwise the first update wins; none within the timeout gives null.
        String provider = isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        // Network is preferred when enabled, GPS otherwise. The listener only reacts to the first
        // fix; provider status changes are ignored.
        pendingListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // Cancelling first stops the timeout, so it cannot report null after a real fix,
                // and removes the listener so later fixes are not delivered.
                cancelPendingLocationRequest();
                onLocationRetrieved(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }
        };
        pendingTimeout = new Runnable() {
            @Override
            public void run() {
                // Removes the listener, so a fix arriving after the timeout is not reported a
                // second time.
                cancelPendingLocationRequest();
                onLocationRetrieved(null);
            }
        };
        try {
            // Zero minimum time and distance; callbacks run on the main looper, the same one as
            // locationHandler.
            locationManager.requestLocationUpdates(provider, 0, 0, pendingListener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // On failure the fields are reset without removeUpdates, the timeout is never posted,
            // and the subclass gets null at once.
            pendingListener = null;
            pendingTimeout = null;
            onLocationRetrieved(null);
            return;
        }
        // Posted only once registration succeeded, so each registered listener has exactly one
        // matching timeout.
        locationHandler.postDelayed(pendingTimeout, LOCATION_TIMEOUT_MILLIS);
    }

    private void cancelPendingLocationRequest() {
        // With nothing pending this only nulls the fields, so every path can call it
        // unconditionally.
        if (pendingListener != null && locationManager != null) {
            locationManager.removeUpdates(pendingListener);
        }
        pendingListener = null;
        if (pendingTimeout != null) {
            locationHandler.removeCallbacks(pendingTimeout);
        }
        pendingTimeout = null;
    }
}

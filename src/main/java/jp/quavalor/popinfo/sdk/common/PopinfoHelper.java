/*
 * Static helpers that an SDK's other classes call for Android version and target-SDK checks,
 * resource and package lookups, location and Bluetooth permission checks, hashing and Base64
 * decoding, starting background work, icon loading and relative-time text. The class is abstract
 * and keeps no fields, so all shared state lives outside it: in app resources, in preference keys
 * written through PopinfoPrefs, in WorkManager, and in the app's private files directory. Icon
 * files are named by sanitizing their URL, and loadIcon and downloadIcon both rely on that name to
 * find the cache. Work started before API 26 goes to PopinfoService, and from API 26 on goes to
 * PopinfoWorker.
 */
package jp.quavalor.popinfo.sdk.common;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;

import androidx.core.content.PermissionChecker;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import jp.quavalor.popinfo.sdk.PopinfoService;
import jp.quavalor.popinfo.sdk.PopinfoWorker;

public abstract class PopinfoHelper {
    public static boolean isAtLeastApi26() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean isAtLeastApi29() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean isAtLeastApi30() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isAtLeastApi31() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean isAtLeastApi33() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Builds the input from the event key, the id and a fixed suffix, then hashes it. For example,
     * key "open" and id 42 give "open42" plus the suffix. The same pair therefore always yields
     * the same 40-character key, and the context argument plays no part in the result.
     */
    public static String makeHashedKey(Context context, String eventKey, long notificationId) {
        return hashString(eventKey + notificationId + "popinfo");
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int getAppIconResId(Context context) {
        return context.getApplicationInfo().icon;
    }

    public static String getAppLabel(Context context) {
        // The label comes from the package manager and is cast straight to String.
        return (String)context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
    }

    public static String sanitizeFileName(String fileName) {
        // Replaces every colon and slash with an underscore so a URL can be used as a flat file
        // name. For example, "a:b/c.png" becomes "a_b_c.png". The cache lookup and the download
        // must both use this same mapping to agree on the file.
        return fileName.replaceAll("[:/]", "_");
    }

    public static int getResourceId(Context ctx, String name, String type) {
        // Looks the resource up by name in the app's own package. It returns 0 when no such
        // resource exists.
        return ctx.getResources().getIdentifier(name, type, ctx.getPackageName());
    }

    public static String getStringResource(Context ctx, String name) {
        try {
            int resId = getResourceId(ctx, name, "string");
            // When the name is unknown, resId is 0, getString throws NotFoundException, and the
            // method returns null.
            return ctx.getString(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public static boolean getBooleanResource(Context ctx, String name) {
        try {
            int resId = getResourceId(ctx, name, "bool");
            // Missing bool resources read as false here, unlike the system-window flags further
            // down, which default to true.
            return ctx.getResources().getBoolean(resId);
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    public static String getFormattedString(Context ctx, String name, Object... args) {
        int resId = getResourceId(ctx, name, "string");
        // Unlike getStringResource, this does not catch NotFoundException, so an unknown name
        // throws to the caller.
        return ctx.getString(resId, args);
    }

    public static String getAppVersionName(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            PLog.e(e);
            return "UnknownVersion";
        }
    }

    public static int getTargetSdkVersion(Context ctx) {
        ApplicationInfo appInfo = ctx.getApplicationInfo();
        // Returns 0 when there is no ApplicationInfo, so every targetsAtLeast check below then
        // reports false.
        return appInfo != null ? appInfo.targetSdkVersion : 0;
    }

    public static boolean targetsAtLeastAndroidM(Context ctx) {
        // isEnabled returns true, so the result depends only on whether the app's target SDK is at
        // least 23.
        return isEnabled() && getTargetSdkVersion(ctx) >= Build.VERSION_CODES.M;
    }

    public static boolean targetsAtLeastApi30(Context ctx) {
        // Both the device and the app's target must be at API 30 or newer. A new device running an
        // app that targets an older SDK gives false.
        return isAtLeastApi30() && getTargetSdkVersion(ctx) >= Build.VERSION_CODES.R;
    }

    public static boolean targetsAtLeastApi31(Context ctx) {
        return isAtLeastApi31() && getTargetSdkVersion(ctx) >= Build.VERSION_CODES.S;
    }

    public static boolean targetsAtLeastApi33(Context ctx) {
        return isAtLeastApi33() && getTargetSdkVersion(ctx) >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isLocationEnabled(Context context) {
        if (!isEnabled()) {
            return true;
        }

        LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (mLocationManager != null) {
            return mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }

        return false;
    }

    public static boolean hasLocationPermission(Context context) {
        if (!isEnabled()) {
            return true;
        }

        if (isAtLeastApi31()) {
            // From API 31 the user may grant only approximate location, so either fine or coarse
            // counts as permitted. Below that, only fine location is accepted.
            return (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED) ||
                    (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PermissionChecker.PERMISSION_GRANTED);
        } else {
            return (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED);
        }
    }

    public static boolean isBackgroundLocationAllowed(Context context) {
        // The opt-in setting alone is enough to allow background location. Otherwise it falls back
        // to whether the manifest declares the background permission.
        return PopinfoOptIn.getInstance().isEnabled() || hasBackgroundLocationPermission(context);
    }

    public static boolean hasFineLocationPermission(Context context) {
        if (!isEnabled()) {
            return true;
        }

        return (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED);
    }

    // Checks whether the app's manifest requests background location access
    public static boolean hasBackgroundLocationPermission(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest declares no permissions at all, which
            // is why it is checked before the loop.
            String[] permissions = packageInfo.requestedPermissions;
            if (permissions == null) {
                return false;
            }
            for (String permission : permissions) {
                if (permission.equals(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the error is logged and the method falls through to
            // false.
            PLog.e(e);
        }

        return false;
    }

    // Background location is still to be asked: the manifest requests it and it is not granted
    public static boolean needsBackgroundLocationPermission(Context context) {
        return hasBackgroundLocationPermission(context) &&
                PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PermissionChecker.PERMISSION_GRANTED;
    }

    public static boolean hasNearbyDevicesPermission(Context context) {
        if (!isEnabled()) {
            return true;
        }

        // Fine location counts only while a GPS or network provider is switched on, so a granted
        // permission with location services off still yields false.
        boolean fineLocationPermitted = isLocationEnabled(context) &&
                (PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED);

        if (!targetsAtLeastApi31(context)) {
            return fineLocationPermitted;
        } else {
            // Apps that target API 31 or newer on such devices must also hold BLUETOOTH_SCAN.
            // Older targets need location alone.
            return fineLocationPermitted &&
                    (PermissionChecker.checkSelfPermission(context, Manifest.permission.BLUETOOTH_SCAN) == PermissionChecker.PERMISSION_GRANTED);
        }
    }

    public static boolean isBluetoothScanRequired(Context context) {
        return targetsAtLeastApi31(context) && ConfigReader.isBluetoothEnabled(context);
    }

    public static String decodeBase64(String str) {
        if (str == null) return null;

        try {
            // The decoded bytes become text using the platform's default charset.
            return new String(Base64.decode(str, Base64.DEFAULT));
        }
        catch (IllegalArgumentException e) {
            // Malformed Base64 makes decode throw IllegalArgumentException, which is logged before
            // the method returns null.
            PLog.e(e);
        }

        return null;
    }

    public static String findClassName(Context context, String possibleName) {
        if (possibleName == null) {
            return null;
        }

        // Candidates are tried in this order. With package "com.example.app" and name ".Main", the
        // first gives "com.example.app..Main" and fails, the second gives "com.example.app.Main",
        // and the third keeps the name as a fully qualified one.
        String[] candidates = new String[]{
                context.getPackageName() + "." + possibleName,
                context.getPackageName() + possibleName,
                possibleName
        };

        for (String fullName : candidates) {
            try {
                // Class.forName also initializes the class when it is found, so a matching class's
                // static initializers run here.
                Class.forName(fullName);
                return fullName;
            }
            catch (ClassNotFoundException e) {
                // try the next candidate
            }
        }

        PLog.e("Specified class name is not found: " + possibleName);
        return null;
    }

    // Salted SHA-384, hex-encoded bytes 10 to 29 of the digest
    static String hashString(String str) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-384");
            // SHA-384 gives a 48-byte digest. The loop keeps indices 10 through 29, which is 20
            // bytes, and each byte becomes two lowercase hex digits, so the result is always 40
            // characters. It returns null only if the algorithm is unavailable.
            byte[] hash = digest.digest((str + "LATUMAPIC").getBytes());

            StringBuilder sb = new StringBuilder();
            for (int i = 10; i < 30; ++i) {
                sb.append(String.format("%02x", hash[i]));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            PLog.e(e);
        }

        return null;
    }

    public static void startPopinfoWork(Context context, String action)
    {
        // Apps cannot start background services freely from API 26 on, so newer devices go through
        // a one-time WorkManager request. The action is passed in the input Data under the key
        // "action".
        if (isAtLeastApi26()) {
            PLog.d("start PopinfoWorker");

            Data data = new Data.Builder()
                    .putString("action", action)
                    .build();
            OneTimeWorkRequest workRequest =
                    new OneTimeWorkRequest.Builder(PopinfoWorker.class)
                            .setInputData(data)
                            .build();

            WorkManager.getInstance(context).enqueue(workRequest);
        } else {
            PLog.d("start PopinfoService");
            Intent serviceIntent = new Intent(context, PopinfoService.class);
            serviceIntent.setAction(action);
            context.startService(serviceIntent);
        }
    }

    public static void enqueueIntentWork(Context context, Intent intent)
    {
        if (isAtLeastApi26()) {
            PLog.d("start PopinfoWorker");

            Data.Builder inputDataBuilder = new Data.Builder();
            inputDataBuilder.putString("action", intent.getAction());
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    // getSimpleName maps each extra's key to a type code: 1 for boolean, 2 for
                    // long and 3 for int. Code 0 and any unknown code are copied as strings,
                    // because default falls through to case 0.
                    switch (PopinfoWorker.getSimpleName(key)) {
                        default:
                        case 0: inputDataBuilder.putString(key, extras.getString(key)); break;
                        case 1: inputDataBuilder.putBoolean(key, extras.getBoolean(key)); break;
                        case 2: inputDataBuilder.putLong(key, extras.getLong(key)); break;
                        case 3: inputDataBuilder.putInt(key, extras.getInt(key)); break;
                    }
                }
            }

            OneTimeWorkRequest workRequest =
                    new OneTimeWorkRequest.Builder(PopinfoWorker.class)
                            .setInputData(inputDataBuilder.build())
                            .build();

            WorkManager.getInstance(context).enqueue(workRequest);
        } else {
            PLog.d("start PopinfoService");
            // On older devices the caller's own intent is retargeted to the service and started
            // as-is, so the caller's Intent object is changed.
            intent.setClass(context, PopinfoService.class);
            context.startService(intent);
        }
    }

    public static void schedulePeriodicEvents(Context context) {
        // Repeated calls use the same unique name with KEEP, so a schedule that already exists is
        // left alone and its timing is not reset. The first run waits one hour (3600000 ms), then
        // repeats hourly, and only runs while a network connection is available.
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                        "jp.quavalor.popinfo.sdk.PopinfoWorker.PERIODIC_EVENT_SEND",
                        ExistingPeriodicWorkPolicy.KEEP,
                        new PeriodicWorkRequest.Builder(PopinfoWorker.class,
                                3600000L, TimeUnit.MILLISECONDS)
                                .addTag("jp.quavalor.popinfo.sdk.PopinfoWorker.PERIODIC_EVENT_SEND_TAG")
                                .setInputData(new Data.Builder().
                                        putString("action", "jp.quavalor.popinfo.sdk.action.EVENT_SEND").
                                        putString("send_trigger", "alarm").build())
                                .setConstraints(new Constraints.Builder().
                                        setRequiredNetworkType(NetworkType.CONNECTED).build())
                                .setInitialDelay(3600000L, TimeUnit.MILLISECONDS)
                                .build());
    }

    public static void cancelPeriodicWork(Context context) {
        // This cancels by the tag added in schedulePeriodicEvents, so it removes that periodic
        // request along with any other work carrying the same tag.
        WorkManager.getInstance(context).cancelAllWorkByTag("jp.quavalor.popinfo.sdk.PopinfoWorker.PERIODIC_EVENT_SEND_TAG");
    }

    public static void initializeDefaultAgreements(Context ctx) {
        // Sets all five consent and setup flags to true in one go.
        PopinfoPrefs.putBoolean(ctx, "popinfo_agreement_push", true);
        PopinfoPrefs.putBoolean(ctx, "popinfo_agreement_location", true);
        PopinfoPrefs.putBoolean(ctx, "popinfo_segment_initialized", true);
        PopinfoPrefs.putBoolean(ctx, "popinfo_agreement_bluetooth", true);
        PopinfoPrefs.putBoolean(ctx, "popinfo_optin_dialog_skip", true);
    }

    public static void markAgreed(Context ctx) {
        // Records the overall agreement and also sets the push agreement flag, but leaves the
        // other flags written by initializeDefaultAgreements untouched.
        PopinfoPrefs.setAgreed(ctx, true);
        PopinfoPrefs.putBoolean(ctx, "popinfo_agreement_push", true);
    }

    public static boolean getFitsSystemWindowsFlag(Context context) {
        int resId = context.getResources().getIdentifier("popinfo_is_fits_system_windows_all_for_api35", "bool", context.getPackageName());
        // When the app defines no such bool resource, getIdentifier returns 0 and the flag
        // defaults to true.
        if (resId == 0) {
            return true;
        }

        return context.getResources().getBoolean(resId);
    }

    public static boolean getStatusBarContrastFlag(Context context) {
        int resId = context.getResources().getIdentifier("popinfo_is_statusbar_contrast_enforced_all_for_api35", "bool", context.getPackageName());
        // Follows the same rule as getFitsSystemWindowsFlag: a missing resource means true.
        if (resId == 0) {
            return true;
        }

        return context.getResources().getBoolean(resId);
    }

    public static void loadIcon(final Context context, final ImageView imageView, final String iconName) {
        // A null name shows the app's "popinfo_default_icon" drawable if it exists, or the
        // launcher icon if not. An empty name shows the "no icon" drawable instead.
        if (iconName == null) {
            int defaultIconId = getResourceId(context, "popinfo_default_icon", "drawable");
            imageView.setImageResource(defaultIconId != 0 ? defaultIconId : getAppIconResId(context));
            return;
        } else if (iconName.equals("")) {
            imageView.setImageResource(getResourceId(context, "popinfo_no_icon", "drawable"));
            return;
        }

        // Cached icons live in the app's private files directory under the sanitized URL, which is
        // the same name downloadIcon writes.
        File iconFile = context.getFileStreamPath(PopinfoHelper.sanitizeFileName(iconName));
        if (iconFile.exists()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(iconFile.getPath()));
            return;
        }

        // Shows the loading drawable first, because the download runs off the main thread and
        // finishes later.
        imageView.setImageResource(getResourceId(context, "popinfo_loading_icon", "drawable"));

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                return downloadIcon(context, iconName);
            }

            @Override
            protected void onPostExecute(Boolean success) {
                if (success) {
                    // On success this calls loadIcon again, which now finds the cached file and
                    // decodes it. The ImageView is only touched in onPostExecute, which runs on
                    // the main thread.
                    PopinfoHelper.loadIcon(context, imageView, iconName);
                } else {
                    imageView.setImageResource(getResourceId(context, "popinfo_error_icon", "drawable"));
                }
            }
        }.execute();
    }

    /**
     * synchronized on the class makes downloads run one at a time, and the existence check then
     * stops a second caller from fetching an icon that another caller has just saved.
     */
    public static synchronized boolean downloadIcon(Context context, String urlString) {
        if (context.getFileStreamPath(sanitizeFileName(urlString)).exists()) {
            return true;
        }

        PLog.d("Downloading icon: " + urlString);
        boolean result = false;
        InputStream istream = null;
        OutputStream ostream = null;
        try {
            URL imageUrl = new URL(urlString);
            // getContent on an image URL returns the response body as a stream. Any exception from
            // here to the end of the copy is logged, and result stays false.
            istream = (InputStream) imageUrl.getContent();

            ostream = context.openFileOutput(sanitizeFileName(urlString), Context.MODE_PRIVATE);
            byte[] buffer = new byte[4096];

            int length;
            // Copies the body in 4096-byte chunks until read returns -1 at end of stream.
            while ((length = istream.read(buffer)) != -1) {
                ostream.write(buffer, 0, length);
            }
            result = true;
        } catch (Exception e) {
            PLog.e(e);
        } finally {
            if (istream != null) {
                try {
                    istream.close();
                } catch (IOException e) {
                    PLog.e(e);
                }
            }
            if (ostream != null) {
                try {
                    ostream.close();
                } catch (IOException e) {
                    PLog.e(e);
                    // A failed close also counts as a failed download, so a file that may be
                    // incomplete is not kept.
                    result = false;
                }
                if (!result) {
                    // The partial file is deleted whenever saving failed after it was opened, so a
                    // later call never sees a truncated file as a cached icon.
                    context.deleteFile(sanitizeFileName(urlString));
                }
            }
        }
        return result;
    }

    public static String formatElapsedTime(Context context, long msec) {
        Date now = new Date();
        long msec_since = now.getTime() - msec;
        // Times under one hour are shown in whole minutes, rounded down; for example, 150000 ms
        // gives 2. Times under twelve hours are shown in whole hours; for example, 5 h 59 m gives
        // 5. The resource strings supply the wording.
        if (msec_since < 1000 * 60 * 60) {
            long mins = msec_since / (1000 * 60);
            return String.format(getStringResource(context, "popinfo_mins_ago"), mins);
        } else if (msec_since < 1000 * 60 * 60 * 12) {
            long hrs = msec_since / (1000 * 60 * 60);
            return String.format(getStringResource(context, "popinfo_hrs_ago"), hrs);
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        int year = cal.get(Calendar.YEAR);
        int mon = cal.get(Calendar.MONTH);
        int day = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(new Date(msec));
        // Past twelve hours, a timestamp that still falls on the current calendar day shows
        // "today" rather than an hour count.
        if (cal.get(Calendar.YEAR) == year && cal.get(Calendar.MONTH) == mon && cal.get(Calendar.DAY_OF_MONTH) == day) {
            return getStringResource(context, "popinfo_today");
        }
        // Moving the timestamp forward one day and matching today's date means the timestamp fell
        // on the previous calendar day, which covers month and year boundaries too.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        if (cal.get(Calendar.YEAR) == year && cal.get(Calendar.MONTH) == mon && cal.get(Calendar.DAY_OF_MONTH) == day) {
            return getStringResource(context, "popinfo_yesterday");
        }
        // Anything older is formatted with the date pattern stored in the "popinfo_date" resource,
        // using the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(getStringResource(context, "popinfo_date"));
        return sdf.format(msec);
    }
}

/*
 * Runs a one-time opt-in sequence in a host activity: an agreement dialog, a push dialog or the
 * notification permission prompt, the location (and bluetooth scan) permission prompt, and an
 * optional background-location dialog. An invisible OptInFragment is added under the tag
 * "DialogV23Fragment". On creation it asks the nested OptInDialogFragment to pick the first
 * pending step. Each answered step writes its flags to PopinfoPrefs and then calls optInNext or a
 * finish method to start the next step. System prompts are sent from the headless fragment, so
 * their results come back to its onRequestPermissionsResult with code 1 (location), 2 (background
 * location) or 3 (notifications).
 */
package jp.quavalor.popinfo.sdk.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import jp.quavalor.popinfo.sdk.device.DeviceHelper;
import jp.quavalor.popinfo.sdk.manager.ManagerHelper;

public final class OptInFragment extends Fragment {

    /**
     * Set in onAttach and shared by every instance and by the nested dialog fragment. Only the
     * detach and remove helpers check it for null, so every other static helper needs the headless
     * fragment to have attached first.
     */
    private static Activity hostActivity;
    /**
     * True while a system permission prompt is open. It is saved in onSaveInstanceState and
     * restored in onCreate, so a recreated fragment does not start another dialog over a prompt
     * that is still pending.
     */
    private static boolean requestShowing = false;

    /**
     * Does nothing when no host is set or no fragment carries the tag; the commit is queued, not
     * run at once.
     */
    private static void detachFragmentByTag(String tag) {
        if (hostActivity != null) {
            FragmentManager fm = hostActivity.getFragmentManager();
            Fragment f = fm.findFragmentByTag(tag);
            if (f != null) {
                fm.beginTransaction().detach(f).commit();
            }
        }
    }

    private void resetRequestShowing() {
        OptInFragment.requestShowing = false;
    }

    /**
     * Same guard as detachFragmentByTag. endTransaction calls this after detaching, so each
     * fragment is first detached and then dropped from the manager.
     */
    private static void removeFragmentByTag(String tag) {
        if (OptInFragment.hostActivity != null) {
            FragmentManager fm = OptInFragment.hostActivity.getFragmentManager();
            Fragment f = fm.findFragmentByTag(tag);
            if (f != null) {
                fm.beginTransaction().remove(f).commit();
            }
        }
    }

    /**
     * Takes down both the visible opt-in dialog and the headless fragment, ending the sequence for
     * this activity. hostActivity stays set afterwards.
     */
    public void endTransaction() {
        PLog.i("[OPTIN] endTransaction()");
        detachFragmentByTag("popinfo_optin_dialog");
        detachFragmentByTag("DialogV23Fragment");
        removeFragmentByTag("popinfo_optin_dialog");
        removeFragmentByTag("DialogV23Fragment");
    }

    /**
     * Removes the dialog that was just answered, so the shared tag "popinfo_optin_dialog" belongs
     * only to the next step, then passes requestCode to a new dialog fragment. For example,
     * optInNext(4) shows the background-location dialog, and optInNext(-1) only logs completion.
     */
    private static void optInNext(int requestCode) {
        PLog.i("[OPTIN] optInNext: " + requestCode);
        removeFragmentByTag("popinfo_optin_dialog");
        OptInDialogFragment optInDialog = new OptInDialogFragment();
        optInDialog.showOptInDialog(requestCode);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        PLog.i("[OPTIN] onAttach(Context context)");
        // Cleared before onCreate runs, so a fresh attach starts with no pending prompt; onCreate
        // overwrites it from saved state when the fragment is recreated.
        this.resetRequestShowing();
        if (context instanceof Activity) {
            this.setActivity((Activity) context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PLog.i("[OPTIN] onCreate()");
        if (savedInstanceState != null) {
            String SAVED_REQUEST_SHOWING = "request_showing";
            this.setRequestShowing(savedInstanceState.getBoolean("request_showing"));
            PLog.d("[OPTIN] restore data: " + SAVED_REQUEST_SHOWING + '=' + requestShowing);
        }
        // Starts the sequence on first creation, or after recreation when no prompt was open.
        // showNextDialog still returns early if an opt-in dialog is already present.
        if (!OptInFragment.requestShowing) {
            this.showNextDialog();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        PLog.i("[OPTIN] onDetach()");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        PLog.i("[OPTIN] onRequestPermissionsResult()");
        boolean locationPermissionGranted = false;
        if (requestCode == 3) {
            // The push setting follows the user's choice, but finishPushOptIn marks push as agreed
            // either way.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                PopinfoPrefs.setPushEnabled(hostActivity, true);
            } else {
                PopinfoPrefs.setPushEnabled(hostActivity, false);
            }
            finishPushOptIn();
        } else {
            // Every code other than 3 ends in finishLocationOptIn. Code 2, the background-location
            // prompt, skips the loop below and goes straight there.
            if (requestCode == 1) {
                String permission_FINE_LOCATION = "android.permission.ACCESS_FINE_LOCATION";
                String permission_COARSE_LOCATION = "android.permission.ACCESS_COARSE_LOCATION";
                String permission;
                // Walks permissions and grantResults in parallel and stops where the results run
                // out, so an empty result array counts as nothing granted. Only the fine and
                // coarse location entries are looked at.
                for (int permissionIndex = 0; permissionIndex < permissions.length; permissionIndex++) {
                    permission = permissions[permissionIndex];
                    if (permissionIndex >= grantResults.length) {
                        break;
                    }
                    if (permission.equals(permission_FINE_LOCATION) || permission.equals(permission_COARSE_LOCATION)) {
                        if (grantResults[permissionIndex] == PackageManager.PERMISSION_GRANTED) {
                            // Location is switched on only while popinfo_agreement_location is
                            // unset; once it is set, this result leaves the stored location
                            // setting alone.
                            if (!PopinfoPrefs.getBoolean(hostActivity, "popinfo_agreement_location")) {
                                PopinfoPrefs.setLocationEnabled(hostActivity, true);
                            }
                            // Stays true for the rest of the loop. For example, with fine denied
                            // and coarse granted, the check below still passes when the loop
                            // reaches the coarse entry.
                            locationPermissionGranted = true;
                        }
                        // Location granted: ask for background location next when it is still needed
                        if (locationPermissionGranted
                                && PopinfoHelper.targetsAtLeastApi30(hostActivity)
                                && !ConfigReader.isBackgroundLocationDialogDisabled(hostActivity)
                                && PopinfoHelper.needsBackgroundLocationPermission(hostActivity)) {
                            // Returns before finishLocationOptIn, which later runs from the
                            // background dialog's buttons or the code 2 result. The flag is
                            // cleared because the next step is a dialog, not a system prompt.
                            optInNext(4);
                            requestShowing = false;
                            return;
                        }
                    }
                }
            }

            PLog.d("[OPTIN] location app permission: " + requestCode + ',' + locationPermissionGranted);
            // Reached for denials as well as grants, so location opt-in is marked done either way.
            finishLocationOptIn();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PLog.i("[OPTIN] onSaveInstanceState()");
        // The same key that onCreate reads back after recreation.
        String SAVED_REQUEST_SHOWING = "request_showing";
        PLog.d("[OPTIN] save data: " + SAVED_REQUEST_SHOWING + '=' + requestShowing);
        outState.putBoolean(SAVED_REQUEST_SHOWING, requestShowing);
    }

    /**
     * Marks push as agreed and opted in. It then moves on to the location prompt through
     * optInNext(3) while location opt-in is pending; otherwise it only records completion through
     * showOptInDialog(-1).
     */
    private static void finishPushOptIn() {
        PopinfoPrefs.setBoolean(hostActivity, "popinfo_agreement_push", true);
        PopinfoPrefs.setBoolean(hostActivity, "popinfo_optin_push", true);
        if (PopinfoPrefs.isLocationOptInPending(hostActivity)) {
            optInNext(3);
        } else {
            new OptInDialogFragment().showOptInDialog(-1);
        }
    }

    /**
     * Last step of the location path, reached from a location or background-location result or
     * from the background dialog's negative button. It marks location, and bluetooth when scanning
     * is required, as agreed and opted in, starts monitoring when enabled, then logs completion
     * and notifies ManagerHelper.
     */
    private static void finishLocationOptIn() {
        PopinfoPrefs.setBoolean(hostActivity, "popinfo_agreement_location", true);
        PopinfoPrefs.setBoolean(hostActivity, "popinfo_optin_location", true);
        if (PopinfoHelper.isBluetoothScanRequired(hostActivity)) {
            PopinfoPrefs.setBoolean(hostActivity, "popinfo_agreement_bluetooth", true);
            PopinfoPrefs.setBoolean(hostActivity, "popinfo_optin_bluetooth", true);
        }
        if (PopinfoPrefs.isLocationMonitoringEnabled(hostActivity)) {
            DeviceHelper.startLocationMonitoring(hostActivity);
        }
        EventLogger.logOptInCompleted(hostActivity);
        ManagerHelper.onOptInChanged(hostActivity);
    }

    /**
     * Uses code 2, whose result goes straight to finishLocationOptIn without looking at the grant.
     * It needs the headless fragment to be present under its tag.
     */
    private static void requestBackgroundLocationPermission() {
        PLog.i("[OPTIN] requestPermissionBackgroundLocation");
        List<String> permissions = new ArrayList<>();
        permissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        String[] permissionArray = permissions.toArray(new String[permissions.size()]);
        FragmentManager fragmentManager = hostActivity.getFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("DialogV23Fragment");
        fragment.requestPermissions(permissionArray, 2);
    }

    /**
     * The flag is set before the prompt, so a recreation while the prompt is open restores true
     * and opens no dialog over it.
     */
    private static void requestLocationPermission() {
        PLog.i("[OPTIN] requestPermissionLocation");
        requestShowing = true;
        List<String> permissions = new ArrayList<>();
        // Foreground location is asked for only until it has been agreed; from API 31, coarse is
        // listed together with fine.
        if (!PopinfoPrefs.getBoolean(hostActivity, "popinfo_agreement_location")) {
            permissions.add("android.permission.ACCESS_FINE_LOCATION");
            if (PopinfoHelper.isAtLeastApi31()) {
                permissions.add("android.permission.ACCESS_COARSE_LOCATION");
            }
        }

        int apiLevel = Build.VERSION.SDK_INT;
        // && binds tighter than ||, so background location joins this prompt on an API 29 device,
        // or on API 30+ when the app targets below 30. For example, an API 30 device with target
        // 29 adds it, but target 30 does not, which leaves it to the background dialog (code 4).
        if (apiLevel == Build.VERSION_CODES.Q || apiLevel >= Build.VERSION_CODES.R && PopinfoHelper.getTargetSdkVersion(hostActivity) < Build.VERSION_CODES.R) {
            permissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        if (PopinfoHelper.isBluetoothScanRequired(hostActivity)) {
            permissions.add("android.permission.BLUETOOTH_SCAN");
        }
        // The array can be empty when location is already agreed and neither extra applies.
        String[] permissionArray = permissions.toArray(new String[permissions.size()]);
        FragmentManager fragmentManager = hostActivity.getFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("DialogV23Fragment");
        // Sent through the headless fragment, so the answer returns to onRequestPermissionsResult
        // with code 1.
        fragment.requestPermissions(permissionArray, 1);
    }

    /**
     * Needs the headless fragment to be present under its tag; code 3 brings the answer back to
     * onRequestPermissionsResult.
     */
    public static void requestNotificationPermission() {
        requestShowing = true;
        FragmentManager fragmentManager = hostActivity.getFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag("DialogV23Fragment");
        String[] permissions = new String[1];
        permissions[0] = "android.permission.POST_NOTIFICATIONS";
        fragment.requestPermissions(permissions, 3);
    }

    public void showNextDialog() {
        new OptInDialogFragment().showNextDialog();
    }

    /**
     * Shows one opt-in step per instance. The step code is stored in the arguments and read back
     * in onCreateDialog, and every step shares the tag "popinfo_optin_dialog".
     */
    public static class OptInDialogFragment extends DialogFragment {

        private Bundle createArguments(int requestCode) {
            Bundle args = new Bundle();
            args.putInt("request_code", requestCode);
            return args;
        }

        /**
         * True only when agreements are not disabled in config, location is configured, and
         * location has not yet been agreed.
         */
        private boolean isLocationOptInNeeded() {
            if (!ConfigReader.isAgreementDisabled(hostActivity) && ConfigReader.isLocationEnabled(hostActivity)) {
                return !PopinfoPrefs.getBoolean(hostActivity, "popinfo_agreement_location");
            }
            return false;
        }

        // 1: push dialog, 2: notification permission, 3: location permission, -1: nothing left
        private int resolveRequestCode() {
            int requestCode = -1;
            // Push always comes before location; targeting API 33 swaps the push dialog for the
            // system notification prompt.
            if (isPushRequired()) {
                if (PopinfoHelper.targetsAtLeastApi33(hostActivity)) {
                    requestCode = 2;
                } else {
                    requestCode = 1;
                }
            } else {
                if (isLocationRequired()) {
                    requestCode = 3;
                }
            }
            return requestCode;
        }

        public void showOptInDialog(int requestCode) {
            PLog.i("[OPTIN] showOptInDialog(): requestCode=" + requestCode);
            // -1 means no step is left: completion is logged and ManagerHelper is notified, but no
            // dialog is shown.
            if (requestCode == -1) {
                EventLogger.logOptInCompleted(hostActivity);
                ManagerHelper.onOptInChanged(hostActivity);
            } else {
                // Code 2 becomes the notification prompt only when targeting API 33, and code 3
                // becomes the location prompt. Other codes are shown as a dialog that
                // onCreateDialog builds from the arguments.
                if (!PopinfoHelper.targetsAtLeastApi33(hostActivity) || requestCode != 2) {
                    if (requestCode == 3) {
                        this.requestLocationPermission();
                    } else {
                        Bundle args = this.createArguments(requestCode);
                        this.setArguments(args);
                        String ldtag = "popinfo_optin_dialog";
                        // Whether the dialog can be dismissed without a button comes from the
                        // config key POPINFO_OPTIN_CANCELABLE.
                        boolean isCancelable = ConfigReader.getBooleanConfig(hostActivity, "POPINFO_OPTIN_CANCELABLE");
                        this.setCancelable(isCancelable);
                        FragmentManager fragmentManager = hostActivity.getFragmentManager();
                        this.show(fragmentManager, ldtag);
                    }
                } else {
                    OptInFragment.requestNotificationPermission();
                }
            }
        }

        private boolean isLocationRequired() {
            return PopinfoPrefs.isLocationOptInPending(hostActivity);
        }

        private boolean isPushRequired() {
            return PopinfoPrefs.isPushOptInPending(hostActivity);
        }

        private void requestLocationPermission() {
            OptInFragment.requestLocationPermission();
        }

        private Dialog createPushDialog() {
            String pushDescKey = "popinfo_popup_enabled";
            String pushDesc = "popinfo_init_push_message";
            // The no-popup text is used when either the stored popup preference or the config
            // turns popups off. The chosen string is then formatted with the app label.
            if (!PopinfoPrefs.getBoolean(hostActivity, pushDescKey)) {
                pushDesc = "popinfo_init_push_message_no_popup";
            }
            boolean isEnabled = ConfigReader.isPopupEnabled(hostActivity);
            if (!isEnabled) {
                pushDesc = "popinfo_init_push_message_no_popup";
            }
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Both buttons mark push as agreed, but only OK enables push.
                    PopinfoPrefs.setPushEnabled(hostActivity, which == DialogInterface.BUTTON_POSITIVE);
                    PopinfoPrefs.setBoolean(hostActivity, "popinfo_agreement_push", true);
                    PopinfoPrefs.setBoolean(hostActivity, "popinfo_optin_push", true);
                    // After push is recorded, resolveRequestCode skips push and returns 3 while
                    // location is pending, or -1 when nothing is left.
                    int requestCode = resolveRequestCode();
                    OptInFragment.optInNext(requestCode);
                }
            };
            String titleName = "popinfo_init_push_title";
            int pushTitle = PopinfoHelper.getResourceId(hostActivity, titleName, "string");
            String appLabel = PopinfoHelper.getAppLabel(hostActivity);
            String fmtString = PopinfoHelper.getFormattedString(hostActivity, pushDesc, new Object[]{appLabel});
            String negativeName = "popinfo_init_dont_allow";
            String negativeButtonName = PopinfoHelper.getStringResource(hostActivity, negativeName);
            AlertDialog dialog = new AlertDialog.Builder(hostActivity)
                    .setTitle(pushTitle)
                    .setMessage(fmtString)
                    .setPositiveButton(android.R.string.ok, listener)
                    .setNegativeButton(negativeButtonName, listener)
                    .create();
            return dialog;
        }

        protected Dialog createAgreementDialog() {
            // Logged each time the dialog is built, including rebuilds of the dialog after
            // recreation.
            EventLogger.logAgreementShown(hostActivity);
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The single button records the agreement and moves on; resolveRequestCode
                    // then picks push, the notification prompt, location, or -1.
                    PopinfoPrefs.setBoolean(hostActivity, "popinfo_optin_information", true);
                    int requestCode = resolveRequestCode();
                    OptInFragment.optInNext(requestCode);
                }
            };
            String agreement = "popinfo_init_agreement_message";
            boolean hasAnalytics = PopinfoPrefs.isAnalyticsEnabled(hostActivity);
            if (hasAnalytics) {
                agreement = "popinfo_init_agreement_message_analytics";
            }
            String titleApp = "popinfo_information";
            int titleResId = PopinfoHelper.getResourceId(hostActivity, titleApp, "string");
            int messageResId = PopinfoHelper.getResourceId(hostActivity, agreement, "string");
            AlertDialog dialog = new AlertDialog.Builder(hostActivity)
                    .setTitle(titleResId)
                    .setMessage(messageResId)
                    .setPositiveButton(android.R.string.ok, listener)
                    .create();
            return dialog;
        }

        protected Dialog createBackgroundLocationDialog() {
            String backLocName = "popinfo_background_location_dialog";
            // The layout and button ids are looked up by name, so the app must supply this layout
            // with a view named popinfo_background_location_positive.
            int layoutResId = PopinfoHelper.getResourceId(hostActivity, backLocName, "layout");
            LayoutInflater inflater = (LayoutInflater) hostActivity.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(layoutResId, null);
            String positiveName = "popinfo_background_location_positive";
            int positiveId = PopinfoHelper.getResourceId(hostActivity, positiveName, "id");
            View positiveButton = view.findViewById(positiveId);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialog dialog = getDialog();
                    dialog.dismiss();
                    // Dismisses first and then sends the code 2 prompt; that result completes
                    // location opt-in.
                    OptInFragment.requestBackgroundLocationPermission();
                }
            });
            String negativeName = "popinfo_background_location_negative";
            int negativeId = PopinfoHelper.getResourceId(hostActivity, negativeName, "id");
            // The negative view is optional: when its id resolves to 0, no handler is attached.
            if (negativeId != 0) {
                View negativeButton = view.findViewById(negativeId);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Dialog dialog = getDialog();
                        dialog.dismiss();
                        // Declining skips the system prompt but still marks location opt-in as
                        // done.
                        OptInFragment.finishLocationOptIn();
                    }
                });
            }

            AlertDialog dialog = new AlertDialog.Builder(hostActivity)
                    .setView(view)
                    .create();
            return dialog;
        }

        public void showNextDialog() {
            Activity activity = OptInFragment.hostActivity;
            FragmentManager fragmentManager = activity.getFragmentManager();
            // Returns while an opt-in dialog is already showing, so repeated onCreate calls don't
            // stack dialogs.
            if (fragmentManager.findFragmentByTag("popinfo_optin_dialog") != null) {
                return;
            }
            int currentRequestCode = resolveRequestCode();
            boolean requiresLocation = isLocationOptInNeeded();
            int nextRequestCode = 0;
            // While location still needs agreement, the agreement dialog (code 0) comes first
            // whatever resolveRequestCode found. For example, push pending with location not
            // agreed gives 0, and push pending with location agreed gives 1 or 2.
            if (!requiresLocation) {
                nextRequestCode = currentRequestCode;
            }
            this.showOptInDialog(nextRequestCode);
        }

        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            PLog.i("[OPTIN] onAttach():DialogFragment");
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            PLog.i("[OPTIN] onCreateDialog():DialogFragment");
            String requestName = "request_code";
            Bundle args = this.getArguments();
            // showOptInDialog sets the arguments before show, so they are present here and are
            // kept across recreation.
            int requestCode = args.getInt(requestName);
            Dialog dialog = null;
            // 0: agreement, 1: push, 4: background location
            if (requestCode != 0) {
                if (requestCode != 1) {
                    if (requestCode == 4) {
                        dialog = this.createBackgroundLocationDialog();
                    }
                } else {
                    dialog = this.createPushDialog();
                }
            } else {
                dialog = this.createAgreementDialog();
            }
            return dialog;
        }

        @Override
        public void onDetach() {
            super.onDetach();
            PLog.i("[OPTIN] onDetach():DialogFragment");
        }
    }

    private void setActivity(Activity activity) {
        OptInFragment.hostActivity = activity;
    }

    /**
     * Adds this instance only when nothing holds the tag, so a second call on the same activity
     * adds nothing. The commit is queued, so onAttach and onCreate run afterwards, not inside this
     * call.
     */
    public void attachToActivity(Activity activity) {
        if (activity != null) {
            FragmentManager fragmentManager = activity.getFragmentManager();
            String fragmentTag = "DialogV23Fragment";
            Fragment existing = fragmentManager.findFragmentByTag(fragmentTag);
            if (existing == null) {
                fragmentManager.beginTransaction()
                        .add(this, fragmentTag)
                        .commit();
            }
        }
    }

    private void setRequestShowing(boolean requestShowing) {
        OptInFragment.requestShowing = requestShowing;
    }
}

/*
 * Shows a single opt-in step on demand, each step driven by its own headless fragment tagged
 * Optional_Fragment_<code> that showForRequest adds to an activity. On creation the fragment
 * dispatches on its code: 2 starts the location prompt, 1 shows the push dialog or the
 * notification prompt, and other codes open a DialogPromptFragment tagged Optional_Dialog_<code>.
 * Button handlers and permission results write the opt-in flags to PopinfoPrefs, notify the SDK,
 * and call endTransactionFor to take down that step's dialog and fragment. The static hostActivity
 * is set on attach and cleared by endTransactionFor.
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

import jp.quavalor.popinfo.sdk.PopinfoUiUtils;
import jp.quavalor.popinfo.sdk.device.DeviceHelper;
import jp.quavalor.popinfo.sdk.manager.ManagerHelper;

public class OptionalDialogFragment extends Fragment {

    /**
     * Only the detach and remove helpers check this for null. The other static helpers and the
     * nested dialog use it directly, so they need a step's fragment to be attached.
     */
    private static Activity hostActivity;
    /**
     * Step code chosen by showForRequest; -1 means no step, and onCreate then does nothing.
     */
    private int requestCode = -1;
    private static void detachFragmentByTag(String tag) {
        if (hostActivity != null) {
            FragmentManager fragmentManager = hostActivity.getFragmentManager();
            Fragment foundFragment = fragmentManager.findFragmentByTag(tag);
            if (foundFragment != null) {
                fragmentManager.beginTransaction().detach(foundFragment).commit();
            }
        }
    }

    /**
     * For example, code 4 gives "Optional_Dialog_4" while fragmentTag(4) gives
     * "Optional_Fragment_4". The different prefixes let a step's dialog and its headless fragment
     * be found separately.
     */
    private static String dialogTag(int requestCode) {
        return "Optional_Dialog_" + requestCode;
    }

    private static String fragmentTag(int requestCode) {
        return "Optional_Fragment_" + requestCode;
    }

    /**
     * Detaches and then removes the dialog and the fragment for requestCode, then clears the host.
     */
    private static void endTransactionFor(int requestCode) {
        PLog.i("[DIALOG] endTransaction");
        detachFragmentByTag(dialogTag(requestCode));
        detachFragmentByTag(fragmentTag(requestCode));
        removeFragmentByTag(dialogTag(requestCode));
        removeFragmentByTag(fragmentTag(requestCode));
        // Once cleared, the static helpers have no host until another fragment attaches through
        // showForRequest.
        hostActivity = null;
    }

    private static void removeFragmentByTag(String tag) {
        if (hostActivity != null) {
            FragmentManager fragmentManager = hostActivity.getFragmentManager();
            Fragment foundFragment = fragmentManager.findFragmentByTag(tag);
            if (foundFragment != null) {
                fragmentManager.beginTransaction().remove(foundFragment).commit();
            }
        }
    }

    private static void requestLocationPermission() {
        PLog.i("[DIALOG] requestPermissionLocation");
        List<String> permissions = new ArrayList<>();
        // Foreground location is asked for only until popinfo_optin_location is set; from API 31,
        // coarse is listed together with fine.
        if (!PopinfoPrefs.getBoolean(hostActivity, "popinfo_optin_location")) {
            permissions.add("android.permission.ACCESS_FINE_LOCATION");
            if (PopinfoHelper.isAtLeastApi31()) {
                permissions.add("android.permission.ACCESS_COARSE_LOCATION");
            }
        }

        int apiLevel = Build.VERSION.SDK_INT;
        // && binds tighter than ||: background location is added on an API 29 device, or on API
        // 30+ when the app targets below 30.
        if (apiLevel == Build.VERSION_CODES.Q || apiLevel >= Build.VERSION_CODES.R && PopinfoHelper.getTargetSdkVersion(hostActivity) < Build.VERSION_CODES.R) {
            permissions.add("android.permission.ACCESS_BACKGROUND_LOCATION");
        }
        if (PopinfoHelper.isBluetoothScanRequired(hostActivity)) {
            permissions.add("android.permission.BLUETOOTH_SCAN");
        }
        String[] permArray = permissions.toArray(new String[permissions.size()]);
        FragmentManager fragmentManager = hostActivity.getFragmentManager();
        String fragmentTag = fragmentTag(2);
        Fragment foundFragment = fragmentManager.findFragmentByTag(fragmentTag);
        // Sent through step 2's fragment, so the answer reaches that fragment's
        // onRequestPermissionsResult with code 1.
        foundFragment.requestPermissions(permArray, 1);
    }

    /**
     * Reached from every location result that does not open the background dialog, and from that
     * dialog's negative button, whether or not location was granted. It sends user status, starts
     * monitoring when enabled, marks location (and bluetooth when scanning is required) as opted
     * in, logs, then ends steps 2 and 3.
     */
    private static void handleLocationGranted() {
        PLog.i("[DIALOG] locationPermissionResultAction");
        PopinfoHelper.startPopinfoWork(hostActivity, "jp.quavalor.popinfo.sdk.action.SEND_USER_STATUS");

        if (PopinfoPrefs.isLocationMonitoringEnabled(hostActivity)) {
            DeviceHelper.startLocationMonitoring(hostActivity);
        }
        String location = "popinfo_optin_location";
        PopinfoPrefs.setBoolean(hostActivity, location, true);
        if (PopinfoHelper.isBluetoothScanRequired(hostActivity)) {
            location = "popinfo_optin_bluetooth";
            PopinfoPrefs.setBoolean(hostActivity, location, true);
        }
        EventLogger.logLocationOptIn(hostActivity);
        endTransactionFor(2);
        endTransactionFor(3);
    }

    private static void requestBackgroundLocationPermission() {
        PLog.i("[DIALOG] requestPermissionBackgroundLocation");
        List<String> permissions = new ArrayList<>();
        String backgroundPermission = "android.permission.ACCESS_BACKGROUND_LOCATION";
        permissions.add(backgroundPermission);
        String[] permArray = permissions.toArray(new String[permissions.size()]);
        FragmentManager fragmentManager = hostActivity.getFragmentManager();
        String fragmentTag = fragmentTag(2);
        Fragment foundFragment = fragmentManager.findFragmentByTag(fragmentTag);
        // Code 2 lands in the fall-through of onRequestPermissionsResult, which calls
        // handleLocationGranted.
        foundFragment.requestPermissions(permArray, 2);
    }

    private void setActivity(Activity activity) {
        OptionalDialogFragment.hostActivity = activity;
    }

    private void attachToActivity(Activity activity) {
        if (activity != null) {
            FragmentManager fragmentManager = activity.getFragmentManager();
            String fragmentTag = fragmentTag(this.requestCode);
            Fragment existing = fragmentManager.findFragmentByTag(fragmentTag);
            // Adds only when no fragment holds this step's tag, so a second call with the same
            // code and activity adds nothing.
            if (existing == null) {
                fragmentManager.beginTransaction()
                        .add(this, fragmentTag)
                        .commit();
            }
        }
    }

    public void showForRequest(Activity activity, int requestCode) {
        // Set before adding, because onCreate reads the code to choose the step.
        this.requestCode = requestCode;
        this.attachToActivity(activity);
    }

    public static void requestNotificationPermission() {
        // Needs step 1's fragment to be attached; code 3 brings the result back to
        // onRequestPermissionsResult.
        FragmentManager fragmentManager = hostActivity.getFragmentManager();
        String fragmentTag = fragmentTag(1);
        Fragment foundFragment = fragmentManager.findFragmentByTag(fragmentTag);
        String[] requests = new String[1];
        requests[0] = "android.permission.POST_NOTIFICATIONS";
        foundFragment.requestPermissions(requests, 3);
    }

    /**
     * Shows one dialog whose step code travels in the arguments under dialog_request_code.
     * showDialog sets the arguments before show, so onCreateDialog can always read them.
     */
    public static class DialogPromptFragment extends DialogFragment {
        @Override
        public void onAttach(Activity activity) {
            super.onAttach(activity);
            PLog.i("[DIALOG] onAttach():DialogFragment");
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            Bundle args = this.getArguments();
            int requestCode = args.getInt("dialog_request_code");
            PLog.i("[DIALOG] onCreateDialog():DialogFragment :" + requestCode);
            // 0: agreement, 1: push, 3: background location, 4: segment
            if (requestCode != 0) {
                if (requestCode != 1) {
                    if (requestCode != 3) {
                        if (requestCode != 4) {
                            return null;
                        }
                        return this.createSegmentDialog();
                    } else {
                        return this.createBackgroundLocationDialog();
                    }
                } else {
                    return this.createPushDialog();
                }
            } else {
                return this.createAgreementDialog();
            }
        }

        @Override
        public void onDetach() {
            super.onDetach();
            PLog.i("[DIALOG] onDetach():DialogFragment");
        }

        protected Dialog createSegmentDialog() {
            String descriptionKey = "popinfo_init_segment_message";
            DialogInterface.OnClickListener onOkClick = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // OK opens segment settings before ending step 4; Skip only ends the step.
                    PopinfoUiUtils.showSegmentSettings(hostActivity);
                    endTransactionFor(4);
                }
            };
            DialogInterface.OnClickListener onSkipClick = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    endTransactionFor(4);
                }
            };
            int segmentTitle = PopinfoHelper.getResourceId(hostActivity, "popinfo_init_segment_title", "string");
            String appLabel = PopinfoHelper.getAppLabel(hostActivity);
            String segmentMessage = PopinfoHelper.getFormattedString(hostActivity, descriptionKey, new Object[]{appLabel});
            // Set on the builder here; showDialog also sets it on the fragment from the same
            // config key.
            boolean cancelable = ConfigReader.getBooleanConfig(hostActivity, "POPINFO_OPTIN_CANCELABLE");
            return new AlertDialog.Builder(hostActivity)
                    .setTitle(segmentTitle)
                    .setMessage(segmentMessage)
                    .setCancelable(cancelable)
                    .setPositiveButton(android.R.string.ok, onOkClick)
                    .setNegativeButton(PopinfoHelper.getResourceId(hostActivity, "popinfo_init_skip", "string"), onSkipClick)
                    .show();
        }

        protected Dialog createBackgroundLocationDialog() {
            int layoutResId = PopinfoHelper.getResourceId(hostActivity, "popinfo_background_location_dialog", "layout");
            LayoutInflater inflater = (LayoutInflater) hostActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View dialogView = inflater.inflate(layoutResId, null);
            String positiveButtonName = "popinfo_background_location_positive";
            int positiveButtonId = PopinfoHelper.getResourceId(hostActivity, positiveButtonName, "id");
            View positiveButton = dialogView.findViewById(positiveButtonId);
            positiveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialog dialog = getDialog();
                    dialog.dismiss();
                    // The result comes back with code 2 and goes to handleLocationGranted.
                    requestBackgroundLocationPermission();
                }
            });
            String negativeButtonName = "popinfo_background_location_negative";
            int negativeButtonId = PopinfoHelper.getResourceId(hostActivity, negativeButtonName, "id");
            // The negative view is optional: with an id of 0, no handler is attached.
            if (negativeButtonId != 0) {
                View negativeButton = dialogView.findViewById(negativeButtonId);
                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDialog().dismiss();
                        // Declining background access still runs the location completion steps.
                        handleLocationGranted();
                    }
                });
            }
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(hostActivity);
            dialogBuilder.setView(dialogView);
            return dialogBuilder.create();
        }

        protected Dialog createPushDialog() {
            String pushDescKey = "popinfo_popup_enabled";
            String pushDesc = "popinfo_init_push_message";
            // The no-popup text is used if either the stored preference or the config turns popups
            // off.
            if (!PopinfoPrefs.getBoolean(hostActivity, pushDescKey)) {
                pushDesc = "popinfo_init_push_message_no_popup";
            }
            boolean isEnabled = ConfigReader.isPopupEnabled(hostActivity);
            if (!isEnabled) {
                pushDesc = "popinfo_init_push_message_no_popup";
            }
            DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only OK enables push. Both buttons mark push as opted in.
                    PopinfoPrefs.setPushEnabled(hostActivity, which == DialogInterface.BUTTON_POSITIVE);
                    // User status work starts and ManagerHelper is told of the change before step
                    // 1 is taken down.
                    PopinfoHelper.startPopinfoWork(hostActivity, "jp.quavalor.popinfo.sdk.action.SEND_USER_STATUS");
                    PopinfoPrefs.setBoolean(hostActivity, "popinfo_optin_push", true);
                    ManagerHelper.onOptInChanged(hostActivity);
                    EventLogger.logPushOptIn(hostActivity);
                    endTransactionFor(1);
                }
            };
            int titleResId = PopinfoHelper.getResourceId(hostActivity, "popinfo_init_push_title", "string");
            String appLabel = PopinfoHelper.getAppLabel(hostActivity);
            String messageText = PopinfoHelper.getFormattedString(hostActivity, pushDesc, new Object[]{appLabel});
            AlertDialog.Builder pushBuilder = new AlertDialog.Builder(hostActivity)
                    .setTitle(titleResId)
                    .setMessage(messageText)
                    .setPositiveButton(android.R.string.ok, dialogListener)
                    .setNegativeButton(PopinfoHelper.getStringResource(hostActivity, "popinfo_init_dont_allow"), dialogListener);
            AlertDialog pushDialog = pushBuilder.create();
            return pushDialog;
        }

        protected Dialog createAgreementDialog() {
            DialogInterface.OnClickListener agreementListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Records the agreement, logs it and ends step 0; no further step is started
                    // from here.
                    PopinfoPrefs.setBoolean(hostActivity, "popinfo_optin_information", true);
                    EventLogger.logAgreementAccepted(hostActivity);
                    endTransactionFor(0);
                }
            };
            String agtKey = "popinfo_init_agreement_message";
            boolean hasExtendedText = PopinfoPrefs.isAnalyticsEnabled(hostActivity);
            if (hasExtendedText) {
                String modeKey = "popinfo_init_agreement_message_analytics";
                agtKey = modeKey;
            }
            String agtTitle = "popinfo_information";
            int titleResId = PopinfoHelper.getResourceId(hostActivity, agtTitle, "string");
            int resId = PopinfoHelper.getResourceId(hostActivity, agtKey, "string");
            AlertDialog agreementDialog = new AlertDialog.Builder(hostActivity)
                    .setTitle(titleResId)
                    .setMessage(resId)
                    .setPositiveButton(android.R.string.ok, agreementListener)
                    .create();
            return agreementDialog;
        }

        public void showDialog(int requestCode) {
            if (requestCode == -1) {
                // For -1, the tags looked up are "Optional_Dialog_-1" and "Optional_Fragment_-1",
                // and the host is cleared; no dialog is shown.
                endTransactionFor(requestCode);
            } else {
                String REQUEST_CODE_KEY = "dialog_request_code";
                Bundle args = new Bundle();
                args.putInt(REQUEST_CODE_KEY, requestCode);
                this.setArguments(args);
                String ldtag = dialogTag(requestCode);
                String cancelableKey = "POPINFO_OPTIN_CANCELABLE";
                boolean isCancelable = ConfigReader.getBooleanConfig(hostActivity, cancelableKey);
                this.setCancelable(isCancelable);
                FragmentManager fragmentManager = hostActivity.getFragmentManager();
                // Shown under dialogTag(requestCode), the tag that showDialogIfAbsent and
                // endTransactionFor look up.
                this.show(fragmentManager, ldtag);
            }
        }

        public void showDialogIfAbsent(int requestCode) {
            PLog.i("[DIALOG] showDialog(): requestCode=" + requestCode);

            Activity activity = hostActivity;
            FragmentManager fragmentManager = activity.getFragmentManager();
            String tag = dialogTag(requestCode);
            Fragment existingFragment = fragmentManager.findFragmentByTag(tag);
            // Returns when this step's dialog already exists, so calling again for the same step
            // opens no second copy.
            if (existingFragment != null) {
                return;
            }
            this.showDialog(requestCode);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        PLog.i("[DIALOG] onAttach");
        if (context instanceof Activity) {
            this.setActivity((Activity) context);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PLog.i("[DIALOG] onCreate : " + this.requestCode);
        if (this.requestCode == -1) {
            return;
        } else if (this.requestCode == 2) {
            requestLocationPermission();
        } else {
            DialogPromptFragment dialog = null;
            if (this.requestCode == 1) {
                // Targeting API 33 replaces the push dialog with the notification prompt, whose
                // result arrives under code 3.
                if (PopinfoHelper.targetsAtLeastApi33(hostActivity)) {
                    OptionalDialogFragment.requestNotificationPermission();
                    return;
                }
                dialog = new DialogPromptFragment();
            } else {
                dialog = new DialogPromptFragment();
            }
            dialog.showDialogIfAbsent(this.requestCode);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        PLog.i("[DIALOG] onDetach()");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        PLog.i("[DIALOG] onRequestPermissionsResult()");
        if (requestCode == 3) {
            // The grant turns push on or off only when targeting API 33; otherwise the push
            // setting is left as it was. In both cases push is marked agreed and opted in, and
            // step 1 is ended.
            if (PopinfoHelper.targetsAtLeastApi33(hostActivity)) {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PopinfoPrefs.setPushEnabled(hostActivity, true);
                } else {
                    PopinfoPrefs.setPushEnabled(hostActivity, false);
                }
            }
            PopinfoPrefs.setBoolean(hostActivity, "popinfo_agreement_push", true);
            PopinfoPrefs.setBoolean(hostActivity, "popinfo_optin_push", true);
            PopinfoHelper.startPopinfoWork(hostActivity, "jp.quavalor.popinfo.sdk.action.SEND_USER_STATUS");
            ManagerHelper.onOptInChanged(hostActivity);
            EventLogger.logPushOptIn(hostActivity);
            endTransactionFor(1);
            return;
        } else if (requestCode == 1) {
            boolean permGranted = false;
            for (int ix = 0, len = permissions.length; ix < len; ++ix) {
                String perm = permissions[ix];
                // Entries past the end of grantResults are skipped, and only the fine and coarse
                // location entries are looked at.
                if (ix < grantResults.length) {
                    boolean match = perm.equals("android.permission.ACCESS_FINE_LOCATION") || perm.equals("android.permission.ACCESS_COARSE_LOCATION");
                    if (match) {
                        if (grantResults[ix] == PackageManager.PERMISSION_GRANTED) {
                            // Location is switched on only while popinfo_optin_location is unset.
                            if (!PopinfoPrefs.getBoolean(hostActivity, "popinfo_optin_location")) {
                                PopinfoPrefs.setLocationEnabled(hostActivity, true);
                            }
                            // Once true it stays true, so a denied fine entry followed by a
                            // granted coarse entry still reaches the check below.
                            permGranted = true;
                        }
                        // Location granted: ask for background location next when it is still needed
                        if (permGranted
                                && PopinfoHelper.targetsAtLeastApi30(hostActivity)
                                && !ConfigReader.isBackgroundLocationDialogDisabled(hostActivity)
                                && PopinfoHelper.needsBackgroundLocationPermission(hostActivity)) {
                            // Switches this fragment to step 3 and shows the background dialog
                            // tagged Optional_Dialog_3. Completion is left to that dialog's
                            // buttons or to the later code 2 result.
                            this.requestCode = 3;
                            DialogPromptFragment bgPrompt = new DialogPromptFragment();
                            bgPrompt.showDialog(this.requestCode);
                            return;
                        }
                    }
                }
            }
        }

        // Reached for code 2, for code 1 when the background step is not needed, and for any other
        // code.
        handleLocationGranted();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        PLog.i("[DIALOG] onSaveInstanceState()");
    }
}

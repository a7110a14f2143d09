// Stand-in for the popinfo push SDK's DeviceHelper. The SDK's own location tracking (geofenced
// pushes) needs its server; here starting it is only recorded in PopinfoPrefs.
package jp.quavalor.popinfo.sdk.device;

import android.content.Context;

import jp.quavalor.popinfo.sdk.common.PLog;
import jp.quavalor.popinfo.sdk.common.PopinfoPrefs;

public final class DeviceHelper {

    private DeviceHelper() {
    }

    public static void startLocationMonitoring(Context context) {
        if (context == null) {
            return;
        }
        PLog.i("startLocationMonitoring");
        PopinfoPrefs.setBoolean(context, "popinfo_location_monitoring", true);
    }
}

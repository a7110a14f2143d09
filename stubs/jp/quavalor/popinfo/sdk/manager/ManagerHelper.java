// Stand-in for the popinfo push SDK's ManagerHelper: an opt-in change is sent to the API server
// as the user's status, through PopinfoWorker.
package jp.quavalor.popinfo.sdk.manager;

import android.content.Context;

import jp.quavalor.popinfo.sdk.PopinfoWorker;
import jp.quavalor.popinfo.sdk.common.PopinfoHelper;

public final class ManagerHelper {

    private ManagerHelper() {
    }

    public static void onOptInChanged(Context context) {
        if (context != null) {
            PopinfoHelper.startPopinfoWork(context, PopinfoWorker.ACTION_SEND_USER_STATUS);
        }
    }
}

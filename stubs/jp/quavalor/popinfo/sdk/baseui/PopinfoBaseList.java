// Stand-in for the popinfo push SDK's PopinfoBaseList: the message list screen the app's
// CustomPopinfoList extends. onInitialized builds the screen; each time the screen shows, the
// server's messages are fetched and onMessageUpdated redraws.
package jp.quavalor.popinfo.sdk.baseui;

import android.app.Activity;
import android.os.Bundle;

import jp.quavalor.popinfo.sdk.PopinfoUiUtils;
import jp.quavalor.popinfo.sdk.PopinfoUtilsAsync;

public abstract class PopinfoBaseList extends Activity {

    protected abstract void onInitialized(boolean isList);

    protected abstract void onMessageUpdated();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInitialized(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PopinfoUtilsAsync.updateMessages(this, result -> {
            if (!isFinishing() && !isDestroyed()) {
                onMessageUpdated();
            }
        });
    }

    protected void optimizeWindowForApi35() {
        PopinfoUiUtils.optimizeWindowForApi35(this);
    }
}

// Stand-in for the popinfo push SDK's PopinfoBasePopup: the screen opened for an arriving
// message, extended by the app's CustomPopinfoPopup. Its extras are PopinfoUiUtils'
// EXTRA_MESSAGE_ID, EXTRA_MESSAGE and EXTRA_ICON.
package jp.quavalor.popinfo.sdk.baseui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import jp.quavalor.popinfo.sdk.PopinfoUiUtils;

public abstract class PopinfoBasePopup extends Activity {

    protected abstract void onInitialized(long messageId, String message, String icon);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        onInitialized(intent.getLongExtra(PopinfoUiUtils.EXTRA_MESSAGE_ID, -1),
                intent.getStringExtra(PopinfoUiUtils.EXTRA_MESSAGE),
                intent.getStringExtra(PopinfoUiUtils.EXTRA_ICON));
    }
}

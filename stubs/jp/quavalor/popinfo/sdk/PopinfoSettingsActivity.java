// Stand-in for the popinfo push SDK's settings screen (PopinfoUiUtils.showPopinfoSettings):
// push and location on and off, kept in PopinfoPrefs. Turning one on that was never asked runs
// that single opt-in step (the first commit's OptionalDialogFragment: 1 push, 2 location).
package jp.quavalor.popinfo.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.CompoundButton;

import jp.quavalor.popinfo.sdk.common.OptionalDialogFragment;
import jp.quavalor.popinfo.sdk.common.PopinfoHelper;
import jp.quavalor.popinfo.sdk.common.PopinfoPrefs;

public class PopinfoSettingsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popinfo_settings);

        CompoundButton push = findViewById(R.id.popinfo_settings_push);
        push.setChecked(PopinfoPrefs.isPushEnabled(this));
        push.setOnCheckedChangeListener((button, checked) -> {
            PopinfoPrefs.setPushEnabled(this, checked);
            if (checked && !PopinfoPrefs.getBoolean(this, "popinfo_optin_push")) {
                new OptionalDialogFragment().showForRequest(this, 1);
            } else {
                PopinfoHelper.startPopinfoWork(this, PopinfoWorker.ACTION_SEND_USER_STATUS);
            }
        });

        CompoundButton location = findViewById(R.id.popinfo_settings_location);
        location.setChecked(PopinfoPrefs.isLocationEnabled(this));
        location.setOnCheckedChangeListener((button, checked) -> {
            PopinfoPrefs.setLocationEnabled(this, checked);
            if (checked && !PopinfoHelper.hasLocationPermission(this)) {
                new OptionalDialogFragment().showForRequest(this, 2);
            } else {
                PopinfoHelper.startPopinfoWork(this, PopinfoWorker.ACTION_SEND_USER_STATUS);
            }
        });

        findViewById(R.id.popinfo_imgbtn_back).setOnClickListener(v -> finish());
    }
}

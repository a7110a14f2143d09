/*
 * First-run version of the segment settings screen: it reports the app start to Popinfo, hides the
 * back arrow, and replaces itself with InitialPushTargetShopSelectActivity so that back does not
 * return here.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;

import jp.quavalor.popinfo.sdk.Popinfo;

public class InitialUserSegmentSettingsActivity extends UserSegmentSettingsActivity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Popinfoのアプリ起動を通知
        Popinfo.start(this);
    }

    @Override
    protected boolean isArrowIconEnabled() {
        return false;
    }

    @Override
    protected void showNotificationTargetShopSelectActivity() {
        Intent intent = new Intent(this, InitialPushTargetShopSelectActivity.class);
        startActivity(intent);
        finish();
    }

}

/*
 * Splash screen that waits one second, asks the server to initialize the user, and then routes by
 * the saved first-run status. Only the success path stores the user and master versions. Every
 * outcome, including errors, calls startNextScreen, which advances the status, opens the tutorial,
 * segment settings or main screen, and finishes the splash.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.Timer;
import java.util.TimerTask;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.entities.responses.InitializeUserResponse;
import jp.co.tortanor.honlove.app.managers.AccountManager;
import jp.co.tortanor.honlove.app.managers.InitialScreenStatusManager;
import jp.co.tortanor.honlove.app.managers.MasterVersionManager;
import jp.co.tortanor.honlove.app.managers.api.InitializeUserRequest;
import jp.co.tortanor.honlove.app.utils.CustomSubscriber;

public class LaunchActivity extends BaseActivity {
    private long splashDelay = 1000;  // スプラッシュ時間(msec)
    /**
     * A back press cancels this timer; cancelling before the delay ends discards the task, so no
     * request is made and no next screen opens.
     */
    private Timer timer = new Timer();
    private InitializeUserRequest initializeUserRequest = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launch);

        // スプラッシュ後の処理
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask.run executes on the Timer's own background thread, not the main
                // thread, so the request is started from there.
                onInitializeUser();
            }
        };
        timer.schedule(task, splashDelay);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            timer.cancel();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void startNextScreen(){
        // Each branch records the next status before moving on: a first launch (NONE) opens the
        // tutorial and saves TUTORIAL, so the next launch opens segment settings and saves
        // SEGMENT_SETTING. Any other stored status goes to the main screen.
        switch (InitialScreenStatusManager.getInstance().getCurrentInitialScreenStatus(this)) {
            case InitialScreenStatusManager.INITIAL_SCREEN_STATUS_NONE:
                showTutorialActivity();
                break;
            case InitialScreenStatusManager.INITIAL_SCREEN_STATUS_TUTORIAL:
                showSegmentSettingActivity();
                break;
            default:
                startMainActivity();
                break;
        }
        finish();
    }

    // MARK: - InitializeUser
    private void onInitializeUser() {
        if (initializeUserRequest == null) {
            initializeUserRequest = new InitializeUserRequest(getAccessor());
        }
        initializeUserRequest.initializeUser(new CustomSubscriber<InitializeUserResponse>() {
            @Override
            public void onConnectionError(Throwable e) {
                e.printStackTrace();
                startNextScreen();
            }

            @Override
            public void onRequestSuccess(InitializeUserResponse response) {
                // Only a successful response updates the account and master versions; on either
                // failure path they are left untouched.
                AccountManager.getInstance().setUser(response.getData().getUser());
                MasterVersionManager.saveLatestMasterVersions(response.getData().getMasterVersions());
                startNextScreen();
            }

            @Override
            public void onRequestError(InitializeUserResponse response) {
                startNextScreen();
            }
        });
    }

    private void showTutorialActivity() {
        InitialScreenStatusManager.getInstance().setCurrentInitialScreenStatus(this, InitialScreenStatusManager.INITIAL_SCREEN_STATUS_TUTORIAL);
        Intent intent = new Intent(this, InitialTutorialActivity.class);
        startActivity(intent);
    }

    private void showSegmentSettingActivity() {
        InitialScreenStatusManager.getInstance().setCurrentInitialScreenStatus(this, InitialScreenStatusManager.INITIAL_SCREEN_STATUS_SEGMENT_SETTING);
        Intent intent = new Intent(this, InitialUserSegmentSettingsActivity.class);
        startActivity(intent);
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

}

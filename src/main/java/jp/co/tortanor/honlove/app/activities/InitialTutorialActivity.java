package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.fragments.TutorialPagerFragment;
import jp.co.tortanor.honlove.app.managers.InitialScreenStatusManager;

public class InitialTutorialActivity extends TutorialActivity {
    @Override
    protected void setupContent() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, TutorialPagerFragment.newInstance(true), "TAG_TUTORIAL_PAGER_FRAGMENT");
        ft.commit();
    }

    @Override
    public void onStartButtonPushed() {
        // The next screen starts before the base handling runs.
        showInitialUserSegmentSettingsActivity();
        super.onStartButtonPushed();
    }

    private void showInitialUserSegmentSettingsActivity() {
        // Status 2 makes a later launch open the main screen instead of the tutorial.
        // LaunchActivity maps 0 to the tutorial, 1 to segment settings, and anything else to the
        // main screen.
        InitialScreenStatusManager.getInstance().setCurrentInitialScreenStatus(this, InitialScreenStatusManager.INITIAL_SCREEN_STATUS_SEGMENT_SETTING);
        Intent intent = new Intent(this, InitialUserSegmentSettingsActivity.class);
        startActivity(intent);
    }
}

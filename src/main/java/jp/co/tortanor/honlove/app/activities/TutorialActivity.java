/*
 * Hosts the tutorial pager in an empty container layout and logs a "TUTORIAL" screen event on
 * creation. The pager fragment reports back through two callbacks: the start button closes the
 * activity, and the terms link opens the common web activity on a fixed terms page.
 */
package jp.co.tortanor.honlove.app.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.fragments.TutorialPagerFragment;
import jp.co.tortanor.honlove.app.listeners.TutorialFragmentListener;

public class TutorialActivity extends CommonContainerActivity implements TutorialFragmentListener {
    protected static final String TAG_TUTORIAL_PAGER_FRAGMENT = "TAG_TUTORIAL_PAGER_FRAGMENT";

    @Override
    protected String getActivityTitle() {
        return getString(R.string.title_tutorial);
    }

    @Override
    protected void setupBaseContentView() {
        // Uses the empty container layout instead of the base class's default; setupContent later
        // fills its container view.
        setContentView(R.layout.activity_container_empty);
    }

    @Override
    public void onStartButtonPushed() {
        finish();
    }

    @Override
    public void onTermsLinkSelected() {
        showCommonWebActivity(null, "https://www.app-service.example/informations/rule", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupContent();
        sendScreenTracking("TUTORIAL", this);
    }

    protected void setupContent() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Replace keeps only one pager in the container, tagged so it can be found later.
        transaction.replace(R.id.container, new TutorialPagerFragment(), TAG_TUTORIAL_PAGER_FRAGMENT);
        transaction.commit();
    }
}

/*
 * Shows the backup menu by placing a BackupMenuFragment in the container layout and acting on the
 * fragment's two callbacks. Choosing generate opens BackupGenerateActivity only when
 * BookmarkManager reports at least one bookmark, and otherwise shows a toast. Choosing migrate
 * always opens BackupMigrateActivity. Each choice also sends its own select-content tracking
 * event.
 */
package jp.co.tortanor.honlove.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import jp.co.tortanor.honlove.app.R;
import jp.co.tortanor.honlove.app.fragments.BackupMenuFragment;
import jp.co.tortanor.honlove.app.listeners.BackupMenuFragmentListener;
import jp.co.tortanor.honlove.app.managers.BookmarkManager;

public class BackupMenuActivity extends BaseActivity implements BackupMenuFragmentListener {
    private static final String TAG_BACKUP_MENU_FRAGMENT = "TAG_BACKUP_MENU_FRAGMENT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        sendScreenTracking("BACKUP", this);
    }

    /* BackupMenuFragmentListener */
    @Override
    public void onBackupMenuGenerateSelected() {
        // With no bookmarks there is nothing to back up, so a toast is shown instead of the
        // generate screen.
        if (BookmarkManager.hasBookmark()) {
            showBackupGenerateActivity();
        }
        else {
            showBookmarkEmptyToast();
        }
        // The tracking event is sent whether or not the generate screen opened.
        sendSelectContentEventTracking("HIKITSUGI_HAKKO");
    }

    @Override
    public void onBackupMenuMigrateSelected() {
        showBackupMigrateActivity();
        sendSelectContentEventTracking("HIKITSUGI_NYURYOKU");
    }

    private void showBackupGenerateActivity() {
        Intent backupActivityIntent = new Intent(this, BackupGenerateActivity.class);
        this.startActivity(backupActivityIntent);
    }

    private void showBackupMigrateActivity() {
        Intent backupActivityIntent = new Intent(this, BackupMigrateActivity.class);
        this.startActivity(backupActivityIntent);
    }

    /* Initialize */
    private void initUI() {
        // The layout must be set first, because setupToolbar and the fragment transaction both
        // look up views inside it.
        setContentView(R.layout.activity_container);
        setupToolbar();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Replace removes any fragment already in the container, such as one restored after
        // recreation, before adding the new one under the tag.
        fragmentTransaction.replace(R.id.container, new BackupMenuFragment(), TAG_BACKUP_MENU_FRAGMENT);
        fragmentTransaction.commit();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // A layout without a toolbar skips the whole setup.
        if (toolbar == null) return;

        try {
            setSupportActionBar(toolbar);
            ImageView backButton = toolbar.findViewById(R.id.arrow_back);
            backButton.setImageResource(R.drawable.arrow_left_blue);
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_center_title);
            toolbarTitle.setText(getString(R.string.title_backup));
        }
        catch (NullPointerException e) {}
    }

    private void showBookmarkEmptyToast() {
        // Any progress dialog is dismissed before the toast so the two are not shown together.
        hideProgressDialog();
        showToast(getString(R.string.toast_bookmark_empty));
    }
}
